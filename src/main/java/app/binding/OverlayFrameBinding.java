/*
 * Binds the overlay layout, a FrameLayout root with two children, to a holder whose overlay and
 * footer fields are typed as plain View. inflate creates the tree from LayoutRes.overlay_frame and
 * passes it to bind, which finds both children by id before building the holder.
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

public final class OverlayFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Being a plain View, this field lets bind accept any widget type under the overlay id, but
   * callers get only the View API unless they cast.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final View footer;

  private OverlayFrameBinding(@NonNull FrameLayout rootView, @NonNull View overlay,
      @NonNull View footer) {
    this.rootView = rootView;
    this.overlay = overlay;
    this.footer = footer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.overlay_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayFrameBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    missingId: {
      id = ResourceIds.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // footer is checked only after overlay was found, so when both are missing the message names
      // overlay.
      id = ResourceIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type fails here with
      // ClassCastException.
      return new OverlayFrameBinding((FrameLayout) rootView, overlay, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
