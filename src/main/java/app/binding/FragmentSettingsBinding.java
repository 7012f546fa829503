/*
 * Binds the settings tab's scroll view and its 35 required children: the ad frame, the Health
 * Connect section, the rows, the switches and the texts. bind only casts the root, and the
 * constructor looks each id up through find, which throws on the first missing view. A constructed
 * binding therefore has every field set. Each view's type comes from the field it is stored in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.res.R;

/**
 * Binding for the settings tab (layout fragment_settings): the ad container, the Health Connect
 * section, 22 rows, 3 switches and 8 texts, all required.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  private final NestedScrollView rootView;

  /**
   * layoutAdView and layoutHealthConnect are containers. The Health Connect section is a separate
   * view from rowHealthConnect and is found by its own id.
   */
  public final FrameLayout layoutAdView;

  public final LinearLayoutCompat layoutHealthConnect;

  public final RelativeLayout rowPersonalization;

  public final RelativeLayout rowAppearance;

  public final RelativeLayout rowGoal;

  public final RelativeLayout rowMacroRatio;

  public final RelativeLayout rowPrivacyPolicy;

  public final RelativeLayout rowUserCode;

  public final RelativeLayout rowDeleteAccount;

  public final RelativeLayout rowStore;

  public final RelativeLayout rowReferrer;

  public final RelativeLayout rowAlreadyAccount;

  public final RelativeLayout rowRateApp;

  public final RelativeLayout rowBookmarks;

  public final RelativeLayout rowFoodRepeat;

  public final RelativeLayout rowMealAlarm;

  public final RelativeLayout rowImageQuality;

  public final RelativeLayout rowFeedback;

  public final RelativeLayout rowHealthConnect;

  public final RelativeLayout rowFeedShare;

  public final RelativeLayout rowStepCalories;

  public final RelativeLayout rowAmazonS3;

  public final RelativeLayout rowFeedLike;

  public final RelativeLayout rowInactive;

  /**
   * The three switches match rowFeedShare, rowStepCalories and rowFeedLike by name only. The
   * binding keeps no link between a switch and its row.
   */
  public final SwitchMaterial switchFeedShare;

  public final SwitchMaterial switchStepCalories;

  public final SwitchMaterial switchFeedLike;

  public final AppCompatTextView textViewNoMoreAds;

  public final AppCompatTextView textViewVersion;

  public final AppCompatTextView textViewUserCode;

  public final AppCompatTextView textViewUserCodeMask;

  public final AppCompatTextView textViewGoalWeight;

  public final AppCompatTextView textViewMacroRatio;

  public final AppCompatTextView textViewMacroRatioDetail;

  public final AppCompatTextView textViewImageQuality;

  /**
   * Lookups follow field order: the two containers, the 22 rows, the 3 switches, then the 8 texts.
   * If a row and a text are both missing, the row is reported, because the constructor throws on
   * the first failure.
   */
  private FragmentSettingsBinding(NestedScrollView rootView) {
    this.rootView = rootView;
    this.layoutAdView = find(rootView, R.id.layoutAdView);
    this.layoutHealthConnect = find(rootView, R.id.layoutHealthConnect);
    // Each find call infers its type from the field. An id whose view is not a RelativeLayout
    // makes this assignment throw ClassCastException.
    this.rowPersonalization = find(rootView, R.id.rowPersonalization);
    this.rowAppearance = find(rootView, R.id.rowAppearance);
    this.rowGoal = find(rootView, R.id.rowGoal);
    this.rowMacroRatio = find(rootView, R.id.rowMacroRatio);
    this.rowPrivacyPolicy = find(rootView, R.id.rowPrivacyPolicy);
    this.rowUserCode = find(rootView, R.id.rowUserCode);
    this.rowDeleteAccount = find(rootView, R.id.rowDeleteAccount);
    this.rowStore = find(rootView, R.id.rowStore);
    this.rowReferrer = find(rootView, R.id.rowReferrer);
    this.rowAlreadyAccount = find(rootView, R.id.rowAlreadyAccount);
    this.rowRateApp = find(rootView, R.id.rowRateApp);
    this.rowBookmarks = find(rootView, R.id.rowBookmarks);
    this.rowFoodRepeat = find(rootView, R.id.rowFoodRepeat);
    this.rowMealAlarm = find(rootView, R.id.rowMealAlarm);
    this.rowImageQuality = find(rootView, R.id.rowImageQuality);
    this.rowFeedback = find(rootView, R.id.rowFeedback);
    this.rowHealthConnect = find(rootView, R.id.rowHealthConnect);
    this.rowFeedShare = find(rootView, R.id.rowFeedShare);
    this.rowStepCalories = find(rootView, R.id.rowStepCalories);
    this.rowAmazonS3 = find(rootView, R.id.rowAmazonS3);
    this.rowFeedLike = find(rootView, R.id.rowFeedLike);
    this.rowInactive = find(rootView, R.id.rowInactive);
    // Switches are found after every row, so a missing switch is reported only when all 22 rows
    // exist.
    this.switchFeedShare = find(rootView, R.id.switchFeedShare);
    this.switchStepCalories = find(rootView, R.id.switchStepCalories);
    this.switchFeedLike = find(rootView, R.id.switchFeedLike);
    // The eight texts come last. textViewMacroRatio and textViewMacroRatioDetail are distinct ids,
    // and both must exist.
    this.textViewNoMoreAds = find(rootView, R.id.textViewNoMoreAds);
    this.textViewVersion = find(rootView, R.id.textViewVersion);
    this.textViewUserCode = find(rootView, R.id.textViewUserCode);
    this.textViewUserCodeMask = find(rootView, R.id.textViewUserCodeMask);
    this.textViewGoalWeight = find(rootView, R.id.textViewGoalWeight);
    this.textViewMacroRatio = find(rootView, R.id.textViewMacroRatio);
    this.textViewMacroRatioDetail = find(rootView, R.id.textViewMacroRatioDetail);
    this.textViewImageQuality = find(rootView, R.id.textViewImageQuality);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without being attached to. Attaching happens below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Throws ClassCastException unless the root is a NestedScrollView, and NullPointerException
    // from the constructor when a child is missing.
    return new FragmentSettingsBinding((NestedScrollView) rootView);
  }

  /**
   * Every assignment in the constructor goes through this method. It returns the view or throws
   * with the id's resource name, and never returns null.
   */
  private static <T extends View> T find(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return view;
  }
}
