package com.lorbevio.snapcal.analytics

import android.os.Bundle
import android.view.View
import app.analytics.weekly.NutritionChartController
import app.binding.ContainerBinding
import app.res.BindingActivity

/** The nutrition card's chart on a screen of its own (landscape, see the manifest). */
class NutritionFullscreenActivity : BindingActivity<ContainerBinding>(ContainerBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.contentBinding.imageView.visibility = View.GONE
        NutritionChartController(binding.contentBinding, this).refresh()
    }
}
