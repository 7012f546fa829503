/*
 * Binds the profile screen, whose root is a NestedScrollView, to nine views: two MaterialButtons,
 * a divider, a ShapeableImageView avatar, a ConstraintLayout content area, two RelativeLayout rows
 * and two text views. inflate builds LayoutRes.profileScreen and hands the root to bind. bind
 * resolves every child by id before constructing the binding, so a returned binding never holds a
 * null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final MaterialButton shareButton;

  /**
   * A plain View, so any view type carrying ResourceIds.divider satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RelativeLayout statsRow;

  @NonNull
  public final RelativeLayout actionsRow;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView bioText;

  private ProfileScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton editButton, @NonNull MaterialButton shareButton, @NonNull View divider,
      @NonNull ShapeableImageView avatar, @NonNull ConstraintLayout content,
      @NonNull RelativeLayout statsRow, @NonNull RelativeLayout actionsRow,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView bioText) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.shareButton = shareButton;
    this.divider = divider;
    this.avatar = avatar;
    this.content = content;
    this.statsRow = statsRow;
    this.actionsRow = actionsRow;
    this.nameText = nameText;
    this.bioText = bioText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller, which suits a screen root handed
    // to something like setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the scroll view itself, which bind needs for its
    // cast. addView performs the optional attach and needs a non-null parent.
    View root = inflater.inflate(LayoutRes.profileScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine lookups run in order: edit button, share button, divider, avatar, content, stats row,
   * actions row, name text, bio text. A layout missing both the avatar and the name text reports
   * the avatar id, since avatar is fourth and nameText eighth.
   */
  @NonNull
  public static ProfileScreenBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = ResourceIds.editButton;
      MaterialButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = ResourceIds.shareButton;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = ResourceIds.statsRow;
      RelativeLayout statsRow = ViewBindings.findChildViewById(rootView, id);
      if (statsRow == null) {
        break missingId;
      }

      id = ResourceIds.actionsRow;
      RelativeLayout actionsRow = ViewBindings.findChildViewById(rootView, id);
      if (actionsRow == null) {
        break missingId;
      }

      id = ResourceIds.nameText;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.bioText;
      AppCompatTextView bioText = ViewBindings.findChildViewById(rootView, id);
      if (bioText == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView only after every child resolves. A different root
      // type therefore surfaces as ClassCastException, not as a missing-view message.
      return new ProfileScreenBinding((NestedScrollView) rootView, editButton, shareButton, divider,
          avatar, content, statsRow, actionsRow, nameText, bioText);
    }
    // getResourceName converts the failing integer id into its resource name, so the exception
    // text identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
