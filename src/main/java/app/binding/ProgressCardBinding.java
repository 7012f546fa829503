/*
 * Binds a progress card rooted in a MaterialCardView, with an icon, a container, a circular
 * progress indicator, a label and two divider views. inflate creates the card, and bind finds the
 * six children in order, throwing with the resource name of the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class ProgressCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final AppCompatTextView label;

  /**
   * Typed as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  private ProgressCardBinding(@NonNull final MaterialCardView rootView,
      @NonNull final AppCompatImageView icon, @NonNull final LinearLayoutCompat container,
      @NonNull final CircularProgressIndicator progressIndicator,
      @NonNull final AppCompatTextView label, @NonNull final View topDivider,
      @NonNull final View bottomDivider) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.progressIndicator = progressIndicator;
    this.label = label;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attachToRoot false so that the card itself comes back; parent, when given,
    // only shapes its layout params.
    final View root = inflater.inflate(LayoutRes.progress_card, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressCardBinding bind(@NonNull final View rootView) {
    // Holds the id of the lookup in progress, so the error path can name it after a break.
    int id;
    missingId: {
      id = ResourceIds.icon;
      final AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.progress_container;
      final LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.progress_indicator;
      final CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ResourceIds.label;
      final AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.top_divider;
      final View topDivider;
      // The result is assigned to a View, so only absence can make this check fail; the view's
      // class cannot.
      topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ResourceIds.bottom_divider;
      final View bottomDivider;
      bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // Reached when all six lookups succeed; the root must be a MaterialCardView for this cast.
      return new ProgressCardBinding((MaterialCardView) rootView, icon, container, progressIndicator, label, topDivider, bottomDivider);
    }
    // Turns the failed id into its resource name, so only the first missing view is reported.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
