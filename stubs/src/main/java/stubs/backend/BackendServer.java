/*
 * A stand-in for the app's backend, which can't be had here: a plain HTTP server (the JDK's com.sun.net.httpserver)
 * on a loopback port that keeps everything in memory and answers every endpoint of app/api/SnapCalApi.kt and the
 * four streams of app/api/SseClient.kt with the JSON the app's data classes read (Gson, dates as
 * yyyy-MM-dd'T'HH:mm:ss.SSSZ, LocalDate as yyyy-MM-dd, day parameters as yyyyMMdd). The user is the X-USER-UID
 * header and "today" is the X-USER-TIMEZONE header's. Meals and workouts are not recognised (see Estimates); the
 * streams' texts are built from the stored data (see Texts). Premium is never granted over HTTP: there is no store
 * here. Tests seed and read the state through the methods at the end of this class; the app never calls them.
 *
 * Errors are ErrorDto bodies {"message","code"}: 400 for a wrong request, 402 for a past week without premium or a
 * premium model, 404 for an id that is not the user's, 422 with code 1000 for a uid that never signed up (the app
 * opens sign-up); the first PATCH /v1/appusers of a new uid signs it up.
 *
 *   GET    /v1/appusers                          AppUser
 *   PATCH  /v1/appusers                          AppUserPatchResponse (today's day when the limit was recalculated)
 *   PUT    /v1/appusers/fcmtoken                 form fcm_token
 *   POST   /v1/appusers/restore?code=            AppUserRestore: the uid of the account with that user code
 *   GET    /v1/appusers/referrer                 Referral
 *   POST   /v1/appusers/referrer?referrer_code=  registers another user's code once
 *   POST   /v1/appusers/referer                  form referer (the install referrer)
 *   DELETE /v1/appusers                          deletes the user and all its data
 *   GET    /v1/macroratiopresets, /v1/aimodels, /v1/subscribe/plans, /v1/google-play/reviews
 *   GET    /v1/dailycalorie?date=&size=          the size days up to date, oldest first
 *   GET    /v1/dailycalorie/{id}                 DailyCalorie (plus calorieLimit, the limit the day counts against)
 *   GET    /v1/dailycalorie/weekly?date=&weekStart=  WeeklyProgress of the week holding date, from weekStart (1 = Monday)
 *   GET    /v1/dailycalorie/net?days=            NetCalorie of each logged day of the last days
 *   POST   /v1/dailycalorie/steps                step counts by day; answers today's DailyCalorie
 *   POST   /v1/dailycalorie/{id}/water           adds waterMl
 *   GET    /v1/dailyfoodlog?maxId=&limit=        the user's foods with an id below maxId, newest first
 *   POST   /v1/dailyfoodlog                      logs a food from a photo url, a description or a barcode
 *   GET|PUT|DELETE /v1/dailyfoodlog/{id}         a food; FoodPatch (createdAt, nutrition, relativeAmount)
 *   POST   /v1/dailyfoodlog/analysis             FixResultRequest -> Nutrition
 *   POST   /v1/dailyfoodlog/{id}/like            toggles the user's like; PUT .../favorite toggles the favourite
 *   POST   /v1/dailyfoodlog/{id}/copy?calorieLogId=  copies a food (own or shared) to a day
 *   GET    /v1/dailyfoodlog/recent, /favorites, /random?limit=, /nutrition?days=
 *   GET    /v1/dailyfoodlog/feed?maxId=&localFoodOnly=&size=  foods of users who share, newest first
 *   GET    /v1/dailyfoodlog/repeat; POST /v1/dailyfoodlog/{id}/repeat; PUT|DELETE /v1/dailyfoodlog/repeat/{id}
 *          (a repeated food is logged again on each new day of the weekdays given)
 *   POST   /v2/s3/presigned?ext=&calorieId=      PresignedUrlResponse pointing at PUT|GET /s3/{key} here
 *   GET    /v1/s3/endpoint                       S3Endpoint list of loopback hosts
 *   GET    /v1/workouts/recent?limit=; POST /v1/workouts; PUT|DELETE /v1/workouts/{id}; POST /v1/workouts/healthconnect
 *   GET    /v1/analysisreport?date=&size=        one AnalysisReport per logged day up to date, newest first
 *   POST   /v1/mealplan/generate|regenerate?calorie_log_id=   MealPlan; GET|POST /v1/mealplan/prompt
 *   GET    /v1/weightlogs?days=                  WeightLog of each day a weight was set
 * Streams (GET or POST, text/event-stream, each chunk a "data:" line and a blank line, newlines sent as \n):
 *   /v1/analysisreport/stream?id=                the report of a day, which it marks generated
 *   /v1/dailyfoodlog/feed/description/stream?id=  a shared meal described from its nutrition and likes
 *   /v1/dailyfoodlog/feed/recipe/stream?id=      a recipe outline from the meal's ingredients
 *   /v1/appusers/advice/stream                   the user's calorie limit, how it is made, macros and water
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;
import com.google.gson.Strictness;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import stubs.backend.Records.Day;
import stubs.backend.Records.Food;
import stubs.backend.Records.FoodRepeat;
import stubs.backend.Records.Ingredient;
import stubs.backend.Records.Liker;
import stubs.backend.Records.MacroRatio;
import stubs.backend.Records.NotificationSettings;
import stubs.backend.Records.Nutrition;
import stubs.backend.Records.User;
import stubs.backend.Records.WeightLog;
import stubs.backend.Records.Workout;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").setStrictness(Strictness.LENIENT).disableHtmlEscaping()
            .registerTypeAdapter(LocalDate.class, (JsonSerializer<LocalDate>) (date, type, context) -> new JsonPrimitive(date.toString()))
            .create();
    private static final Object UNIT = new Object();
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
    private static final String CODE_CHARACTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private static final Pattern CHUNK = Pattern.compile("\\S+\\s*");
    private static final List<Map<String, Object>> MODELS = List.of(
            obj("code", "standard", "displayName", "Standard", "description", "Quick analysis for everyday logging.", "premium", false),
            obj("code", "advanced", "displayName", "Advanced", "description", "A closer look at ingredients and micronutrients.", "premium", true));
    private static final List<Map<String, Object>> PRESETS = List.of(
            preset("balanced", "Balanced", "An even split for everyday eating.", "", 50, 20, 30, false),
            preset("high_protein", "High protein", "More protein to keep muscle while losing weight.", "Drink enough water.", 40, 35, 25, false),
            preset("low_carb", "Low carb", "Fewer carbohydrates, more protein and fat.", "Not advised during pregnancy.", 20, 35, 45, true),
            preset("keto", "Keto", "Very few carbohydrates, mostly fat.", "Ask a doctor first if you have a medical condition.", 5, 25, 70, true));
    private static final List<Map<String, Object>> REVIEWS = List.of(
            review("r1", "Dana K.", 5, "Pixel 8", "2025-03-02", "Logging a meal takes seconds. The daily report keeps me honest."),
            review("r2", "Marcus T.", 4, "Galaxy S23", "2025-02-14", "Good calorie tracking and a clean design. I would like more recipes."),
            review("r3", "Priya S.", 5, null, "2025-01-27", "Lost four kilos in two months just by seeing what I eat every day."),
            review("r4", "Tom W.", 4, "OnePlus 11", "2025-01-09", "The weekly progress and the water reminders are what I use most."));

    private final HttpServer http;
    private final ExecutorService executor;
    private final String baseUrl;
    private final List<Route> routes = new ArrayList<>();
    private final Random random = new Random();
    private long nextId = 1000;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, TreeMap<LocalDate, Day>> days = new HashMap<>();
    private final Map<Long, Day> dayIds = new HashMap<>();
    private final TreeMap<Long, Food> foods = new TreeMap<>();
    private final Map<Long, Workout> workouts = new HashMap<>();
    private final TreeMap<Long, FoodRepeat> repeats = new TreeMap<>();
    private final Map<String, TreeMap<LocalDate, WeightLog>> weights = new HashMap<>();
    private final Map<String, String> fcmTokens = new HashMap<>();
    private final Map<String, String> installReferrers = new HashMap<>();
    private final Map<String, String> uploadSignatures = new HashMap<>();
    private final Map<String, Blob> uploads = new HashMap<>();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        baseUrl = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
        routes();
    }

    /** Starts the stand-in on a loopback port; 0 takes any free port (read it back with port() or baseUrl()). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    /** For manual runs: java stubs.backend.BackendServer [port], 8080 by default. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on " + server.baseUrl());
    }

    /** The address to give the app (the system property snapcal.api.url), ending in "/". */
    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void routes() {
        on("GET", "/v1/appusers", c -> withAge(c.user(), c.today()));
        on("PATCH", "/v1/appusers", this::patchUser);
        on("PUT", "/v1/appusers/fcmtoken", c -> put(fcmTokens, c.uid(), c.form("fcm_token")));
        on("POST", "/v1/appusers/restore", this::restore);
        on("GET", "/v1/appusers/referrer", c -> obj("referralRegistered", c.user().referrerCode != null));
        on("POST", "/v1/appusers/referrer", this::registerReferrer);
        on("POST", "/v1/appusers/referer", c -> put(installReferrers, c.uid(), c.form("referer")));
        on("DELETE", "/v1/appusers", c -> deleteUser(c.user()));
        on("GET", "/v1/macroratiopresets", c -> PRESETS);
        on("GET", "/v1/aimodels", c -> MODELS);
        on("GET", "/v1/subscribe/plans", c -> List.of("p7d", "p1m", "p1y"));
        on("GET", "/v1/google-play/reviews", c -> REVIEWS);
        on("GET", "/v1/dailycalorie", this::dailyCalories);
        on("GET", "/v1/dailycalorie/{id}", c -> view(c.day(c.id())));
        on("GET", "/v1/dailycalorie/weekly", this::weekly);
        on("GET", "/v1/dailycalorie/net", c -> loggedDays(c).map(d -> obj("date", d.localDate, "calorieLimit", d.calorieLimit,
                "calorieConsumed", d.consumed(), "workoutCaloriesBurned", d.burned(), "netCalories", d.consumed() - d.burned())).toList());
        on("POST", "/v1/dailycalorie/steps", this::steps);
        on("POST", "/v1/dailycalorie/{id}/water", this::water);
        on("GET", "/v1/dailyfoodlog", c -> ownFoods(c.user()).filter(f -> f.id < c.longParam("maxId", Long.MAX_VALUE))
                .sorted(Comparator.comparingLong((Food f) -> f.id).reversed()).limit(c.intParam("limit", 3)).toList());
        on("POST", "/v1/dailyfoodlog", this::addFood);
        on("GET", "/v1/dailyfoodlog/{id}", c -> c.visibleFood(c.id()));
        on("PUT", "/v1/dailyfoodlog/{id}", this::editFood);
        on("DELETE", "/v1/dailyfoodlog/{id}", this::deleteFood);
        on("POST", "/v1/dailyfoodlog/analysis", this::fixAnalysis);
        on("POST", "/v1/dailyfoodlog/{id}/like", this::like);
        on("PUT", "/v1/dailyfoodlog/{id}/favorite", c -> {
            Food food = c.ownFood(c.id());
            food.favorite = !food.favorite;
            return UNIT;
        });
        on("POST", "/v1/dailyfoodlog/{id}/copy", this::copyFood);
        on("GET", "/v1/dailyfoodlog/recent", c -> distinct(newestFirst(ownFoods(c.user())), f -> f.nutrition.foodName).limit(20)
                .map(f -> obj("id", f.id, "nutrition", f.nutrition)).toList());
        on("GET", "/v1/dailyfoodlog/favorites", c -> newestFirst(ownFoods(c.user()).filter(f -> f.favorite)).toList());
        on("GET", "/v1/dailyfoodlog/random", this::randomFoods);
        on("GET", "/v1/dailyfoodlog/nutrition", c -> loggedDays(c).filter(d -> !d.foods.isEmpty()).map(d -> obj("date", d.localDate,
                "proteinCalories", (float) d.grams(n -> n.totalProtein) * 4, "carbohydratesCalories", (float) d.grams(n -> n.totalCarbohydrates) * 4,
                "fatCalories", (float) d.grams(n -> n.totalFat) * 9)).toList());
        on("GET", "/v1/dailyfoodlog/feed", this::feed);
        on("GET", "/v1/dailyfoodlog/repeat", c -> repeats.values().stream().filter(r -> r.user == c.user()).toList());
        on("POST", "/v1/dailyfoodlog/{id}/repeat", this::addRepeat);
        on("PUT", "/v1/dailyfoodlog/repeat/{id}", c -> {
            FoodRepeat repeat = c.repeat(c.id());
            repeat.days = weekdays(c.json(RepeatRequest.class).days);
            return repeat;
        });
        on("DELETE", "/v1/dailyfoodlog/repeat/{id}", c -> {
            repeats.remove(c.repeat(c.id()).id);
            return UNIT;
        });
        on("POST", "/v2/s3/presigned", this::presign);
        on("PUT", "/s3/{key}", this::upload);
        on("GET", "/s3/{key}", c -> {
            Blob blob = uploads.get(c.path.group(1));
            if (blob == null) throw new ApiError(404, "No such file.", null);
            return blob;
        });
        on("GET", "/v1/s3/endpoint", c -> List.of(obj("name", "Loopback (127.0.0.1)", "endpoint", "http://127.0.0.1:" + port()),
                obj("name", "Loopback (localhost)", "endpoint", "http://localhost:" + port())));
        on("HEAD|GET", "/", c -> UNIT);
        on("GET", "/v1/workouts/recent", c -> distinct(workouts.values().stream().filter(w -> w.day.user == c.user())
                .sorted(Comparator.comparing((Workout w) -> w.createdAt).reversed()), w -> w.title)
                .limit(c.intParam("limit", 20)).map(w -> obj("title", w.title, "iconType", w.iconType, "duration", w.duration,
                        "intensity", w.intensity)).toList());
        on("POST", "/v1/workouts", this::addWorkout);
        on("PUT", "/v1/workouts/{id}", this::editWorkout);
        on("DELETE", "/v1/workouts/{id}", c -> {
            Workout workout = c.workout(c.id());
            workout.day.workouts.remove(workout);
            workouts.remove(workout.id);
            return view(workout.day);
        });
        on("POST", "/v1/workouts/healthconnect", this::importWorkouts);
        on("GET", "/v1/analysisreport", this::reports);
        on("POST", "/v1/mealplan/generate", c -> mealPlan(c, false));
        on("POST", "/v1/mealplan/regenerate", c -> mealPlan(c, true));
        on("GET", "/v1/mealplan/prompt", c -> obj("prompt", c.user().mealPlanPrompt));
        on("POST", "/v1/mealplan/prompt", c -> {
            c.user().mealPlanPrompt = c.json(PromptRequest.class).prompt;
            return UNIT;
        });
        on("GET", "/v1/weightlogs", this::weightLogs);
        on("GET|POST", "/v1/analysisreport/stream", c -> {
            Day day = c.day(c.longParam("id", null));
            day.reportContent = Texts.report(view(day));
            day.reportGenerated = true;
            return new Events(day.reportContent);
        });
        on("GET|POST", "/v1/dailyfoodlog/feed/description/stream", c -> new Events(Texts.description(c.visibleFood(c.longParam("id", null)))));
        on("GET|POST", "/v1/dailyfoodlog/feed/recipe/stream", c -> new Events(Texts.recipe(c.visibleFood(c.longParam("id", null)))));
        on("GET|POST", "/v1/appusers/advice/stream", c -> new Events(Texts.advice(c.user(), c.today())));
    }

    // ---- users

    private Object patchUser(Call c) {
        UserPatch patch = c.json(UserPatch.class);
        oneOf(patch.gender, "male", "female");
        oneOf(patch.goalType, "lose", "maintain", "gain");
        oneOf(patch.goalIntensityLevel, "low", "medium", "high");
        String birthday = patch.birthday == null ? null : Records.DAY.format(c.date(patch.birthday, "birthday"));
        Map<String, Object> model = patch.modelCode == null ? null
                : MODELS.stream().filter(m -> m.get("code").equals(patch.modelCode)).findFirst().orElseThrow(() -> bad("Unknown model."));
        User user = users.containsKey(c.uid()) ? users.get(c.uid()) : signUp(c.uid());
        if (model != null && (boolean) model.get("premium") && !user.premium) throw new ApiError(402, "This model needs premium.", null);
        LocalDate today = c.today();
        boolean recalculate = patch.gender != null || patch.birthday != null || patch.activityFactor != null || patch.goalType != null
                || patch.goalIntensityLevel != null || patch.centimeters != null || patch.feet != null || patch.inches != null
                || patch.kilograms != null || patch.pounds != null;
        if (patch.gender != null) user.gender = patch.gender;
        if (birthday != null) user.birthday = birthday;
        if (patch.country != null) user.country = patch.country;
        if (patch.activityFactor != null) user.activityFactor = patch.activityFactor;
        if (model != null) {
            user.modelCode = patch.modelCode;
            user.modelDisplayName = (String) model.get("displayName");
        }
        if (patch.macroRatio != null) user.macroRatio = patch.macroRatio;
        if (patch.goalType != null) user.goalType = patch.goalType;
        if (patch.goalIntensityLevel != null) user.goalIntensityLevel = patch.goalIntensityLevel;
        if (patch.centimeters != null) {
            user.height = patch.centimeters + "cm";
            user.imperialUnit = false;
        }
        if (patch.feet != null || patch.inches != null) {
            user.height = Objects.requireNonNullElse(patch.feet, 0) + "'" + Objects.requireNonNullElse(patch.inches, 0) + "\"";
            user.imperialUnit = true;
        }
        if (patch.kilograms != null) logWeight(user, today, patch.kilograms, false);
        if (patch.pounds != null) logWeight(user, today, patch.pounds, true);
        if (patch.goalWeightKg != null) user.goalWeight = String.format(Locale.ENGLISH, "%.1fkg", patch.goalWeightKg);
        if (patch.goalWeightLb != null) user.goalWeight = patch.goalWeightLb + ".0lb";
        if (patch.feedShareConsent != null) user.feedShareConsent = patch.feedShareConsent;
        if (patch.useStepCalories != null) user.useStepCalories = patch.useStepCalories;
        if (patch.notificationSettings != null) user.notificationSettings = patch.notificationSettings;
        Day day = null;
        if (recalculate) {
            day = ensureDay(user, today, c.zone);
            day.calorieLimit = user.calorieLimit(today);
            view(day);
        }
        return obj("calorieLimitRecalculated", recalculate, "dailyCalorie", day);
    }

    private User signUp(String uid) {
        User user = new User();
        user.uid = uid;
        do {
            StringBuilder code = new StringBuilder();
            while (code.length() < 8) code.append(CODE_CHARACTERS.charAt(random.nextInt(CODE_CHARACTERS.length())));
            user.userCode = code.toString();
        } while (users.values().stream().anyMatch(u -> u.userCode.equals(user.userCode)));
        users.put(uid, user);
        return user;
    }

    private void logWeight(User user, LocalDate date, double value, boolean pounds) {
        WeightLog log = new WeightLog();
        log.date = date;
        log.weight = String.format(Locale.ENGLISH, "%.1f%s", value, pounds ? "lb" : "kg");
        log.weightInKg = pounds ? Math.round(value * 4.5359237) / 10.0 : value;
        log.weightInLb = pounds ? value : Math.round(value / 0.045359237) / 10.0;
        weights.computeIfAbsent(user.uid, k -> new TreeMap<>()).put(date, log);
        if (weights.get(user.uid).lastKey().equals(date)) {
            user.weight = log.weight;
            user.imperialUnit = pounds;
        }
    }

    private Object restore(Call c) {
        String code = c.param("code");
        return users.values().stream().filter(u -> code.equalsIgnoreCase(u.userCode)).findFirst().map(u -> obj("uid", u.uid))
                .orElseThrow(() -> new ApiError(404, "No account has this code.", null));
    }

    private Object registerReferrer(Call c) {
        User user = c.user();
        String code = c.param("referrer_code");
        if (user.referrerCode != null) throw bad("A referral code is already registered.");
        if (code.equalsIgnoreCase(user.userCode) || users.values().stream().noneMatch(u -> code.equalsIgnoreCase(u.userCode))) {
            throw bad("No other user has this code.");
        }
        user.referrerCode = code.toUpperCase(Locale.ROOT);
        return UNIT;
    }

    private Object deleteUser(User user) {
        users.remove(user.uid);
        for (Day day : days.getOrDefault(user.uid, new TreeMap<>()).values()) {
            dayIds.remove(day.id);
            day.foods.forEach(f -> foods.remove(f.id));
            day.workouts.forEach(w -> workouts.remove(w.id));
        }
        days.remove(user.uid);
        repeats.values().removeIf(r -> r.user == user);
        weights.remove(user.uid);
        return UNIT;
    }

    private Object weightLogs(Call c) {
        User user = c.user();
        LocalDate today = c.today();
        List<WeightLog> logs = new ArrayList<>(weights.getOrDefault(user.uid, new TreeMap<>())
                .subMap(today.minusDays(c.intParam("days", null) - 1), true, today, true).values());
        if (logs.isEmpty() && user.weight != null) {
            WeightLog current = new WeightLog();
            current.date = today;
            current.weight = user.weight;
            current.weightInKg = Math.round(user.weightKg() * 10) / 10.0;
            current.weightInLb = Math.round(user.weightKg() / 0.045359237) / 10.0;
            logs.add(current);
        }
        return logs;
    }

    // ---- days

    private Day ensureDay(User user, LocalDate date, ZoneId zone) {
        TreeMap<LocalDate, Day> own = days.computeIfAbsent(user.uid, k -> new TreeMap<>());
        Day day = own.get(date);
        if (day == null) {
            day = new Day();
            day.id = nextId++;
            day.user = user;
            day.localDate = date;
            day.date = Records.DAY.format(date);
            day.calorieLimit = user.calorieLimit(date);
            own.put(date, day);
            dayIds.put(day.id, day);
            for (FoodRepeat repeat : repeats.values()) {
                if (repeat.user == user && !date.isBefore(repeat.since) && repeat.days.contains(date.getDayOfWeek().name())) {
                    log(day, copy(repeat.nutrition), repeat.url, repeat.time, zone).size = repeat.size;
                }
            }
        }
        return day;
    }

    /** Fills in what a day shows but does not store (step calories, recommended water) and orders its entries. */
    private Day view(Day day) {
        day.step.calories = day.stepCalories();
        day.waterIntake.recommended = day.user.recommendedWaterMl();
        day.foods.sort(Comparator.comparing(f -> f.createdAt));
        day.workouts.sort(Comparator.comparing(w -> w.createdAt));
        return day;
    }

    private Object dailyCalories(Call c) {
        User user = c.user();
        LocalDate date = c.date(c.param("date"), "date");
        List<Day> list = new ArrayList<>();
        for (int back = c.intParam("size", null) - 1; back >= 0; back--) list.add(view(ensureDay(user, date.minusDays(back), c.zone)));
        return list;
    }

    private Object weekly(Call c) {
        User user = c.user();
        LocalDate date = c.date(c.param("date"), "date");
        int weekStart = c.intParam("weekStart", null);
        if (weekStart < 1 || weekStart > 7) throw bad("weekStart must be 1 (Monday) to 7 (Sunday).");
        LocalDate start = date.with(TemporalAdjusters.previousOrSame(DayOfWeek.of(weekStart)));
        LocalDate end = start.plusDays(6);
        LocalDate today = c.today();
        if (!user.premium && (today.isBefore(start) || today.isAfter(end))) throw new ApiError(402, "Earlier weeks need premium.", null);
        int limit = 0;
        int eaten = 0;
        int burned = 0;
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            Day day = days.getOrDefault(user.uid, new TreeMap<>()).get(d);
            limit += day == null ? user.calorieLimit(d) : day.calorieLimit;
            eaten += day == null ? 0 : day.consumed();
            burned += day == null ? 0 : day.burned();
        }
        return obj("startDate", c.at(start, LocalTime.MIDNIGHT), "endDate", c.at(end, LocalTime.MIDNIGHT), "calorieLimit", limit,
                "calorieConsumed", eaten, "workoutCaloriesBurned", burned, "netCalories", eaten - burned);
    }

    /** The days of the last ?days= days (today included) on which something was logged, oldest first. */
    private Stream<Day> loggedDays(Call c) {
        LocalDate today = c.today();
        return days.getOrDefault(c.user().uid, new TreeMap<>()).subMap(today.minusDays(c.intParam("days", null) - 1), true, today, true)
                .values().stream().filter(Day::logged);
    }

    private Object steps(Call c) {
        User user = c.user();
        StepsRequest request = c.json(StepsRequest.class);
        if (request.steps == null) throw bad("steps is missing.");
        for (StepCount count : request.steps) {
            if (count.stepCount == null || count.date == null) throw bad("Each step count needs a date and a stepCount.");
            ensureDay(user, c.date(count.date, "date"), c.zone).step.count = count.stepCount;
        }
        return view(ensureDay(user, c.today(), c.zone));
    }

    private Object water(Call c) {
        Day day = c.day(c.id());
        WaterRequest request = c.json(WaterRequest.class);
        if (request.waterMl == null) throw bad("waterMl is missing.");
        day.waterIntake.consumed = Math.max(0, day.waterIntake.consumed + request.waterMl);
        return view(day);
    }

    private Object reports(Call c) {
        LocalDate date = c.date(c.param("date"), "date");
        return days.getOrDefault(c.user().uid, new TreeMap<>()).headMap(date, true).descendingMap().values().stream()
                .filter(Day::logged).limit(c.intParam("size", null)).map(d -> obj("id", d.id, "generated", d.reportGenerated,
                        "content", d.reportContent, "date", c.at(d.localDate, LocalTime.MIDNIGHT))).toList();
    }

    private Object mealPlan(Call c, boolean again) {
        Day day = c.day(c.longParam("calorie_log_id", null));
        if (again) day.mealPlanVersion++;
        day.mealPlan.plan = Texts.mealPlan(view(day), day.mealPlanVersion, day.user.mealPlanPrompt);
        day.mealPlan._state = "prepared";
        return day.mealPlan;
    }

    // ---- foods

    private Food log(Day day, Nutrition nutrition, String url, LocalTime time, ZoneId zone) {
        Food food = new Food();
        food.id = nextId++;
        food.day = day;
        food.nutrition = nutrition;
        food.url = url;
        food.createdAt = Date.from(day.localDate.atTime(time).atZone(zone).toInstant());
        day.foods.add(food);
        foods.put(food.id, food);
        return food;
    }

    private Object addFood(Call c) {
        FoodRequest request = c.json(FoodRequest.class);
        Day day = c.day(c.required(request.dailyCalorieLogId, "dailyCalorieLogId"));
        Nutrition nutrition;
        if (request.url != null) {
            nutrition = Estimates.photo();
        } else if (request.description != null && !request.description.isBlank()) {
            nutrition = Estimates.serving(Estimates.capitalized(request.description));
        } else if (request.barcode != null && !request.barcode.isBlank()) {
            nutrition = Estimates.serving("Product " + request.barcode.trim());
        } else {
            throw bad("Give a photo url, a description or a barcode.");
        }
        log(day, nutrition, request.url, LocalTime.now(c.zone), c.zone).unknownFood = request.url != null;
        return view(day);
    }

    private Object editFood(Call c) {
        Food food = c.ownFood(c.id());
        FoodPatch patch = c.json(FoodPatch.class);
        if (patch.createdAt != null) {
            try {
                food.createdAt = Date.from(LocalDateTime.parse(patch.createdAt, DATE_TIME).atZone(c.zone).toInstant());
            } catch (DateTimeParseException e) {
                throw bad("createdAt must be yyyyMMddHHmmss.");
            }
        }
        if (patch.nutrition != null) food.nutrition = patch.nutrition;
        if (patch.relativeAmount != null) food.size = patch.relativeAmount;
        return view(food.day);
    }

    private Object deleteFood(Call c) {
        Food food = c.ownFood(c.id());
        food.day.foods.remove(food);
        foods.remove(food.id);
        return view(food.day);
    }

    private Object fixAnalysis(Call c) {
        c.user();
        FixRequest request = c.json(FixRequest.class);
        if (request.prompt == null || request.prompt.isBlank()) throw bad("prompt is missing.");
        return Estimates.serving(Estimates.capitalized(request.prompt));
    }

    private Object like(Call c) {
        User user = c.user();
        Food food = c.visibleFood(c.id());
        if (!food.actions.like.removeIf(l -> Objects.equals(l.userCode, user.userCode))) {
            food.actions.like.add(0, new Liker(user.userCode, user.country));
        }
        return UNIT;
    }

    private Object copyFood(Call c) {
        Food food = c.visibleFood(c.id());
        Day day = c.day(c.longParam("calorieLogId", null));
        Food copy = log(day, copy(food.nutrition), food.url, LocalTime.now(c.zone), c.zone);
        copy.size = food.size;
        copy.unknownFood = food.unknownFood;
        return view(day);
    }

    private Object randomFoods(Call c) {
        List<Food> own = new ArrayList<>(ownFoods(c.user()).toList());
        Collections.shuffle(own, random);
        return own.subList(0, Math.min(own.size(), c.intParam("limit", null)));
    }

    private Object feed(Call c) {
        User user = c.user();
        long maxId = c.longParam("maxId", Long.MAX_VALUE);
        boolean localOnly = Boolean.parseBoolean(c.query.getOrDefault("localFoodOnly", "false"));
        return foods.headMap(maxId, false).descendingMap().values().stream()
                .filter(f -> f.day.user.feedShareConsent && (!localOnly || Objects.equals(f.day.user.country, user.country)))
                .limit(c.intParam("size", null))
                .map(f -> obj("id", f.id, "url", f.url, "country", f.day.user.country, "gender", f.day.user.gender, "premium", f.day.user.premium,
                        "nutrition", f.nutrition, "liked", f.actions.like.stream().anyMatch(l -> Objects.equals(l.userCode, user.userCode)),
                        "actions", f.actions))
                .toList();
    }

    private Object addRepeat(Call c) {
        Food food = c.ownFood(c.id());
        FoodRepeat repeat = new FoodRepeat();
        repeat.days = weekdays(c.json(RepeatRequest.class).days);
        repeat.id = nextId++;
        repeat.user = food.day.user;
        repeat.nutrition = copy(food.nutrition);
        repeat.url = food.url;
        repeat.size = food.size;
        repeat.time = LocalTime.ofInstant(food.createdAt.toInstant(), c.zone);
        repeat.since = c.today();
        repeats.put(repeat.id, repeat);
        return repeat;
    }

    private static List<String> weekdays(List<String> names) {
        if (names == null) throw bad("days is missing.");
        try {
            return names.stream().map(n -> DayOfWeek.valueOf(n).name()).toList();
        } catch (IllegalArgumentException e) {
            throw bad("days must be weekday names such as MONDAY.");
        }
    }

    private Object presign(Call c) {
        c.day(c.longParam("calorieId", null));
        String ext = c.param("ext").replaceFirst("^\\.", "").toLowerCase(Locale.ROOT);
        if (!ext.matches("\\w+")) throw bad("ext must be a file extension.");
        String key = UUID.randomUUID() + "." + ext;
        // Unlike an S3 presigned URL, which carries a SigV4 signature and an expiry in its query,
        // this URL carries only a random UUID. upload compares that UUID for equality with the one
        // stored for the key. The UUID never expires and is never removed, so the URL stays valid
        // for any later upload to the same key.
        String signature = UUID.randomUUID().toString();
        uploadSignatures.put(key, signature);
        String type = switch (ext) {
            case "jpg", "jpeg" -> "image/jpeg";
            case "png", "webp" -> "image/" + ext;
            default -> "application/octet-stream";
        };
        return obj("accessUrl", baseUrl + "s3/" + key, "presignedUrl", baseUrl + "s3/" + key + "?signature=" + signature,
                "signedHeaders", Map.of("Content-Type", type));
    }

    private Object upload(Call c) {
        String key = c.path.group(1);
        if (!Objects.equals(uploadSignatures.get(key), c.query.get("signature"))) throw new ApiError(403, "This upload URL is not valid.", null);
        String type = c.exchange.getRequestHeaders().getFirst("Content-Type");
        uploads.put(key, new Blob(c.body, type == null ? "application/octet-stream" : type));
        return UNIT;
    }

    // ---- workouts

    private Workout register(Day day, Workout workout, Date createdAt) {
        workout.id = nextId++;
        workout.day = day;
        workout.createdAt = createdAt;
        day.workouts.add(workout);
        workouts.put(workout.id, workout);
        return workout;
    }

    private Object addWorkout(Call c) {
        WorkoutRequest request = c.json(WorkoutRequest.class);
        Day day = c.day(c.required(request.dailyCalorieLogId, "dailyCalorieLogId"));
        if (request.description == null || request.description.isBlank()) throw bad("description is missing.");
        register(day, Estimates.workout(request.description, day.user.weightKg()), c.at(day.localDate, LocalTime.now(c.zone)));
        return view(day);
    }

    private Object editWorkout(Call c) {
        Workout workout = c.workout(c.id());
        WorkoutPatch patch = c.json(WorkoutPatch.class);
        if (patch.duration != null) workout.duration = patch.duration;
        if (patch.intensity != null) workout.intensity = patch.intensity;
        if (patch.calories != null) workout.caloriesBurned = patch.calories;
        if (patch.burnFactor != null) workout.met = patch.burnFactor;
        return view(workout.day);
    }

    private Object importWorkouts(Call c) {
        User user = c.user();
        HealthConnectRequest request = c.json(HealthConnectRequest.class);
        if (request.workouts == null) throw bad("workouts is missing.");
        for (HealthConnectWorkout in : request.workouts) {
            if (in.id == null || in.startAt == null) throw bad("Each workout needs an id and a startAt.");
            if (workouts.values().stream().anyMatch(w -> w.day.user == user && in.id.equals(w.healthConnectId))) continue;
            Workout workout = new Workout();
            workout.title = in.title;
            workout.iconType = in.iconType == null ? "unknown" : in.iconType;
            workout.duration = Objects.requireNonNullElse(in.duration, 0);
            workout.caloriesBurned = Objects.requireNonNullElse(in.calories, 0);
            workout.met = Objects.requireNonNullElse(in.met, 0.0);
            workout.intensity = in.met == null ? 2 : in.met <= 3.6 ? 1 : in.met <= 6.0 ? 2 : 3;
            workout.provider = "health_connect";
            workout.healthConnectId = in.id;
            register(ensureDay(user, LocalDate.ofInstant(in.startAt.toInstant(), c.zone), c.zone), workout, in.startAt);
        }
        return UNIT;
    }

    // ---- helpers

    private Stream<Food> ownFoods(User user) {
        return foods.values().stream().filter(f -> f.day.user == user);
    }

    /** The first entry of each key, in order. */
    private static <T> Stream<T> distinct(Stream<T> entries, Function<T, String> key) {
        Map<String, T> first = new LinkedHashMap<>();
        entries.forEach(e -> first.putIfAbsent(key.apply(e), e));
        return first.values().stream();
    }

    private static Stream<Food> newestFirst(Stream<Food> entries) {
        return entries.sorted(Comparator.comparing((Food f) -> f.createdAt).reversed());
    }

    private static Nutrition copy(Nutrition nutrition) {
        return GSON.fromJson(GSON.toJson(nutrition), Nutrition.class);
    }

    private static Object withAge(User user, LocalDate today) {
        user.age = user.birthday == null ? null : user.age(today);
        return user;
    }

    private static Object put(Map<String, String> map, String key, String value) {
        map.put(key, value);
        return UNIT;
    }

    private static void oneOf(String value, String... allowed) {
        if (value != null && !List.of(allowed).contains(value)) throw bad(value + " is not one of " + String.join(", ", allowed) + ".");
    }

    /** A JSON object of the given names and values; null values are left out, as Gson leaves out null fields. */
    private static Map<String, Object> obj(Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] != null) map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, Object> preset(String name, String title, String description, String caution, int carb, int protein,
                                              int fat, boolean premium) {
        return obj("name", name, "title", title, "description", description, "caution", caution, "carb", carb, "protein", protein,
                "fat", fat, "premium", premium);
    }

    private static Map<String, Object> review(String id, String author, int stars, String device, String date, String text) {
        return obj("reviewId", id, "authorName", author, "starRating", stars, "deviceName", device,
                "submittedAt", Date.from(LocalDate.parse(date).atTime(12, 0).atZone(ZoneId.of("UTC")).toInstant()), "reviewText", text);
    }

    private static ApiError bad(String message) {
        return new ApiError(400, message, null);
    }

    // ---- HTTP

    private interface Handler {
        Object handle(Call call);
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    /** A stream's whole text, sent in chunks of a word and the space after it. */
    private record Events(String text) {
    }

    private record Blob(byte[] bytes, String type) {
    }

    private static final class ApiError extends RuntimeException {
        final int status;
        final Integer code;

        ApiError(int status, String message, Integer code) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private void on(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replace("{id}", "(\\d+)").replace("{key}", "([\\w.-]+)")), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
            int status = 200;
            Object result;
            try {
                Route route = null;
                Matcher matcher = null;
                boolean known = false;
                for (Route candidate : routes) {
                    Matcher m = candidate.path.matcher(path);
                    known |= m.matches();
                    if (route == null && m.matches() && exchange.getRequestMethod().matches(candidate.method)) {
                        route = candidate;
                        matcher = m;
                    }
                }
                if (route == null) throw new ApiError(known ? 405 : 404, known ? "Method not allowed." : "Not found.", null);
                Call call = new Call(exchange, matcher);
                synchronized (this) {
                    result = route.handler.handle(call);
                    if (!(result instanceof Events || result instanceof Blob || result == UNIT)) result = GSON.toJson(result);
                }
            } catch (ApiError e) {
                status = e.status;
                result = GSON.toJson(obj("message", e.getMessage(), "code", e.code));
            } catch (RuntimeException e) {
                status = 500;
                result = GSON.toJson(obj("message", "Internal error: " + e));
            }
            respond(exchange, status, result);
        } finally {
            exchange.close();
        }
    }

    private static void respond(HttpExchange exchange, int status, Object result) throws IOException {
        if (result == UNIT) {
            exchange.sendResponseHeaders(status, -1);
        } else if (result instanceof Blob blob) {
            exchange.getResponseHeaders().set("Content-Type", blob.type);
            exchange.sendResponseHeaders(status, blob.bytes.length);
            exchange.getResponseBody().write(blob.bytes);
        } else if (result instanceof Events events) {
            exchange.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
            exchange.sendResponseHeaders(status, 0);
            OutputStream out = exchange.getResponseBody();
            Matcher chunk = CHUNK.matcher(events.text);
            while (chunk.find()) {
                out.write(("data:" + chunk.group().replace("\n", "\\n") + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } else {
            byte[] bytes = ((String) result).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
        }
    }

    private static Map<String, String> decode(String encoded) {
        Map<String, String> values = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return values;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            values.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }

    /** One request: its path match, query, body, user and time zone. */
    private final class Call {
        final HttpExchange exchange;
        final Matcher path;
        final Map<String, String> query;
        final byte[] body;
        final ZoneId zone;

        Call(HttpExchange exchange, Matcher path) {
            this.exchange = exchange;
            this.path = path;
            query = decode(exchange.getRequestURI().getRawQuery());
            try {
                body = exchange.getRequestBody().readAllBytes();
            } catch (IOException e) {
                throw bad("The request body could not be read.");
            }
            String zoneId = exchange.getRequestHeaders().getFirst("X-USER-TIMEZONE");
            ZoneId parsed;
            try {
                parsed = zoneId == null ? ZoneId.systemDefault() : ZoneId.of(zoneId);
            } catch (RuntimeException e) {
                parsed = ZoneId.systemDefault();
            }
            zone = parsed;
        }

        LocalDate today() {
            return LocalDate.now(zone);
        }

        Date at(LocalDate date, LocalTime time) {
            return Date.from(date.atTime(time).atZone(zone).toInstant());
        }

        String uid() {
            String uid = exchange.getRequestHeaders().getFirst("X-USER-UID");
            if (uid == null || uid.isBlank()) throw bad("The X-USER-UID header is missing.");
            return uid;
        }

        User user() {
            User user = users.get(uid());
            if (user == null) throw new ApiError(422, "Sign up first.", 1000);
            return user;
        }

        long id() {
            return Long.parseLong(path.group(1));
        }

        String param(String name) {
            String value = query.get(name);
            if (value == null || value.isEmpty()) throw bad("The parameter " + name + " is missing.");
            return value;
        }

        long longParam(String name, Long fallback) {
            if (fallback != null && !query.containsKey(name)) return fallback;
            try {
                return Long.parseLong(param(name));
            } catch (NumberFormatException e) {
                throw bad("The parameter " + name + " must be a number.");
            }
        }

        int intParam(String name, Integer fallback) {
            long value = longParam(name, fallback == null ? null : fallback.longValue());
            if (value < 1 || value > Integer.MAX_VALUE) throw bad("The parameter " + name + " must be a positive number.");
            return (int) value;
        }

        /** A day as the app writes it, yyyyMMdd (yyyy-MM-dd is read too). */
        LocalDate date(String text, String name) {
            try {
                return text.contains("-") ? LocalDate.parse(text) : LocalDate.parse(text, Records.DAY);
            } catch (DateTimeParseException e) {
                throw bad(name + " must be a date as yyyyMMdd.");
            }
        }

        long required(Long value, String name) {
            if (value == null) throw bad(name + " is missing.");
            return value;
        }

        <T> T json(Class<T> type) {
            T value;
            try {
                value = GSON.fromJson(new String(body, StandardCharsets.UTF_8), type);
            } catch (JsonParseException e) {
                throw bad("The request body is not valid JSON.");
            }
            if (value == null) throw bad("The request body is missing.");
            return value;
        }

        String form(String name) {
            String value = decode(new String(body, StandardCharsets.UTF_8)).get(name);
            if (value == null) throw bad("The field " + name + " is missing.");
            return value;
        }

        Day day(long id) {
            Day day = dayIds.get(id);
            if (day == null || day.user != user()) throw new ApiError(404, "No such day.", null);
            return day;
        }

        Food ownFood(long id) {
            Food food = foods.get(id);
            if (food == null || food.day.user != user()) throw new ApiError(404, "No such food.", null);
            return food;
        }

        /** The user's own food, or another user's that is shared in the feed. */
        Food visibleFood(long id) {
            Food food = foods.get(id);
            if (food == null || (food.day.user != user() && !food.day.user.feedShareConsent)) throw new ApiError(404, "No such food.", null);
            return food;
        }

        Workout workout(long id) {
            Workout workout = workouts.get(id);
            if (workout == null || workout.day.user != user()) throw new ApiError(404, "No such workout.", null);
            return workout;
        }

        FoodRepeat repeat(long id) {
            FoodRepeat repeat = repeats.get(id);
            if (repeat == null || repeat.user != user()) throw new ApiError(404, "No such repeat.", null);
            return repeat;
        }
    }

    // ---- request bodies, under the names the app's classes give their fields

    private static final class UserPatch {
        String gender;
        String birthday;
        String country;
        Double activityFactor;
        String modelCode;
        MacroRatio macroRatio;
        String goalType;
        Integer centimeters;
        Integer feet;
        Integer inches;
        Double goalWeightKg;
        Integer goalWeightLb;
        Double kilograms;
        Double pounds;
        Boolean feedShareConsent;
        Boolean useStepCalories;
        NotificationSettings notificationSettings;
        String goalIntensityLevel;
    }

    private static final class FoodRequest {
        Long dailyCalorieLogId;
        String url;
        String description;
        String barcode;
    }

    private static final class FoodPatch {
        String createdAt;
        Nutrition nutrition;
        Double relativeAmount;
    }

    private static final class FixRequest {
        String prompt;
        Nutrition nutrition;
    }

    private static final class RepeatRequest {
        List<String> days;
    }

    private static final class WaterRequest {
        Integer waterMl;
    }

    private static final class StepsRequest {
        List<StepCount> steps;
    }

    private static final class StepCount {
        String date;
        Integer stepCount;
    }

    private static final class WorkoutRequest {
        Long dailyCalorieLogId;
        String description;
    }

    private static final class WorkoutPatch {
        Integer duration;
        Integer intensity;
        Integer calories;
        Double burnFactor;
    }

    private static final class HealthConnectRequest {
        List<HealthConnectWorkout> workouts;
    }

    private static final class HealthConnectWorkout {
        String id;
        String title;
        Integer duration;
        Integer calories;
        Double met;
        String iconType;
        Date startAt;
    }

    private static final class PromptRequest {
        String prompt;
    }

    // ---- seeding and reading state, for tests (the app never calls these)

    /**
     * Signs uid up with the profile the sign-up screens leave (male, born 1990-01-01, 175 cm, 70.0 kg today, goal
     * 65.0 kg, lose at medium intensity, activity 1.375, country US, balanced 50/20/30 ratio, standard model, not
     * premium, no feed sharing). Change the returned user's fields to seed others, e.g. premium = true.
     */
    public synchronized User addUser(String uid) {
        User user = signUp(uid);
        user.gender = "male";
        user.birthday = "19900101";
        user.height = "175cm";
        user.goalWeight = "65.0kg";
        user.goalType = "lose";
        user.goalIntensityLevel = "medium";
        user.activityFactor = 1.375;
        user.country = "US";
        user.macroRatio = new MacroRatio("Balanced", 50, 20, 30);
        logWeight(user, LocalDate.now(), 70.0, false);
        return user;
    }

    /** The user signed up under uid, or null. */
    public synchronized User user(String uid) {
        return users.get(uid);
    }

    /** The user's day at date, created (against the user's current limit) if missing: seed day.step.count, day.waterIntake.consumed... */
    public synchronized Day day(String uid, LocalDate date) {
        return view(ensureDay(users.get(uid), date, ZoneId.systemDefault()));
    }

    /** Logs one serving of a food at noon of date, with one ingredient of the same name and values. */
    public synchronized Food addFood(String uid, LocalDate date, String name, int calories, int carbohydrates, int protein, int fat) {
        Nutrition nutrition = new Nutrition();
        nutrition.foodName = name;
        nutrition.iconType = "unknown";
        Ingredient ingredient = new Ingredient();
        ingredient.name = name;
        ingredient.calories = nutrition.totalCalories = calories;
        ingredient.carbohydrates = nutrition.totalCarbohydrates = carbohydrates;
        ingredient.protein = nutrition.totalProtein = protein;
        ingredient.fat = nutrition.totalFat = fat;
        nutrition.ingredients.add(ingredient);
        return log(ensureDay(users.get(uid), date, ZoneId.systemDefault()), nutrition, null, LocalTime.NOON, ZoneId.systemDefault());
    }

    /** Logs a workout at noon of date (intensity 2; met worked out from the calories and the user's weight). */
    public synchronized Workout addWorkout(String uid, LocalDate date, String title, int minutes, int calories) {
        Day day = ensureDay(users.get(uid), date, ZoneId.systemDefault());
        Workout workout = new Workout();
        workout.title = title;
        workout.iconType = "unknown";
        workout.duration = minutes;
        workout.caloriesBurned = calories;
        workout.met = calories * 200.0 / (3.5 * day.user.weightKg() * Math.max(1, minutes));
        return register(day, workout, Date.from(date.atTime(LocalTime.NOON).atZone(ZoneId.systemDefault()).toInstant()));
    }

    /** Logs a weight for date; the latest logged weight is the user's weight. */
    public synchronized void addWeight(String uid, LocalDate date, double kilograms) {
        logWeight(users.get(uid), date, kilograms, false);
    }

    /** The bytes uploaded under a key (the last part of an accessUrl), or null. */
    public synchronized byte[] upload(String key) {
        Blob blob = uploads.get(key);
        return blob == null ? null : blob.bytes;
    }

    /** The FCM token and install referrer the app sent for uid. */
    public synchronized List<String> deviceInfo(String uid) {
        return Arrays.asList(fcmTokens.get(uid), installReferrers.get(uid));
    }
}
