/*
 * Binds the home screen layout, whose root is a ConstraintLayout, to a holder with sixteen typed
 * child views: cards, a dots indicator, a floating action button, two images, two panels, a scroll
 * view, two lists, four text views and a ViewPager2. inflate builds the tree from
 * LayoutRes.home_screen and always finishes through bind, which looks up each child by id in a
 * fixed order. Only when all sixteen are found does bind call the private constructor. If any are
 * missing, no binding is returned, and the first absent id in that order is reported through a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lorbevio.snapcal.widget.InfiniteRecyclerView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Every public field is final and set once in the constructor, so a binding keeps pointing at the
 * same view objects for its whole life, even if the tree is later changed.
 */
public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final DotsIndicator dots;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView badge;

  /**
   * headerCard is a second MaterialCardView, separate from card; the two come from different ids,
   * header_card and card.
   */
  @NonNull
  public final MaterialCardView headerCard;

  @NonNull
  public final RelativeLayout topPanel;

  @NonNull
  public final RelativeLayout bottomPanel;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * infiniteList and recyclerView are looked up under separate ids, infinite_list and
   * recycler_view, so each field refers to its own list widget.
   */
  @NonNull
  public final InfiniteRecyclerView infiniteList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final ViewPager2 viewPager;

  private HomeScreenBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
      @NonNull DotsIndicator dots, @NonNull FloatingActionButton fab,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView badge,
      @NonNull MaterialCardView headerCard, @NonNull RelativeLayout topPanel,
      @NonNull RelativeLayout bottomPanel, @NonNull NestedScrollView scroll,
      @NonNull InfiniteRecyclerView infiniteList, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView captionText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.card = card;
    this.dots = dots;
    this.fab = fab;
    this.icon = icon;
    this.badge = badge;
    this.headerCard = headerCard;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.scroll = scroll;
    this.infiniteList = infiniteList;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.captionText = captionText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated with attachToRoot false, so the parent only shapes its layout params;
    // when attachToParent is true the view is added explicitly, which needs parent to be non-null.
    View root = inflater.inflate(LayoutRes.home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its resource name.
    int id;
    // The checks run from card through viewPager in declaration order. If both fab and scroll are
    // missing, the exception names fab, because fab is checked third and scroll ninth, and the
    // search stops at the first gap.
    missingId: {
      // findChildViewById looks only at descendants of rootView, so an id set on the root itself
      // is never matched here.
      id = ResourceIds.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.dots;
      DotsIndicator dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = ResourceIds.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = ResourceIds.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.badge;
      AppCompatImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = ResourceIds.header_card;
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = ResourceIds.top_panel;
      RelativeLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = ResourceIds.bottom_panel;
      RelativeLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = ResourceIds.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = ResourceIds.infinite_list;
      InfiniteRecyclerView infiniteList = ViewBindings.findChildViewById(rootView, id);
      if (infiniteList == null) {
        break missingId;
      }

      id = ResourceIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.footer_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ResourceIds.caption_text;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ResourceIds.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all sixteen lookups succeed, so a tree with the
      // right children but a different root type throws ClassCastException instead of the
      // missing-view error.
      return new HomeScreenBinding((ConstraintLayout) rootView, card, dots, fab, icon, badge,
          headerCard, topPanel, bottomPanel, scroll, infiniteList, recyclerView, titleText,
          subtitleText, footerText, captionText, viewPager);
    }
    // id still holds the value assigned just before the failing lookup, which is why it must be
    // reassigned before each findChildViewById call above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
