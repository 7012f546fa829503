package com.lorbevio.snapcal.home.display.mealplan

import android.os.Bundle
import app.binding.DialogInputBinding2
import app.media.launchInActivityWithDialog
import app.res.BindingActivity
import app.util.ApiProvider

/**
 * What the user wants meal plans to keep in mind: the saved prompt is shown and saved back to the
 * server, which uses it for the next plans.
 */
class MealPlanSettingActivity : BindingActivity<DialogInputBinding2>(DialogInputBinding2::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchInActivityWithDialog {
            binding.input.setText(ApiProvider.getApi().getMealPlanPrompt().body()?.prompt)
        }
        binding.button.setOnClickListener {
            launchInActivityWithDialog {
                val saved = ApiProvider.getApi()
                    .requestMealPlanPrompt(MealPlanPromptRequest(binding.input.text?.toString().orEmpty().trim()))
                if (saved.isSuccessful) finish()
            }
        }
    }
}
