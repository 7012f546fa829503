/*
 * Inflates or binds the form layout and gives typed access to two buttons, a text input field, its
 * input layout and a title text view under a RelativeLayout root. Both inflate overloads end in
 * bind. bind checks each child in a fixed order and calls the private constructor only when all
 * five exist, so no field of a built instance is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormInputBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextInputEditText inputText;
    public final TextInputLayout inputLayout;
    public final AppCompatTextView titleText;

    private FormInputBinding(RelativeLayout rootView, MaterialButton primaryButton, MaterialButton secondaryButton, TextInputEditText inputText, TextInputLayout inputLayout, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The order of lookups is primaryButton, secondaryButton, inputText, inputLayout, titleText,
     * and the first null stops the chain with id still set to it. For example, if the input text
     * resolves but the input layout does not, the throw names ResourceIds.inputLayout and
     * titleText is never looked up.
     */
    public static FormInputBinding bind(View rootView) {
        int id = ResourceIds.primaryButton;
        MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (primaryButton != null) {
            id = ResourceIds.secondaryButton;
            MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton != null) {
                id = ResourceIds.inputText;
                // The edit text is found by its own id from rootView, not through inputLayout.
                // bind does not check that it actually sits inside that layout.
                TextInputEditText inputText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
                if (inputText != null) {
                    id = ResourceIds.inputLayout;
                    TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                    if (inputLayout != null) {
                        id = ResourceIds.titleText;
                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            // The root cast runs only after all five children resolve. A root that
                            // is not a RelativeLayout throws ClassCastException at this point.
                            return new FormInputBinding((RelativeLayout) rootView, primaryButton, secondaryButton, inputText, inputLayout, titleText);
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the first id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching, so the layout root's layout_* attributes get
     * no LayoutParams until the caller adds the view somewhere.
     */
    public static FormInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is given to the inflater only to build LayoutParams, and attaching is done
     * separately with addView. attachToParent true needs a non-null parent. bind runs after
     * addView, so a missing child leaves the root attached when the exception is thrown.
     */
    public static FormInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.formInput, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
