/*
 * Binds a profile card layout whose root is a MaterialCardView to twelve children: two plain
 * images, a shaped avatar image, a details container and eight text views. inflate produces a
 * detached root, attaches it on request, then delegates to bind. bind collects the children in
 * declaration order, exiting to a NullPointerException at the first gap, and only then casts the
 * root and calls the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class ProfileCardBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView; // Tarjeta completa.

    /**
     * Both end images are AppCompatImageView while avatarView is ShapeableImageView; bind assigns
     * each lookup to its declared type, so a layout using a different class at one of these ids
     * fails with ClassCastException there.
     */
    public final @NonNull AppCompatImageView imageStart;

    public final @NonNull AppCompatImageView imageEnd;

    public final @NonNull ShapeableImageView avatarView;

    /**
     * Only the container is bound; the eight text views are found from the root, so none of them
     * has to be its child.
     */
    public final @NonNull RelativeLayout detailsLayout;

    public final @NonNull AppCompatTextView nameView;

    public final @NonNull AppCompatTextView titleView;

    public final @NonNull AppCompatTextView subtitleView;

    public final @NonNull AppCompatTextView dateView;

    public final @NonNull AppCompatTextView statusView;

    public final @NonNull AppCompatTextView amountView;

    public final @NonNull AppCompatTextView noteView;

    public final @NonNull AppCompatTextView footerView;

    /**
     * Argument order here must line up with bind's call, and eight of the parameters are
     * AppCompatTextView, so an accidental swap would not be caught at compile time.
     */
    private ProfileCardBinding(
        @NonNull MaterialCardView rootView,
        @NonNull AppCompatImageView imageStart,
        @NonNull AppCompatImageView imageEnd,
        @NonNull ShapeableImageView avatarView,
        @NonNull RelativeLayout detailsLayout,
        @NonNull AppCompatTextView nameView,
        @NonNull AppCompatTextView titleView,
        @NonNull AppCompatTextView subtitleView,
        @NonNull AppCompatTextView dateView,
        @NonNull AppCompatTextView statusView,
        @NonNull AppCompatTextView amountView,
        @NonNull AppCompatTextView noteView,
        @NonNull AppCompatTextView footerView
    ) {
        this.rootView = rootView;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.avatarView = avatarView;
        this.detailsLayout = detailsLayout;
        this.nameView = nameView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.amountView = amountView;
        this.noteView = noteView;
        this.footerView = footerView;
    }

    /**
     * Narrowed to MaterialCardView so card-specific setters are available on the root.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * With attachToParent true the parent is required, since addView is called on it directly.
     */
    @NonNull
    public static ProfileCardBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // Inflating with attach false keeps attaching under this method's control, while parent
        // still supplies layout params.
        View root = inflater.inflate(LayoutRes.profileCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any View may be passed, but a non-ViewGroup has no children to search, so the first lookup
     * returns null and profileImageStart is named in the exception.
     */
    @NonNull
    public static ProfileCardBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block stands in for twelve nested ifs: each null check breaks out, skipping
        // the return.
        missingId: {
            id = ResourceIds.profileImageStart;
            AppCompatImageView imageStart = ViewBindings.findChildViewById(rootView, id);
            if (imageStart == null) {
                break missingId;
            }

            id = ResourceIds.profileImageEnd;
            AppCompatImageView imageEnd = ViewBindings.findChildViewById(rootView, id);
            if (imageEnd == null) {
                break missingId;
            }

            id = ResourceIds.profileAvatarView;
            ShapeableImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = ResourceIds.profileDetailsLayout;
            RelativeLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = ResourceIds.profileNameView;
            AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = ResourceIds.profileTitleView;
            AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = ResourceIds.profileSubtitleView;
            AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = ResourceIds.profileDateView;
            AppCompatTextView dateView = ViewBindings.findChildViewById(rootView, id);
            if (dateView == null) {
                break missingId;
            }

            id = ResourceIds.profileStatusView;
            AppCompatTextView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = ResourceIds.profileAmountView;
            AppCompatTextView amountView = ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }

            id = ResourceIds.profileNoteView;
            AppCompatTextView noteView = ViewBindings.findChildViewById(rootView, id);
            if (noteView == null) {
                break missingId;
            }

            id = ResourceIds.profileFooterView;
            AppCompatTextView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            // The cast to MaterialCardView runs only after all twelve children are found, so an
            // absent child is reported before a wrong root type.
            return new ProfileCardBinding(
                (MaterialCardView) rootView,
                imageStart,
                imageEnd,
                avatarView,
                detailsLayout,
                nameView,
                titleView,
                subtitleView,
                dateView,
                statusView,
                amountView,
                noteView,
                footerView
            );
        }
        // For example, if the first seven lookups succeed and dateView is null, id holds
        // profileDateView and the message ends with its resource name.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
