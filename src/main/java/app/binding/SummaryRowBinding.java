/*
 * Binds a summary-row layout: a RelativeLayout root holding an icon, a container and five text
 * views. inflate creates the tree from LayoutRes.summaryRow, attaches it if asked and then calls
 * bind. bind looks up the seven children in a fixed order, reports the first missing one by its
 * resource name, and otherwise casts the root and builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SummaryRowBinding implements ViewBinding {
  private final RelativeLayout root;

  public final AppCompatImageView icon;

  public final LinearLayoutCompat container;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView textThree;

  public final AppCompatTextView textFour;

  public final AppCompatTextView textFive;

  private SummaryRowBinding(RelativeLayout root, AppCompatImageView icon,
      LinearLayoutCompat container, AppCompatTextView textOne, AppCompatTextView textTwo,
      AppCompatTextView textThree, AppCompatTextView textFour, AppCompatTextView textFive) {
    this.root = root;
    this.icon = icon;
    this.container = container;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * The id variable tracks the lookup currently in progress. For example, if the icon, container
   * and textOne are found but textTwo is not, the break fires with id equal to summaryTextTwo, and
   * that is the name the exception reports.
   */
  public static SummaryRowBinding bind(View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so a layout missing every view reports only the icon's id.
      id = ResourceIds.summaryIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.summaryContainer;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.summaryTextOne;
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ResourceIds.summaryTextTwo;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = ResourceIds.summaryTextThree;
      AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = ResourceIds.summaryTextFour;
      AppCompatTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = ResourceIds.summaryTextFive;
      AppCompatTextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      return new SummaryRowBinding((RelativeLayout) rootView, icon, container, textOne, textTwo, textThree, textFour, textFive);
    }
    // getResourceName throws Resources.NotFoundException if the id is not among the resources, so
    // in that case the NullPointerException below is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Only this three-argument form exists here. attachToParent true needs a non-null parent, and
   * bind runs after attaching, so a missing view throws after the view has already been added.
   */
  public static SummaryRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.summaryRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
