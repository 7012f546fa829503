package com.lorbevio.snapcal.analytics

import android.os.Bundle
import android.view.View
import app.analytics.weekly.NetCaloriesChartController
import app.binding.FrameContainerBinding2
import app.res.BindingActivity

/** The net-calorie card's chart on a screen of its own (landscape, see the manifest). */
class NetCaloriesFullscreenActivity : BindingActivity<FrameContainerBinding2>(FrameContainerBinding2::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.frame.imageView.visibility = View.GONE
        NetCaloriesChartController(binding.frame, this).reload()
    }
}
