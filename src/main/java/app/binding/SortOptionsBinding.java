/*
 * Binds the sort options layout: a RelativeLayout root with a submit button, five radio buttons, a
 * RadioGroup and a title text. inflate creates it from LayoutRes.sortOptions, adds it to a parent
 * only when asked, and calls bind. bind looks up the eight children one after another, each only
 * if the previous was found, and returns the holder once all are present. Otherwise it throws with
 * the name of the first absent id.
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

public final class SortOptionsBinding implements ViewBinding {
    /**
     * Every public field is final and set once by the private constructor, so a constructed
     * binding never has a null view reference.
     */
    public final AppCompatButton submitButton;
    /**
     * The five radio buttons are separate fields; the binding does not tie them to optionGroup,
     * which is looked up by its own id.
     */
    public final AppCompatRadioButton optionOne;
    public final AppCompatRadioButton optionTwo;
    public final AppCompatRadioButton optionThree;
    public final AppCompatRadioButton optionFour;
    public final AppCompatRadioButton optionFive;
    public final RadioGroup optionGroup;
    public final AppCompatTextView titleText;

    /**
     * The same view that was passed to bind, cast to RelativeLayout.
     */
    private final RelativeLayout root;

    private SortOptionsBinding(RelativeLayout root, AppCompatButton submitButton, AppCompatRadioButton optionOne, AppCompatRadioButton optionTwo, AppCompatRadioButton optionThree, AppCompatRadioButton optionFour, AppCompatRadioButton optionFive, RadioGroup optionGroup, AppCompatTextView titleText) {
        this.root = root;
        this.submitButton = submitButton;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = optionFour;
        this.optionFive = optionFive;
        this.optionGroup = optionGroup;
        this.titleText = titleText;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }

    public static SortOptionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflation is always unattached; addView on viewGroup follows only when attachToRoot is
        // true, and then viewGroup must not be null.
        View view = layoutInflater.inflate(LayoutRes.sortOptions, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static SortOptionsBinding bind(View view) {
        // submitButton is reused as the id to report: it keeps its own value if the button itself
        // is missing and is overwritten by the failing id in each else branch below.
        int submitButton = ResourceIds.submitButton;
        AppCompatButton submitButtonButton = (AppCompatButton) ViewBindings.findChildViewById(view, submitButton);

        if ((submitButtonButton != null)) {
            int optionOne = ResourceIds.optionOne;
            AppCompatRadioButton optionOneButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, optionOne);

            if ((optionOneButton != null)) {
                int optionTwo = ResourceIds.optionTwo;
                AppCompatRadioButton optionTwoButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, optionTwo);

                if ((optionTwoButton != null)) {
                    int optionThree = ResourceIds.optionThree;
                    AppCompatRadioButton optionThreeButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, optionThree);

                    if ((optionThreeButton != null)) {
                        int optionFour = ResourceIds.optionFour;
                        AppCompatRadioButton optionFourButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, optionFour);

                        if ((optionFourButton != null)) {
                            int optionFive = ResourceIds.optionFive;
                            AppCompatRadioButton optionFiveButton = (AppCompatRadioButton) ViewBindings.findChildViewById(view, optionFive);

                            if ((optionFiveButton != null)) {
                                int optionGroup = ResourceIds.optionGroup;
                                // The group is checked after all five radio buttons, so a layout
                                // missing both a radio button and the group reports the radio
                                // button.
                                RadioGroup optionGroupRadio = (RadioGroup) ViewBindings.findChildViewById(view, optionGroup);

                                if ((optionGroupRadio != null)) {
                                    int titleText = ResourceIds.titleText;
                                    AppCompatTextView titleTextText = (AppCompatTextView) ViewBindings.findChildViewById(view, titleText);

                                    if ((titleTextText != null)) {
                                        // The root cast throws ClassCastException if view is not a
                                        // RelativeLayout.
                                        return new SortOptionsBinding((RelativeLayout) view, submitButtonButton, optionOneButton, optionTwoButton, optionThreeButton, optionFourButton, optionFiveButton, optionGroupRadio, titleTextText);
                                    }

                                    submitButton = titleText;
                                } else {
                                    submitButton = optionGroup;
                                }
                            } else {
                                // Example: the submit button and options one through four are
                                // found but optionFive is missing, so submitButton becomes
                                // ResourceIds.optionFive and the message names its resource.
                                submitButton = optionFive;
                            }
                        } else {
                            submitButton = optionFour;
                        }
                    } else {
                        submitButton = optionThree;
                    }
                } else {
                    submitButton = optionTwo;
                }
            } else {
                submitButton = optionOne;
            }
        }

        String resourceName = view.getResources().getResourceName(submitButton);
        // The NullPointerException message joins the fixed prefix with the full resource name of
        // that id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
