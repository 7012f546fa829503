/*
 * Binds the ticker row layout, a RelativeLayout root, to a holder with twenty typed children: a
 * button, a card, a checkbox, three panels, three rows, a progress indicator, three radio buttons,
 * six text views and a TickerView. There are two inflate overloads. The single-argument one
 * forwards a null parent and no attach, and the three-argument one inflates LayoutRes.ticker_row
 * and passes the tree to bind. bind resolves the twenty children in a fixed order before calling
 * the private constructor. If any is missing, it throws a NullPointerException naming the first
 * absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.robinhood.ticker.TickerView;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * All twenty fields are final and non-null once built, since bind constructs the holder only after
 * every lookup has succeeded.
 */
public final class TickerRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Several fields use ids that differ from their names: button comes from row_button, card from
   * row_card and titleText from row_title_text.
   */
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final RelativeLayout panel1;

  @NonNull
  public final LinearLayoutCompat row1;

  @NonNull
  public final LinearLayoutCompat row2;

  @NonNull
  public final LinearLayoutCompat row3;

  @NonNull
  public final RelativeLayout panel2;

  @NonNull
  public final RelativeLayout panel3;

  @NonNull
  public final LinearProgressIndicator progress;

  @NonNull
  public final AppCompatRadioButton radio1;

  @NonNull
  public final AppCompatRadioButton radio2;

  @NonNull
  public final AppCompatRadioButton radio3;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView hintText;

  /**
   * ticker is a TickerView from the com.robinhood.ticker library and is looked up last, so its
   * absence is reported only when the other nineteen children are present.
   */
  @NonNull
  public final TickerView ticker;

  private TickerRowBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton button,
      @NonNull MaterialCardView card, @NonNull AppCompatCheckBox checkBox,
      @NonNull RelativeLayout panel1, @NonNull LinearLayoutCompat row1,
      @NonNull LinearLayoutCompat row2, @NonNull LinearLayoutCompat row3,
      @NonNull RelativeLayout panel2, @NonNull RelativeLayout panel3,
      @NonNull LinearProgressIndicator progress, @NonNull AppCompatRadioButton radio1,
      @NonNull AppCompatRadioButton radio2, @NonNull AppCompatRadioButton radio3,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView valueText,
      @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView statusText,
      @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView hintText,
      @NonNull TickerView ticker) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.checkBox = checkBox;
    this.panel1 = panel1;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.panel2 = panel2;
    this.panel3 = panel3;
    this.progress = progress;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radio3 = radio3;
    this.titleText = titleText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.statusText = statusText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.ticker = ticker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TickerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from any parent, and with attach false no
    // addView is attempted, so this overload cannot hit the null-parent case of the one below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TickerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false, and any attaching is done through addView below;
    // that call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutRes.ticker_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TickerRowBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Lookup order follows the field order: button, card, checkBox, then panels and rows,
    // progress, the radio buttons, the six texts and finally ticker; when several are missing, the
    // earliest in this order is reported.
    missingId: {
      // findChildViewById searches only the descendants of rootView, so an id on the root view
      // itself is never returned here.
      id = ResourceIds.row_button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.row_card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.panel1;
      RelativeLayout panel1 = ViewBindings.findChildViewById(rootView, id);
      if (panel1 == null) {
        break missingId;
      }

      id = ResourceIds.row1;
      LinearLayoutCompat row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = ResourceIds.row2;
      LinearLayoutCompat row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = ResourceIds.row3;
      LinearLayoutCompat row3 = ViewBindings.findChildViewById(rootView, id);
      if (row3 == null) {
        break missingId;
      }

      id = ResourceIds.panel2;
      RelativeLayout panel2 = ViewBindings.findChildViewById(rootView, id);
      if (panel2 == null) {
        break missingId;
      }

      id = ResourceIds.panel3;
      RelativeLayout panel3 = ViewBindings.findChildViewById(rootView, id);
      if (panel3 == null) {
        break missingId;
      }

      id = ResourceIds.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The three radio buttons are found by separate ids, so each field refers to its own view.
      id = ResourceIds.radio1;
      AppCompatRadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = ResourceIds.radio2;
      AppCompatRadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = ResourceIds.radio3;
      AppCompatRadioButton radio3 = ViewBindings.findChildViewById(rootView, id);
      if (radio3 == null) {
        break missingId;
      }

      id = ResourceIds.row_title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.value_text;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.detail_text;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = ResourceIds.status_text;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.label_text;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = ResourceIds.hint_text;
      AppCompatTextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ResourceIds.ticker;
      TickerView ticker = ViewBindings.findChildViewById(rootView, id);
      if (ticker == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all twenty lookups succeed, so a tree with every
      // child but a different root type throws ClassCastException instead of the missing-view
      // error.
      return new TickerRowBinding((RelativeLayout) rootView, button, card, checkBox, panel1, row1,
          row2, row3, panel2, panel3, progress, radio1, radio2, radio3, titleText, valueText,
          detailText, statusText, labelText, hintText, ticker);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // child in package:type/name form; an id with no resource name makes getResourceName throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
