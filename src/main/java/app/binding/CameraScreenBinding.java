/*
 * Binds the views of a camera screen layout to typed fields, either by inflating the layout or by
 * wrapping a root that is already inflated. Both inflate overloads lead into bind. bind looks up
 * each child by resource id in a fixed order and wraps the top and bottom panel views in their own
 * binding objects before it builds the holder. The first lookup that returns null stops the bind
 * with a NullPointerException that names that view's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once a caller holds one.
 */
public final class CameraScreenBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot; bind casts it to RelativeLayout, so a root of any
   * other type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton torchButton;

  @NonNull
  public final MaterialButton switchButton;

  @NonNull
  public final AppCompatImageView overlayImage;

  /**
   * Holds a nested binding, not a raw view: bind passes the found top panel child to
   * TopPanelBinding.bind, and callers reach its inner views through it.
   */
  @NonNull
  public final TopPanelBinding topPanel;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final BottomPanelBinding bottomPanel;

  @NonNull
  public final AppCompatImageView thumbnail;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final MaterialButtonToggleGroup modeToggle;

  @NonNull
  public final AppCompatTextView statusText;

  private CameraScreenBinding(@NonNull final RelativeLayout rootView,
      @NonNull final MaterialButton torchButton, @NonNull final MaterialButton switchButton,
      @NonNull final AppCompatImageView overlayImage, @NonNull final TopPanelBinding topPanel,
      @NonNull final RelativeLayout bottomLayout, @NonNull final BottomPanelBinding bottomPanel,
      @NonNull final AppCompatImageView thumbnail, @NonNull final PreviewView preview,
      @NonNull final CircularProgressIndicator progressIndicator,
      @NonNull final MaterialButtonToggleGroup modeToggle, @NonNull final AppCompatTextView statusText) {
    this.rootView = rootView;
    this.torchButton = torchButton;
    this.switchButton = switchButton;
    this.overlayImage = overlayImage;
    this.topPanel = topPanel;
    this.bottomLayout = bottomLayout;
    this.bottomPanel = bottomPanel;
    this.thumbnail = thumbnail;
    this.preview = preview;
    this.progressIndicator = progressIndicator;
    this.modeToggle = modeToggle;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root is not attached anywhere, so the caller must add getRoot() to
   * a view hierarchy itself.
   */
  @NonNull
  public static CameraScreenBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraScreenBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent_) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs,
    // rather than parent; parent is still passed so the root gets layout params of the parent's
    // type.
    final View root = inflater.inflate(LayoutRes.camera_screen, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent_) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraScreenBinding bind(@NonNull final View rootView) {
    // Always holds the id being looked up, so after a break out of the labeled block the error
    // path reports exactly the first view that was not found.
    int id;
    missingId: {
      id = ResourceIds.torch_button;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches; a match of the wrong class fails the typed
      // assignment with ClassCastException instead.
      final MaterialButton torchButton = ViewBindings.findChildViewById(rootView, id);
      if (torchButton == null) {
        break missingId;
      }

      id = ResourceIds.switch_button;
      final MaterialButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = ResourceIds.overlay_image;
      final AppCompatImageView overlayImage_ = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage_ == null) {
        break missingId;
      }

      id = ResourceIds.top_panel;
      final View topPanel;
      topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }
      // The top panel is wrapped as soon as it is found, before bottom_layout and the later ids
      // are checked.
      final TopPanelBinding binding_topPanel = TopPanelBinding.bind(topPanel);

      id = ResourceIds.bottom_layout;
      final RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ResourceIds.bottom_panel;
      final View bottomPanel;
      bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }
      final BottomPanelBinding binding_bottomPanel = BottomPanelBinding.bind(bottomPanel);

      id = ResourceIds.thumbnail;
      final AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = ResourceIds.preview;
      final PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = ResourceIds.camera_progress;
      final CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = ResourceIds.mode_toggle;
      final MaterialButtonToggleGroup modeToggle = ViewBindings.findChildViewById(rootView, id);
      if (modeToggle == null) {
        break missingId;
      }

      id = ResourceIds.status_text;
      final AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed.
      return new CameraScreenBinding((RelativeLayout) rootView, torchButton, switchButton, overlayImage_, binding_topPanel, bottomLayout, binding_bottomPanel, thumbnail, preview, progressIndicator, modeToggle, statusText);
    }
    // Runs only after a break; getResourceName turns the failed id into its full resource name for
    // the message, so only the first missing view is reported even if several are absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
