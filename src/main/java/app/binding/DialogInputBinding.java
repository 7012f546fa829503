/*
 * Binds the dialog input layout, a RelativeLayout holding a submit button, an editable field and a
 * message text, to typed fields. Both inflate overloads end in bind, which finds the three
 * children in order and throws a NullPointerException that names the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class DialogInputBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final MaterialButton submitButton;

  public final AppCompatEditText inputField;

  public final AppCompatTextView messageText;

  private DialogInputBinding(RelativeLayout rootView, MaterialButton submitButton,
      AppCompatEditText inputField, AppCompatTextView messageText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards if asked, so bind gets the new root.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutRes.dialogInput, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Order is submit button, input field, then message text; i keeps the ID being tried so the
    // error names the first absent view.
    int i = ResourceIds.dialogSubmitButton;
    MaterialButton submitButton = ViewBindings.findChildViewById(rootView, i);
    if (submitButton != null) {
      i = ResourceIds.dialogInputField;
      AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, i);
      if (inputField != null) {
        i = ResourceIds.dialogMessageText;
        AppCompatTextView messageText = ViewBindings.findChildViewById(rootView, i);
        if (messageText != null) {
          // The root must be a RelativeLayout or this cast throws.
          return new DialogInputBinding((RelativeLayout) rootView, submitButton, inputField, messageText);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
