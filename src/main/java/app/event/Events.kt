/*
 * The events posted on EventBus. Those with no poster in the tree name in core-api.md the screen
 * that posts them.
 */
package app.event

import com.lorbevio.snapcal.appuser.AppUser
import com.lorbevio.snapcal.home.DailyCalorie
import com.lorbevio.snapcal.home.Food
import com.lorbevio.snapcal.home.Workout

// A day's entry changed, e.g. a new calorie limit after a profile change.
class DailyCalorieEvent(val dailyCalorie: DailyCalorie)

// The user was saved (UserRepository.saveUser).
class UserEvent(val user: AppUser)

// A subscription was bought.
class PurchaseEvent

// A food was logged, changed or deleted.
class FoodUpdated(val food: Food)

class WorkoutDeleted(val workout: Workout)

// The macro ratio of the profile changed.
class ProfileChangedEvent

// A setting that changes the day's calories changed.
class RefreshEvent

// The appearance changed: open activities recreate themselves.
class RecreateEvent

// The list of analysis models changed.
class ModelsChangedEvent

// The user's goal changed.
class GoalChangedEvent

// The analytics charts' day, week, month and year data changed.
class DaysChangedEvent
class WeeksChangedEvent
class MonthsChangedEvent
class YearsChangedEvent

// The weekly progress data changed.
class FirstEvent
class SecondEvent
class ThirdEvent
class FourthEvent

// The nutrition unit (grams or kcal) changed.
class UnitChangedEvent
