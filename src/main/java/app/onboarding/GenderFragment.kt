/*
 * Lets the user choose male or female through two radio buttons and saves the choice. It follows
 * the same flow as the activity factor screen: preselect from the cached user, send a server patch
 * on submit, update the cache only after a non-null response, then let the host activity either
 * advance sign-up or post any recalculated calorie limit and finish.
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
import com.lorbevio.snapcal.appuser.Gender
import app.binding.RadioGroupBinding
import com.lorbevio.snapcal.signup.FragmentSkeletonActivity
import com.lorbevio.snapcal.signup.SignUpActivity
import kotlinx.coroutines.launch

class GenderFragment : BaseBindingFragment<RadioGroupBinding>(RadioGroupBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both listeners enable the button; a preselect from the coroutine below fires them too,
        // so a returning user can resubmit without touching anything.
        binding.radioTwo.setOnCheckedChangeListener { _, _ ->
            binding.button.isEnabled = true
        }
        binding.radioOne.setOnCheckedChangeListener { _, _ ->
            binding.button.isEnabled = true
        }

        // Preselect the option matching the stored gender
        viewLifecycleOwner.lifecycleScope.launch {
            val info = UserRepository.getUser()
            if (info != null) {
                info.gender?.let {
                    // A null stored gender skips this entirely, leaving both buttons unchecked.
                    when (it) {
                        Gender.male -> binding.radioTwo.isChecked = true
                        Gender.female -> binding.radioOne.isChecked = true
                    }
                }
            }
        }

        binding.button.setOnClickListener {
            var checked: Int = binding.radioGroup.checkedRadioButtonId
            // radioTwo maps to male and radioOne to female, matching the preselect above; any
            // other id, including -1 for no selection, falls back to male.
            val gender = when (checked) {
                binding.radioTwo.id -> Gender.male
                binding.radioOne.id -> Gender.female
                else -> Gender.male
            }
            launchInFragment {
                // Returning on a null body skips saving, navigation and finishing, so the user
                // stays on this screen.
                val appUser = ApiProvider.getApi().updateAppUser(
                    AppUserPatch(gender = gender)
                ).body() ?: return@launchInFragment
                val info = UserRepository.getUser()
                if (info != null) {
                    info.gender = gender
                    UserRepository.saveUser(info)
                }
                (activity as? SignUpActivity)?.let { it.navigateNext() }
                (activity as? FragmentSkeletonActivity)?.let {
                    if (appUser.calorieLimitRecalculated) {
                        EventBus.getInstance().post(DailyCalorieEvent(appUser.dailyCalorie!!))
                    }
                    it.finish()
                }
            }
        }

    }

}
