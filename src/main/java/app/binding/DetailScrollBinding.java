/*
 * Binds the detail scroll layout: a NestedScrollView root holding six RelativeLayout rows and six
 * AppCompatTextView labels, one row and one label each for name, email, phone, address, notes and
 * tags. inflate creates the layout from LayoutRes.detailScroll, may add it to a parent, and passes
 * it to bind. bind resolves all twelve children before it constructs the holder. If any child is
 * missing, no binding is returned and an exception names the absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class DetailScrollBinding implements ViewBinding {
    /**
     * Rows are public final and set once in the constructor, so callers read them directly; none
     * is null in a constructed instance, because bind returns only after every lookup succeeded.
     */
    public final RelativeLayout nameRow;
    public final RelativeLayout emailRow;
    public final RelativeLayout phoneRow;
    public final RelativeLayout addressRow;
    public final RelativeLayout notesRow;
    public final RelativeLayout tagsRow;
    /**
     * Labels are looked up after all six rows, so a layout missing both a row and a label reports
     * the row.
     */
    public final AppCompatTextView nameLabel;
    public final AppCompatTextView emailLabel;
    public final AppCompatTextView phoneLabel;
    public final AppCompatTextView addressLabel;
    public final AppCompatTextView notesLabel;
    public final AppCompatTextView tagsLabel;

    /**
     * Kept private and exposed through getRoot; it is the very view passed to bind, cast to
     * NestedScrollView.
     */
    private final NestedScrollView root;

    private DetailScrollBinding(NestedScrollView root, RelativeLayout nameRow, RelativeLayout emailRow, RelativeLayout phoneRow, RelativeLayout addressRow, RelativeLayout notesRow, RelativeLayout tagsRow, AppCompatTextView nameLabel, AppCompatTextView emailLabel, AppCompatTextView phoneLabel, AppCompatTextView addressLabel, AppCompatTextView notesLabel, AppCompatTextView tagsLabel) {
        this.root = root;
        this.nameRow = nameRow;
        this.emailRow = emailRow;
        this.phoneRow = phoneRow;
        this.addressRow = addressRow;
        this.notesRow = notesRow;
        this.tagsRow = tagsRow;
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.addressLabel = addressLabel;
        this.notesLabel = notesLabel;
        this.tagsLabel = tagsLabel;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.root;
    }

    public static DetailScrollBinding inflate(LayoutInflater layoutInflater) {
        // Convenience form that creates the view with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    public static DetailScrollBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The layout is always inflated unattached; when attachToRoot is true it is added with
        // addView afterwards, which requires a non-null viewGroup.
        View view = layoutInflater.inflate(LayoutRes.detailScroll, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static DetailScrollBinding bind(View view) {
        // Lookups run in a fixed order, the six rows and then the six labels, each nested inside
        // the success of the one before, so the search stops at the first missing child.
        int nameRow = ResourceIds.nameRow;
        RelativeLayout nameRowRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, nameRow);

        if ((nameRowRelativeLayout != null)) {
            int emailRow = ResourceIds.emailRow;
            RelativeLayout emailRowRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, emailRow);

            if ((emailRowRelativeLayout != null)) {
                int phoneRow = ResourceIds.phoneRow;
                RelativeLayout phoneRowRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, phoneRow);

                if ((phoneRowRelativeLayout != null)) {
                    int addressRow = ResourceIds.addressRow;
                    RelativeLayout addressRowRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, addressRow);

                    if ((addressRowRelativeLayout != null)) {
                        int notesRow = ResourceIds.notesRow;
                        RelativeLayout notesRowRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, notesRow);

                        if ((notesRowRelativeLayout != null)) {
                            int tagsRow = ResourceIds.tagsRow;
                            RelativeLayout tagsRowRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, tagsRow);

                            if ((tagsRowRelativeLayout != null)) {
                                int nameLabel = ResourceIds.nameLabel;
                                AppCompatTextView nameLabelText = (AppCompatTextView) ViewBindings.findChildViewById(view, nameLabel);

                                if ((nameLabelText != null)) {
                                    int emailLabel = ResourceIds.emailLabel;
                                    AppCompatTextView emailLabelText = (AppCompatTextView) ViewBindings.findChildViewById(view, emailLabel);

                                    if ((emailLabelText != null)) {
                                        int phoneLabel = ResourceIds.phoneLabel;
                                        AppCompatTextView phoneLabelText = (AppCompatTextView) ViewBindings.findChildViewById(view, phoneLabel);

                                        if ((phoneLabelText != null)) {
                                            int addressLabel = ResourceIds.addressLabel;
                                            AppCompatTextView addressLabelText = (AppCompatTextView) ViewBindings.findChildViewById(view, addressLabel);

                                            if ((addressLabelText != null)) {
                                                int notesLabel = ResourceIds.notesLabel;
                                                AppCompatTextView notesLabelText = (AppCompatTextView) ViewBindings.findChildViewById(view, notesLabel);

                                                if ((notesLabelText != null)) {
                                                    int tagsLabel = ResourceIds.tagsLabel;
                                                    AppCompatTextView tagsLabelText = (AppCompatTextView) ViewBindings.findChildViewById(view, tagsLabel);

                                                    if ((tagsLabelText != null)) {
                                                        // Reached only when all twelve lookups are non-null;
                                                        // the root cast throws ClassCastException if view is
                                                        // not a NestedScrollView.
                                                        return new DetailScrollBinding((NestedScrollView) view, nameRowRelativeLayout, emailRowRelativeLayout, phoneRowRelativeLayout, addressRowRelativeLayout, notesRowRelativeLayout, tagsRowRelativeLayout, nameLabelText, emailLabelText, phoneLabelText, addressLabelText, notesLabelText, tagsLabelText);
                                                    }

                                                    // From here outward, each branch copies the id whose
                                                    // lookup failed into nameRow, which then serves as
                                                    // the id to report; here only tagsLabel was missing.
                                                    nameRow = tagsLabel;
                                                } else {
                                                    // Example: all rows and the name, email, phone and
                                                    // address labels found but notesLabel missing, so
                                                    // nameRow becomes ResourceIds.notesLabel and the
                                                    // message names that resource.
                                                    nameRow = notesLabel;
                                                }
                                            } else {
                                                nameRow = addressLabel;
                                            }
                                        } else {
                                            nameRow = phoneLabel;
                                        }
                                    } else {
                                        nameRow = emailLabel;
                                    }
                                } else {
                                    nameRow = nameLabel;
                                }
                            } else {
                                nameRow = tagsRow;
                            }
                        } else {
                            nameRow = notesRow;
                        }
                    } else {
                        nameRow = addressRow;
                    }
                } else {
                    nameRow = phoneRow;
                }
            } else {
                nameRow = emailRow;
            }
        }

        // If the very first lookup fails, nameRow still holds ResourceIds.nameRow, so that case
        // needs no branch of its own.
        String resourceName = view.getResources().getResourceName(nameRow);
        // The failure is reported as a NullPointerException whose message is the fixed prefix
        // joined with the full resource name returned by getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
