/*
 * Holds typed references to a dialog layout's linear layout, two buttons and two text views under
 * a RelativeLayout root. The inflate overloads inflate the layout without attaching it, add it to
 * the given parent on request and pass it to bind. bind looks up the five children in a fixed
 * order and throws an exception naming the first id it does not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * View binding exposing references to a {@link LinearLayoutCompat},
 * two {@link AppCompatButton}s and two {@link AppCompatTextView}s.
 */
public final class DialogBinding implements ViewBinding {

    /** Root container {@link RelativeLayout}. */
    private final RelativeLayout root;

    /* ---------- Fields ---------- */
    public final LinearLayoutCompat linearLayout;
    /**
     * buttonTwo is found through sharedButton, an id constant that SliderScreenBinding also looks
     * up, so changing it affects both bindings.
     */
    public final AppCompatButton buttonOne, buttonTwo;
    /**
     * textTwo likewise comes from sharedText, the same id RadioGroupBinding uses for its title.
     */
    public final AppCompatTextView textOne, textTwo;

    private DialogBinding(RelativeLayout root,
                          LinearLayoutCompat linearLayout,
                          AppCompatButton buttonOne,
                          AppCompatButton buttonTwo,
                          AppCompatTextView textOne,
                          AppCompatTextView textTwo) {
        this.root         = root;
        this.linearLayout = linearLayout;
        this.buttonOne    = buttonOne;
        this.buttonTwo    = buttonTwo;
        this.textOne      = textOne;
        this.textTwo      = textTwo;
    }

    /**
     * @param view  inflated root view
     * @return      binding instance
     * @throws NullPointerException if any required view is missing
     */
    public static DialogBinding bind(View view) {
        // Lookups run in this order: layout, first button, second button, first text, second text.
        // id tracks the current step, so the exception below names the first missing view; for
        // example, it names dialogTextOne when only the texts are absent.
        int id = ResourceIds.dialogLayout;
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = ResourceIds.dialogButtonOne;
            AppCompatButton b1 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (b1 != null) {
                id = ResourceIds.sharedButton;
                AppCompatButton b2 = (AppCompatButton) ViewBindings.findChildViewById(view, id);
                if (b2 != null) {
                    id = ResourceIds.dialogTextOne;
                    AppCompatTextView t1 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (t1 != null) {
                        id = ResourceIds.sharedText;
                        AppCompatTextView t2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (t2 != null) {
                            // Throws ClassCastException if the root is not a RelativeLayout.
                            return new DialogBinding((RelativeLayout) view,
                                    linearLayout,
                                    b1,
                                    b2,
                                    t1,
                                    t2);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Inflate helper. */
    public static DialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the view gets no parent layout params and is not
        // added anywhere.
        return inflate(inflater, null, false);
    }

    /** Inflate helper with root. */
    public static DialogBinding inflate(LayoutInflater inflater,
                                        ViewGroup root,
                                        boolean attach) {
        // Inflated with attachToRoot false, so the addView below is the only attach; passing
        // attach true with a null root throws NullPointerException.
        View v = inflater.inflate(LayoutRes.dialog, root, false);
        if (attach) root.addView(v);
        return bind(v);
    }

    /** @return root container */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
