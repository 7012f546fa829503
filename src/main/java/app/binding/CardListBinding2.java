/*
 * Wraps an already inflated card layout, whose root must be a MaterialCardView, and collects its
 * button, list and text views through bind; this class has no inflate method, so the caller
 * supplies the view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.res.ResourceIds;

public final class CardListBinding2 implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView emptyText;

  private CardListBinding2(@NonNull final MaterialCardView rootView,
      @NonNull final AppCompatButton button, @NonNull final MaterialCardView card,
      @NonNull final RecyclerView list, @NonNull final AppCompatTextView emptyText) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.list = list;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListBinding2 bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = ResourceIds.button;
      final AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The card is the root itself, not a child, so card and getRoot() return the same object; a
      // root of another type throws ClassCastException here, but only after the button lookup has
      // succeeded.
      final MaterialCardView card = (MaterialCardView) rootView;

      id = ResourceIds.card_list;
      final RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.card_empty_text;
      final AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only when all three child lookups succeed.
      return new CardListBinding2((MaterialCardView) rootView, button, card, list, emptyText);
    }
    // id is left at the lookup that failed, so the message names that first missing view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
