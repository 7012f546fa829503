/*
 * Wraps an inflated button-row layout so callers reach its button, row container and label through
 * typed fields instead of repeated lookups. Both inflate overloads end in bind, which checks each
 * required child in turn and builds the instance only when all three are present. Otherwise it
 * throws, naming the first missing ID. getRoot hands back the RelativeLayout root, typed as that
 * class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class ButtonRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final LinearLayoutCompat row;

    @NonNull
    public final AppCompatTextView label;

    private ButtonRowBinding(
            @NonNull final RelativeLayout rootView,
            @NonNull final AppCompatButton button,
            @NonNull final LinearLayoutCompat row,
            @NonNull final AppCompatTextView label
    ) {
        this.rootView = rootView;
        this.button = button;
        this.row = row;
        this.label = label;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonRowBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ButtonRowBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Inflates with attachment off even when attaching is requested, so the parent only
        // supplies layout params and bind still receives the layout's own root. The view is then
        // added by hand, which needs a non-null parent when attachToParent is true.
        final View view = inflater.inflate(LayoutRes.buttonRow, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ButtonRowBinding bind(@NonNull final View rootView) {
        // id always holds the last ID looked up, so if the row container is missing, the failure
        // message names it rather than the button.
        int id = ResourceIds.buttonRowButton;
        // findChildViewById searches the root's descendants, not the root itself, and returns null
        // instead of throwing when nothing matches.
        final AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = ResourceIds.buttonRowContainer;
            final LinearLayoutCompat row = ViewBindings.findChildViewById(rootView, id);
            if (row != null) {
                id = ResourceIds.buttonRowLabel;
                final AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
                if (label != null) {
                    // The cast throws ClassCastException if the root is not a RelativeLayout, and
                    // it runs only after all three children are found.
                    return new ButtonRowBinding((RelativeLayout) rootView, button, row, label);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
