/*
 * The texts of the backend stand-in's streams and meal plans. No model writes them: each is put together from the
 * stored data alone (the day's log, the shared meal, the user's profile), in English.
 */
package stubs.backend;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.stream.Collectors;

import stubs.backend.Records.Day;
import stubs.backend.Records.Food;
import stubs.backend.Records.Ingredient;
import stubs.backend.Records.MacroRatio;
import stubs.backend.Records.Nutrition;
import stubs.backend.Records.User;

final class Texts {
    private static final DateTimeFormatter LONG_DATE = DateTimeFormatter.ofPattern("EEEE, d MMMM yyyy", Locale.ENGLISH);
    private static final String[][] MEALS = {
            {"Oatmeal with berries and nuts", "Greek yogurt with granola", "Scrambled eggs on wholegrain toast"},
            {"Grilled chicken with rice and salad", "Lentil soup with bread", "Tuna sandwich with vegetables"},
            {"Baked salmon with potatoes and greens", "Tofu stir-fry with noodles", "Lean beef with quinoa and vegetables"},
            {"An apple and a handful of almonds", "Carrot sticks with hummus", "A banana with peanut butter"}};
    private static final String[] MEAL_NAMES = {"Breakfast", "Lunch", "Dinner", "Snack"};
    private static final int[] MEAL_SHARES = {25, 35, 30, 10};

    private Texts() {
    }

    static String report(Day day) {
        int eaten = day.consumed();
        int burned = day.burned();
        int net = eaten - burned;
        StringBuilder text = new StringBuilder("## Report for " + LONG_DATE.format(day.localDate) + "\n\n");
        text.append("You ate ").append(kcal(eaten)).append(" of your ").append(kcal(day.calorieLimit)).append(" limit and burned ")
                .append(kcal(burned)).append(", a net intake of ").append(kcal(net)).append(": ")
                .append(kcal(Math.abs(day.calorieLimit - net))).append(net > day.calorieLimit ? " over the limit.\n\n" : " under the limit.\n\n");
        double protein = day.grams(n -> n.totalProtein), carbs = day.grams(n -> n.totalCarbohydrates), fat = day.grams(n -> n.totalFat);
        double macroKcal = Math.max(1, protein * 4 + carbs * 4 + fat * 9);
        text.append(String.format(Locale.ENGLISH, "Carbohydrates %.0f g, protein %.0f g, fat %.0f g: %.0f / %.0f / %.0f %% of the calories from them",
                carbs, protein, fat, carbs * 400 / macroKcal, protein * 400 / macroKcal, fat * 900 / macroKcal));
        MacroRatio target = day.user.macroRatio;
        text.append(target == null ? ".\n\n" : ", against your target of " + target.carb + " / " + target.protein + " / " + target.fat + " %.\n\n");
        if (!day.foods.isEmpty()) {
            text.append("Meals: ").append(day.foods.stream().map(f -> f.nutrition.foodName + " (" + kcal(f.calories()) + ")")
                    .collect(Collectors.joining(", "))).append(".\n\n");
        }
        if (!day.workouts.isEmpty()) {
            text.append("Workouts: ").append(day.workouts.stream().map(w -> w.title + ", " + w.duration + " min (" + kcal(w.caloriesBurned) + ")")
                    .collect(Collectors.joining("; "))).append(".\n\n");
        }
        text.append("Water: ").append(number(day.waterIntake.consumed)).append(" of ").append(number(day.user.recommendedWaterMl()))
                .append(" ml. Steps: ").append(number(day.step.count)).append('.');
        return text.toString();
    }

    static String description(Food food) {
        Nutrition n = food.nutrition;
        User owner = food.day.user;
        return n.foodName + " is a shared meal of " + kcal(n.totalCalories) + " a serving: carbohydrates " + n.totalCarbohydrates
                + " g, protein " + n.totalProtein + " g, fat " + n.totalFat + " g.\n"
                + (n.ingredients.isEmpty() ? "" : "Ingredients: " + n.ingredients.stream().map(i -> i.name).collect(Collectors.joining(", ")) + ".\n")
                + "Shared from " + (owner.country == null ? "an unknown country" : owner.country) + ", liked " + food.actions.like.size() + (food.actions.like.size() == 1 ? " time." : " times.");
    }

    static String recipe(Food food) {
        Nutrition n = food.nutrition;
        StringBuilder text = new StringBuilder("Recipe for " + n.foodName + " (" + kcal(n.totalCalories) + " a serving)\n\nIngredients:\n");
        int step = 1;
        StringBuilder steps = new StringBuilder();
        for (Ingredient ingredient : n.ingredients) {
            if (ingredient.deleted) continue;
            text.append("- ").append(ingredient.name).append(" (").append(kcal(ingredient.calories)).append(")\n");
            steps.append(step++).append(". Prepare the ").append(ingredient.name.toLowerCase(Locale.ENGLISH)).append(".\n");
        }
        return text.append("\nSteps:\n").append(steps).append(step).append(". Combine everything and serve one serving.").toString();
    }

    static String advice(User user, LocalDate today) {
        int limit = user.calorieLimit(today);
        double bmr = 10 * user.weightKg() + 6.25 * user.heightCm() - 5 * user.age(today) + ("female".equals(user.gender) ? -161 : 5);
        double factor = user.activityFactor == null ? 1.2 : user.activityFactor;
        StringBuilder text = new StringBuilder("Your daily calorie limit is " + kcal(limit) + ".\n\n");
        text.append(String.format(Locale.ENGLISH, "At rest your body uses about %s a day (%.1f kg, %.0f cm, %d years); your activity factor %s makes it %s.",
                kcal((int) Math.round(bmr)), user.weightKg(), user.heightCm(), user.age(today), factor, kcal((int) Math.round(bmr * factor))));
        if ("lose".equals(user.goalType) || "gain".equals(user.goalType)) {
            text.append(" To ").append(user.goalType).append(" ").append(user.intensityKgPerWeek()).append(" kg a week you eat ")
                    .append(kcal((int) Math.round(user.intensityKgPerWeek() * 1100))).append("lose".equals(user.goalType) ? " less" : " more").append(" a day.");
        }
        MacroRatio ratio = user.macroRatio;
        if (ratio != null) {
            text.append(String.format(Locale.ENGLISH, "\n\nBy your macro ratio (%d / %d / %d %%) that is %d g of carbohydrates, %d g of protein and %d g of fat a day.",
                    ratio.carb, ratio.protein, ratio.fat, limit * ratio.carb / 400, limit * ratio.protein / 400, limit * ratio.fat / 900));
        }
        if (user.goalWeight != null) text.append("\n\nYour goal weight is ").append(user.goalWeight).append('.');
        return text.append("\n\nDrink about ").append(number(user.recommendedWaterMl())).append(" ml of water a day.").toString();
    }

    /** A plan for the calories the day has left; version picks other meals for a regenerated plan. */
    static String mealPlan(Day day, int version, String prompt) {
        int left = day.calorieLimit - day.consumed() + day.burned();
        StringBuilder text = new StringBuilder("Meal plan for " + LONG_DATE.format(day.localDate) + ": " + kcal(Math.max(left, 0))
                + " left of your " + kcal(day.calorieLimit) + " limit.\n");
        for (int meal = 0; meal < MEALS.length; meal++) {
            text.append('\n').append(MEAL_NAMES[meal]).append(" (about ").append(kcal(Math.max(left, 0) * MEAL_SHARES[meal] / 100)).append("): ")
                    .append(MEALS[meal][version % MEALS[meal].length]).append('.');
        }
        return prompt == null || prompt.isBlank() ? text.toString() : text.append("\n\nYour wishes: ").append(prompt.trim()).toString();
    }

    static String kcal(int value) {
        return number(value) + " kcal";
    }

    private static String number(int value) {
        return String.format(Locale.ENGLISH, "%,d", value);
    }
}
