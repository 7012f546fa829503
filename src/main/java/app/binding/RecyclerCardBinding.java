/*
 * Wraps a MaterialCardView-rooted view tree containing a RecyclerView and two text views. Both
 * inflate overloads create the tree from its layout resource and pass it to bind. bind fetches the
 * three children by id and returns a binding exposing them, or throws naming the first id that has
 * no matching view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class RecyclerCardBinding implements ViewBinding {

  private final MaterialCardView root;

  public final RecyclerView recyclerView;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  private RecyclerCardBinding(MaterialCardView root, RecyclerView recyclerView,
      AppCompatTextView textView1, AppCompatTextView textView2) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  public MaterialCardView getRoot() {
    return root;
  }

  /**
   * Uses a null parent and no attaching, so the card receives no layout parameters from a parent.
   */
  public static RecyclerCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RecyclerCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches the view itself; the branch below adds it to the parent when asked.
    // For that branch, parent must be non-null.
    View root = inflater.inflate(LayoutRes.recyclerCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerCardBinding bind(View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // The RecyclerView is looked up first, then the two texts. The first lookup to return null
    // exits the block with id still set for the message.
    missingId: {
      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.recyclerCardFirstText;
      AppCompatTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ResourceIds.recyclerCardSecondText;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The cast runs only when all three children were found; a root that is not a
      // MaterialCardView throws ClassCastException.
      return new RecyclerCardBinding((MaterialCardView) rootView, recyclerView, textView1,
          textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
