/*
 * Wraps a bar-chart layout that has already been inflated elsewhere. bind looks up each required
 * child by resource id in a fixed order and stops at the first one it cannot find; otherwise it
 * hands the found views to the private constructor. The resulting object exposes those views as
 * final public fields and the root through getRoot, so callers reach the widgets without repeated
 * lookups. There is no inflate method here, so the caller must inflate the layout itself and pass
 * its root view to bind.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BarChartBinding2 implements ViewBinding {
  /**
   * Typed as a plain View because bind never casts the root, so any view type is accepted as the
   * root.
   */
  private final View root;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final MaterialButton thirdButton;

  public final View divider;

  public final AppCompatImageView image;

  public final AppCompatImageView image2;

  public final AppCompatImageView image3;

  public final RelativeLayout relativeLayout;

  public final LinearLayoutCompat linearLayout;

  public final FlexboxLayout flexboxLayout;

  public final MaterialButtonToggleGroup toggleGroup;

  public final BarChart barChart;

  /**
   * Called only from bind, after every lookup has succeeded; it just stores the references and
   * runs no checks of its own.
   */
  private BarChartBinding2(View root, MaterialButton firstButton, MaterialButton secondButton,
      MaterialButton thirdButton, View divider, AppCompatImageView image, AppCompatImageView image2,
      AppCompatImageView image3, RelativeLayout relativeLayout, LinearLayoutCompat linearLayout,
      FlexboxLayout flexboxLayout, MaterialButtonToggleGroup toggleGroup, BarChart barChart) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.divider = divider;
    this.image = image;
    this.image2 = image2;
    this.image3 = image3;
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.flexboxLayout = flexboxLayout;
    this.toggleGroup = toggleGroup;
    this.barChart = barChart;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Each lookup assigns id before searching, so when a break leaves the labelled block, id still
   * holds the id of the view that was missing. For example, if both the first and second toggle
   * buttons are found but the third is not, the exception names the third button's resource. Only
   * the first missing view in this order is ever reported.
   */
  public static BarChartBinding2 bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the error path below it; the block itself
    // ends in a return, so control never falls through.
    missingId: {
      id = ResourceIds.firstToggleButton;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.secondToggleButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.thirdToggleButton;
      MaterialButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = ResourceIds.firstImage;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.secondImage;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = ResourceIds.thirdImage;
      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = ResourceIds.barChartLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = ResourceIds.barChartRow;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ResourceIds.barChartFlexbox;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = ResourceIds.toggleGroup;
      MaterialButtonToggleGroup toggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleGroup == null) {
        break missingId;
      }

      id = ResourceIds.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have returned non-null views.
      return new BarChartBinding2(rootView, firstButton, secondButton, thirdButton, rootView, image, image2, image3, relativeLayout, linearLayout, flexboxLayout, toggleGroup, barChart);
    }
    // getResourceName turns the numeric id into its full resource name for the message; if the id
    // is not in the resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a bad layout is reported at bind time rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
