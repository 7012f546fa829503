/*
 * Binds the nested-section card layout to a row container, a header wrapped in its own
 * NavBarBinding, and a footer kept as a plain View. inflate builds the tree from
 * LayoutRes.nestedSection and calls bind. bind resolves the container, then the header view, binds
 * that header through NavBarBinding.bind, and only then looks up the footer.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import binding.NavBarBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NestedSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat container;

  /**
   * A nested binding built from the view with id ResourceIds.sectionHeader, rather than the raw
   * view itself.
   */
  @NonNull
  public final NavBarBinding header;

  /**
   * Typed as View, so any view with ResourceIds.sectionFooter is accepted without a
   * widget-specific check.
   */
  @NonNull
  public final View footer;

  private NestedSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat container, @NonNull NavBarBinding header, @NonNull View footer) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.footer = footer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the card root itself. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutRes.nestedSection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedSectionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = ResourceIds.sectionContainer;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.sectionHeader;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // Wraps the found header view in its own binding before the footer is looked up. id is
      // reassigned right after, so the message below only names ids checked in this method.
      NavBarBinding header = NavBarBinding.bind(headerView);

      id = ResourceIds.sectionFooter;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after the container, header and footer all
      // resolved.
      return new NestedSectionBinding((MaterialCardView) rootView, container, header, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
