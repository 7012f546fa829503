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
 * supplies a label through c and an optional Function0 action through d.
 */
public final class ConfirmDialog extends BaseBindingDialog {

    private final Context context;

    private final Integer titleRes;

    private final Integer messageRes;

    private final Pair positiveButtonRes;

    private final Pair negativeButtonRes;

    private final String title;

    private final String message;

    private final Pair positiveButton;

    private final Pair negativeButton;

    private final boolean cancelable2;

    private final Function0 onDismissCallback;

    private final Function0 onCancelCallback;

    public ConfirmDialog(Context context, Integer titleRes, Integer messageRes, Pair positiveButtonRes,
            Pair negativeButtonRes, String title, String message, Pair positiveButton, Pair negativeButton,
            boolean cancelable2, Function0 onDismissCallback, Function0 onCancelCallback) {
        super(context, DialogAlertInflater.INSTANCE, cancelable2);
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
        this.cancelable2 = cancelable2;
        this.onDismissCallback = onDismissCallback;
        this.onCancelCallback = onCancelCallback;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ConfirmDialog(Context context, Integer titleRes, Integer messageRes, Pair positiveButtonRes, Pair negativeButtonRes, String title, String message, Pair positiveButton, Pair negativeButton, boolean cancelable2, Function0 onDismissCallback, Function0 onCancelCallback, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 4094 sets every bit from 2 to 2048 and leaves only context, which gives an empty,
        // cancelable dialog.
        this(context, (mask & 2) != 0 ? null : titleRes, (mask & 4) != 0 ? null : messageRes, (mask & 8) != 0 ? null : positiveButtonRes, (mask & 16) != 0 ? null : negativeButtonRes, (mask & 32) != 0 ? null : title, (mask & 64) != 0 ? null : message, (mask & 128) != 0 ? null : positiveButton, (mask & 256) != 0 ? null : negativeButton, (mask & 512) != 0 ? true : cancelable2, (mask & 1024) != 0 ? null : onDismissCallback, (mask & 2048) != 0 ? null : onCancelCallback);
    }

    /**
     * All four click handlers behave the same way: they run the button's own action, then
     * onDismissCallback, then dismiss.
     */
    private static final void onPositiveResClick(Pair $it, ConfirmDialog this$0, View v) {
        Function0 function0 = (Function0) $it.getSecond();
        if (function0 != null) {
            function0.invoke();
        }
        Function0 function02 = this$0.onDismissCallback;
        if (function02 != null) {
            function02.invoke();
        }
        this$0.dismiss();
    }

    private static final void onNegativeResClick(Pair $it, ConfirmDialog this$0, View it) {
        Function0 function0 = (Function0) $it.getSecond();
        if (function0 != null) {
            function0.invoke();
        }
        Function0 function02 = this$0.onDismissCallback;
        if (function02 != null) {
            function02.invoke();
        }
        this$0.dismiss();
    }

    private static final void onPositiveClick(Pair $it, ConfirmDialog this$0, View it) {
        Function0 function0 = (Function0) $it.getSecond();
        if (function0 != null) {
            function0.invoke();
        }
        Function0 function02 = this$0.onDismissCallback;
        if (function02 != null) {
            function02.invoke();
        }
        this$0.dismiss();
    }

    private static final void onNegativeClick(Pair $it, ConfirmDialog this$0, View it) {
        Function0 function0 = (Function0) $it.getSecond();
        if (function0 != null) {
            function0.invoke();
        }
        Function0 function02 = this$0.onDismissCallback;
        if (function02 != null) {
            function02.invoke();
        }
        this$0.dismiss();
    }

    /**
     * Cancel runs onCancelCallback before onDismissCallback and does not call dismiss itself.
     */
    private static final void onCancel$lambda(ConfirmDialog this$0, DialogInterface dialogInterface) {
        Function0 function0 = this$0.onCancelCallback;
        if (function0 != null) {
            function0.invoke();
        }
        Function0 function02 = this$0.onDismissCallback;
        if (function02 != null) {
            function02.invoke();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resource-based settings are applied first; the string fields below run later and
        // override text, visibility and click listeners for the same views.
        Integer titleResValue = this.titleRes;
        if (titleResValue != null) {
            int resId = titleResValue.intValue();
            ((DialogBinding) getBinding()).textTwo.setText(this.context.getString(resId));
            ((DialogBinding) getBinding()).textTwo.setVisibility(0);
        }
        Integer messageResValue = this.messageRes;
        if (messageResValue != null) {
            int resId2 = messageResValue.intValue();
            ((DialogBinding) getBinding()).textOne.setText(this.context.getString(resId2));
            ((DialogBinding) getBinding()).textOne.setVisibility(0);
        }
        final Pair buttonConfig = this.positiveButtonRes;
        if (buttonConfig != null) {
            Integer positiveResValue = (Integer) buttonConfig.getFirst();
            // A null label keeps the inflated button text but still wires the action and shows the
            // button.
            if (positiveResValue != null) {
                int resId3 = positiveResValue.intValue();
                ((DialogBinding) getBinding()).buttonTwo.setText(this.context.getString(resId3));
            }
            ((DialogBinding) getBinding()).buttonTwo.setOnClickListener(view -> {
                ConfirmDialog.onPositiveResClick(buttonConfig, this, view);
            });
            ((DialogBinding) getBinding()).buttonTwo.setVisibility(0);
        }
        final Pair buttonConfig2 = this.negativeButtonRes;
        if (buttonConfig2 != null) {
            Integer negativeResValue = (Integer) buttonConfig2.getFirst();
            if (negativeResValue != null) {
                int resId4 = negativeResValue.intValue();
                ((DialogBinding) getBinding()).buttonOne.setText(this.context.getString(resId4));
            }
            ((DialogBinding) getBinding()).buttonOne.setOnClickListener(view2 -> {
                ConfirmDialog.onNegativeResClick(buttonConfig2, this, view2);
            });
            // The negative button becomes visible only when its Pair has a label or an action; the
            // positive one shows whenever its Pair is non-null.
            if (buttonConfig2.getFirst() != null || buttonConfig2.getSecond() != null) {
                ((DialogBinding) getBinding()).buttonOne.setVisibility(0);
            }
        }
        if (this.title != null) {
            ((DialogBinding) getBinding()).textTwo.setText(this.title);
            ((DialogBinding) getBinding()).textTwo.setVisibility(0);
        }
        if (this.message != null) {
            ((DialogBinding) getBinding()).textOne.setText(this.message);
            ((DialogBinding) getBinding()).textOne.setVisibility(0);
        }
        final Pair buttonConfig3 = this.positiveButton;
        if (buttonConfig3 != null) {
            String text = (String) buttonConfig3.getFirst();
            if (text != null) {
                ((DialogBinding) getBinding()).buttonTwo.setText(text);
            }
            ((DialogBinding) getBinding()).buttonTwo.setOnClickListener(view3 -> {
                ConfirmDialog.onPositiveClick(buttonConfig3, this, view3);
            });
            ((DialogBinding) getBinding()).buttonTwo.setVisibility(0);
        }
        final Pair buttonConfig4 = this.negativeButton;
        if (buttonConfig4 != null) {
            String text2 = (String) buttonConfig4.getFirst();
            if (text2 != null) {
                ((DialogBinding) getBinding()).buttonOne.setText(text2);
            }
            ((DialogBinding) getBinding()).buttonOne.setOnClickListener(view4 -> {
                ConfirmDialog.onNegativeClick(buttonConfig4, this, view4);
            });
            if (buttonConfig4.getFirst() != null || buttonConfig4.getSecond() != null) {
                ((DialogBinding) getBinding()).buttonOne.setVisibility(0);
            }
        }
        ConfirmDialog dialog = this;
        // Only cancel reports through onCancelCallback; button taps report only through their own
        // action and onDismissCallback.
        setOnCancelListener(dialogInterface -> {
            ConfirmDialog.onCancel$lambda(dialog, dialogInterface);
        });
    }
}
