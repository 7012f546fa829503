/*
 * Holds typed references to the signup screen's progress indicator and pager. inflate builds the
 * view tree and hands its root to bind, and bind can also be given an existing root. bind finds
 * each required child and throws if one is missing, so a constructed binding never holds a null
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_signup: a progress bar over a pager of steps (sign-up and goal setting).
 */
public final class ActivitySignupBinding implements ViewBinding {
    private final LinearLayoutCompat root;
    public final LinearProgressIndicator progressBar;
    public final ViewPager2 pager;

    private ActivitySignupBinding(LinearLayoutCompat root, LinearProgressIndicator progressBar, ViewPager2 pager) {
        this.root = root;
        this.progressBar = progressBar;
        this.pager = pager;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * Uses a null parent and no attaching, so the root gets no layout params from a container and
     * stays detached.
     */
    public static ActivitySignupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySignupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.activity_signup, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivitySignupBinding bind(View rootView) {
        // id is reassigned before each lookup, so the exception below names the view that failed:
        // if the progress bar is found but the pager is not, the message names the pager's id.
        int id = ResourceIds.progressBar;
        LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = ResourceIds.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager != null) {
                // The cast throws ClassCastException if the inflated root is not a
                // LinearLayoutCompat.
                return new ActivitySignupBinding((LinearLayoutCompat) rootView, progressBar, pager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
