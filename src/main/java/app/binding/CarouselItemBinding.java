package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.google.android.material.carousel.MaskableFrameLayout;

/**
 * View binding exposing the root {@link MaskableFrameLayout} and the
 * embedded {@link AppCompatImageView}.
 */
public final class CarouselItemBinding implements ViewBinding {

    /** Root — {@link MaskableFrameLayout}. */
    private final MaskableFrameLayout root;

    /** Same object as {@link #root}. */
    public final MaskableFrameLayout content;

    public final AppCompatImageView imageView;

    private CarouselItemBinding(MaskableFrameLayout root,
                                MaskableFrameLayout content,
                                AppCompatImageView imageView) {
        this.root      = root;
        this.content   = content;
        this.imageView = imageView;
    }

    /**
     * Bind to an already-inflated view.
     *
     * @param view root view of the inflated layout
     * @return new binding instance
     * @throws NullPointerException if the image view is missing
     */
    public static CarouselItemBinding bind(View view) {
        // The cast runs before the lookup. A root that is not a MaskableFrameLayout fails with
        // ClassCastException even when the image exists.
        MaskableFrameLayout frame = (MaskableFrameLayout) view;

        int id = ResourceIds.carouselImage;
        // Only descendants of view are searched, so the root itself can never match carouselImage.
        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (image == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // frame is passed as both root and content, so the two fields are one object.
        return new CarouselItemBinding(frame, frame, image);
    }

    /**
     * Inflate *and* bind in one step.
     *
     * @param inflater  {@link LayoutInflater}
     * @param root      parent {@link ViewGroup}
     * @param attachToRoot attach the inflated view immediately
     * @return new binding instance
     */
    public static CarouselItemBinding inflate(LayoutInflater inflater,
                                              ViewGroup root,
                                              boolean attachToRoot) {
        // Inflated with false so the returned view is the item itself. attachToRoot true requires
        // a non-null root.
        View v = inflater.inflate(LayoutRes.carouselItem, root, false);
        if (attachToRoot) root.addView(v);
        return bind(v);
    }

    /** @return the root view */
    @Override
    public MaskableFrameLayout getRoot() {
        return root;
    }
}
