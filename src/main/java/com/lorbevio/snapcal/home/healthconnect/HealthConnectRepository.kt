/*
 * Reads and writes Health Connect data for the app. It checks granted permissions, builds per-day
 * step totals (overall and per source app), fetches the newest weight and height, turns exercise
 * sessions since a stored sync point into workout objects, and inserts manually entered weight and
 * height. Each method gets a client with getOrCreate on every call. Every public loader catches
 * exceptions, logs them under the "HealthConnect" tag and returns an empty or null result instead
 * of throwing. Only the permission helpers consult the SDK status; the step and workout loaders
 * make no permission check of their own, so any failure there ends in their catch block. Workout
 * conversion calls sumSessionCalories, getWorkoutTitle and getActivityName for each session.
 */
package com.lorbevio.snapcal.home.healthconnect

import android.content.Context
import android.util.Log
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.permission.HealthPermission
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.HeightRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.time.TimeRangeFilter
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Mass
import app.res.StringRes
import app.user.UserRepository
import app.util.PreferencesStore
import app.media.AppNameIcon
import app.media.kilogramsToPounds
import app.media.poundsToKilograms
import app.media.toFeetInches
import app.media.getAppNameIcon
import app.media.parseDouble
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Holds no mutable state, only immutable permission sets and the exercise-type table; the one
 * persisted value it reads is the last-sync timestamp in PreferencesStore.
 */
object HealthConnectRepository {
    /**
     * Every read permission the object uses, plus the history permission given as a raw string. It
     * holds no write permissions, so a grant of this set alone still leaves saveBodyMetrics
     * returning false.
     */
    val allPermissions = setOf(
        HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class),
        HealthPermission.getReadPermission(ActiveCaloriesBurnedRecord::class),
        HealthPermission.getReadPermission(ExerciseSessionRecord::class),
        HealthPermission.getReadPermission(StepsRecord::class),
        HealthPermission.getReadPermission(WeightRecord::class),
        HealthPermission.getReadPermission(HeightRecord::class),
        "android.permission.health.READ_HEALTH_DATA_HISTORY"
    )

    /**
     * loadLatestBodyMetrics requires both of these before reading, so a grant for only weight or
     * only height yields null rather than a partial result.
     */
    private val bodyMetricsPermissions = setOf(
        HealthPermission.getReadPermission(WeightRecord::class),
        HealthPermission.getReadPermission(HeightRecord::class)
    )

    /**
     * Checked by saveBodyMetrics, which needs both to be granted even when only one of weight or
     * height is being saved.
     */
    private val bodyMetricsWritePermissions = setOf(
        HealthPermission.getWritePermission(WeightRecord::class),
        HealthPermission.getWritePermission(HeightRecord::class)
    )

    /**
     * Union of the read and write body-metric sets, four permissions in total, checked by
     * hasAllBodyMetricsPermissions.
     */
    val allBodyMetricsPermissions: Set<String> = bodyMetricsPermissions + bodyMetricsWritePermissions

    /**
     * Covers the record types that loadWorkouts and sumSessionCalories read: sessions and both
     * calorie record types.
     */
    val sessionPermissions = setOf(
        HealthPermission.getReadPermission(TotalCaloriesBurnedRecord::class),
        HealthPermission.getReadPermission(ActiveCaloriesBurnedRecord::class),
        HealthPermission.getReadPermission(ExerciseSessionRecord::class)
    )

    val stepsPermission = setOf(
        HealthPermission.getReadPermission(StepsRecord::class)
    )

    val historyPermission = setOf(
        "android.permission.health.READ_HEALTH_DATA_HISTORY"
    )

    /**
     * An empty requirement set counts as granted without touching the SDK, so it returns true even
     * where Health Connect is not available; any other set goes through the full check.
     */
    suspend fun hasPermissions(context: Context, required: Set<String>): Boolean {
        if (required.isEmpty()) {
            return true
        }
        return hasGrantedPermissions(context, required)
    }

    /**
     * Returns true only when the SDK reports SDK_AVAILABLE and every string in required is among
     * the granted permissions; extra grants make no difference.
     */
    private suspend fun hasGrantedPermissions(context: Context, required: Set<String>): Boolean {
        // Checked first because getOrCreate throws when the provider is not available, so this
        // case returns false before a client is ever created.
        if (HealthConnectClient.getSdkStatus(context) != HealthConnectClient.SDK_AVAILABLE) {
            return false
        }

        return try {
            val client = HealthConnectClient.getOrCreate(context)
            val granted = client.permissionController.getGrantedPermissions()
            granted.containsAll(required)
        } catch (_: Exception) {
            false
        }
    }

    /**
     * These four wrappers skip the empty-set shortcut in hasPermissions and call
     * hasGrantedPermissions directly; their sets are never empty, so the result is the same.
     */
    suspend fun hasSessionPermissions(context: Context): Boolean {
        return hasGrantedPermissions(context, sessionPermissions)
    }

    suspend fun hasHistoryPermission(context: Context): Boolean {
        return hasGrantedPermissions(context, historyPermission)
    }

    suspend fun hasAllBodyMetricsPermissions(context: Context): Boolean {
        return hasGrantedPermissions(context, allBodyMetricsPermissions)
    }

    suspend fun hasStepsPermission(context: Context): Boolean {
        return hasGrantedPermissions(context, stepsPermission)
    }

    /**
     * Returns total steps per local calendar day for the last lookbackDays days plus today. For
     * lookbackDays = 6 on a Friday, the window runs from the previous Saturday at 00:00 to the
     * Saturday after today at 00:00, which gives seven one-day groups.
     */
    suspend fun loadDailyStepCounts(
        context: Context,
        lookbackDays: Long
    ): Map<LocalDate, Long> {
        // Read once so that the range bounds and the conversion of each group's start back to a
        // date use the same zone rules.
        val zoneId = ZoneId.systemDefault()
        return try {
            val client = HealthConnectClient.getOrCreate(context)
            val today = LocalDate.now(zoneId)
            val rangeStart = today.minusDays(lookbackDays)
            // The range ends at midnight after today, so today's partial count falls inside it.
            val rangeEndExclusive = today.plusDays(1)
            // between with LocalDateTime values makes the range local time, and the one-day Period
            // slicer splits it into calendar-day groups that each start at a local midnight.
            val response = client.aggregateGroupByPeriod(
                AggregateGroupByPeriodRequest(
                    metrics = setOf(StepsRecord.COUNT_TOTAL),
                    timeRangeFilter = TimeRangeFilter.between(
                        rangeStart.atStartOfDay(),
                        rangeEndExclusive.atStartOfDay()
                    ),
                    timeRangeSlicer = Period.ofDays(1)
                )
            )
            // A zero total is treated like a missing one and left out, so callers see absent keys,
            // not zeros, for days without steps.
            buildMap {
                response.forEach { group ->
                    val date = group.startTime.atZone(zoneId).toLocalDate()
                    val count = group.result[StepsRecord.COUNT_TOTAL] ?: 0L
                    if (count > 0L) {
                        put(date, count)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, including missing permission or an unavailable provider, yields an
            // empty map, which looks the same as a window with no steps.
            Log.e("HealthConnect", "loadDailyStepCounts error", e)
            emptyMap()
        }
    }

    /**
     * Returns the newest weight and the newest height recorded up to now, each found
     * independently. Null means the read permissions are missing or a read failed; a BodyMetrics
     * with null fields means that record type has no entries.
     */
    suspend fun loadLatestBodyMetrics(context: Context): BodyMetrics? {
        if (!hasPermissions(context, bodyMetricsPermissions)) {
            return null
        }

        return try {
            val client = HealthConnectClient.getOrCreate(context)
            // One shared end instant bounds both reads at the same moment.
            val endTime = Instant.now()

            // Descending order with pageSize 1 returns only the most recent record, so weight and
            // height may come from different times; each keeps its own recorded-at value.
            val latestWeight = client.readRecords(
                ReadRecordsRequest(
                    WeightRecord::class,
                    TimeRangeFilter.before(endTime),
                    ascendingOrder = false,
                    pageSize = 1
                )
            ).records.firstOrNull()

            val latestHeight = client.readRecords(
                ReadRecordsRequest(
                    HeightRecord::class,
                    TimeRangeFilter.before(endTime),
                    ascendingOrder = false,
                    pageSize = 1
                )
            ).records.firstOrNull()

            val weightKg = latestWeight?.weight?.inKilograms
            val weightLb = weightKg?.let { it.kilogramsToPounds() }
            // Height is stored in meters; times 100 gives centimeters, so 1.75 m becomes 175.0.
            val heightCm = latestHeight?.height?.inMeters?.times(100)
            // toFeetInches yields a pair whose first element is used as feet and whose second is
            // used as inches.
            val heightDisplay = heightCm?.let { it.toFeetInches() }

            BodyMetrics(
                weightKg = weightKg,
                weightLb = weightLb,
                weightRecordedAt = latestWeight?.time,
                heightCm = heightCm,
                feet = heightDisplay?.first,
                inches = heightDisplay?.second,
                heightRecordedAt = latestHeight?.time
            )
        } catch (e: Exception) {
            Log.e("HealthConnect", "loadLatestBodyMetrics error", e)
            null
        }
    }

    /**
     * Returns, per local date in ascending order, step totals split by the app that wrote them.
     * The first daily aggregate over the whole window only collects the distinct data origins.
     * Then one filtered daily aggregate runs per origin, so a call makes one request plus one per
     * origin.
     */
    suspend fun loadStepsByOrigin(context: Context, lookbackDays: Long): Map<LocalDate, Map<AppNameIcon, Long>> {
        val zoneId = ZoneId.systemDefault()
        return try {
            val today = LocalDate.now(zoneId)
            val startDate = today.minusDays(lookbackDays)
            val endDate = today.plusDays(1)
            // Same local-midnight window as loadDailyStepCounts: lookbackDays before today through
            // the end of today.
            val timeRange = TimeRangeFilter.between(
                startDate.atStartOfDay(),
                endDate.atStartOfDay()
            )
            val client = HealthConnectClient.getOrCreate(context)

            // Outer key is the date, inner key is the app's name and icon; LinkedHashMap keeps the
            // inner entries in the order the origins were processed.
            val enrichedResult = mutableMapOf<LocalDate, MutableMap<AppNameIcon, Long>>()

            // The counts of this aggregate are discarded; only its dataOrigins are kept, merged
            // across all days and deduplicated with distinct.
            val dataOrigins = client.aggregateGroupByPeriod(
                AggregateGroupByPeriodRequest(
                    metrics = setOf(StepsRecord.COUNT_TOTAL),
                    timeRangeFilter = timeRange,
                    timeRangeSlicer = Period.ofDays(1)
                )
            ).flatMap { it.result.dataOrigins }.distinct()

            for (origin in dataOrigins) {
                val packageName = origin.packageName
                // Origins with a blank package name are skipped, so their steps appear in no
                // date's breakdown.
                if (packageName.isBlank()) continue

                // Looked up once per origin and reused as the inner key for every date of that
                // origin.
                val appNameIcon = context.getAppNameIcon(packageName)

                val response = client.aggregateGroupByPeriod(
                    AggregateGroupByPeriodRequest(
                        metrics = setOf(StepsRecord.COUNT_TOTAL),
                        timeRangeFilter = timeRange,
                        timeRangeSlicer = Period.ofDays(1),
                        dataOriginFilter = setOf(origin)
                    )
                )

                // The first period of the response is skipped
                response.drop(1).forEach { group ->
                    val date = group.startTime.atZone(zoneId).toLocalDate()
                    // Unlike loadDailyStepCounts, a missing total becomes 0 and is still stored,
                    // so a date can map an app to zero steps. If two origins resolve to
                    // AppNameIcon keys that compare equal, merge adds their counts into one entry.
                    val count = group.result[StepsRecord.COUNT_TOTAL] ?: 0L

                    // Nest and aggregate them
                    enrichedResult.getOrPut(date) { LinkedHashMap() }
                        .merge(appNameIcon, count) { oldVal, newVal -> oldVal + newVal }
                }
            }

            // toSortedMap orders the dates ascending, and toMap turns each inner mutable map into
            // a plain Map for the result.
            enrichedResult.toSortedMap().mapValues { it.value.toMap() }
        } catch (e: Exception) {
            Log.e("HealthConnect", "loadStepsByOrigin error", e)
            emptyMap()
        }
    }

    /**
     * Turns exercise sessions in the range after the last sync point into HealthConnectWorkout
     * objects. It reads the sessions, resolves the user's weight in kilograms once for all of
     * them, then works out calories, duration, MET, title and icon key for each session.
     */
    suspend fun loadWorkouts(context: Context): List<HealthConnectWorkout> {
        return try {
            // The sync point is stored in epoch seconds under "health.connect.last.synced.at", and
            // with no stored value it defaults to 14 days before now. This method never writes it
            // back, so repeated calls cover the same range until that key changes.
            val lastSyncedAt =
                PreferencesStore.getLong("health.connect.last.synced.at",
                    Instant.now().minus(14, ChronoUnit.DAYS).epochSecond)
            val client = HealthConnectClient.getOrCreate(context)

            val sessionsResponse = client.readRecords(
                ReadRecordsRequest(
                    ExerciseSessionRecord::class,
                    TimeRangeFilter.after(Instant.ofEpochSecond(lastSyncedAt))
                )
            )

            // Weight comes from the app's user profile, not from Health Connect. A metric value
            // such as "70.5kg" has "kg" stripped to "70.5" before parsing; otherwise "lb" is
            // stripped and the parsed pounds are converted. A null user, a null weight or a null
            // parse result leaves weightInKG null.
            val currentUser = UserRepository.getUser()
            val weightInKG = currentUser?.let { user ->
                if (user.isMatrixUnit) {
                    user.weight?.replace("kg", "")?.parseDouble(Locale.US)
                } else {
                    user.weight?.replace("lb", "")
                        ?.parseDouble(Locale.US)?.let { it.poundsToKilograms() }
                }
            }

            // Each session costs one to three more reads in sumSessionCalories, so the request
            // count grows with the number of sessions.
            sessionsResponse.records.map { session ->
                val calories = sumSessionCalories(client, session)
                // Whole minutes, truncated: a session of 29 minutes 59 seconds gives 29, and one
                // shorter than a minute gives 0.
                val minutes =
                    ((session.endTime.epochSecond - session.startTime.epochSecond) / 60).toInt()
                // met is calories / (kg × hours). For example, 300 kcal over 30
                // minutes at 70 kg gives 300 / (70 × 0.5) ≈ 8.57. Zero minutes makes the value
                // infinite or NaN, and takeIf turns that into 0.0, as does a missing or unparsable
                // weight. For performedAt, atOffset followed by toInstant returns
                // session.startTime whatever offset is chosen.
                HealthConnectWorkout(
                    id = session.metadata.dataOrigin.packageName,
                    title = getWorkoutTitle(context, session),
                    duration = minutes,
                    calories = calories,
                    met = weightInKG?.let { weight ->
                        (calories / (weight * (minutes / 60.0))).takeIf { it.isFinite() }
                    } ?: 0.0,
                    iconType = getActivityName(session),
                    startAt = Date.from(
                        session.startTime.atOffset(
                            session.startZoneOffset
                                ?: ZoneId.systemDefault().rules.getOffset(session.startTime)
                        ).toInstant()
                    ),
                    endAt = session.endTime,
                )
            }
        } catch (e: Exception) {
            // A failure in reading sessions or resolving the user drops the whole list, not just
            // one session; a calorie failure alone is absorbed inside sumSessionCalories.
            Log.e("HealthConnect", "loadWorkouts error", e)
            emptyList()
        }
    }

    /**
     * Inserts at most one weight and one height record, both stamped with the same timestamp.
     * Kilograms win over pounds, and centimeters over feet and inches, when both are positive;
     * non-positive values count as absent. Returns false when nothing positive is given, when
     * either write permission is missing, or when the insert throws.
     */
    suspend fun saveBodyMetrics(
        context: Context,
        weightKg: Double? = null,
        weightLb: Double? = null,
        heightCm: Double? = null,
        heightFeet: Int? = null,
        heightInches: Int? = null,
        timestamp: Instant = Instant.now()
    ): Boolean {
        // The offset is taken for the timestamp itself, not for now, so a backdated entry across a
        // daylight-saving change gets the offset in force at that time.
        val zoneOffset = ZoneId.systemDefault().rules.getOffset(timestamp)
        
        // Build Weight Record if provided
        val weightRecord = when {
            (weightKg != null && weightKg > 0) -> WeightRecord(
                time = timestamp,
                zoneOffset = zoneOffset,
                weight = Mass.kilograms(weightKg),
                metadata = Metadata.manualEntry(clientRecordId = "weight-${timestamp.epochSecond}", clientRecordVersion = 1L)
            )
            (weightLb != null && weightLb > 0) -> WeightRecord(
                time = timestamp,
                zoneOffset = zoneOffset,
                weight = Mass.pounds(weightLb),
                metadata = Metadata.manualEntry(clientRecordId = "weight-${timestamp.epochSecond}", clientRecordVersion = 1L)
            )
            else -> null
        }
        
        // Build Height Record if provided
        val heightRecord = when {
            (heightCm != null && heightCm > 0) -> HeightRecord(
                time = timestamp,
                zoneOffset = zoneOffset,
                height = Length.meters(heightCm / 100.0),
                metadata = Metadata.manualEntry(clientRecordId = "height-${timestamp.epochSecond}", clientRecordVersion = 1L)
            )
            (heightFeet != null && heightFeet > 0 || heightInches != null && heightInches > 0) -> {
                // Negative parts are clamped to zero before they are combined: 5 ft and 9 in give
                // 5 × 12 + 9 = 69 inches, and 1 ft with -3 in gives 12.
                val totalInches = (heightFeet ?: 0).coerceAtLeast(0) * 12 + (heightInches ?: 0).coerceAtLeast(0)
                if (totalInches > 0) {
                    // Client record ids are built from the timestamp's epoch second with a
                    // "weight-" or "height-" prefix and version 1, so a weight and a height saved
                    // in one call get different ids.
                    HeightRecord(
                        time = timestamp,
                        zoneOffset = zoneOffset,
                        height = Length.inches(totalInches.toDouble()),
                        metadata = Metadata.manualEntry(clientRecordId = "height-${timestamp.epochSecond}", clientRecordVersion = 1L)
                    )
                } else null
            }
            else -> null
        }
        
        // At least one record must be provided
        if (weightRecord == null && heightRecord == null) {
            // Returns before the permission check, so a call with nothing to save never reaches
            // Health Connect.
            return false
        }
        
        // Check permissions
        if (!hasPermissions(context, bodyMetricsWritePermissions)) {
            // Only the write set is checked here; reading values back with loadLatestBodyMetrics
            // needs the separate read set.
            return false
        }
        
        return try {
            val client = HealthConnectClient.getOrCreate(context)
            val records = listOfNotNull(weightRecord, heightRecord).toMutableList()
            
            if (records.isEmpty()) return false

            // Both records, when present, are passed in one insertRecords call.
            client.insertRecords(records)
            true
        } catch (e: Exception) {
            Log.e("HealthConnect", "saveBodyMetrics error", e)
            false
        }
    }

    /**
     * Maps Health Connect exercise-type codes to short icon keys, and several types share a key:
     * walking and treadmill running both use "run". This table is separate from the mapping in
     * getWorkoutTitle, so a new type needs an entry in both places to get both an icon key and a
     * title.
     */
    private val exerciseTypeNames: Map<Int, String> = mapOf(
        ExerciseSessionRecord.EXERCISE_TYPE_RUNNING to "run",
        ExerciseSessionRecord.EXERCISE_TYPE_RUNNING_TREADMILL to "run",
        ExerciseSessionRecord.EXERCISE_TYPE_WALKING to "run",
        ExerciseSessionRecord.EXERCISE_TYPE_SKIING to "ski",

        ExerciseSessionRecord.EXERCISE_TYPE_BOOT_CAMP to "fitness",
        ExerciseSessionRecord.EXERCISE_TYPE_CALISTHENICS to "fitness",
        ExerciseSessionRecord.EXERCISE_TYPE_DANCING to "fitness",
        ExerciseSessionRecord.EXERCISE_TYPE_ELLIPTICAL to "fitness",
        ExerciseSessionRecord.EXERCISE_TYPE_EXERCISE_CLASS to "fitness",
        ExerciseSessionRecord.EXERCISE_TYPE_FENCING to "fitness",
        ExerciseSessionRecord.EXERCISE_TYPE_FRISBEE_DISC to "fitness",
        ExerciseSessionRecord.EXERCISE_TYPE_GUIDED_BREATHING to "fitness",
        ExerciseSessionRecord.EXERCISE_TYPE_HIGH_INTENSITY_INTERVAL_TRAINING to "fitness",

        ExerciseSessionRecord.EXERCISE_TYPE_HIKING to "fitness",
        ExerciseSessionRecord.EXERCISE_TYPE_OTHER_WORKOUT to "fitness",
        ExerciseSessionRecord.EXERCISE_TYPE_PARAGLIDING to "fitness",
        ExerciseSessionRecord.EXERCISE_TYPE_ROCK_CLIMBING to "fitness",
        ExerciseSessionRecord.EXERCISE_TYPE_STAIR_CLIMBING to "fitness",
        ExerciseSessionRecord.EXERCISE_TYPE_STAIR_CLIMBING_MACHINE to "fitness",
        ExerciseSessionRecord.EXERCISE_TYPE_STRENGTH_TRAINING to "fitness",
        ExerciseSessionRecord.EXERCISE_TYPE_STRETCHING to "fitness",
        ExerciseSessionRecord.EXERCISE_TYPE_WEIGHTLIFTING to "fitness",
        ExerciseSessionRecord.EXERCISE_TYPE_WHEELCHAIR to "fitness",

        ExerciseSessionRecord.EXERCISE_TYPE_GOLF to "golf",
        ExerciseSessionRecord.EXERCISE_TYPE_BIKING to "bike",
        ExerciseSessionRecord.EXERCISE_TYPE_BIKING_STATIONARY to "bike",

        ExerciseSessionRecord.EXERCISE_TYPE_SWIMMING_POOL to "swim",
        ExerciseSessionRecord.EXERCISE_TYPE_SWIMMING_OPEN_WATER to "swim",
        ExerciseSessionRecord.EXERCISE_TYPE_SCUBA_DIVING to "swim",
        ExerciseSessionRecord.EXERCISE_TYPE_WATER_POLO to "swim",

        ExerciseSessionRecord.EXERCISE_TYPE_ROWING to "rowing",
        ExerciseSessionRecord.EXERCISE_TYPE_ROWING_MACHINE to "rowing",
        ExerciseSessionRecord.EXERCISE_TYPE_PADDLING to "rowing",
        ExerciseSessionRecord.EXERCISE_TYPE_SAILING to "rowing",

        ExerciseSessionRecord.EXERCISE_TYPE_YOGA to "yoga",
        ExerciseSessionRecord.EXERCISE_TYPE_PILATES to "yoga",
        ExerciseSessionRecord.EXERCISE_TYPE_SKATING to "skateboard",
        ExerciseSessionRecord.EXERCISE_TYPE_ICE_SKATING to "skateboard",
        ExerciseSessionRecord.EXERCISE_TYPE_SNOWBOARDING to "snowboard",
        ExerciseSessionRecord.EXERCISE_TYPE_SNOWSHOEING to "snowboard",

        ExerciseSessionRecord.EXERCISE_TYPE_BASEBALL to "baseball",
        ExerciseSessionRecord.EXERCISE_TYPE_SOFTBALL to "baseball",
        ExerciseSessionRecord.EXERCISE_TYPE_BASKETBALL to "basketball",
        ExerciseSessionRecord.EXERCISE_TYPE_CRICKET to "cricket",

        ExerciseSessionRecord.EXERCISE_TYPE_FOOTBALL_AMERICAN to "football",
        ExerciseSessionRecord.EXERCISE_TYPE_FOOTBALL_AUSTRALIAN to "football",

        ExerciseSessionRecord.EXERCISE_TYPE_GYMNASTICS to "gymnastics",

        ExerciseSessionRecord.EXERCISE_TYPE_HANDBALL to "handball",

        ExerciseSessionRecord.EXERCISE_TYPE_ICE_HOCKEY to "hockey",
        ExerciseSessionRecord.EXERCISE_TYPE_ROLLER_HOCKEY to "hockey",

        ExerciseSessionRecord.EXERCISE_TYPE_BOXING to "mma",
        ExerciseSessionRecord.EXERCISE_TYPE_MARTIAL_ARTS to "mma",

        ExerciseSessionRecord.EXERCISE_TYPE_RUGBY to "rugby",

        ExerciseSessionRecord.EXERCISE_TYPE_SOCCER to "soccer",

        ExerciseSessionRecord.EXERCISE_TYPE_BADMINTON to "tennis",
        ExerciseSessionRecord.EXERCISE_TYPE_RACQUETBALL to "tennis",
        ExerciseSessionRecord.EXERCISE_TYPE_SQUASH to "tennis",
        ExerciseSessionRecord.EXERCISE_TYPE_TABLE_TENNIS to "tennis",
        ExerciseSessionRecord.EXERCISE_TYPE_TENNIS to "tennis",

        ExerciseSessionRecord.EXERCISE_TYPE_VOLLEYBALL to "volleyball",
        ExerciseSessionRecord.EXERCISE_TYPE_SURFING to "surfing"
    )


    /**
     * Any code with no entry in exerciseTypeNames gives "unknown".
     */
    private fun getActivityName(session: ExerciseSessionRecord): String {
        return exerciseTypeNames[session.exerciseType] ?: "unknown"
    }

    /**
     * Returns the session's energy in whole kilocalories. loadWorkouts uses it both as the
     * workout's calories and as the numerator of its MET value.
     */
    private suspend fun sumSessionCalories(
        client: HealthConnectClient,
        session: ExerciseSessionRecord
    ): Int {
        // Three reads in order: total-calorie records in the session window from the session's
        // own data origin; then the same type from any origin, but only if the first read found
        // nothing; then active calories from any origin, but only if both found nothing. Any failure
        // returns 0, so a workout still appears with zero calories.
        return try {
            var caloriesRecords =
                client.readRecords(
                    ReadRecordsRequest(
                        TotalCaloriesBurnedRecord::class,
                        timeRangeFilter = TimeRangeFilter.between(
                            session.startTime,
                            session.endTime
                        ),
                        dataOriginFilter = setOf(session.metadata.dataOrigin)
                    )
                ).records

            // If empty try again without dataOriginFilter
            if (caloriesRecords.isEmpty()) {
                caloriesRecords =
                    client.readRecords(
                        ReadRecordsRequest(
                            TotalCaloriesBurnedRecord::class,
                            timeRangeFilter = TimeRangeFilter.between(
                                session.startTime,
                                session.endTime
                            )
                        )
                    ).records
            }

            if (caloriesRecords.isNotEmpty()) {
                // All records in the window are summed in kilocalories and rounded once at the
                // end: 120.4 + 80.3 = 200.7, which rounds to 201.
                caloriesRecords.sumOf { it.energy.inKilocalories }.roundToInt()
            } else {
                val fallbackResponse = client.readRecords(
                    ReadRecordsRequest(
                        ActiveCaloriesBurnedRecord::class,
                        timeRangeFilter = TimeRangeFilter.between(
                            session.startTime,
                            session.endTime
                        )
                    )
                )
                // Active calories are summed the same way; if there are no records here either,
                // the empty sum is 0.0 and the result is 0.
                fallbackResponse.records.sumOf { it.energy.inKilocalories }.roundToInt()
            }
        } catch (e: Exception) {
            // The log message names caloriesForSession, so searching logs for this method's own
            // name finds nothing.
            Log.e("HealthConnect", "caloriesForSession error", e)
            0
        }
    }

    /**
     * A title set on the session always wins. Only a null title falls back to a localized name
     * chosen by exercise type, and any type not listed gets the generic unknown string.
     */
    private fun getWorkoutTitle(context: Context, session: ExerciseSessionRecord): String {
        return session.title ?: when (session.exerciseType) {
            ExerciseSessionRecord.EXERCISE_TYPE_OTHER_WORKOUT -> context.getString(StringRes.exercise_other)
            ExerciseSessionRecord.EXERCISE_TYPE_BADMINTON -> context.getString(StringRes.exercise_badminton)
            ExerciseSessionRecord.EXERCISE_TYPE_BASEBALL -> context.getString(StringRes.exercise_baseball)
            ExerciseSessionRecord.EXERCISE_TYPE_BASKETBALL -> context.getString(StringRes.exercise_basketball)
            ExerciseSessionRecord.EXERCISE_TYPE_BIKING -> context.getString(StringRes.exercise_biking)
            ExerciseSessionRecord.EXERCISE_TYPE_BIKING_STATIONARY -> context.getString(StringRes.exercise_biking_stationary)
            ExerciseSessionRecord.EXERCISE_TYPE_BOOT_CAMP -> context.getString(StringRes.exercise_boot_camp)
            ExerciseSessionRecord.EXERCISE_TYPE_BOXING -> context.getString(StringRes.exercise_boxing)
            ExerciseSessionRecord.EXERCISE_TYPE_CALISTHENICS -> context.getString(StringRes.exercise_calisthenics)
            ExerciseSessionRecord.EXERCISE_TYPE_CRICKET -> context.getString(StringRes.exercise_cricket)
            ExerciseSessionRecord.EXERCISE_TYPE_DANCING -> context.getString(StringRes.exercise_dancing)
            ExerciseSessionRecord.EXERCISE_TYPE_ELLIPTICAL -> context.getString(StringRes.exercise_elliptical)
            ExerciseSessionRecord.EXERCISE_TYPE_EXERCISE_CLASS -> context.getString(StringRes.exercise_class)
            ExerciseSessionRecord.EXERCISE_TYPE_FENCING -> context.getString(StringRes.exercise_fencing)
            ExerciseSessionRecord.EXERCISE_TYPE_FOOTBALL_AMERICAN -> context.getString(StringRes.exercise_football_american)
            ExerciseSessionRecord.EXERCISE_TYPE_FOOTBALL_AUSTRALIAN -> context.getString(StringRes.exercise_football_australian)
            ExerciseSessionRecord.EXERCISE_TYPE_FRISBEE_DISC -> context.getString(StringRes.exercise_frisbee_disc)
            ExerciseSessionRecord.EXERCISE_TYPE_GOLF -> context.getString(StringRes.exercise_golf)
            ExerciseSessionRecord.EXERCISE_TYPE_GUIDED_BREATHING -> context.getString(StringRes.exercise_guided_breathing)
            ExerciseSessionRecord.EXERCISE_TYPE_GYMNASTICS -> context.getString(StringRes.exercise_gymnastics)
            ExerciseSessionRecord.EXERCISE_TYPE_HANDBALL -> context.getString(StringRes.exercise_handball)
            ExerciseSessionRecord.EXERCISE_TYPE_HIGH_INTENSITY_INTERVAL_TRAINING -> context.getString(
                StringRes.exercise_high_intensity_interval_training
            )

            ExerciseSessionRecord.EXERCISE_TYPE_HIKING -> context.getString(StringRes.exercise_hiking)
            ExerciseSessionRecord.EXERCISE_TYPE_ICE_HOCKEY -> context.getString(StringRes.exercise_ice_hockey)
            ExerciseSessionRecord.EXERCISE_TYPE_ICE_SKATING -> context.getString(StringRes.exercise_ice_skating)
            ExerciseSessionRecord.EXERCISE_TYPE_MARTIAL_ARTS -> context.getString(StringRes.exercise_martial_arts)
            ExerciseSessionRecord.EXERCISE_TYPE_PADDLING -> context.getString(StringRes.exercise_paddling)
            ExerciseSessionRecord.EXERCISE_TYPE_PARAGLIDING -> context.getString(StringRes.exercise_paragliding)
            ExerciseSessionRecord.EXERCISE_TYPE_PILATES -> context.getString(StringRes.exercise_pilates)
            ExerciseSessionRecord.EXERCISE_TYPE_RACQUETBALL -> context.getString(StringRes.exercise_racquetball)
            ExerciseSessionRecord.EXERCISE_TYPE_ROCK_CLIMBING -> context.getString(StringRes.exercise_rock_climbing)
            ExerciseSessionRecord.EXERCISE_TYPE_ROLLER_HOCKEY -> context.getString(StringRes.exercise_roller_hockey)
            ExerciseSessionRecord.EXERCISE_TYPE_ROWING -> context.getString(StringRes.exercise_rowing)
            ExerciseSessionRecord.EXERCISE_TYPE_ROWING_MACHINE -> context.getString(StringRes.exercise_rowing_machine)
            ExerciseSessionRecord.EXERCISE_TYPE_RUGBY -> context.getString(StringRes.exercise_rugby)
            ExerciseSessionRecord.EXERCISE_TYPE_RUNNING -> context.getString(StringRes.exercise_running)
            ExerciseSessionRecord.EXERCISE_TYPE_RUNNING_TREADMILL -> context.getString(StringRes.exercise_running_treadmill)
            ExerciseSessionRecord.EXERCISE_TYPE_SAILING -> context.getString(StringRes.exercise_sailing)
            ExerciseSessionRecord.EXERCISE_TYPE_SCUBA_DIVING -> context.getString(StringRes.exercise_scuba_diving)
            ExerciseSessionRecord.EXERCISE_TYPE_SKATING -> context.getString(StringRes.exercise_skating)
            ExerciseSessionRecord.EXERCISE_TYPE_SKIING -> context.getString(StringRes.exercise_skiing)
            ExerciseSessionRecord.EXERCISE_TYPE_SNOWBOARDING -> context.getString(StringRes.exercise_snowboarding)
            ExerciseSessionRecord.EXERCISE_TYPE_SNOWSHOEING -> context.getString(StringRes.exercise_snowshoeing)
            ExerciseSessionRecord.EXERCISE_TYPE_SOCCER -> context.getString(StringRes.exercise_soccer)
            ExerciseSessionRecord.EXERCISE_TYPE_SOFTBALL -> context.getString(StringRes.exercise_softball)
            ExerciseSessionRecord.EXERCISE_TYPE_SQUASH -> context.getString(StringRes.exercise_squash)
            ExerciseSessionRecord.EXERCISE_TYPE_STAIR_CLIMBING -> context.getString(StringRes.exercise_stair_climbing)
            ExerciseSessionRecord.EXERCISE_TYPE_STAIR_CLIMBING_MACHINE -> context.getString(StringRes.exercise_stair_climbing_machine)
            ExerciseSessionRecord.EXERCISE_TYPE_STRENGTH_TRAINING -> context.getString(StringRes.exercise_strength_training)
            ExerciseSessionRecord.EXERCISE_TYPE_STRETCHING -> context.getString(StringRes.exercise_stretching)
            ExerciseSessionRecord.EXERCISE_TYPE_SURFING -> context.getString(StringRes.exercise_surfing)
            ExerciseSessionRecord.EXERCISE_TYPE_SWIMMING_OPEN_WATER -> context.getString(StringRes.exercise_swimming_open_water)
            ExerciseSessionRecord.EXERCISE_TYPE_SWIMMING_POOL -> context.getString(StringRes.exercise_swimming_pool)
            ExerciseSessionRecord.EXERCISE_TYPE_TABLE_TENNIS -> context.getString(StringRes.exercise_table_tennis)
            ExerciseSessionRecord.EXERCISE_TYPE_TENNIS -> context.getString(StringRes.exercise_tennis)
            ExerciseSessionRecord.EXERCISE_TYPE_VOLLEYBALL -> context.getString(StringRes.exercise_volleyball)
            ExerciseSessionRecord.EXERCISE_TYPE_WALKING -> context.getString(StringRes.exercise_walking)
            ExerciseSessionRecord.EXERCISE_TYPE_WATER_POLO -> context.getString(StringRes.exercise_water_polo)
            ExerciseSessionRecord.EXERCISE_TYPE_WEIGHTLIFTING -> context.getString(StringRes.exercise_weightlifting)
            ExerciseSessionRecord.EXERCISE_TYPE_WHEELCHAIR -> context.getString(StringRes.exercise_wheelchair)
            ExerciseSessionRecord.EXERCISE_TYPE_YOGA -> context.getString(StringRes.exercise_yoga)
            else -> context.getString(StringRes.exercise_unknown)
        }
    }
}
