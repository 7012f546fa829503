package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding for frame_container's content panel (FrameContainerBinding). No code reads a view inside the panel, so it holds the panel's root alone.
 */
public final class ContentPanelBinding implements ViewBinding {

    private final View root;

    private ContentPanelBinding(View root) {
        this.root = root;
    }

    public static ContentPanelBinding bind(View view) {
        if (view == null) throw new NullPointerException("rootView");
        return new ContentPanelBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
