/*
 * Keeps its children in an ArrayList, moves a widget between containers when it is added, and adds
 * itself and then each child to the solver row in list order.
 */
package constraintsolver;

import solver.SolverRow;

import java.util.ArrayList;

public abstract class ListWidgetContainer extends ConstraintWidget {
    public ArrayList widgets = new ArrayList();

    /**
     * The child is appended before it is detached from its old parent, and that old parent is cast
     * to ListWidgetContainer. If the old parent is this same list, remove drops the first
     * occurrence of the child, which is the earlier entry.
     */
    public void add(ConstraintWidget child) {
        this.widgets.add(child);
        if (child.getParent() != null)
            ((ListWidgetContainer)child.getParent()).removeChild(child);
        // The parent is set last, after any reset done by removeChild, so the child ends up
        // pointing at this container.
        child.setParent(this);
    }

    @Override
    public void reset() {
        // The list is emptied before the superclass reset runs. The children themselves are not
        // reset.
        this.widgets.clear();
        super.reset();
    }

    public ArrayList getChildren() {
        return this.widgets;
    }

    public abstract void layoutChildren();

    /**
     * Removes the first matching entry and resets the child even when it was not in the list.
     */
    public void removeChild(ConstraintWidget child) {
        this.widgets.remove(child);
        child.reset();
    }

    @Override
    public void addToSystem(SolverRow solverRow) {
        // The container adds itself first, then each child in list order.
        super.addToSystem(solverRow);
        int j = this.widgets.size();
        for (int i = 0; i < j; i++)
            ((ConstraintWidget)this.widgets.get(i)).addToSystem(solverRow);
    }

    /**
     * Unlike removeChild, this empties the list without resetting any child.
     */
    public void clearChildren() {
        this.widgets.clear();
    }
}
