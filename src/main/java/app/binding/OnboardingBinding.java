/*
 * Binds the onboarding layout, a RelativeLayout root with a skip button, a dots indicator and a
 * ViewPager2, to typed fields. Both inflate overloads go through bind, which requires all three
 * children and throws a NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class OnboardingBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatButton skipButton;

  public final DotsIndicator dotsIndicator;

  public final ViewPager2 viewPager;

  private OnboardingBinding(RelativeLayout rootView, AppCompatButton skipButton,
      DotsIndicator dotsIndicator, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.skipButton = skipButton;
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always unattached here, and the root is added to the parent afterwards if asked; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutRes.onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingBinding bind(@NonNull View rootView) {
    // The order is skip button, dots indicator, then pager. i tracks the current ID, so if only
    // the pager is absent the message names ResourceIds.onboardingViewPager.
    int i = ResourceIds.onboardingSkipButton;
    AppCompatButton skipButton = ViewBindings.findChildViewById(rootView, i);
    if (skipButton != null) {
      i = ResourceIds.onboardingDotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, i);
      if (dotsIndicator != null) {
        i = ResourceIds.onboardingViewPager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, i);
        if (viewPager != null) {
          // The root must be a RelativeLayout or this cast throws.
          return new OnboardingBinding((RelativeLayout) rootView, skipButton, dotsIndicator, viewPager);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
