/*
 * Binds a layout whose RelativeLayout root wraps a single FrameLayout. The inflate methods build
 * it from LayoutRes.frame, and bind then finds the frame by id or throws with that id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameBinding2 implements ViewBinding {
  private final RelativeLayout root;

  public final FrameLayout frameLayout;

  private FrameBinding2(RelativeLayout root, FrameLayout frameLayout) {
    this.root = root;
    this.frameLayout = frameLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * With just one lookup, the only failures are a missing frame, which throws
   * NullPointerException, or a root that is not a RelativeLayout, which throws ClassCastException.
   */
  public static FrameBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.frameContainer;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      return new FrameBinding2((RelativeLayout) rootView, frameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and is left unattached
   * for the caller to place.
   */
  public static FrameBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FrameBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
