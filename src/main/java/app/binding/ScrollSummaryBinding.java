/*
 * Binds a summary layout rooted in a NestedScrollView to three row containers and a label and
 * value text view. Both inflate overloads end in bind, which looks up the five children in order,
 * stops at the first absent one with a NullPointerException naming its id, and otherwise casts the
 * root and builds the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class ScrollSummaryBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView; // ScrollView raíz.

    /**
     * Rows are bound as containers only; labelView and valueView are resolved from the root
     * whichever row holds them.
     */
    public final @NonNull RelativeLayout rowOne;

    public final @NonNull RelativeLayout rowTwo;

    public final @NonNull RelativeLayout rowThree;

    public final @NonNull AppCompatTextView labelView;

    public final @NonNull AppCompatTextView valueView;

    private ScrollSummaryBinding(
        @NonNull NestedScrollView rootView,
        @NonNull RelativeLayout rowOne,
        @NonNull RelativeLayout rowTwo,
        @NonNull RelativeLayout rowThree,
        @NonNull AppCompatTextView labelView,
        @NonNull AppCompatTextView valueView
    ) {
        this.rootView = rootView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Equivalent to passing a null parent and false, so the result is detached and must be added
     * to a view tree by the caller.
     */
    @NonNull
    public static ScrollSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollSummaryBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // The layout is never attached by the inflater itself, so the addView below is the only
        // place it joins the parent.
        View root = inflater.inflate(LayoutRes.scrollSummary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollSummaryBinding bind(@NonNull View rootView) {
        int id;
        // Each null check breaks here to skip the return; the lookup order rowOne, rowTwo,
        // rowThree, labelView, valueView decides which id is reported when several are absent.
        missingId: {
            id = ResourceIds.scrollSummaryRowOne;
            RelativeLayout rowOne = ViewBindings.findChildViewById(rootView, id);
            if (rowOne == null) {
                break missingId;
            }

            id = ResourceIds.scrollSummaryRowTwo;
            RelativeLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
            if (rowTwo == null) {
                break missingId;
            }

            id = ResourceIds.scrollSummaryRowThree;
            RelativeLayout rowThree = ViewBindings.findChildViewById(rootView, id);
            if (rowThree == null) {
                break missingId;
            }

            id = ResourceIds.scrollSummaryLabelView;
            AppCompatTextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }

            id = ResourceIds.scrollSummaryValueView;
            AppCompatTextView valueView = ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }

            // Constructor arguments follow the field order; labelView and valueView share a type,
            // so swapping them would still compile.
            return new ScrollSummaryBinding((NestedScrollView) rootView, rowOne, rowTwo, rowThree, labelView, valueView);
        }
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
