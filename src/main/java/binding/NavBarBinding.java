/*
 * Wraps an inflated view tree whose root is a LinearLayoutCompat and holds a typed reference to
 * each of its 82 required child views: one button, 13 image views, 17 nested LinearLayoutCompat
 * rows, 17 linear progress indicators, three value text views and 31 caption text views. The
 * static bind method is the only way to get an instance. It looks the children up one by one in a
 * fixed order. At the first absent child it throws a NullPointerException naming that view's
 * resource; otherwise it passes every reference to the private constructor. Callers then read the
 * public final fields directly and reach the root through getRoot.
 */
package binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.res.ResourceIds;

/**
 * ViewBinding for a layout whose root is a {@link LinearLayoutCompat}.
 */
public final class NavBarBinding implements ViewBinding {

    /**
     * Root of the bound tree, set from the view passed to bind after that view is cast to
     * LinearLayoutCompat. It is private, so callers reach it only through getRoot, which returns
     * this same instance on every call rather than looking it up again.
     */
    private final LinearLayoutCompat rootView;

    /**
     * Button found under the root by ResourceIds.actionButton. It is the first lookup bind
     * performs, so a tree missing it is reported by this id before any other child is checked.
     * Like every public field here it is final and never null, because the constructor is only
     * reached after all the null checks in bind pass.
     */
    public final AppCompatButton actionButton;

    /**
     * Thirteen image views, icon1 through icon13, each bound from the ResourceIds entry of the
     * same name. The numeric suffix only sets the order bind looks them up in. Nothing in this
     * class ties an icon to a particular row or caption.
     */
    public final AppCompatImageView icon1;
    public final AppCompatImageView icon2;
    public final AppCompatImageView icon3;
    public final AppCompatImageView icon4;
    public final AppCompatImageView icon5;
    public final AppCompatImageView icon6;
    public final AppCompatImageView icon7;
    public final AppCompatImageView icon8;
    public final AppCompatImageView icon9;
    public final AppCompatImageView icon10;
    public final AppCompatImageView icon11;
    public final AppCompatImageView icon12;
    public final AppCompatImageView icon13;

    /**
     * Seventeen LinearLayoutCompat containers found below the root. They share the root's type, so
     * the declared types alone do not tell them apart from it or from each other; only the
     * ResourceIds entry bind uses for each one does.
     */
    public final LinearLayoutCompat row1;
    public final LinearLayoutCompat row2;
    public final LinearLayoutCompat row3;
    public final LinearLayoutCompat row4;
    public final LinearLayoutCompat row5;
    public final LinearLayoutCompat row6;
    public final LinearLayoutCompat row7;
    public final LinearLayoutCompat row8;
    public final LinearLayoutCompat row9;
    public final LinearLayoutCompat row10;
    public final LinearLayoutCompat row11;
    public final LinearLayoutCompat row12;
    public final LinearLayoutCompat row13;
    public final LinearLayoutCompat row14;
    public final LinearLayoutCompat row15;
    public final LinearLayoutCompat row16;
    public final LinearLayoutCompat row17;

    /**
     * Seventeen Material LinearProgressIndicator views, the same count as the rows. The class only
     * holds the references and sets no progress, visibility or style, so any link between
     * progressBarN and rowN is outside what bind checks.
     */
    public final LinearProgressIndicator progressBar1;
    public final LinearProgressIndicator progressBar2;
    public final LinearProgressIndicator progressBar3;
    public final LinearProgressIndicator progressBar4;
    public final LinearProgressIndicator progressBar5;
    public final LinearProgressIndicator progressBar6;
    public final LinearProgressIndicator progressBar7;
    public final LinearProgressIndicator progressBar8;
    public final LinearProgressIndicator progressBar9;
    public final LinearProgressIndicator progressBar10;
    public final LinearProgressIndicator progressBar11;
    public final LinearProgressIndicator progressBar12;
    public final LinearProgressIndicator progressBar13;
    public final LinearProgressIndicator progressBar14;
    public final LinearProgressIndicator progressBar15;
    public final LinearProgressIndicator progressBar16;
    public final LinearProgressIndicator progressBar17;

    /**
     * Three text views named valueX, valueY and valueZ, looked up after the progress bars and
     * before the captions. The binding holds them only as references and writes no text to them.
     */
    public final AppCompatTextView valueX;
    public final AppCompatTextView valueY;
    public final AppCompatTextView valueZ;

    /**
     * Thirty-one caption text views, the largest group and the last one looked up. A missing
     * caption is therefore only reported when every button, icon, row, progress bar and value view
     * before it was found. The constructor takes these views positionally in this same order, so
     * inserting a view in the middle means shifting the parameter list and the call in bind
     * together.
     */
    public final AppCompatTextView caption1;
    public final AppCompatTextView caption2;
    public final AppCompatTextView caption3;
    public final AppCompatTextView caption4;
    public final AppCompatTextView caption5;
    public final AppCompatTextView caption6;
    public final AppCompatTextView caption7;
    public final AppCompatTextView caption8;
    public final AppCompatTextView caption9;
    public final AppCompatTextView caption10;
    public final AppCompatTextView caption11;
    public final AppCompatTextView caption12;
    public final AppCompatTextView caption13;
    public final AppCompatTextView caption14;
    public final AppCompatTextView caption15;
    public final AppCompatTextView caption16;
    public final AppCompatTextView caption17;
    public final AppCompatTextView caption18;
    public final AppCompatTextView caption19;
    public final AppCompatTextView caption20;
    public final AppCompatTextView caption21;
    public final AppCompatTextView caption22;
    public final AppCompatTextView caption23;
    public final AppCompatTextView caption24;
    public final AppCompatTextView caption25;
    public final AppCompatTextView caption26;
    public final AppCompatTextView caption27;
    public final AppCompatTextView caption28;
    public final AppCompatTextView caption29;
    public final AppCompatTextView caption30;
    public final AppCompatTextView caption31;

    /**
     * Private and reached only from bind, after every lookup has produced a non-null reference. It
     * does no checks of its own and simply stores the 83 arguments. All parameters are positional
     * and many share a type, so swapping two of the same type, for example caption4 and caption5,
     * still compiles but binds the wrong views. The parameter order must match the argument order
     * in bind's return statement exactly.
     */
    private NavBarBinding(
            LinearLayoutCompat rootView,
            AppCompatButton actionButton,
            AppCompatImageView icon1,
            AppCompatImageView icon2,
            AppCompatImageView icon3,
            AppCompatImageView icon4,
            AppCompatImageView icon5,
            AppCompatImageView icon6,
            AppCompatImageView icon7,
            AppCompatImageView icon8,
            AppCompatImageView icon9,
            AppCompatImageView icon10,
            AppCompatImageView icon11,
            AppCompatImageView icon12,
            AppCompatImageView icon13,
            LinearLayoutCompat row1,
            LinearLayoutCompat row2,
            LinearLayoutCompat row3,
            LinearLayoutCompat row4,
            LinearLayoutCompat row5,
            LinearLayoutCompat row6,
            LinearLayoutCompat row7,
            LinearLayoutCompat row8,
            LinearLayoutCompat row9,
            LinearLayoutCompat row10,
            LinearLayoutCompat row11,
            LinearLayoutCompat row12,
            LinearLayoutCompat row13,
            LinearLayoutCompat row14,
            LinearLayoutCompat row15,
            LinearLayoutCompat row16,
            LinearLayoutCompat row17,
            LinearProgressIndicator progressBar1,
            LinearProgressIndicator progressBar2,
            LinearProgressIndicator progressBar3,
            LinearProgressIndicator progressBar4,
            LinearProgressIndicator progressBar5,
            LinearProgressIndicator progressBar6,
            LinearProgressIndicator progressBar7,
            LinearProgressIndicator progressBar8,
            LinearProgressIndicator progressBar9,
            LinearProgressIndicator progressBar10,
            LinearProgressIndicator progressBar11,
            LinearProgressIndicator progressBar12,
            LinearProgressIndicator progressBar13,
            LinearProgressIndicator progressBar14,
            LinearProgressIndicator progressBar15,
            LinearProgressIndicator progressBar16,
            LinearProgressIndicator progressBar17,
            AppCompatTextView valueX,
            AppCompatTextView valueY,
            AppCompatTextView valueZ,
            AppCompatTextView caption1,
            AppCompatTextView caption2,
            AppCompatTextView caption3,
            AppCompatTextView caption4,
            AppCompatTextView caption5,
            AppCompatTextView caption6,
            AppCompatTextView caption7,
            AppCompatTextView caption8,
            AppCompatTextView caption9,
            AppCompatTextView caption10,
            AppCompatTextView caption11,
            AppCompatTextView caption12,
            AppCompatTextView caption13,
            AppCompatTextView caption14,
            AppCompatTextView caption15,
            AppCompatTextView caption16,
            AppCompatTextView caption17,
            AppCompatTextView caption18,
            AppCompatTextView caption19,
            AppCompatTextView caption20,
            AppCompatTextView caption21,
            AppCompatTextView caption22,
            AppCompatTextView caption23,
            AppCompatTextView caption24,
            AppCompatTextView caption25,
            AppCompatTextView caption26,
            AppCompatTextView caption27,
            AppCompatTextView caption28,
            AppCompatTextView caption29,
            AppCompatTextView caption30,
            AppCompatTextView caption31) {
        // Stores the root first. The remaining assignments copy each child reference into the
        // field of the same name, in declaration order. After construction the object holds only
        // these final references and has no other state to set up.
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.icon7 = icon7;
        this.icon8 = icon8;
        this.icon9 = icon9;
        this.icon10 = icon10;
        this.icon11 = icon11;
        this.icon12 = icon12;
        this.icon13 = icon13;
        // Row assignments. Like the icons above, each target field is final, so the compiler
        // rejects any path through this constructor that leaves one unassigned or assigns one
        // twice.
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.row6 = row6;
        this.row7 = row7;
        this.row8 = row8;
        this.row9 = row9;
        this.row10 = row10;
        this.row11 = row11;
        this.row12 = row12;
        this.row13 = row13;
        this.row14 = row14;
        this.row15 = row15;
        this.row16 = row16;
        this.row17 = row17;
        // Progress bar references are stored exactly as received; no progress value or appearance
        // is set here.
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.progressBar4 = progressBar4;
        this.progressBar5 = progressBar5;
        this.progressBar6 = progressBar6;
        this.progressBar7 = progressBar7;
        this.progressBar8 = progressBar8;
        this.progressBar9 = progressBar9;
        this.progressBar10 = progressBar10;
        this.progressBar11 = progressBar11;
        this.progressBar12 = progressBar12;
        this.progressBar13 = progressBar13;
        this.progressBar14 = progressBar14;
        this.progressBar15 = progressBar15;
        this.progressBar16 = progressBar16;
        this.progressBar17 = progressBar17;
        // Value text views sit between the progress bars and the captions, matching the parameter
        // list.
        this.valueX = valueX;
        this.valueY = valueY;
        this.valueZ = valueZ;
        // Caption references close out the assignments; caption31 is the last of the 83 values
        // stored.
        this.caption1 = caption1;
        this.caption2 = caption2;
        this.caption3 = caption3;
        this.caption4 = caption4;
        this.caption5 = caption5;
        this.caption6 = caption6;
        this.caption7 = caption7;
        this.caption8 = caption8;
        this.caption9 = caption9;
        this.caption10 = caption10;
        this.caption11 = caption11;
        this.caption12 = caption12;
        this.caption13 = caption13;
        this.caption14 = caption14;
        this.caption15 = caption15;
        this.caption16 = caption16;
        this.caption17 = caption17;
        this.caption18 = caption18;
        this.caption19 = caption19;
        this.caption20 = caption20;
        this.caption21 = caption21;
        this.caption22 = caption22;
        this.caption23 = caption23;
        this.caption24 = caption24;
        this.caption25 = caption25;
        this.caption26 = caption26;
        this.caption27 = caption27;
        this.caption28 = caption28;
        this.caption29 = caption29;
        this.caption30 = caption30;
        this.caption31 = caption31;
    }

    /**
     * Binds the given root {@link View} to a new {@code NavBarBinding}. Throws a
     * {@code NullPointerException} naming the resource if a required child view is missing.
     */
    public static NavBarBinding bind(View view) {
        // Holds the id of the view being looked up, so a failed lookup can report it.
        int id;
        // Labelled block used as a forward jump. Each failed lookup does break missingId, which
        // leaves the block and lands on the error code after it, while a full run returns from
        // inside the block. Reaching the code after the block therefore always means some lookup
        // returned null. At that point id still holds the identifier of that lookup, because every
        // break sits right after id is assigned. That same fact lets the compiler treat the
        // uninitialised local id as definitely assigned there.
        missingId:
        {
            // Each lookup writes its identifier into id before calling findChildViewById, so the
            // error path after the block can name exactly the view that was missing. Order
            // matters: if the two statements were swapped, id would hold the previous identifier
            // when the null check fails, and the exception would name the wrong resource.
            id = ResourceIds.actionButton;
            // findChildViewById searches the views below the root rather than the root itself and
            // returns null when nothing carries this id. Its result type is inferred from the
            // local's declared type. A view that exists but is not an AppCompatButton therefore
            // fails here with a ClassCastException instead of the named NullPointerException.
            final AppCompatButton actionButton = ViewBindings.findChildViewById(view, id);
            // A null result ends the whole binding at once and none of the later lookups run, so
            // only the first absent view is ever reported even when several are missing. Example:
            // with actionButton present but icon1 and row5 both absent, the exception names icon1,
            // and row5 is never looked at.
            if (actionButton == null) {
                break missingId;
            }

            // Icon lookups, thirteen in total, follow the same set-id, find, null-check pattern.
            // Adding or removing an icon means changing this step, the field, the constructor
            // parameter, the assignment and the argument in the return together.
            id = ResourceIds.icon1;
            final AppCompatImageView icon1 = ViewBindings.findChildViewById(view, id);
            if (icon1 == null) {
                break missingId;
            }

            id = ResourceIds.icon2;
            final AppCompatImageView icon2 = ViewBindings.findChildViewById(view, id);
            if (icon2 == null) {
                break missingId;
            }

            id = ResourceIds.icon3;
            final AppCompatImageView icon3 = ViewBindings.findChildViewById(view, id);
            if (icon3 == null) {
                break missingId;
            }

            id = ResourceIds.icon4;
            final AppCompatImageView icon4 = ViewBindings.findChildViewById(view, id);
            if (icon4 == null) {
                break missingId;
            }

            id = ResourceIds.icon5;
            final AppCompatImageView icon5 = ViewBindings.findChildViewById(view, id);
            if (icon5 == null) {
                break missingId;
            }

            id = ResourceIds.icon6;
            final AppCompatImageView icon6 = ViewBindings.findChildViewById(view, id);
            if (icon6 == null) {
                break missingId;
            }

            id = ResourceIds.icon7;
            final AppCompatImageView icon7 = ViewBindings.findChildViewById(view, id);
            if (icon7 == null) {
                break missingId;
            }

            id = ResourceIds.icon8;
            final AppCompatImageView icon8 = ViewBindings.findChildViewById(view, id);
            if (icon8 == null) {
                break missingId;
            }

            id = ResourceIds.icon9;
            final AppCompatImageView icon9 = ViewBindings.findChildViewById(view, id);
            if (icon9 == null) {
                break missingId;
            }

            id = ResourceIds.icon10;
            final AppCompatImageView icon10 = ViewBindings.findChildViewById(view, id);
            if (icon10 == null) {
                break missingId;
            }

            id = ResourceIds.icon11;
            final AppCompatImageView icon11 = ViewBindings.findChildViewById(view, id);
            if (icon11 == null) {
                break missingId;
            }

            id = ResourceIds.icon12;
            final AppCompatImageView icon12 = ViewBindings.findChildViewById(view, id);
            if (icon12 == null) {
                break missingId;
            }

            id = ResourceIds.icon13;
            final AppCompatImageView icon13 = ViewBindings.findChildViewById(view, id);
            if (icon13 == null) {
                break missingId;
            }

            // Row lookups begin only after all thirteen icons were found. Worked case:
            // actionButton and icon1 through icon13 are 14 successful lookups. If row1 is then
            // missing, id equals ResourceIds.row1 at the break, the message names row1's resource,
            // and the remaining 67 lookups are skipped.
            id = ResourceIds.row1;
            final LinearLayoutCompat row1 = ViewBindings.findChildViewById(view, id);
            if (row1 == null) {
                break missingId;
            }

            id = ResourceIds.row2;
            final LinearLayoutCompat row2 = ViewBindings.findChildViewById(view, id);
            if (row2 == null) {
                break missingId;
            }

            id = ResourceIds.row3;
            final LinearLayoutCompat row3 = ViewBindings.findChildViewById(view, id);
            if (row3 == null) {
                break missingId;
            }

            id = ResourceIds.row4;
            final LinearLayoutCompat row4 = ViewBindings.findChildViewById(view, id);
            if (row4 == null) {
                break missingId;
            }

            id = ResourceIds.row5;
            final LinearLayoutCompat row5 = ViewBindings.findChildViewById(view, id);
            if (row5 == null) {
                break missingId;
            }

            id = ResourceIds.row6;
            final LinearLayoutCompat row6 = ViewBindings.findChildViewById(view, id);
            if (row6 == null) {
                break missingId;
            }

            id = ResourceIds.row7;
            final LinearLayoutCompat row7 = ViewBindings.findChildViewById(view, id);
            if (row7 == null) {
                break missingId;
            }

            id = ResourceIds.row8;
            final LinearLayoutCompat row8 = ViewBindings.findChildViewById(view, id);
            if (row8 == null) {
                break missingId;
            }

            id = ResourceIds.row9;
            final LinearLayoutCompat row9 = ViewBindings.findChildViewById(view, id);
            if (row9 == null) {
                break missingId;
            }

            id = ResourceIds.row10;
            final LinearLayoutCompat row10 = ViewBindings.findChildViewById(view, id);
            if (row10 == null) {
                break missingId;
            }

            id = ResourceIds.row11;
            final LinearLayoutCompat row11 = ViewBindings.findChildViewById(view, id);
            if (row11 == null) {
                break missingId;
            }

            id = ResourceIds.row12;
            final LinearLayoutCompat row12 = ViewBindings.findChildViewById(view, id);
            if (row12 == null) {
                break missingId;
            }

            id = ResourceIds.row13;
            final LinearLayoutCompat row13 = ViewBindings.findChildViewById(view, id);
            if (row13 == null) {
                break missingId;
            }

            id = ResourceIds.row14;
            final LinearLayoutCompat row14 = ViewBindings.findChildViewById(view, id);
            if (row14 == null) {
                break missingId;
            }

            id = ResourceIds.row15;
            final LinearLayoutCompat row15 = ViewBindings.findChildViewById(view, id);
            if (row15 == null) {
                break missingId;
            }

            id = ResourceIds.row16;
            final LinearLayoutCompat row16 = ViewBindings.findChildViewById(view, id);
            if (row16 == null) {
                break missingId;
            }

            id = ResourceIds.row17;
            final LinearLayoutCompat row17 = ViewBindings.findChildViewById(view, id);
            if (row17 == null) {
                break missingId;
            }

            // Progress bar lookups. A view that carries one of these ids but is of a different
            // class fails the implicit cast to LinearProgressIndicator rather than this null
            // check.
            id = ResourceIds.progressBar1;
            final LinearProgressIndicator progressBar1 = ViewBindings.findChildViewById(view, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = ResourceIds.progressBar2;
            final LinearProgressIndicator progressBar2 = ViewBindings.findChildViewById(view, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = ResourceIds.progressBar3;
            final LinearProgressIndicator progressBar3 = ViewBindings.findChildViewById(view, id);
            if (progressBar3 == null) {
                break missingId;
            }

            id = ResourceIds.progressBar4;
            final LinearProgressIndicator progressBar4 = ViewBindings.findChildViewById(view, id);
            if (progressBar4 == null) {
                break missingId;
            }

            id = ResourceIds.progressBar5;
            final LinearProgressIndicator progressBar5 = ViewBindings.findChildViewById(view, id);
            if (progressBar5 == null) {
                break missingId;
            }

            id = ResourceIds.progressBar6;
            final LinearProgressIndicator progressBar6 = ViewBindings.findChildViewById(view, id);
            if (progressBar6 == null) {
                break missingId;
            }

            id = ResourceIds.progressBar7;
            final LinearProgressIndicator progressBar7 = ViewBindings.findChildViewById(view, id);
            if (progressBar7 == null) {
                break missingId;
            }

            id = ResourceIds.progressBar8;
            final LinearProgressIndicator progressBar8 = ViewBindings.findChildViewById(view, id);
            if (progressBar8 == null) {
                break missingId;
            }

            id = ResourceIds.progressBar9;
            final LinearProgressIndicator progressBar9 = ViewBindings.findChildViewById(view, id);
            if (progressBar9 == null) {
                break missingId;
            }

            id = ResourceIds.progressBar10;
            final LinearProgressIndicator progressBar10 = ViewBindings.findChildViewById(view, id);
            if (progressBar10 == null) {
                break missingId;
            }

            id = ResourceIds.progressBar11;
            final LinearProgressIndicator progressBar11 = ViewBindings.findChildViewById(view, id);
            if (progressBar11 == null) {
                break missingId;
            }

            id = ResourceIds.progressBar12;
            final LinearProgressIndicator progressBar12 = ViewBindings.findChildViewById(view, id);
            if (progressBar12 == null) {
                break missingId;
            }

            id = ResourceIds.progressBar13;
            final LinearProgressIndicator progressBar13 = ViewBindings.findChildViewById(view, id);
            if (progressBar13 == null) {
                break missingId;
            }

            id = ResourceIds.progressBar14;
            final LinearProgressIndicator progressBar14 = ViewBindings.findChildViewById(view, id);
            if (progressBar14 == null) {
                break missingId;
            }

            id = ResourceIds.progressBar15;
            final LinearProgressIndicator progressBar15 = ViewBindings.findChildViewById(view, id);
            if (progressBar15 == null) {
                break missingId;
            }

            id = ResourceIds.progressBar16;
            final LinearProgressIndicator progressBar16 = ViewBindings.findChildViewById(view, id);
            if (progressBar16 == null) {
                break missingId;
            }

            id = ResourceIds.progressBar17;
            final LinearProgressIndicator progressBar17 = ViewBindings.findChildViewById(view, id);
            if (progressBar17 == null) {
                break missingId;
            }

            // valueX, valueY and valueZ are required like every other child. No view in this
            // binding is optional, so a layout that lacks any of them cannot be bound with this
            // class.
            id = ResourceIds.valueX;
            final AppCompatTextView valueX = ViewBindings.findChildViewById(view, id);
            if (valueX == null) {
                break missingId;
            }

            id = ResourceIds.valueY;
            final AppCompatTextView valueY = ViewBindings.findChildViewById(view, id);
            if (valueY == null) {
                break missingId;
            }

            id = ResourceIds.valueZ;
            final AppCompatTextView valueZ = ViewBindings.findChildViewById(view, id);
            if (valueZ == null) {
                break missingId;
            }

            // Caption lookups, the longest run. A tree that lacks only caption31 still performs 81
            // successful lookups before failing, and every call to bind repeats all of them, since
            // nothing is cached.
            id = ResourceIds.caption1;
            final AppCompatTextView caption1 = ViewBindings.findChildViewById(view, id);
            if (caption1 == null) {
                break missingId;
            }

            id = ResourceIds.caption2;
            final AppCompatTextView caption2 = ViewBindings.findChildViewById(view, id);
            if (caption2 == null) {
                break missingId;
            }

            id = ResourceIds.caption3;
            final AppCompatTextView caption3 = ViewBindings.findChildViewById(view, id);
            if (caption3 == null) {
                break missingId;
            }

            id = ResourceIds.caption4;
            final AppCompatTextView caption4 = ViewBindings.findChildViewById(view, id);
            if (caption4 == null) {
                break missingId;
            }

            id = ResourceIds.caption5;
            final AppCompatTextView caption5 = ViewBindings.findChildViewById(view, id);
            if (caption5 == null) {
                break missingId;
            }

            id = ResourceIds.caption6;
            final AppCompatTextView caption6 = ViewBindings.findChildViewById(view, id);
            if (caption6 == null) {
                break missingId;
            }

            id = ResourceIds.caption7;
            final AppCompatTextView caption7 = ViewBindings.findChildViewById(view, id);
            if (caption7 == null) {
                break missingId;
            }

            id = ResourceIds.caption8;
            final AppCompatTextView caption8 = ViewBindings.findChildViewById(view, id);
            if (caption8 == null) {
                break missingId;
            }

            id = ResourceIds.caption9;
            final AppCompatTextView caption9 = ViewBindings.findChildViewById(view, id);
            if (caption9 == null) {
                break missingId;
            }

            id = ResourceIds.caption10;
            final AppCompatTextView caption10 = ViewBindings.findChildViewById(view, id);
            if (caption10 == null) {
                break missingId;
            }

            id = ResourceIds.caption11;
            final AppCompatTextView caption11 = ViewBindings.findChildViewById(view, id);
            if (caption11 == null) {
                break missingId;
            }

            id = ResourceIds.caption12;
            final AppCompatTextView caption12 = ViewBindings.findChildViewById(view, id);
            if (caption12 == null) {
                break missingId;
            }

            id = ResourceIds.caption13;
            final AppCompatTextView caption13 = ViewBindings.findChildViewById(view, id);
            if (caption13 == null) {
                break missingId;
            }

            id = ResourceIds.caption14;
            final AppCompatTextView caption14 = ViewBindings.findChildViewById(view, id);
            if (caption14 == null) {
                break missingId;
            }

            id = ResourceIds.caption15;
            final AppCompatTextView caption15 = ViewBindings.findChildViewById(view, id);
            if (caption15 == null) {
                break missingId;
            }

            id = ResourceIds.caption16;
            final AppCompatTextView caption16 = ViewBindings.findChildViewById(view, id);
            if (caption16 == null) {
                break missingId;
            }

            id = ResourceIds.caption17;
            final AppCompatTextView caption17 = ViewBindings.findChildViewById(view, id);
            if (caption17 == null) {
                break missingId;
            }

            id = ResourceIds.caption18;
            final AppCompatTextView caption18 = ViewBindings.findChildViewById(view, id);
            if (caption18 == null) {
                break missingId;
            }

            id = ResourceIds.caption19;
            final AppCompatTextView caption19 = ViewBindings.findChildViewById(view, id);
            if (caption19 == null) {
                break missingId;
            }

            id = ResourceIds.caption20;
            final AppCompatTextView caption20 = ViewBindings.findChildViewById(view, id);
            if (caption20 == null) {
                break missingId;
            }

            id = ResourceIds.caption21;
            final AppCompatTextView caption21 = ViewBindings.findChildViewById(view, id);
            if (caption21 == null) {
                break missingId;
            }

            id = ResourceIds.caption22;
            final AppCompatTextView caption22 = ViewBindings.findChildViewById(view, id);
            if (caption22 == null) {
                break missingId;
            }

            id = ResourceIds.caption23;
            final AppCompatTextView caption23 = ViewBindings.findChildViewById(view, id);
            if (caption23 == null) {
                break missingId;
            }

            id = ResourceIds.caption24;
            final AppCompatTextView caption24 = ViewBindings.findChildViewById(view, id);
            if (caption24 == null) {
                break missingId;
            }

            id = ResourceIds.caption25;
            final AppCompatTextView caption25 = ViewBindings.findChildViewById(view, id);
            if (caption25 == null) {
                break missingId;
            }

            id = ResourceIds.caption26;
            final AppCompatTextView caption26 = ViewBindings.findChildViewById(view, id);
            if (caption26 == null) {
                break missingId;
            }

            id = ResourceIds.caption27;
            final AppCompatTextView caption27 = ViewBindings.findChildViewById(view, id);
            if (caption27 == null) {
                break missingId;
            }

            id = ResourceIds.caption28;
            final AppCompatTextView caption28 = ViewBindings.findChildViewById(view, id);
            if (caption28 == null) {
                break missingId;
            }

            id = ResourceIds.caption29;
            final AppCompatTextView caption29 = ViewBindings.findChildViewById(view, id);
            if (caption29 == null) {
                break missingId;
            }

            id = ResourceIds.caption30;
            final AppCompatTextView caption30 = ViewBindings.findChildViewById(view, id);
            if (caption30 == null) {
                break missingId;
            }

            // Final lookup. Once caption31 passes its null check, all 82 children are known to be
            // non-null and the construction below can proceed.
            id = ResourceIds.caption31;
            final AppCompatTextView caption31 = ViewBindings.findChildViewById(view, id);
            if (caption31 == null) {
                break missingId;
            }

            // The root is cast only here, after all children were found. A root that is not a
            // LinearLayoutCompat is therefore reported as a ClassCastException rather than the
            // missing-view message, and only when every child lookup succeeded. The arguments must
            // stay in the exact order of the constructor's parameters.
            return new NavBarBinding(
                    (LinearLayoutCompat) view,
                    actionButton,
                    icon1,
                    icon2,
                    icon3,
                    icon4,
                    icon5,
                    icon6,
                    icon7,
                    icon8,
                    icon9,
                    icon10,
                    icon11,
                    icon12,
                    icon13,
                    row1,
                    row2,
                    row3,
                    row4,
                    row5,
                    row6,
                    row7,
                    row8,
                    row9,
                    row10,
                    row11,
                    row12,
                    row13,
                    row14,
                    row15,
                    row16,
                    row17,
                    progressBar1,
                    progressBar2,
                    progressBar3,
                    progressBar4,
                    progressBar5,
                    progressBar6,
                    progressBar7,
                    progressBar8,
                    progressBar9,
                    progressBar10,
                    progressBar11,
                    progressBar12,
                    progressBar13,
                    progressBar14,
                    progressBar15,
                    progressBar16,
                    progressBar17,
                    valueX,
                    valueY,
                    valueZ,
                    caption1,
                    caption2,
                    caption3,
                    caption4,
                    caption5,
                    caption6,
                    caption7,
                    caption8,
                    caption9,
                    caption10,
                    caption11,
                    caption12,
                    caption13,
                    caption14,
                    caption15,
                    caption16,
                    caption17,
                    caption18,
                    caption19,
                    caption20,
                    caption21,
                    caption22,
                    caption23,
                    caption24,
                    caption25,
                    caption26,
                    caption27,
                    caption28,
                    caption29,
                    caption30,
                    caption31
            );
        }
        // Only reached through a break, so id is the identifier whose lookup returned null.
        // getResourceName turns it into the full resource name in the package:type/entry form. If
        // id is not a known resource, getResourceName throws Resources.NotFoundException instead.
        // A null view also lands here and fails at getResources with a plain NullPointerException
        // that carries no resource name.
        String resourceName = view.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of bind need no throws clause or try
        // block. The message joins the fixed prefix to the resource name; in the row1 case traced
        // above it ends with row1's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Implements the single method that the ViewBinding interface declares, narrowing its return
     * type to LinearLayoutCompat.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        // Returns the root stored at construction. That is the same object that was passed to
        // bind, so for any binding that bind returned, getRoot() is identical to the view it was
        // given.
        return rootView;
    }
}
