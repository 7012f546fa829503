/*
 * Binds a RelativeLayout holding one required text view. Only the three-argument inflate exists.
 * It inflates the layout and delegates to bind, which throws with the ID's resource name if the
 * text view is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class TextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView text;

    private TextBinding(@NonNull final RelativeLayout rootView, @NonNull final AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent is given for layout params only; attachment follows by hand and requires a
        // non-null parent when requested.
        final View view = inflater.inflate(LayoutRes.text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TextBinding bind(@NonNull final View rootView) {
        // Single lookup, so id stays fixed and can be final.
        final int id = ResourceIds.text;
        final AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            final String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast comes after the lookup; a root that is not a RelativeLayout throws
        // ClassCastException here.
        return new TextBinding((RelativeLayout) rootView, text);
    }
}
