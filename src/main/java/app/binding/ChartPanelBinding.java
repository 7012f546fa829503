/*
 * Gives typed access to the chart panel's three buttons, two icons, line chart, progress indicator
 * and toggle group, all found under a root view that is already inflated. bind is the only way to
 * get an instance. It resolves each child by id in a fixed order and passes them to the private
 * constructor only after every lookup has found a view. Every public field is therefore non-null
 * once construction succeeds. The root is kept as a plain View, so any View subclass is accepted
 * as the root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChartPanelBinding implements ViewBinding {
    /**
     * Typed as plain View, so bind never casts the root and getRoot returns it as View. A
     * ClassCastException from a root of the wrong type cannot happen here.
     */
    private final View rootView;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final AppCompatImageView iconOne;
    /**
     * bind passes rootView into this slot. Hiding or restyling this view therefore acts on the
     * whole panel, not on a separate line inside it.
     */
    public final View divider;
    public final AppCompatImageView iconTwo;
    public final LineChart lineChart;
    public final CircularProgressIndicator progressIndicator;
    public final MaterialButtonToggleGroup toggleGroup;

    /**
     * Private, so instances come only from bind, which has already checked that each view argument
     * is non-null.
     */
    private ChartPanelBinding(View rootView, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, AppCompatImageView iconOne, View divider, AppCompatImageView iconTwo, LineChart lineChart, CircularProgressIndicator progressIndicator, MaterialButtonToggleGroup toggleGroup) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.iconOne = iconOne;
        this.divider = divider;
        this.iconTwo = iconTwo;
        this.lineChart = lineChart;
        this.progressIndicator = progressIndicator;
        this.toggleGroup = toggleGroup;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the eight children one at a time. Each lookup runs only if the one before it found
     * a view, and id always holds the id of the latest lookup. If any lookup returns null, control
     * leaves the nesting and reaches the throw with that id still set. For example, if the three
     * buttons resolve but chartIconOne does not, id equals ResourceIds.chartIconOne and the
     * message names it. The lookups after it never run.
     */
    public static ChartPanelBinding bind(View rootView) {
        int id = ResourceIds.firstButton;
        // If a view with this id exists but is not a MaterialButton, this cast throws
        // ClassCastException instead of the NullPointerException below. The same holds for every
        // typed lookup in this method.
        MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (firstButton != null) {
            id = ResourceIds.secondButton;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (secondButton != null) {
                id = ResourceIds.thirdButton;
                MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (thirdButton != null) {
                    id = ResourceIds.chartIconOne;
                    AppCompatImageView iconOne = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (iconOne != null) {
                        id = ResourceIds.chartIconTwo;
                        AppCompatImageView iconTwo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (iconTwo != null) {
                            id = ResourceIds.lineChart;
                            LineChart lineChart = (LineChart) ViewBindings.findChildViewById(rootView, id);
                            if (lineChart != null) {
                                id = ResourceIds.progressIndicator;
                                CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                                if (progressIndicator != null) {
                                    id = ResourceIds.toggleGroup;
                                    MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) ViewBindings.findChildViewById(rootView, id);
                                    if (toggleGroup != null) {
                                        // the root view itself serves as the divider
                                        return new ChartPanelBinding(rootView, firstButton, secondButton, thirdButton, iconOne, rootView, iconTwo, lineChart, progressIndicator, toggleGroup);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its full package:type/name form for the message.
        // It throws Resources.NotFoundException itself if the id has no resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
