/*
 * Binds the dialog input layout, a RelativeLayout root holding a MaterialButton, an editable text
 * field and a label, to typed fields. Construction goes through inflate or inflateWithParent and
 * then bind, or through bind alone on a tree inflated elsewhere; the constructor is private, so
 * every instance has passed bind's checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.google.android.material.button.MaterialButton;

public final class DialogInputBinding2 implements ViewBinding {

    public final MaterialButton button;
    public final AppCompatEditText input;
    public final AppCompatTextView label;
    private final RelativeLayout root;

    private DialogInputBinding2(RelativeLayout root, MaterialButton button,
            AppCompatEditText input, AppCompatTextView label) {
        this.root = root;
        this.button = button;
        this.input = input;
        this.label = label;
    }

    /**
     * The three lookups run button, input, label; whichever is first to return null leaves its ID
     * in id for the exception text, and later views are never searched.
     */
    public static DialogInputBinding2 bind(View view) {
        // id keeps the id of the first missing view for the error message
        int id;
        MaterialButton button;
        AppCompatEditText input;
        AppCompatTextView label;
        if ((button = ViewBindings.findChildViewById(view, id = ResourceIds.input_button)) != null
                && (input = ViewBindings.findChildViewById(view, id = ResourceIds.input_field)) != null
                && (label = ViewBindings.findChildViewById(view, id = ResourceIds.input_label)) != null)
            return new DialogInputBinding2((RelativeLayout) view, button, input, label);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static DialogInputBinding2 inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static DialogInputBinding2 inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.dialog_input, parent, false);
        // addView comes before bind, so a layout missing a required child is already attached to
        // parent when the exception is thrown.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

}
