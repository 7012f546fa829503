/*
 * Holds typed references to a layout built around a line chart: three buttons, four check boxes,
 * an image, the chart, a progress indicator and one toggle group. Instances come only from bind,
 * which receives an already-inflated view and looks up eleven children by id one after another.
 * Each lookup runs only if the one before it succeeded. The first null result stops the chain, and
 * the exception names that id. The root is not cast, so any view type is accepted, and it is
 * exposed twice, through getRoot and through contentView.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding for the layout holding a {@link LineChart}.
 */
public final class LineChartBinding implements ViewBinding {

    /** Root view of the layout. */
    private final View root;

    /**
     * The three buttons are the first lookups in bind, in the order one, two, three.
     */
    public final MaterialButton buttonOne;
    public final MaterialButton buttonTwo;
    public final MaterialButton buttonThree;

    /** Same view as the root. */
    public final View contentView;

    /**
     * Looked up after the buttons, from one to four, so a missing check box is reported only once
     * all buttons were found.
     */
    public final MaterialCheckBox checkBoxOne;
    public final MaterialCheckBox checkBoxTwo;
    public final MaterialCheckBox checkBoxThree;
    public final MaterialCheckBox checkBoxFour;

    public final AppCompatImageView imageView;

    /**
     * The chart is the ninth lookup, after the image and before the progress indicator.
     */
    public final LineChart lineChart;

    public final CircularProgressIndicator progressIndicator;

    /**
     * The last lookup; finding it is the final condition before the binding is built.
     */
    public final MaterialButtonToggleGroup toggleGroup;

    /**
     * Private, so only bind builds instances. In this parameter list contentView sits between the
     * buttons and the check boxes, and it receives the same reference as root.
     */
    private LineChartBinding(View root,
                             MaterialButton buttonOne,
                             MaterialButton buttonTwo,
                             MaterialButton buttonThree,
                             View contentView,
                             MaterialCheckBox checkBoxOne,
                             MaterialCheckBox checkBoxTwo,
                             MaterialCheckBox checkBoxThree,
                             MaterialCheckBox checkBoxFour,
                             AppCompatImageView imageView,
                             LineChart lineChart,
                             CircularProgressIndicator progressIndicator,
                             MaterialButtonToggleGroup toggleGroup) {
        this.root               = root;
        this.buttonOne          = buttonOne;
        this.buttonTwo          = buttonTwo;
        this.buttonThree        = buttonThree;
        this.contentView        = contentView;
        this.checkBoxOne        = checkBoxOne;
        this.checkBoxTwo        = checkBoxTwo;
        this.checkBoxThree      = checkBoxThree;
        this.checkBoxFour       = checkBoxFour;
        this.imageView          = imageView;
        this.lineChart          = lineChart;
        this.progressIndicator  = progressIndicator;
        this.toggleGroup        = toggleGroup;
    }

    /**
     * Binds an already-inflated view.
     *
     * @param view the inflated root view
     * @return new {@link LineChartBinding}
     * @throws NullPointerException if any required view is missing
     */
    public static LineChartBinding bind(View view) {
        // id is reassigned before each lookup and left unchanged on failure, so it names the
        // missing view. For example, if the buttons, checkBoxOne and checkBoxTwo are present but
        // checkBoxThree is absent, id is lineChartCheckBoxThree at the throw.
        int id = ResourceIds.lineChartButtonOne;
        // A null result means there is no child with that id; a child of another class fails with
        // ClassCastException at the cast instead of reaching the message below.
        MaterialButton buttonOne = (MaterialButton) ViewBindings.findChildViewById(view, id);
        if (buttonOne != null) {
            id = ResourceIds.lineChartButtonTwo;
            MaterialButton buttonTwo = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (buttonTwo != null) {
                id = ResourceIds.lineChartButtonThree;
                MaterialButton buttonThree = (MaterialButton) ViewBindings.findChildViewById(view, id);
                if (buttonThree != null) {
                    id = ResourceIds.lineChartCheckBoxOne;
                    MaterialCheckBox checkBoxOne = (MaterialCheckBox) ViewBindings.findChildViewById(view, id);
                    if (checkBoxOne != null) {
                        id = ResourceIds.lineChartCheckBoxTwo;
                        MaterialCheckBox checkBoxTwo = (MaterialCheckBox) ViewBindings.findChildViewById(view, id);
                        if (checkBoxTwo != null) {
                            id = ResourceIds.lineChartCheckBoxThree;
                            MaterialCheckBox checkBoxThree = (MaterialCheckBox) ViewBindings.findChildViewById(view, id);
                            if (checkBoxThree != null) {
                                id = ResourceIds.lineChartCheckBoxFour;
                                MaterialCheckBox checkBoxFour = (MaterialCheckBox) ViewBindings.findChildViewById(view, id);
                                if (checkBoxFour != null) {
                                    id = ResourceIds.lineChartImage;
                                    AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView != null) {
                                        id = ResourceIds.lineChart;
                                        LineChart lineChart = (LineChart) ViewBindings.findChildViewById(view, id);
                                        if (lineChart != null) {
                                            id = ResourceIds.lineChartProgress;
                                            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, id);
                                            if (progressIndicator != null) {
                                                id = ResourceIds.lineChartToggleGroup;
                                                MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(view, id);
                                                if (toggleGroup != null) {
                                                    // view is passed twice, once as root and once as
                                                    // contentView, so both fields refer to the same
                                                    // object.
                                                    return new LineChartBinding(view,
                                                            buttonOne,
                                                            buttonTwo,
                                                            buttonThree,
                                                            view,
                                                            checkBoxOne,
                                                            checkBoxTwo,
                                                            checkBoxThree,
                                                            checkBoxFour,
                                                            imageView,
                                                            lineChart,
                                                            progressIndicator,
                                                            toggleGroup);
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
        // Reached only through a failed nested check; getResourceName turns the numeric id into a
        // readable resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** @return root view of the layout */
    @Override
    public View getRoot() {
        // Returns the uncast view that was given to bind.
        return root;
    }
}
