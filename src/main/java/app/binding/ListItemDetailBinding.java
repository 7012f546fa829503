/*
 * Binds the list-item detail layout to ten child views: a card, a container, two images, a frame
 * and five text views. inflate creates the tree from LayoutRes.listItemDetail and passes its root
 * to bind. bind fetches each child by id and throws with the first missing id. The constructor's
 * parameter order differs from the field declaration order, and bind passes arguments in
 * constructor order. Adding a view therefore means matching that parameter list, not the field
 * list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemDetailBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MaterialCardView card;

  public final RelativeLayout container;

  /**
   * Filled from ResourceIds.leadingIcon.
   */
  public final AppCompatImageView leadingImage;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final FrameLayout frame;

  public final AppCompatImageView trailingImage;

  public final AppCompatTextView metaText;

  public final AppCompatTextView badgeText;

  /**
   * Filled from ResourceIds.statusText, the same id name ProgressCardBinding3 uses for its
   * statusText.
   */
  public final AppCompatTextView footerText;

  /**
   * Parameters follow the lookup order in bind: card, the two images, frame, container, then the
   * texts. Several share the type AppCompatTextView, so swapping two of them still compiles and
   * silently binds the wrong views.
   */
  private ListItemDetailBinding(RelativeLayout rootView, MaterialCardView card,
      AppCompatImageView leadingImage, AppCompatImageView trailingImage, FrameLayout frame,
      RelativeLayout container, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView metaText, AppCompatTextView badgeText, AppCompatTextView footerText) {
    this.rootView = rootView;
    this.card = card;
    this.leadingImage = leadingImage;
    this.trailingImage = trailingImage;
    this.frame = frame;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.metaText = metaText;
    this.badgeText = badgeText;
    this.footerText = footerText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value the layout root. A null parent is allowed
    // only while attachToParent is false.
    View root = inflater.inflate(LayoutRes.listItemDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ten lookups run in order: card, leading image, trailing image, frame, container, title,
   * subtitle, meta, badge, footer. If only the badge and footer views are absent, the exception
   * names the badge id.
   */
  @NonNull
  public static ListItemDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = ResourceIds.card;
      MaterialCardView card0 = ViewBindings.findChildViewById(rootView, id);
      if (card0 == null) {
        break missingId;
      }

      id = ResourceIds.leadingIcon;
      AppCompatImageView leadingImage0 = ViewBindings.findChildViewById(rootView, id);
      if (leadingImage0 == null) {
        break missingId;
      }

      id = ResourceIds.trailingImage;
      AppCompatImageView trailingImage0 = ViewBindings.findChildViewById(rootView, id);
      if (trailingImage0 == null) {
        break missingId;
      }

      id = ResourceIds.frame;
      FrameLayout frame0 = ViewBindings.findChildViewById(rootView, id);
      if (frame0 == null) {
        break missingId;
      }

      id = ResourceIds.detailContainer;
      RelativeLayout container0 = ViewBindings.findChildViewById(rootView, id);
      if (container0 == null) {
        break missingId;
      }

      id = ResourceIds.detailTitle;
      AppCompatTextView titleText0 = ViewBindings.findChildViewById(rootView, id);
      if (titleText0 == null) {
        break missingId;
      }

      id = ResourceIds.detailSubtitle;
      AppCompatTextView subtitleText0 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText0 == null) {
        break missingId;
      }

      id = ResourceIds.metaText;
      AppCompatTextView metaText0 = ViewBindings.findChildViewById(rootView, id);
      if (metaText0 == null) {
        break missingId;
      }

      id = ResourceIds.badgeText;
      AppCompatTextView badgeText0 = ViewBindings.findChildViewById(rootView, id);
      if (badgeText0 == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      AppCompatTextView footerText0 = ViewBindings.findChildViewById(rootView, id);
      if (footerText0 == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after every child is found, so a wrong root type is
      // reported only when no view is missing.
      return new ListItemDetailBinding((RelativeLayout) rootView, card0, leadingImage0,
          trailingImage0, frame0, container0, titleText0, subtitleText0, metaText0, badgeText0,
          footerText0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
