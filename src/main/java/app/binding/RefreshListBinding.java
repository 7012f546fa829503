/*
 * Binds a list screen under a RelativeLayout root with a toolbar, a submit button, a check box, a
 * content layout, a loading animation, a scrolling list and a swipe-to-refresh container. inflate
 * builds the layout and hands its root to bind. bind resolves the seven children in a fixed order
 * and throws a NullPointerException that names the first one it cannot find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lorbevio.snapcal.widget.InfiniteRecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Only the three-argument inflate is offered, so every caller must pass a parent and say whether
 * to attach.
 */
public final class RefreshListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final InfiniteRecyclerView list;

  /**
   * Found by id among the root's descendants like the other views, so the refresh container is a
   * child here, not the root.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private RefreshListBinding(@NonNull final RelativeLayout rootView,
      @NonNull final LinearLayoutCompat toolbar, @NonNull final AppCompatButton submitButton,
      @NonNull final AppCompatCheckBox agreeCheckBox,
      @NonNull final ConstraintLayout contentLayout,
      @NonNull final LottieAnimationView loadingAnimation,
      @NonNull final InfiniteRecyclerView list,
      @NonNull final SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
    this.agreeCheckBox = agreeCheckBox;
    this.contentLayout = contentLayout;
    this.loadingAnimation = loadingAnimation;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind casts;
    // parent only supplies layout params.
    final View root = inflater.inflate(LayoutRes.refresh_list, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding bind(@NonNull final View rootView) {
    // id tracks the lookup in progress, so the error path names the first missing view.
    int id;
    missingId: {
      id = ResourceIds.toolbar;
      final LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.submit_button;
      final AppCompatButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ResourceIds.agree_check_box;
      final AppCompatCheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreeCheckBox == null) {
        break missingId;
      }

      id = ResourceIds.content_layout;
      final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.loading_animation;
      final LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = ResourceIds.infinite_list;
      // The view under infinite_list must be an InfiniteRecyclerView; a view of another class with
      // that id throws ClassCastException instead of the missing-view error.
      final InfiniteRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.refresh_layout;
      final SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast requires a RelativeLayout.
      return new RefreshListBinding((RelativeLayout) rootView, toolbar, submitButton, agreeCheckBox, contentLayout, loadingAnimation, list, refreshLayout);
    }
    // Resolves the failed id to its resource name; an id the resources do not know makes
    // getResourceName throw Resources.NotFoundException instead.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
