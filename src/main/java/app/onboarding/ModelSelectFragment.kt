/*
 * Lets the user choose an AI model from a list fetched from the API and stores the choice on the
 * server and in the cached user. While the list loads, a skeleton covers the model area. It is
 * then replaced by one radio row per model. Tapping a row records it in selectedModel and relabels
 * the button. Pressing the button either sends a non-premium user toward premium for a premium
 * model, or logs the change, patches the server user, updates the cached user and advances or
 * closes the host activity.
 */
package app.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.children
import app.binding.FragmentModelSelectBinding
import app.binding.RadioRowBinding
import app.event.EventBus
import app.event.ModelsChangedEvent
import app.media.descendantViews
import app.media.launchInFragment
import app.media.launchInLifecycle
import app.media.createSkeleton
import app.user.UserRepository
import app.res.DrawableRes
import app.res.StringRes
import app.util.ApiProvider
import com.lorbevio.snapcal.StoreActivity
import com.lorbevio.snapcal.appuser.AppUserPatch
import com.lorbevio.snapcal.signup.AiModel
import com.lorbevio.snapcal.signup.FragmentSkeletonActivity
import com.lorbevio.snapcal.signup.SignUpActivity
import com.google.firebase.analytics.FirebaseAnalytics

class ModelSelectFragment : BaseBindingFragment<FragmentModelSelectBinding>(BindingInflater) {
    /**
     * Stays null until a row is tapped, so button presses before that do nothing.
     */
    private var selectedModel: AiModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        launchInFragment {
            val skeletonView = binding.layoutModelSkeleton.createSkeleton()
            skeletonView.showSkeleton()
            val user = UserRepository.getUser()
            // A missing user counts as not premium.
            val userPremium = user?.premium == true
            val result = ApiProvider.getApi().getAiModels()
            val items = result.body()

            // With no body the skeleton stays in place and the button is enabled, but
            // selectedModel is still null, so its click returns at once.
            if (items == null) {
                binding.button.isEnabled = true
                return@launchInFragment
            }

            skeletonView.showOriginal()
            binding.layoutModelSkeleton.visibility = View.GONE
            binding.layoutModel.removeAllViews()

            // Rows are added one per returned model, in the order the API returned them.
            for (item in items) {
                val row = RadioRowBinding.inflate(LayoutInflater.from(requireContext()))
                row.titleText.text = item.displayName
                row.subtitleText.text = item.description
                row.titleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (item.premium) DrawableRes.premiumBadge else 0, 0, 0, 0
                )
                row.container.setOnClickListener {
                    // Rows share no radio group, so single choice is kept by hand: every row and
                    // any RadioButton inside it is cleared before the tapped row is marked.
                    binding.layoutModel.children.forEach { child ->
                        child.isSelected = false
                        (child as? ViewGroup)?.descendantViews()?.filter { it is RadioButton }
                            ?.forEach { (it as RadioButton).isChecked = false }
                    }
                    row.root.isSelected = true
                    row.radioButton.isChecked = true
                    // For example, a premium model with a non-premium user shows the unlock label,
                    // while any other pair shows the confirm label.
                    binding.button.text = getString(
                        if (item.premium && !userPremium) StringRes.unlockPremium else StringRes.confirm
                    )
                    binding.button.isEnabled = true
                    selectedModel = item
                }
                binding.layoutModel.addView(row.root)
            }
        }

        // Any models-changed event resets the label to confirm, whatever row is selected.
        viewLifecycleOwner.launchInLifecycle {
            EventBus.getInstance().subscribe(ModelsChangedEvent::class.java) {
                binding.button.text = getString(StringRes.confirm)
            }
        }

        binding.button.setOnClickListener {
            val model = selectedModel ?: return@setOnClickListener
            launchInFragment {
                val user = UserRepository.getUser()
                val userPremium = user?.premium == true
                // Premium status is read again at click time rather than reusing the value from
                // list loading.
                if (model.premium && !userPremium) {
                    (activity as? SignUpActivity)?.openPremiumPrompt()
                    (activity as? FragmentSkeletonActivity)?.let { skeletonActivity ->
                        skeletonActivity.startActivity(
                            Intent(skeletonActivity, StoreActivity::class.java)
                        )
                    }
                    return@launchInFragment
                }

                launchInLifecycle {
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
                    firebaseAnalytics.logEvent("ai_model_changed", Bundle().apply {
                        putString("model", model.code)
                    })

                    val patchResult = ApiProvider.getApi().updateAppUser(
                        AppUserPatch(modelCode = model.code)
                    )
                    // If the patch returns no body, the cached user is left as is and the host
                    // activity neither advances nor finishes.
                    patchResult.body() ?: return@launchInLifecycle

                    // The cached user is changed only after the server has accepted the new model
                    // code.
                    UserRepository.getUser()?.let { savedUser ->
                        savedUser.modelCode = model.code
                        savedUser.modelDisplayName = model.displayName
                        UserRepository.saveUser(savedUser)
                    }
                    (activity as? SignUpActivity)?.navigateNext()
                    (activity as? FragmentSkeletonActivity)?.finish()
                }
            }
        }
    }

    /**
     * Passed to the base class as the factory that inflates this fragment's view binding.
     */
    private companion object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentModelSelectBinding {
        override fun invoke(
            inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
        ) = FragmentModelSelectBinding.inflate(
            inflater, container, attachToRoot
        )
    }
}
