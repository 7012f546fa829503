/*
 * Lets the user pick one of five radio options, each tied to a fixed activity factor value, and
 * saves the choice. The cached user's stored factor preselects the matching option. Submitting
 * sends the value to the server and, only if a response body comes back, updates the cached user.
 * The host activity then decides what happens next: sign-up advances, while the standalone host
 * may post a recalculated daily calorie figure and then closes.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util.ApiProvider
import app.event.DailyCalorieEvent
import app.event.EventBus
import app.media.launchInFragment
import app.user.UserRepository
import com.lorbevio.snapcal.appuser.AppUserPatch
import app.binding.SortOptionsBinding
import com.lorbevio.snapcal.signup.FragmentSkeletonActivity
import com.lorbevio.snapcal.signup.SignUpActivity
import kotlinx.coroutines.launch

class ActivityFactorFragment : BaseBindingFragment<SortOptionsBinding>(SortOptionsBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any check change enables submit, and nothing here disables it again; the listeners are
        // attached before the preselect coroutine, so a programmatic preselect enables submit too.
        binding.optionFive.setOnCheckedChangeListener { _, _ ->
            binding.submitButton.isEnabled = true
        }
        binding.optionThree.setOnCheckedChangeListener { _, _ ->
            binding.submitButton.isEnabled = true
        }
        binding.optionFour.setOnCheckedChangeListener { _, _ ->
            binding.submitButton.isEnabled = true
        }
        binding.optionOne.setOnCheckedChangeListener { _, _ ->
            binding.submitButton.isEnabled = true
        }
        binding.optionTwo.setOnCheckedChangeListener { _, _ ->
            binding.submitButton.isEnabled = true
        }

        // Preselect the option matching the stored activity factor
        viewLifecycleOwner.lifecycleScope.launch {
            val info = UserRepository.getUser()
            if (info != null) {
                info.activityFactor?.let {
                    // Only an exact double match checks a button, so a stored value such as 1.5
                    // leaves every option unchecked.
                    when (it.toDouble()) {
                        1.2 -> binding.optionFive.isChecked = true
                        1.375 -> binding.optionThree.isChecked = true
                        1.55 -> binding.optionFour.isChecked = true
                        1.725 -> binding.optionOne.isChecked = true
                        1.9 -> binding.optionTwo.isChecked = true
                    }
                }
            }
        }

        binding.submitButton.setOnClickListener {
            var activityFactor: Double
            // checkedRadioButtonId is -1 when nothing is checked; that case, like any unmatched
            // id, falls through to 1.2.
            var checked: Int = binding.optionGroup.checkedRadioButtonId
            if (checked == binding.optionFive.id) activityFactor = 1.2
            else if (checked == binding.optionThree.id) activityFactor = 1.375
            else if (checked == binding.optionFour.id) activityFactor = 1.55
            else if (checked == binding.optionOne.id) activityFactor = 1.725
            else if (checked == binding.optionTwo.id) activityFactor = 1.9
            else activityFactor = 1.2

            launchInFragment {
                // A null body ends the coroutine before the cache, navigation or event are
                // touched, so a failed update changes nothing locally.
                val appUser = ApiProvider.getApi().updateAppUser(
                    AppUserPatch(activityFactor = activityFactor)
                ).body() ?: return@launchInFragment
                val info = UserRepository.getUser()
                if (info != null) {
                    info.activityFactor = activityFactor
                    UserRepository.saveUser(info)
                }
                (activity as? SignUpActivity)?.let { it.navigateNext() }
                (activity as? FragmentSkeletonActivity)?.let {
                    // Only this host posts the event, and only when the server reports a
                    // recalculated limit; the sign-up host just moves on.
                    if (appUser.calorieLimitRecalculated) {
                        EventBus.getInstance().post(DailyCalorieEvent(appUser.dailyCalorie!!))
                    }
                    it.finish()
                }
            }
        }
    }

}
