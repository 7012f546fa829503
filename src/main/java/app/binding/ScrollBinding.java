/*
 * Binds a NestedScrollView layout holding a button, a RecyclerView, and title and subtitle text
 * views. Both inflate overloads call bind, which looks up the four children in order. If all are
 * present, it casts the root and builds the binding. Otherwise it throws, naming the first ID not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;
import com.google.android.material.button.MaterialButton;

public final class ScrollBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView subtitle;

    private ScrollBinding(
            @NonNull final NestedScrollView rootView,
            @NonNull final MaterialButton button,
            @NonNull final RecyclerView list,
            @NonNull final AppCompatTextView title,
            @NonNull final AppCompatTextView subtitle
    ) {
        this.rootView = rootView;
        this.button = button;
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollBinding inflate(@NonNull final LayoutInflater inflater) {
        // No-parent shortcut: the root is inflated detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent only informs layout params; the view is added manually when attachToParent is
        // true, which then needs a non-null parent.
        final View view = inflater.inflate(LayoutRes.scroll, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ScrollBinding bind(@NonNull final View rootView) {
        // The order is button, list, title, subtitle. scrollList is this layout's own list ID,
        // distinct from the itemList ID used by ListBinding and CardListBinding.
        int id = ResourceIds.scrollButton;
        final MaterialButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = ResourceIds.scrollList;
            final RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = ResourceIds.scrollTitle;
                final AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    id = ResourceIds.scrollSubtitle;
                    final AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        // The NestedScrollView cast runs only after all four children are found.
                        return new ScrollBinding((NestedScrollView) rootView, button, list, title, subtitle);
                    }
                }
            }
        }
        // Example: a layout missing both title and subtitle reports scrollTitle, since the chain
        // stops at the first null.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
