/*
 * Connects the action card layout to typed references: a button and two text labels inside a card
 * root. Callers either inflate the layout through inflate or inflateWithParent, which both end in
 * bind, or pass an already inflated view straight to bind; the resulting object holds the views
 * for as long as the caller keeps it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.google.android.material.card.MaterialCardView;

public final class ActionCardBinding implements ViewBinding {

    public final AppCompatButton button;
    public final AppCompatTextView label1;
    public final AppCompatTextView label2;
    private final MaterialCardView root;

    private ActionCardBinding(MaterialCardView root,
            AppCompatButton button, AppCompatTextView label1, AppCompatTextView label2) {
        this.root = root;
        this.button = button;
        this.label1 = label1;
        this.label2 = label2;
    }

    /**
     * Looks the three children up in a fixed order and stops at the first null, because &&
     * short-circuits; id then holds that child's ID, so the exception names exactly the first
     * missing view. The root is cast to MaterialCardView, so any other root type fails with
     * ClassCastException.
     */
    public static ActionCardBinding bind(View view) {
        // id keeps the id of the first missing view for the error message
        int id;
        AppCompatButton button;
        AppCompatTextView label1, label2;
        if ((button = ViewBindings.findChildViewById(view, id = ResourceIds.action_card_button)) != null
                && (label1 = ViewBindings.findChildViewById(view, id = ResourceIds.action_card_label_1)) != null
                && (label2 = ViewBindings.findChildViewById(view, id = ResourceIds.action_card_label_2)) != null)
            return new ActionCardBinding((MaterialCardView) view, button, label1, label2);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public MaterialCardView getRoot() {
        return root;
    }

    public static ActionCardBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public static ActionCardBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.action_card, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

}
