/*
 * Binds a layout that is merged into a caller-supplied parent, so the parent, not a newly created
 * view, serves as the root. inflate inflates into that parent and binds it, and bind finds an
 * empty-state view and a RecyclerView among the parent's children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class RecyclerListBinding implements ViewBinding {

  private final View root;

  public final View emptyView;

  public final RecyclerView recyclerView;

  private RecyclerListBinding(@NonNull View rootView, @NonNull View emptyView,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  // The layout is merged into the given parent, which therefore becomes the root.
  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at runtime, so null is rejected here
    // explicitly before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent because parent is non-null.
    inflater.inflate(LayoutRes.recyclerList, parent);
    return bind(parent);
  }

  @NonNull
  public static RecyclerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.recyclerListEmptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ResourceIds.recyclerListView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // root is stored as the given View with no cast, so no ClassCastException can arise here.
      return new RecyclerListBinding(rootView, emptyView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
