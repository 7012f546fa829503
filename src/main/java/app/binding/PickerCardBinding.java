/*
 * Binds a picker card inside a MaterialCardView root: two NumberPickers, two icons, a ticker view,
 * a label, a button and two separator views. Only the three-argument inflate exists. It inflates
 * and passes the root to bind, which requires nine children in a fixed order and builds the
 * binding only if all are found. When any lookup returns null, the throw names the ID that was
 * being searched for.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.robinhood.ticker.TickerView;

public final class PickerCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    /**
     * The two pickers are independent NumberPicker children; nothing here links their values.
     */
    @NonNull
    public final NumberPicker pickerFirst;

    @NonNull
    public final NumberPicker pickerSecond;

    @NonNull
    public final TickerView ticker;

    @NonNull
    public final AppCompatTextView label;

    /**
     * The separators are typed as plain Views, so only their presence is checked and no widget
     * type is assumed.
     */
    @NonNull
    public final View separatorTop;

    @NonNull
    public final View separatorBottom;

    private PickerCardBinding(
            @NonNull final MaterialCardView rootView,
            @NonNull final MaterialButton button,
            @NonNull final AppCompatImageView iconOne,
            @NonNull final AppCompatImageView iconTwo,
            @NonNull final NumberPicker pickerFirst,
            @NonNull final NumberPicker pickerSecond,
            @NonNull final TickerView ticker,
            @NonNull final AppCompatTextView label,
            @NonNull final View separatorTop,
            @NonNull final View separatorBottom
    ) {
        this.rootView = rootView;
        this.button = button;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.pickerFirst = pickerFirst;
        this.pickerSecond = pickerSecond;
        this.ticker = ticker;
        this.label = label;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerCardBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent is used for layout params only; when attachToParent is true the view is added
        // by hand, which requires a non-null parent.
        final View view = inflater.inflate(LayoutRes.pickerCard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PickerCardBinding bind(@NonNull final View rootView) {
        // Lookup order: button, iconOne, iconTwo, pickerFirst, pickerSecond, ticker, label,
        // separatorTop, separatorBottom. Each step reassigns id before searching, which is what
        // lets the shared throw report the right name.
        int id = ResourceIds.pickerButton;
        final MaterialButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = ResourceIds.pickerIconOne;
            final AppCompatImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne != null) {
                id = ResourceIds.pickerIconTwo;
                final AppCompatImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
                if (iconTwo != null) {
                    id = ResourceIds.pickerFirst;
                    final NumberPicker pickerFirst = ViewBindings.findChildViewById(rootView, id);
                    if (pickerFirst != null) {
                        id = ResourceIds.pickerSecond;
                        final NumberPicker pickerSecond = ViewBindings.findChildViewById(rootView, id);
                        if (pickerSecond != null) {
                            id = ResourceIds.pickerTicker;
                            final TickerView ticker = ViewBindings.findChildViewById(rootView, id);
                            if (ticker != null) {
                                id = ResourceIds.pickerLabel;
                                final AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
                                if (label != null) {
                                    id = ResourceIds.pickerSeparatorTop;
                                    // Fetched as a plain View, so any view type carrying this ID
                                    // satisfies the check.
                                    final View separatorTop = ViewBindings.findChildViewById(rootView, id);
                                    if (separatorTop != null) {
                                        id = ResourceIds.pickerSeparatorBottom;
                                        final View separatorBottom = ViewBindings.findChildViewById(rootView, id);
                                        if (separatorBottom != null) {
                                            // The MaterialCardView cast is the last step, so it
                                            // can throw ClassCastException only after all nine
                                            // children were found.
                                            return new PickerCardBinding((MaterialCardView) rootView, button, iconOne, iconTwo, pickerFirst, pickerSecond, ticker, label, separatorTop, separatorBottom);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the second picker is absent, id is pickerSecond, and the ticker, label and
        // separators are never searched.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
