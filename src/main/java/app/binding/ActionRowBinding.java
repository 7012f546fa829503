/*
 * Inflates or wraps the action-row layout and exposes its button and two text views as final
 * fields. Both inflate overloads build the tree from LayoutRes.actionRow, attach it only on
 * request and pass the root to bind. bind can also be called on a view inflated elsewhere. It
 * looks up each child by id and constructs the binding only once all three are found. The root
 * must be a RelativeLayout, because bind casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionRowBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatButton button;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  private ActionRowBinding(RelativeLayout rootView, AppCompatButton button,
      AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    this.rootView = rootView;
    this.button = button;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that depend on a parent's LayoutParams are not
    // applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, so bind
    // always receives the layout's own root. A non-null parent is required when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(LayoutRes.actionRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up as button, primary text, secondary text. If both text views are absent,
   * the exception names primaryText's id.
   */
  @NonNull
  public static ActionRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = ResourceIds.actionButton;
      AppCompatButton button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = ResourceIds.primaryText;
      AppCompatTextView primaryText0 = ViewBindings.findChildViewById(rootView, id);
      if (primaryText0 == null) {
        break missingId;
      }

      id = ResourceIds.secondaryText;
      AppCompatTextView secondaryText0 = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText0 == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root of another type therefore fails
      // with ClassCastException, not the missing-view message.
      return new ActionRowBinding((RelativeLayout) rootView, button0, primaryText0, secondaryText0);
    }
    // id still holds the id whose lookup returned null, because each assignment comes just before
    // its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
