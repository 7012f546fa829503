/*
 * Binds the birth-date step: three number pickers and a save button under a LinearLayoutCompat
 * root. inflate hands the new root to bind, which checks the four children in order and builds the
 * binding only when all are found, so no field is ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for fragment_birth: year, month and day pickers and a save button.
 */
public final class FragmentBirthBinding implements ViewBinding {
    private final LinearLayoutCompat root;
    public final NumberPicker yearPicker;
    public final NumberPicker monthPicker;
    public final NumberPicker dayPicker;
    public final AppCompatButton saveButton;

    private FragmentBirthBinding(LinearLayoutCompat root, NumberPicker yearPicker, NumberPicker monthPicker,
            NumberPicker dayPicker, AppCompatButton saveButton) {
        this.root = root;
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
        this.dayPicker = dayPicker;
        this.saveButton = saveButton;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * attachToParent true with a null parent throws at addView. Otherwise the parent is used only
     * to give the root its layout params.
     */
    public static FragmentBirthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.fragment_birth, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static FragmentBirthBinding bind(View rootView) {
        // Lookups run year, month, day, save, and each one sets id first. A missing month picker
        // leaves id on the month id, so the exception names it without checking the day picker or
        // the button.
        int id = ResourceIds.yearPicker;
        NumberPicker yearPicker = ViewBindings.findChildViewById(rootView, id);
        if (yearPicker != null) {
            id = ResourceIds.monthPicker;
            NumberPicker monthPicker = ViewBindings.findChildViewById(rootView, id);
            if (monthPicker != null) {
                id = ResourceIds.dayPicker;
                NumberPicker dayPicker = ViewBindings.findChildViewById(rootView, id);
                if (dayPicker != null) {
                    id = ResourceIds.saveButton;
                    AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
                    if (saveButton != null) {
                        // Every nested check must pass to get here. The root cast throws
                        // ClassCastException for any other root type.
                        return new FragmentBirthBinding((LinearLayoutCompat) rootView, yearPicker, monthPicker, dayPicker, saveButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
