@file:JvmName("ViewUtilsKt")

package app.media;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import app.util.AppServices;
import app.res.StringRes;
import app.dialog.ConfirmDialog;

/**
 * Also returns true for an activity that is still finishing, not only one that is already
 * destroyed.
 */
fun Activity.isActivityDestroyedOrFinishing(): Boolean {
    return isFinishing() || isDestroyed();
}

/**
 * Views are found by tags read from string resources. Each listener applies insets once and
 * then removes itself.
 */
fun applyWindowInsets(binding: ViewBinding) {

    // Grow height and bottom padding by the bottom inset
    listOfNotNull(
            binding.getRoot().findViewWithTag<View>(AppServices.application.getString(StringRes.D)),
            binding.getRoot().findViewWithTag<View>(AppServices.application.getString(StringRes.E))
    ).forEach { view -> ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val bottomInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Field d is added to both the height and the bottom padding.
        val extraBottom = bottomInsets.bottom

        // Adjust height and padding
        v.getLayoutParams().height += extraBottom;
        // Height grows by the same amount as the bottom padding, so the content area keeps its
        // size. For example, a fixed 48px bar with a 24px inset becomes 72px with 24px more
        // padding.
        v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom() + extraBottom);

        // Removing the listener makes this one-shot. Without it, every later inset dispatch
        // would add the inset again and the view would keep growing.
        ViewCompat.setOnApplyWindowInsetsListener(v, null) // Clear listener after first application
        insets
    } }

    // Add the bottom inset as padding
    val adBannerView = binding.getRoot().findViewWithTag<View>(AppServices.application.getString(StringRes.C))
    if (adBannerView != null) {
        // The ad banner gets extra bottom padding only; its height stays the same.
        ViewCompat.setOnApplyWindowInsetsListener(adBannerView) { v, insets ->
            val adPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom

            // Apply bottom padding
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom() + adPadding);

            // Clear listener
            ViewCompat.setOnApplyWindowInsetsListener(v, null)
            insets
        }
    }

    // Add top and bottom insets as padding
    listOfNotNull(
            binding.getRoot().findViewWithTag<View>(AppServices.application.getString(StringRes.I1)),
            binding.getRoot().findViewWithTag<View>(AppServices.application.getString(StringRes.J1)),
    ).forEach { view -> ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        // Field b goes to the top padding and field d to the bottom padding.
        val padding = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Apply vertical padding
        v.setPadding(
                v.getPaddingLeft(), v.getPaddingTop() + padding.top, v.getPaddingRight(), v.getPaddingBottom() + padding.bottom
        );

        // Clear listener
        ViewCompat.setOnApplyWindowInsetsListener(v, null)
        insets
    } }

    // Add the top inset as padding
    val contentView = binding.getRoot().findViewWithTag<View>(AppServices.application.getString(StringRes.I3))
    if (contentView != null) {
        // Only the top value is applied here; the bottom padding stays as it is.
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, insets ->
            val contentPadding = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Apply top padding
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + contentPadding.top, v.getPaddingRight(), v.getPaddingBottom());

            // Clear listener
            ViewCompat.setOnApplyWindowInsetsListener(v, null)
            insets
        }
    }
}

/**
 * With a null activity nothing is shown. A null message becomes "unknown error" and a null
 * positive text becomes the StringRes.L string.
 */
fun Activity?.showErrorDialog(
    title: String? = null,
    message: String? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    onPositiveAction: (() -> Unit)? = null,
    onCancelAction: (() -> Unit)? = null,
) {
    val activity = this
    if (activity != null) {
        val _positiveText = positiveText ?: AppServices.application.getString(StringRes.L)
        val positive = _positiveText to onPositiveAction
        val negative = negativeText to null
        // onCancelAction runs whenever the dialog goes away: on either button or on cancel.
        ConfirmDialog(activity, null, null, null, null, title, message ?: "unknown error", positive, negative,
                true, onCancelAction, null).show();
    }
}

fun addDialogFragment(activity: FragmentActivity, dialog: DialogFragment, name: String) {
    activity.getSupportFragmentManager().beginTransaction().add(dialog, name).commitAllowingStateLoss();
}
