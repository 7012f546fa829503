/*
 * Wraps a LinearLayout-rooted statistics view made of seven images, two nested LinearLayouts, a
 * GridLayout, three progress bars and eleven text views. Only bind is offered: a caller must
 * already hold an inflated root and pass it in. bind looks up all twenty-four children by id in a
 * fixed order. It either returns a binding exposing them as final public fields, or throws a
 * NullPointerException that names the first id without a matching view.
 */
package app.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class StatsGridBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  private final LinearLayout root;

  /**
   * Seven image fields, filled from the statsFirstImage through statsSeventhImage ids in that
   * order.
   */
  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final ImageView image4;

  public final ImageView image5;

  public final ImageView image6;

  public final ImageView image7;

  /**
   * The two LinearLayout fields come from statsFirstLayout and statsSecondLayout. They are
   * separate from the root even though they share its type.
   */
  public final LinearLayout linearLayout1;

  public final LinearLayout linearLayout2;

  public final GridLayout gridLayout;

  /**
   * Three progress bar fields, bound to statsFirstProgress through statsThirdProgress.
   */
  public final ProgressBar progress1;

  public final ProgressBar progress2;

  public final ProgressBar progress3;

  /**
   * Eleven text fields, bound in order to statsFirstText through statsEleventhText.
   */
  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  public final TextView text5;

  public final TextView text6;

  public final TextView text7;

  public final TextView text8;

  public final TextView text9;

  public final TextView text10;

  public final TextView text11;

  /**
   * Arguments are taken positionally in the same order as the call in bind. Many neighbouring
   * parameters share a type, so swapping two of them would still compile but bind the wrong view
   * to a field.
   */
  private StatsGridBinding(LinearLayout root, ImageView image1, ImageView image2, ImageView image3,
      ImageView image4, ImageView image5, ImageView image6, ImageView image7,
      LinearLayout linearLayout1, LinearLayout linearLayout2, GridLayout gridLayout,
      ProgressBar progress1, ProgressBar progress2, ProgressBar progress3, TextView text1,
      TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7,
      TextView text8, TextView text9, TextView text10, TextView text11) {
    this.root = root;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.gridLayout = gridLayout;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no inflate method, the caller is responsible for creating the root. rootView must be a
   * LinearLayout whose descendants carry all twenty-four ids, or this method throws.
   */
  public static StatsGridBinding bind(View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // Groups are checked in order: images, then the two layouts, the grid, the progress bars and
    // the texts. The first null stops the search. For example, if the grid and the fifth text are
    // both absent, all seven images and both layouts are found, the grid lookup fails, and only
    // statsGrid is named.
    missingId: {
      id = ResourceIds.statsFirstImage;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = ResourceIds.statsSecondImage;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = ResourceIds.statsThirdImage;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = ResourceIds.statsFourthImage;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = ResourceIds.statsFifthImage;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = ResourceIds.statsSixthImage;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = ResourceIds.statsSeventhImage;
      ImageView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = ResourceIds.statsFirstLayout;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = ResourceIds.statsSecondLayout;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The GridLayout is found by id like the other views. The code does not check that any of
      // the later views sit inside it.
      id = ResourceIds.statsGrid;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = ResourceIds.statsFirstProgress;
      ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = ResourceIds.statsSecondProgress;
      ProgressBar progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = ResourceIds.statsThirdProgress;
      ProgressBar progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      // The eleven text lookups come last, so a missing text is reported only when every image,
      // layout, grid and progress bar was found.
      id = ResourceIds.statsFirstText;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = ResourceIds.statsSecondText;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = ResourceIds.statsThirdText;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = ResourceIds.statsFourthText;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = ResourceIds.statsFifthText;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = ResourceIds.statsSixthText;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = ResourceIds.statsSeventhText;
      TextView text7 = ViewBindings.findChildViewById(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = ResourceIds.statsEighthText;
      TextView text8 = ViewBindings.findChildViewById(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = ResourceIds.statsNinthText;
      TextView text9 = ViewBindings.findChildViewById(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = ResourceIds.statsTenthText;
      TextView text10 = ViewBindings.findChildViewById(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = ResourceIds.statsEleventhText;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      // The root is cast only after all twenty-four lookups succeeded. A root that is not a
      // LinearLayout fails here with ClassCastException instead of the missing-view message.
      return new StatsGridBinding((LinearLayout) rootView, image1, image2, image3, image4, image5,
          image6, image7, linearLayout1, linearLayout2, gridLayout, progress1, progress2, progress3,
          text1, text2, text3, text4, text5, text6, text7, text8, text9, text10, text11);
    }
    // The id still holds the value from the lookup that failed, and getResourceName turns it into
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
