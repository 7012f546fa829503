/*
 * Holds typed references to a layout with a button, two radio buttons, their radio group and a
 * title text under a RelativeLayout root. The only inflate overload inflates the layout without
 * attaching it, adds it to the parent on request and hands it to bind. bind looks up the five
 * children in a fixed order and builds the binding only if all are found. Otherwise it throws,
 * naming the first id that was missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * View binding for a layout with:
 * <ul>
 *   <li>{@link #button}.</li>
 *   <li>{@link #radioGroup} with two {@link AppCompatRadioButton}s.</li>
 *   <li>{@link #titleText}.</li>
 * </ul>
 */
public final class RadioGroupBinding implements ViewBinding {

    /** Root container view (RelativeLayout). */
    private final RelativeLayout root;

    public final AppCompatButton button;

    /**
     * Each radio button is looked up on its own by id before the group, so a missing radio button
     * is reported ahead of a missing group.
     */
    public final AppCompatRadioButton radioOne;
    public final AppCompatRadioButton radioTwo;

    /** Container grouping the two radio buttons. */
    public final RadioGroup radioGroup;

    /**
     * Found through sharedText, the same id DialogBinding uses for its second text, so a change to
     * that id affects both bindings.
     */
    public final AppCompatTextView titleText;

    private RadioGroupBinding(RelativeLayout root,
                              AppCompatButton button,
                              AppCompatRadioButton radioOne,
                              AppCompatRadioButton radioTwo,
                              RadioGroup radioGroup,
                              AppCompatTextView titleText) {
        this.root       = root;
        this.button     = button;
        this.radioOne   = radioOne;
        this.radioTwo   = radioTwo;
        this.radioGroup = radioGroup;
        this.titleText  = titleText;
    }

    /**
     * Bind from the provided root view.
     *
     * @param view root view of the layout
     * @return new binding object
     * @throws NullPointerException when required views are missing
     */
    public static RadioGroupBinding bind(View view) {
        // id changes before every lookup and stays on the one that failed. For example, if the
        // button and radioOne are present but radioTwo is not, the message names radioTwo.
        int id = ResourceIds.radioGroupButton;
        AppCompatButton btn = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (btn != null) {
            id = ResourceIds.radioOne;
            AppCompatRadioButton radO = (AppCompatRadioButton) ViewBindings.findChildViewById(view, id);
            if (radO != null) {
                id = ResourceIds.radioTwo;
                AppCompatRadioButton radT = (AppCompatRadioButton) ViewBindings.findChildViewById(view, id);
                if (radT != null) {
                    id = ResourceIds.radioGroup;
                    RadioGroup group = (RadioGroup) ViewBindings.findChildViewById(view, id);
                    if (group != null) {
                        id = ResourceIds.sharedText;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            // The root cast throws ClassCastException if the layout root is not a
                            // RelativeLayout.
                            return new RadioGroupBinding((RelativeLayout) view,
                                    btn,
                                    radO,
                                    radT,
                                    group,
                                    title);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Inflate helper with root param. */
    public static RadioGroupBinding inflate(LayoutInflater inflater,
                                            ViewGroup root,
                                            boolean attach) {
        // attachToRoot is passed as false, so the view is added only by the explicit addView; root
        // must be non-null when attach is true.
        View v = inflater.inflate(LayoutRes.radioGroup, root, false);
        if (attach) root.addView(v);
        return bind(v);
    }

    /** @return root view */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
