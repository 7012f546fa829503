package app.media;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.n_2;
import androidx.fragment.app.p_2;

import g5.a_2;

import app.util.AppServices;
import app.res.StringRes;
import app.view.d1_2;
import app.view.j0_2;
import app.dialog.ConfirmDialog;
import si.v_2;
import ti.o_2;
import hj.Intrinsics;

public abstract class ViewUtilsKt {
    /**
     * Also returns true for an activity that is still finishing, not only one that is already
     * destroyed.
     */
    public static final boolean isActivityDestroyedOrFinishing(android.app.Activity activity) {
        Intrinsics.g(activity, "<this>");
        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Views are found by tags read from string resources. Each listener applies insets once and
     * then removes itself.
     */
    public static final void applyWindowInsets(a_2 binding) {
        Intrinsics.g(binding, "<this>");

        // Grow height and bottom padding by the bottom inset
        o_2.p(new View[]{
                binding.getRoot().findViewWithTag(AppServices.INSTANCE.getApplication().getString(StringRes.D)),
                binding.getRoot().findViewWithTag(AppServices.INSTANCE.getApplication().getString(StringRes.E))
        }).forEach(view -> j0_2.t0((View) view, (v, insets) -> {
            Intrinsics.g(v, "view");
            Intrinsics.g(insets, "insets");
            q1.h_2 bottomInsets = insets.f(d1_2.p_2.e());
            Intrinsics.f(bottomInsets, "getInsets(...)");
            // Field d is added to both the height and the bottom padding.
            int extraBottom = bottomInsets.d;

            // Adjust height and padding
            v.getLayoutParams().height += extraBottom;
            // Height grows by the same amount as the bottom padding, so the content area keeps its
            // size. For example, a fixed 48px bar with a 24px inset becomes 72px with 24px more
            // padding.
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom() + extraBottom);

            // Removing the listener makes this one-shot. Without it, every later inset dispatch
            // would add the inset again and the view would keep growing.
            j0_2.t0(v, null); // Clear listener after first application
            return insets;
        }));

        // Add the bottom inset as padding
        View adBannerView = binding.getRoot().findViewWithTag(AppServices.INSTANCE.getApplication().getString(StringRes.C));
        if (adBannerView != null) {
            // The ad banner gets extra bottom padding only; its height stays the same.
            j0_2.t0(adBannerView, (v, insets) -> {
                Intrinsics.g(v, "view");
                Intrinsics.g(insets, "insets");
                q1.h_2 adPaddingInsets = insets.f(d1_2.p_2.e());
                Intrinsics.f(adPaddingInsets, "getInsets(...)");
                int adPadding = adPaddingInsets.d;

                // Apply bottom padding
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom() + adPadding);

                // Clear listener
                j0_2.t0(v, null);
                return insets;
            });
        }

        // Add top and bottom insets as padding
        o_2.p(new View[]{
                binding.getRoot().findViewWithTag(AppServices.INSTANCE.getApplication().getString(StringRes.I1)),
                binding.getRoot().findViewWithTag(AppServices.INSTANCE.getApplication().getString(StringRes.J1)),
        }).forEach(view -> j0_2.t0((View) view, (v, insets) -> {
            // Field b goes to the top padding and field d to the bottom padding.
            Intrinsics.g(v, "view");
            Intrinsics.g(insets, "insets");
            q1.h_2 padding = insets.f(d1_2.p_2.e());
            Intrinsics.f(padding, "getInsets(...)");

            // Apply vertical padding
            v.setPadding(
                    v.getPaddingLeft(), v.getPaddingTop() + padding.b, v.getPaddingRight(), v.getPaddingBottom() + padding.d
            );

            // Clear listener
            j0_2.t0(v, null);
            return insets;
        }));

        // Add the top inset as padding
        View contentView = binding.getRoot().findViewWithTag(AppServices.INSTANCE.getApplication().getString(StringRes.I3));
        if (contentView != null) {
            // Only the top value is applied here; the bottom padding stays as it is.
            j0_2.t0(contentView, (v, insets) -> {
                Intrinsics.g(v, "view");
                Intrinsics.g(insets, "insets");
                q1.h_2 contentPadding = insets.f(d1_2.p_2.e());
                Intrinsics.f(contentPadding, "getInsets(...)");

                // Apply top padding
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop() + contentPadding.b, v.getPaddingRight(), v.getPaddingBottom());

                // Clear listener
                j0_2.t0(v, null);
                return insets;
            });
        }
    }

    public static void showErrorDialogWithDefaults(p_2 activity, String defaultTitle, String defaultMessage, String defaultPositiveText,String defaultNegativeText, gj.a_2 onPositiveAction, gj.a_2 onCancelAction, int mask, Object obj) {
        // Each set bit in mask replaces one argument with null: 1 title, 2 message, 4 positive
        // text, 8 negative text, 16 positive action, 32 cancel action. For example, mask 6 nulls
        // the message and the positive text, and showErrorDialog then fills both with defaults.
        String title = (mask & 1) != 0 ? null : defaultTitle;
        String message = (mask & 2) != 0 ? null : defaultMessage;
        String positiveText = (mask & 4) != 0 ? null : defaultPositiveText;
        String negativeText = (mask & 8) != 0 ? null : defaultNegativeText;
        gj.a_2 onPositive = (mask & 16) != 0 ? null : onPositiveAction;
        gj.a_2 onCancel = (mask & 32) != 0 ? null : onCancelAction;

        showErrorDialog(activity, title, message, positiveText, negativeText, onPositive, onCancel);
    }

    public static final void showErrorDialog(final p_2 activity, String title, String message, String positiveText, String negativeText, gj.a_2 onPositiveAction, gj.a_2 onCancelAction) {
        // With a null activity nothing is shown. A null message becomes "unknown error" and a null
        // positive text becomes the StringRes.L string.
        if (activity != null) {
            if (message == null) {
                message = "unknown error";
            }
            String _positiveText = positiveText;
            if (_positiveText == null) {
                _positiveText = AppServices.INSTANCE.getApplication().getString(StringRes.L);
                Intrinsics.f(_positiveText, "getString(...)");
            }
            String positiveText2 = _positiveText;
            si.p_2 positive = v_2.a(positiveText2, onPositiveAction);
            si.p_2 negative = v_2.a(negativeText, null);
            new ConfirmDialog(activity, null, null, null, null, title, message, positive, negative,
                    false, onCancelAction, null, 2590, null).show();
        }
    }

    public static final void addDialogFragment(final p_2 activity, final n_2 dialog, final String name) {
        Intrinsics.g(activity, "<this>");
        Intrinsics.g(dialog, "dialog");
        Intrinsics.g(name, "name");

        activity.p0().r().d(dialog, name).g();
    }
}
