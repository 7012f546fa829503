/*
 * Base for containers that hold padding values and measure their own children through a measurer
 * taken from the parent ConstraintWidgetContainer. Padding setters keep resolvedLeft and
 * resolvedRight in step, and resolvePadding maps start and end padding onto left and right for the
 * text direction. Subclasses implement measureContent and report the result through
 * setMeasuredDimension. Before each solve, every child is invalidated.
 */
package constraintsolver;

import measure.BasicMeasure;

import java.util.HashSet;

public abstract class LayoutContainer extends WidgetContainer {
    private int topPadding = 0;
    private int bottomPadding = 0;
    private int leftPadding = 0;
    private int rightPadding = 0;
    private int startPadding = 0;
    private int endPadding = 0;
    private int resolvedLeft = 0;
    private int resolvedRight = 0;
    private boolean measureNeeded = false;
    private int measuredWidth = 0;
    private int measuredHeight = 0;
    /**
     * One spec object is reused for every child measurement, so its measured fields must be read
     * right after each measure call and before the next one overwrites them.
     */
    protected BasicMeasure.MeasureSpec measureSpec = new BasicMeasure.MeasureSpec();
    /**
     * Filled lazily from the parent's measurer by measureChild and then kept for later calls.
     */
    BasicMeasure.Measurer measurer = null;


    /**
     * Only the first childCount slots are checked. Returns true on the first child found in the
     * set.
     */
    public boolean containsAny(HashSet<ConstraintWidget> set) {
        for (int i = 0; i < childCount; i++)
            if (set.contains(this.children[i]))
                return true;
        return false;
    }

    public int getMeasuredHeight() {
        return this.measuredHeight;
    }

    public int getMeasuredWidth() {
        return this.measuredWidth;
    }

    public int getBottomPadding() {
        return this.bottomPadding;
    }

    public int getResolvedLeft() {
        return this.resolvedLeft;
    }

    public int getResolvedRight() {
        return this.resolvedRight;
    }

    public int getTopPadding() {
        return this.topPadding;
    }

    public abstract void measureContent(int widthMode, int width, int heightMode, int height);

    protected void measureChild(ConstraintWidget child,
                                ConstraintWidget.DimensionBehaviour horizontal,
                                int horizontalDimension,
                                ConstraintWidget.DimensionBehaviour vertical,
                                int verticalDimension) {
        // The measurer is looked up only while none is cached and a parent exists, and the parent
        // is cast to ConstraintWidgetContainer, so the parent must be one.
        while (this.measurer == null && getParent() != null)
            this.measurer = ((ConstraintWidgetContainer)getParent()).getMeasurer();
        this.measureSpec.horizontalBehavior = horizontal;
        this.measureSpec.verticalBehavior = vertical;
        this.measureSpec.horizontalDimension = horizontalDimension;
        this.measureSpec.verticalDimension = verticalDimension;
        // The measurer writes its results into the shared spec. They are then copied onto the
        // child: width, height, baseline and whether it has one.
        this.measurer.measure(child, this.measureSpec);
        child.setWidth(this.measureSpec.measuredWidth);
        child.setHeight(this.measureSpec.measuredHeight);
        child.setBaseline(this.measureSpec.measuredBaseline);
        child.setHasBaseline(this.measureSpec.measuredHasBaseline);
    }

    /**
     * Measures every eligible child with the parent's measurer. Returns false without measuring
     * anything when there is no parent or the parent has no measurer. The parent is cast to
     * ConstraintWidgetContainer.
     */
    protected boolean measureAllChildren() {
        BasicMeasure.Measurer m = null;
        if (this.parent != null)
            m = ((ConstraintWidgetContainer)this.parent).getMeasurer();
        if (m == null)
            return false;
        int i;
        for (i = 0; i < childCount; i++) {
            ConstraintWidget constraintWidget = this.children[i];
            // Null slots and Guideline children are never measured.
            if (constraintWidget != null && !(constraintWidget instanceof Guideline)) {
                ConstraintWidget.DimensionBehaviour dimensionBehaviourWidth = constraintWidget.getDimensionBehaviour(0);
                ConstraintWidget.DimensionBehaviour dimensionBehaviourHeight = constraintWidget.getDimensionBehaviour(1);
                // children matching constraints in both directions are not measured here
                if (dimensionBehaviourWidth != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT ||
                        constraintWidget.matchConstraintDefaultWidth == 1 ||
                        dimensionBehaviourHeight != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT ||
                        constraintWidget.matchConstraintDefaultHeight == 1) {
                    // A child is still measured when its match-constraint default is 1 on either
                    // axis. Any axis left as MATCH_CONSTRAINT is then measured as WRAP_CONTENT.
                    if (dimensionBehaviourWidth == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT)
                        dimensionBehaviourWidth = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                    if (dimensionBehaviourHeight == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT)
                        dimensionBehaviourHeight = ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
                    this.measureSpec.horizontalBehavior = dimensionBehaviourWidth;
                    this.measureSpec.verticalBehavior = dimensionBehaviourHeight;
                    // The child's current width and height are passed as the dimension hints. The
                    // measured results replace them on the lines below.
                    this.measureSpec.horizontalDimension = constraintWidget.getWidth();
                    this.measureSpec.verticalDimension = constraintWidget.getHeight();
                    m.measure(constraintWidget, this.measureSpec);
                    constraintWidget.setWidth(this.measureSpec.measuredWidth);
                    constraintWidget.setHeight(this.measureSpec.measuredHeight);
                    constraintWidget.setBaseline(this.measureSpec.measuredBaseline);
                    constraintWidget.setHasBaseline(this.measureSpec.measuredHasBaseline);
                }
            }
        }
        return true;
    }

    public boolean isMeasureNeeded() {
        return this.measureNeeded;
    }

    protected void setMeasureNeeded(boolean needed) {
        this.measureNeeded = needed;
    }

    public void setMeasuredDimension(int width, int height) {
        this.measuredWidth = width;
        this.measuredHeight = height;
    }

    /**
     * Sets all six padding fields at once but leaves resolvedLeft and resolvedRight unchanged
     * until resolvePadding or a side-specific setter runs.
     */
    public void setPadding(int value) {
        this.leftPadding = value;
        this.topPadding = value;
        this.rightPadding = value;
        this.bottomPadding = value;
        this.startPadding = value;
        this.endPadding = value;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public void setEndPadding(int endPadding) {
        this.endPadding = endPadding;
    }

    /**
     * The left and right setters also write the resolved value directly, so a later setter call
     * overrides what resolvePadding produced.
     */
    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
        this.resolvedLeft = leftPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
        this.resolvedRight = rightPadding;
    }

    /**
     * Writes the start value into both resolved sides, so a container given only start padding
     * gets it on the left and the right.
     */
    public void setStartPadding(int startPadding) {
        this.startPadding = startPadding;
        this.resolvedLeft = startPadding;
        this.resolvedRight = startPadding;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /**
     * Every solve starts by marking all children invalid through invalidateChildren.
     */
    @Override
    public void onBeforeSolve(ConstraintWidgetContainer container) {
        invalidateChildren();
    }

    /**
     * Maps start and end padding onto left and right for the current direction.
     */
    public void resolvePadding(boolean isRtl) {
        // When neither start nor end padding is positive, the left and right values from earlier
        // setters are kept.
        if (this.startPadding <= 0 && this.endPadding <= 0)
            return;
        // With start 8 and end 4, RTL gives left 4 and right 8, and LTR gives left 8 and right 4.
        if (isRtl) {
            this.resolvedLeft = this.endPadding;
            this.resolvedRight = this.startPadding;
        } else {
            this.resolvedLeft = this.startPadding;
            this.resolvedRight = this.endPadding;
        }
    }

    /**
     * Calls invalidate(true) on each of the first childCount children and skips empty slots.
     */
    public void invalidateChildren() {
        for (int i = 0; i < childCount; i++) {
            ConstraintWidget child = children[i];
            if (child != null)
                child.invalidate(true);
        }
    }
}
