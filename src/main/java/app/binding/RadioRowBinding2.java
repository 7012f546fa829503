/*
 * Inflates or binds a row with one radio button and two text views under a RelativeLayout root.
 * inflate ends in bind, which resolves the three children by their row-specific ids. The private
 * constructor is called only when all three are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioRowBinding2 implements ViewBinding {
    private final RelativeLayout rootView;
    public final AppCompatRadioButton radioButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    private RadioRowBinding2(RelativeLayout rootView, AppCompatRadioButton radioButton, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.radioButton = radioButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The parent only shapes the LayoutParams, and attaching is a separate addView. attachToParent
     * true needs a non-null parent, and a later bind failure leaves the root attached.
     */
    public static RadioRowBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.radioRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves radioButton, rowTitleText and rowSubtitleText in order, each only after the
     * previous one succeeded. For example, if the radio button exists but rowTitleText does not,
     * id is ResourceIds.rowTitleText, the subtitle is never looked up, and the throw names the
     * title id.
     */
    public static RadioRowBinding2 bind(View rootView) {
        int id = ResourceIds.radioButton;
        AppCompatRadioButton radioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
        if (radioButton != null) {
            id = ResourceIds.rowTitleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ResourceIds.rowSubtitleText;
                AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    // The root cast to RelativeLayout comes last. Another root class throws
                    // ClassCastException here.
                    return new RadioRowBinding2((RelativeLayout) rootView, radioButton, titleText, subtitleText);
                }
            }
        }
        // The message names the id left in id, which is the first missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
