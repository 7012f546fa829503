/*
 * Wraps an inflated layout whose root is a RelativeLayout and holds typed references to its
 * button, auto-complete field, linear layout and label. The two inflate overloads inflate the
 * layout without attaching it, add it to the parent themselves when asked, and then pass the view
 * to bind. bind looks up each child by id in a fixed order and builds the binding only once all
 * four are found. If a lookup fails, bind stops there and throws with the resource name of that
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * View binding for the layout holding a {@link MaterialAutoCompleteTextView}.
 */
public final class AutoCompleteBinding implements ViewBinding {

    /** Root container — {@link RelativeLayout}. */
    private final RelativeLayout root;

    public final MaterialButton button;

    /** Auto-complete input field. */
    public final MaterialAutoCompleteTextView autoCompleteText;

    public final LinearLayoutCompat linearLayout;

    public final AppCompatTextView labelText;

    private AutoCompleteBinding(RelativeLayout root,
                                MaterialButton button,
                                MaterialAutoCompleteTextView autoCompleteText,
                                LinearLayoutCompat linearLayout,
                                AppCompatTextView labelText) {
        this.root            = root;
        this.button          = button;
        this.autoCompleteText= autoCompleteText;
        this.linearLayout    = linearLayout;
        this.labelText       = labelText;
    }

    /**
     * Binds an inflated root view.
     *
     * @param view root view of the layout
     * @return new binding instance
     * @throws NullPointerException if any required view is missing
     */
    public static AutoCompleteBinding bind(View view) {
        // id is reassigned before each lookup, so on failure it still holds the id of the first
        // view that was not found. For example, if the button is found but the text field is not,
        // the message names autoCompleteText.
        int id = ResourceIds.autoCompleteButton;
        MaterialButton btn = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (btn != null) {
            id = ResourceIds.autoCompleteText;
            MaterialAutoCompleteTextView acText = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view, id);
            if (acText != null) {
                id = ResourceIds.autoCompleteLayout;
                LinearLayoutCompat llay = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
                if (llay != null) {
                    id = ResourceIds.autoCompleteLabel;
                    AppCompatTextView lbl = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (lbl != null) {
                        // The root cast throws ClassCastException if the layout root is not a
                        // RelativeLayout, and each child cast above does the same for a view of
                        // the wrong type.
                        return new AutoCompleteBinding((RelativeLayout) view, btn, acText, llay, lbl);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Inflate helper (no parent). */
    public static AutoCompleteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflate helper with root. */
    public static AutoCompleteBinding inflate(LayoutInflater inflater,
                                              ViewGroup root,
                                              boolean attach) {
        // attachToRoot is false here even when attach is true, so the parent only supplies layout
        // params and the view is added by hand on the next line; with attach true the parent must
        // not be null.
        View v = inflater.inflate(LayoutRes.autoComplete, root, false);
        if (attach) root.addView(v);
        return bind(v);
    }

    /** @return root view */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
