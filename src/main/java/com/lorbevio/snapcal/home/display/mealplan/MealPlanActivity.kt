package com.lorbevio.snapcal.home.display.mealplan

import android.os.Bundle
import app.binding.FloatingActionLayoutBinding
import app.event.EventBus
import app.event.MealPlanUpdatedEvent
import app.media.launchInActivityWithDialog
import app.res.BindingActivity
import app.util.ApiProvider

/**
 * The day's meal plan in full, as the meal plan card hands it on (KEY_CONTENT, the day's id in
 * KEY_ID). The button asks for another plan for the day, which the card then shows too.
 */
class MealPlanActivity : BindingActivity<FloatingActionLayoutBinding>(FloatingActionLayoutBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.textView.text = intent.getStringExtra("KEY_CONTENT")
        binding.fab.setOnClickListener {
            launchInActivityWithDialog {
                val mealPlan = ApiProvider.getApi().regenerateMealPlan(intent.getLongExtra("KEY_ID", 0)).body()
                if (mealPlan != null) {
                    binding.textView.text = mealPlan.plan
                    EventBus.getInstance().post(MealPlanUpdatedEvent(mealPlan.plan))
                }
            }
        }
    }
}
