/*
 * Binds the progress-card layout, rooted in a MaterialCardView, to a container, a
 * CircularProgressIndicator, title and status text views, and two dividers. inflate creates the
 * tree from LayoutRes.progressCard, attaches it only on request and calls bind. bind resolves the
 * six children by id and throws with the first missing id. Fields are final and set only in the
 * private constructor, so callers read views through the binding and cannot replace them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProgressCardBinding3 implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Filled from ResourceIds.rowContainer, the same id name CardActionsBinding uses for thirdRow.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * The two dividers are plain Views, so bind accepts any view type under ResourceIds.topDivider
   * and ResourceIds.bottomDivider.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  private ProgressCardBinding3(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat container, @NonNull CircularProgressIndicator progress,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView statusText,
      @NonNull View topDivider, @NonNull View bottomDivider) {
    this.rootView = rootView;
    this.container = container;
    this.progress = progress;
    this.titleText = titleText;
    this.statusText = statusText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressCardBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the card root, not parent, is returned and bound. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(LayoutRes.progressCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in order: container, progress, title, status, top divider, bottom divider. If
   * the title and both dividers are missing, only the title's id is reported.
   */
  @NonNull
  public static ProgressCardBinding3 bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = ResourceIds.rowContainer;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.progressTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = ResourceIds.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The cast to MaterialCardView comes after all six lookups, so a wrong root type is detected
      // only when every child exists.
      return new ProgressCardBinding3((MaterialCardView) rootView, container, progress, titleText,
          statusText, topDivider, bottomDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
