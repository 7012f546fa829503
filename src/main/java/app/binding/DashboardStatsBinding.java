/*
 * Binds a dashboard layout rooted in a LinearLayoutCompat to its 21 child views: four cards, an
 * icon, a footer and a progress container, four circular progress indicators, five labels and five
 * TickerView values. inflate creates the layout detached, adds it to the parent when asked, then
 * hands it to bind. bind looks the children up one at a time in a fixed order and leaves its
 * labeled block on the first one not found, so the constructor receives only found views. The root
 * is cast only after all lookups pass.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.robinhood.ticker.TickerView;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Instances come only from bind, since the constructor is private; every public field is final and
 * non-null for the life of the binding.
 */
public final class DashboardStatsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView; // Layout raíz.

    /**
     * The four cards are looked up first, so a layout without any one of them fails before the
     * icon or progress views are checked.
     */
    public final @NonNull MaterialCardView cardFirst;

    public final @NonNull MaterialCardView cardSecond;

    public final @NonNull MaterialCardView cardThird;

    public final @NonNull MaterialCardView cardFourth;

    public final @NonNull AppCompatImageView iconImage;

    public final @NonNull LinearLayoutCompat footerLayout;

    /**
     * Retrieved as a RelativeLayout; the progress indicators are found by their own ids from the
     * root, not through this container, so bind does not depend on them sitting inside it.
     */
    public final @NonNull RelativeLayout progressLayout;

    public final @NonNull CircularProgressIndicator progressFirst;

    public final @NonNull CircularProgressIndicator progressSecond;

    public final @NonNull CircularProgressIndicator progressThird;

    public final @NonNull CircularProgressIndicator progressFourth;

    public final @NonNull AppCompatTextView labelFirst;

    public final @NonNull AppCompatTextView labelSecond;

    public final @NonNull AppCompatTextView labelThird;

    /**
     * Values use TickerView rather than a text view; the generic lookup assigns into this type, so
     * a view of another class at this id fails at runtime with ClassCastException.
     */
    public final @NonNull TickerView valueFirst;

    public final @NonNull AppCompatTextView labelFourth;

    public final @NonNull TickerView valueSecond;

    public final @NonNull TickerView valueThird;

    public final @NonNull AppCompatTextView labelFifth;

    public final @NonNull TickerView valueFourth;

    public final @NonNull TickerView valueFifth;

    /**
     * Parameters are positional and many share a type, so swapping two labels or two values here
     * or in bind compiles cleanly but wires the wrong view to a field; the order matches the
     * lookup order in bind.
     */
    private DashboardStatsBinding(
        @NonNull LinearLayoutCompat rootView,
        @NonNull MaterialCardView cardFirst,
        @NonNull MaterialCardView cardSecond,
        @NonNull MaterialCardView cardThird,
        @NonNull MaterialCardView cardFourth,
        @NonNull AppCompatImageView iconImage,
        @NonNull LinearLayoutCompat footerLayout,
        @NonNull RelativeLayout progressLayout,
        @NonNull CircularProgressIndicator progressFirst,
        @NonNull CircularProgressIndicator progressSecond,
        @NonNull CircularProgressIndicator progressThird,
        @NonNull CircularProgressIndicator progressFourth,
        @NonNull AppCompatTextView labelFirst,
        @NonNull AppCompatTextView labelSecond,
        @NonNull AppCompatTextView labelThird,
        @NonNull TickerView valueFirst,
        @NonNull AppCompatTextView labelFourth,
        @NonNull TickerView valueSecond,
        @NonNull TickerView valueThird,
        @NonNull AppCompatTextView labelFifth,
        @NonNull TickerView valueFourth,
        @NonNull TickerView valueFifth
    ) {
        this.rootView = rootView;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.cardFourth = cardFourth;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.progressLayout = progressLayout;
        this.progressFirst = progressFirst;
        this.progressSecond = progressSecond;
        this.progressThird = progressThird;
        this.progressFourth = progressFourth;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.valueFirst = valueFirst;
        this.labelFourth = labelFourth;
        this.valueSecond = valueSecond;
        this.valueThird = valueThird;
        this.labelFifth = labelFifth;
        this.valueFourth = valueFourth;
        this.valueFifth = valueFifth;
    }

    /**
     * Returns the root as LinearLayoutCompat rather than View, so callers can use layout methods
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView, after the
     * layout has already been inflated.
     */
    @NonNull
    public static DashboardStatsBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Attach is always false here so the root is never added twice; the flag is honored by the
        // explicit addView below.
        View root = inflater.inflate(LayoutRes.dashboardStats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast: lookups stop at the first null, so with two absent views only the one earlier in
     * the order is named in the exception.
     */
    @NonNull
    public static DashboardStatsBinding bind(@NonNull View rootView) {
        // Declared outside the block so the error path after it can still read the last id tried.
        int id;
        missingId: {
            // findChildViewById searches only the root's children and their descendants; if
            // rootView is not a ViewGroup it returns null, so the very first id,
            // dashboardCardFirst, is reported.
            id = ResourceIds.dashboardCardFirst;
            MaterialCardView cardFirst = ViewBindings.findChildViewById(rootView, id);
            if (cardFirst == null) {
                break missingId;
            }

            id = ResourceIds.dashboardCardSecond;
            MaterialCardView cardSecond = ViewBindings.findChildViewById(rootView, id);
            if (cardSecond == null) {
                break missingId;
            }

            id = ResourceIds.dashboardCardThird;
            MaterialCardView cardThird = ViewBindings.findChildViewById(rootView, id);
            if (cardThird == null) {
                break missingId;
            }

            id = ResourceIds.dashboardCardFourth;
            MaterialCardView cardFourth = ViewBindings.findChildViewById(rootView, id);
            if (cardFourth == null) {
                break missingId;
            }

            id = ResourceIds.dashboardIconImage;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ResourceIds.dashboardFooterLayout;
            LinearLayoutCompat footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = ResourceIds.dashboardProgressLayout;
            RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = ResourceIds.dashboardProgressFirst;
            CircularProgressIndicator progressFirst = ViewBindings.findChildViewById(rootView, id);
            if (progressFirst == null) {
                break missingId;
            }

            id = ResourceIds.dashboardProgressSecond;
            CircularProgressIndicator progressSecond = ViewBindings.findChildViewById(rootView, id);
            if (progressSecond == null) {
                break missingId;
            }

            id = ResourceIds.dashboardProgressThird;
            CircularProgressIndicator progressThird = ViewBindings.findChildViewById(rootView, id);
            if (progressThird == null) {
                break missingId;
            }

            id = ResourceIds.dashboardProgressFourth;
            CircularProgressIndicator progressFourth = ViewBindings.findChildViewById(rootView, id);
            if (progressFourth == null) {
                break missingId;
            }

            // Labels and values are looked up interleaved: the first three labels, value one,
            // label four, values two and three, label five, then values four and five.
            id = ResourceIds.dashboardLabelFirst;
            AppCompatTextView labelFirst = ViewBindings.findChildViewById(rootView, id);
            if (labelFirst == null) {
                break missingId;
            }

            id = ResourceIds.dashboardLabelSecond;
            AppCompatTextView labelSecond = ViewBindings.findChildViewById(rootView, id);
            if (labelSecond == null) {
                break missingId;
            }

            id = ResourceIds.dashboardLabelThird;
            AppCompatTextView labelThird = ViewBindings.findChildViewById(rootView, id);
            if (labelThird == null) {
                break missingId;
            }

            id = ResourceIds.dashboardValueFirst;
            TickerView valueFirst = ViewBindings.findChildViewById(rootView, id);
            if (valueFirst == null) {
                break missingId;
            }

            id = ResourceIds.dashboardLabelFourth;
            AppCompatTextView labelFourth = ViewBindings.findChildViewById(rootView, id);
            if (labelFourth == null) {
                break missingId;
            }

            id = ResourceIds.dashboardValueSecond;
            TickerView valueSecond = ViewBindings.findChildViewById(rootView, id);
            if (valueSecond == null) {
                break missingId;
            }

            id = ResourceIds.dashboardValueThird;
            TickerView valueThird = ViewBindings.findChildViewById(rootView, id);
            if (valueThird == null) {
                break missingId;
            }

            id = ResourceIds.dashboardLabelFifth;
            AppCompatTextView labelFifth = ViewBindings.findChildViewById(rootView, id);
            if (labelFifth == null) {
                break missingId;
            }

            id = ResourceIds.dashboardValueFourth;
            TickerView valueFourth = ViewBindings.findChildViewById(rootView, id);
            if (valueFourth == null) {
                break missingId;
            }

            id = ResourceIds.dashboardValueFifth;
            TickerView valueFifth = ViewBindings.findChildViewById(rootView, id);
            if (valueFifth == null) {
                break missingId;
            }

            // Reached only when all 21 lookups succeed; the root cast throws ClassCastException if
            // the layout's root is not a LinearLayoutCompat.
            return new DashboardStatsBinding(
                (LinearLayoutCompat)rootView,
                cardFirst,
                cardSecond,
                cardThird,
                cardFourth,
                iconImage,
                footerLayout,
                progressLayout,
                progressFirst,
                progressSecond,
                progressThird,
                progressFourth,
                labelFirst,
                labelSecond,
                labelThird,
                valueFirst,
                labelFourth,
                valueSecond,
                valueThird,
                labelFifth,
                valueFourth,
                valueFifth
            );
        }
        // Example: if every view through labelThird is found but valueFirst is null, id still
        // holds dashboardValueFirst and its resource name goes into the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
