/*
 * Wraps the card list layout, a MaterialCardView root holding a RecyclerView, and returns both
 * through one object. Both inflate methods funnel into bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.google.android.material.card.MaterialCardView;

public final class CardListBinding3 implements ViewBinding {

    private final MaterialCardView root;
    public final RecyclerView list;

    private CardListBinding3(MaterialCardView root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    public static CardListBinding3 bind(View view) {
        // There is only one lookup, but id still carries the searched ID into the error message
        // when the RecyclerView is absent.
        int id;
        RecyclerView list;
        if ((list = ViewBindings.findChildViewById(view, id = ResourceIds.card_list_recycler)) != null)
            return new CardListBinding3((MaterialCardView) view, list);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    public static CardListBinding3 inflate(LayoutInflater inflater) {
        // Passes a null parent with attach false, so the inflated root gets no layout params from
        // a parent and stays detached.
        return inflateWithParent(inflater, null, false);
    }

    public static CardListBinding3 inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.card_list, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

}
