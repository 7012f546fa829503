/*
 * Binds the result card layout, whose root is a MaterialCardView holding a header, an action
 * button, a content layout and a progress indicator. inflate creates it from LayoutRes.resultCard,
 * may attach it to a parent, and calls bind. bind checks the four children in that order and then
 * builds the holder. The card itself is not looked up: it is the root view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class ResultCardBinding implements ViewBinding {
    public final LinearLayoutCompat header;
    public final AppCompatButton actionButton;
    /**
     * Refers to the same object as root, because bind passes the cast view for both.
     */
    public final MaterialCardView card;
    public final LinearLayoutCompat content;
    public final CircularProgressIndicator progress;

    private final MaterialCardView root;

    private ResultCardBinding(MaterialCardView root, LinearLayoutCompat header, AppCompatButton actionButton, MaterialCardView card, LinearLayoutCompat content, CircularProgressIndicator progress) {
        this.root = root;
        this.header = header;
        this.actionButton = actionButton;
        this.card = card;
        this.content = content;
        this.progress = progress;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.root;
    }

    public static ResultCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Inflated unattached; a true attachToRoot calls addView on viewGroup, so it must be
        // non-null.
        View view = layoutInflater.inflate(LayoutRes.resultCard, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ResultCardBinding bind(View view) {
        int header = ResourceIds.header;
        LinearLayoutCompat headerLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, header);

        if ((headerLayoutCompat != null)) {
            int actionButton = ResourceIds.actionButton;
            AppCompatButton actionButtonButton = (AppCompatButton) ViewBindings.findChildViewById(view, actionButton);

            if ((actionButtonButton != null)) {
                // The cast runs only after the header and action button are found, so a non-card
                // root with a missing header reports the header rather than throwing
                // ClassCastException.
                MaterialCardView card = (MaterialCardView) view;
                int content = ResourceIds.content;
                LinearLayoutCompat contentLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, content);

                if ((contentLayoutCompat != null)) {
                    int progress = ResourceIds.progress;
                    CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(view, progress);

                    if ((progressIndicator != null)) {
                        return new ResultCardBinding(card, headerLayoutCompat, actionButtonButton, card, contentLayoutCompat, progressIndicator);
                    }

                    // Only progress is missing here; each branch outward stores its own failing id
                    // in header, so a missing content layout, for example, leaves header =
                    // ResourceIds.content.
                    header = progress;
                } else {
                    header = content;
                }
            } else {
                header = actionButton;
            }
        }

        // If the header lookup itself failed, header still holds its original id and is reported
        // as is.
        String resourceName = view.getResources().getResourceName(header);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
