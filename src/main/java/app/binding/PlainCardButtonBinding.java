/*
 * Binds the plain card-button layout, a MaterialCardView root holding a button, a
 * LinearLayoutCompat container and two text views, to a typed holder. inflate creates the tree
 * from LayoutRes.plain_card_button and passes it to bind, which checks the four children in order
 * before building the holder. The ids and field types match those in CardButtonBinding, so any
 * tree with a MaterialCardView root that passes one bind method also passes the other.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class PlainCardButtonBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  private PlainCardButtonBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatButton button,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView subtitle) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlainCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attachToRoot false; a true attachToParent
    // then calls parent.addView, so parent must be non-null in that case.
    View root = inflater.inflate(LayoutRes.plain_card_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlainCardButtonBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // Each lookup assigns id first, so the message after a break names the child that was not
    // found; children are found only below rootView, not on the root itself.
    missingId: {
      id = ResourceIds.button;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast to MaterialCardView comes after all four lookups, so a wrong root type surfaces
      // as ClassCastException only once every child is present.
      return new PlainCardButtonBinding((MaterialCardView) rootView, button, container, title,
          subtitle);
    }
    // The resource name, in package:type/name form, is appended to a fixed prefix; an id with no
    // name in these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
