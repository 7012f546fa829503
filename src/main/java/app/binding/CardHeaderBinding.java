/*
 * Binds a card layout whose root is a MaterialCardView holding a title, a subtitle and three value
 * text views. inflate builds the layout detached, optionally adds it to the parent, and passes it
 * to bind. bind casts the root first, then looks up the five children in a fixed order and throws
 * on the first one absent. The root card is exposed twice, privately through getRoot and publicly
 * as contentCard, as one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class CardHeaderBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView; // Raíz MaterialCardView.

    /**
     * Setting properties on contentCard changes the same view that getRoot returns.
     */
    public final @NonNull MaterialCardView contentCard; // Misma tarjeta que la raíz.

    public final @NonNull AppCompatTextView titleView;

    public final @NonNull AppCompatTextView subtitleView;

    public final @NonNull AppCompatTextView valueOne;

    public final @NonNull AppCompatTextView valueTwo;

    public final @NonNull AppCompatTextView valueThree;

    private CardHeaderBinding(
        @NonNull MaterialCardView rootView,
        @NonNull MaterialCardView contentCard,
        @NonNull AppCompatTextView titleView,
        @NonNull AppCompatTextView subtitleView,
        @NonNull AppCompatTextView valueOne,
        @NonNull AppCompatTextView valueTwo,
        @NonNull AppCompatTextView valueThree
    ) {
        this.rootView = rootView;
        this.contentCard = contentCard;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.valueThree = valueThree;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardHeaderBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Passing parent while inflating with attach false lets LayoutInflater build layout params
        // from the parent without adding the view; addView below does the attaching, which needs a
        // non-null parent.
        View root = inflater.inflate(LayoutRes.cardHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The cast happens before any lookup, so a root that is not a MaterialCardView fails with
        // ClassCastException even if every child is present.
        MaterialCardView boundRoot = (MaterialCardView) rootView;

        missingId: {
            id = ResourceIds.cardHeaderTitleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIds.cardHeaderSubtitleView;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = ResourceIds.cardHeaderValueOne;
            AppCompatTextView valueOne = ViewBindings.findChildViewById(rootView, id);
            if (valueOne == null) {
                break missingId;
            }

            id = ResourceIds.cardHeaderValueTwo;
            AppCompatTextView valueTwo = ViewBindings.findChildViewById(rootView, id);
            if (valueTwo == null) {
                break missingId;
            }

            id = ResourceIds.cardHeaderValueThree;
            AppCompatTextView valueThree = ViewBindings.findChildViewById(rootView, id);
            if (valueThree == null) {
                break missingId;
            }

            return new CardHeaderBinding(boundRoot, boundRoot, titleView, subtitleView, valueOne, valueTwo, valueThree);
        }
        // id here is the id of the first lookup that returned null; getResourceName turns it into
        // the package:type/name string used in the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
