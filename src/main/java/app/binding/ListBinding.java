/*
 * Binds the simplest list layout: a LinearLayoutCompat root with one required RecyclerView. bind
 * looks up that list by the itemList ID and throws with its resource name if it is absent. Both
 * inflate overloads end there and return the wrapper.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class ListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RecyclerView list;

    private ListBinding(@NonNull final LinearLayoutCompat rootView, @NonNull final RecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ListBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent only informs layout params; addView is called manually when attachToParent is
        // true, which then needs a non-null parent.
        final View view = inflater.inflate(LayoutRes.list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListBinding bind(@NonNull final View rootView) {
        // Only one child is required, so id stays fixed and the failure check is inline.
        final int id = ResourceIds.itemList;
        final RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast happens after the list is found; a root of another type throws
        // ClassCastException here.
        return new ListBinding((LinearLayoutCompat) rootView, list);
    }
}
