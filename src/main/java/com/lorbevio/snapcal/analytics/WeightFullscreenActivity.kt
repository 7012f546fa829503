package com.lorbevio.snapcal.analytics

import android.os.Bundle
import android.view.View
import app.analytics.weekly.WeightScreen
import app.binding.ChartPanelBinding
import app.res.BindingActivity
import app.res.LayoutRes

/** The weight card's chart on a screen of its own (landscape, see the manifest). */
class WeightFullscreenActivity :
    BindingActivity<ChartPanelBinding>({ ChartPanelBinding.bind(it.inflate(LayoutRes.chartPanel, null)) }) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.iconTwo.visibility = View.GONE
        WeightScreen(binding, this).updateChart()
    }
}
