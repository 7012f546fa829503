/*
 * Declares the backend calls for the user account, day entries, the food log, food repeats,
 * workouts, meal plans, analytics and uploads; Retrofit builds the HTTP request for each at
 * runtime. Many calls that change a day (food add, edit, delete and copy, workouts, steps, water)
 * answer with the whole DailyCalorie, so a caller can redraw the day from the answer without
 * another fetch. Calls answering Response<Unit> have no body to read, only a status. Query, field
 * and path names go out exactly as written, and their spelling differs from call to call.
 */
package app.api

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
 * Suspend Retrofit service: each method suspends until the server answers and returns the result.
 * Every path starts with "/", so it is resolved from the host root and any
 * path in the base URL is dropped. Results are wrapped in Response, so error statuses come back as
 * values to check rather than as exceptions.
 */
public interface SnapCalApi {

    /**
     * Takes no id, so the user returned is not named in the path or query.
     */
    @GET(value = "/v1/appusers")
    suspend fun getAppUser(): Response<AppUser>

    /**
     * PATCH sends what the AppUserPatch holds, and the answer is a separate AppUserPatchResponse,
     * not a full AppUser.
     */
    @PATCH(value = "/v1/appusers")
    suspend fun updateAppUser(@Body appUserPatch: AppUserPatch): Response<AppUserPatchResponse>

    @FormUrlEncoded
    @PUT(value = "/v1/appusers/fcmtoken")
    suspend fun updateFcmToken(@Field(value = "fcm_token") fcmToken: String): Response<Unit>

    /**
     * A POST with no body: the restore code travels as the query parameter code.
     */
    @POST(value = "/v1/appusers/restore")
    suspend fun restoreAppUser(@Query(value = "code") code: String): Response<AppUserRestore>

    /**
     * GET and the POST below share this path; only the method separates reading the referral from
     * submitting a code.
     */
    @GET(value = "/v1/appusers/referrer")
    suspend fun getReferral(): Response<Referral>

    @POST(value = "/v1/appusers/referrer")
    suspend fun submitReferrerCode(@Query(value = "referrer_code") referrerCode: String): Response<Unit>

    /**
     * Path and field are spelled referer, unlike the referrer path above, so these are separate
     * endpoints and renaming either changes which one is hit.
     */
    @FormUrlEncoded
    @POST(value = "/v1/appusers/referer")
    suspend fun submitReferer(@Field(value = "referer") referer: String): Response<Unit>

    @DELETE(value = "/v1/appusers")
    suspend fun deleteAppUser(): Response<Unit>

    @GET(value = "/v1/macroratiopresets")
    suspend fun getMacroRatioPresets(): Response<List<MacroRatioPreset>>

    @GET(value = "/v1/aimodels")
    suspend fun getAiModels(): Response<List<AiModel>>

    /**
     * The date string goes into the query unchanged, so matching the server's format is up to the
     * caller.
     */
    @GET(value = "/v1/dailycalorie")
    suspend fun getDailyCalories(@Query(value = "date") date: String, @Query(value = "size") size: Int): Response<List<DailyCalorie>>

    /**
     * Retrofit puts dailyCalorieId in place of {id}, URL-encoded.
     */
    @GET(value = "/v1/dailycalorie/{id}")
    suspend fun getDailyCalorie(@Path("id") dailyCalorieId: Long): Response<DailyCalorie>

    /**
     * weekStart is a plain Int, not a DayOfWeek, so the caller picks the number the server
     * expects.
     */
    @GET(value = "/v1/dailycalorie/weekly")
    suspend fun getWeeklyProgress(@Query(value = "date") date: String, @Query(value = "weekStart") weekStart: Int): Response<WeeklyProgress>

    @GET(value = "/v1/dailycalorie/net")
    suspend fun getNetCalories(@Query(value = "days") days: Int): Response<List<NetCalorie>>

    @POST(value = "/v1/dailycalorie/steps")
    suspend fun uploadStepCount(@Body stepCountUploadRequest: StepCountUploadRequest): Response<DailyCalorie>

    /**
     * id goes in the path and the water amount in the JSON body; the answer is the day after the
     * change.
     */
    @POST(value = "/v1/dailycalorie/{id}/water")
    suspend fun addWaterIntake(@Path("id") id: Long, @Body waterIntakeRequest: WaterIntakeRequest): Response<DailyCalorie>

    @GET(value = "/v1/dailyfoodlog/recent")
    suspend fun getRecentFoods(): Response<List<RecentFood>>

    @GET(value = "/v1/dailyfoodlog/favorites")
    suspend fun getFavoriteFoods(): Response<List<Food>>

    /**
     * Paging by id: maxId bounds the ids returned and limit sets the page size.
     */
    @GET(value = "/v1/dailyfoodlog")
    suspend fun getDailyFoodLog(@Query(value = "maxId") maxId: Long = Long.MAX_VALUE, @Query(value = "limit") limit: Int = 3): Response<List<Food>>

    /**
     * The new food is not returned by itself; the answer is the day it was added to.
     */
    @POST(value = "/v1/dailyfoodlog")
    suspend fun addFoodLog(@Body foodRequest: FoodRequest): Response<DailyCalorie>

    /**
     * Uses PUT with a FoodPatch body, unlike the PATCH used for the user.
     */
    @PUT(value = "/v1/dailyfoodlog/{id}")
    suspend fun updateFoodLog(@Path("id") id: Long, @Body foodPatch: FoodPatch): Response<DailyCalorie>

    @DELETE(value = "/v1/dailyfoodlog/{id}")
    suspend fun deleteFoodLog(@Path("id") id: Long): Response<DailyCalorie>

    @GET(value = "/v1/dailyfoodlog/{id}")
    suspend fun getFood(@Path("id") id: Long): Response<Food>

    /**
     * No id in the path: the body carries the request, and the answer is a Nutrition rather than a
     * stored food.
     */
    @POST(value = "/v1/dailyfoodlog/analysis")
    suspend fun fixFoodAnalysis(@Body fixResultRequest: FixResultRequest): Response<Nutrition>

    /**
     * Like is a POST and favorite below is a PUT; both answer with no body.
     */
    @POST(value = "/v1/dailyfoodlog/{id}/like")
    suspend fun likeFood(@Path("id") id: Long): Response<Unit>

    @PUT(value = "/v1/dailyfoodlog/{id}/favorite")
    suspend fun favoriteFood(@Path("id") id: Long): Response<Unit>

    /**
     * The food id goes in the path and calorieLogId in the query.
     */
    @POST(value = "/v1/dailyfoodlog/{id}/copy")
    suspend fun copyFoodLog(@Path("id") id: Long, @Query(value = "calorieLogId") calorieLogId: Long): Response<DailyCalorie>

    /**
     * size has no default here, unlike maxId and localFoodOnly.
     */
    @GET(value = "/v1/dailyfoodlog/feed")
    suspend fun getFeeds(@Query(value = "maxId") maxId: Long = Long.MAX_VALUE, @Query(value = "localFoodOnly") onlyLocalFood: Boolean = false, @Query(value = "size") limit: Int): Response<List<Feed>>

    @GET(value = "/v1/dailyfoodlog/repeat")
    suspend fun getRepeatFoods(): Response<List<FoodRepeat>>

    /**
     * Adding puts the id before /repeat, while update and delete put it after, so these are
     * different routes.
     */
    @POST(value = "/v1/dailyfoodlog/{id}/repeat")
    suspend fun addFoodRepeat(@Path("id") id: Long, @Body foodRepeatRequest: FoodRepeatRequest): Response<FoodRepeat>

    @PUT(value = "/v1/dailyfoodlog/repeat/{id}")
    suspend fun updateFoodRepeat(@Path("id") id: Long, @Body foodRepeatRequest: FoodRepeatRequest): Response<FoodRepeat>

    @DELETE(value = "/v1/dailyfoodlog/repeat/{id}")
    suspend fun deleteFoodRepeat(@Path("id") id: Long): Response<Unit>

    /**
     * The only /v2 path here; a POST with query parameters and no body.
     */
    @POST(value = "/v2/s3/presigned")
    suspend fun getPresignedUrl(@Query(value = "ext") ext: String, @Query(value = "calorieId") calorieId: Long): Response<PresignedUrlResponse>

    @PUT
    suspend fun executeRaw(@Url url: String, @Body body: RequestBody, @HeaderMap headers: Map<String, String>): Response<Unit>

    @GET(value = "/v1/s3/endpoint")
    suspend fun getS3Endpoints(): Response<List<S3Endpoint>>

    /**
     * limit is a Long defaulting to 20, while the other limit and size parameters are Int.
     */
    @GET(value = "/v1/workouts/recent")
    suspend fun getRecentWorkout(@Query(value = "limit") limit: Long = 20): Response<List<WorkoutRecent>>

    @POST(value = "/v1/workouts")
    suspend fun addWorkout(@Body workoutRequest: WorkoutRequest): Response<DailyCalorie>

    @PUT(value = "/v1/workouts/{id}")
    suspend fun updateWorkout(@Path("id") id: Long, @Body update: WorkoutPatch): Response<DailyCalorie>

    @DELETE(value = "/v1/workouts/{id}")
    suspend fun deleteWorkout(@Path("id") id: Long): Response<DailyCalorie>

    /**
     * Unlike the workout writes above, which answer with the day, this upload answers with no
     * body.
     */
    @POST(value = "/v1/workouts/healthconnect")
    suspend fun uploadWorkoutHealthConnect(@Body workoutHealthConnectRequest: WorkoutHealthConnectRequest): Response<Unit>

    @GET(value = "/v1/subscribe/plans")
    suspend fun getSubscribePlans(): Response<List<String>>

    @GET(value = "/v1/analysisreport")
    suspend fun getAnalysisReports(@Query(value = "date") date: String, @Query(value = "size") size: Int): Response<List<AnalysisReport>>

    /**
     * The query is named calorie_log_id here, while copyFoodLog uses calorieLogId and
     * getPresignedUrl calorieId.
     */
    @POST(value = "/v1/mealplan/generate")
    suspend fun generateMealPlan(@Query(value = "calorie_log_id") calorieLogId: Long): Response<MealPlan>

    @POST(value = "/v1/mealplan/regenerate")
    suspend fun regenerateMealPlan(@Query(value = "calorie_log_id") calorieLogId: Long): Response<MealPlan>

    @GET(value = "/v1/mealplan/prompt")
    suspend fun getMealPlanPrompt(): Response<MealPlanPromptResponse>

    /**
     * Shares its path with the GET above: the GET reads the prompt, this POST sends a
     * MealPlanPromptRequest body.
     */
    @POST(value = "/v1/mealplan/prompt")
    suspend fun requestMealPlanPrompt(@Body mealPlanPromptRequest: MealPlanPromptRequest): Response<Unit>

    @GET(value = "/v1/weightlogs")
    suspend fun getWeightLogs(@Query(value = "days") days: Int): Response<List<WeightLog>>

    @GET(value = "/v1/dailyfoodlog/nutrition")
    suspend fun getNutritionRatioLogs(@Query(value = "days") days: Int): Response<List<NutritionRatioLog>>

    @GET(value = "/v1/google-play/reviews")
    suspend fun getGooglePlayReviews(): Response<List<GooglePlayReviewResponse>>

    /**
     * Not in the first list of endpoints: the analytics collage asks for a random sample of the
     * user's logged foods.
     */
    @GET(value = "/v1/dailyfoodlog/random")
    suspend fun getRandomFoods(@Query(value = "limit") limit: Int): Response<List<Food>>
}
