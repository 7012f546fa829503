/*
 * Wraps the container layout, whose FrameLayout root must hold a child with the bar chart
 * container id. That child is bound in turn with BarChartBinding.bind and exposed as a nested
 * binding. inflate builds the layout and delegates to bind, and the one-argument inflate creates a
 * detached view.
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

public final class ContainerBinding implements ViewBinding {
    public final BarChartBinding contentBinding;

    private final FrameLayout root;

    private ContainerBinding(FrameLayout root, BarChartBinding contentBinding) {
        this.root = root;
        this.contentBinding = contentBinding;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static ContainerBinding inflate(LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false means the view gets no layout params from a parent
        // and is not added anywhere.
        return inflate(layoutInflater, null, false);
    }

    public static ContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        View view = layoutInflater.inflate(LayoutRes.container, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ContainerBinding bind(View view) {
        int contentBinding = ResourceIds.barChartContainer;
        View barchartContainerView = ViewBindings.findChildViewById(view, contentBinding);

        if ((barchartContainerView != null)) {
            // The nested binding is built from the found child, not from view itself.
            BarChartBinding barChartBinding = BarChartBinding.bind(barchartContainerView);

            return new ContainerBinding((FrameLayout) view, barChartBinding);
        }

        // Reached only when the chart container is absent; the message names that id's resource
        // entry.
        String resourceName = view.getResources().getResourceName(contentBinding);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
