/*
 * Holds typed references to the button row layout: a button, a row container and two labels under
 * a RelativeLayout root. inflate builds the view tree and hands it to bind, which does all the
 * lookups; there is no parentless inflate overload here, so callers pass null themselves.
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

public final class ButtonRowBinding3 implements ViewBinding {

    public final AppCompatButton button;
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    public final LinearLayoutCompat row;
    private final RelativeLayout root;

    private ButtonRowBinding3(RelativeLayout root, AppCompatButton button,
            LinearLayoutCompat row, AppCompatTextView label1, AppCompatTextView label2) {
        this.root = root;
        this.button = button;
        this.row = row;
        this.label1 = label1;
        this.label2 = label2;
    }

    /**
     * Checks button, row, label1 and label2 in that order; the first null stops the chain and
     * leaves id on that view, which the exception reports by resource name.
     */
    public static ButtonRowBinding3 bind(View view) {
        // id keeps the id of the first missing view for the error message
        int id;
        AppCompatButton button;
        LinearLayoutCompat row;
        AppCompatTextView label1, label2;
        if ((button = ViewBindings.findChildViewById(view, id = ResourceIds.button_row_button)) != null
                && (row = ViewBindings.findChildViewById(view, id = ResourceIds.button_row_row)) != null
                && (label1 = ViewBindings.findChildViewById(view, id = ResourceIds.button_row_label_1)) != null
                && (label2 = ViewBindings.findChildViewById(view, id = ResourceIds.button_row_label_2)) != null)
            return new ButtonRowBinding3((RelativeLayout) view, button, row, label1, label2);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static ButtonRowBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent while passing false lets the inflater build layout params from
        // parent without attaching the view; attaching then happens through addView only when
        // asked, so attachToParent true with a null parent throws.
        View root = inflater.inflate(LayoutRes.button_row, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

}
