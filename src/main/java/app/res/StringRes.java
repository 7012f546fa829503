/*
 * Maps each name to its generated R.string id, one public static int per string, so Java and
 * Kotlin callers such as GoalReachedDialog can hand it to setText. The fields are not final. Each
 * is read from R.string once, when StringRes is first loaded, and a later assignment changes what
 * every later reader sees, but not copies already taken, such as the titles map
 * AnalyticsCardSettingsActivity builds in its companion. Because they are not constants, Java
 * cannot use them as switch case labels. An abstract class cannot be instantiated directly, and
 * this one holds only static members.
 */
package app.res;

/**
 * String resource ids, in the same mutable static int form as the other holders.
 */
public abstract class StringRes {

    /**
     * The short names stand as they are; each takes the id of the R.string entry with the same
     * name, as every field in this class does.
     */
    public static int C = R.string.C;

    public static int D = R.string.D;

    public static int E = R.string.E;

    public static int I1 = R.string.I1;

    public static int I3 = R.string.I3;

    public static int J1 = R.string.J1;

    public static int L = R.string.L;

    /**
     * app_name keeps the snake_case of its resource; every field name here matches its R.string
     * name exactly, whatever the casing.
     */
    public static int app_name = R.string.app_name;

    /**
     * Month names sit in alphabetical order here, not calendar order, so field position cannot be
     * used to map a month number to its name; january comes further down.
     */
    public static int april = R.string.april;

    public static int august = R.string.august;

    public static int billingUnavailable = R.string.billingUnavailable;

    /**
     * caloriesOverLimit, caloriesRemaining and caloriesValue are three distinct ids. All fields
     * are plain ints, so passing one in place of another compiles and only shows the wrong text.
     */
    public static int caloriesOverLimit = R.string.caloriesOverLimit;

    public static int caloriesRemaining = R.string.caloriesRemaining;

    public static int caloriesValue = R.string.caloriesValue;

    public static int confirm = R.string.confirm;

    public static int connectionError = R.string.connectionError;

    public static int copiedToClipboard = R.string.copiedToClipboard;

    public static int customCup = R.string.customCup;

    /**
     * date_format and reportDateFormat are separate ids, so changing one resource leaves the other
     * format as it is.
     */
    public static int date_format = R.string.date_format;

    public static int day = R.string.day;

    public static int december = R.string.december;

    /**
     * The four deleteAccount ids are separate from the general confirm and cancel ids.
     */
    public static int deleteAccountCancel = R.string.deleteAccountCancel;

    public static int deleteAccountConfirm = R.string.deleteAccountConfirm;

    public static int deleteAccountMessage = R.string.deleteAccountMessage;

    public static int deleteAccountTitle = R.string.deleteAccountTitle;

    /**
     * There are five dinner messages, numbered 1 to 5, as the lunch and meal groups also have; a
     * sixth needs both a resource and a field here.
     */
    public static int dinner_alarm_message_1 = R.string.dinner_alarm_message_1;

    public static int dinner_alarm_message_2 = R.string.dinner_alarm_message_2;

    public static int dinner_alarm_message_3 = R.string.dinner_alarm_message_3;

    public static int dinner_alarm_message_4 = R.string.dinner_alarm_message_4;

    public static int dinner_alarm_message_5 = R.string.dinner_alarm_message_5;

    /**
     * The exercise names share the exercise_ prefix and run alphabetically through exercise_yoga.
     * Pairs such as biking and biking_stationary, or running and running_treadmill, each have
     * their own id.
     */
    public static int exercise_badminton = R.string.exercise_badminton;

    public static int exercise_baseball = R.string.exercise_baseball;

    public static int exercise_basketball = R.string.exercise_basketball;

    public static int exercise_biking = R.string.exercise_biking;

    public static int exercise_biking_stationary = R.string.exercise_biking_stationary;

    public static int exercise_boot_camp = R.string.exercise_boot_camp;

    public static int exercise_boxing = R.string.exercise_boxing;

    public static int exercise_calisthenics = R.string.exercise_calisthenics;

    public static int exercise_class = R.string.exercise_class;

    public static int exercise_cricket = R.string.exercise_cricket;

    public static int exercise_dancing = R.string.exercise_dancing;

    public static int exercise_elliptical = R.string.exercise_elliptical;

    public static int exercise_fencing = R.string.exercise_fencing;

    public static int exercise_football_american = R.string.exercise_football_american;

    public static int exercise_football_australian = R.string.exercise_football_australian;

    public static int exercise_frisbee_disc = R.string.exercise_frisbee_disc;

    public static int exercise_golf = R.string.exercise_golf;

    public static int exercise_guided_breathing = R.string.exercise_guided_breathing;

    public static int exercise_gymnastics = R.string.exercise_gymnastics;

    public static int exercise_handball = R.string.exercise_handball;

    public static int exercise_high_intensity_interval_training = R.string.exercise_high_intensity_interval_training;

    public static int exercise_hiking = R.string.exercise_hiking;

    public static int exercise_ice_hockey = R.string.exercise_ice_hockey;

    public static int exercise_ice_skating = R.string.exercise_ice_skating;

    public static int exercise_martial_arts = R.string.exercise_martial_arts;

    public static int exercise_other = R.string.exercise_other;

    public static int exercise_paddling = R.string.exercise_paddling;

    public static int exercise_paragliding = R.string.exercise_paragliding;

    public static int exercise_pilates = R.string.exercise_pilates;

    public static int exercise_racquetball = R.string.exercise_racquetball;

    public static int exercise_rock_climbing = R.string.exercise_rock_climbing;

    public static int exercise_roller_hockey = R.string.exercise_roller_hockey;

    public static int exercise_rowing = R.string.exercise_rowing;

    public static int exercise_rowing_machine = R.string.exercise_rowing_machine;

    public static int exercise_rugby = R.string.exercise_rugby;

    public static int exercise_running = R.string.exercise_running;

    public static int exercise_running_treadmill = R.string.exercise_running_treadmill;

    public static int exercise_sailing = R.string.exercise_sailing;

    public static int exercise_scuba_diving = R.string.exercise_scuba_diving;

    public static int exercise_skating = R.string.exercise_skating;

    public static int exercise_skiing = R.string.exercise_skiing;

    public static int exercise_snowboarding = R.string.exercise_snowboarding;

    public static int exercise_snowshoeing = R.string.exercise_snowshoeing;

    public static int exercise_soccer = R.string.exercise_soccer;

    public static int exercise_softball = R.string.exercise_softball;

    public static int exercise_squash = R.string.exercise_squash;

    public static int exercise_stair_climbing = R.string.exercise_stair_climbing;

    public static int exercise_stair_climbing_machine = R.string.exercise_stair_climbing_machine;

    public static int exercise_strength_training = R.string.exercise_strength_training;

    public static int exercise_stretching = R.string.exercise_stretching;

    public static int exercise_surfing = R.string.exercise_surfing;

    public static int exercise_swimming_open_water = R.string.exercise_swimming_open_water;

    public static int exercise_swimming_pool = R.string.exercise_swimming_pool;

    public static int exercise_table_tennis = R.string.exercise_table_tennis;

    public static int exercise_tennis = R.string.exercise_tennis;

    /**
     * exercise_unknown and exercise_other are two separate ids, so a change to one string does not
     * touch the other.
     */
    public static int exercise_unknown = R.string.exercise_unknown;

    public static int exercise_volleyball = R.string.exercise_volleyball;

    public static int exercise_walking = R.string.exercise_walking;

    public static int exercise_water_polo = R.string.exercise_water_polo;

    public static int exercise_weightlifting = R.string.exercise_weightlifting;

    public static int exercise_wheelchair = R.string.exercise_wheelchair;

    public static int exercise_yoga = R.string.exercise_yoga;

    public static int february = R.string.february;

    public static int fileNotFound = R.string.fileNotFound;

    public static int goalDate = R.string.goalDate;

    public static int goalReached = R.string.goalReached;

    public static int goalSummary = R.string.goalSummary;

    public static int grantPermissions = R.string.grantPermissions;

    /**
     * The three image quality ids run alphabetically (High, Low, Medium) rather than in order of
     * size.
     */
    public static int imageQualityHigh = R.string.imageQualityHigh;

    public static int imageQualityLow = R.string.imageQualityLow;

    public static int imageQualityMedium = R.string.imageQualityMedium;

    /**
     * Likewise, the three intensity ids are in alphabetical rather than rising order.
     */
    public static int intensity_high = R.string.intensity_high;

    public static int intensity_low = R.string.intensity_low;

    public static int intensity_medium = R.string.intensity_medium;

    public static int january = R.string.january;

    public static int july = R.string.july;

    public static int june = R.string.june;

    public static int load_reviews_failed = R.string.load_reviews_failed;

    /**
     * The lunch group mirrors the dinner one, with five messages numbered from 1.
     */
    public static int lunch_alarm_message_1 = R.string.lunch_alarm_message_1;

    public static int lunch_alarm_message_2 = R.string.lunch_alarm_message_2;

    public static int lunch_alarm_message_3 = R.string.lunch_alarm_message_3;

    public static int lunch_alarm_message_4 = R.string.lunch_alarm_message_4;

    public static int lunch_alarm_message_5 = R.string.lunch_alarm_message_5;

    public static int macroRatioDetail = R.string.macroRatioDetail;

    public static int maintainGoal = R.string.maintainGoal;

    public static int march = R.string.march;

    public static int may = R.string.may;

    /**
     * The meal group also has five messages, plus meal_alarm_title; no dinner_ or lunch_ title id
     * exists here.
     */
    public static int meal_alarm_message_1 = R.string.meal_alarm_message_1;

    public static int meal_alarm_message_2 = R.string.meal_alarm_message_2;

    public static int meal_alarm_message_3 = R.string.meal_alarm_message_3;

    public static int meal_alarm_message_4 = R.string.meal_alarm_message_4;

    public static int meal_alarm_message_5 = R.string.meal_alarm_message_5;

    public static int meal_alarm_title = R.string.meal_alarm_title;

    public static int month = R.string.month;

    public static int noGoal = R.string.noGoal;

    public static int november = R.string.november;

    public static int october = R.string.october;

    /**
     * ok is the id GoalReachedDialog puts on its button.
     */
    public static int ok = R.string.ok;

    public static int openSettings = R.string.openSettings;

    public static int permissionRejectedMessage = R.string.permissionRejectedMessage;

    public static int permissionRejectedTitle = R.string.permissionRejectedTitle;

    /**
     * permission_camera, permission_notifications and permission_request_message keep snake_case,
     * while permissionRejectedTitle and permissionRejectedMessage above use camelCase; each field
     * must be spelled exactly as its resource.
     */
    public static int permission_camera = R.string.permission_camera;

    public static int permission_notifications = R.string.permission_notifications;

    public static int permission_request_message = R.string.permission_request_message;

    public static int purchaseSuccess = R.string.purchaseSuccess;

    public static int reportDateFormat = R.string.reportDateFormat;

    public static int reportNotGeneratedMessage = R.string.reportNotGeneratedMessage;

    public static int september = R.string.september;

    public static int step_calories_info = R.string.step_calories_info;

    public static int steps = R.string.steps;

    /**
     * stringCamera, stringManualInput and stringWorkouts carry the string prefix in both the field
     * and the resource name.
     */
    public static int stringCamera = R.string.stringCamera;

    public static int stringManualInput = R.string.stringManualInput;

    public static int stringWorkouts = R.string.stringWorkouts;

    public static int unlockPremium = R.string.unlockPremium;

    public static int updateHealthConnect = R.string.updateHealthConnect;

    public static int weeklyProgressDateRange = R.string.weeklyProgressDateRange;

    public static int year = R.string.year;

    /**
     * From here on the entries are not alphabetical; order has no effect on any value, so new ids
     * can go anywhere.
     */
    public static int describe_meal = R.string.describe_meal;

    public static int enter_barcode = R.string.enter_barcode;

    public static int describe_workout = R.string.describe_workout;

    public static int log_submit = R.string.log_submit;

    /**
     * Renaming one of these resources without updating this line breaks the build here, since each
     * initialiser names R.string directly.
     */
    public static int food_uploading = R.string.food_uploading;

    public static int food_analysing = R.string.food_analysing;

    public static int workout_analysing = R.string.workout_analysing;

    public static int calories_burned = R.string.calories_burned;

    public static int macro_totals = R.string.macro_totals;

    public static int fix_result_title = R.string.fix_result_title;

    public static int fix_result_hint = R.string.fix_result_hint;

    public static int fix_result_submit = R.string.fix_result_submit;

    /**
     * cancel is a separate id from deleteAccountCancel above, so editing one string leaves the
     * other unchanged.
     */
    public static int cancel = R.string.cancel;

    public static int repeat_title = R.string.repeat_title;

    public static int repeat_message = R.string.repeat_message;

    public static int repeat_every_day = R.string.repeat_every_day;

    public static int repeat_save = R.string.repeat_save;

    /**
     * goal_reached_title, together with goalReached and ok, fills the three views of
     * GoalReachedDialog.
     */
    public static int goal_reached_title = R.string.goal_reached_title;

    /**
     * The water reminder has its own title and message, separate from meal_alarm_title.
     */
    public static int water_reminder_title = R.string.water_reminder_title;

    public static int water_reminder_message = R.string.water_reminder_message;
    /**
     * The BMI ids are bmiValue, bmiMissing and four band names, from bmiUnderweight to bmiObese.
     */
    public static int bmiValue = R.string.bmiValue;
    public static int bmiMissing = R.string.bmiMissing;
    public static int bmiUnderweight = R.string.bmiUnderweight;
    public static int bmiNormal = R.string.bmiNormal;
    public static int bmiOverweight = R.string.bmiOverweight;
    public static int bmiObese = R.string.bmiObese;
    /**
     * Each of these eight card ids is paired with one CardType in AnalyticsCardSettingsActivity's
     * titles map. A card type without an entry there makes getValue throw when its row is bound.
     */
    public static int cardBmi = R.string.cardBmi;
    public static int cardSteps = R.string.cardSteps;
    public static int cardWeight = R.string.cardWeight;
    public static int cardGoal = R.string.cardGoal;
    public static int cardNutrition = R.string.cardNutrition;
    public static int cardNetCalories = R.string.cardNetCalories;
    public static int cardWeeklyProgress = R.string.cardWeeklyProgress;
    public static int cardCollage = R.string.cardCollage;
    public static int foodListEmpty = R.string.foodListEmpty;
    public static int foodListItem = R.string.foodListItem;
}
