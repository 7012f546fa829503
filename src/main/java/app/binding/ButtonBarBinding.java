/*
 * Binds the button-bar layout. inflate builds the view tree from LayoutRes.buttonBar and may
 * attach it to a parent; bind then finds the two buttons, the container and the two text views by
 * id and wraps them together with the LinearLayoutCompat root. A missing view aborts binding with
 * an exception that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonBarBinding implements ViewBinding {
  private final LinearLayoutCompat root;

  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final LinearLayoutCompat container;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  private ButtonBarBinding(LinearLayoutCompat root, AppCompatButton firstButton,
      AppCompatButton secondButton, LinearLayoutCompat container, AppCompatTextView titleText,
      AppCompatTextView subtitleText) {
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return root;
  }

  /**
   * Lookups run in a fixed order, and the first null result jumps to the throw with id still set
   * to that view's id. The cast of rootView comes only after all lookups succeed, and it fails
   * with ClassCastException if the layout's root is not a LinearLayoutCompat.
   */
  public static ButtonBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.barFirstButton;
      AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.barSecondButton;
      AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.buttonBarContainer;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.buttonBarTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ButtonBarBinding((LinearLayoutCompat) rootView, firstButton, secondButton, container, titleText, subtitleText);
    }
    // The message is built from the last id assigned, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with attach set to false so the parent only supplies layout params, then adds the
   * view itself when asked. Passing true with a null parent fails at addView. Because bind runs
   * after attaching, a missing view throws after the view is already in the parent.
   */
  public static ButtonBarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.buttonBar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
