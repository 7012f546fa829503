/*
 * Wraps a view tree rooted in a RelativeLayout that holds a button, two LinearLayoutCompat
 * containers and a text view. inflate builds the tree from its layout resource and passes it to
 * bind. bind looks up each child by id and either returns a binding whose public fields point at
 * those views, or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class ButtonLinearBinding implements ViewBinding {

  private final RelativeLayout root;

  public final AppCompatButton button;

  public final LinearLayoutCompat linearLayout1;

  public final LinearLayoutCompat linearLayout2;

  public final AppCompatTextView textView;

  private ButtonLinearBinding(RelativeLayout root, AppCompatButton button,
      LinearLayoutCompat linearLayout1, LinearLayoutCompat linearLayout2,
      AppCompatTextView textView) {
    this.root = root;
    this.button = button;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.textView = textView;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static ButtonLinearBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the parent only supplies layout
    // parameters. Attaching happens separately below, which keeps the returned root as the
    // inflated view and not the parent. With attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(LayoutRes.buttonLinear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ButtonLinearBinding bind(View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first miss leaves this block, so only that id is
    // reported even when later views are missing too.
    missingId: {
      id = ResourceIds.actionButton;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.buttonLinearFirstLayout;
      LinearLayoutCompat linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = ResourceIds.buttonLinearSecondLayout;
      LinearLayoutCompat linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = ResourceIds.actionText;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root of another type fails here
      // with ClassCastException and not with the missing-view message.
      return new ButtonLinearBinding((RelativeLayout) rootView, button,
          linearLayout1, linearLayout2, textView);
    }
    // getResourceName turns the numeric id saved by the failed lookup into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
