/*
 * Binds one preset page: title, description and caution texts under a LinearLayoutCompat root.
 * inflate creates the page for the given parent and passes it to bind, which finds the three texts
 * and builds the binding only when all are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for preset_item: one macro preset page (title, description, caution).
 */
public final class PresetItemBinding implements ViewBinding {
    private final LinearLayoutCompat root;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView cautionText;

    private PresetItemBinding(LinearLayoutCompat root, AppCompatTextView titleText, AppCompatTextView descriptionText,
            AppCompatTextView cautionText) {
        this.root = root;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.cautionText = cautionText;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static PresetItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params. attachToParent true adds the page to the parent
        // here, so the parent must then be non-null.
        View root = inflater.inflate(LayoutRes.preset_item, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static PresetItemBinding bind(View rootView) {
        // The three text views share one type, so only their ids tell them apart. A missing
        // caution text leaves id on ResourceIds.cautionText, and the message names it.
        int id = ResourceIds.titleText;
        AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ResourceIds.descriptionText;
            AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText != null) {
                id = ResourceIds.cautionText;
                AppCompatTextView cautionText = ViewBindings.findChildViewById(rootView, id);
                if (cautionText != null) {
                    // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
                    return new PresetItemBinding((LinearLayoutCompat) rootView, titleText, descriptionText, cautionText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
