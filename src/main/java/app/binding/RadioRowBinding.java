/*
 * Binds a radio-row layout: a RelativeLayout root holding a radio button, a container, and a title
 * and subtitle text. inflate builds the tree from LayoutRes.radioRow and may attach it; bind finds
 * the four children by id and throws, naming the first missing one. The root is cast only after
 * every child has been found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RadioRowBinding implements ViewBinding {
  private final RelativeLayout root;

  public final AppCompatRadioButton radioButton;

  public final LinearLayoutCompat container;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  private RadioRowBinding(RelativeLayout root, AppCompatRadioButton radioButton,
      LinearLayoutCompat container, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    this.root = root;
    this.radioButton = radioButton;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * The order is radio button, container, title, subtitle. A break leaves id set to the failed
   * lookup, so the message names that view and no later one.
   */
  public static RadioRowBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.radioButton;
      AppCompatRadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = ResourceIds.radioRowContainer;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Uses the shared titleText id but a row-specific subtitle id; both are searched only inside
      // this rootView.
      id = ResourceIds.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.radioRowSubtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every child has
      // been found.
      return new RadioRowBinding((RelativeLayout) rootView, radioButton, container, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the view is returned
   * unattached.
   */
  public static RadioRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used during inflation only for layout params; attaching happens afterwards, only
   * on request, and needs a non-null parent.
   */
  public static RadioRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.radioRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
