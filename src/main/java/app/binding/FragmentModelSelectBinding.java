/*
 * Binds the model-selection step: a container for models, a second container used as their
 * skeleton placeholder, and a button. inflate hands the root to bind, which finds the three
 * children in order and constructs only when none is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for fragment_model_select: the list of models, its loading placeholder and a button.
 */
public final class FragmentModelSelectBinding implements ViewBinding {
    private final LinearLayoutCompat root;
    public final LinearLayoutCompat layoutModel;
    public final LinearLayoutCompat layoutModelSkeleton;
    public final AppCompatButton button;

    private FragmentModelSelectBinding(LinearLayoutCompat root, LinearLayoutCompat layoutModel,
            LinearLayoutCompat layoutModelSkeleton, AppCompatButton button) {
        this.root = root;
        this.layoutModel = layoutModel;
        this.layoutModelSkeleton = layoutModelSkeleton;
        this.button = button;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static FragmentModelSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.fragment_model_select, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentModelSelectBinding bind(View rootView) {
        // Both containers are LinearLayoutCompat, so only their ids tell them apart. Swapping the
        // two ids would still compile but bind the placeholder as the model list.
        int id = ResourceIds.layoutModel;
        LinearLayoutCompat layoutModel = ViewBindings.findChildViewById(rootView, id);
        if (layoutModel != null) {
            id = ResourceIds.layoutModelSkeleton;
            LinearLayoutCompat layoutModelSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (layoutModelSkeleton != null) {
                // The button is found under ResourceIds.button, which the personalize step also
                // uses. Lookups only search under this root, so the same id in another layout does
                // not clash.
                id = ResourceIds.button;
                AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    return new FragmentModelSelectBinding((LinearLayoutCompat) rootView, layoutModel, layoutModelSkeleton, button);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
