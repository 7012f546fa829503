/*
 * Binds a RelativeLayout-rooted layout that embeds two included sub-layouts, handing each included
 * subtree to the binding class for that sub-layout instead of resolving its children here. inflate
 * creates the tree from LayoutRes.composedLayout and then calls bind, which returns the outer
 * binding only when both includes are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class ComposedLayoutBinding implements ViewBinding {

  private final RelativeLayout root;

  @NonNull
  public final StatsGridBinding includedHeader;

  @NonNull
  public final StatsPanelBinding includedFooter;

  private ComposedLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull StatsGridBinding includedHeader, @NonNull StatsPanelBinding includedFooter) {
    this.root = rootView;
    this.includedHeader = includedHeader;
    this.includedFooter = includedFooter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ComposedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.composedLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.composedHeader;
      View includedHeader = ViewBindings.findChildViewById(rootView, id);
      if (includedHeader == null) {
        break missingId;
      }
      // The nested bind runs as soon as the header is found, before the footer is looked up;
      // anything it throws propagates unchanged out of this method, bypassing the missing-ID
      // message below.
      StatsGridBinding binding_includedHeader = StatsGridBinding.bind(includedHeader);

      id = ResourceIds.composedFooter;
      View includedFooter = ViewBindings.findChildViewById(rootView, id);
      if (includedFooter == null) {
        break missingId;
      }
      StatsPanelBinding binding_includedFooter = StatsPanelBinding.bind(includedFooter);

      // The root's RelativeLayout cast is checked only here, after both nested bindings exist.
      return new ComposedLayoutBinding((RelativeLayout) rootView, binding_includedHeader,
          binding_includedFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
