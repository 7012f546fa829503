/*
 * Shows a user-ordered list of analytics cards, each one a layout from the binding, and asks a
 * matching controller to load data for every visible card. onViewCreated maps card types to views,
 * arranges them from AnalyticsCardStore, builds the controllers, wires the settings button and
 * banner, and then renders. onResume and a RESULT_OK from the settings screen both go through
 * refreshCards, which rebuilds and reloads only when the stored list differs from displayedCards.
 * Each rebuild pulls the ad view and the no-more-ads hint out and places them again among the
 * cards.
 */
package app.analytics.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import ads.banner.AdMobBannerView
import ads.banner.BannerAdSize as AdSize
import app.analytics.weekly.BmiRenderer
import app.analytics.weekly.GoalCard
import app.analytics.weekly.NetCaloriesChartController
import app.analytics.weekly.NutritionChartController
import app.analytics.weekly.StepsCard
import app.analytics.weekly.WeeklyProgressController
import app.analytics.weekly.WeightScreen
import app.binding.AnalyticsBinding
import app.media.launchInLifecycle
import app.res.BindingFragment
import app.user.UserRepository
import app.util.AppServices
import com.lorbevio.snapcal.StoreActivity
import com.lorbevio.snapcal.analytics.AnalyticsCardSettingsActivity

class AnalyticsFragment : BindingFragment<AnalyticsBinding>(AnalyticsBinding::inflate) {
    private lateinit var stepRenderer: StepsCard
    private lateinit var bmiRenderer: BmiRenderer
    private lateinit var weightRenderer: WeightScreen
    private lateinit var nutritionRenderer: NutritionChartController
    private lateinit var netCaloriesRenderer: NetCaloriesChartController
    private lateinit var collageRenderer: CollageRenderer
    private lateinit var goalRenderer: GoalCard
    private lateinit var weeklyProgressRenderer: WeeklyProgressController
    private lateinit var cardViewMap: Map<CardType, View>
    /**
     * The card list currently on screen, used by refreshCards to skip work when the stored list
     * has not changed.
     */
    private var displayedCards: List<AnalyticsCard> = emptyList()

    /**
     * Declared as a property initializer so the launcher is registered before the fragment is
     * started, which registerForActivityResult requires.
     */
    private val settingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onSettingsResult(result)
        }

    override fun onResume() {
        super.onResume()
        // onViewCreated has already set the lateinit controllers by this point, so these calls are
        // valid; steps are reloaded on every resume even when the card list is unchanged.
        refreshCards()
        stepRenderer.loadSteps(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Card types missing from this map are skipped by updateCardLayout and get no view.
        cardViewMap =
            mapOf(
                CardType.BMI to binding.layoutAnalyticsBmi.root,
                CardType.STEPS to binding.layoutAnalyticsSteps.root,
                CardType.WEIGHT to binding.layoutAnalyticsWeight.root,
                CardType.GOAL to binding.layoutAnalyticsGoal.root,
                CardType.NUTRITION to binding.layoutAnalyticsNutrition.root,
                CardType.NET_CALORIES to binding.layoutAnalyticsNetCalories.root,
                CardType.WEEKLY_PROGRESS to binding.layoutAnalyticsWeeklyProgress.root,
                CardType.COLLAGE to binding.layoutAnalyticsCollage.root,
            )

        displayedCards = AnalyticsCardStore.cards()
        // Only views are touched here, so the layout can be arranged before the controllers exist.
        updateCardLayout(displayedCards)

        netCaloriesRenderer =
            NetCaloriesChartController(
                binding.layoutAnalyticsNetCalories,
                this,
            )

        bmiRenderer = BmiRenderer(binding.layoutAnalyticsBmi, this)
        stepRenderer = StepsCard(binding.layoutAnalyticsSteps, this)
        weightRenderer =
            WeightScreen(binding.layoutAnalyticsWeight, this)
        goalRenderer = GoalCard(binding.layoutAnalyticsGoal, this)
        nutritionRenderer =
            NutritionChartController(binding.layoutAnalyticsNutrition, this)
        collageRenderer = CollageRenderer(binding.layoutAnalyticsCollage, this)
        weeklyProgressRenderer =
            WeeklyProgressController(
                binding.layoutAnalyticsWeeklyProgress,
                this,
            )

        binding.settingsButton.setOnClickListener {
            onSettingsClicked(it)
        }

        // The banner needs a user and a non-null banner id, and is shown to non-premium users or
        // when AppServices.isTestingDisabled returns true. The no-more-ads hint becomes visible
        // and clickable only after the banner loads.
        launchInLifecycle {
            val user = UserRepository.getUser()
            if (user != null) {
                val bannerId = user.admobBannerId
                if (!user.premium || AppServices.isTestingDisabled) {
                    if (bannerId != null) {
                        AdMobBannerView(
                            requireContext(),
                            bannerId,
                            binding.layoutAdView,
                            AdSize.ADAPTIVE,
                            collapsible = false,
                            onLoaded = {
                                binding.textViewNoMoreAds.visibility = View.VISIBLE
                                binding.textViewNoMoreAds.setOnClickListener {
                                    val intent =
                                        Intent(requireContext(), StoreActivity::class.java)
                                    startActivity(intent)
                                }
                            },
                        )
                    }
                }
            }
        }

        // Must stay after the controllers are assigned, because renderCards reads the lateinit
        // fields and would throw UninitializedPropertyAccessException earlier.
        renderCards(displayedCards)
    }

    private fun onSettingsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            refreshCards()
        }
    }

    private fun onSettingsClicked(view: View) {
        val intent =
            Intent(
                requireContext(),
                AnalyticsCardSettingsActivity::class.java,
            )
        settingsLauncher.launch(intent)
    }

    /**
     * Rebuilds the container's children in the order of cards, keeping hidden cards as GONE
     * children so that indexes still match the card list.
     */
    private fun updateCardLayout(cards: List<AnalyticsCard>) {
        val container = binding.layoutAnalyticsCards
        val adView = binding.layoutAdView
        val noMoreAds = binding.textViewNoMoreAds
        (adView.parent as? ViewGroup)?.removeView(adView)
        (noMoreAds.parent as? ViewGroup)?.removeView(noMoreAds)
        container.removeAllViews()

        cards.forEach { card ->
            val view = cardViewMap[card.type]
            if (view != null) {
                container.addView(view)
                view.visibility = if (card.visible) View.VISIBLE else View.GONE
            }
        }

        // The ad goes in the middle of the visible cards, followed by the no-more-ads hint.
        val visibleIndexes = mutableListOf<Int>()
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            if (child.visibility == View.VISIBLE) {
                visibleIndexes.add(i)
            }
        }
        val middleIndex =
            if (visibleIndexes.isEmpty()) {
                container.childCount
            } else {
                // Example: with eight children of which 0, 2 and 5 are visible, size / 2 = 1 picks
                // index 2, so the ad lands just before the second visible card and the hint at 3.
                // With no visible cards the ad is appended at the end.
                visibleIndexes[visibleIndexes.size / 2]
            }

        val safeAdIndex = middleIndex.coerceIn(0, container.childCount)
        container.addView(adView, safeAdIndex)
        // After the ad is added childCount has grown by one, so safeAdIndex + 1 is always a valid
        // position directly after it.
        val safeNoMoreIndex = (safeAdIndex + 1).coerceIn(0, container.childCount)
        container.addView(noMoreAds, safeNoMoreIndex)
    }

    private fun refreshCards() {
        val cards = AnalyticsCardStore.cards()
        // List equality compares the elements with equals, so a settings round trip that changes
        // nothing causes no relayout and no reload.
        if (cards != displayedCards) {
            displayedCards = cards
            updateCardLayout(cards)
            renderCards(cards)
        }
    }

    private fun renderCards(cards: List<AnalyticsCard>) {
        // Hidden cards are skipped, so their controllers fetch nothing until the card is shown
        // again.
        val visibleCards = cards.filter { it.visible }
        visibleCards.forEach { card ->
            when (card.type) {
                CardType.BMI -> bmiRenderer.refresh()
                CardType.STEPS -> stepRenderer.loadSteps()
                CardType.WEIGHT -> weightRenderer.updateChart()
                CardType.GOAL -> goalRenderer.refresh()
                CardType.NUTRITION -> nutritionRenderer.refresh()
                CardType.NET_CALORIES -> netCaloriesRenderer.reload()
                CardType.WEEKLY_PROGRESS -> weeklyProgressRenderer.loadProgress()
                CardType.COLLAGE -> collageRenderer.loadCollage()
            }
        }
    }
}
