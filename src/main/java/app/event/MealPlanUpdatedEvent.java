/*
 * Event value that carries a meal plan string, which may be null. Equality, hashing and toString
 * all use that one field.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class MealPlanUpdatedEvent {

    private final String mealPlan;

    public MealPlanUpdatedEvent(String mealPlan) {
         this.mealPlan = mealPlan;
    }

    public final String getMealPlan() {
        return this.mealPlan;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MealPlanUpdatedEvent)) {
            return false;
        }
        MealPlanUpdatedEvent otherMealPlanUpdatedEvent = (MealPlanUpdatedEvent) other;
        // areEqual treats two nulls as equal, so two events without a meal plan compare equal.
        if (!Intrinsics.areEqual(mealPlan, otherMealPlanUpdatedEvent.mealPlan)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String mealPlan = this.mealPlan;
        // A null meal plan hashes to 0, which stays consistent with the null-safe equality.
        return mealPlan == null ? 0 : mealPlan.hashCode();
    }

    @Override
    public String toString() {
        return "MealPlanUpdatedEvent(mealPlan=" + this.mealPlan + ")";
    }
}
