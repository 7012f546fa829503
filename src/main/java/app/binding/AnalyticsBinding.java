/*
 * Collects the analytics tab's twelve required views into one object. Eight card views are wrapped
 * by their own bindings, and the rest are used as found. inflate creates the tree and passes the
 * root to bind, which looks each id up in order and constructs only when every lookup succeeds, so
 * no field is ever null. The ids array in bind and the indices the constructor reads must stay in
 * the same order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for the analytics tab: a scrolling column of the eight cards, each an included layout
 * bound by its own binding, followed by the banner slot and the no-more-ads hint.
 */
public final class AnalyticsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final MaterialButton settingsButton;

    @NonNull
    public final LinearLayout layoutAnalyticsCards;

    @NonNull
    public final CardImageBinding layoutAnalyticsBmi;

    @NonNull
    public final BarChartBinding2 layoutAnalyticsSteps;

    @NonNull
    public final ChartPanelBinding layoutAnalyticsWeight;

    @NonNull
    public final ItemCardBinding layoutAnalyticsGoal;

    @NonNull
    public final BarChartBinding layoutAnalyticsNutrition;

    @NonNull
    public final LineChartBinding layoutAnalyticsNetCalories;

    @NonNull
    public final ProgressCardBinding2 layoutAnalyticsWeeklyProgress;

    @NonNull
    public final CardListBinding2 layoutAnalyticsCollage;

    @NonNull
    public final FrameLayout layoutAdView;

    @NonNull
    public final AppCompatTextView textViewNoMoreAds;

    /**
     * Reads views by position: index 0 is the settings button, 1 the card column, 2 to 9 the
     * cards, 10 the ad slot and 11 the no-more-ads text. Swapping two entries in the ids array
     * makes a cast fail or binds a card with the wrong binding. Any exception a nested bind throws
     * propagates, and bind returns nothing.
     */
    private AnalyticsBinding(@NonNull NestedScrollView rootView, @NonNull View[] views) {
        this.rootView = rootView;
        this.settingsButton = (MaterialButton) views[0];
        this.layoutAnalyticsCards = (LinearLayout) views[1];
        this.layoutAnalyticsBmi = CardImageBinding.bind(views[2]);
        this.layoutAnalyticsSteps = BarChartBinding2.bind(views[3]);
        this.layoutAnalyticsWeight = ChartPanelBinding.bind(views[4]);
        this.layoutAnalyticsGoal = ItemCardBinding.bind(views[5]);
        this.layoutAnalyticsNutrition = BarChartBinding.bind(views[6]);
        this.layoutAnalyticsNetCalories = LineChartBinding.bind(views[7]);
        this.layoutAnalyticsWeeklyProgress = ProgressCardBinding2.bind(views[8]);
        this.layoutAnalyticsCollage = CardListBinding2.bind(views[9]);
        this.layoutAdView = (FrameLayout) views[10];
        this.textViewNoMoreAds = (AppCompatTextView) views[11];
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static AnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false, so the inflater gives the root the
        // parent's layout params without attaching it. attachToParent true needs a non-null
        // parent, or addView throws.
        View view = inflater.inflate(LayoutRes.analytics, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks the views up in field order and throws NullPointerException naming the first one not
     * found.
     */
    @NonNull
    public static AnalyticsBinding bind(@NonNull View rootView) {
        int[] ids = {ResourceIds.analyticsSettingsButton, ResourceIds.analyticsCards, ResourceIds.analyticsBmi,
                ResourceIds.analyticsSteps, ResourceIds.analyticsWeight, ResourceIds.analyticsGoal,
                ResourceIds.analyticsNutrition, ResourceIds.analyticsNetCalories,
                ResourceIds.analyticsWeeklyProgress, ResourceIds.analyticsCollage, ResourceIds.analyticsAdView,
                ResourceIds.analyticsNoMoreAds};
        View[] views = new View[ids.length];
        // The loop stops at the first id not found. With the steps card missing, for example, it
        // throws at index 3 and never looks up indices 4 to 11.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // This is reached only once all twelve slots are filled. The root must be a
        // NestedScrollView, or the cast throws ClassCastException.
        return new AnalyticsBinding((NestedScrollView) rootView, views);
    }
}
