/*
 * Inflates or binds a panel with an action button, three radio buttons, their radio group and a
 * text view under a RelativeLayout root. inflate ends in bind. bind resolves the six children by
 * id in order and builds an instance only when all of them exist, so no public field is ever null.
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

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioGroupBinding2 implements ViewBinding {
    private final RelativeLayout rootView;
    public final AppCompatButton actionButton;
    public final AppCompatRadioButton optionOne;
    public final AppCompatRadioButton optionTwo;
    public final AppCompatRadioButton optionThree;
    /**
     * A platform RadioGroup, not an AppCompat type, so the lookup below casts to
     * android.widget.RadioGroup.
     */
    public final RadioGroup optionGroup;
    /**
     * bind fills this field from ResourceIds.titleText.
     */
    public final AppCompatTextView summaryText;

    private RadioGroupBinding2(RelativeLayout rootView, AppCompatButton actionButton, AppCompatRadioButton optionOne, AppCompatRadioButton optionTwo, AppCompatRadioButton optionThree, RadioGroup optionGroup, AppCompatTextView summaryText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionGroup = optionGroup;
        this.summaryText = summaryText;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The parent is passed to the inflater only to build LayoutParams, with attachToRoot false.
     * attachToParent true needs a non-null parent. Because addView runs before bind, a missing
     * child leaves the root attached.
     */
    public static RadioGroupBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.radioGroupPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the action button, the three options, the group and the text view in that order,
     * and stops at the first null with id holding that id. Each option is found from rootView by
     * its own id, so bind does not check that it sits inside optionGroup. For example, if
     * optionThree is absent, id is ResourceIds.optionThree when the throw runs.
     */
    public static RadioGroupBinding2 bind(View rootView) {
        int id = ResourceIds.actionButton;
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = ResourceIds.optionOne;
            AppCompatRadioButton optionOne = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
            if (optionOne != null) {
                id = ResourceIds.optionTwo;
                AppCompatRadioButton optionTwo = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
                if (optionTwo != null) {
                    id = ResourceIds.optionThree;
                    AppCompatRadioButton optionThree = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
                    if (optionThree != null) {
                        id = ResourceIds.optionGroup;
                        RadioGroup optionGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
                        if (optionGroup != null) {
                            id = ResourceIds.titleText;
                            AppCompatTextView summaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                            if (summaryText != null) {
                                // The root is cast to RelativeLayout only after all six children
                                // resolve, so a wrong root type throws ClassCastException at this
                                // point.
                                return new RadioGroupBinding2((RelativeLayout) rootView, actionButton, optionOne, optionTwo, optionThree, optionGroup, summaryText);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the first missing id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
