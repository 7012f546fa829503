/*
 * Pins a match-parent widget's edges directly in the linear system, one axis at a time. An axis is
 * pinned only when the container is not wrapping content on that axis. Also offers a bit test for
 * integer flag sets.
 */
package constraintsolver;

import solver.LinearSystem;

public abstract class AnchorUtils {
    static boolean[] flags = new boolean[3];

    static void applyMatchParent(ConstraintWidgetContainer layout,
                                 LinearSystem linearSystem, ConstraintWidget widget) {
        // Both resolutions start at -1 and become 2 only for an axis pinned below, so a stale
        // value from an earlier pass never survives.
        widget.horizontalResolution = -1;
        widget.verticalResolution = -1;
        if (layout.dimensionBehaviors[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT &&
                widget.dimensionBehaviors[0] ==
                        ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            // The edges become fixed equalities. For example, a container width of 400 with
            // margins 10 and 20 gives left 10 and right 380, and the widget's horizontal dimension
            // is set from that same pair.
            int start = widget.left.margin;
            int end = layout.getWidth() - widget.right.margin;
            widget.left.solverVariable = linearSystem.createVariable(widget.left);
            widget.right.solverVariable = linearSystem.createVariable(widget.right);
            linearSystem.addEquality(widget.left.solverVariable, start);
            linearSystem.addEquality(widget.right.solverVariable, end);
            widget.horizontalResolution = 2;
            widget.setHorizontalDimension(start, end);
        }
        if (layout.dimensionBehaviors[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT &&
                widget.dimensionBehaviors[1] ==
                        ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int start = widget.top.margin;
            int bottom = layout.getHeight() - widget.bottom.margin;
            widget.top.solverVariable = linearSystem.createVariable(widget.top);
            widget.bottom.solverVariable = linearSystem.createVariable(widget.bottom);
            linearSystem.addEquality(widget.top.solverVariable, start);
            linearSystem.addEquality(widget.bottom.solverVariable, bottom);
            // visibility 8 means the widget is gone
            if (widget.goneMargin > 0 || widget.getVisibility() == 8) {
                // The baseline gets its own variable, fixed at the top edge plus goneMargin. With
                // a top margin of 5 and goneMargin 3, the baseline is pinned at 8.
                widget.baseline.solverVariable = linearSystem.createVariable(widget.baseline);
                linearSystem.addEquality(widget.baseline.solverVariable, start + widget.goneMargin);
            }
            widget.verticalResolution = 2;
            widget.setVerticalDimension(start, bottom);
        }
    }

    /**
     * True only when every bit of pos is also set in flag. With flag 6, pos 2 gives true and pos 1
     * gives false. Pos 0 always gives true.
     */
    public static final boolean hasFlag(int flag, int pos) {
        if ((flag & pos) == pos)
            return true;
        return false;
    }
}
