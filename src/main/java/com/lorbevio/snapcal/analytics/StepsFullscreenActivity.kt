package com.lorbevio.snapcal.analytics

import android.os.Bundle
import android.view.View
import app.analytics.weekly.StepsCard
import app.binding.BarChartBinding2
import app.res.BindingActivity
import app.res.LayoutRes

/** The steps card's chart on a screen of its own (landscape, see the manifest). */
class StepsFullscreenActivity :
    BindingActivity<BarChartBinding2>({ BarChartBinding2.bind(it.inflate(LayoutRes.barChart2, null)) }) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.image2.visibility = View.GONE
        StepsCard(binding, this).loadSteps()
    }
}
