package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for the camera screen's bottom_panel (CameraScreenBinding). No code reads a view inside the panel, so it holds the panel's root alone.
 */
public final class BottomPanelBinding implements ViewBinding {

    private final View root;

    private BottomPanelBinding(View root) {
        this.root = root;
    }

    public static BottomPanelBinding bind(View view) {
        if (view == null) throw new NullPointerException("rootView");
        return new BottomPanelBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
