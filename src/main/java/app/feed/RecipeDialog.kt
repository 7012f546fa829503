/*
 * Streams a feed item's recipe from the server into a bottom sheet, revealing each received piece
 * of text with a short fade. setFeedId has to be called before the view exists; onViewCreated
 * reads that id, shows a loading skeleton and collects the stream. Each piece is appended in
 * typeText, where textBuffer and a single fadeAnimator are shared across calls. A normal end of
 * the stream passes the text to callback, shows it in a second plain view, and makes the sheet
 * cancelable and content-sized. An error closes the sheet.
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

internal class RecipeDialog :
    BaseBindingBottomSheetFragment<RelativeActionBinding>(
        bindingFactory = RelativeActionBinding::inflate,
        false,
        false
    ) {

    private var feedId: Long? = null
    /**
     * Called with the full recipe text only after a normal end of the stream; by default it does
     * nothing.
     */
    var callback: (String) -> Unit = ::ignoreText

    /**
     * Accumulates all pieces so far; its length before appending marks where the new piece starts.
     */
    private val textBuffer = StringBuilder()

    /**
     * Tracks the running fade so a newer piece can stop it before replacing the text.
     */
    private var fadeAnimator: ValueAnimator? = null

    private fun ignoreText(text: String) { /* Do nothing on purpose */
    }

    private fun typeText(text: String) {
        // Stop if the fragment isn't attached
        if (!isAdded) return

        // If the buffer has 12 characters and the piece has 4, the fade span covers indices 12 to
        // 16.
        val startIndex = textBuffer.length
        val endIndex = startIndex + text.length
        textBuffer.append(text)
        // Each call builds a new spannable from the whole buffer, so earlier pieces lose their
        // fade spans and appear in the default color at once.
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
        // Each animation frame replaces the piece's color span with the target color at the
        // current alpha, going from 0 to 255 over 500 ms, and redraws the view.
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
     * Fails with IllegalArgumentException if no id was set.
     */
    fun requireFeedId(): Long = requireNotNull(feedId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No id means no request can be made, so the sheet is closed before the skeleton or the
        // stream start.
        if (feedId == null) {
            dismiss()
            return
        }
        val skeletonView = binding.linearLayout.createSkeleton().apply {
            showSkeleton()
        }

        // The close button becomes usable after three seconds, whether or not the recipe has
        // arrived.
        launchInSheetFragment {
            delay(3000)
            binding.button.isEnabled = true
        }

        // Because onCompletion is placed before catch, a failure first passes through
        // onCompletion, which skips the finishing steps, and then reaches catch.
        lifecycleScope.launch {
            SseClient.FEED_RECIPE.stream(
                parameters = mapOf("id" to requireFeedId().toString())
            ).onEach { value ->
                skeletonView.showOriginal()
                binding.linearLayout.isGone = true
                // The first piece swaps the skeleton area for the streaming text view; later
                // pieces repeat these calls.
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
                // Copies the text as a plain string, dropping the fade spans, so the final view
                // shows it fully opaque.
                binding.textView2.setText(binding.textView1.text.toString())
                binding.textView2.fadeIn()

                // Re-enable button
                binding.button.isEnabled = true

                // ************ Dialog Resizing ************
                val dialog = dialog as? BottomSheetDialog
                val bottomDetailsSheet = dialog?.findViewById<FrameLayout>(
                    com.google.android.material.R.id.design_bottom_sheet
                )

                bottomDetailsSheet?.let { sheet ->
                    val behavior = BottomSheetBehavior.from(sheet)
                    // Makes the expanded sheet take the height of the finished recipe.
                    behavior.isFitToContents =
                        true
                }

                // The user may now dismiss the sheet through the usual sheet gestures.
                dialog?.setCancelable(true)

            }.catch {
                // Any exception from the stream or from the steps above closes the sheet.
                dismiss()
            }.launchIn(this)
        }

        // The click handler only closes the sheet and does not use its view argument.
        binding.button.setOnClickListener(::dismissOnClick)
    }

}
