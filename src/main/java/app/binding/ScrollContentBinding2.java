/*
 * Binds the scroll content layout, a NestedScrollView root wrapping one included layout that is
 * exposed as a nested ProgressStatsBinding. Both inflate methods end in bind, which finds the
 * included child and binds it in turn.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class ScrollContentBinding2 implements ViewBinding {

    public final ProgressStatsBinding content;
    private final NestedScrollView root;

    private ScrollContentBinding2(NestedScrollView root, ProgressStatsBinding content) {
        this.root = root;
        this.content = content;
    }

    public static ScrollContentBinding2 bind(View view) {
        View content$;
        // The child found under progress_stats_content becomes the root passed to
        // ProgressStatsBinding.bind, and this object is only built after that call returns. A
        // missing child throws with the constant's resource name, as there is no id variable.
        if ((content$ = ViewBindings.findChildViewById(view, ResourceIds.progress_stats_content)) != null) {
            ProgressStatsBinding content = ProgressStatsBinding.bind(content$);
            return new ScrollContentBinding2((NestedScrollView) view, content);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ResourceIds.progress_stats_content)));
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static ScrollContentBinding2 inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static ScrollContentBinding2 inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.scroll_content, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

}
