package app.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.event.DailyCalorieEvent
import app.event.EventBus
import app.media.launchInLifecycle
import app.res.BindingFragment
import com.lorbevio.snapcal.home.DailyCalorie

/**
 * Base of the home cards: the home screen hands each card the day with showDailyCalorie, and every
 * DailyCalorieEvent redraws the card with the changed day.
 */
abstract class BaseBindingFragment<T : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> T
) : BindingFragment<T>(inflate) {

    abstract fun showDailyCalorie(data: DailyCalorie)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.launchInLifecycle {
            EventBus.getInstance().subscribe(DailyCalorieEvent::class.java) { showDailyCalorie(it.dailyCalorie) }
        }
    }
}
