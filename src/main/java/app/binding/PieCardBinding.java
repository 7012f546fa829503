/*
 * Binds a smaller pie card: a chart and a ticker inside a MaterialCardView root, with the root
 * also exposed as card. bind casts the root first, then requires the chart and the ticker. It
 * throws with the resource name of the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

public final class PieCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Same object as the root returned by getRoot.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final PieChart chart;

    @NonNull
    public final TickerView ticker;

    private PieCardBinding(
            @NonNull final MaterialCardView rootView,
            @NonNull final MaterialCardView card,
            @NonNull final PieChart chart,
            @NonNull final TickerView ticker
    ) {
        this.rootView = rootView;
        this.card = card;
        this.chart = chart;
        this.ticker = ticker;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PieCardBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent supplies layout params only; attaching is done afterwards by hand and needs a
        // non-null parent.
        final View view = inflater.inflate(LayoutRes.pieCard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PieCardBinding bind(@NonNull final View rootView) {
        // The cast comes before the lookups, so a wrong root type fails with ClassCastException
        // before missing children are reported.
        final MaterialCardView card = (MaterialCardView) rootView;
        // Uses the same pieChart ID as ChartCardBinding, while the ticker ID differs: pieTicker
        // here, chartTicker there.
        int id = ResourceIds.pieChart;
        final PieChart chart = ViewBindings.findChildViewById(rootView, id);
        if (chart != null) {
            id = ResourceIds.pieTicker;
            final TickerView ticker = ViewBindings.findChildViewById(rootView, id);
            if (ticker != null) {
                return new PieCardBinding(card, card, chart, ticker);
            }
        }
        // Example: if the chart is present but the ticker is missing, id is left at pieTicker.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
