/*
 * Binds the country step under a LinearLayoutCompat root: a text view found under the country id
 * and stored as titleView, plus an action button. bind checks both children before constructing,
 * so the binding never holds a null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for fragment_country: the chosen country, which opens the country list, and a button.
 */
public final class FragmentCountryBinding implements ViewBinding {
    private final LinearLayoutCompat root;
    public final AppCompatTextView titleView;
    public final AppCompatButton actionButton;

    private FragmentCountryBinding(LinearLayoutCompat root, AppCompatTextView titleView, AppCompatButton actionButton) {
        this.root = root;
        this.titleView = titleView;
        this.actionButton = actionButton;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static FragmentCountryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only feeds layout params here. Attaching happens on the next line, and only
        // when asked.
        View root = inflater.inflate(LayoutRes.fragment_country, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentCountryBinding bind(View rootView) {
        // The field name differs from the id: titleView is found under ResourceIds.countryView, so
        // renaming one does not rename the other.
        int id = ResourceIds.countryView;
        AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            // id now points at the button, so if the button is missing the message names it rather
            // than the country view.
            id = ResourceIds.actionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                return new FragmentCountryBinding((LinearLayoutCompat) rootView, titleView, actionButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
