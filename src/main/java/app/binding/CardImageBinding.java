/*
 * Binds an already inflated card: bind casts the root to MaterialCardView, then finds an image
 * view, a label and two divider views under it, and builds the binding only when all four are
 * present. The root card also serves as contentCard, so both fields point at one object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.res.ResourceIds;

public final class CardImageBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView; // Tarjeta raíz.

    public final @NonNull MaterialCardView contentCard; // Misma tarjeta que la raíz.

    public final @NonNull AppCompatImageView imageView;

    public final @NonNull AppCompatTextView labelView;

    /**
     * Typed as plain View, so a view of any class at that id satisfies the lookup.
     */
    public final @NonNull View dividerTop;

    public final @NonNull View dividerBottom;

    private CardImageBinding(
        @NonNull MaterialCardView rootView,
        @NonNull MaterialCardView contentCard,
        @NonNull AppCompatImageView imageView,
        @NonNull AppCompatTextView labelView,
        @NonNull View dividerTop,
        @NonNull View dividerBottom
    ) {
        this.rootView = rootView;
        this.contentCard = contentCard;
        this.imageView = imageView;
        this.labelView = labelView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * The caller must supply a view whose layout matches; the first absent id in the order image,
     * label, top divider, bottom divider is reported in a NullPointerException.
     */
    @NonNull
    public static CardImageBinding bind(@NonNull View rootView) {
        int id;
        MaterialCardView boundRoot = (MaterialCardView) rootView;

        // Each break skips the constructor call at the end of the block and falls through to the
        // error path with id still set to the failed lookup.
        missingId: {
            id = ResourceIds.cardImageImageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ResourceIds.cardImageLabelView;
            AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = ResourceIds.cardImageDividerTop;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = ResourceIds.cardImageDividerBottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            return new CardImageBinding(boundRoot, boundRoot, imageView, labelView, dividerTop, dividerBottom);
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
