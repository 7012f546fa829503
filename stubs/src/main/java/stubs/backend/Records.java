/*
 * The records the backend stand-in (BackendServer) keeps in memory. Each class has the fields of the app's data
 * class of the same role under the same names, so Gson writes the JSON the app reads; transient fields are the
 * stand-in's own bookkeeping and are never sent. Tests read and change them through BackendServer's seeding methods.
 */
package stubs.backend;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class Records {
    static final DateTimeFormatter DAY = DateTimeFormatter.BASIC_ISO_DATE;

    private Records() {
    }

    /** AppUser. Weights and heights are the app's display texts: "70.3kg" or "155.0lb", "173cm" or 5'8". */
    public static final class User {
        public String userCode;
        public boolean premium;
        public String modelCode = "standard";
        public String modelDisplayName = "Standard";
        public String gender;
        public String birthday;
        public Integer age;
        public String country;
        public Double activityFactor;
        public String height;
        public String weight;
        public String goalWeight;
        public String goalType;
        public String goalIntensityLevel;
        public boolean imperialUnit;
        public MacroRatio macroRatio;
        public boolean feedShareConsent;
        public boolean useStepCalories;
        public NotificationSettings notificationSettings = new NotificationSettings();
        public String admobBannerId = "stand-in-banner";
        public String admobInterstitialId = "stand-in-interstitial";
        public transient String uid;
        public transient String referrerCode;
        public transient String mealPlanPrompt;

        public double weightKg() {
            return weight == null ? 70 : kilograms(weight);
        }

        public double heightCm() {
            if (height == null) return 170;
            if (height.endsWith("cm")) return Double.parseDouble(height.replace("cm", "").trim());
            String[] feetInches = height.replace("\"", "").split("'");
            double inches = Integer.parseInt(feetInches[0].trim()) * 12 + (feetInches.length > 1 ? Double.parseDouble(feetInches[1].trim()) : 0);
            return inches * 2.54;
        }

        public int age(LocalDate today) {
            return birthday == null ? 30 : Period.between(LocalDate.parse(birthday, DAY), today).getYears();
        }

        /**
         * Mifflin-St Jeor BMR times the activity factor; losing or gaining moves it by the goal intensity's
         * kilograms a week at 7700 kcal a kilogram.
         */
        public int calorieLimit(LocalDate today) {
            double bmr = 10 * weightKg() + 6.25 * heightCm() - 5 * age(today) + ("female".equals(gender) ? -161 : 5);
            double tdee = bmr * (activityFactor == null ? 1.2 : activityFactor);
            double shift = intensityKgPerWeek() * 7700 / 7;
            if ("lose".equals(goalType)) tdee -= shift;
            if ("gain".equals(goalType)) tdee += shift;
            return (int) Math.round(tdee);
        }

        double intensityKgPerWeek() {
            if ("low".equals(goalIntensityLevel)) return 0.25;
            if ("high".equals(goalIntensityLevel)) return 1.0;
            return 0.5;
        }

        /** About 33 ml of water a day per kilogram of body weight. */
        public int recommendedWaterMl() {
            return (int) Math.round(weightKg() * 33 / 50) * 50;
        }

        static double kilograms(String text) {
            double value = Double.parseDouble(text.replace("kg", "").replace("lb", "").trim());
            return text.endsWith("lb") ? value * 0.45359237 : value;
        }
    }

    public static final class MacroRatio {
        public String title;
        public int carb;
        public int protein;
        public int fat;

        public MacroRatio(String title, int carb, int protein, int fat) {
            this.title = title;
            this.carb = carb;
            this.protein = protein;
            this.fat = fat;
        }
    }

    public static final class NotificationSettings {
        public boolean feedLike = true;
    }

    /** Nutrition of one serving; a food's size multiplies it. */
    public static final class Nutrition {
        public String foodName;
        public Integer score;
        public String scoreReason;
        public String specialNote;
        public List<Ingredient> ingredients = new ArrayList<>();
        public String iconType;
        public String emoji;
        public int totalCalories;
        public int totalCarbohydrates;
        public int totalProtein;
        public int totalFat;
        public int totalAlcohol;
    }

    public static final class Ingredient {
        public String name;
        public int carbohydrates;
        public int protein;
        public int fat;
        public int alcohol;
        public int calories;
        public boolean deleted;
        public java.util.Map<String, String> microNutrient;
    }

    public static final class Liker {
        public String userCode;
        public String country;

        Liker(String userCode, String country) {
            this.userCode = userCode;
            this.country = country;
        }
    }

    public static final class FeedAction {
        public List<Liker> like = new ArrayList<>();
    }

    public static final class Food {
        public long id;
        public String url;
        public double size = 1.0;
        public Nutrition nutrition;
        public Date createdAt;
        public boolean favorite;
        public boolean unknownFood;
        public FeedAction actions = new FeedAction();
        public transient Day day;

        int calories() {
            return (int) Math.round(nutrition.totalCalories * size);
        }
    }

    public static final class Workout {
        public long id;
        public String title;
        public String iconType;
        public int caloriesBurned;
        public int duration;
        public int intensity = 2;
        public double met;
        public String provider;
        public String comment;
        public Date createdAt;
        public transient Day day;
        public transient String healthConnectId;
    }

    public static final class MealPlan {
        public String plan;
        public String _state = "none";
    }

    public static final class WaterIntake {
        public int recommended;
        public int consumed;
    }

    public static final class Step {
        public int count;
        public int calories;
    }

    /** DailyCalorie: one day of a user's log. calorieLimit is the limit the day was counted against. */
    public static final class Day {
        public long id;
        public String date;
        public MealPlan mealPlan = new MealPlan();
        public WaterIntake waterIntake = new WaterIntake();
        public List<Food> foods = new ArrayList<>();
        public List<Workout> workouts = new ArrayList<>();
        public Step step = new Step();
        public int calorieLimit;
        public transient User user;
        public transient LocalDate localDate;
        public transient boolean reportGenerated;
        public transient String reportContent = "";
        public transient int mealPlanVersion;

        public int consumed() {
            return foods.stream().mapToInt(Food::calories).sum();
        }

        /** Workouts, plus the steps' calories when the user counts them. */
        public int burned() {
            return workouts.stream().mapToInt(w -> w.caloriesBurned).sum() + (user.useStepCalories ? stepCalories() : 0);
        }

        /** About 0.04 kcal a step. */
        public int stepCalories() {
            return (int) Math.round(step.count * 0.04);
        }

        public double grams(java.util.function.ToIntFunction<Nutrition> macro) {
            return foods.stream().mapToDouble(f -> macro.applyAsInt(f.nutrition) * f.size).sum();
        }

        boolean logged() {
            return !foods.isEmpty() || !workouts.isEmpty();
        }
    }

    public static final class FoodRepeat {
        public long id;
        public Nutrition nutrition;
        public List<String> days;
        public transient User user;
        public transient String url;
        public transient double size;
        public transient LocalTime time;
        public transient LocalDate since;
    }

    public static final class WeightLog {
        public LocalDate date;
        public String weight;
        public double weightInKg;
        public double weightInLb;
    }
}
