/*
 * Lets the user pick a lose, maintain or gain goal from three radio options, preselecting the
 * stored goal and enabling the action button once an option changes. Saving sends a patch to the
 * API. Only when the response has a body and a cached user exists does it update that user and
 * post a goal-changed event. It then moves on according to the host activity, using an as? cast
 * for each of the goal-setting pager, sign-up and skeleton hosts.
 */
package app.goalweight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import app.event.DailyCalorieEvent
import app.event.EventBus
import app.event.GoalChangedEvent
import app.media.launchInFragment
import app.onboarding.BaseBindingFragment
import app.user.UserRepository
import app.util.ApiProvider
import com.lorbevio.snapcal.appuser.AppUserPatch
import com.lorbevio.snapcal.appuser.GoalType
import app.binding.RadioGroupBinding2
import com.lorbevio.snapcal.signup.FragmentSkeletonActivity
import com.lorbevio.snapcal.signup.SignUpActivity
import com.lorbevio.snapcal.signup.goal.GoalSettingPagerActivity
import kotlinx.coroutines.launch

class GoalTypeFragment : BaseBindingFragment<RadioGroupBinding2>(BindingInflater) {
    object BindingInflater: (LayoutInflater, ViewGroup?, Boolean)-> RadioGroupBinding2 by RadioGroupBinding2::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().optionTwo.setOnCheckedChangeListener(::onLoseChecked)
        requireBinding().optionThree.setOnCheckedChangeListener(::onMaintainChecked)
        requireBinding().optionOne.setOnCheckedChangeListener(::onGainChecked)

        // The stored user is read in the view's lifecycle scope, so this coroutine is cancelled
        // with the view. Because the listeners are registered first, setting isChecked here also
        // enables the action button.
        viewLifecycleOwner.lifecycleScope.launch {
            val user = UserRepository.getUser()
            user?.goalType?.let {
                when(it) {
                    GoalType.lose -> requireBinding().optionTwo.isChecked = true
                    GoalType.maintain -> requireBinding().optionThree.isChecked = true
                    GoalType.gain -> requireBinding().optionOne.isChecked = true
                }
            }
        }

        requireBinding().actionButton.setOnClickListener(::onSaveClicked)
    }

    /**
     * Any check change enables the button, even a button becoming unchecked, and nothing here
     * disables it again.
     */
    private fun onLoseChecked(button: CompoundButton, isChecked: Boolean) {
        requireBinding().actionButton.isEnabled = true
    }

    private fun onMaintainChecked(button: CompoundButton, isChecked: Boolean) {
        requireBinding().actionButton.isEnabled = true
    }

    private fun onGainChecked(button: CompoundButton, isChecked: Boolean) {
        requireBinding().actionButton.isEnabled = true
    }

    private fun onSaveClicked(ignoredView: View) {

        // Option two maps to lose, three to maintain and one to gain. With no button checked the
        // id matches none of them, so the else branch falls back to maintain.
        val newType = when(requireBinding().optionGroup.checkedRadioButtonId) {
            requireBinding().optionTwo.id -> {
                GoalType.lose
            }
            requireBinding().optionThree.id -> {
                GoalType.maintain
            }
            requireBinding().optionOne.id -> {
                GoalType.gain
            }
            else -> GoalType.maintain
        }

        launchInFragment {
            val updateResponse = ApiProvider.getApi().updateAppUser(AppUserPatch(goalType = newType)).body()
            // A null body ends the save before the cached user is changed or any event is posted.
            updateResponse ?: return@launchInFragment
            // If no user is cached, the flow stops here even though the server was already
            // updated.
            UserRepository.getUser()?.apply {
                goalType = newType
                UserRepository.saveUser(this)
            } ?: return@launchInFragment
            EventBus.getInstance().post(GoalChangedEvent())

            // A pager host gets the new daily calorie only when the server reports that the limit
            // was recalculated.
            if (activity is GoalSettingPagerActivity && updateResponse.calorieLimitRecalculated) {
                EventBus.getInstance().post(DailyCalorieEvent(updateResponse.dailyCalorie!!))
            }
            // Maintain closes the pager, while lose or gain waits for its next step.
            if(newType == GoalType.maintain) {
                // the host activity might not be a GoalSettingPagerActivity
                (activity as? GoalSettingPagerActivity)?.finish()
            } else {
                (activity as? GoalSettingPagerActivity)?.awaitNext()
            }

            (activity as? SignUpActivity)?.navigateNext(
                if(newType == GoalType.maintain) 2 else 0
            )

            (activity as? FragmentSkeletonActivity)?.apply {
                // A skeleton host also posts a recalculated calorie, then finishes after every
                // save that reaches this point.
                if(updateResponse.calorieLimitRecalculated) {
                    EventBus.getInstance().post(DailyCalorieEvent(updateResponse.dailyCalorie!!))
                }
                finish()
            }
        }
    }
}
