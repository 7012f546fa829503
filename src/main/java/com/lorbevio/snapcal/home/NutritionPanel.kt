/*
 * Fills a nutrient panel from a MicroNutrient and a goal. bindNutrients is the entry point: it
 * reads whether the user is premium, wires the unlock button to StoreActivity and each nutrient
 * row to its info page in a custom tab, then asks the MicroNutrient for daily-value percentages.
 * Each amount string and its percentage go through bindNutrientRow, which splits the amount with
 * parseAmount, writes amount, unit and bracketed percentage into the text view, and sets the bar's
 * progress and colour. Fiber, vitamin C, vitamin D and calcium are bound for every user; the other
 * thirteen rows are bound only for premium users.
 */
package com.lorbevio.snapcal.home

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.binding.ProgressStatsBinding
import app.media.formatNumber
import app.media.parseBigDecimal
import app.media.parseDouble
import app.media.openCustomTab
import app.user.UserRepository
import app.res.ColorRes
import com.lorbevio.snapcal.StoreActivity
import com.google.android.material.color.MaterialColors
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.util.Locale

// The info pages open in a custom tab of the row's context.
private fun openCustomTab(context: Context, url: String) = context.openCustomTab(url)

/**
 * Holds no state of its own, so every call works only on the binding it is given.
 */
object NutritionPanel {

    // Splits an amount such as "12.5mg" into its number and its unit.
    private fun parseAmount(value: String): Pair<String, String> {
        val v = value.trim()
        // The unit is matched case-insensitively but always returned in lower case, so "3MG" gives
        // ("3", "mg"). The "mg" branch must stay before the else branch, because "mg" also ends in
        // "g" and would otherwise lose only its last letter and become "3m". Any other input is
        // taken as grams by dropping its last character: "12.5g" gives ("12.5", "g"), and an empty
        // string gives ("", "g").
        return when {
            v.endsWith("mcg", ignoreCase = true) -> Pair(v.dropLast(3), "mcg")
            v.endsWith("mg", ignoreCase = true) -> Pair(v.dropLast(2), "mg")
            else -> Pair(v.dropLast(1), "g")
        }
    }

    // percentDv is a percentage of the daily value, where 100 means the full amount. warning
    // decides which colour the bar takes once that amount is reached.
    private fun bindNutrientRow(
        tv: AppCompatTextView,
        nutrient: String?,
        percentDv: Double,
        indicator: LinearProgressIndicator,
        warning: Boolean = false
    ) {
        // A missing amount is shown as zero grams: null becomes "0g", which splits into ("0",
        // "g").
        val (num, unit) = parseAmount(nutrient ?: "0g")

        // Both parses use Locale.US. The number of fraction digits allowed is the input's own
        // decimal scale: "12.50" has scale 2 and "12" has scale 0, so the amount keeps the digits
        // it was written with. If formatNumber returns null, the number part of the text is left
        // empty and only the unit and percentage show.
        val amountText = num.parseDouble(Locale.US).formatNumber(maxFractionDigits = num.parseBigDecimal(Locale.US).scale()) ?: ""
        val percentText = percentDv.formatNumber(1)
        tv.text = "$amountText$unit ($percentText%)"
        // Progress is the percentage times 100, cut to an integer, and the change is animated:
        // 45.3 percent becomes 4530, 120 percent becomes 12000, and 45.339 percent becomes 4533.
        indicator.setProgress((percentDv * 100).toInt(), true)
        // From 100 percent of the daily value, nutrients flagged as a warning get the limit colour
        // and all others the goal colour; under it, the bar has the normal (primary) colour again.
        if (percentDv >= 100) {
            indicator.setIndicatorColor(
                indicator.context.getColor(
                    if (warning) ColorRes.limitExceeded else ColorRes.goalReached
                )
            )
        } else indicator.setIndicatorColor(MaterialColors.getColor(indicator, com.google.android.material.R.attr.colorPrimary))
    }

    // Starts the store screen from the unlock button's own context.
    private fun openStore(binding: ProgressStatsBinding, view: View) {
        binding.buttonUnlock.context.startActivity(Intent(binding.buttonUnlock.context, StoreActivity::class.java))
    }
    // Each of these info openers takes the context from the tapped row and opens that nutrient's
    // page in a custom tab; they differ only in the page they open.
    private fun openFiberInfo(view: View) {
        val context = view.context
        val url = "https://www.foodlog.example/page/nutrition/fiber.html"
        openCustomTab(context, url)
    }
    private fun openVitaminCInfo(view: View) {
        val context = view.context
        val url = "https://www.foodlog.example/page/nutrition/vitamin-c.html"
        openCustomTab(context, url)
    }
    private fun openVitaminDInfo(view: View) {
        val context = view.context
        val url = "https://www.foodlog.example/page/nutrition/vitamin-d.html"
        openCustomTab(context, url)
    }
    private fun openCalciumInfo(view: View) {
        val context = view.context
        val url = "https://www.foodlog.example/page/nutrition/calcium.html"
        openCustomTab(context, url)
    }
    private fun openIronInfo(view: View) {
        val context = view.context
        val url = "https://www.foodlog.example/page/nutrition/iron.html"
        openCustomTab(context, url)
    }
    private fun openMagnesiumInfo(view: View) {
        val context = view.context
        val url = "https://www.foodlog.example/page/nutrition/magnesium.html"
        openCustomTab(context, url)
    }
    private fun openPotassiumInfo(view: View) {
        val context = view.context
        val url = "https://www.foodlog.example/page/nutrition/potassium.html"
        openCustomTab(context, url)
    }
    private fun openZincInfo(view: View) {
        val context = view.context
        val url = "https://www.foodlog.example/page/nutrition/zinc.html"
        openCustomTab(context, url)
    }
    private fun openVitaminB12Info(view: View) {
        val context = view.context
        val url = "https://www.foodlog.example/page/nutrition/vitamin-b12.html"
        openCustomTab(context, url)
    }
    private fun openFolateInfo(view: View) {
        val context = view.context
        val url = "https://www.foodlog.example/page/nutrition/folate.html"
        openCustomTab(context, url)
    }
    private fun openSodiumInfo(view: View) {
        val context = view.context
        val url = "https://www.foodlog.example/page/nutrition/sodium.html"
        openCustomTab(context, url)
    }
    private fun openSugarsInfo(view: View) {
        val context = view.context
        val url = "https://www.foodlog.example/page/nutrition/sugars.html"
        openCustomTab(context, url)
    }
    private fun openAddedSugarsInfo(view: View) {
        val context = view.context
        val url = "https://www.foodlog.example/page/nutrition/added-sugars.html"
        openCustomTab(context, url)
    }
    private fun openSaturatedFatInfo(view: View) {
        val context = view.context
        val url = "https://www.foodlog.example/page/nutrition/saturated-fat.html"
        openCustomTab(context, url)
    }
    private fun openTransFatInfo(view: View) {
        val context = view.context
        val url = "https://www.foodlog.example/page/nutrition/trans-fat.html"
        openCustomTab(context, url)
    }
    private fun openUnsaturatedFatInfo(view: View) {
        val context = view.context
        val url = "https://www.foodlog.example/page/nutrition/unsaturated-fat.html"
        openCustomTab(context, url)
    }
    private fun openCholesterolInfo(view: View) {
        val context = view.context
        val url = "https://www.foodlog.example/page/nutrition/cholesterol.html"
        openCustomTab(context, url)
    }

    // Suspends while the user is read; the view updates that follow run in the caller's coroutine
    // context.
    suspend fun bindNutrients(
        micro: MicroNutrient,
        goal: Int,
        binding: ProgressStatsBinding
    ) {
        // The user is read once per bind, and a missing user counts as not premium, because null
        // == true is false.
        val premium = UserRepository.getUser()?.premium == true
        // GONE rather than INVISIBLE, so a hidden unlock button takes no space in the layout.
        binding.buttonUnlock.visibility = if (premium) View.GONE else View.VISIBLE
        // Listeners are set again on every bind; setOnClickListener replaces the previous one, so
        // repeated binds do not stack handlers.
        binding.buttonUnlock.setOnClickListener { openStore(binding, it) }

        // Row listeners are set whatever the premium state, so a locked row still opens its info
        // page when tapped.
        binding.rowFiber.setOnClickListener { openFiberInfo(it) }
        binding.rowVitaminC.setOnClickListener { openVitaminCInfo(it) }
        binding.rowVitaminD.setOnClickListener { openVitaminDInfo(it) }
        binding.rowCalcium.setOnClickListener { openCalciumInfo(it) }
        binding.rowIron.setOnClickListener { openIronInfo(it) }
        binding.rowMagnesium.setOnClickListener { openMagnesiumInfo(it) }
        binding.rowPotassium.setOnClickListener { openPotassiumInfo(it) }
        binding.rowZinc.setOnClickListener { openZincInfo(it) }
        binding.rowVitaminB12.setOnClickListener { openVitaminB12Info(it) }
        binding.rowFolate.setOnClickListener { openFolateInfo(it) }
        binding.rowSodium.setOnClickListener { openSodiumInfo(it) }
        binding.rowAddedSugars.setOnClickListener { openAddedSugarsInfo(it) }
        binding.rowSaturatedFat.setOnClickListener { openSaturatedFatInfo(it) }
        binding.rowSugars.setOnClickListener { openSugarsInfo(it) }
        binding.rowCholesterol.setOnClickListener { openCholesterolInfo(it) }
        binding.rowTransFat.setOnClickListener { openTransFatInfo(it) }
        binding.rowUnsaturatedFat.setOnClickListener { openUnsaturatedFatInfo(it) }

        // All percentages are computed once here from the goal and then read field by field for
        // each row below.
        val dv = micro.makeMicroNutrientPercent(goal)
        // These four rows use the default warning of false, so at 100 percent or more their bars
        // take the goal colour.
        bindNutrientRow(binding.textViewFiberPercent, micro.fiber, dv.fiber, binding.progressIndicatorFiber)
        bindNutrientRow(binding.textViewVitaminCPercent, micro.vitaminC, dv.vitaminC, binding.progressIndicatorVitaminC)
        bindNutrientRow(binding.textViewVitaminDPercent, micro.vitaminD, dv.vitaminD, binding.progressIndicatorVitaminD)
        bindNutrientRow(binding.textViewCalciumPercent, micro.calcium, dv.calcium, binding.progressIndicatorCalcium)
        // The remaining rows are shown to premium users only; others see a lock icon instead.
        listOf(
            Triple(binding.textViewIronPercent, binding.progressIndicatorIron, binding.imageViewIronLock) to Triple(
                micro.iron,
                dv.iron,
                false
            ),
            Triple(binding.textViewMagnesiumPercent, binding.progressIndicatorMagnesium, binding.imageViewMagnesiumLock) to Triple(
                micro.magnesium, dv.magnesium, false
            ),
            Triple(binding.textViewPotassiumPercent, binding.progressIndicatorPotassium, binding.imageViewPotassiumLock) to Triple(
                micro.potassium,
                dv.potassium,
                false
            ),
            Triple(binding.textViewZincPercent, binding.progressIndicatorZinc, binding.imageViewZincLock) to Triple(
                micro.zinc,
                dv.zinc,
                false
            ),
            Triple(binding.textViewVitaminB12Percent, binding.progressIndicatorVitaminB12, binding.imageViewVitaminB12Lock) to Triple(
                micro.vitaminB12,
                dv.vitaminB12,
                false
            ),
            Triple(binding.textViewFolatePercent, binding.progressIndicatorFolate, binding.imageViewFolateLock) to Triple(
                micro.folate,
                dv.folate,
                false
            ),
            Triple(binding.textViewSodiumPercent, binding.progressIndicatorSodium, binding.imageViewSodiumLock) to Triple(
                micro.sodium,
                dv.sodium,
                true
            ),
            Triple(binding.textViewSugarsPercent, binding.progressIndicatorSugars, binding.imageViewSugarsLock) to Triple(
                micro.sugarTotal,
                dv.sugars,
                true
            ),
            Triple(binding.textViewAddedSugarsPercent, binding.progressIndicatorAddedSugars, binding.imageViewAddedSugarsLock) to Triple(
                micro.addedSugar,
                dv.addedSugars,
                true
            ),
            Triple(binding.textViewSaturatedFatPercent, binding.progressIndicatorSaturatedFat, binding.imageViewSaturatedFatLock) to Triple(
                micro.saturatedFat,
                dv.saturatedFat,
                true
            ),
            Triple(binding.textViewTransFatPercent, binding.progressIndicatorTransFat, binding.imageViewTransFatLock) to Triple(
                micro.transFat,
                dv.transFat,
                true
            ),
            Triple(binding.textViewCholesterolPercent, binding.progressIndicatorCholesterol, binding.imageViewCholesterolLock) to Triple(
                micro.cholesterol,
                dv.cholesterol,
                true
            ),
            Triple(binding.textViewUnsaturatedFatPercent, binding.progressIndicatorUnsaturatedFat, binding.imageViewUnsaturatedFatLock) to Triple(
                micro.unsatFat,
                dv.unsatFat,
                false
            )
        ).forEach { (views, data) ->
            val (tv, indicator, lock) = views
            // warning is true for sodium, sugars, added sugars, saturated fat, trans fat and
            // cholesterol, and false for the other seven locked rows, so only those six turn the
            // limit colour at 100 percent.
            val (value, percent, warning) = data
            // Premium users see the value: the lock is hidden and the text is shown before the row
            // is bound.
            if (premium) {
                lock.visibility = View.GONE
                tv.visibility = View.VISIBLE
                bindNutrientRow(tv, value, percent, indicator, warning)
            } else {
                // For other users bindNutrientRow is not called, so neither the text nor the bar
                // is updated, and the lock icon takes the text's place.
                lock.visibility = View.VISIBLE
                tv.visibility = View.GONE
            }
        }
    }
}
