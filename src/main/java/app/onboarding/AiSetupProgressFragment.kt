/*
 * Runs a timed eight-step progress animation the first time this page is shown, then lets the user
 * continue in the sign-up flow. The three view lists are index-aligned, so position i in each list
 * belongs to the same step. A coroutine walks the steps in order. For each step it hides the
 * indicator, shows the icon and colors the next label. The action button is enabled only after the
 * last step, and its click calls navigateNext on the hosting SignUpActivity.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import app.media.getColorCompat
import app.media.launchInFragment
import app.res.ColorRes
import app.binding.ProgressItemBinding
import com.lorbevio.snapcal.signup.SignUpActivity
import kotlinx.coroutines.delay

class AiSetupProgressFragment
    : BaseBindingFragment<ProgressItemBinding>(ProgressItemBinding::inflate) {

    val progressIndicators by lazy { listOf(
        binding.progressIndicator1, binding.progressIndicator2, binding.progressIndicator3, binding.progressIndicator4,
        binding.progressIndicator5, binding.progressIndicator6, binding.progressIndicator7, binding.progressIndicator8
    ) }
    val iconViews by lazy { listOf(
        binding.progressImage1, binding.progressImage2, binding.progressImage3, binding.progressImage4,
        binding.progressImage5, binding.progressImage6, binding.progressImage7, binding.progressImage8
    ) }
    val labelViews by lazy { listOf(
        binding.progressText1, binding.progressText2, binding.progressText3, binding.progressText4,
        binding.progressText5, binding.progressText6, binding.progressText7, binding.progressText8
    ) }

    // Set on the first onPageShown so that later calls do not start the animation again; nothing
    // here resets it.
    private var animationStarted = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener {
            launchInFragment { (activity as? SignUpActivity)?.navigateNext() }
        }
    }

    override fun onPageShown() {
        super.onPageShown()
        if (animationStarted) return
        animationStarted = true
        launchInFragment {
            // Completes each step after a random delay and highlights the next label
            for (i in progressIndicators.indices) {
                // Each step waits 700 to 1200 ms, so all eight steps take between 5.6 and 9.6
                // seconds.
                delay((700..1200).random().toLong())
                progressIndicators[i].visibility = View.INVISIBLE
                iconViews[i].visibility = View.VISIBLE
                // getOrNull skips the last step: when i is 7 there is no label at index 8, so
                // nothing is recolored.
                labelViews.getOrNull(i + 1)?.setTextColor(requireContext().getColorCompat(ColorRes.pink))
            }
            binding.actionButton.isEnabled = true
        }
    }
}
