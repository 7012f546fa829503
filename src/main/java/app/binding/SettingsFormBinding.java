/*
 * Binds a layout rooted at a NestedScrollView by looking up thirty-eight child views by resource
 * ID and holding them in final public fields. inflate creates the root and passes it to bind, and
 * bind is the only caller of the private constructor, so every instance goes through the same
 * checks. The lookups follow the field declaration order, where option rows, section layouts and
 * one text view are interleaved, and the constructor parameters mirror that exact order. The first
 * ID that cannot be found ends the chain with a NullPointerException naming it. A successful
 * result therefore holds a non-null reference in every field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Final ViewBinding implementation whose instances are created only through bind, since the
 * constructor is private.
 */
public final class SettingsFormBinding implements ViewBinding {
    /**
     * The root is typed as NestedScrollView. bind casts the incoming view to this type only after
     * all thirty-eight children were found.
     */
    private final NestedScrollView rootView;

    /**
     * The three checkbox fields come first in declaration, constructor and lookup order. A missing
     * optionCheckBox1 is therefore reported before anything else is searched.
     */
    public final AppCompatCheckBox optionCheckBox1;

    public final AppCompatCheckBox optionCheckBox2;

    public final AppCompatCheckBox optionCheckBox3;

    /**
     * A single image view, fourth in lookup order after the three checkboxes.
     */
    public final AppCompatImageView settingsImage;

    /**
     * Nineteen RelativeLayout fields, optionRow1 through optionRow19, are not declared together:
     * section layouts and one text view sit among them. The constructor follows the same
     * interleaved order, so its parameter relativeLayoutN always lands in optionRowN.
     */
    public final RelativeLayout optionRow1;

    /**
     * The four LinearLayoutCompat fields sit between groups of rows: sectionLayout1 after
     * optionRow1, sectionLayout2 after optionRow3, sectionLayout3 after optionRow9 and
     * sectionLayout4 after optionRow12. bind checks them at those same positions.
     */
    public final LinearLayoutCompat sectionLayout1;

    public final RelativeLayout optionRow2;

    public final RelativeLayout optionRow3;

    public final LinearLayoutCompat sectionLayout2;

    public final RelativeLayout optionRow4;

    /**
     * settingsText1 sits between optionRow4 and optionRow5, apart from the other ten text fields
     * at the end. That makes it the eleventh lookup in bind, well ahead of settingsText2, which is
     * thirtieth.
     */
    public final AppCompatTextView settingsText1;

    public final RelativeLayout optionRow5;

    public final RelativeLayout optionRow6;

    public final RelativeLayout optionRow7;

    public final RelativeLayout optionRow8;

    public final RelativeLayout optionRow9;

    /**
     * The third section layout is checked only after optionRow5 through optionRow9 were found.
     */
    public final LinearLayoutCompat sectionLayout3;

    public final RelativeLayout optionRow10;

    public final RelativeLayout optionRow11;

    public final RelativeLayout optionRow12;

    public final LinearLayoutCompat sectionLayout4;

    public final RelativeLayout optionRow13;

    public final RelativeLayout optionRow14;

    public final RelativeLayout optionRow15;

    public final RelativeLayout optionRow16;

    public final RelativeLayout optionRow17;

    public final RelativeLayout optionRow18;

    public final RelativeLayout optionRow19;

    /**
     * settingsText2 through settingsText11 are the last ten fields and the last ten lookups. They
     * share one type, so only argument position keeps them apart in the constructor.
     */
    public final AppCompatTextView settingsText2;

    public final AppCompatTextView settingsText3;

    public final AppCompatTextView settingsText4;

    public final AppCompatTextView settingsText5;

    public final AppCompatTextView settingsText6;

    public final AppCompatTextView settingsText7;

    public final AppCompatTextView settingsText8;

    public final AppCompatTextView settingsText9;

    public final AppCompatTextView settingsText10;

    /**
     * settingsText11 is the thirty-eighth and final lookup, so its absence is reported only when
     * every other child exists.
     */
    public final AppCompatTextView settingsText11;

    /**
     * Takes the root plus thirty-eight children. RelativeLayout and AppCompatTextView parameters
     * repeat through the list, so a pair swapped in bind's call compiles without complaint and
     * silently attaches views to the wrong fields. Any change has to be made to the fields, these
     * parameters, the assignments and the call in bind together.
     */
    private SettingsFormBinding(NestedScrollView nestedScrollView, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, AppCompatCheckBox appCompatCheckBox3, AppCompatImageView appCompatImageView, RelativeLayout relativeLayout, LinearLayoutCompat linearLayoutCompat, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, LinearLayoutCompat linearLayoutCompat2, RelativeLayout relativeLayout4, AppCompatTextView appCompatTextView, RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7, RelativeLayout relativeLayout8, RelativeLayout relativeLayout9, LinearLayoutCompat linearLayoutCompat3, RelativeLayout relativeLayout10, RelativeLayout relativeLayout11, RelativeLayout relativeLayout12, LinearLayoutCompat linearLayoutCompat4, RelativeLayout relativeLayout13, RelativeLayout relativeLayout14, RelativeLayout relativeLayout15, RelativeLayout relativeLayout16, RelativeLayout relativeLayout17, RelativeLayout relativeLayout18, RelativeLayout relativeLayout19, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11) {
        // Assignments only. Nothing here checks for null, and the guarantee that every field is
        // set comes from bind.
        this.rootView = nestedScrollView;
        this.optionCheckBox1 = appCompatCheckBox;
        this.optionCheckBox2 = appCompatCheckBox2;
        this.optionCheckBox3 = appCompatCheckBox3;
        this.settingsImage = appCompatImageView;
        this.optionRow1 = relativeLayout;
        this.sectionLayout1 = linearLayoutCompat;
        this.optionRow2 = relativeLayout2;
        this.optionRow3 = relativeLayout3;
        this.sectionLayout2 = linearLayoutCompat2;
        this.optionRow4 = relativeLayout4;
        this.settingsText1 = appCompatTextView;
        this.optionRow5 = relativeLayout5;
        this.optionRow6 = relativeLayout6;
        this.optionRow7 = relativeLayout7;
        this.optionRow8 = relativeLayout8;
        this.optionRow9 = relativeLayout9;
        this.sectionLayout3 = linearLayoutCompat3;
        this.optionRow10 = relativeLayout10;
        this.optionRow11 = relativeLayout11;
        this.optionRow12 = relativeLayout12;
        this.sectionLayout4 = linearLayoutCompat4;
        this.optionRow13 = relativeLayout13;
        this.optionRow14 = relativeLayout14;
        this.optionRow15 = relativeLayout15;
        this.optionRow16 = relativeLayout16;
        this.optionRow17 = relativeLayout17;
        this.optionRow18 = relativeLayout18;
        this.optionRow19 = relativeLayout19;
        this.settingsText2 = appCompatTextView2;
        this.settingsText3 = appCompatTextView3;
        this.settingsText4 = appCompatTextView4;
        this.settingsText5 = appCompatTextView5;
        this.settingsText6 = appCompatTextView6;
        this.settingsText7 = appCompatTextView7;
        this.settingsText8 = appCompatTextView8;
        this.settingsText9 = appCompatTextView9;
        this.settingsText10 = appCompatTextView10;
        this.settingsText11 = appCompatTextView11;
    }

    /**
     * Builds the binding from an existing root, returning only after all thirty-eight children
     * were found. The view must be a NestedScrollView, or the cast on the success path throws
     * ClassCastException.
     */
    public static SettingsFormBinding bind(View view) {
        // relativeLayout is declared ahead of the chain and assigned at the optionRow1 step,
        // whereas every other local is declared at its own lookup. Its scope is wider, but it is
        // read only on the success path inside the nesting.
        RelativeLayout relativeLayout;
        // resourceId always holds the ID of the most recent lookup, so when the chain breaks it
        // names the view that was missing.
        int resourceId = ResourceIds.optionCheckBox1;
        // A null result means no view with this ID was found. A view found under the ID but of
        // another class fails with ClassCastException at this assignment instead.
        AppCompatCheckBox appCompatCheckBox = ViewBindings.findChildViewById(view, resourceId);
        // Every check nests the rest of the chain inside it, so the first null skips all later
        // lookups. If optionCheckBox2 is missing, for example, only two lookups run and the
        // message names optionCheckBox2.
        if (appCompatCheckBox != null) {
            resourceId = ResourceIds.optionCheckBox2;
            AppCompatCheckBox appCompatCheckBox2 = ViewBindings.findChildViewById(view, resourceId);
            if (appCompatCheckBox2 != null) {
                resourceId = ResourceIds.optionCheckBox3;
                AppCompatCheckBox appCompatCheckBox3 = ViewBindings.findChildViewById(view, resourceId);
                if (appCompatCheckBox3 != null) {
                    resourceId = ResourceIds.settingsImage;
                    AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, resourceId);
                    if (appCompatImageView != null) {
                        resourceId = ResourceIds.optionRow1;
                        // Assigns the variable declared above the chain instead of declaring a new
                        // one, so it stays visible at the constructor call below.
                        relativeLayout = ViewBindings.findChildViewById(view, resourceId);
                        if (relativeLayout != null) {
                            // sectionLayout1 is checked sixth, right after optionRow1, matching
                            // its place in the field list.
                            resourceId = ResourceIds.sectionLayout1;
                            LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(view, resourceId);
                            if (linearLayoutCompat != null) {
                                resourceId = ResourceIds.optionRow2;
                                RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, resourceId);
                                if (relativeLayout2 != null) {
                                    resourceId = ResourceIds.optionRow3;
                                    RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(view, resourceId);
                                    if (relativeLayout3 != null) {
                                        resourceId = ResourceIds.sectionLayout2;
                                        LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(view, resourceId);
                                        if (linearLayoutCompat2 != null) {
                                            resourceId = ResourceIds.optionRow4;
                                            RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(view, resourceId);
                                            if (relativeLayout4 != null) {
                                                // settingsText1 is checked eleventh, so a missing
                                                // settingsText1 is reported even when later text
                                                // views are missing too. If settingsText1 and
                                                // settingsText5 are both absent, the message names
                                                // settingsText1 only.
                                                resourceId = ResourceIds.settingsText1;
                                                AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, resourceId);
                                                if (appCompatTextView != null) {
                                                    resourceId = ResourceIds.optionRow5;
                                                    RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(view, resourceId);
                                                    if (relativeLayout5 != null) {
                                                        resourceId = ResourceIds.optionRow6;
                                                        RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(view, resourceId);
                                                        if (relativeLayout6 != null) {
                                                            resourceId = ResourceIds.optionRow7;
                                                            RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(view, resourceId);
                                                            if (relativeLayout7 != null) {
                                                                resourceId = ResourceIds.optionRow8;
                                                                RelativeLayout relativeLayout8 = ViewBindings.findChildViewById(view, resourceId);
                                                                if (relativeLayout8 != null) {
                                                                    resourceId = ResourceIds.optionRow9;
                                                                    RelativeLayout relativeLayout9 = ViewBindings.findChildViewById(view, resourceId);
                                                                    if (relativeLayout9 != null) {
                                                                        // Reached only after optionRow5 through optionRow9
                                                                        // were all found. sectionLayout3 is the eighteenth
                                                                        // lookup.
                                                                        resourceId = ResourceIds.sectionLayout3;
                                                                        LinearLayoutCompat linearLayoutCompat3 = ViewBindings.findChildViewById(view, resourceId);
                                                                        if (linearLayoutCompat3 != null) {
                                                                            resourceId = ResourceIds.optionRow10;
                                                                            RelativeLayout relativeLayout10 = ViewBindings.findChildViewById(view, resourceId);
                                                                            if (relativeLayout10 != null) {
                                                                                resourceId = ResourceIds.optionRow11;
                                                                                RelativeLayout relativeLayout11 = ViewBindings.findChildViewById(view, resourceId);
                                                                                if (relativeLayout11 != null) {
                                                                                    resourceId = ResourceIds.optionRow12;
                                                                                    RelativeLayout relativeLayout12 = ViewBindings.findChildViewById(view, resourceId);
                                                                                    if (relativeLayout12 != null) {
                                                                                        // sectionLayout4 is the twenty-second lookup.
                                                                                        // optionRow13 through optionRow19 follow it before
                                                                                        // the text block.
                                                                                        resourceId = ResourceIds.sectionLayout4;
                                                                                        LinearLayoutCompat linearLayoutCompat4 = ViewBindings.findChildViewById(view, resourceId);
                                                                                        if (linearLayoutCompat4 != null) {
                                                                                            resourceId = ResourceIds.optionRow13;
                                                                                            RelativeLayout relativeLayout13 = ViewBindings.findChildViewById(view, resourceId);
                                                                                            if (relativeLayout13 != null) {
                                                                                                resourceId = ResourceIds.optionRow14;
                                                                                                RelativeLayout relativeLayout14 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                if (relativeLayout14 != null) {
                                                                                                    resourceId = ResourceIds.optionRow15;
                                                                                                    RelativeLayout relativeLayout15 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                    if (relativeLayout15 != null) {
                                                                                                        resourceId = ResourceIds.optionRow16;
                                                                                                        RelativeLayout relativeLayout16 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                        if (relativeLayout16 != null) {
                                                                                                            resourceId = ResourceIds.optionRow17;
                                                                                                            RelativeLayout relativeLayout17 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                            if (relativeLayout17 != null) {
                                                                                                                resourceId = ResourceIds.optionRow18;
                                                                                                                RelativeLayout relativeLayout18 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                                if (relativeLayout18 != null) {
                                                                                                                    // optionRow19 closes the run of rows. The chain then
                                                                                                                    // checks the remaining ten text views in numeric
                                                                                                                    // order.
                                                                                                                    resourceId = ResourceIds.optionRow19;
                                                                                                                    RelativeLayout relativeLayout19 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                                    if (relativeLayout19 != null) {
                                                                                                                        // settingsText2 opens the final block of text
                                                                                                                        // lookups. These ten results fill the last ten
                                                                                                                        // constructor arguments in the same order.
                                                                                                                        resourceId = ResourceIds.settingsText2;
                                                                                                                        AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                                        if (appCompatTextView2 != null) {
                                                                                                                            resourceId = ResourceIds.settingsText3;
                                                                                                                            AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                                            if (appCompatTextView3 != null) {
                                                                                                                                resourceId = ResourceIds.settingsText4;
                                                                                                                                AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                                                if (appCompatTextView4 != null) {
                                                                                                                                    resourceId = ResourceIds.settingsText5;
                                                                                                                                    AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                                                    if (appCompatTextView5 != null) {
                                                                                                                                        resourceId = ResourceIds.settingsText6;
                                                                                                                                        AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                                                        if (appCompatTextView6 != null) {
                                                                                                                                            resourceId = ResourceIds.settingsText7;
                                                                                                                                            AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                                                            if (appCompatTextView7 != null) {
                                                                                                                                                resourceId = ResourceIds.settingsText8;
                                                                                                                                                AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                                                                if (appCompatTextView8 != null) {
                                                                                                                                                    resourceId = ResourceIds.settingsText9;
                                                                                                                                                    AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                                                                    if (appCompatTextView9 != null) {
                                                                                                                                                        resourceId = ResourceIds.settingsText10;
                                                                                                                                                        AppCompatTextView appCompatTextView10 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                                                                        if (appCompatTextView10 != null) {
                                                                                                                                                            // The thirty-eighth lookup, and the only one whose
                                                                                                                                                            // success leads straight to construction.
                                                                                                                                                            resourceId = ResourceIds.settingsText11;
                                                                                                                                                            AppCompatTextView appCompatTextView11 = ViewBindings.findChildViewById(view, resourceId);
                                                                                                                                                            if (appCompatTextView11 != null) {
                                                                                                                                                                // Runs only when every lookup succeeded. The cast to
                                                                                                                                                                // NestedScrollView comes after the child search, and
                                                                                                                                                                // the argument order must match the constructor
                                                                                                                                                                // exactly, including the interleaved section layouts
                                                                                                                                                                // and settingsText1.
                                                                                                                                                                return new SettingsFormBinding((NestedScrollView) view, appCompatCheckBox, appCompatCheckBox2, appCompatCheckBox3, appCompatImageView, relativeLayout, linearLayoutCompat, relativeLayout2, relativeLayout3, linearLayoutCompat2, relativeLayout4, appCompatTextView, relativeLayout5, relativeLayout6, relativeLayout7, relativeLayout8, relativeLayout9, linearLayoutCompat3, relativeLayout10, relativeLayout11, relativeLayout12, linearLayoutCompat4, relativeLayout13, relativeLayout14, relativeLayout15, relativeLayout16, relativeLayout17, relativeLayout18, relativeLayout19, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10, appCompatTextView11);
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
                    }
                }
            }
        }
        // Reached only after some lookup returned null. resourceId holds that failed ID, and
        // getResourceName expands it into the full resource name for the message.
        String resourceName = view.getResources().getResourceName(resourceId);
        // The error text is the fixed prefix followed by the resolved name, which points directly
        // at the first view missing in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Creates the layout and binds it. When z is true the root is also added to viewGroup, so
     * viewGroup must then be non-null.
     */
    public static SettingsFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the call returns the new NestedScrollView itself, with
        // viewGroup used only to build its layout params.
        View inflate = layoutInflater.inflate(LayoutRes.settingsForm, viewGroup, false);
        // Attaching is done by hand before binding, so the root is already in viewGroup by the
        // time bind might throw for a missing child.
        if (z) {
            viewGroup.addView(inflate);
        }
        // The freshly inflated root goes through bind, so this path gives the same non-null
        // guarantee as calling bind directly.
        return bind(inflate);
    }

    /**
     * Covariant override of ViewBinding's getRoot that narrows the return type to
     * NestedScrollView.
     */
    @Override
    public NestedScrollView getRoot() {
        // Returns the root stored at construction. No lookup happens here, and the value never
        // changes for the life of the binding.
        return this.rootView;
    }
}
