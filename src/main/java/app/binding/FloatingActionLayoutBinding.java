/*
 * Wraps a ConstraintLayout-rooted screen holding a FloatingActionButton, a LinearLayoutCompat, a
 * NestedScrollView and a text view. Both inflate overloads end in bind. bind locates each child by
 * id and returns a binding with those views as public fields, or throws an exception that names
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class FloatingActionLayoutBinding implements ViewBinding {

  private final ConstraintLayout root;

  public final FloatingActionButton fab;

  public final LinearLayoutCompat linearLayout;

  public final NestedScrollView scrollView;

  public final AppCompatTextView textView;

  private FloatingActionLayoutBinding(ConstraintLayout root, FloatingActionButton fab,
      LinearLayoutCompat linearLayout, NestedScrollView scrollView, AppCompatTextView textView) {
    this.root = root;
    this.fab = fab;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters derived from a
   * parent. This suits views that are set directly as content.
   */
  public static FloatingActionLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FloatingActionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is passed as false so that inflation never attaches the view itself. The branch below
    // adds the view when asked, and bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(LayoutRes.floatingActionLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FloatingActionLayoutBinding bind(View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // Lookups go in a fixed order: the button, then the layout, the scroll view and the text.
    // Whichever is first to return null is the one reported, since later lookups never run.
    missingId: {
      id = ResourceIds.floatingActionButton;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = ResourceIds.contentLinearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ResourceIds.nestedScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.floatingLayoutText;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FloatingActionLayoutBinding((ConstraintLayout) rootView, fab, linearLayout,
          scrollView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
