/*
 * Inflates or binds a RelativeLayout holding an action button, a text view, an animated ticker
 * view and a goal weight selector, and gives typed access to them. inflate ends in bind. bind
 * resolves the four children by id in order and calls the private constructor only when all four
 * exist, so no public field is ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.lorbevio.snapcal.signup.goal.GoalWeightSelectView;
import com.robinhood.ticker.TickerView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TickerWeightBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final AppCompatButton actionButton;
    public final AppCompatTextView labelText;
    public final TickerView tickerView;
    /**
     * A view class from the app's own signup goal package. bind casts to it, so a different class
     * under this id throws ClassCastException.
     */
    public final GoalWeightSelectView goalWeightSelect;

    private TickerWeightBinding(RelativeLayout rootView, AppCompatButton actionButton, AppCompatTextView labelText, TickerView tickerView, GoalWeightSelectView goalWeightSelect) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.tickerView = tickerView;
        this.goalWeightSelect = goalWeightSelect;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The parent only shapes the LayoutParams, and attaching is a separate addView. attachToParent
     * true needs a non-null parent, and a later bind failure leaves the root attached.
     */
    public static TickerWeightBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.tickerWeight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves actionButton, titleText, tickerView and goalWeightSelect in order, stopping at the
     * first null with id set to it. labelText is read from ResourceIds.titleText. For example, if
     * the ticker view is absent, id is ResourceIds.tickerView and the goal selector is never
     * looked up.
     */
    public static TickerWeightBinding bind(View rootView) {
        int id = ResourceIds.actionButton;
        AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = ResourceIds.titleText;
            AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText != null) {
                id = ResourceIds.tickerView;
                TickerView tickerView = (TickerView) ViewBindings.findChildViewById(rootView, id);
                if (tickerView != null) {
                    id = ResourceIds.goalWeightSelect;
                    GoalWeightSelectView goalWeightSelect = (GoalWeightSelectView) ViewBindings.findChildViewById(rootView, id);
                    if (goalWeightSelect != null) {
                        // Casting the root to RelativeLayout is the last step, after all four
                        // children resolve.
                        return new TickerWeightBinding((RelativeLayout) rootView, actionButton, labelText, tickerView, goalWeightSelect);
                    }
                }
            }
        }
        // getResourceName turns the first missing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
