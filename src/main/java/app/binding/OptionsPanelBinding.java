/*
 * Binds the options panel layout, a RelativeLayout root with one button, four check boxes and four
 * text views. inflate builds the tree from LayoutRes.optionsPanel and forwards it to bind, which
 * resolves the nine children in order and throws on the first one missing, so a returned binding
 * has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class OptionsPanelBinding implements ViewBinding {

  private final RelativeLayout root;

  public final AppCompatButton button;

  public final AppCompatCheckBox checkOne;

  public final AppCompatCheckBox checkTwo;

  public final AppCompatCheckBox checkThree;

  public final AppCompatCheckBox checkFour;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView textThree;

  public final AppCompatTextView textFour;

  private OptionsPanelBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatCheckBox checkOne, @NonNull AppCompatCheckBox checkTwo,
      @NonNull AppCompatCheckBox checkThree, @NonNull AppCompatCheckBox checkFour,
      @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo,
      @NonNull AppCompatTextView textThree, @NonNull AppCompatTextView textFour) {
    this.root = rootView;
    this.button = button;
    this.checkOne = checkOne;
    this.checkTwo = checkTwo;
    this.checkThree = checkThree;
    this.checkFour = checkFour;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OptionsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the panel's own root for bind; attaching happens only
    // through the addView below, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(LayoutRes.optionsPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsPanelBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when any lookup returns null the break leaves id naming
    // that child for the error below; lookups after it are skipped.
    missingId: {
      id = ResourceIds.optionsPanelButton;
      // The generic lookup is cast to AppCompatButton on assignment; a view with this ID but
      // another class raises ClassCastException rather than the missing-view error.
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.optionsPanelCheckOne;
      AppCompatCheckBox checkOne = ViewBindings.findChildViewById(rootView, id);
      if (checkOne == null) {
        break missingId;
      }

      id = ResourceIds.optionsPanelCheckTwo;
      AppCompatCheckBox checkTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkTwo == null) {
        break missingId;
      }

      id = ResourceIds.optionsPanelCheckThree;
      AppCompatCheckBox checkThree = ViewBindings.findChildViewById(rootView, id);
      if (checkThree == null) {
        break missingId;
      }

      id = ResourceIds.optionsPanelCheckFour;
      AppCompatCheckBox checkFour = ViewBindings.findChildViewById(rootView, id);
      if (checkFour == null) {
        break missingId;
      }

      id = ResourceIds.optionsPanelTextOne;
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ResourceIds.optionsPanelTextTwo;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = ResourceIds.optionsPanelTextThree;
      AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // textFour is found under ResourceIds.optionsFooterText, the constant DialogOptionsBinding
      // also uses for its third text view, not under an optionsPanel-prefixed ID like the other
      // children.
      id = ResourceIds.optionsFooterText;
      AppCompatTextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      // The RelativeLayout cast is evaluated only after all nine lookups succeed.
      return new OptionsPanelBinding((RelativeLayout) rootView, button, checkOne, checkTwo,
          checkThree, checkFour, textOne, textTwo, textThree, textFour);
    }
    // The message carries the resource name of the missing ID, resolved through the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
