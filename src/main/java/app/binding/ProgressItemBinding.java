/*
 * Wraps an inflated layout whose root is a RelativeLayout, looking up thirty-four child views by
 * resource ID once and keeping them in final fields, so callers reach them directly instead of
 * searching the view tree each time. Every instance comes from bind: callers either pass an
 * existing root to bind or call inflate, which creates the root and then hands it to bind. bind
 * checks the views in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find, so a finished binding never holds a null field. The fields are set only in the
 * private constructor and never change afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot. The class is final and its constructor private, which leaves bind as the only way to
 * create an instance.
 */
public final class ProgressItemBinding implements ViewBinding {
    /**
     * Private and typed as RelativeLayout. It is the same object bind received and cast once, and
     * getRoot returns it without any further lookup.
     */
    private final RelativeLayout rootView;

    /**
     * Every public field below is final and non-null once construction finishes, because bind
     * never reaches the constructor while any lookup has returned null.
     */
    public final AppCompatButton actionButton;

    /**
     * The eight image fields are matched to constructor arguments purely by position, as are the
     * indicator, layout and text groups that follow: the Nth image parameter becomes
     * progressImageN. All eight share one type, so arguments reordered in bind would attach views
     * to the wrong fields without any compile error.
     */
    public final AppCompatImageView progressImage1;

    public final AppCompatImageView progressImage2;

    public final AppCompatImageView progressImage3;

    public final AppCompatImageView progressImage4;

    public final AppCompatImageView progressImage5;

    public final AppCompatImageView progressImage6;

    public final AppCompatImageView progressImage7;

    public final AppCompatImageView progressImage8;

    /**
     * Material CircularProgressIndicator views. bind looks these eight up only after all eight
     * images were found, so a missing indicator is reported only when every image exists.
     */
    public final CircularProgressIndicator progressIndicator1;

    public final CircularProgressIndicator progressIndicator2;

    public final CircularProgressIndicator progressIndicator3;

    public final CircularProgressIndicator progressIndicator4;

    public final CircularProgressIndicator progressIndicator5;

    public final CircularProgressIndicator progressIndicator6;

    public final CircularProgressIndicator progressIndicator7;

    public final CircularProgressIndicator progressIndicator8;

    /**
     * LinearLayoutCompat containers found by ID like the rest. The binding stores the references
     * only and does not change their children, visibility or layout.
     */
    public final LinearLayoutCompat progressLayout1;

    public final LinearLayoutCompat progressLayout2;

    public final LinearLayoutCompat progressLayout3;

    public final LinearLayoutCompat progressLayout4;

    public final LinearLayoutCompat progressLayout5;

    public final LinearLayoutCompat progressLayout6;

    public final LinearLayoutCompat progressLayout7;

    public final LinearLayoutCompat progressLayout8;

    /**
     * Nine AppCompatTextView fields share one type: progressText1 through progressText8, then
     * statusText. The constructor tells them apart only by argument position, and the ninth text
     * argument is statusText.
     */
    public final AppCompatTextView progressText1;

    public final AppCompatTextView progressText2;

    public final AppCompatTextView progressText3;

    public final AppCompatTextView progressText4;

    public final AppCompatTextView progressText5;

    public final AppCompatTextView progressText6;

    public final AppCompatTextView progressText7;

    public final AppCompatTextView progressText8;

    /**
     * statusText is the last ID checked in bind, so it is looked up only after the other
     * thirty-three views were found.
     */
    public final AppCompatTextView statusText;

    /**
     * Takes the root plus thirty-four children in exactly the order bind passes them. Java matches
     * arguments by position and many neighbouring parameters share a type, so adding or removing a
     * view means changing the field list, this parameter list, the assignments and the call in
     * bind together.
     */
    private ProgressItemBinding(RelativeLayout relativeLayout, AppCompatButton appCompatButton, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, CircularProgressIndicator circularProgressIndicator, CircularProgressIndicator circularProgressIndicator2, CircularProgressIndicator circularProgressIndicator3, CircularProgressIndicator circularProgressIndicator4, CircularProgressIndicator circularProgressIndicator5, CircularProgressIndicator circularProgressIndicator6, CircularProgressIndicator circularProgressIndicator7, CircularProgressIndicator circularProgressIndicator8, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, LinearLayoutCompat linearLayoutCompat4, LinearLayoutCompat linearLayoutCompat5, LinearLayoutCompat linearLayoutCompat6, LinearLayoutCompat linearLayoutCompat7, LinearLayoutCompat linearLayoutCompat8, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9) {
        // Plain assignments with no checks. The non-null guarantee comes entirely from bind, and
        // keeping the constructor private stops other code from building a binding that skips
        // those checks.
        this.rootView = relativeLayout;
        this.actionButton = appCompatButton;
        this.progressImage1 = appCompatImageView;
        this.progressImage2 = appCompatImageView2;
        this.progressImage3 = appCompatImageView3;
        this.progressImage4 = appCompatImageView4;
        this.progressImage5 = appCompatImageView5;
        this.progressImage6 = appCompatImageView6;
        this.progressImage7 = appCompatImageView7;
        this.progressImage8 = appCompatImageView8;
        this.progressIndicator1 = circularProgressIndicator;
        this.progressIndicator2 = circularProgressIndicator2;
        this.progressIndicator3 = circularProgressIndicator3;
        this.progressIndicator4 = circularProgressIndicator4;
        this.progressIndicator5 = circularProgressIndicator5;
        this.progressIndicator6 = circularProgressIndicator6;
        this.progressIndicator7 = circularProgressIndicator7;
        this.progressIndicator8 = circularProgressIndicator8;
        this.progressLayout1 = linearLayoutCompat;
        this.progressLayout2 = linearLayoutCompat2;
        this.progressLayout3 = linearLayoutCompat3;
        this.progressLayout4 = linearLayoutCompat4;
        this.progressLayout5 = linearLayoutCompat5;
        this.progressLayout6 = linearLayoutCompat6;
        this.progressLayout7 = linearLayoutCompat7;
        this.progressLayout8 = linearLayoutCompat8;
        this.progressText1 = appCompatTextView;
        this.progressText2 = appCompatTextView2;
        this.progressText3 = appCompatTextView3;
        this.progressText4 = appCompatTextView4;
        this.progressText5 = appCompatTextView5;
        this.progressText6 = appCompatTextView6;
        this.progressText7 = appCompatTextView7;
        this.progressText8 = appCompatTextView8;
        this.statusText = appCompatTextView9;
    }

    /**
     * Resolves each required child under the given root and builds the binding. It returns
     * normally only when all thirty-four lookups succeed and throws otherwise. The view must be
     * the RelativeLayout root of the expected layout, because the final cast fails with
     * ClassCastException for any other type.
     */
    public static ProgressItemBinding bind(View view) {
        // resourceId is reassigned just before every lookup. When a lookup fails and control falls
        // out of the nested ifs, it still holds the ID that was not found, and the throw at the
        // bottom relies on that.
        int resourceId = ResourceIds.actionButton;
        // findChildViewById returns null when no matching view is found. Its generic result is
        // inferred from the variable type, so a view with this ID but a different class would
        // raise ClassCastException here instead of the missing-view error.
        AppCompatButton appCompatButton = ViewBindings.findChildViewById(view, resourceId);
        // Each null check wraps the next lookup, so the first miss skips every later lookup and
        // falls straight through to the throw. For example, if progressImage3 is absent, the
        // search stops after the third image, and no indicator, layout or text is searched.
        if (appCompatButton != null) {
            resourceId = ResourceIds.progressImage1;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, resourceId);
            if (appCompatImageView != null) {
                resourceId = ResourceIds.progressImage2;
                AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(view, resourceId);
                if (appCompatImageView2 != null) {
                    resourceId = ResourceIds.progressImage3;
                    AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(view, resourceId);
                    if (appCompatImageView3 != null) {
                        resourceId = ResourceIds.progressImage4;
                        AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(view, resourceId);
                        if (appCompatImageView4 != null) {
                            resourceId = ResourceIds.progressImage5;
                            AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(view, resourceId);
                            if (appCompatImageView5 != null) {
                                resourceId = ResourceIds.progressImage6;
                                AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(view, resourceId);
                                if (appCompatImageView6 != null) {
                                    resourceId = ResourceIds.progressImage7;
                                    AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(view, resourceId);
                                    if (appCompatImageView7 != null) {
                                        resourceId = ResourceIds.progressImage8;
                                        AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(view, resourceId);
                                        if (appCompatImageView8 != null) {
                                            // All eight images were found by this point. The chain
                                            // moves on to the indicators, still in the same order
                                            // as the fields and constructor parameters.
                                            resourceId = ResourceIds.progressIndicator1;
                                            CircularProgressIndicator circularProgressIndicator = ViewBindings.findChildViewById(view, resourceId);
                                            if (circularProgressIndicator != null) {
                                                resourceId = ResourceIds.progressIndicator2;
                                                CircularProgressIndicator circularProgressIndicator2 = ViewBindings.findChildViewById(view, resourceId);
                                                if (circularProgressIndicator2 != null) {
                                                    resourceId = ResourceIds.progressIndicator3;
                                                    CircularProgressIndicator circularProgressIndicator3 = ViewBindings.findChildViewById(view, resourceId);
                                                    if (circularProgressIndicator3 != null) {
                                                        resourceId = ResourceIds.progressIndicator4;
                                                        CircularProgressIndicator circularProgressIndicator4 = ViewBindings.findChildViewById(view, resourceId);
                                                        if (circularProgressIndicator4 != null) {
                                                            resourceId = ResourceIds.progressIndicator5;
                                                            CircularProgressIndicator circularProgressIndicator5 = ViewBindings.findChildViewById(view, resourceId);
                                                            if (circularProgressIndicator5 != null) {
                                                                resourceId = ResourceIds.progressIndicator6;
                                                                CircularProgressIndicator circularProgressIndicator6 = ViewBindings.findChildViewById(view, resourceId);
                                                                if (circularProgressIndicator6 != null) {
                                                                    resourceId = ResourceIds.progressIndicator7;
                                                                    CircularProgressIndicator circularProgressIndicator7 = ViewBindings.findChildViewById(view, resourceId);
                                                                    if (circularProgressIndicator7 != null) {
                                                                        resourceId = ResourceIds.progressIndicator8;
                                                                        CircularProgressIndicator circularProgressIndicator8 = ViewBindings.findChildViewById(view, resourceId);
                                                                        if (circularProgressIndicator8 != null) {
                                                                            // The eight layouts come after the indicators. A
                                                                            // missing layout is reported only when the button,
                                                                            // every image and every indicator exist, so the
                                                                            // error names the earliest gap in this order, never
                                                                            // a list of all gaps.
                                                                            resourceId = ResourceIds.progressLayout1;
                                                                            LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(view, resourceId);
                                                                            if (linearLayoutCompat != null) {
                                                                                resourceId = ResourceIds.progressLayout2;
                                                                                LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(view, resourceId);
                                                                                if (linearLayoutCompat2 != null) {
                                                                                    resourceId = ResourceIds.progressLayout3;
                                                                                    LinearLayoutCompat linearLayoutCompat3 = ViewBindings.findChildViewById(view, resourceId);
                                                                                    if (linearLayoutCompat3 != null) {
                                                                                        resourceId = ResourceIds.progressLayout4;
                                                                                        LinearLayoutCompat linearLayoutCompat4 = ViewBindings.findChildViewById(view, resourceId);
                                                                                        if (linearLayoutCompat4 != null) {
                                                                                            resourceId = ResourceIds.progressLayout5;
                                                                                            LinearLayoutCompat linearLayoutCompat5 = ViewBindings.findChildViewById(view, resourceId);
                                                                                            if (linearLayoutCompat5 != null) {
                                                                                                resourceId = ResourceIds.progressLayout6;
                                                                                                LinearLayoutCompat linearLayoutCompat6 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                if (linearLayoutCompat6 != null) {
                                                                                                    resourceId = ResourceIds.progressLayout7;
                                                                                                    LinearLayoutCompat linearLayoutCompat7 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                    if (linearLayoutCompat7 != null) {
                                                                                                        resourceId = ResourceIds.progressLayout8;
                                                                                                        LinearLayoutCompat linearLayoutCompat8 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                        if (linearLayoutCompat8 != null) {
                                                                                                            // Text lookups start here. progressText1 through
                                                                                                            // progressText8 fill the first eight text parameters
                                                                                                            // in order.
                                                                                                            resourceId = ResourceIds.progressText1;
                                                                                                            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, resourceId);
                                                                                                            if (appCompatTextView != null) {
                                                                                                                resourceId = ResourceIds.progressText2;
                                                                                                                AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                                if (appCompatTextView2 != null) {
                                                                                                                    resourceId = ResourceIds.progressText3;
                                                                                                                    AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                                    if (appCompatTextView3 != null) {
                                                                                                                        resourceId = ResourceIds.progressText4;
                                                                                                                        AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                                        if (appCompatTextView4 != null) {
                                                                                                                            resourceId = ResourceIds.progressText5;
                                                                                                                            AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                                            if (appCompatTextView5 != null) {
                                                                                                                                resourceId = ResourceIds.progressText6;
                                                                                                                                AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                                                if (appCompatTextView6 != null) {
                                                                                                                                    resourceId = ResourceIds.progressText7;
                                                                                                                                    AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                                                    if (appCompatTextView7 != null) {
                                                                                                                                        resourceId = ResourceIds.progressText8;
                                                                                                                                        AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                                                        if (appCompatTextView8 != null) {
                                                                                                                                            // statusText is looked up last and becomes the final
                                                                                                                                            // constructor argument.
                                                                                                                                            resourceId = ResourceIds.statusText;
                                                                                                                                            AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                                                            if (appCompatTextView9 != null) {
                                                                                                                                                // Every lookup succeeded. The root is cast to
                                                                                                                                                // RelativeLayout only here, after its children were
                                                                                                                                                // found, so a root of another type whose children
                                                                                                                                                // happen to match still fails, with
                                                                                                                                                // ClassCastException. The argument order must mirror
                                                                                                                                                // the constructor's parameter list exactly.
                                                                                                                                                return new ProgressItemBinding((RelativeLayout) view, appCompatButton, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatImageView8, circularProgressIndicator, circularProgressIndicator2, circularProgressIndicator3, circularProgressIndicator4, circularProgressIndicator5, circularProgressIndicator6, circularProgressIndicator7, circularProgressIndicator8, linearLayoutCompat, linearLayoutCompat2, linearLayoutCompat3, linearLayoutCompat4, linearLayoutCompat5, linearLayoutCompat6, linearLayoutCompat7, linearLayoutCompat8, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, because the success path returns from
        // inside the nesting. resourceId still holds the ID of that lookup, and getResourceName
        // turns it into the full resource name used in the message.
        String resourceName = view.getResources().getResourceName(resourceId);
        // The message is the fixed prefix joined to the resolved name. The missing view is
        // therefore reported when bind runs, not later as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates the layout and binds it. z decides whether the new root is also added to viewGroup,
     * and when z is true viewGroup must be non-null because addView is called on it.
     */
    public static ProgressItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // With attachToRoot set to false, LayoutInflater uses viewGroup, when one is given, only
        // to build the root's layout params. It returns the new root itself rather than the
        // parent, and that root is the view bind needs.
        View inflate = layoutInflater.inflate(LayoutRes.progressItem, viewGroup, false);
        // Attaching happens before bind runs. If a child is missing, the exception is thrown after
        // the root has already been added to viewGroup.
        if (z) {
            viewGroup.addView(inflate);
        }
        // The inflated root goes through the same checks as a view supplied by a caller, so both
        // entry points give the same non-null guarantee.
        return bind(inflate);
    }

    /**
     * Overrides ViewBinding's getRoot with the narrower RelativeLayout return type, a covariant
     * override, so callers holding this class need no cast.
     */
    @Override
    public RelativeLayout getRoot() {
        // Returns the stored root without a lookup. It is the exact view that was passed to bind
        // or created by inflate.
        return this.rootView;
    }
}
