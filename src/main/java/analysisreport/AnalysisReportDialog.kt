/*
 * Streams an analysis for one report id into a bottom sheet and fades in each text chunk as it
 * arrives. onViewCreated shows a skeleton over linearLayout and subscribes to the SSE stream. Each
 * chunk switches to textView1 and goes through appendAnimated, which appends it to the shared
 * buffer and animates only the new range. On normal completion the text is passed to
 * resultCallback and moved to textView2, and the sheet becomes draggable and cancelable; a stream
 * error dismisses it. setReportId must be called before the view is created, or the sheet
 * dismisses itself.
 */
package analysisreport

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.api.SseClient
import app.binding.RelativeActionBinding
import app.dialog.BaseBindingBottomSheetFragment
import app.media.animateIn
import app.media.createSkeleton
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

class AnalysisReportDialog :
    BaseBindingBottomSheetFragment<RelativeActionBinding>(
        RelativeActionBinding::inflate, false, false
    ) {

    private var reportId: Long? = null
    /**
     * Holds all text received so far. Span offsets for each chunk are positions in this buffer, so
     * it may only grow by appending.
     */
    private val textBuffer = java.lang.StringBuilder()
    /**
     * Only the newest fade runs. Each new SpannableStringBuilder carries only the newest chunk's
     * span, so earlier chunks show in the view's default text color.
     */
    private var textAnimator: ValueAnimator? = null

    /**
     * Gets the full text once, after the stream completes without error.
     */
    var resultCallback: (String) -> Unit = {}

    fun setReportId(reportId: Long) {
        this.reportId = reportId
    }

    /**
     * Throws IllegalArgumentException if setReportId was never called.
     */
    fun requireReportId(): Long = requireNotNull(reportId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        if (reportId != null) {
            val skeleton = requireBinding().linearLayout.createSkeleton().apply {
                showSkeleton()
            }
            // Enables the close button after 3000 ms whether or not the stream has finished.
            launchInSheetFragment {
                delay(3000)
                requireBinding().button.isEnabled = true
            }
            lifecycleScope.launch {
                val flow =
                    SseClient.ANALYSE_DAILY_REPORT.stream(
                        parameters = mapOf("id" to requireReportId().toString())
                    )
                // Runs for every chunk, so the skeleton and visibility switches repeat but leave
                // the same state.
                flow.onEach {
                    skeleton.showOriginal()
                    requireBinding().linearLayout.visibility = View.GONE
                    requireBinding().textView1.visibility = View.VISIBLE
                    appendAnimated(it)
                }.onCompletion {
                    // A null cause means normal completion. On error this block is skipped and
                    // catch dismisses the sheet.
                    if (it == null) {
                        resultCallback(requireBinding().textView1.text.toString())
                        requireBinding().textView1.visibility = View.GONE
                        requireBinding().textView2.visibility = View.VISIBLE
                        // toString drops the spans, so textView2 shows plain text with no
                        // transparent ranges left over.
                        requireBinding().textView2.text =
                            requireBinding().textView1.text.toString()
                        animateIn(requireBinding().textView2)
                        requireBinding().button.isEnabled = true
                        dialog?.let {
                            // Leaves the sheet unchanged if the dialog is not a BottomSheetDialog.
                            val sheet = it as? BottomSheetDialog ?: return@let
                            val bottomSheet = sheet.findViewById<android.widget.FrameLayout>(
                                com.google.android.material.R.id.design_bottom_sheet
                            )
                            bottomSheet?.let { layout ->
                                val behavior = BottomSheetBehavior.from(layout)
                                behavior.isDraggable = true
                            }
                            sheet.setCancelable(true)
                        }
                    }
                }.catch {
                    dismiss()
                }.launchIn(this)
            }

            requireBinding().button.setOnClickListener {
                dismiss()
            }
        } else {
            // Without a report id there is nothing to stream, so the sheet closes at once.
            dismiss()
        }
    }


    /**
     * Example: the buffer holds "Hello" (5 characters) and " world" arrives, giving startIndex 5
     * and endIndex 11. That range starts transparent and fades to color28 over 500 ms.
     */
    private fun appendAnimated(text: String) {
        // Guards requireContext below, which throws once the fragment is detached.
        if (!isAdded) return
        val startIndex = textBuffer.length
        val endIndex = startIndex + text.length
        textBuffer.append(text)
        val spannable: SpannableStringBuilder = SpannableStringBuilder(textBuffer.toString())
        spannable.setSpan(
            ForegroundColorSpan(Color.TRANSPARENT), // Start invisible
            startIndex, endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // getBindingOrNull keeps a late chunk from crashing after the view is destroyed.
        getBindingOrNull()?.textView1?.text = spannable

        // Get the target color
        val targetColor = requireContext().getColorCompat(ColorRes.color28)
        val animator = ValueAnimator.ofInt(0, 255) // Animate alpha from transparent (0) to opaque (255)
        animator.duration = 500
        animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation: ValueAnimator ->
            val alpha = animation.animatedValue as Int
            // Keeps the target's RGB but replaces its alpha with the animated value from 0 to 255.
            val color = Color.argb(alpha, Color.red(targetColor), Color.green(targetColor), Color.blue(targetColor))
            spannable.setSpan(
                ForegroundColorSpan(color),
                startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Set the spannable text again to apply the span changes
            getBindingOrNull()?.textView1?.text = spannable
        })

        textAnimator?.cancel()
        textAnimator = animator
        animator.start()
    }

}
