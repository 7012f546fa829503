/*
 * Binds the infinite list layout: a RelativeLayout root holding an InfiniteRecyclerView and an
 * AppCompatTextView stored as emptyText. inflate creates the layout from LayoutRes.infiniteList,
 * attaches it to the parent only when asked, and passes it to bind. bind requires both children to
 * be present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorbevio.snapcal.widget.InfiniteRecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class InfiniteListBinding2 implements ViewBinding {
    public final InfiniteRecyclerView list;
    public final AppCompatTextView emptyText;

    private final RelativeLayout root;

    private InfiniteListBinding2(RelativeLayout root, InfiniteRecyclerView list, AppCompatTextView emptyText) {
        this.root = root;
        this.list = list;
        this.emptyText = emptyText;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }

    public static InfiniteListBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflated unattached; with attachToRoot true, viewGroup must be non-null because addView
        // is called on it.
        View view = layoutInflater.inflate(LayoutRes.infiniteList, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static InfiniteListBinding2 bind(View view) {
        int list = ResourceIds.list;
        // The list is checked first, so when both children are missing the error names the list's
        // id.
        InfiniteRecyclerView listInfinite = (InfiniteRecyclerView) ViewBindings.findChildViewById(view, list);

        if ((listInfinite != null)) {
            int emptyText = ResourceIds.emptyText;
            AppCompatTextView emptyTextText = (AppCompatTextView) ViewBindings.findChildViewById(view, emptyText);

            if ((emptyTextText != null)) {
                return new InfiniteListBinding2((RelativeLayout) view, listInfinite, emptyTextText);
            }

            // Here the list was found but emptyText was not, so emptyText's id replaces the list's
            // id for the message.
            list = emptyText;
        }

        String resourceName = view.getResources().getResourceName(list);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
