/*
 * Holds typed references to a screen layout with two buttons, a slider, a title, a ticker view and
 * two included rows, whose own bindings are nested here. The inflate overloads inflate the layout
 * without attaching it, optionally add it to a parent and pass it to bind. bind looks up the
 * children in a fixed order. For each included row it finds the row's root by id and immediately
 * hands it to that row binding's bind. Any missing view ends the chain with an exception naming
 * its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.google.android.material.slider.Slider;
import com.robinhood.ticker.TickerView;

/**
 * View binding for the layout holding a {@link Slider} and a {@link TickerView}.
 */
public final class SliderScreenBinding implements ViewBinding {

    /** Root of the layout (a {@link RelativeLayout}). */
    private final RelativeLayout root;

    /**
     * buttonOne comes from sharedButton, the id DialogBinding also uses for its second button.
     */
    public final AppCompatButton buttonOne;
    public final AppCompatButton buttonTwo;

    /** Binding of an included layout. */
    public final ProfileCardBinding headerRow;
    /** Binding of an included layout. */
    public final CardSummaryBinding summaryRow;

    public final Slider slider;

    public final AppCompatTextView titleText;

    public final TickerView tickerView;

    private SliderScreenBinding(RelativeLayout root,
                                AppCompatButton buttonOne,
                                AppCompatButton buttonTwo,
                                ProfileCardBinding headerRow,
                                CardSummaryBinding summaryRow,
                                Slider slider,
                                AppCompatTextView titleText,
                                TickerView tickerView) {
        this.root        = root;
        this.buttonOne   = buttonOne;
        this.buttonTwo   = buttonTwo;
        this.headerRow   = headerRow;
        this.summaryRow  = summaryRow;
        this.slider      = slider;
        this.titleText   = titleText;
        this.tickerView  = tickerView;
    }

    /**
     * Binds to an already-inflated view.
     *
     * @param view root view of the layout
     * @return new binding instance
     * @throws NullPointerException if any required view is missing
     */
    public static SliderScreenBinding bind(View view) {
        // id tracks the current lookup, so the exception names the first missing view. For
        // example, with both buttons present and no header row, it names sliderHeaderRow.
        int id = ResourceIds.sharedButton;
        AppCompatButton btnOne = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (btnOne != null) {
            id = ResourceIds.sliderButtonTwo;
            AppCompatButton btnTwo = (AppCompatButton) ViewBindings.findChildViewById(view, id);
            if (btnTwo != null) {
                id = ResourceIds.sliderHeaderRow;
                // The row root is kept as a plain View with no cast, since only its nested binding
                // is stored.
                View headerView = ViewBindings.findChildViewById(view, id);
                if (headerView != null) {
                    // The header binding is built before the remaining lookups, so anything it
                    // throws propagates out of this bind and the later ids are never checked.
                    ProfileCardBinding header = ProfileCardBinding.bind(headerView);
                    id = ResourceIds.sliderSummaryRow;
                    View summaryView = ViewBindings.findChildViewById(view, id);
                    if (summaryView != null) {
                        // The summary row follows the same pattern: its binding is created before
                        // the slider, title and ticker are looked up.
                        CardSummaryBinding summary = CardSummaryBinding.bind(summaryView);
                        id = ResourceIds.slider;
                        Slider slider = (Slider) ViewBindings.findChildViewById(view, id);
                        if (slider != null) {
                            id = ResourceIds.sliderTitle;
                            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (title != null) {
                                id = ResourceIds.tickerView;
                                TickerView ticker = (TickerView) ViewBindings.findChildViewById(view, id);
                                if (ticker != null) {
                                    // Throws ClassCastException if the root is not a
                                    // RelativeLayout.
                                    return new SliderScreenBinding((RelativeLayout) view,
                                            btnOne,
                                            btnTwo,
                                            header,
                                            summary,
                                            slider,
                                            title,
                                            ticker);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Inflate helper (simple). */
    public static SliderScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflate helper (root param). */
    public static SliderScreenBinding inflate(LayoutInflater inflater,
                                              ViewGroup root,
                                              boolean attach) {
        // The parent is passed only for layout params; attaching happens through addView, which
        // needs a non-null root when attach is true.
        View v = inflater.inflate(LayoutRes.sliderScreen, root, false);
        if (attach) root.addView(v);
        return bind(v);
    }

    /** @return root view (RelativeLayout) */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
