/*
 * Binds the option-row layout to a radio button, a LinearLayoutCompat group and four text views.
 * Both inflate overloads go through the same steps: inflate LayoutRes.optionRow, attach it if
 * asked, call bind. bind also works on any already-inflated view whose root is a RelativeLayout
 * containing those ids. It resolves the six children and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OptionRowBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatRadioButton radio;

  /**
   * Filled from ResourceIds.optionGroup.
   */
  public final LinearLayoutCompat group;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView hintText;

  private OptionRowBinding(RelativeLayout rootView, AppCompatRadioButton radio,
      LinearLayoutCompat group, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView valueText, AppCompatTextView hintText) {
    this.rootView = rootView;
    this.radio = radio;
    this.group = group;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.hintText = hintText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so parent-dependent root layout attributes are dropped and the
    // caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root, not the parent, goes to bind. addView then attaches it
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(LayoutRes.optionRow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in order: radio, group, title, subtitle, value, hint. A layout lacking both
   * the value and hint views reports the value id, since that lookup comes first.
   */
  @NonNull
  public static OptionRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = ResourceIds.radio;
      AppCompatRadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
      if (radio0 == null) {
        break missingId;
      }

      id = ResourceIds.optionGroup;
      LinearLayoutCompat group0 = ViewBindings.findChildViewById(rootView, id);
      if (group0 == null) {
        break missingId;
      }

      id = ResourceIds.optionTitle;
      AppCompatTextView titleText0 = ViewBindings.findChildViewById(rootView, id);
      if (titleText0 == null) {
        break missingId;
      }

      id = ResourceIds.optionSubtitle;
      AppCompatTextView subtitleText0 = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText0 == null) {
        break missingId;
      }

      id = ResourceIds.optionValue;
      AppCompatTextView valueText0 = ViewBindings.findChildViewById(rootView, id);
      if (valueText0 == null) {
        break missingId;
      }

      id = ResourceIds.optionHint;
      AppCompatTextView hintText0 = ViewBindings.findChildViewById(rootView, id);
      if (hintText0 == null) {
        break missingId;
      }

      // The cast runs after all six lookups. Here the constructor arguments follow the field
      // declaration order.
      return new OptionRowBinding((RelativeLayout) rootView, radio0, group0, titleText0,
          subtitleText0, valueText0, hintText0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
