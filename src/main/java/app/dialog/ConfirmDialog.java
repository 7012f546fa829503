/*
 * Builds an alert over a DialogBinding. textTwo shows the title, textOne the message, buttonTwo is
 * the positive button and buttonOne the negative one. Each part can come from a resource id or a
 * plain string. onCreate applies the resource settings first and the string settings second, so a
 * string given for the same part overwrites its text and click handler. A button tap runs that
 * button's action, then onDismissCallback, then dismiss; a cancel runs onCancelCallback, then
 * onDismissCallback.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import app.binding.DialogBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

/**
 * Alert with up to two buttons, each configured by resource ids or plain strings; a button Pair
 * supplies a label through getFirst() and an optional Function0 action through getSecond().
 */
public final class ConfirmDialog extends BaseBindingDialog<DialogBinding> {

    /**
     * Used only to resolve string resource ids into text.
     */
    private final Context context;

    private final Integer titleRes;

    private final Integer messageRes;

    /**
     * Pair of a label resource Integer (may be null) and a Function0 action (may be null); a null
     * Pair leaves buttonTwo untouched.
     */
    private final Pair positiveButtonRes;

    private final Pair negativeButtonRes;

    private final String title;

    private final String message;

    /**
     * Pair of a String label and a Function0 action. It is applied after positiveButtonRes, so it
     * wins when both are set.
     */
    private final Pair positiveButton;

    private final Pair negativeButton;

    private final boolean cancelable;

    /**
     * Called after any button action and after onCancelCallback, so every close that goes through
     * these handlers reaches it once.
     */
    private final Function0 onDismissCallback;

    private final Function0 onCancelCallback;

    public ConfirmDialog(Context context, Integer titleRes, Integer messageRes, Pair positiveButtonRes,
            Pair negativeButtonRes, String title, String message, Pair positiveButton, Pair negativeButton,
            boolean cancelable, Function0 onDismissCallback, Function0 onCancelCallback) {
        super(context, DialogAlertInflater.INSTANCE, cancelable);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.positiveButtonRes = positiveButtonRes;
        this.negativeButtonRes = negativeButtonRes;
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.cancelable = cancelable;
        this.onDismissCallback = onDismissCallback;
        this.onCancelCallback = onCancelCallback;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ConfirmDialog(Context context, Integer titleRes, Integer messageRes, Pair positiveButtonRes, Pair negativeButtonRes, String title, String message, Pair positiveButton, Pair negativeButton, boolean cancelable, Function0 onDismissCallback, Function0 onCancelCallback, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 512 defaults cancelable to true. Each other set bit from 2 to 2048 sets its argument
        // to null. Example: mask 6 drops titleRes and messageRes, so no text is set from
        // resources.
        this(context, (mask & 2) != 0 ? null : titleRes, (mask & 4) != 0 ? null : messageRes, (mask & 8) != 0 ? null : positiveButtonRes, (mask & 16) != 0 ? null : negativeButtonRes, (mask & 32) != 0 ? null : title, (mask & 64) != 0 ? null : message, (mask & 128) != 0 ? null : positiveButton, (mask & 256) != 0 ? null : negativeButton, (mask & 512) != 0 ? true : cancelable, (mask & 1024) != 0 ? null : onDismissCallback, (mask & 2048) != 0 ? null : onCancelCallback);
    }

    /**
     * Each of the four button handlers runs the same three steps: the Pair's action if present,
     * then onDismissCallback, then dismiss. The view argument is not used.
     */
    private static final void onPositiveResClick(Pair button, ConfirmDialog dialog, View view) {
        Function0 action = (Function0) button.getSecond();
        if (action != null) {
            action.invoke();
        }
        Function0 onDismiss = dialog.onDismissCallback;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        dialog.dismiss();
    }

    /**
     * Bound to buttonOne from negativeButtonRes.
     */
    private static final void onNegativeResClick(Pair button, ConfirmDialog dialog, View view) {
        Function0 action = (Function0) button.getSecond();
        if (action != null) {
            action.invoke();
        }
        Function0 onDismiss = dialog.onDismissCallback;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        dialog.dismiss();
    }

    /**
     * Bound to buttonTwo from the string-based positiveButton.
     */
    private static final void onPositiveClick(Pair button, ConfirmDialog dialog, View view) {
        Function0 action = (Function0) button.getSecond();
        if (action != null) {
            action.invoke();
        }
        Function0 onDismiss = dialog.onDismissCallback;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        dialog.dismiss();
    }

    /**
     * Bound to buttonOne from the string-based negativeButton.
     */
    private static final void onNegativeClick(Pair button, ConfirmDialog dialog, View view) {
        Function0 action = (Function0) button.getSecond();
        if (action != null) {
            action.invoke();
        }
        Function0 onDismiss = dialog.onDismissCallback;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
        dialog.dismiss();
    }

    /**
     * Does not call dismiss, because a cancel already closes the dialog. onCancelCallback runs
     * before onDismissCallback.
     */
    private static final void onCancelled(ConfirmDialog dialog, DialogInterface dialogInterface) {
        Function0 onCancel = dialog.onCancelCallback;
        if (onCancel != null) {
            onCancel.invoke();
        }
        Function0 onDismiss = dialog.onDismissCallback;
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * On a cancelable dialog, a back press cancels it, which reaches onCancelled through the
     * listener set at the end of onCreate.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate only ever makes views visible and never hides them, so parts left null keep the
        // layout's own visibility.
        Integer titleResValue = this.titleRes;
        if (titleResValue != null) {
            int resId = titleResValue.intValue();
            getBinding().textTwo.setText(this.context.getString(resId));
            getBinding().textTwo.setVisibility(View.VISIBLE);
        }
        Integer messageResValue = this.messageRes;
        if (messageResValue != null) {
            int resId = messageResValue.intValue();
            getBinding().textOne.setText(this.context.getString(resId));
            getBinding().textOne.setVisibility(View.VISIBLE);
        }
        final Pair positiveResConfig = this.positiveButtonRes;
        if (positiveResConfig != null) {
            // A null resource id keeps the layout's button text, but the click handler is still
            // wired and the button still shown.
            Integer positiveResValue = (Integer) positiveResConfig.getFirst();
            if (positiveResValue != null) {
                int resId = positiveResValue.intValue();
                getBinding().buttonTwo.setText(this.context.getString(resId));
            }
            getBinding().buttonTwo.setOnClickListener(view -> {
                ConfirmDialog.onPositiveResClick(positiveResConfig, this, view);
            });
            getBinding().buttonTwo.setVisibility(View.VISIBLE);
        }
        final Pair negativeResConfig = this.negativeButtonRes;
        if (negativeResConfig != null) {
            Integer negativeResValue = (Integer) negativeResConfig.getFirst();
            if (negativeResValue != null) {
                int resId = negativeResValue.intValue();
                getBinding().buttonOne.setText(this.context.getString(resId));
            }
            getBinding().buttonOne.setOnClickListener(view -> {
                ConfirmDialog.onNegativeResClick(negativeResConfig, this, view);
            });
            // Unlike the positive button, the negative one is shown only when it has a label or an
            // action. A Pair of two nulls gets a listener but keeps the layout's visibility.
            if (negativeResConfig.getFirst() != null || negativeResConfig.getSecond() != null) {
                getBinding().buttonOne.setVisibility(View.VISIBLE);
            }
        }
        // The string title is applied after titleRes, so it replaces that text when both are
        // given.
        if (this.title != null) {
            getBinding().textTwo.setText(this.title);
            getBinding().textTwo.setVisibility(View.VISIBLE);
        }
        if (this.message != null) {
            getBinding().textOne.setText(this.message);
            getBinding().textOne.setVisibility(View.VISIBLE);
        }
        final Pair positiveConfig = this.positiveButton;
        if (positiveConfig != null) {
            String text = (String) positiveConfig.getFirst();
            if (text != null) {
                getBinding().buttonTwo.setText(text);
            }
            // Replaces any listener set from positiveButtonRes.
            getBinding().buttonTwo.setOnClickListener(view -> {
                ConfirmDialog.onPositiveClick(positiveConfig, this, view);
            });
            getBinding().buttonTwo.setVisibility(View.VISIBLE);
        }
        final Pair negativeConfig = this.negativeButton;
        if (negativeConfig != null) {
            String text = (String) negativeConfig.getFirst();
            if (text != null) {
                getBinding().buttonOne.setText(text);
            }
            getBinding().buttonOne.setOnClickListener(view -> {
                ConfirmDialog.onNegativeClick(negativeConfig, this, view);
            });
            if (negativeConfig.getFirst() != null || negativeConfig.getSecond() != null) {
                getBinding().buttonOne.setVisibility(View.VISIBLE);
            }
        }
        // Installed after every button is configured; cancels are routed through onCancelled.
        setOnCancelListener(dialogInterface -> {
            ConfirmDialog.onCancelled(this, dialogInterface);
        });
    }
}
