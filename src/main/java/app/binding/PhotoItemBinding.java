/*
 * Binds a photo item under a MaskableFrameLayout root that holds two shapeable images, an info
 * layout and a title. inflate produces the root, and bind casts it and then looks up the four
 * children in order, throwing on the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class PhotoItemBinding implements ViewBinding {
  @NonNull
  private final MaskableFrameLayout rootView;

  /**
   * The same object as the root; bind fills both from one cast of the view it receives.
   */
  @NonNull
  public final MaskableFrameLayout frame;

  /**
   * Found under the icon id.
   */
  @NonNull
  public final ShapeableImageView primaryImage;

  @NonNull
  public final ShapeableImageView secondaryImage;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final AppCompatTextView title;

  private PhotoItemBinding(@NonNull final MaskableFrameLayout rootView,
      @NonNull final MaskableFrameLayout frame, @NonNull final ShapeableImageView primaryImage,
      @NonNull final ShapeableImageView secondaryImage,
      @NonNull final LinearLayoutCompat infoLayout, @NonNull final AppCompatTextView title) {
    this.rootView = rootView;
    this.frame = frame;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.infoLayout = infoLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public MaskableFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so that root is the inflated item view; parent only provides layout
    // params, and it must be non-null when attachToParent is true.
    final View root = inflater.inflate(LayoutRes.photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemBinding bind(@NonNull final View rootView) {
    // This cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // even when every child exists.
    final MaskableFrameLayout frame = (MaskableFrameLayout) rootView;

    int id;
    missingId: {
      id = ResourceIds.icon;
      final ShapeableImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      id = ResourceIds.secondary_image;
      final ShapeableImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
      if (secondaryImage == null) {
        break missingId;
      }

      id = ResourceIds.info_layout;
      final LinearLayoutCompat infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = ResourceIds.title;
      final AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast again for the root field; frame already holds the same reference.
      return new PhotoItemBinding((MaskableFrameLayout) rootView, frame, primaryImage, secondaryImage,
          infoLayout, title);
    }
    // id is left at the failed lookup, so the message names the first missing child.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
