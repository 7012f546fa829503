/*
 * Binds the number picker dialog layout: a RelativeLayout root with three buttons, a card, four
 * row containers, seven NumberPicker widgets, a button toggle group and a label. bind is the only
 * place that locates these views; inflate produces the tree and delegates to it. Field declaration
 * order, constructor order and lookup order differ, so when editing, the three must be matched by
 * name, not by position.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

public final class NumberPickerDialogBinding implements ViewBinding {

    public final AppCompatButton actionButton;
    public final MaterialCardView card;
    public final AppCompatTextView label;
    public final LinearLayoutCompat row1;
    public final LinearLayoutCompat row2;
    public final LinearLayoutCompat row3;
    public final LinearLayoutCompat row4;
    public final MaterialButton primaryButton;
    public final NumberPicker picker1;
    public final NumberPicker picker7;
    public final MaterialButton secondaryButton;
    public final MaterialButtonToggleGroup toggleGroup;
    public final NumberPicker picker2;
    public final NumberPicker picker5;
    public final NumberPicker picker3;
    public final NumberPicker picker6;
    public final NumberPicker picker4;
    private final RelativeLayout root;

    /**
     * Arguments are positional and many share a type, with seven NumberPicker and four
     * LinearLayoutCompat parameters in a row, so swapping two of them still compiles and silently
     * wires the wrong widget to a field.
     */
    private NumberPickerDialogBinding(RelativeLayout root, MaterialButton primaryButton,
            MaterialButton secondaryButton, AppCompatButton actionButton,
            MaterialCardView card, LinearLayoutCompat row1, LinearLayoutCompat row2,
            LinearLayoutCompat row3, LinearLayoutCompat row4, NumberPicker picker1,
            NumberPicker picker2, NumberPicker picker3, NumberPicker picker4,
            NumberPicker picker5, NumberPicker picker6, NumberPicker picker7,
            MaterialButtonToggleGroup toggleGroup, AppCompatTextView label) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.actionButton = actionButton;
        this.card = card;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.picker1 = picker1;
        this.picker2 = picker2;
        this.picker3 = picker3;
        this.picker4 = picker4;
        this.picker5 = picker5;
        this.picker6 = picker6;
        this.picker7 = picker7;
        this.toggleGroup = toggleGroup;
        this.label = label;
    }

    /**
     * Runs seventeen lookups in a fixed order: buttons first, then the card, rows, pickers 1 to 7,
     * the toggle group and the label. Each condition assigns id before searching, so when one
     * returns null the && chain stops there and the error names that view; later views are not
     * checked, so a layout missing several views only reports the first.
     */
    public static NumberPickerDialogBinding bind(View view) {
        // id keeps the id of the first missing view for the error message
        int id;
        MaterialButton primaryButton, secondaryButton;
        AppCompatButton actionButton;
        MaterialCardView card;
        LinearLayoutCompat row1, row2, row3, row4;
        NumberPicker picker1, picker2, picker3, picker4, picker5, picker6, picker7;
        MaterialButtonToggleGroup toggleGroup;
        // label shares the label_text ID with IconLabelBinding's label.
        AppCompatTextView label;
        // findChildViewById is generic, so each assignment takes its view type from the variable;
        // a view with the right ID but a different class fails here with ClassCastException
        // instead of counting as missing.
        if ((primaryButton = ViewBindings.findChildViewById(view, id = ResourceIds.picker_primary_button)) != null
                && (secondaryButton = ViewBindings.findChildViewById(view, id = ResourceIds.picker_secondary_button)) != null
                && (actionButton = ViewBindings.findChildViewById(view, id = ResourceIds.picker_action_button)) != null
                && (card = ViewBindings.findChildViewById(view, id = ResourceIds.picker_card)) != null
                && (row1 = ViewBindings.findChildViewById(view, id = ResourceIds.picker_row_1)) != null
                && (row2 = ViewBindings.findChildViewById(view, id = ResourceIds.picker_row_2)) != null
                && (row3 = ViewBindings.findChildViewById(view, id = ResourceIds.picker_row_3)) != null
                && (row4 = ViewBindings.findChildViewById(view, id = ResourceIds.picker_row_4)) != null
                && (picker1 = ViewBindings.findChildViewById(view, id = ResourceIds.number_picker_1)) != null
                && (picker2 = ViewBindings.findChildViewById(view, id = ResourceIds.number_picker_2)) != null
                && (picker3 = ViewBindings.findChildViewById(view, id = ResourceIds.number_picker_3)) != null
                && (picker4 = ViewBindings.findChildViewById(view, id = ResourceIds.number_picker_4)) != null
                && (picker5 = ViewBindings.findChildViewById(view, id = ResourceIds.number_picker_5)) != null
                && (picker6 = ViewBindings.findChildViewById(view, id = ResourceIds.number_picker_6)) != null
                && (picker7 = ViewBindings.findChildViewById(view, id = ResourceIds.number_picker_7)) != null
                && (toggleGroup = ViewBindings.findChildViewById(view, id = ResourceIds.picker_toggle_group)) != null
                && (label = ViewBindings.findChildViewById(view, id = ResourceIds.label_text)) != null)
            return new NumberPickerDialogBinding((RelativeLayout) view, primaryButton, secondaryButton, actionButton, card, row1, row2, row3, row4, picker1, picker2, picker3, picker4, picker5, picker6, picker7, toggleGroup, label);
        // Reached only when some lookup returned null; getResourceName turns the stored numeric id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static NumberPickerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent without attaching, so parent's layout params apply; addView then
        // attaches the view only on request.
        View root = inflater.inflate(LayoutRes.number_picker_dialog, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

}
