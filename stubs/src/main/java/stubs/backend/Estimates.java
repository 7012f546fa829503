/*
 * A stand-in for the backend's recognition of meals in photos or text and of workouts in text, which no served
 * package can do. It recognises nothing: a photo is logged as an unknown food with no nutrition; a description (or
 * a fix request) as one standard serving named after the text, a barcode as one standard serving of "Product <code>"
 * (250 kcal: 25 g carbohydrates, 15 g protein, 10 g fat); a workout text as a moderate session (MET 5) named after
 * the text, lasting the minutes or hours written in it, else 30 minutes.
 */
package stubs.backend;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubs.backend.Records.Ingredient;
import stubs.backend.Records.Nutrition;
import stubs.backend.Records.Workout;

final class Estimates {
    private static final Pattern DURATION = Pattern.compile("(\\d+)\\s*(min|h)", Pattern.CASE_INSENSITIVE);

    private Estimates() {
    }

    static Nutrition photo() {
        Nutrition nutrition = new Nutrition();
        nutrition.foodName = "Unknown food";
        nutrition.iconType = "unknown";
        nutrition.specialNote = "This photo was not recognised.";
        return nutrition;
    }

    static Nutrition serving(String name) {
        Nutrition nutrition = new Nutrition();
        nutrition.foodName = name;
        nutrition.iconType = "unknown";
        nutrition.specialNote = "Standard serving estimate";
        Ingredient ingredient = new Ingredient();
        ingredient.name = name;
        ingredient.calories = nutrition.totalCalories = 250;
        ingredient.carbohydrates = nutrition.totalCarbohydrates = 25;
        ingredient.protein = nutrition.totalProtein = 15;
        ingredient.fat = nutrition.totalFat = 10;
        nutrition.ingredients.add(ingredient);
        return nutrition;
    }

    static Workout workout(String text, double kilograms) {
        Workout workout = new Workout();
        workout.title = capitalized(text);
        workout.iconType = "unknown";
        Matcher matcher = DURATION.matcher(text);
        workout.duration = matcher.find() ? Integer.parseInt(matcher.group(1)) * (matcher.group(2).equalsIgnoreCase("h") ? 60 : 1) : 30;
        workout.met = 5.0;
        workout.caloriesBurned = burned(workout.met, kilograms, workout.duration);
        return workout;
    }

    /** MET x 3.5 x kg / 200 a minute, as the app's workout sheet counts. */
    static int burned(double met, double kilograms, int minutes) {
        return (int) Math.round(met * 3.5 * kilograms / 200 * minutes);
    }

    static String capitalized(String text) {
        String trimmed = text.trim();
        return trimmed.isEmpty() ? trimmed : Character.toUpperCase(trimmed.charAt(0)) + trimmed.substring(1);
    }
}
