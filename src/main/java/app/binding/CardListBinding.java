/*
 * Binds a card layout holding a titled RecyclerView, exposing the list and title as fields and the
 * MaterialCardView root through getRoot. Only the three-argument inflate exists, so callers always
 * state a parent and whether to attach. That path ends in bind, which requires both children and
 * throws with the first missing child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;
import com.google.android.material.card.MaterialCardView;

public final class CardListBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView title;

    private CardListBinding(
            @NonNull final MaterialCardView rootView,
            @NonNull final RecyclerView list,
            @NonNull final AppCompatTextView title
    ) {
        this.rootView = rootView;
        this.list = list;
        this.title = title;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardListBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent is given only for layout params; the view is added manually when
        // attachToParent is true, which then needs a non-null parent.
        final View view = inflater.inflate(LayoutRes.cardList, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CardListBinding bind(@NonNull final View rootView) {
        // The list uses the same itemList ID that ListBinding looks up, so the two layouts share
        // that child ID.
        int id = ResourceIds.itemList;
        final RecyclerView list = ViewBindings.findChildViewById(rootView, id);
        if (list != null) {
            id = ResourceIds.cardListTitle;
            final AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // The MaterialCardView cast runs only after both children are found, so missing
                // children are reported before a wrong root type.
                return new CardListBinding((MaterialCardView) rootView, list, title);
            }
        }
        // id names the list if it was missing, otherwise the title, because the title lookup only
        // happens once the list exists.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
