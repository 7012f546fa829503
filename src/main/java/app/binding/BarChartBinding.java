/*
 * Holds typed references to the views of a layout built around a bar chart: the chart, five
 * buttons, three check boxes, an image, a progress indicator and two toggle groups. Instances come
 * only from bind, which takes a view inflated elsewhere and looks up thirteen children by id in
 * one fixed order. The binding is built only when all of them are present. The first lookup that
 * returns null ends the search, and the thrown message names that id. The root is kept as a plain
 * View with no cast, and the same object is also exposed as contentView.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding for the layout holding a {@link BarChart}.
 */
public final class BarChartBinding implements ViewBinding {

    private final View root;

    public final BarChart barChart;

    /**
     * bind fills these from barChartButtonOne through barChartButtonFive, in that order, right
     * after finding the chart.
     */
    public final MaterialButton buttonOne, buttonTwo, buttonThree,
            buttonFour, buttonFive;

    /** Same view as the root. */
    public final View contentView;

    /**
     * Looked up after the five buttons, so a missing check box is reported only if every button
     * was found.
     */
    public final MaterialCheckBox checkBoxOne, checkBoxTwo, checkBoxThree;

    public final AppCompatImageView imageView;

    public final CircularProgressIndicator progressIndicator;

    /**
     * These are the last two lookups in bind, and finding toggleGroupTwo is the final condition
     * before the binding is built.
     */
    public final MaterialButtonToggleGroup toggleGroupOne, toggleGroupTwo;

    /**
     * Private, so bind is the only way to get an instance, and each child field then holds a view
     * that bind actually found.
     */
    private BarChartBinding(View root,
                            BarChart barChart,
                            MaterialButton buttonOne,
                            MaterialButton buttonTwo,
                            MaterialButton buttonThree,
                            MaterialButton buttonFour,
                            MaterialButton buttonFive,
                            View contentView,
                            MaterialCheckBox checkBoxOne,
                            MaterialCheckBox checkBoxTwo,
                            MaterialCheckBox checkBoxThree,
                            AppCompatImageView imageView,
                            CircularProgressIndicator progressIndicator,
                            MaterialButtonToggleGroup toggleGroupOne,
                            MaterialButtonToggleGroup toggleGroupTwo) {
        this.root               = root;
        this.barChart           = barChart;
        this.buttonOne          = buttonOne;
        this.buttonTwo          = buttonTwo;
        this.buttonThree        = buttonThree;
        this.buttonFour         = buttonFour;
        this.buttonFive         = buttonFive;
        this.contentView        = contentView;
        this.checkBoxOne        = checkBoxOne;
        this.checkBoxTwo        = checkBoxTwo;
        this.checkBoxThree      = checkBoxThree;
        this.imageView          = imageView;
        this.progressIndicator  = progressIndicator;
        this.toggleGroupOne     = toggleGroupOne;
        this.toggleGroupTwo     = toggleGroupTwo;
    }

    /**
     * @throws NullPointerException if any required view is missing
     */
    public static BarChartBinding bind(View view) {
        // id is overwritten before each of the thirteen lookups, so after a failed check it still
        // names the missing view. For example, if the chart and the first two buttons are found
        // but barChartButtonThree is not, id holds barChartButtonThree when the throw is reached.
        int id = ResourceIds.barChart;
        // findChildViewById returns null when no matching child exists, which is what each nested
        // check tests; a child of another class fails with ClassCastException at the cast instead.
        BarChart chart = (BarChart) ViewBindings.findChildViewById(view, id);
        if (chart != null) {
            id = ResourceIds.barChartButtonOne;
            MaterialButton btn1 = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btn1 != null) {
                id = ResourceIds.barChartButtonTwo;
                MaterialButton btn2 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (btn2 != null) {
                    id = ResourceIds.barChartButtonThree;
                    MaterialButton btn3 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                    if (btn3 != null) {
                        id = ResourceIds.barChartButtonFour;
                        MaterialButton btn4 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                        if (btn4 != null) {
                            id = ResourceIds.barChartButtonFive;
                            MaterialButton btn5 = (MaterialButton) ViewBindings.findChildViewById(view, id);
                            if (btn5 != null) {
                                id = ResourceIds.barChartCheckBoxOne;
                                MaterialCheckBox chk1 = (MaterialCheckBox) ViewBindings.findChildViewById(view, id);
                                if (chk1 != null) {
                                    id = ResourceIds.barChartCheckBoxTwo;
                                    MaterialCheckBox chk2 = (MaterialCheckBox) ViewBindings.findChildViewById(view, id);
                                    if (chk2 != null) {
                                        id = ResourceIds.barChartCheckBoxThree;
                                        MaterialCheckBox chk3 = (MaterialCheckBox) ViewBindings.findChildViewById(view, id);
                                        if (chk3 != null) {
                                            id = ResourceIds.barChartImage;
                                            AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                            if (img != null) {
                                                id = ResourceIds.barChartProgress;
                                                CircularProgressIndicator pi =
                                                        (CircularProgressIndicator) ViewBindings.findChildViewById(view, id);
                                                if (pi != null) {
                                                    id = ResourceIds.barChartToggleGroupOne;
                                                    MaterialButtonToggleGroup tog1 =
                                                            (MaterialButtonToggleGroup) ViewBindings.findChildViewById(view, id);
                                                    if (tog1 != null) {
                                                        id = ResourceIds.barChartToggleGroupTwo;
                                                        MaterialButtonToggleGroup tog2 =
                                                                (MaterialButtonToggleGroup) ViewBindings.findChildViewById(view, id);
                                                        if (tog2 != null) {
                                                            // The content view is the root itself rather than a
                                                            // separate lookup, so it can never be the view
                                                            // reported missing.
                                                            View  content = view;

                                                            // Root and content receive the same reference, and
                                                            // the arguments follow the constructor's parameter
                                                            // order, where the buttons come before the content
                                                            // view.
                                                            return new BarChartBinding(view,
                                                                    chart,
                                                                    btn1, btn2, btn3, btn4, btn5,
                                                                    content,
                                                                    chk1, chk2, chk3,
                                                                    img, pi,
                                                                    tog1, tog2);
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
        // Reached only after some lookup returned null; getResourceName turns the numeric id into
        // its readable resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        // Returns the view given to bind, typed as View because bind makes no cast on the root.
        return root;
    }
}
