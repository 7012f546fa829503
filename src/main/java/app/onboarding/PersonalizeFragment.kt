/*
 * Streams advice text from SseClient.FETCH_ADVICE and reveals it chunk by chunk, fading each new
 * chunk in. A skeleton is shown until the first chunk arrives. When the stream ends normally, the
 * streamed text is replaced by a static copy that fades in. The continue button is enabled in
 * three cases: 3 seconds after view creation, when the stream completes normally, or when it
 * fails. The started flag and textBuffer are reset in onDestroyView, so a recreated view starts a
 * fresh stream.
 */
package app.onboarding

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.api.SseClient
import app.media.createSkeleton
import app.media.fadeIn
import app.media.getColorCompat
import app.media.launchInFragment
import app.res.ColorRes
import app.binding.FragmentPersonalizeBinding
import com.lorbevio.snapcal.signup.SignUpActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PersonalizeFragment
    : BaseBindingFragment<FragmentPersonalizeBinding>(FragmentPersonalizeBinding::inflate) {

    private var started = false
    // Holds all text received so far, because each chunk re-renders the whole buffer.
    private val textBuffer = StringBuilder()
    // Only the latest chunk's animator is kept, and starting a new one cancels the one before it.
    private var fadeAnimator: ValueAnimator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener {
            launchInFragment { (activity as? SignUpActivity)?.navigateNext() }
        }
        // 3 seconds before you can move on
        launchInFragment {
            delay(3000)
            binding.button.isEnabled = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (!started) {
            started = true
            val skeleton = binding.layoutSkeleton.createSkeleton()
            skeleton.showSkeleton()
            // The view lifecycle scope cancels collection when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                var isFirst = true
                SseClient.FETCH_ADVICE.stream()
                    .onEach { text ->
                        if (isFirst) {
                            skeleton.showOriginal()
                            binding.textView1.visibility = View.VISIBLE
                            binding.layoutSkeleton.visibility = View.GONE
                            isFirst = false
                        }
                        appendText(text)
                    }
                    .onCompletion { cause ->
                        if (cause == null) {
                            binding.button.isEnabled = true
                            binding.textView1.visibility = View.GONE
                            binding.textViewMessageCompleted.visibility = View.VISIBLE
                            // toString drops the spans, so the final message shows plain text in
                            // that view's own color.
                            binding.textViewMessageCompleted.text = binding.textView1.text.toString()
                            binding.textViewMessageCompleted.fadeIn()
                        }
                    }
                    .catch { binding?.button?.isEnabled = true }
                    .launchIn(this)

            }
        }
    }

    override fun onDestroyView() {
        fadeAnimator?.cancel()
        fadeAnimator = null
        started = false
        textBuffer.clear()
        super.onDestroyView()
    }

    // Appends the received text to [textBuffer] and fades the new part in
    private fun appendText(s: String) {
        // Returns when the fragment is not attached, because requireContext below would throw.
        if (!isAdded) return

        // Example: a buffer of "Hello" (5 chars) plus " world" (6 chars) gives start 5 and end 11,
        // which covers only the new chunk.
        val start = textBuffer.length
        val end = start + s.length
        textBuffer.append(s)

        // The builder is rebuilt from plain text, so earlier chunks carry no span and show in the
        // view's default color.
        val spannable = SpannableStringBuilder(textBuffer.toString())

        // Initially set appended part to transparent
        spannable.setSpan(
            ForegroundColorSpan(Color.TRANSPARENT),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding?.textView1?.text = spannable

        val targetColor = requireContext().getColorCompat(ColorRes.pink)
        fadeAnimator?.cancel()
        // Over 500 ms, each frame sets a span at the current alpha (0 to 255) in pink over the new
        // chunk, then reassigns the text so the view redraws.
        val animator = ValueAnimator.ofInt(0, 255)
        fadeAnimator = animator
        animator.duration = 500 // milliseconds
        animator.addUpdateListener { animatorValue ->
            val alpha = animatorValue.animatedValue as Int
            spannable.setSpan(
                ForegroundColorSpan(Color.argb(alpha, Color.red(targetColor), Color.green(targetColor), Color.blue(targetColor))),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding?.textView1?.text = spannable
        }
        animator.start()
    }
}
