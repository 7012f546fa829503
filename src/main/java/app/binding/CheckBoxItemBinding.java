/*
 * Wraps a ConstraintLayout-rooted view tree made of a MaterialCheckBox, an image and a text view.
 * inflate builds the tree from its layout resource and hands it to bind. bind finds the three
 * children by id and returns a binding exposing them, or throws naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class CheckBoxItemBinding implements ViewBinding {

  private final ConstraintLayout root;

  public final MaterialCheckBox checkBox;

  public final AppCompatImageView imageView;

  public final AppCompatTextView textView;

  private CheckBoxItemBinding(ConstraintLayout root, MaterialCheckBox checkBox,
      AppCompatImageView imageView, AppCompatTextView textView) {
    this.root = root;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static CheckBoxItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout parameters on the root but leaves
    // attaching to the addView call below. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(LayoutRes.checkBoxItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CheckBoxItemBinding bind(View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    // The check box is looked up first, then the image, then the text. A miss breaks out with id
    // still holding that lookup's id.
    missingId: {
      id = ResourceIds.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = ResourceIds.checkBoxItemImage;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.checkBoxItemText;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast runs after all three lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new CheckBoxItemBinding((ConstraintLayout) rootView, checkBox, imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
