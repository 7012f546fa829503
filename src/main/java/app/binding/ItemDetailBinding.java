/*
 * Gives typed access to the views of an item detail card: two icons, a RelativeLayout container
 * and ten text views. inflate builds LayoutRes.itemDetail and passes its root to bind. bind
 * resolves all thirteen children in a fixed order and builds the binding only when each one is
 * present. Otherwise it throws a NullPointerException naming the first missing ID. The root must
 * be a MaterialCardView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class ItemDetailBinding implements ViewBinding {
  private final MaterialCardView rootView;

  /**
   * Inner container found through ResourceIds.detailLayout, a separate view from the card root
   * returned by getRoot.
   */
  public final RelativeLayout layout;

  public final AppCompatImageView rightIcon;

  public final AppCompatImageView leftIcon;

  public final AppCompatTextView titleText;

  /**
   * Resolved through the shared ResourceIds.secondaryText ID, which DetailScreenBinding also uses
   * for its date field.
   */
  public final AppCompatTextView subtitleText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView amountText;

  public final AppCompatTextView categoryText;

  public final AppCompatTextView countText;

  public final AppCompatTextView locationText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView noteText;

  /**
   * Arguments follow field order, not the lookup order in bind. Both icons share a type and the
   * ten text views share another, so swapped arguments would compile without any error.
   */
  private ItemDetailBinding(MaterialCardView rootView, RelativeLayout layout,
      AppCompatImageView rightIcon, AppCompatImageView leftIcon, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView dateText, AppCompatTextView timeText,
      AppCompatTextView amountText, AppCompatTextView categoryText, AppCompatTextView countText,
      AppCompatTextView locationText, AppCompatTextView statusText, AppCompatTextView noteText) {
    this.rootView = rootView;
    this.layout = layout;
    this.rightIcon = rightIcon;
    this.leftIcon = leftIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.amountText = amountText;
    this.categoryText = categoryText;
    this.countText = countText;
    this.locationText = locationText;
    this.statusText = statusText;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached and adds the root afterwards if asked, so bind gets the card and not the
   * parent. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.itemDetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailBinding bind(@NonNull View rootView) {
    // The order is left icon, right icon, layout, then the text views, ending with category,
    // location and count. i keeps the current ID, so a card lacking only the count text fails
    // last, with ResourceIds.detailCountText in the message.
    int i = ResourceIds.detailLeftIcon;
    AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, i);
    if (leftIcon != null) {
      i = ResourceIds.detailRightIcon;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, i);
      if (rightIcon != null) {
        i = ResourceIds.detailLayout;
        RelativeLayout layout = ViewBindings.findChildViewById(rootView, i);
        if (layout != null) {
          i = ResourceIds.detailTitleText;
          AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, i);
          if (titleText != null) {
            i = ResourceIds.secondaryText;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, i);
            if (subtitleText != null) {
              i = ResourceIds.detailDateText;
              AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, i);
              if (dateText != null) {
                i = ResourceIds.detailTimeText;
                AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, i);
                if (timeText != null) {
                  i = ResourceIds.detailStatusText;
                  AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, i);
                  if (statusText != null) {
                    i = ResourceIds.detailAmountText;
                    AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, i);
                    if (amountText != null) {
                      i = ResourceIds.detailNoteText;
                      AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, i);
                      if (noteText != null) {
                        i = ResourceIds.detailCategoryText;
                        AppCompatTextView categoryText = ViewBindings.findChildViewById(rootView, i);
                        if (categoryText != null) {
                          i = ResourceIds.detailLocationText;
                          AppCompatTextView locationText = ViewBindings.findChildViewById(rootView, i);
                          if (locationText != null) {
                            i = ResourceIds.detailCountText;
                            AppCompatTextView countText = ViewBindings.findChildViewById(rootView, i);
                            if (countText != null) {
                              // The root is cast to MaterialCardView only after all thirteen
                              // lookups succeed.
                              return new ItemDetailBinding((MaterialCardView) rootView, layout, rightIcon, leftIcon, titleText, subtitleText, dateText, timeText, amountText, categoryText, countText, locationText, statusText, noteText);
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only on a null lookup. The numeric ID becomes its package:type/entry name in the
    // message.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
