package app.onboarding

import android.os.Bundle
import android.view.View
import app.media.getColorCompat
import app.media.launchInFragment
import app.res.ColorRes
import com.lorbevio.snapcal.databinding.FragmentAiSetupProgressBinding
import com.lorbevio.snapcal.signup.SignUpActivity
import kotlinx.coroutines.delay

class AiSetupProgressFragment
    : BaseBindingFragment<FragmentAiSetupProgressBinding>(FragmentAiSetupProgressBinding::inflate) {

    // The three lists line up by index: entry i of each belongs to the same step, so they must
    // stay the same length.
    val progressIndicators by lazy { listOf(
        binding.spinner1, binding.spinner2, binding.spinner3, binding.spinner4,
        binding.spinner5, binding.spinner6, binding.spinner7, binding.spinner8
    ) }
    val iconViews by lazy { listOf(
        binding.icon1, binding.icon2, binding.icon3, binding.icon4,
        binding.icon5, binding.icon6, binding.icon7, binding.icon8
    ) }
    val labelViews by lazy { listOf(
        binding.label1, binding.label2, binding.label3, binding.label4,
        binding.label5, binding.label6, binding.label7, binding.label8
    ) }

    private var animationStarted = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener {
            launchInFragment { (activity as? SignUpActivity)?.redirect() }
        }
    }

    override fun onPageShown() {
        super.onPageShown()
        // onPageShown can fire on every visit to the page. The flag makes the animation run only
        // once per fragment instance.
        if (animationStarted) return
        animationStarted = true
        launchInFragment {
            // Completes each step after a random delay and highlights the next label
            for (i in progressIndicators.indices) {
                // Each of the eight steps waits 700–1200 ms, so the button enables after roughly
                // 5.6 to 9.6 s.
                delay((700..1200).random().toLong())
                progressIndicators[i].visibility = View.INVISIBLE
                iconViews[i].visibility = View.VISIBLE
                // getOrNull skips the last step, which has no next label to highlight.
                labelViews.getOrNull(i + 1)?.setTextColor(requireContext().getColorCompat(ColorRes.pink))
            }
            binding.actionButton.isEnabled = true
        }
    }
}
