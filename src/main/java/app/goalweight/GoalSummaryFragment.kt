package app.goalweight

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.ActionRowBinding
import app.media.launchInFragment
import app.onboarding.BaseBindingFragment
import app.res.StringRes
import app.user.UserRepository
import com.lorbevio.snapcal.signup.SignUpActivity
import com.lorbevio.snapcal.signup.goal.GoalSettingPagerActivity
import kotlinx.coroutines.launch

/**
 * The last goal step: the current weight beside the goal just saved. Continuing closes the goal
 * setting or moves sign-up on.
 */
class GoalSummaryFragment : BaseBindingFragment<ActionRowBinding>(ActionRowBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            launchInFragment {
                (activity as? GoalSettingPagerActivity)?.awaitNext()
                (activity as? SignUpActivity)?.navigateNext()
            }
        }
    }

    // Shown after the goal weight page saved, so the user holds the new goal.
    override fun onPageShown() {
        super.onPageShown()
        lifecycleScope.launch {
            val user = UserRepository.getUser() ?: return@launch
            bindingOrNull?.primaryText?.text = getString(StringRes.goalSummary, user.displayWeight(), user.displayGoalWeight())
        }
    }
}
