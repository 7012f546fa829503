/*
 * Binds the loading status layout: a LinearLayoutCompat root with a circular progress indicator
 * and three text views, statusText, detailText and footerText. inflate creates it from
 * LayoutRes.loadingStatus, adds it to the parent only when asked, and calls bind. bind looks up
 * the four children in that order and builds the holder only when all are present. Otherwise it
 * throws with the name of the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class LoadingStatusBinding implements ViewBinding {
    public final CircularProgressIndicator progressIndicator;
    public final AppCompatTextView statusText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView footerText;

    private final LinearLayoutCompat root;

    private LoadingStatusBinding(LinearLayoutCompat root, CircularProgressIndicator progressIndicator, AppCompatTextView statusText, AppCompatTextView detailText, AppCompatTextView footerText) {
        this.root = root;
        this.progressIndicator = progressIndicator;
        this.statusText = statusText;
        this.detailText = detailText;
        this.footerText = footerText;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.root;
    }

    public static LoadingStatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflated with attachment off; when attachToRoot is true the view is added to viewGroup
        // afterwards, so viewGroup must then be non-null.
        View view = layoutInflater.inflate(LayoutRes.loadingStatus, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static LoadingStatusBinding bind(View view) {
        // progressIndicator starts as the indicator's id and is overwritten by whichever later id
        // fails, so after the nesting it names the first missing view.
        int progressIndicator = ResourceIds.progressIndicator;
        CircularProgressIndicator progressIndicatorIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, progressIndicator);

        if ((progressIndicatorIndicator != null)) {
            int statusText = ResourceIds.statusText;
            AppCompatTextView statusTextText = (AppCompatTextView) ViewBindings.findChildViewById(view, statusText);

            if ((statusTextText != null)) {
                int detailText = ResourceIds.detailText;
                AppCompatTextView detailTextText = (AppCompatTextView) ViewBindings.findChildViewById(view, detailText);

                if ((detailTextText != null)) {
                    int footerText = ResourceIds.footerText;
                    AppCompatTextView footerTextText = (AppCompatTextView) ViewBindings.findChildViewById(view, footerText);

                    if ((footerTextText != null)) {
                        // The root cast needs view to be a LinearLayoutCompat.
                        return new LoadingStatusBinding((LinearLayoutCompat) view, progressIndicatorIndicator, statusTextText, detailTextText, footerTextText);
                    }

                    // Example: the indicator, statusText and detailText are found but footerText
                    // is missing, so the message uses ResourceIds.footerText.
                    progressIndicator = footerText;
                } else {
                    progressIndicator = detailText;
                }
            } else {
                progressIndicator = statusText;
            }
        }

        String resourceName = view.getResources().getResourceName(progressIndicator);
        // The exception is a NullPointerException whose message is the fixed prefix joined with
        // the resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
