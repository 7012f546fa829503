/*
 * Extension functions that start lifecycle-bound coroutines for activities, fragments and bottom
 * sheets, most of them wrapping the work in a loading dialog. Each entry point launches in
 * lifecycleScope and runs its block through repeatOnLifecycle, so the block is cancelled when the
 * lifecycle falls below the given state and restarted when it climbs back. The dialog variants
 * create and show the dialog on the main thread before the block starts. They dismiss it in a
 * NonCancellable finally, so dismissal still runs after cancellation.
 */
package app.media

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.dialog.BaseBindingBottomSheetFragment
import app.dialog.BindingBottomSheetDialog
import app.res.BindingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Variant with no dialog; the returned Job cancels the whole repeat loop, not just one run of the
 * block.
 */
fun LifecycleOwner.launchInLifecycle(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend CoroutineScope.() -> Unit
): Job = lifecycleScope.launch {
    lifecycle.repeatOnLifecycle(state, block)
}


// Shows a loading dialog while the block runs and dismisses it once the block ends.
private fun LifecycleOwner.launchWithDialog(
    context: Context,
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
): Job = lifecycleScope.launch {
    val loadingDialog = withContext(Dispatchers.Main.immediate) { createLoadingDialog(context).also { dialog -> dialog.show() } }
    lifecycle.repeatOnLifecycle(state) {
        // The try sits inside repeatOnLifecycle, so the dialog is dismissed each time the block
        // finishes or is cancelled by a stop; a later restart reruns the block without showing the
        // dialog again.
        try {
            block()
        } finally {
            withContext(NonCancellable + Dispatchers.Main.immediate) { loadingDialog.dismiss() }
        }
    }
}

// Like launchWithDialog, but also hands the block a callback that dismisses the loading dialog early.
private fun LifecycleOwner.launchWithDialogResult(
    context: Context,
    state: Lifecycle.State,
    block: suspend CoroutineScope.(dismissDialog: () -> Unit) -> Unit
): Job = lifecycleScope
    .launch {
        val loadingDialog = withContext(Dispatchers.Main.immediate) { createLoadingDialog(context).also { dialog -> dialog.show() } }
        // The dismissal is launched as a child coroutine instead of suspending, so the block can
        // call it from plain code, and NonCancellable lets it finish even while the block is being
        // cancelled.
        val dismissDialog: () -> Unit = { launch(NonCancellable + Dispatchers.Main.immediate) { loadingDialog.dismiss() } }
        try {
            lifecycle.repeatOnLifecycle(state) { block(dismissDialog) }
        } finally {
            withContext(NonCancellable + Dispatchers.Main.immediate) 	{ loadingDialog.dismiss() }
        }
    }

fun AppCompatActivity.launchInActivity(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend CoroutineScope.() -> Unit
) = launchInLifecycle(state, block)

fun BindingFragment<*>.launchInFragment(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend CoroutineScope.() -> Unit
) = launchWithDialog(requireContext(), state, block)

fun BindingBottomSheetDialog.launchInDialogFragment(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend CoroutineScope.() -> Unit
) = lifecycleScope.launch {
    // A nullable var lets the dismiss listener registered below read the dialog created on the
    // main thread.
    var dialog: Dialog? = null
    withContext(Dispatchers.Main) {
        dialog = createLoadingDialog(this@launchInDialogFragment.context).also { it.show() }
    }

    // Dismissing the sheet also dismisses the loading dialog, even while the block is still
    // running.
    addDismissListener { dialog?.dismiss() }

    try {
        lifecycle.repeatOnLifecycle(state) { block() }
    } finally {
        withContext(NonCancellable + Dispatchers.Main) { dialog?.dismiss() }
    }
}

fun BaseBindingBottomSheetFragment<*>.launchInSheetFragment(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend CoroutineScope.() -> Unit
) = launchWithDialog(requireContext(), state, block)

fun app.dialog.BindingFragment.launchInPanelFragment(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend CoroutineScope.() -> Unit
) = launchWithDialog(requireContext(),  state, block)

/**
 * The block receives the early-dismiss callback; any later dismissal comes from the finally.
 */
fun AppCompatActivity.launchInActivityWithDialog(
    state: Lifecycle.State = Lifecycle.State.CREATED,
    block: suspend CoroutineScope.(dismissDialog: () -> Unit) -> Unit
) = launchWithDialogResult(this, state, block)
