/*
 * Binds the dialog options layout: a RelativeLayout root holding two buttons, eight check boxes, a
 * LinearLayoutCompat row and three text views. inflate builds the tree from
 * LayoutRes.dialogOptions and passes it to bind, which looks up all fourteen children in
 * declaration order and builds the instance only when every one is present. Callers read and wire
 * the public fields directly; the binding keeps no other state.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class DialogOptionsBinding implements ViewBinding {

  private final RelativeLayout root;

  public final AppCompatButton actionButton;

  public final MaterialButton primaryButton;

  public final AppCompatCheckBox checkOne;

  public final AppCompatCheckBox checkTwo;

  public final AppCompatCheckBox checkThree;

  public final AppCompatCheckBox checkFour;

  public final AppCompatCheckBox checkFive;

  public final AppCompatCheckBox checkSix;

  public final AppCompatCheckBox checkSeven;

  public final AppCompatCheckBox checkEight;

  /**
   * All lookups start from the root, so they succeed whether or not the check boxes sit inside
   * this row.
   */
  public final LinearLayoutCompat optionsRow;

  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView textThree;

  private DialogOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton actionButton, @NonNull MaterialButton primaryButton,
      @NonNull AppCompatCheckBox checkOne, @NonNull AppCompatCheckBox checkTwo,
      @NonNull AppCompatCheckBox checkThree, @NonNull AppCompatCheckBox checkFour,
      @NonNull AppCompatCheckBox checkFive, @NonNull AppCompatCheckBox checkSix,
      @NonNull AppCompatCheckBox checkSeven, @NonNull AppCompatCheckBox checkEight,
      @NonNull LinearLayoutCompat optionsRow, @NonNull AppCompatTextView textOne,
      @NonNull AppCompatTextView textTwo, @NonNull AppCompatTextView textThree) {
    this.root = rootView;
    this.actionButton = actionButton;
    this.primaryButton = primaryButton;
    this.checkOne = checkOne;
    this.checkTwo = checkTwo;
    this.checkThree = checkThree;
    this.checkFour = checkFour;
    this.checkFive = checkFive;
    this.checkSix = checkSix;
    this.checkSeven = checkSeven;
    this.checkEight = checkEight;
    this.optionsRow = optionsRow;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; false keeps inflate returning the new root, which
    // bind needs, and the optional addView attaches it afterwards. attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(LayoutRes.dialogOptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the one child that was not
    // found; the children after it are not searched at all.
    missingId: {
      id = ResourceIds.dialogOptionsActionButton;
      // findChildViewById is generic in its return type, so the result is cast to the declared
      // widget type on assignment; a child with the right ID but a different class throws
      // ClassCastException rather than reaching the missing-ID path.
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.dialogOptionsPrimaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.dialogOptionsCheckOne;
      AppCompatCheckBox checkOne = ViewBindings.findChildViewById(rootView, id);
      if (checkOne == null) {
        break missingId;
      }

      id = ResourceIds.dialogOptionsCheckTwo;
      AppCompatCheckBox checkTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkTwo == null) {
        break missingId;
      }

      id = ResourceIds.dialogOptionsCheckThree;
      AppCompatCheckBox checkThree = ViewBindings.findChildViewById(rootView, id);
      if (checkThree == null) {
        break missingId;
      }

      id = ResourceIds.dialogOptionsCheckFour;
      AppCompatCheckBox checkFour = ViewBindings.findChildViewById(rootView, id);
      if (checkFour == null) {
        break missingId;
      }

      id = ResourceIds.dialogOptionsCheckFive;
      AppCompatCheckBox checkFive = ViewBindings.findChildViewById(rootView, id);
      if (checkFive == null) {
        break missingId;
      }

      id = ResourceIds.dialogOptionsCheckSix;
      AppCompatCheckBox checkSix = ViewBindings.findChildViewById(rootView, id);
      if (checkSix == null) {
        break missingId;
      }

      id = ResourceIds.dialogOptionsCheckSeven;
      AppCompatCheckBox checkSeven = ViewBindings.findChildViewById(rootView, id);
      if (checkSeven == null) {
        break missingId;
      }

      id = ResourceIds.dialogOptionsCheckEight;
      AppCompatCheckBox checkEight = ViewBindings.findChildViewById(rootView, id);
      if (checkEight == null) {
        break missingId;
      }

      id = ResourceIds.dialogOptionsRow;
      LinearLayoutCompat optionsRow = ViewBindings.findChildViewById(rootView, id);
      if (optionsRow == null) {
        break missingId;
      }

      id = ResourceIds.dialogOptionsTextOne;
      AppCompatTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ResourceIds.dialogOptionsTextTwo;
      AppCompatTextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      // This lookup uses ResourceIds.optionsFooterText, the same constant OptionsPanelBinding
      // reads for its textFour, so the text view in this layout must carry that shared ID.
      id = ResourceIds.optionsFooterText;
      AppCompatTextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // The RelativeLayout cast is reached only after all fourteen lookups succeed.
      return new DialogOptionsBinding((RelativeLayout) rootView, actionButton, primaryButton,
          checkOne, checkTwo, checkThree, checkFour, checkFive, checkSix, checkSeven, checkEight,
          optionsRow, textOne, textTwo, textThree);
    }
    // The resource name, not the raw integer, goes into the message so a failure points at the
    // layout ID that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
