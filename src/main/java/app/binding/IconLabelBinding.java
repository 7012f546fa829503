/*
 * Gives typed access to an icon and a label laid out in a LinearLayoutCompat root. inflate builds
 * the tree, optionally attaches it, and binds it; bind can also be used on its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class IconLabelBinding implements ViewBinding {

    public final AppCompatImageView icon;
    public final AppCompatTextView label;
    private final LinearLayoutCompat root;

    private IconLabelBinding(LinearLayoutCompat root, AppCompatImageView icon,
            AppCompatTextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    public static IconLabelBinding bind(View view) {
        // id keeps the id of the first missing view for the error message
        int id;
        AppCompatImageView icon;
        AppCompatTextView label;
        // The icon is searched first, so if both are missing the message names icon_image's
        // resource. The label ID label_text is also used by NumberPickerDialogBinding for its
        // label, so renaming that resource affects both.
        if ((icon = ViewBindings.findChildViewById(view, id = ResourceIds.icon_image)) != null
                && (label = ViewBindings.findChildViewById(view, id = ResourceIds.label_text)) != null)
            return new IconLabelBinding((LinearLayoutCompat) view, icon, label);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static IconLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.icon_label, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

}
