/*
 * Connects the showcase layout to typed fields. inflate builds the view tree and hands its root to
 * bind, which looks up the recycler and then the sign-up button by ID and throws if either is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for showcase: a MotionLayout root holding the review carousel and the sign-up button.
 */
public final class ShowcaseBinding implements ViewBinding {
    private final MotionLayout root;
    /**
     * Same object as root, exposed as a public field next to getRoot.
     */
    public final MotionLayout motionRoot;
    public final RecyclerView recycler;
    public final AppCompatButton signUpButton;

    private ShowcaseBinding(MotionLayout root, RecyclerView recycler, AppCompatButton signUpButton) {
        this.root = root;
        this.motionRoot = root;
        this.recycler = recycler;
        this.signUpButton = signUpButton;
    }

    @Override
    public MotionLayout getRoot() {
        return root;
    }

    public static ShowcaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached still uses parent for layout params but returns the layout's own
        // root rather than parent, which bind needs.
        View root = inflater.inflate(LayoutRes.showcase, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ShowcaseBinding bind(View rootView) {
        // id is updated before each lookup so the exception names the missing view, e.g.
        // signUpButton's ID when only the button is absent.
        int id = ResourceIds.recycler;
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
        if (recycler != null) {
            id = ResourceIds.signUpButton;
            AppCompatButton signUpButton = ViewBindings.findChildViewById(rootView, id);
            if (signUpButton != null) {
                // The cast requires the layout's root to be a MotionLayout.
                return new ShowcaseBinding((MotionLayout) rootView, recycler, signUpButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
