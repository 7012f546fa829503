package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the camera screen's top_panel (CameraScreenBinding). No code reads a view inside the panel, so it holds the panel's root alone.
 */
public final class TopPanelBinding implements ViewBinding {

    private final View root;

    private TopPanelBinding(View root) {
        this.root = root;
    }

    public static TopPanelBinding bind(View view) {
        if (view == null) throw new NullPointerException("rootView");
        return new TopPanelBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
