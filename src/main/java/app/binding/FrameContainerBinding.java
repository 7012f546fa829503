/*
 * Binds a FrameLayout whose one required child, found by the content id, is wrapped in a nested
 * ContentPanelBinding; the inflate overloads create the layout and hand its root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class FrameContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding built by passing the found content view to ContentPanelBinding.bind,
   * not the view itself.
   */
  @NonNull
  public final ContentPanelBinding content;

  private FrameContainerBinding(@NonNull final FrameLayout rootView,
      @NonNull final ContentPanelBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameContainerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(LayoutRes.frame_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameContainerBinding bind(@NonNull final View rootView) {
    // With a single lookup there is no labeled block: a missing content view throws at once, with
    // its resource name in the message.
    int id;
    id = ResourceIds.content;
    final View content;
    content = ViewBindings.findChildViewById(rootView, id);
    if (content == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    final ContentPanelBinding binding_content = ContentPanelBinding.bind(content);

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new FrameContainerBinding((FrameLayout) rootView, binding_content);
  }
}
