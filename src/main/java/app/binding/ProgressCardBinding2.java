/*
 * Binds a progress-card layout that has already been inflated elsewhere, since there is no inflate
 * method here. bind finds three image buttons, two rows, a circular progress indicator and seven
 * labels by id, in that order, and stops with an exception naming the first one missing. The card
 * field and the root both hold the root view cast to MaterialCardView, so the card is reachable
 * through either.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressCardBinding2 implements ViewBinding {
  private final MaterialCardView root;

  public final AppCompatImageButton firstButton;

  public final AppCompatImageButton secondButton;

  public final AppCompatImageButton thirdButton;

  /**
   * Set from the root itself in bind rather than by an id lookup, so it is the same object that
   * getRoot returns.
   */
  public final MaterialCardView card;

  public final LinearLayoutCompat topRow;

  public final LinearLayoutCompat bottomRow;

  public final CircularProgressIndicator progressIndicator;

  /**
   * label1 through label7 are filled from progressLabel1 through progressLabel7, looked up in
   * numeric order.
   */
  public final AppCompatTextView label1;

  public final AppCompatTextView label2;

  public final AppCompatTextView label3;

  public final AppCompatTextView label4;

  public final AppCompatTextView label5;

  public final AppCompatTextView label6;

  public final AppCompatTextView label7;

  private ProgressCardBinding2(MaterialCardView root, AppCompatImageButton firstButton,
      AppCompatImageButton secondButton, AppCompatImageButton thirdButton, MaterialCardView card,
      LinearLayoutCompat topRow, LinearLayoutCompat bottomRow,
      CircularProgressIndicator progressIndicator, AppCompatTextView label1,
      AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4,
      AppCompatTextView label5, AppCompatTextView label6, AppCompatTextView label7) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.card = card;
    this.topRow = topRow;
    this.bottomRow = bottomRow;
    this.progressIndicator = progressIndicator;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
  }

  @Override
  public MaterialCardView getRoot() {
    return root;
  }

  /**
   * Fifteen views are wired up, but only fourteen come from lookups; the card is taken from
   * rootView itself. Each id is assigned before its search, so a break leaves id naming the view
   * that was not found.
   */
  public static ProgressCardBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.progressFirstButton;
      AppCompatImageButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.progressSecondButton;
      AppCompatImageButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.progressThirdButton;
      AppCompatImageButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // This cast runs after the three button lookups but before the rest. A root that is not a
      // MaterialCardView therefore throws ClassCastException here, even if later views are also
      // missing, and this step never takes the missing-id path.
      MaterialCardView card = (MaterialCardView) rootView;

      id = ResourceIds.progressTopRow;
      LinearLayoutCompat topRow = ViewBindings.findChildViewById(rootView, id);
      if (topRow == null) {
        break missingId;
      }

      id = ResourceIds.progressBottomRow;
      LinearLayoutCompat bottomRow = ViewBindings.findChildViewById(rootView, id);
      if (bottomRow == null) {
        break missingId;
      }

      id = ResourceIds.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ResourceIds.progressLabel1;
      AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = ResourceIds.progressLabel2;
      AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = ResourceIds.progressLabel3;
      AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = ResourceIds.progressLabel4;
      AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = ResourceIds.progressLabel5;
      AppCompatTextView label5 = ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = ResourceIds.progressLabel6;
      AppCompatTextView label6 = ViewBindings.findChildViewById(rootView, id);
      if (label6 == null) {
        break missingId;
      }

      id = ResourceIds.progressLabel7;
      AppCompatTextView label7 = ViewBindings.findChildViewById(rootView, id);
      if (label7 == null) {
        break missingId;
      }

      // Casts rootView a second time for the root field; it cannot fail here, because the same
      // cast already succeeded above.
      return new ProgressCardBinding2((MaterialCardView) rootView, firstButton, secondButton, thirdButton, card, topRow, bottomRow, progressIndicator, label1, label2, label3, label4, label5, label6, label7);
    }
    // The name reported is for the last id assigned, which is the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
