/*
 * Binds the card layout, whose root is a MaterialCardView holding a button, a container and a
 * title and subtitle text. inflate creates the tree from LayoutRes.card, attaches it if asked and
 * then calls bind. bind finds each child by id, reports the first missing one by name, and casts
 * the root only once every child has been found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardBinding implements ViewBinding {
  private final MaterialCardView root;

  public final AppCompatButton button;

  public final LinearLayoutCompat container;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  private CardBinding(MaterialCardView root, AppCompatButton button,
      LinearLayoutCompat container, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    this.root = root;
    this.button = button;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public MaterialCardView getRoot() {
    return root;
  }

  /**
   * The order is button, container, title, subtitle; when several views are absent, only the
   * earliest one in that order is named in the exception.
   */
  public static CardBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.cardButton;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.cardContainer;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.cardTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.cardSubtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a MaterialCardView, even when every
      // child exists.
      return new CardBinding((MaterialCardView) rootView, button, container, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The parent, if given, supplies layout params during inflation; the view is attached only when
   * attachToParent is true, and that case needs a non-null parent.
   */
  public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
