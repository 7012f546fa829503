/*
 * Streams a feed item's description from the server into a bottom sheet and fades each received
 * chunk into view. onViewCreated opens the stream for the id given to setFeedId, so setFeedId must
 * be called before the view is created, or the sheet dismisses itself at once. Every chunk goes
 * through typeText, which keeps the full text in textBuffer and restarts one shared fade animator
 * for the newest chunk. When the stream ends normally, the text is handed to callback and moved
 * into a second plain view, and the sheet is made cancelable and sized to its content. On a stream
 * error the sheet is dismissed.
 */
package app.feed

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.api.SseClient
import app.binding.RelativeActionBinding
import app.dialog.BaseBindingBottomSheetFragment
import app.media.createSkeleton
import app.media.fadeIn
import app.media.getColorCompat
import app.media.launchInSheetFragment
import app.res.ColorRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class DescriptionDialog : BaseBindingBottomSheetFragment<RelativeActionBinding>(
    bindingFactory = RelativeActionBinding::inflate,
    false,
    false
) {

    private var feedId: Long? = null
    /**
     * Receives the whole streamed text once the stream completes without error; the default is the
     * no-op ignoreText.
     */
    var callback: (String) -> Unit = ::ignoreText

    /**
     * Holds every chunk received so far, so each redraw can rebuild the full text and know where
     * the newest chunk begins.
     */
    private val textBuffer = StringBuilder()

    /**
     * Only the newest chunk's animator is kept, so the next chunk can cancel it before drawing.
     */
    private var fadeAnimator: ValueAnimator? = null

    private fun ignoreText(text: String) { /* Do nothing on purpose */
    }

    private fun typeText(text: String) {
        // Stop if the fragment isn't attached
        if (!isAdded) return

        // For a buffer holding "Hello" and the chunk " world", startIndex is 5 and endIndex is 11,
        // covering exactly the appended chunk.
        val startIndex = textBuffer.length
        val endIndex = startIndex + text.length
        textBuffer.append(text)
        // A fresh builder per chunk carries no spans from earlier calls, so older chunks show in
        // the view's default text color while only the new one starts transparent.
        val displayText = SpannableStringBuilder(textBuffer.toString())

        // Set the new chunk transparent at first
        displayText.setSpan(
            ForegroundColorSpan(Color.TRANSPARENT),
            startIndex,
            endIndex,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Stop the previous chunk's fade so it no longer writes its older text
        fadeAnimator?.cancel()

        // Safe call to binding
        getBindingOrNull()?.textView1?.setText(displayText)

        // Animate fade-in of the new chunk
        val colorTarget = requireContext().getColorCompat(ColorRes.color28)
        // Alpha runs from 0 to 255 over 500 ms; each step adds a color span at the target color
        // with that alpha over the chunk's range on the same builder and pushes it to the view
        // again.
        ValueAnimator.ofInt(0, 255).also { fadeAnimator = it }.apply {
            duration = 500
            addUpdateListener { animator ->
                val alpha = animator.animatedValue as Int
                val colorWithAlpha = Color.argb(
                    alpha,
                    Color.red(colorTarget),
                    Color.green(colorTarget),
                    Color.blue(colorTarget)
                )
                displayText.setSpan(
                    ForegroundColorSpan(colorWithAlpha),
                    startIndex,
                    endIndex,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Safe call in case dialog was dismissed mid-animation
                getBindingOrNull()?.textView1?.setText(displayText)
            }
        }.start()
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    fun setFeedId(id: Long) {
        feedId = id
    }

    /**
     * Throws IllegalArgumentException when setFeedId has not been called.
     */
    fun requireFeedId(): Long = requireNotNull(feedId)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an id there is nothing to request, so the sheet closes before any view setup.
        if (feedId == null) {
            dismiss()
            return
        }
        val skeletonView = binding.linearLayout.createSkeleton().apply {
            showSkeleton()
        }

        // Enables the close button after three seconds, even while the stream is still running.
        launchInSheetFragment {
            delay(3000)
            binding.button.isEnabled = true
        }

        // The flow runs as a child of this coroutine; onCompletion sits before catch, so on an
        // error it runs first and returns early, then catch handles the error.
        lifecycleScope.launch {
            SseClient.FEED_DESCRIPTION.stream(
                parameters = mapOf("id" to requireFeedId().toString())
            ).onEach { value ->
                skeletonView.showOriginal()
                binding.linearLayout.isGone = true
                binding.textView1.isVisible = true
                typeText(value)
            }.onCompletion { throwable ->
                if (throwable != null) {
                    return@onCompletion
                }
                // Finished generation

                callback(binding.textView1.text.toString())

                // Swap the streaming text for the completed text
                binding.textView1.isGone = true
                binding.textView2.isVisible = true
                // toString drops the fade spans, so the second view gets the plain text in full
                // color.
                binding.textView2.setText(binding.textView1.text.toString())
                binding.textView2.fadeIn()

                // Re-enable button
                binding.button.isEnabled = true

                // ************ Dialog Resizing ************
                val dialog = dialog as? BottomSheetDialog
                val bottomDetailsSheet =
                    dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)

                bottomDetailsSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    // Lets the sheet resize to the height of the final text.
                    behavior.isFitToContents =
                        true
                }

                // From here the user can dismiss the sheet by the usual sheet gestures.
                dialog?.setCancelable(true)

            }.catch {
                // Catches failures from the stream and from the onEach and onCompletion steps
                // above it, then closes the sheet.
                dismiss()
            }.launchIn(this)
        }

        // dismissOnClick ignores the clicked view and only closes the sheet.
        binding.button.setOnClickListener(::dismissOnClick)
    }

}
