/*
 * Binds the header text layout to its one message text view inside a RelativeLayout root. inflate
 * builds it from LayoutRes.headerText, adds it to the parent only when asked, and hands it to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class HeaderTextBinding implements ViewBinding {
    public final AppCompatTextView messageText;

    private final RelativeLayout root;

    private HeaderTextBinding(RelativeLayout root, AppCompatTextView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.root;
    }

    public static HeaderTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        View view = layoutInflater.inflate(LayoutRes.headerText, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static HeaderTextBinding bind(View view) {
        // The messageText field is resolved with ResourceIds.statusText, the same id constant
        // LoadingStatusBinding uses for its statusText view, and a miss reports that resource's
        // name.
        int messageText = ResourceIds.statusText;
        AppCompatTextView messageTextText = (AppCompatTextView) ViewBindings.findChildViewById(view, messageText);

        if ((messageTextText != null)) {
            // The root cast requires view to be a RelativeLayout.
            return new HeaderTextBinding((RelativeLayout) view, messageTextText);
        }

        String resourceName = view.getResources().getResourceName(messageText);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
