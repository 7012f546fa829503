/*
 * Wraps an already inflated item card, whose root is a MaterialCardView, in typed view references.
 * The class offers only bind and no inflate, so inflating the layout is left to the caller. bind
 * checks eight children in a fixed order, from the start icon to the footer text, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.res.ResourceIds;

public final class ItemCardBinding implements ViewBinding {
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as the root. bind sets it by casting rootView instead of looking up
   * an ID, because the card is the root itself.
   */
  public final MaterialCardView card;

  public final LinearLayoutCompat contentLayout;

  /**
   * endIcon is declared before startIcon, but bind looks up startIcon first, and the constructor
   * takes them in field order. Both share a type, so swapped arguments would compile without
   * error.
   */
  public final AppCompatImageView endIcon;

  public final AppCompatImageView startIcon;

  /**
   * Circular progress indicator, required like every other child and found after the content
   * layout.
   */
  public final CircularProgressIndicator progressIndicator;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView footerText;

  private ItemCardBinding(MaterialCardView rootView, MaterialCardView card,
      LinearLayoutCompat contentLayout, AppCompatImageView endIcon, AppCompatImageView startIcon,
      CircularProgressIndicator progressIndicator, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView footerText) {
    this.rootView = rootView;
    this.card = card;
    this.contentLayout = contentLayout;
    this.endIcon = endIcon;
    this.startIcon = startIcon;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // i tracks the ID being tried. If everything up to the subtitle is found but the value text is
    // missing, the message names ResourceIds.cardValueText.
    int i = ResourceIds.cardStartIcon;
    AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, i);
    if (startIcon != null) {
      i = ResourceIds.cardEndIcon;
      AppCompatImageView endIcon = ViewBindings.findChildViewById(rootView, i);
      if (endIcon != null) {
        // The cast runs after the two icon lookups succeed, so a root of the wrong type is
        // detected only once both icons exist.
        MaterialCardView card = (MaterialCardView) rootView;
        i = ResourceIds.cardContentLayout;
        LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, i);
        if (contentLayout != null) {
          i = ResourceIds.cardProgressIndicator;
          CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, i);
          if (progressIndicator != null) {
            i = ResourceIds.cardTitleText;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, i);
            if (titleText != null) {
              i = ResourceIds.cardSubtitleText;
              AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, i);
              if (subtitleText != null) {
                i = ResourceIds.cardValueText;
                AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, i);
                if (valueText != null) {
                  i = ResourceIds.cardFooterText;
                  AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, i);
                  if (footerText != null) {
                    // rootView is cast again for the root field, so root and card end up holding
                    // the same reference.
                    return new ItemCardBinding((MaterialCardView) rootView, card, contentLayout, endIcon, startIcon, progressIndicator, titleText, subtitleText, valueText, footerText);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName converts the failed ID into its resource name, which is then added to the
    // message.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
