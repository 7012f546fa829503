/*
 * Inflates or binds a RelativeLayout that holds one button, and gives typed access to it. Both
 * inflate overloads end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SingleButtonBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final AppCompatButton actionButton;

    private SingleButtonBinding(RelativeLayout rootView, AppCompatButton actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static SingleButtonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, and a bind failure after addView leaves the
     * root attached.
     */
    public static SingleButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.singleButton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Makes a single lookup through ResourceIds.singleButton and throws at once if it returns
     * null.
     */
    public static SingleButtonBinding bind(View rootView) {
        int id = ResourceIds.singleButton;
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            // The root cast runs only after the button is found.
            return new SingleButtonBinding((RelativeLayout) rootView, actionButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
