/*
 * Holds typed references to a row layout's root RelativeLayout, its button and two text views.
 * Callers either use inflate, which creates the layout and hands it to bind, or call bind on a
 * view they already have. bind finds each child by id and only then runs the private constructor,
 * so an instance never exists with an absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class ButtonRowBinding2 implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView; // Contenedor raíz.

    /**
     * Set once in the constructor and never null, because bind returns only after all three
     * lookups succeed.
     */
    public final @NonNull AppCompatButton actionButton;

    public final @NonNull AppCompatTextView titleView;

    public final @NonNull AppCompatTextView subtitleView;

    private ButtonRowBinding2(
        @NonNull RelativeLayout rootView,
        @NonNull AppCompatButton actionButton,
        @NonNull AppCompatTextView titleView,
        @NonNull AppCompatTextView subtitleView
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching and adds the view afterwards; with attachToParent true, parent
     * must not be null or addView throws NullPointerException.
     */
    @NonNull
    public static ButtonRowBinding2 inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        View root = inflater.inflate(LayoutRes.buttonRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ButtonRowBinding2 bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block leaves id holding the lookup that failed, so the error below
        // names it; for example, a found button with no title view reports buttonRowTitleView.
        missingId: {
            id = ResourceIds.buttonRowActionButton;
            AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.buttonRowTitleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIds.buttonRowSubtitleView;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, and it is
            // checked only after all children are found.
            return new ButtonRowBinding2((RelativeLayout)rootView, actionButton, titleView, subtitleView);
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
