/*
 * Binds the frame container layout, whose FrameLayout root holds one included layout that is
 * exposed as a nested LineChartBinding rather than as a plain view. Inflation and binding follow
 * the same inflate-then-bind path as the other bindings.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class FrameContainerBinding2 implements ViewBinding {

    public final LineChartBinding frame;
    private final FrameLayout root;

    private FrameContainerBinding2(FrameLayout root, LineChartBinding frame) {
        this.root = root;
        this.frame = frame;
    }

    public static FrameContainerBinding2 bind(View view) {
        View frame$;
        // With a single lookup there is no id variable; the error message reads the same constant
        // directly. The found child is handed to LineChartBinding.bind, and that call's result,
        // not the raw view, is stored as frame.
        if ((frame$ = ViewBindings.findChildViewById(view, ResourceIds.line_chart_frame)) != null) {
            LineChartBinding frame = LineChartBinding.bind(frame$);
            return new FrameContainerBinding2((FrameLayout) view, frame);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.line_chart_frame)));
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    public static FrameContainerBinding2 inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static FrameContainerBinding2 inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.frame_container, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

}
