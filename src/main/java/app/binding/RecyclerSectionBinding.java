/*
 * Binds a card section holding a "more" button, an icon, a header row and a RecyclerView. Both
 * inflate overloads inflate LayoutRes.recyclerSection, attach it only on request and call bind.
 * bind resolves the four children by id and fails with the first missing one. The binding only
 * holds references; configuring the list is left to its users.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerSectionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton moreButton;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat header;

  /**
   * Only referenced here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView list;

  private RecyclerSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton moreButton, @NonNull AppCompatImageView icon,
      @NonNull LinearLayoutCompat header, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.icon = icon;
    this.header = header;
    this.list = list;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching; the caller is responsible for adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the card root reaches bind. A non-null parent is needed when
    // attachToParent is true.
    View root = inflater.inflate(LayoutRes.recyclerSection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in order: more button, icon, header, list. The icon comes from
   * ResourceIds.leadingIcon, the id ListItemDetailBinding uses for its leading image.
   */
  @NonNull
  public static RecyclerSectionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = ResourceIds.moreButton;
      AppCompatButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = ResourceIds.leadingIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.header;
      LinearLayoutCompat header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all four children are found.
      return new RecyclerSectionBinding((MaterialCardView) rootView, moreButton, icon, header,
          list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
