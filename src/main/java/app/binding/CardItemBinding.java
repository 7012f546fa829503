package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding for a layout whose root is a {@link MaterialCardView}.
 */
public final class CardItemBinding implements ViewBinding {

    /** Root.  MaterialCardView that wraps everything. */
    private final MaterialCardView root;

    /**
     * All four fields are required, and bind returns only after it has found each of them.
     */
    public final AppCompatButton button;

    public final AppCompatImageView imageOne;

    public final AppCompatImageView imageTwo;

    public final RelativeLayout contentLayout;

    private CardItemBinding(MaterialCardView root,
                            AppCompatButton button,
                            AppCompatImageView imageOne,
                            AppCompatImageView imageTwo,
                            RelativeLayout contentLayout) {
        this.root          = root;
        this.button        = button;
        this.imageOne      = imageOne;
        this.imageTwo      = imageTwo;
        this.contentLayout = contentLayout;
    }

    /**
     * Binds to an already-inflated view.
     *
     * @param view root view of the inflated layout
     * @return new binding instance
     * @throws NullPointerException if required views are missing
     */
    public static CardItemBinding bind(View view) {
        // id tracks the lookup in progress, so the exception below names the first missing view.
        // The order is button, imageOne, imageTwo, contentLayout.
        int id = ResourceIds.cardItemButton;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = ResourceIds.cardItemImageOne;
            AppCompatImageView imageOne = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (imageOne != null) {
                id = ResourceIds.cardItemImageTwo;
                AppCompatImageView imageTwo = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (imageTwo != null) {
                    id = ResourceIds.cardItemContent;
                    RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (contentLayout != null) {
                        // The root cast runs only after all children are found. A root that is not
                        // a MaterialCardView fails here with ClassCastException.
                        return new CardItemBinding((MaterialCardView) view,
                                button,
                                imageOne,
                                imageTwo,
                                contentLayout);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates then binds in one call.
     *
     * @param inflater  {@link LayoutInflater}
     * @param parent    parent {@link ViewGroup}
     * @param attach    {@code true} to attach to the parent immediately
     * @return new binding instance
     */
    public static CardItemBinding inflate(LayoutInflater inflater,
                                          ViewGroup parent,
                                          boolean attach) {
        // Inflating with attachToRoot false still lets parent supply the layout params. It also
        // means the returned view is the inflated root rather than parent, which is what bind
        // needs. With attach true, parent must not be null.
        View v = inflater.inflate(LayoutRes.cardItem, parent, false);
        if (attach) parent.addView(v);
        return bind(v);
    }

    /** @return underlying {@link MaterialCardView} root */
    @Override
    public MaterialCardView getRoot() {
        return root;
    }
}
