/*
 * Stores child widgets in a growable array with a live count, copies a child list through a
 * widget-to-widget map, visits children for measurement and finds the first solved child position
 * per axis.
 */
package constraintsolver;

import measure.MeasureUtils;
import measure.WidgetVisitor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class WidgetContainer extends ConstraintWidget implements WidgetLayout {
    public int childCount = 0;
    /**
     * Only slots below childCount hold live children. The array starts with 4 slots and doubles
     * when full.
     */
    public ConstraintWidget[] children = new ConstraintWidget[4];

    @Override
    public void removeAllWidgets() {
        // Resets the count and nulls every slot, but keeps the array at its current length.
        childCount = 0;
        Arrays.fill(children, null);
    }

    @Override
    public void onBeforeSolve(ConstraintWidgetContainer root) {
    }

    @Override
    public void addChild(ConstraintWidget widget) {
        // Null and the container itself are ignored. The same widget added twice is stored twice.
        if (widget != this && widget != null) {
            // grow the backing array when it is full
            if (childCount + 1 > children.length)
                children = Arrays.copyOf(children, children.length * 2);
            // With 4 children already stored, adding a fifth first copies the array into 8 slots.
            children[childCount] = widget;
            childCount++;
        }
    }

    @Override
    public void copyFrom(ConstraintWidget from, HashMap<ConstraintWidget, ConstraintWidget> hashMap) {
        super.copyFrom(from, hashMap);
        WidgetContainer widget = (WidgetContainer)from;
        // The source must be a WidgetContainer. Each source child is replaced by its mapped copy,
        // and a child missing from the map becomes null and is skipped by addChild.
        childCount = 0;
        int mS = widget.childCount;
        for(int i = 0; i < mS; i++)
            addChild((ConstraintWidget)hashMap.get(widget.children[i]));
    }

    /**
     * Visits every child in a first pass before applying MeasureUtils to any child in a second
     * pass, so each apply step runs after all visits are done.
     */
    public void applyToChildren(ArrayList<ConstraintWidget> arrayList, int measureType, WidgetVisitor measurer) {
        int i;
        for (i = 0; i < childCount; i++)
            measurer.visit(this.children[i]);
        for (i = 0; i < childCount; i++)
            MeasureUtils.applyToWidget(this.children[i], measureType, arrayList, measurer);
    }

    // First solved position among the children for the given orientation (0 horizontal, 1 vertical), or -1.
    public int getFirstDefinedAnchor(int anchor) {
        // Children are checked in insertion order, and the first one that is solved wins. An
        // anchor value other than 0 or 1 always yields -1.
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget current = this.children[i];
            if (anchor == 0) {
                int position = current.horizontalSolvedPosition;
                if (position != -1)
                    return position;
            }
            if (anchor == 1) {
                int position = current.verticalSolvedPosition;
                if (position != -1)
                    return position;
            }
        }
        return -1;
    }
}
