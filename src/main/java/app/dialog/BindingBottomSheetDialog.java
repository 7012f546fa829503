/*
 * Base bottom sheet dialog that builds its content from a ViewBinding made by a factory and sets
 * the sheet's behavior from constructor flags. It fans its single dismiss callback out to any
 * number of registered listeners. The binding exists from onCreate until dismiss, and getBinding
 * fails outside that window. Subclasses call super.onCreate first and then fill in the binding's
 * views.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BindingBottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

    /**
     * Receives the dialog's LayoutInflater and returns the ViewBinding; it is invoked once per
     * onCreate.
     */
    private final Function1 bindingFactory;

    private final boolean hideable;

    private final boolean cancelable;

    private final int initialState;

    /**
     * Listeners added through addDismissListener, called in the order they were added.
     */
    private final List dismissListeners;

    private ViewBinding binding;

    public BindingBottomSheetDialog(Context context, Function1 bindingFactory, boolean hideable, boolean cancelable, int initialState) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bindingFactory, "bindingFactory");
        this.bindingFactory = bindingFactory;
        this.hideable = hideable;
        this.cancelable = cancelable;
        this.initialState = initialState;
        this.dismissListeners = new ArrayList();
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public BindingBottomSheetDialog(Context context, Function1 bindingFactory, boolean hideable, boolean cancelable, int initialState, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 28 (4|8|16) forces hideable true, cancelable true and initialState STATE_EXPANDED,
        // whatever was passed.
        this(context, bindingFactory, (mask & 4) != 0 ? true : hideable,
                (mask & 8) != 0 ? true : cancelable, (mask & 16) != 0 ? BottomSheetBehavior.STATE_EXPANDED : initialState);
    }

    /**
     * Each listener receives the dialog itself, not the dialogInterface argument, which is
     * ignored.
     */
    private static final void notifyDismissListeners(BindingBottomSheetDialog dialog, DialogInterface dialogInterface) {
        Iterator listeners = dialog.dismissListeners.iterator();
        while (listeners.hasNext()) {
            ((DialogInterface.OnDismissListener) listeners.next()).onDismiss(dialog);
        }
    }

    public final void addDismissListener(DialogInterface.OnDismissListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.dismissListeners.add(listener);
    }

    /**
     * Throws NullPointerException if called before onCreate or after dismiss, because binding is
     * null then.
     */
    public final ViewBinding getBinding() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        return viewBinding;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Dropping the binding releases the view tree, so a later getBinding throws until onCreate
        // runs again.
        this.binding = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Function1 function1 = this.bindingFactory;
        LayoutInflater layoutInflater = getLayoutInflater();
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
        // The binding must exist before setContentView reads its root through getBinding.
        this.binding = (ViewBinding) function1.invoke(layoutInflater);
        setContentView(getBinding().getRoot());
        setCancelable(this.cancelable);
        // Behavior settings are applied after the content is set. With skipCollapsed true, a sheet
        // being hidden goes past the collapsed state instead of stopping there.
        getBehavior().setFitToContents(true);
        getBehavior().setHideable(this.hideable);
        getBehavior().setSkipCollapsed(true);
        getBehavior().setState(this.initialState);
        // Installs the fan-out to dismissListeners. A Dialog keeps one dismiss listener, so a
        // later setOnDismissListener call would replace this one.
        setOnDismissListener(dialogInterface -> notifyDismissListeners(this, dialogInterface));
        Window window = getWindow();
        if (window != null) {
            // The window fills the screen in both directions.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
