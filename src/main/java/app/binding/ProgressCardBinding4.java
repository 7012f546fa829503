/*
 * Wraps a MaterialCardView-rooted view tree that holds an inner CardView, a
 * LinearProgressIndicator and four text views. Two inflate overloads create the tree from its
 * layout resource, and both end in bind. bind looks up the six children by id in a fixed order. It
 * returns a binding exposing them as final public fields, or throws a NullPointerException that
 * names the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class ProgressCardBinding4 implements ViewBinding {

  private final MaterialCardView root;

  public final CardView cardView;

  public final LinearProgressIndicator progressIndicator;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  private ProgressCardBinding4(MaterialCardView root, CardView cardView,
      LinearProgressIndicator progressIndicator, AppCompatTextView textView1,
      AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4) {
    this.root = root;
    this.cardView = cardView;
    this.progressIndicator = progressIndicator;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  public MaterialCardView getRoot() {
    return root;
  }

  /**
   * Passes a null parent with attach false, so the card is inflated without a parent's layout
   * parameters and is not attached anywhere.
   */
  public static ProgressCardBinding4 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProgressCardBinding4 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so the parent only informs layout parameters. Attaching,
    // when requested, happens through addView below, and that requires a non-null parent.
    View root = inflater.inflate(LayoutRes.progressCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProgressCardBinding4 bind(View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // The six lookups run in a fixed order: the inner card, the indicator, then the four texts. A
    // miss stops the search at once. For example, if the third and fourth texts are both absent,
    // the first four lookups succeed, the lookup for progressThirdText fails, and only that name
    // is reported.
    missingId: {
      id = ResourceIds.progressInnerCard;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ResourceIds.linearProgressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ResourceIds.progressFirstText;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ResourceIds.progressSecondText;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ResourceIds.progressThirdText;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ResourceIds.progressFourthText;
      AppCompatTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // This is reached only after all six children were found. The root must be a
      // MaterialCardView, or the cast throws ClassCastException.
      return new ProgressCardBinding4((MaterialCardView) rootView, cardView, progressIndicator,
          textView1, textView2, textView3, textView4);
    }
    // The id still holds the value from the failed lookup, and getResourceName resolves it to its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
