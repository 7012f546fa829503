/*
 * Binds a FrameLayout whose single required child is an included bar-chart layout, exposed in
 * content as a BarChartBinding2. bind finds that child by the frameContent ID and delegates to
 * BarChartBinding2.bind for its inner views, so this class holds only one reference. Both inflate
 * overloads finish in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class FrameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BarChartBinding2 content;

    private FrameBinding(@NonNull final FrameLayout rootView, @NonNull final BarChartBinding2 content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Attachment is done by hand after inflating, and requesting it with a null parent is not
        // allowed.
        final View view = inflater.inflate(LayoutRes.frameBarChart, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FrameBinding bind(@NonNull final View rootView) {
        // With a single lookup, id never changes, so it can be final and the error path sits
        // inline.
        final int id = ResourceIds.frameContent;
        final View content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Delegation happens after the null check, so BarChartBinding2.bind only ever receives a
        // non-null view.
        final BarChartBinding2 barChart = BarChartBinding2.bind(content);
        // The cast to FrameLayout comes last, after the child and its nested binding are resolved.
        return new FrameBinding((FrameLayout) rootView, barChart);
    }
}
