/*
 * Binds the dropdown-item layout, rooted in a RelativeLayout, to a MaterialButton, a
 * MaterialAutoCompleteTextView and a label. Both inflate overloads lead into one path: inflate
 * LayoutRes.dropdownItem, optionally attach it, call bind. bind resolves the three children by id
 * and fails with the id of the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DropdownItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MaterialButton button;

  public final MaterialAutoCompleteTextView dropdown;

  public final AppCompatTextView label;

  private DropdownItemBinding(RelativeLayout rootView, MaterialButton button,
      MaterialAutoCompleteTextView dropdown, AppCompatTextView label) {
    this.rootView = rootView;
    this.button = button;
    this.dropdown = dropdown;
    this.label = label;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with a null parent and no attaching; the caller adds the returned root to a
    // container later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated root, not parent, reaches bind. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(LayoutRes.dropdownItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The lookup order is button, dropdown, label. The button comes from
    // ResourceIds.dropdownButton and the label from ResourceIds.dropdownLabel, not from ids
    // matching the field names.
    missingId: {
      id = ResourceIds.dropdownButton;
      MaterialButton button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = ResourceIds.dropdown;
      MaterialAutoCompleteTextView dropdown0 = ViewBindings.findChildViewById(rootView, id);
      if (dropdown0 == null) {
        break missingId;
      }

      id = ResourceIds.dropdownLabel;
      AppCompatTextView label0 = ViewBindings.findChildViewById(rootView, id);
      if (label0 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three views were found.
      return new DropdownItemBinding((RelativeLayout) rootView, button0, dropdown0, label0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
