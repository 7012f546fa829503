/*
 * Binds a detail card layout whose MaterialCardView root holds a flexbox, an image, a nested stats
 * row, three layout containers and seven text labels, each exposed as a public field. bind walks
 * thirteen lookups in a fixed nesting order and constructs the binding only when every one
 * succeeds. The stats child differs from the rest: it is found as a plain View and turned into a
 * StatsRowBinding. This binding therefore holds a nested binding instead of the view itself. Any
 * null lookup stops the walk, and the shared throw at the end names the ID that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

public final class DetailCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final FlexboxLayout flexLayout;

    @NonNull
    public final AppCompatImageView image;

    /**
     * Nested binding for the stats row, built from the child view with the detailStats ID; its own
     * fields reach into that sub-layout.
     */
    @NonNull
    public final StatsRowBinding stats;

    /**
     * The three container fields are distinct children found by their own IDs, not the root.
     */
    @NonNull
    public final ConstraintLayout constraint;

    @NonNull
    public final LinearLayoutCompat linear;

    @NonNull
    public final RelativeLayout relative;

    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    @NonNull
    public final AppCompatTextView label3;

    @NonNull
    public final AppCompatTextView label4;

    @NonNull
    public final AppCompatTextView label5;

    @NonNull
    public final AppCompatTextView label6;

    @NonNull
    public final AppCompatTextView label7;

    private DetailCardBinding(
            @NonNull final MaterialCardView rootView,
            @NonNull final FlexboxLayout flexLayout,
            @NonNull final AppCompatImageView image,
            @NonNull final StatsRowBinding stats,
            @NonNull final ConstraintLayout constraint,
            @NonNull final LinearLayoutCompat linear,
            @NonNull final RelativeLayout relative,
            @NonNull final AppCompatTextView label1,
            @NonNull final AppCompatTextView label2,
            @NonNull final AppCompatTextView label3,
            @NonNull final AppCompatTextView label4,
            @NonNull final AppCompatTextView label5,
            @NonNull final AppCompatTextView label6,
            @NonNull final AppCompatTextView label7
    ) {
        this.rootView = rootView;
        this.flexLayout = flexLayout;
        this.image = image;
        this.stats = stats;
        this.constraint = constraint;
        this.linear = linear;
        this.relative = relative;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailCardBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent is passed only for layout params; attachment is done by hand after inflating
        // and requires a non-null parent when requested.
        final View view = inflater.inflate(LayoutRes.detailCard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DetailCardBinding bind(@NonNull final View rootView) {
        // Lookups run in the order flexLayout, image, stats, constraint, linear, relative, then
        // label1 to label7. Reordering them changes which ID a failure reports when several are
        // missing.
        int id = ResourceIds.detailFlexLayout;
        final FlexboxLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
        if (flexLayout != null) {
            id = ResourceIds.detailImage;
            final AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image != null) {
                id = ResourceIds.detailStats;
                // Fetched as a plain View because only its presence is checked here; its typed
                // children are resolved by StatsRowBinding.bind.
                final View rawStats = ViewBindings.findChildViewById(rootView, id);
                if (rawStats != null) {
                    // StatsRowBinding.bind runs before the constraint and later lookups, so
                    // anything it raises surfaces ahead of a missing container or label in this
                    // layout.
                    final StatsRowBinding stats = StatsRowBinding.bind(rawStats);
                    id = ResourceIds.detailConstraint;
                    final ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
                    if (constraint != null) {
                        id = ResourceIds.detailLinear;
                        final LinearLayoutCompat linear = ViewBindings.findChildViewById(rootView, id);
                        if (linear != null) {
                            id = ResourceIds.detailRelative;
                            final RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
                            if (relative != null) {
                                id = ResourceIds.detailLabel1;
                                final AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
                                if (label1 != null) {
                                    id = ResourceIds.detailLabel2;
                                    final AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
                                    if (label2 != null) {
                                        id = ResourceIds.detailLabel3;
                                        final AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
                                        if (label3 != null) {
                                            id = ResourceIds.detailLabel4;
                                            final AppCompatTextView label4 = ViewBindings.findChildViewById(rootView, id);
                                            if (label4 != null) {
                                                id = ResourceIds.detailLabel5;
                                                final AppCompatTextView label5 = ViewBindings.findChildViewById(rootView, id);
                                                if (label5 != null) {
                                                    id = ResourceIds.detailLabel6;
                                                    final AppCompatTextView label6 = ViewBindings.findChildViewById(rootView, id);
                                                    if (label6 != null) {
                                                        id = ResourceIds.detailLabel7;
                                                        final AppCompatTextView label7 = ViewBindings.findChildViewById(rootView, id);
                                                        if (label7 != null) {
                                                            // The root cast happens only here, after all
                                                            // thirteen children are found, so a missing child is
                                                            // reported before a wrong root type would be.
                                                            return new DetailCardBinding((MaterialCardView) rootView, flexLayout, image, stats, constraint, linear, relative, label1, label2, label3, label4, label5, label6, label7);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if label4 is missing, id was last set to detailLabel4, so the message names
        // that label even though labels 5 to 7 were never checked.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
