/*
 * Queues a background job that analyzes a food entry and hands the resulting daily calorie record
 * to the caller. analyzeFood builds and enqueues the job, then observes its status for the given
 * lifecycle owner. Once the job reaches a finished state, observeResult either calls onFailed or
 * loads the record by the id the job returned, then calls onSuccess and refreshes the widget.
 */
package app.fooddetail

import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.util.ApiProvider
import app.media.launchInLifecycle
import app.media.sendWidgetUpdateBroadcast
import com.lorbevio.snapcal.home.DailyCalorie
import com.lorbevio.snapcal.home.food.FoodAnalysisWorker
import com.lorbevio.snapcal.home.food.FoodRequest

private fun buildWorkRequest(request: FoodRequest): OneTimeWorkRequest {
    val workRequest = OneTimeWorkRequestBuilder<FoodAnalysisWorker>()
        .setInputData(
            Data.Builder().apply {
                putLong("id", request.dailyCalorieLogId)
                putString("url", request.url)
                putString("description", request.description)
                putString("barcode", request.barcode)
            }.build()
        )
        .setConstraints(
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        ).also {
            // Expedited execution is requested only on Android S and later; if the expedited quota
            // is used up, the job runs as ordinary work instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                it.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            }
        }.build()

    return workRequest
}

fun analyzeFood(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    request: FoodRequest,
    onSuccess: (DailyCalorie) -> Unit,
    onFailed: () -> Unit,
) {
    val workRequest = buildWorkRequest(request = request)

    WorkManager.getInstance(context).enqueue(workRequest)
    WorkManager.getInstance(context).getWorkInfoByIdLiveData(workRequest.id)
        .observe(lifecycleOwner, Observer { observeResult(onFailed, lifecycleOwner, onSuccess, context, it) })
}

private fun observeResult(
    onFailed: () -> Unit,
    lifecycleOwner: LifecycleOwner,
    onSuccess: (DailyCalorie) -> Unit,
    context: Context,
    workInfo: WorkInfo?
) {
    // Enqueued, running and blocked states are ignored, so the callbacks run only once the job has
    // finished.
    if (workInfo != null && workInfo.state.isFinished) {
        if (workInfo.state == WorkInfo.State.FAILED) {
            onFailed()
            return
        }
        // -1 means the worker produced no daily calorie entry
        val dailyCalorieId = workInfo.outputData.getLong("dailyCalorieId", -1L)
        // A cancelled job is finished but not FAILED; it carries no output, so the default of -1
        // is read here and onFailed runs.
        if (dailyCalorieId == -1L) {
            onFailed()
            return
        }

        lifecycleOwner.launchInLifecycle {
            val result = ApiProvider.getApi().getDailyCalorie(dailyCalorieId = dailyCalorieId)
            // A response with no body, such as an error response, calls onFailed, and the widget
            // update is sent only after onSuccess.
            result.body()?.also {
                onSuccess(it)
                context.sendWidgetUpdateBroadcast()
            } ?: onFailed()
        }
    }
}
