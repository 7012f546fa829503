/*
 * Binds an intro screen under a RelativeLayout root: a pager with a dots indicator, a title, an
 * icon, a button and a divider. bind requires six children in order. Between the icon and title
 * lookups it also reuses the root itself as the container field. Both inflate overloads route
 * through bind, which throws with the resource name of the first child not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.res.LayoutRes;
import app.res.ResourceIds;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class IntroPagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton button;

    /**
     * Typed as a plain View, so only the presence of this ID is checked, not its widget type.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final DotsIndicator indicator;

    @NonNull
    public final AppCompatImageView icon;

    /**
     * Refers to the same RelativeLayout as the root, not to a separate child.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final ViewPager2 pager;

    private IntroPagerBinding(
            @NonNull final RelativeLayout rootView,
            @NonNull final AppCompatButton button,
            @NonNull final View divider,
            @NonNull final DotsIndicator indicator,
            @NonNull final AppCompatImageView icon,
            @NonNull final RelativeLayout container,
            @NonNull final AppCompatTextView title,
            @NonNull final ViewPager2 pager
    ) {
        this.rootView = rootView;
        this.button = button;
        this.divider = divider;
        this.indicator = indicator;
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.pager = pager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntroPagerBinding inflate(@NonNull final LayoutInflater inflater) {
        // Shortcut for inflating without a parent, which leaves the root unattached and without
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntroPagerBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent only supplies layout params; addView runs manually when attachToParent is
        // true, which then needs a non-null parent.
        final View view = inflater.inflate(LayoutRes.introPager, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static IntroPagerBinding bind(@NonNull final View rootView) {
        // The order is button, divider, indicator, icon, title, pager; the first null stops the
        // chain and leaves id on that entry.
        int id = ResourceIds.introButton;
        final AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = ResourceIds.introDivider;
            final View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider != null) {
                id = ResourceIds.introIndicator;
                final DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
                if (indicator != null) {
                    id = ResourceIds.introIcon;
                    final AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        // The root doubles as container. The cast sits inside the icon check, so
                        // it runs only once the first four children exist. A non-RelativeLayout
                        // root then fails with ClassCastException before the title and pager are
                        // looked up.
                        final RelativeLayout container = (RelativeLayout) rootView;
                        id = ResourceIds.introTitle;
                        final AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
                        if (title != null) {
                            // ResourceIds.introPager is the pager's view ID; it is separate from
                            // LayoutRes.introPager, which is used to inflate.
                            id = ResourceIds.introPager;
                            final ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
                            if (pager != null) {
                                // container and the first argument are the same object, cast
                                // twice.
                                return new IntroPagerBinding((RelativeLayout) rootView, button, divider, indicator, icon, container, title, pager);
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout lacking only the divider stops at the second lookup, so id is
        // introDivider and the message names it.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
