/*
 * Maps the stats panel layout onto typed fields: seven images, two panel containers, a grid, three
 * progress bars and eleven text labels under a LinearLayout root. It offers no inflate method, so
 * callers must inflate the layout themselves and pass the result to bind, which is the only path
 * to an instance. The fields use the plain android.widget types, so the layout's views must be
 * those classes or subclasses of them.
 */
package app.binding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class StatsPanelBinding implements ViewBinding {

    public final LinearLayout bottomPanel;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    public final TextView label10;
    public final TextView label11;
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final ImageView image4;
    public final ImageView image5;
    public final ImageView image6;
    public final ImageView image7;
    public final GridLayout gridLayout;
    public final LinearLayout topPanel;
    public final ProgressBar progressBar1;
    public final ProgressBar progressBar2;
    public final ProgressBar progressBar3;
    private final LinearLayout root;

    /**
     * The constructor takes twenty-five arguments by position, with runs of seven ImageView, three
     * ProgressBar and eleven TextView parameters; arguments of one type can be swapped without a
     * compile error, so keep the call and the parameter order aligned by name.
     */
    private StatsPanelBinding(LinearLayout root, ImageView image1, ImageView image2, ImageView image3,
            ImageView image4, ImageView image5, ImageView image6, ImageView image7,
            LinearLayout topPanel, LinearLayout bottomPanel, GridLayout gridLayout,
            ProgressBar progressBar1, ProgressBar progressBar2, ProgressBar progressBar3,
            TextView label1, TextView label2, TextView label3, TextView label4, TextView label5,
            TextView label6, TextView label7, TextView label8, TextView label9, TextView label10,
            TextView label11) {
        this.root = root;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.image7 = image7;
        this.topPanel = topPanel;
        this.bottomPanel = bottomPanel;
        this.gridLayout = gridLayout;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
    }

    /**
     * Performs twenty-four lookups: images first, then the two panels, the grid, the progress bars
     * and labels 1 to 11. The && chain stops at the first null and id keeps that view's ID, so the
     * exception names only the first missing view even when several are absent. The root is cast
     * only after every lookup succeeds, so a wrong root type surfaces as ClassCastException, not
     * as the missing-view exception.
     */
    public static StatsPanelBinding bind(View view) {
        // id keeps the id of the first missing view for the error message
        int id;
        ImageView image1, image2, image3, image4, image5, image6, image7;
        LinearLayout topPanel, bottomPanel;
        GridLayout gridLayout;
        ProgressBar progressBar1, progressBar2, progressBar3;
        TextView label1, label2, label3, label4, label5, label6, label7, label8, label9, label10, label11;
        // Each lookup's class is taken from the variable it is assigned to; for example, a view
        // with ID stats_grid that is not a GridLayout makes this assignment throw
        // ClassCastException instead of counting as missing.
        if ((image1 = ViewBindings.findChildViewById(view, id = ResourceIds.stats_image_1)) != null
                && (image2 = ViewBindings.findChildViewById(view, id = ResourceIds.stats_image_2)) != null
                && (image3 = ViewBindings.findChildViewById(view, id = ResourceIds.stats_image_3)) != null
                && (image4 = ViewBindings.findChildViewById(view, id = ResourceIds.stats_image_4)) != null
                && (image5 = ViewBindings.findChildViewById(view, id = ResourceIds.icon_image)) != null
                && (image6 = ViewBindings.findChildViewById(view, id = ResourceIds.stats_image_6)) != null
                && (image7 = ViewBindings.findChildViewById(view, id = ResourceIds.stats_image_7)) != null
                && (topPanel = ViewBindings.findChildViewById(view, id = ResourceIds.stats_top_panel)) != null
                && (bottomPanel = ViewBindings.findChildViewById(view, id = ResourceIds.stats_bottom_panel)) != null
                && (gridLayout = ViewBindings.findChildViewById(view, id = ResourceIds.stats_grid)) != null
                && (progressBar1 = ViewBindings.findChildViewById(view, id = ResourceIds.stats_progress_1)) != null
                && (progressBar2 = ViewBindings.findChildViewById(view, id = ResourceIds.stats_progress_2)) != null
                && (progressBar3 = ViewBindings.findChildViewById(view, id = ResourceIds.stats_progress_3)) != null
                && (label1 = ViewBindings.findChildViewById(view, id = ResourceIds.stats_label_1)) != null
                && (label2 = ViewBindings.findChildViewById(view, id = ResourceIds.stats_label_2)) != null
                && (label3 = ViewBindings.findChildViewById(view, id = ResourceIds.stats_label_3)) != null
                && (label4 = ViewBindings.findChildViewById(view, id = ResourceIds.stats_label_4)) != null
                && (label5 = ViewBindings.findChildViewById(view, id = ResourceIds.stats_label_5)) != null
                && (label6 = ViewBindings.findChildViewById(view, id = ResourceIds.stats_label_6)) != null
                && (label7 = ViewBindings.findChildViewById(view, id = ResourceIds.stats_label_7)) != null
                && (label8 = ViewBindings.findChildViewById(view, id = ResourceIds.stats_label_8)) != null
                && (label9 = ViewBindings.findChildViewById(view, id = ResourceIds.stats_label_9)) != null
                && (label10 = ViewBindings.findChildViewById(view, id = ResourceIds.stats_label_10)) != null
                && (label11 = ViewBindings.findChildViewById(view, id = ResourceIds.stats_label_11)) != null)
            return new StatsPanelBinding((LinearLayout) view, image1, image2, image3, image4, image5, image6, image7, topPanel, bottomPanel, gridLayout, progressBar1, progressBar2, progressBar3, label1, label2, label3, label4, label5, label6, label7, label8, label9, label10, label11);
        // getResourceName resolves id through the view's Resources into a full name for the
        // message; it runs only on the failure path, so a successful bind never touches resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that was passed to bind; callers attach it or set it as
        // content themselves, since this class never adds it to a parent.
        return root;
    }
}
