/*
 * Bottom sheet for a logged workout that lets the user re-pick its duration and intensity, preview
 * the calorie estimate, and save the change or delete the workout. The caller assigns workout, and
 * optionally onCalorieSaved, before the view is created, and the two pickers are set up from that
 * workout. Each picker change reruns the estimate and enables the save button. Saving and deleting
 * both call the API, pass the returned daily total to onCalorieSaved, send a widget update
 * broadcast and close the sheet.
 */
package app.workout

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker

import androidx.appcompat.widget.PopupMenu

import app.binding.PickerCardBinding as FragmentWorkoutDetailBinding
import app.dialog.BaseBindingBottomSheetFragment
import app.event.EventBus
import app.event.WorkoutDeleted
import app.media.formatNumber
import app.media.launchInLifecycle
import app.media.launchInSheetFragment
import app.media.parseDouble
import app.media.sendWidgetUpdateBroadcast
import app.res.R
import app.user.UserRepository
import app.util.ApiProvider

import com.lorbevio.snapcal.home.DailyCalorie
import com.lorbevio.snapcal.home.Workout
import com.lorbevio.snapcal.home.workout.WorkoutPatch
import java.util.Locale

class WorkoutDetailFragment : BaseBindingBottomSheetFragment<FragmentWorkoutDetailBinding>(
	BindingInflater(),
	false
) {
	lateinit var workout: Workout
	/**
	 * Receives the server's DailyCalorie after a successful save or delete; by default nothing
	 * happens.
	 */
	var onCalorieSaved: (DailyCalorie) -> Unit = {}
	/**
	 * Holds 10 to 120 minutes in steps of 5, which is 23 values; the workout's own duration is
	 * added in onViewCreated when it is not one of them.
	 */
	private val durations = (10..120 step 5).toMutableList()
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// A sheet the system recreates has no workout, so it closes before anything reads it.
		if (!::workout.isInitialized) {
			dismissAllowingStateLoss()
			return
		}
		binding.separatorTop.setBackgroundColor(WorkoutIcons.getColor(workout.iconType))
		binding.icon1.setImageResource(WorkoutIcons.getIcon(workout.iconType))
		binding.label.text = workout.title
		binding.textViewCalorieBurned.setText(
			"${workout.caloriesBurned.formatNumber()} kcal",
			false
		)
		// The overflow handler set at the end of this method replaces this no-op listener.
		binding.icon2.setOnClickListener(::ignoreClick)
		
		
		val intensityValues = 1..3
		// The duration is added only when missing, so there are no duplicates, and sorting keeps
		// the list ascending; for example, 42 lands between 40 and 45. This also guarantees the
		// indexOf below never returns -1.
		if (workout.duration !in durations) {
			durations += workout.duration
			durations.sort()
		}
		
		binding.pickerSecond.apply {
			minValue = intensityValues.first()
			maxValue = intensityValues.last()
			value = workout.intensity
			wrapSelectorWheel = false
			// The picker needs exactly maxValue - minValue + 1 labels, which is three here, one
			// for each intensity level.
			displayedValues = intensityValues.map {
				when (it) {
					1 -> getString(R.string.intensity_low)
					2 -> getString(R.string.intensity_medium)
					3 -> getString(R.string.intensity_high)
					else -> ""
				}
			}.toTypedArray()
			setOnValueChangedListener(::onIntensityChanged)
		}
		
		binding.pickerFirst.apply {
			minValue = 1
			maxValue = durations.size
			wrapSelectorWheel = false
			// Picker values are 1-based positions in durations; readers subtract 1 to get the
			// minutes back.
			value = durations.indexOf(workout.duration) + 1 // 1-indexed
			displayedValues = durations
				.map { "${it.formatNumber()} min" }
				.toTypedArray()
			setOnValueChangedListener(::onDurationChanged)
		}
		
		binding.button.setOnClickListener(::onSaveClicked)
		binding.icon2.setOnClickListener(::onOverflowClicked)
	}
	
	private fun ignoreClick(view: View) {}
	
	private fun onIntensityChanged(
		picker: NumberPicker,
		oldVal: Int,
		newVal: Int
	) {
		picker.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
		refreshCalorieEstimate()
		binding.button.isEnabled = true
	}
	
	private fun onDurationChanged(
		picker: NumberPicker,
		oldVal: Int,
		newVal: Int
	) {
		picker.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
		refreshCalorieEstimate()
		binding.button.isEnabled = true
	}
	
	private fun onSaveClicked(view: View) {
		launchInSheetFragment {
			// If the user's weight is unavailable, or the response has no body, the sheet stays
			// open without saving.
			val calories = calculateCalories() ?: return@launchInSheetFragment
			
			val dailyCalorie = ApiProvider.getApi().updateWorkout(
				id = workout.id,
				update = WorkoutPatch(
					duration = durations[binding.pickerFirst.value - 1],
					intensity = binding.pickerSecond.value,
					calories = calories,
					burnFactor = computeBurnFactor()
				)
			).body() ?: return@launchInSheetFragment
			onCalorieSaved(dailyCalorie)
			requireContext().sendWidgetUpdateBroadcast()
			dismiss()
		}
	}
	
	private fun onOverflowClicked(view: View) {
		val overflow = PopupMenu(requireActivity(), binding.icon2)
		overflow.menuInflater.inflate(R.menu.workout_detail, overflow.menu)
		overflow.setOnMenuItemClickListener {
			when (it.itemId) {
				R.id.action_delete -> {
					launchInSheetFragment {
						val dailyCalorie = ApiProvider.getApi()
							.deleteWorkout(workout.id).body()
							?: return@launchInSheetFragment
						
						EventBus.getInstance().post(WorkoutDeleted(workout))
						onCalorieSaved(dailyCalorie)
						requireContext().sendWidgetUpdateBroadcast()
						dismiss()
					}
					// Returning true marks the delete item as handled; any other item returns
					// false.
					true
				}
				
				else -> false
			}
		}
		overflow.show()
	}
	
	private fun refreshCalorieEstimate() {
		// The estimate runs in a coroutine because reading the user suspends; without a weight,
		// the previous text stays.
		launchInLifecycle {
			val calories = calculateCalories() ?: return@launchInLifecycle
			
			binding.textViewCalorieBurned.setText(
				"${calories.formatNumber()} kcal"
			)
		}
	}
	
	private suspend fun calculateCalories(): Int? {
		val user = UserRepository.getUser()
		// Weight is stored with a unit suffix; anything not in kg is treated as lb
		val weightInKg = user?.weight?.let {
			if (it.contains("kg")) {
				it.replace("kg", "").parseDouble(Locale.US)
			} else {
				it.replace("lb", "").parseDouble(Locale.US) * 0.453592
			}
		} ?: return null
		
		val ratio = computeBurnFactor()
		val duration = durations[binding.pickerFirst.value - 1]
		// With a burn factor of 6, 70 kg and 30 minutes, this gives 6 × 70 × 30 × 3.5 / 200 =
		// 220.5, and toInt truncates it to 220.
		val calories = ratio * weightInKg * duration * 3.5 / 200
		
		return calories.toInt()
	}
	
	/**
	 * The workout's met is scaled by the picked intensity relative to the stored one. With met 8,
	 * stored intensity 2 and picked intensity 3, the result is 8 × 1.5 = 12, and an unchanged
	 * intensity returns met unchanged.
	 */
	private fun computeBurnFactor() =
		workout.met * (binding.pickerSecond.value.toFloat() / workout.intensity.toFloat())
	
	/**
	 * Adapts the binding's static inflate to the function type the base sheet constructor takes.
	 */
	private class BindingInflater : (
		LayoutInflater,
		ViewGroup?,
		Boolean
	) -> FragmentWorkoutDetailBinding {
		override fun invoke(
			inflater: LayoutInflater,
			container: ViewGroup?,
			attachToRoot: Boolean
		) = FragmentWorkoutDetailBinding.inflate(
			inflater,
			container,
			attachToRoot
		)
	}
}

// The workout sheet's views under the names this screen gives them.
private val FragmentWorkoutDetailBinding.icon1 get() = iconOne
private val FragmentWorkoutDetailBinding.icon2 get() = iconTwo
private val FragmentWorkoutDetailBinding.textViewCalorieBurned get() = ticker
