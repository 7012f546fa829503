/*
 * Wraps the card-button layout, whose root is a MaterialCardView, in a holder that exposes its
 * button, container, title and subtitle as typed fields. There are two ways in: inflate builds the
 * tree from LayoutRes.card_button and passes it to bind, or a caller runs bind directly on a tree
 * that already exists. bind resolves every child by id before it calls the private constructor, so
 * any instance it returns holds no null view.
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

public final class CardButtonBinding implements ViewBinding {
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

  private CardButtonBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatButton button,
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
  public static CardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToRoot false, so the parent only supplies layout
    // params and the add is done just below; attachToParent true needs a non-null parent because
    // addView is called on it directly.
    View root = inflater.inflate(LayoutRes.card_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardButtonBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // id always holds the last id tried, so after a break the message names exactly that child;
    // ViewBindings.findChildViewById searches only below rootView, never rootView itself.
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

      // The cast needs rootView to be a MaterialCardView; any other root type throws
      // ClassCastException even when all four children were found.
      return new CardButtonBinding((MaterialCardView) rootView, button, container, title, subtitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
