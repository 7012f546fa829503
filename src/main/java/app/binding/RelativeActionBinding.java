/*
 * Wraps a RelativeLayout-rooted view tree holding a button, a LinearLayoutCompat and three text
 * views. inflate creates the tree from its layout resource and calls bind. bind resolves every
 * child by id and returns a binding with public fields, or throws naming the first id that is
 * missing. Its button and third text use the same ids as ButtonLinearBinding, and its layout uses
 * the same id as FloatingActionLayoutBinding.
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

public final class RelativeActionBinding implements ViewBinding {

  private final RelativeLayout root;

  public final AppCompatButton button;

  public final LinearLayoutCompat linearLayout;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  private RelativeActionBinding(RelativeLayout root, AppCompatButton button,
      LinearLayoutCompat linearLayout, AppCompatTextView textView1, AppCompatTextView textView2,
      AppCompatTextView textView3) {
    this.root = root;
    this.button = button;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  public static RelativeActionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false during inflation, so the parent contributes only layout parameters.
    // The addView below does the attaching, and the root returned by the binding stays the
    // inflated RelativeLayout.
    View root = inflater.inflate(LayoutRes.relativeAction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RelativeActionBinding bind(View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // Children are looked up in field order, and the first null jumps past the constructor. If the
    // button is absent, nothing else is checked and actionButton is the name reported.
    missingId: {
      id = ResourceIds.actionButton;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.contentLinearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ResourceIds.relativeActionFirstText;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ResourceIds.relativeActionSecondText;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The third text is found under the same actionText id that ButtonLinearBinding binds to its
      // only text view.
      id = ResourceIds.actionText;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed. A root of another type fails here
      // with ClassCastException.
      return new RelativeActionBinding((RelativeLayout) rootView, button, linearLayout, textView1,
          textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
