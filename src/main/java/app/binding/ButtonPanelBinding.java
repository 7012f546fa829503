/*
 * Binds the button panel layout to typed references to its two buttons and its button bar, and
 * checks that every required child exists before the holder is built. inflate creates the layout
 * from LayoutRes.buttonPanel, adds it to a parent only when asked, and hands it to bind. bind can
 * also be called directly on a view inflated elsewhere. The object holds no other state, and its
 * fields never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class ButtonPanelBinding implements ViewBinding {
    public final AppCompatButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final LinearLayoutCompat buttonBar;

    /**
     * The view passed to bind, returned by getRoot; bind casts it to LinearLayoutCompat, so the
     * view must be one.
     */
    private final LinearLayoutCompat root;

    private ButtonPanelBinding(LinearLayoutCompat root, AppCompatButton primaryButton, AppCompatButton secondaryButton, LinearLayoutCompat buttonBar) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.buttonBar = buttonBar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.root;
    }

    public static ButtonPanelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The layout is inflated unattached, and adding it to the parent happens below only when
        // asked; viewGroup must be non-null when attachToRoot is true.
        View view = layoutInflater.inflate(LayoutRes.buttonPanel, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ButtonPanelBinding bind(View view) {
        int primaryButton = ResourceIds.primaryButton;
        AppCompatButton primaryButtonButton = (AppCompatButton) ViewBindings.findChildViewById(view, primaryButton);

        if ((primaryButtonButton != null)) {
            int secondaryButton = ResourceIds.secondaryButton;
            AppCompatButton secondaryButtonButton = (AppCompatButton) ViewBindings.findChildViewById(view, secondaryButton);

            if ((secondaryButtonButton != null)) {
                int buttonBar = ResourceIds.buttonBar;
                LinearLayoutCompat buttonBarLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, buttonBar);

                if ((buttonBarLayoutCompat != null)) {
                    return new ButtonPanelBinding((LinearLayoutCompat) view, primaryButtonButton, secondaryButtonButton, buttonBarLayoutCompat);
                }

                // The id variable is reused to carry the first missing id into the message; for
                // example, with both buttons found but no bar, it becomes ResourceIds.buttonBar.
                primaryButton = buttonBar;
            } else {
                primaryButton = secondaryButton;
            }
        }

        String resourceName = view.getResources().getResourceName(primaryButton);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
