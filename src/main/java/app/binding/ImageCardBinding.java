/*
 * Inflates or binds the image card layout and gives typed access to two image views and two text
 * views under a MaterialCardView root. inflate ends in bind, which resolves each child through the
 * card-specific ids. The private constructor is called only when all four children are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageCardBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final AppCompatImageView iconOne;
    public final AppCompatImageView iconTwo;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    private ImageCardBinding(MaterialCardView rootView, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    /**
     * The parent goes to the inflater with attachToRoot false, so it only shapes the LayoutParams.
     * When attachToParent is true, parent must be non-null. Because addView comes before bind, a
     * bind failure leaves the root attached.
     */
    public static ImageCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.imageCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves cardIconOne, cardIconTwo, cardTitleText and cardSubtitleText in that order, each
     * only after the previous one succeeded. For example, if only the subtitle is absent, three
     * lookups succeed and id ends as ResourceIds.cardSubtitleText, which the throw names.
     */
    public static ImageCardBinding bind(View rootView) {
        int id = ResourceIds.cardIconOne;
        AppCompatImageView iconOne = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconOne != null) {
            id = ResourceIds.cardIconTwo;
            AppCompatImageView iconTwo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconTwo != null) {
                id = ResourceIds.cardTitleText;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (titleText != null) {
                    id = ResourceIds.cardSubtitleText;
                    AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitleText != null) {
                        // Casting the root to MaterialCardView is the last step. A root of another
                        // class fails with ClassCastException even when all four children exist.
                        return new ImageCardBinding((MaterialCardView) rootView, iconOne, iconTwo, titleText, subtitleText);
                    }
                }
            }
        }
        // id holds the last id tried, which is the first one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
