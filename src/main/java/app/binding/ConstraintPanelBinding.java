/*
 * Binds four plain View children of a ConstraintLayout root by ID. Unlike the other bindings it
 * has no inflate method, so the caller must inflate or obtain the tree itself and pass its root to
 * bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class ConstraintPanelBinding implements ViewBinding {

  private final ConstraintLayout root;

  public final View viewOne;

  public final View viewTwo;

  public final View viewThree;

  public final View viewFour;

  private ConstraintPanelBinding(@NonNull ConstraintLayout rootView, @NonNull View viewOne,
      @NonNull View viewTwo, @NonNull View viewThree, @NonNull View viewFour) {
    this.root = rootView;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConstraintPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.constraintPanelViewOne;
      // The fields are typed as View, so these four children may be any widget class.
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      id = ResourceIds.constraintPanelViewTwo;
      View viewTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTwo == null) {
        break missingId;
      }

      id = ResourceIds.constraintPanelViewThree;
      View viewThree = ViewBindings.findChildViewById(rootView, id);
      if (viewThree == null) {
        break missingId;
      }

      id = ResourceIds.constraintPanelViewFour;
      View viewFour = ViewBindings.findChildViewById(rootView, id);
      if (viewFour == null) {
        break missingId;
      }

      // A missing child leaves through the break before this cast, so a root that is not a
      // ConstraintLayout fails with ClassCastException only once all four IDs resolve.
      return new ConstraintPanelBinding((ConstraintLayout) rootView, viewOne, viewTwo, viewThree,
          viewFour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
