/*
 * Binds a scrolling layout whose root is a NestedScrollView to a header image, four section
 * containers and four text views. Both inflate overloads lead to one path: the single-argument
 * form supplies no parent and no attaching, and the three-argument form inflates detached, adds to
 * the parent if asked, and calls bind. bind fetches the nine children in order and throws at the
 * first absent id; the root cast comes last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class ScrollContentBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView; // NestedScrollView scrollable con todo el contenido.

    /**
     * The header is a ShapeableImageView; a different image class at its id fails with
     * ClassCastException in bind.
     */
    public final @NonNull ShapeableImageView headerImage;

    /**
     * The four sections are plain RelativeLayout containers; the text views are looked up
     * separately from the root, not through them.
     */
    public final @NonNull RelativeLayout sectionOne;

    public final @NonNull RelativeLayout sectionTwo;

    public final @NonNull RelativeLayout sectionThree;

    public final @NonNull RelativeLayout sectionFour;

    public final @NonNull AppCompatTextView titleView;

    public final @NonNull AppCompatTextView bodyView;

    public final @NonNull AppCompatTextView captionView;

    public final @NonNull AppCompatTextView footerView;

    /**
     * Private, so bind is the only place a binding is built and every field has been found.
     */
    private ScrollContentBinding(
        @NonNull NestedScrollView rootView,
        @NonNull ShapeableImageView headerImage,
        @NonNull RelativeLayout sectionOne,
        @NonNull RelativeLayout sectionTwo,
        @NonNull RelativeLayout sectionThree,
        @NonNull RelativeLayout sectionFour,
        @NonNull AppCompatTextView titleView,
        @NonNull AppCompatTextView bodyView,
        @NonNull AppCompatTextView captionView,
        @NonNull AppCompatTextView footerView
    ) {
        this.rootView = rootView;
        this.headerImage = headerImage;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.captionView = captionView;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for a standalone root: with parent null, the root's layout params are not generated
     * from a parent and the view is not attached.
     */
    @NonNull
    public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollContentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutRes.scrollContent, parent, false);
        // Skipping this branch leaves the caller responsible for adding getRoot to a view tree;
        // taking it with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The tree under rootView is searched for each id; nine lookups run in the order header,
     * sections one to four, title, body, caption, footer.
     */
    @NonNull
    public static ScrollContentBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the error lines after it can name the id that failed.
        int id;
        missingId: {
            id = ResourceIds.scrollContentHeaderImage;
            ShapeableImageView headerImage = ViewBindings.findChildViewById(rootView, id);
            if (headerImage == null) {
                break missingId;
            }

            id = ResourceIds.scrollContentSectionOne;
            RelativeLayout sectionOne = ViewBindings.findChildViewById(rootView, id);
            if (sectionOne == null) {
                break missingId;
            }

            id = ResourceIds.scrollContentSectionTwo;
            RelativeLayout sectionTwo = ViewBindings.findChildViewById(rootView, id);
            if (sectionTwo == null) {
                break missingId;
            }

            id = ResourceIds.scrollContentSectionThree;
            RelativeLayout sectionThree = ViewBindings.findChildViewById(rootView, id);
            if (sectionThree == null) {
                break missingId;
            }

            id = ResourceIds.scrollContentSectionFour;
            RelativeLayout sectionFour = ViewBindings.findChildViewById(rootView, id);
            if (sectionFour == null) {
                break missingId;
            }

            id = ResourceIds.scrollContentTitleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIds.scrollContentBodyView;
            AppCompatTextView bodyView = ViewBindings.findChildViewById(rootView, id);
            if (bodyView == null) {
                break missingId;
            }

            id = ResourceIds.scrollContentCaptionView;
            AppCompatTextView captionView = ViewBindings.findChildViewById(rootView, id);
            if (captionView == null) {
                break missingId;
            }

            id = ResourceIds.scrollContentFooterView;
            AppCompatTextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            // Every argument here is non-null; the root cast throws ClassCastException if the root
            // is not a NestedScrollView.
            return new ScrollContentBinding(
                (NestedScrollView) rootView,
                headerImage,
                sectionOne,
                sectionTwo,
                sectionThree,
                sectionFour,
                titleView,
                bodyView,
                captionView,
                footerView
            );
        }
        // If sectionThree is absent but the header and first two sections are present, id is
        // scrollContentSectionThree and that name appears after the fixed prefix.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
