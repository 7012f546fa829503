/*
 * Binds an already inflated constraint layout and gives typed access to one image view and four
 * plain views inside it. bind resolves the five children by id in order and throws on the first
 * one that is absent, so the private constructor only ever receives non-null views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView imageView;
    /**
     * The four divider fields are plain View. bind does no cast for them, and any view class
     * carrying those ids is accepted.
     */
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;
    public final View dividerFour;

    private ConstraintImageBinding(ConstraintLayout rootView, AppCompatImageView imageView, View dividerOne, View dividerTwo, View dividerThree, View dividerFour) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the image view, then the four dividers. Each lookup runs only after the previous
     * one succeeded, and id holds the latest id. For example, if dividerThree is missing, the
     * first three lookups succeed and id is ResourceIds.dividerThree when the nesting falls
     * through. The message names dividerThree, and dividerFour is never looked up.
     */
    public static ConstraintImageBinding bind(View rootView) {
        int id = ResourceIds.imageView;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = ResourceIds.dividerOne;
            View dividerOne = ViewBindings.findChildViewById(rootView, id);
            if (dividerOne != null) {
                id = ResourceIds.dividerTwo;
                View dividerTwo = ViewBindings.findChildViewById(rootView, id);
                if (dividerTwo != null) {
                    id = ResourceIds.dividerThree;
                    View dividerThree = ViewBindings.findChildViewById(rootView, id);
                    if (dividerThree != null) {
                        id = ResourceIds.dividerFour;
                        View dividerFour = ViewBindings.findChildViewById(rootView, id);
                        if (dividerFour != null) {
                            // The root is cast to ConstraintLayout last. A root of another class
                            // throws ClassCastException even though all five children were found.
                            return new ConstraintImageBinding((ConstraintLayout) rootView, imageView, dividerOne, dividerTwo, dividerThree, dividerFour);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
