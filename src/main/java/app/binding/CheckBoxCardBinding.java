/*
 * Inflates or binds the check-box card layout and gives typed access to its two buttons, seven
 * plain check boxes, one main material check box, an options layout and two text views. Both
 * inflate overloads end in bind. bind resolves every child by id before the private constructor
 * runs, so a built instance never holds a null field. bind casts the root to MaterialCardView, and
 * getRoot returns it with that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckBoxCardBinding implements ViewBinding {
    /**
     * Holds the root after bind has cast it to MaterialCardView, so callers get card-specific
     * methods from getRoot without casting.
     */
    private final MaterialCardView rootView;
    public final MaterialButton buttonOne;
    public final MaterialButton buttonTwo;
    public final AppCompatCheckBox checkBoxOne;
    public final AppCompatCheckBox checkBoxTwo;
    public final AppCompatCheckBox checkBoxThree;
    public final AppCompatCheckBox checkBoxFour;
    public final AppCompatCheckBox checkBoxFive;
    public final AppCompatCheckBox checkBoxSix;
    public final AppCompatCheckBox checkBoxSeven;
    public final MaterialCheckBox mainCheckBox;
    public final LinearLayoutCompat optionsLayout;
    /**
     * bind fills titleText from ResourceIds.headerText and subtitleText from
     * ResourceIds.titleText. The field names do not match the ids they are read from.
     */
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    private CheckBoxCardBinding(MaterialCardView rootView, MaterialButton buttonOne, MaterialButton buttonTwo, AppCompatCheckBox checkBoxOne, AppCompatCheckBox checkBoxTwo, AppCompatCheckBox checkBoxThree, AppCompatCheckBox checkBoxFour, AppCompatCheckBox checkBoxFive, AppCompatCheckBox checkBoxSix, AppCompatCheckBox checkBoxSeven, MaterialCheckBox mainCheckBox, LinearLayoutCompat optionsLayout, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxFour = checkBoxFour;
        this.checkBoxFive = checkBoxFive;
        this.checkBoxSix = checkBoxSix;
        this.checkBoxSeven = checkBoxSeven;
        this.mainCheckBox = mainCheckBox;
        this.optionsLayout = optionsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent and never attaches. With a null root, LayoutInflater does not turn the
     * layout root's layout_* attributes into LayoutParams, so the caller must supply params when
     * it adds the view to a container.
     */
    public static CheckBoxCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent always goes to the inflater with attachToRoot false. The inflater uses it only to
     * build matching LayoutParams, and attaching is a separate addView step. When attachToParent
     * is true, parent must be non-null, or addView throws NullPointerException.
     */
    public static CheckBoxCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.checkBoxCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView. If a required child is missing, the exception is thrown while
        // the root is already attached, and the parent keeps it.
        return bind(root);
    }

    /**
     * Runs thirteen child lookups in order, from the two buttons through the seven check boxes,
     * then the main check box, the options layout and the two text views. Each lookup runs only if
     * the one before it found a view, and id tracks the latest id tried. For example, if
     * checkBoxFive is absent, the first six lookups succeed and id becomes
     * ResourceIds.checkBoxFive. Its null check then fails, the remaining seven lookups are
     * skipped, and the throw names checkBoxFive.
     */
    public static CheckBoxCardBinding bind(View rootView) {
        int id = ResourceIds.primaryButton;
        // buttonOne and buttonTwo are read from the primaryButton and secondaryButton ids.
        MaterialButton buttonOne = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (buttonOne != null) {
            id = ResourceIds.secondaryButton;
            MaterialButton buttonTwo = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonTwo != null) {
                id = ResourceIds.checkBoxOne;
                AppCompatCheckBox checkBoxOne = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                if (checkBoxOne != null) {
                    id = ResourceIds.checkBoxTwo;
                    AppCompatCheckBox checkBoxTwo = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                    if (checkBoxTwo != null) {
                        id = ResourceIds.checkBoxThree;
                        AppCompatCheckBox checkBoxThree = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                        if (checkBoxThree != null) {
                            id = ResourceIds.checkBoxFour;
                            AppCompatCheckBox checkBoxFour = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                            if (checkBoxFour != null) {
                                id = ResourceIds.checkBoxFive;
                                AppCompatCheckBox checkBoxFive = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                                if (checkBoxFive != null) {
                                    id = ResourceIds.checkBoxSix;
                                    AppCompatCheckBox checkBoxSix = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                                    if (checkBoxSix != null) {
                                        id = ResourceIds.checkBoxSeven;
                                        AppCompatCheckBox checkBoxSeven = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
                                        if (checkBoxSeven != null) {
                                            id = ResourceIds.mainCheckBox;
                                            // The main check box is cast to MaterialCheckBox, not
                                            // AppCompatCheckBox like the other seven. A view under
                                            // this id that is only an AppCompatCheckBox throws
                                            // ClassCastException here.
                                            MaterialCheckBox mainCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
                                            if (mainCheckBox != null) {
                                                id = ResourceIds.optionsLayout;
                                                LinearLayoutCompat optionsLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                                if (optionsLayout != null) {
                                                    id = ResourceIds.headerText;
                                                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (titleText != null) {
                                                        id = ResourceIds.titleText;
                                                        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (subtitleText != null) {
                                                            // The root is cast to MaterialCardView only here,
                                                            // after all thirteen children resolve. A root of the
                                                            // wrong type therefore shows up as
                                                            // ClassCastException only when every child exists.
                                                            return new CheckBoxCardBinding((MaterialCardView) rootView, buttonOne, buttonTwo, checkBoxOne, checkBoxTwo, checkBoxThree, checkBoxFour, checkBoxFive, checkBoxSix, checkBoxSeven, mainCheckBox, optionsLayout, titleText, subtitleText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id of the failed lookup, so the message names the first missing child
        // and not a later one.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
