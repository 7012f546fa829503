/*
 * Binds the personalize step: a skeleton container, a text view, a completion text and a button.
 * inflate hands the root to bind, which looks the four up in order and constructs only when all
 * exist, leaving no field null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for fragment_personalize: the streamed advice, its placeholder, the finished text and a
 * button.
 */
public final class FragmentPersonalizeBinding implements ViewBinding {
    private final LinearLayoutCompat root;
    public final LinearLayoutCompat layoutSkeleton;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textViewMessageCompleted;
    public final AppCompatButton button;

    private FragmentPersonalizeBinding(LinearLayoutCompat root, LinearLayoutCompat layoutSkeleton, AppCompatTextView textView1,
            AppCompatTextView textViewMessageCompleted, AppCompatButton button) {
        this.root = root;
        this.layoutSkeleton = layoutSkeleton;
        this.textView1 = textView1;
        this.textViewMessageCompleted = textViewMessageCompleted;
        this.button = button;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    public static FragmentPersonalizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.fragment_personalize, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentPersonalizeBinding bind(View rootView) {
        // The order is skeleton, text, completion text, button. id is advanced before each lookup,
        // so the exception below names the first view that is missing.
        int id = ResourceIds.layoutSkeleton;
        LinearLayoutCompat layoutSkeleton = ViewBindings.findChildViewById(rootView, id);
        if (layoutSkeleton != null) {
            id = ResourceIds.textView1;
            AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 != null) {
                id = ResourceIds.textViewMessageCompleted;
                // textView1 and textViewMessageCompleted share a type, so their ids must not be
                // swapped. The code would still compile, and the two fields would point at each
                // other's views.
                AppCompatTextView textViewMessageCompleted = ViewBindings.findChildViewById(rootView, id);
                if (textViewMessageCompleted != null) {
                    id = ResourceIds.button;
                    AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
                    if (button != null) {
                        // The root must be a LinearLayoutCompat, or this cast throws
                        // ClassCastException.
                        return new FragmentPersonalizeBinding((LinearLayoutCompat) rootView, layoutSkeleton, textView1,
                                textViewMessageCompleted, button);
                    }
                }
            }
        }
        // Reached when any nested check fails. With only the button missing, for example, id
        // equals ResourceIds.button and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
