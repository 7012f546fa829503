/*
 * Measures a container from its padding and its first child, then clamps the result by the
 * requested mode. In the solver, that first child's four edges are tied to the container's own
 * edges. Only children[0] takes part in either step.
 */
package constraintsolver;

import solver.LinearSystem;

public class MeasuringContainer extends LayoutContainer {
    @Override
    public void measureContent(int widthMode, int width, int heightMode, int height) {
        // The minimum size is padding plus the first child's current size, raised to the widget's
        // minimum width and height. For example, resolved padding 8 and 8 with a child width of
        // 100 gives minW 116.
        int minW = getResolvedLeft() + getResolvedRight();
        int minH = getTopPadding() + getBottomPadding();
        if (childCount > 0) {
            minW += children[0].getWidth();
            minH += children[0].getHeight();
        }
        minW = Math.max(getMinWidth(), minW);
        minH = Math.max(getMinHeight(), minH);
        // modes: 1073741824 exact, -2147483648 at most, 0 unspecified
        if (widthMode != 1073741824) {
            // At-most takes the smaller of the minimum and the offer. With minW 116, an offer of
            // 80 gives 80 and an offer of 200 gives 116.
            if (widthMode == -2147483648) {
                width = Math.min(minW, width);
            } else if (widthMode == 0) {
                width = minW;
            } else {
                // Any mode other than the three listed produces a size of 0.
                width = 0;
            }
        }
        // Height follows the same rules as width, with the branches written in a different order.
        if (heightMode != 1073741824) {
            if (heightMode == -2147483648) {
                height = Math.min(minH, height);
            } else if (heightMode != 0) {
                height = 0;
            } else {
                height = minH;
            }
        }
        setMeasuredDimension(width, height);
        setWidth(width);
        setHeight(height);
        // Another measure is flagged as needed only when there is a child to place.
        setMeasureNeeded((childCount > 0));
    }

    @Override
    public void addToSolver(LinearSystem system, boolean debug) {
        super.addToSolver(system, debug);
        // The first child is only connected when one exists. Its anchors are cleared first, so the
        // edge connections made on earlier solves are replaced rather than added to.
        if (childCount > 0) {
            children[0].resetAnchors();
            children[0].connect(ConstraintAnchor.AnchorType.LEFT,
                    this,
                    ConstraintAnchor.AnchorType.LEFT);
            children[0].connect(ConstraintAnchor.AnchorType.RIGHT,
                    this,
                    ConstraintAnchor.AnchorType.RIGHT);
            children[0].connect(ConstraintAnchor.AnchorType.TOP,
                    this,
                    ConstraintAnchor.AnchorType.TOP);
            children[0].connect(ConstraintAnchor.AnchorType.BOTTOM,
                    this,
                    ConstraintAnchor.AnchorType.BOTTOM);
        }
    }
}
