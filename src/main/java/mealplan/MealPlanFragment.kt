/*
 * Shows a daily calorie record's meal plan as a card with three row states and lets the user
 * generate, open or configure the plan. showDailyCalorie defers its setup until the card has been
 * laid out, then wires click handlers and an event subscription. Each of these changes the shared
 * DailyCalorie's mealPlan and then calls renderMealPlanState to match the visible rows to its
 * state. Generating moves the state to preparing, then to prepared with the returned plan or back
 * to none, and a successful plan is also posted as a MealPlanUpdatedEvent.
 */
package mealplan

import android.content.Intent
import android.view.View
import android.view.ViewTreeObserver
import app.ads.BaseBindingFragment
import app.binding.CardActionsBinding
import app.event.EventBus
import app.event.MealPlanUpdatedEvent
import app.media.animateIn
import app.media.launchInLifecycle
import app.media.createSkeleton
import app.util.ApiProvider
import com.lorbevio.snapcal.home.DailyCalorie
import com.lorbevio.snapcal.home.MealPlan
import com.lorbevio.snapcal.home.display.mealplan.MealPlanActivity
import com.lorbevio.snapcal.home.display.mealplan.MealPlanSettingActivity

class MealPlanFragment : BaseBindingFragment<CardActionsBinding>(CardActionsBinding::inflate) {

    /**
     * Setup waits for onGlobalLayout so the card already has a measured height to pin before any
     * row is shown or hidden.
     */
    override fun showDailyCalorie(data: DailyCalorie) {

        binding.root.viewTreeObserver
            .addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes the body run once; later layout passes
                    // would otherwise register the click handlers and the event subscription
                    // again.
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Pin the current height so switching states does not resize the card
                    val height = binding.root.height
                    binding.root.layoutParams.height = height

                    // The first render uses whatever state the incoming data already carries.
                    renderMealPlanState(data)

                    binding.primaryButton.setOnClickListener {
                        // Show the loading state while the plan is requested
                        data.mealPlan.state = MealPlan.State.preparing
                        renderMealPlanState(data)
                        this@MealPlanFragment.launchInLifecycle {
                            // The request is keyed by the record's id, and data.mealPlan is
                            // replaced only when the response body is non-null.
                            val response = ApiProvider.getApi().generateMealPlan(data.id)
                            val mealPlan = response.body() as MealPlan?

                            if (mealPlan != null) {
                                data.mealPlan = mealPlan
                                // The returned plan is marked prepared here, whatever state it
                                // arrived with.
                                data.mealPlan.state = MealPlan.State.prepared

                                renderMealPlanState(data)
                                EventBus.getInstance().post(MealPlanUpdatedEvent(mealPlan.plan))
                            } else {
                                // No meal plan returned
                                data.mealPlan.state = MealPlan.State.none
                                // The previous plan object is kept and only its state drops to
                                // none, so the first row with the generate button shows again.
                                renderMealPlanState(data)
                            }
                        }
                    }
                    binding.secondaryButton.setOnClickListener {
                        // The plan text and id are read when the button is clicked, so the
                        // activity gets the latest plan, including one set by an event.
                        startActivity(
                            Intent(requireContext(), MealPlanActivity::class.java)
                                .putExtra("KEY_CONTENT", data.mealPlan.plan)
                                .putExtra("KEY_ID", data.id)
                        )
                    }
                    binding.icon.setOnClickListener {
                        startActivity(
                            Intent(
                                requireContext(),
                                MealPlanSettingActivity::class.java
                            )
                        )
                    }

                    this@MealPlanFragment.launchInLifecycle {
                        EventBus.getInstance().subscribe(MealPlanUpdatedEvent::class.java) { event ->
                            data.mealPlan = MealPlan(event.mealPlan)
                            renderMealPlanState(data)
                        }
                    }
                }
            })
    }

    /**
     * Each listed state makes exactly one of firstRow, secondRow and thirdRow visible; fourthRow
     * and caption are touched only in the preparing and prepared branches.
     */
    private fun renderMealPlanState(calorie: DailyCalorie) {
        when (calorie.mealPlan.state) {

            MealPlan.State.none -> {
                binding.apply {
                    firstRow.visibility = View.VISIBLE
                    thirdRow.visibility = View.GONE
                    secondRow.visibility = View.GONE
                }
            }

            MealPlan.State.preparing -> {
                binding.apply {
                    thirdRow.visibility = View.GONE
                    secondRow.visibility = View.VISIBLE
                    firstRow.visibility = View.GONE
                    fourthRow.createSkeleton().showSkeleton()
                }
            }

            MealPlan.State.prepared -> {
                binding.apply {
                    thirdRow.visibility = View.VISIBLE
                    secondRow.visibility = View.GONE
                    firstRow.visibility = View.GONE
                    // The caption gets the plan text before it is animated in.
                    caption.text = calorie.mealPlan.plan
                    animateIn(caption)
                }
            }
        }
    }
}
