/*
 * Binds the chart-filter layout: a RelativeLayout root holding a button, a line chart, a radio
 * group with three radio buttons, and a title and subtitle text. inflate creates the tree from
 * LayoutRes.chartFilter, optionally attaches it, and passes the root to bind. bind looks up the
 * eight children in order, stops at the first missing one to throw with its name, and otherwise
 * casts the root and builds the binding.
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

import com.github.mikephil.charting.charts.LineChart;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChartFilterBinding implements ViewBinding {
  private final RelativeLayout root;

  public final AppCompatButton button;

  public final LineChart chart;

  public final AppCompatRadioButton firstRadio;

  public final AppCompatRadioButton secondRadio;

  public final AppCompatRadioButton thirdRadio;

  public final RadioGroup radioGroup;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  private ChartFilterBinding(RelativeLayout root, AppCompatButton button, LineChart chart,
      AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio,
      AppCompatRadioButton thirdRadio, RadioGroup radioGroup, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    this.root = root;
    this.button = button;
    this.chart = chart;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.radioGroup = radioGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Lookups run button, chart, the three radios, the group, then the two texts. The id variable is
   * overwritten before each search, which is what lets the error path name the failing view.
   */
  public static ChartFilterBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.chartFilterButton;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.lineChart;
      LineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = ResourceIds.firstRadio;
      AppCompatRadioButton firstRadio = ViewBindings.findChildViewById(rootView, id);
      if (firstRadio == null) {
        break missingId;
      }

      id = ResourceIds.secondRadio;
      AppCompatRadioButton secondRadio = ViewBindings.findChildViewById(rootView, id);
      if (secondRadio == null) {
        break missingId;
      }

      id = ResourceIds.thirdRadio;
      AppCompatRadioButton thirdRadio = ViewBindings.findChildViewById(rootView, id);
      if (thirdRadio == null) {
        break missingId;
      }

      id = ResourceIds.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // The titleText and subtitleText ids are also looked up by other bindings. The search is
      // limited to rootView's tree, so those ids only need to be present in this layout.
      id = ResourceIds.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, and it fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new ChartFilterBinding((RelativeLayout) rootView, button, chart, firstRadio,
          secondRadio, thirdRadio, radioGroup, titleText, subtitleText);
    }
    // The name comes from the id that failed; an id that is missing from the resources makes
    // getResourceName throw before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without attaching so that layout params come from the parent, then adds the view
   * manually when attachToParent is true; that branch needs a non-null parent.
   */
  public static ChartFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.chartFilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
