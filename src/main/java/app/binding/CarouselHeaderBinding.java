/*
 * Binds a carousel header under a RelativeLayout root: a pager with a dots indicator, three
 * progress bars, three ticker views, a title, a card, a container and a button. inflate creates
 * the layout and passes its root to bind. bind looks up the twelve children in order and stops at
 * the first one absent, throwing with that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.robinhood.ticker.TickerView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Only the three-argument inflate is offered, so every caller must choose a parent and an attach
 * flag.
 */
public final class CarouselHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final LinearProgressIndicator firstProgress;

  @NonNull
  public final LinearProgressIndicator secondProgress;

  @NonNull
  public final LinearProgressIndicator thirdProgress;

  @NonNull
  public final TickerView firstTicker;

  @NonNull
  public final TickerView secondTicker;

  @NonNull
  public final TickerView thirdTicker;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ViewPager2 pager;

  private CarouselHeaderBinding(@NonNull final RelativeLayout rootView,
      @NonNull final AppCompatButton button, @NonNull final MaterialCardView card,
      @NonNull final DotsIndicator dotsIndicator, @NonNull final LinearLayoutCompat container,
      @NonNull final LinearProgressIndicator firstProgress,
      @NonNull final LinearProgressIndicator secondProgress,
      @NonNull final LinearProgressIndicator thirdProgress, @NonNull final TickerView firstTicker,
      @NonNull final TickerView secondTicker, @NonNull final TickerView thirdTicker,
      @NonNull final AppCompatTextView titleText, @NonNull final ViewPager2 pager) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.dotsIndicator = dotsIndicator;
    this.container = container;
    this.firstProgress = firstProgress;
    this.secondProgress = secondProgress;
    this.thirdProgress = thirdProgress;
    this.firstTicker = firstTicker;
    this.secondTicker = secondTicker;
    this.thirdTicker = thirdTicker;
    this.titleText = titleText;
    this.pager = pager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root itself, which bind must
    // receive; parent only supplies layout params.
    final View root = inflater.inflate(LayoutRes.carousel_header, parent, false);
    // Attaching requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselHeaderBinding bind(@NonNull final View rootView) {
    // id records the lookup in progress, so a break out of missingId leaves it on the first view
    // that was not found.
    int id;
    missingId: {
      // The button field is filled from the action_button id.
      id = ResourceIds.action_button;
      final AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.card;
      final MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.dots_indicator;
      // Each typed lookup casts its result to the local's type, so a view with the right id but
      // the wrong class throws ClassCastException rather than the missing-view error.
      final DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = ResourceIds.container;
      final LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.first_progress;
      final LinearProgressIndicator firstProgress = ViewBindings.findChildViewById(rootView, id);
      if (firstProgress == null) {
        break missingId;
      }

      id = ResourceIds.second_progress;
      final LinearProgressIndicator secondProgress = ViewBindings.findChildViewById(rootView, id);
      if (secondProgress == null) {
        break missingId;
      }

      id = ResourceIds.third_progress;
      final LinearProgressIndicator thirdProgress = ViewBindings.findChildViewById(rootView, id);
      if (thirdProgress == null) {
        break missingId;
      }

      id = ResourceIds.first_ticker;
      final TickerView firstTicker = ViewBindings.findChildViewById(rootView, id);
      if (firstTicker == null) {
        break missingId;
      }

      id = ResourceIds.second_ticker;
      final TickerView secondTicker = ViewBindings.findChildViewById(rootView, id);
      if (secondTicker == null) {
        break missingId;
      }

      id = ResourceIds.third_ticker;
      final TickerView thirdTicker = ViewBindings.findChildViewById(rootView, id);
      if (thirdTicker == null) {
        break missingId;
      }

      id = ResourceIds.title_text;
      final AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.pager;
      final ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast needs a RelativeLayout.
      return new CarouselHeaderBinding((RelativeLayout) rootView, button, card, dotsIndicator, container, firstProgress, secondProgress, thirdProgress, firstTicker, secondTicker, thirdTicker, titleText, pager);
    }
    // The message comes from the failed id's resource name, so only the first missing view is
    // reported even when several are absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
