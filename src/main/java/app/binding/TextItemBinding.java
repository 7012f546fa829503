/*
 * Binds a layout whose root is itself the only view of interest, an AppCompatTextView, so root and
 * text are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutRes;

public final class TextItemBinding implements ViewBinding {

    private final AppCompatTextView root;
    public final AppCompatTextView text;

    private TextItemBinding(AppCompatTextView root, AppCompatTextView text) {
        this.root = root;
        this.text = text;
    }

    public static TextItemBinding bind(View view) {
        // With no child lookups there is nothing to name in an error, so only a null view is
        // rejected; a root that is not an AppCompatTextView fails with ClassCastException on the
        // next line.
        if (view == null) throw new NullPointerException("rootView");
        return new TextItemBinding((AppCompatTextView) view, (AppCompatTextView) view);
    }

    @Override
    public AppCompatTextView getRoot() {
        return root;
    }

    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.text_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

}
