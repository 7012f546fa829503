package app.api;

import com.lorbevio.snapcal.analytics.NetCalorie;
import com.lorbevio.snapcal.analytics.NutritionRatioLog;
import com.lorbevio.snapcal.analytics.WeeklyProgress;
import com.lorbevio.snapcal.analytics.WeightLog;
import com.lorbevio.snapcal.appuser.AppUser;
import com.lorbevio.snapcal.appuser.AppUserPatch;
import com.lorbevio.snapcal.appuser.AppUserPatchResponse;
import com.lorbevio.snapcal.feed.Feed;
import com.lorbevio.snapcal.home.DailyCalorie;
import com.lorbevio.snapcal.home.Food;
import com.lorbevio.snapcal.home.MealPlan;
import com.lorbevio.snapcal.home.Nutrition;
import com.lorbevio.snapcal.home.PresignedUrlResponse;
import com.lorbevio.snapcal.home.display.mealplan.MealPlanPromptRequest;
import com.lorbevio.snapcal.home.display.mealplan.MealPlanPromptResponse;
import com.lorbevio.snapcal.home.display.waterintake.WaterIntakeRequest;
import com.lorbevio.snapcal.home.food.FixResultRequest;
import com.lorbevio.snapcal.home.food.FoodPatch;
import com.lorbevio.snapcal.home.food.FoodRepeat;
import com.lorbevio.snapcal.home.food.FoodRepeatRequest;
import com.lorbevio.snapcal.home.food.FoodRequest;
import com.lorbevio.snapcal.home.healthconnect.StepCountUploadRequest;
import com.lorbevio.snapcal.home.manualinput.RecentFood;
import com.lorbevio.snapcal.home.workout.WorkoutHealthConnectRequest;
import com.lorbevio.snapcal.home.workout.WorkoutPatch;
import com.lorbevio.snapcal.home.workout.WorkoutRecent;
import com.lorbevio.snapcal.home.workout.WorkoutRequest;
import com.lorbevio.snapcal.report.AnalysisReport;
import com.lorbevio.snapcal.settings.Referral;
import com.lorbevio.snapcal.settings.S3Endpoint;
import com.lorbevio.snapcal.signup.AiModel;
import com.lorbevio.snapcal.signup.AppUserRestore;
import com.lorbevio.snapcal.signup.MacroRatioPreset;
import com.lorbevio.snapcal.signup.showcase.GooglePlayReviewResponse;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Suspend-style Retrofit service: each method takes a Continuation and returns either the result
 * or a suspension marker. Every path starts with "/", so it is resolved from the host root and any
 * path in the base URL is dropped. Results are wrapped in Response, so error statuses come back as
 * values to check rather than as exceptions.
 */
public interface SnapCalApi {

    @GET(value = "/v1/appusers")
    Object getAppUser(Continuation<? super Response<AppUser>> continuation);

    @PATCH(value = "/v1/appusers")
    Object updateAppUser(@Body AppUserPatch appUserPatch, Continuation<? super Response<AppUserPatchResponse>> continuation);

    /**
     * Form-encoded, so the token is sent in the request body under fcm_token, not in the query.
     */
    @FormUrlEncoded
    @PUT(value = "/v1/appusers/fcmtoken")
    Object updateFcmToken(@Field(value = "fcm_token") String fcmToken, Continuation<? super Response<Unit>> continuation);

    /**
     * The code travels as a query parameter even though this is a POST.
     */
    @POST(value = "/v1/appusers/restore")
    Object restoreAppUser(@Query(value = "code") String code, Continuation<? super Response<AppUserRestore>> continuation);

    @GET(value = "/v1/appusers/referrer")
    Object getReferral(Continuation<? super Response<Referral>> continuation);

    /**
     * The "referrer" and "referer" spellings are different paths and parameter names; each must
     * stay exactly as written.
     */
    @POST(value = "/v1/appusers/referrer")
    Object submitReferrerCode(@Query(value = "referrer_code") String referrerCode, Continuation<? super Response<Unit>> continuation);

    @FormUrlEncoded
    @POST(value = "/v1/appusers/referer")
    Object submitReferer(@Field(value = "referer") String referer, Continuation<? super Response<Unit>> continuation);

    @DELETE(value = "/v1/appusers")
    Object deleteAppUser(Continuation<? super Response<Unit>> continuation);

    @GET(value = "/v1/macroratiopresets")
    Object getMacroRatioPresets(Continuation<? super Response<List<MacroRatioPreset>>> continuation);

    @GET(value = "/v1/aimodels")
    Object getAiModels(Continuation<? super Response<List<AiModel>>> continuation);

    /**
     * The date is sent as a plain string, so the caller decides its format.
     */
    @GET(value = "/v1/dailycalorie")
    Object getDailyCalories(@Query(value = "date") String date, @Query(value = "size") int size, Continuation<? super Response<List<DailyCalorie>>> continuation);

    @GET(value = "/v1/dailycalorie/{id}")
    Object getDailyCalorie(@Path("id") long id, Continuation<? super Response<DailyCalorie>> continuation);

    /**
     * weekStart is sent as a raw int; the same int reaches the server unchanged.
     */
    @GET(value = "/v1/dailycalorie/weekly")
    Object getWeeklyProgress(@Query(value = "date") String date, @Query(value = "weekStart") int weekStart, Continuation<? super Response<WeeklyProgress>> continuation);

    @GET(value = "/v1/dailycalorie/net")
    Object getNetCalories(@Query(value = "days") int days, Continuation<? super Response<List<NetCalorie>>> continuation);

    @POST(value = "/v1/dailycalorie/steps")
    Object uploadStepCount(@Body StepCountUploadRequest stepCountUploadRequest, Continuation<? super Response<DailyCalorie>> continuation);

    @POST(value = "/v1/dailycalorie/{id}/water")
    Object addWaterIntake(@Path("id") long id, @Body WaterIntakeRequest waterIntakeRequest, Continuation<? super Response<DailyCalorie>> continuation);

    @GET(value = "/v1/dailyfoodlog/recent")
    Object getRecentFoods(Continuation<? super Response<List<RecentFood>>> continuation);

    @GET(value = "/v1/dailyfoodlog/favorites")
    Object getFavoriteFoods(Continuation<? super Response<List<Food>>> continuation);

    /**
     * Paging by id: maxId bounds the ids returned and limit sets the page size; defaults live in
     * getDailyFoodLogDefault.
     */
    @GET(value = "/v1/dailyfoodlog")
    Object getDailyFoodLog(@Query(value = "maxId") long maxId, @Query(value = "limit") int limit, Continuation<? super Response<List<Food>>> continuation);

    @POST(value = "/v1/dailyfoodlog")
    Object addFoodLog(@Body FoodRequest foodRequest, Continuation<? super Response<DailyCalorie>> continuation);

    @PUT(value = "/v1/dailyfoodlog/{id}")
    Object updateFoodLog(@Path("id") long id, @Body FoodPatch foodPatch, Continuation<? super Response<DailyCalorie>> continuation);

    @DELETE(value = "/v1/dailyfoodlog/{id}")
    Object deleteFoodLog(@Path("id") long id, Continuation<? super Response<DailyCalorie>> continuation);

    @GET(value = "/v1/dailyfoodlog/{id}")
    Object getFood(@Path("id") long id, Continuation<? super Response<Food>> continuation);

    @POST(value = "/v1/dailyfoodlog/analysis")
    Object fixFoodAnalysis(@Body FixResultRequest fixResultRequest, Continuation<? super Response<Nutrition>> continuation);

    @POST(value = "/v1/dailyfoodlog/{id}/like")
    Object likeFood(@Path("id") long id, Continuation<? super Response<Unit>> continuation);

    @PUT(value = "/v1/dailyfoodlog/{id}/favorite")
    Object favoriteFood(@Path("id") long id, Continuation<? super Response<Unit>> continuation);

    /**
     * The copy goes to the log given by calorieLogId; its result is the updated DailyCalorie.
     */
    @POST(value = "/v1/dailyfoodlog/{id}/copy")
    Object copyFoodLog(@Path("id") long id, @Query(value = "calorieLogId") long calorieLogId, Continuation<? super Response<DailyCalorie>> continuation);

    /**
     * size has no default here, unlike maxId and localFoodOnly in getFeedsDefault.
     */
    @GET(value = "/v1/dailyfoodlog/feed")
    Object getFeeds(@Query(value = "maxId") long maxId, @Query(value = "localFoodOnly") boolean localFoodOnly, @Query(value = "size") int size, Continuation<? super Response<List<Feed>>> continuation);

    @GET(value = "/v1/dailyfoodlog/repeat")
    Object getRepeatFoods(Continuation<? super Response<List<FoodRepeat>>> continuation);

    @POST(value = "/v1/dailyfoodlog/{id}/repeat")
    Object addFoodRepeat(@Path("id") long id, @Body FoodRepeatRequest foodRepeatRequest, Continuation<? super Response<FoodRepeat>> continuation);

    @PUT(value = "/v1/dailyfoodlog/repeat/{id}")
    Object updateFoodRepeat(@Path("id") long id, @Body FoodRepeatRequest foodRepeatRequest, Continuation<? super Response<FoodRepeat>> continuation);

    @DELETE(value = "/v1/dailyfoodlog/repeat/{id}")
    Object deleteFoodRepeat(@Path("id") long id, Continuation<? super Response<Unit>> continuation);

    /**
     * Uses version 2 of the path while every other endpoint uses version 1.
     */
    @POST(value = "/v2/s3/presigned")
    Object getPresignedUrl(@Query(value = "ext") String ext, @Query(value = "calorieId") long calorieId, Continuation<? super Response<PresignedUrlResponse>> continuation);

    /**
     * Has no relative path: url must be a full address, which Retrofit uses instead of the base
     * URL, and the header map is sent with only this call.
     */
    @PUT
    Object executeRaw(@Url String url, @Body RequestBody body, @HeaderMap Map<String, String> headers, Continuation<? super Response<Unit>> continuation);

    @GET(value = "/v1/s3/endpoint")
    Object getS3Endpoints(Continuation<? super Response<List<S3Endpoint>>> continuation);

    /**
     * limit is a long here while other limit and size parameters are ints.
     */
    @GET(value = "/v1/workouts/recent")
    Object getRecentWorkout(@Query(value = "limit") long limit, Continuation<? super Response<List<WorkoutRecent>>> continuation);

    @POST(value = "/v1/workouts")
    Object addWorkout(@Body WorkoutRequest workoutRequest, Continuation<? super Response<DailyCalorie>> continuation);

    @PUT(value = "/v1/workouts/{id}")
    Object updateWorkout(@Path("id") long id, @Body WorkoutPatch workoutPatch, Continuation<? super Response<DailyCalorie>> continuation);

    @DELETE(value = "/v1/workouts/{id}")
    Object deleteWorkout(@Path("id") long id, Continuation<? super Response<DailyCalorie>> continuation);

    @POST(value = "/v1/workouts/healthconnect")
    Object uploadWorkoutHealthConnect(@Body WorkoutHealthConnectRequest workoutHealthConnectRequest, Continuation<? super Response<Unit>> continuation);

    @GET(value = "/v1/subscribe/plans")
    Object getSubscribePlans(Continuation<? super Response<List<String>>> continuation);

    @GET(value = "/v1/analysisreport")
    Object getAnalysisReports(@Query(value = "date") String date, @Query(value = "size") int size, Continuation<? super Response<List<AnalysisReport>>> continuation);

    /**
     * Query names mix snake case and camel case across endpoints; each name is sent exactly as
     * written.
     */
    @POST(value = "/v1/mealplan/generate")
    Object generateMealPlan(@Query(value = "calorie_log_id") long calorieLogId, Continuation<? super Response<MealPlan>> continuation);

    @POST(value = "/v1/mealplan/regenerate")
    Object regenerateMealPlan(@Query(value = "calorie_log_id") long calorieLogId, Continuation<? super Response<MealPlan>> continuation);

    @GET(value = "/v1/mealplan/prompt")
    Object getMealPlanPrompt(Continuation<? super Response<MealPlanPromptResponse>> continuation);

    @POST(value = "/v1/mealplan/prompt")
    Object requestMealPlanPrompt(@Body MealPlanPromptRequest mealPlanPromptRequest, Continuation<? super Response<Unit>> continuation);

    @GET(value = "/v1/weightlogs")
    Object getWeightLogs(@Query(value = "days") int days, Continuation<? super Response<List<WeightLog>>> continuation);

    @GET(value = "/v1/dailyfoodlog/nutrition")
    Object getNutritionRatioLogs(@Query(value = "days") int days, Continuation<? super Response<List<NutritionRatioLog>>> continuation);

    @GET(value = "/v1/google-play/reviews")
    Object getGooglePlayReviews(Continuation<? super Response<List<GooglePlayReviewResponse>>> continuation);

    /**
     * Bit 0 of mask marks limit as omitted, which replaces it with 20. A non-null handler is
     * always rejected.
     */
    static Object getRecentWorkoutDefault(SnapCalApi api, long limit, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRecentWorkout");
        }
        if ((mask & 1) != 0) {
            limit = 20;
        }
        return api.getRecentWorkout(limit, continuation);
    }

    /**
     * Bit 0 replaces maxId with Long.MAX_VALUE and bit 1 replaces localFoodOnly with false; for
     * example mask 3 applies both. size and the continuation are always passed through.
     */
    static Object getFeedsDefault(SnapCalApi api, long maxId, boolean localFoodOnly, int size, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getFeeds");
        }
        if ((mask & 1) != 0) {
            maxId = Long.MAX_VALUE;
        }
        if ((mask & 2) != 0) {
            localFoodOnly = false;
        }
        return api.getFeeds(maxId, localFoodOnly, size, continuation);
    }

    /**
     * Bit 0 replaces maxId with Long.MAX_VALUE and bit 1 replaces limit with 3; mask 2 keeps the
     * caller's maxId and asks for 3 items.
     */
    static Object getDailyFoodLogDefault(SnapCalApi api, long maxId, int limit, Continuation continuation, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDailyFoodLog");
        }
        if ((mask & 1) != 0) {
            maxId = Long.MAX_VALUE;
        }
        if ((mask & 2) != 0) {
            limit = 3;
        }
        return api.getDailyFoodLog(maxId, limit, continuation);
    }
}
