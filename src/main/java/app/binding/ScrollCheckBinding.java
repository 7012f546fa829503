/*
 * Inflates or binds a scroll view that holds a check box and four row layouts, and gives typed
 * access to them. Both inflate overloads end in bind. bind resolves the five children by id in
 * order and calls the private constructor only when every one exists. getRoot returns the root as
 * NestedScrollView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollCheckBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final AppCompatCheckBox checkBox;
    /**
     * The rows are typed RelativeLayout. A row built from another layout class makes the cast in
     * bind throw ClassCastException.
     */
    public final RelativeLayout rowOne;
    public final RelativeLayout rowTwo;
    public final RelativeLayout rowThree;
    public final RelativeLayout rowFour;

    private ScrollCheckBinding(NestedScrollView rootView, AppCompatCheckBox checkBox, RelativeLayout rowOne, RelativeLayout rowTwo, RelativeLayout rowThree, RelativeLayout rowFour) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent and does not attach, so the root's layout_* attributes are not turned into
     * LayoutParams until the caller adds it somewhere.
     */
    public static ScrollCheckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only for LayoutParams. attachToParent true requires a
     * non-null parent, and because addView precedes bind, a failed bind leaves the root attached.
     */
    public static ScrollCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.scrollCheck, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the check box through ResourceIds.scrollCheckBox, then rowOne to rowFour, each only
     * after the previous one succeeded. For example, if rowTwo is missing, id is
     * ResourceIds.rowTwo when the nesting falls through, and rowThree and rowFour are never looked
     * up.
     */
    public static ScrollCheckBinding bind(View rootView) {
        int id = ResourceIds.scrollCheckBox;
        AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = ResourceIds.rowOne;
            RelativeLayout rowOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowOne != null) {
                id = ResourceIds.rowTwo;
                RelativeLayout rowTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                if (rowTwo != null) {
                    id = ResourceIds.rowThree;
                    RelativeLayout rowThree = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                    if (rowThree != null) {
                        id = ResourceIds.rowFour;
                        RelativeLayout rowFour = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (rowFour != null) {
                            // The root must be a NestedScrollView. This cast runs last and throws
                            // ClassCastException for any other root class.
                            return new ScrollCheckBinding((NestedScrollView) rootView, checkBox, rowOne, rowTwo, rowThree, rowFour);
                        }
                    }
                }
            }
        }
        // id still holds the first id whose lookup returned null, so the message names that child.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
