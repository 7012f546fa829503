package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.lorbevio.snapcal.widget.InfiniteRecyclerView;

/**
 * View binding exposing a {@link #recyclerView} field so the calling code
 * can access the {@link InfiniteRecyclerView} directly.
 */
public final class InfiniteListBinding implements ViewBinding {

    /** Root {@link ConstraintLayout} of the inflated layout. */
    private final ConstraintLayout root;

    /**
     * This is the only required child. bind throws rather than leave it null.
     */
    public final InfiniteRecyclerView recyclerView;

    private InfiniteListBinding(ConstraintLayout root, InfiniteRecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    /**
     * Binds the supplied {@code view} hierarchy and returns a new
     * {@link InfiniteListBinding}.  Throws {@link NullPointerException}
     * if the hierarchy does not contain all required views.
     *
     * @param view root view of the inflated layout
     */
    public static InfiniteListBinding bind(View view) {
        int id = ResourceIds.infiniteRecyclerView;
        InfiniteRecyclerView rv = (InfiniteRecyclerView) ViewBindings.findChildViewById(view, id);
        // If the recycler view is missing, the exception names its resource. getResourceName
        // itself throws Resources.NotFoundException for an unnamed ID.
        if (rv == null) {
            String missing = view.getResources()
                    .getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missing));
        }
        // The ConstraintLayout cast comes after the lookup, so a wrong root type gives
        // ClassCastException, not NullPointerException.
        return new InfiniteListBinding((ConstraintLayout) view, rv);
    }

    /** Convenience helper mirroring the typical ViewBinding static inflater. */
    public static InfiniteListBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    /** Convenience helper mirroring the typical ViewBinding static inflater. */
    public static InfiniteListBinding inflate(LayoutInflater inflater,
                                              ViewGroup parent, boolean attach) {
        // Passing parent but false applies its layout params without attaching, so bind receives
        // this layout's root. attach true needs a non-null parent.
        View root = inflater.inflate(LayoutRes.infiniteRecycler, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
