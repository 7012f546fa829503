/*
 * Binds the list-with-text layout. inflate builds it from LayoutRes.listWithText and optionally
 * adds it to a parent; bind then looks up the RecyclerView and the text view by id and casts the
 * root to RelativeLayout. If either child is missing, binding stops with an exception naming the
 * first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the recycler view and text view of the list_with_text layout.
 */
public final class ListBinding2 implements ViewBinding {
  private final RelativeLayout root;

  public final RecyclerView recyclerView;

  public final AppCompatTextView textView;

  private ListBinding2(RelativeLayout root, RecyclerView recyclerView,
      AppCompatTextView textView) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * The RecyclerView is looked up first, so if both views are absent the message names the list,
   * not the text.
   */
  public static ListBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.listRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.listText;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when both lookups have succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ListBinding2((RelativeLayout) rootView, recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Uses no parent, so the root's layout params are not generated from a container and nothing is
   * attached.
   */
  public static ListBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; false returns a detached view for the
   * caller to add.
   */
  public static ListBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.listWithText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
