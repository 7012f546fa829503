/*
 * Binds a chart card: a pie chart, a legend row and a ticker view inside a MaterialCardView root.
 * bind casts the root first, then requires legend, chart and ticker in that order, throwing with
 * the first missing one's resource name. The root is exposed twice, through getRoot and through
 * the public card field, and both refer to the same object. Only the three-argument inflate
 * exists, and it feeds the inflated root straight into bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

public final class ChartCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Same object as the private root; kept as a public field so callers can reach the card
     * without getRoot.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final LinearLayoutCompat legend;

    @NonNull
    public final PieChart chart;

    @NonNull
    public final TickerView ticker;

    private ChartCardBinding(
            @NonNull final MaterialCardView rootView,
            @NonNull final MaterialCardView card,
            @NonNull final LinearLayoutCompat legend,
            @NonNull final PieChart chart,
            @NonNull final TickerView ticker
    ) {
        this.rootView = rootView;
        this.card = card;
        this.legend = legend;
        this.chart = chart;
        this.ticker = ticker;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartCardBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent only informs layout params here; attachment is done by hand afterwards and
        // requires a non-null parent when requested.
        final View view = inflater.inflate(LayoutRes.chartCard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ChartCardBinding bind(@NonNull final View rootView) {
        // The cast comes before any lookup, so a root of the wrong type fails with
        // ClassCastException before missing children are reported.
        final MaterialCardView card = (MaterialCardView) rootView;
        int id = ResourceIds.chartLegend;
        final LinearLayoutCompat legend = ViewBindings.findChildViewById(rootView, id);
        if (legend != null) {
            id = ResourceIds.pieChart;
            final PieChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart != null) {
                id = ResourceIds.chartTicker;
                final TickerView ticker = ViewBindings.findChildViewById(rootView, id);
                if (ticker != null) {
                    // card fills both the rootView and card parameters.
                    return new ChartCardBinding(card, card, legend, chart, ticker);
                }
            }
        }
        // Example: if legend and chart are found but there is no ticker, id is left at
        // chartTicker, and the message names that ID.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
