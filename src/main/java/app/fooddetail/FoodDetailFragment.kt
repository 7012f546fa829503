/*
 * Shows one logged food entry as a bottom sheet and lets the user edit its totals, serving size,
 * time, favorite flag and ingredients. The caller must set food before the view is created, or
 * onViewCreated dismisses the sheet at once. onViewCreated fills the views from food.nutrition
 * through the render methods, then wires listeners that change the shared food object in place.
 * Edited totals, deleted ingredients and size reach the server only through onSaveClick, while
 * time changes, deletion, favorite toggles and the fix prompt call the API straight away. Results
 * go back to the host through calorieCallback.
 */
package app.fooddetail

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.material.timepicker.MaterialTimePicker
import com.lorbevio.snapcal.feed.FeedAction
import com.lorbevio.snapcal.home.DailyCalorie
import com.lorbevio.snapcal.home.Food
import com.lorbevio.snapcal.home.Ingredient
import com.lorbevio.snapcal.home.Nutrition
import com.lorbevio.snapcal.home.NutritionPanel
import com.lorbevio.snapcal.home.food.FixResultPromptActivity
import com.lorbevio.snapcal.home.food.FixResultRequest
import com.lorbevio.snapcal.home.food.FoodPatch
import app.util.ApiProvider
import app.binding.DetailScreenBinding as FragmentFoodDetailBinding
import app.binding.StatsRowBinding
import app.binding.SummaryRowBinding
import app.dialog.BaseBindingBottomSheetFragment
import app.event.EventBus
import app.event.FoodUpdated
import app.res.R
import app.media.captureView
import app.media.clickFlow
import app.media.formatDate
import app.media.formatNumber
import app.media.getScreenHeight
import app.media.launchInLifecycle
import app.media.launchInSheetFragment
import app.media.launchInSheetFragment as launchWithProgress
import app.media.onTextChanged
import app.media.sendWidgetUpdateBroadcast
import app.media.throttle
import app.media.toDateTimeString
import app.media.flagEmoji
import app.media.zipLongest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Calendar

class FoodDetailFragment :
	BaseBindingBottomSheetFragment<FragmentFoodDetailBinding>(FragmentFoodDetailBinding::inflate, false) {

	private var foodValue: Food? = null
	/**
	 * Reading this before a value was assigned throws from requireNotNull, so read foodValue when
	 * the food may be absent.
	 */
	var food: Food
		get() = requireNotNull(foodValue)
		set(value) {
			foodValue = value
		}

	/**
	 * Passed to NutritionPanel.bindNutrients each time the micronutrient panel is rebuilt.
	 */
	var calorieGoal: Int = 0
	/**
	 * Called with the food id, days and time chosen in the repeat dialog; the default does
	 * nothing.
	 */
	var repeatEvents: (RepeatEvent) -> Unit = { _ -> }
	/**
	 * Gets (daily, null) after delete and save, (daily, food) after a time change and (null, food)
	 * after a favorite toggle.
	 */
	var calorieCallback: (DailyCalorie?, Food?) -> Unit = { _, _ -> }
	/**
	 * Read in onViewCreated to choose the date format, hide the editing controls and hide the
	 * micronutrient panel.
	 */
	var readOnly: Boolean = false
	// What deleting each ingredient took from the totals, given back when it is restored.
	private val taken = java.util.IdentityHashMap<Ingredient, IntArray>()

	/**
	 * An empty like list hides the whole row and returns early. With 6 likes the count reads "6",
	 * "+2" is shown, and the first four users fill the four flag slots.
	 */
	private fun renderLikes(actionSummary: FeedAction) {
		val allUsers = actionSummary.like

		with(requireBinding().headerSection) {
			if (allUsers.isEmpty()) {
				layoutLike.visibility = View.GONE
				return
			}
			layoutLike.visibility = View.VISIBLE
			textViewLikeCount.text = allUsers.size.formatNumber()
			textViewLikeCount.visibility = if (allUsers.isNotEmpty()) View.VISIBLE else View.GONE
			textViewCountOthers.visibility = if (allUsers.size > 4) View.VISIBLE else View.GONE
			textViewCountOthers.text = "+${allUsers.size - 4}"

			// Pads the shorter list with nulls so unused slots can be hidden
			listOf(icon4, icon5, icon6, icon7)
				.zipLongest(allUsers).forEach { (icon, user) ->
					if (icon == null) return@forEach
					// INVISIBLE rather than GONE, so an unused slot still takes its place in the
					// row.
					if (user == null) {
						icon.visibility = View.INVISIBLE
					}
					if (user != null) {
						icon.visibility = View.VISIBLE
						// A user without a country leaves the slot visible with null text.
						icon.text = user.country?.flagEmoji()
					}
				}
		}
	}

	/**
	 * Rebuilds every ingredient row from scratch. The readOnly parameter can differ from the
	 * field, because the share action rebuilds the rows read-only for the screenshot. The click
	 * listener captures this parameter, so rows built with true ignore taps until they are
	 * rebuilt.
	 */
	private fun renderIngredients(set: Nutrition, readOnly: Boolean) {
		requireBinding().tagsLayout.removeAllViews()
		set.ingredients.forEach { ingredient ->
			SummaryRowBinding.inflate(
				layoutInflater,
				requireBinding().tagsLayout,
				true
			).run {
				root.setBackgroundResource(
					if (ingredient.deleted) R.drawable.bg_ingredient_deleted
					else R.drawable.bg_ingredient
				)
				icon.setImageResource(
					if (ingredient.deleted) R.drawable.ic_ingredient_deleted
					else R.drawable.ic_ingredient
				)
				// Only the icon is hidden here; the guard in the click listener is what stops
				// toggling.
				if (readOnly) {
					icon.visibility = View.GONE
				}
				textFour.text =
					ingredient.name + " (" + ingredient.calories.formatNumber() + " kcal)"
				// Sets or clears only the strikethrough bit and keeps the other paint flags.
				textFour.paintFlags = if (ingredient.deleted) {
					textFour.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
				} else {
					textFour.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
				}

				textFive.text = ingredient.protein.formatNumber() + "g"
				textTwo.text = ingredient.carbohydrates.formatNumber() + "g"
				textThree.text = ingredient.fat.formatNumber() + "g"
				textViewAlcohol.text = ingredient.alcohol.formatNumber() + "g"
				// Alcohol grams appear only for ingredients that contain alcohol.
				textViewAlcohol.visibility = if (ingredient.alcohol > 0) View.VISIBLE else View.GONE
				root.setOnClickListener {
					if (readOnly) return@setOnClickListener
					// Changes the Ingredient object inside food.nutrition itself, so the deleted
					// flag is sent with the next save.
					ingredient.deleted = !ingredient.deleted
					textFour.paintFlags = if (ingredient.deleted) {
						textFour.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
					} else {
						textFour.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
					}
					root.setBackgroundResource(
						if (ingredient.deleted) R.drawable.bg_ingredient_deleted
						else R.drawable.bg_ingredient
					)
					icon.setImageResource(
						if (ingredient.deleted) R.drawable.ic_ingredient_deleted
						else R.drawable.ic_ingredient
					)
					if (ingredient.deleted) {
						// Totals are clamped at zero, and restoring gives back what deleting took.
						// With 100 kcal total and a 150 kcal ingredient, deleting gives 0 and
						// restoring gives 100.
						taken[ingredient] = intArrayOf(
							minOf(set.totalCalories, ingredient.calories), minOf(set.totalProtein, ingredient.protein),
							minOf(set.totalCarbohydrates, ingredient.carbohydrates), minOf(set.totalFat, ingredient.fat),
							minOf(set.totalAlcohol, ingredient.alcohol)
						)
						set.totalCalories = maxOf(0, set.totalCalories - ingredient.calories)
						set.totalProtein = maxOf(0, set.totalProtein - ingredient.protein)
						set.totalCarbohydrates =
							maxOf(0, set.totalCarbohydrates - ingredient.carbohydrates)
						set.totalFat = maxOf(0, set.totalFat - ingredient.fat)
						set.totalAlcohol = maxOf(0, set.totalAlcohol - ingredient.alcohol)
					} else {
						// An ingredient that came deleted is added back in full.
						val took = taken.remove(ingredient) ?: intArrayOf(ingredient.calories,
							ingredient.protein, ingredient.carbohydrates, ingredient.fat, ingredient.alcohol)
						set.totalCalories += took[0]
						set.totalProtein += took[1]
						set.totalCarbohydrates += took[2]
						set.totalFat += took[3]
						set.totalAlcohol += took[4]
					}
					// Both refreshes read the current food, so the edit texts and the
					// micronutrient panel show the adjusted totals.
					renderTotals(food.nutrition)
					loadMicroNutrients()
				}
			}
		}
	}

	/**
	 * Called at start, after each ingredient toggle and on each FoodUpdated event. In read-only
	 * mode it hides the micronutrient section instead. Otherwise it sums the food's micronutrients
	 * inside launchInSheetFragment and binds them with calorieGoal.
	 */
	private fun loadMicroNutrients() {
		if (readOnly) {
			requireBinding().run {
				textViewMicrosTitle.visibility = View.GONE
				layoutMicrosContent.visibility = View.GONE
			}
			return
		}
		launchInSheetFragment {
			val micros = food.sumOfMicroNutrition()
			NutritionPanel.bindNutrients(
				micros,
				calorieGoal,
				requireBinding().layoutMicroNutrition
			)
		}
	}

	/**
	 * Writes the five totals as plain integers. The alcohol field is shown when any ingredient,
	 * deleted or not, has alcohol above 0, or when the total is above 0. A read of alcohol that
	 * throws counts as 0.
	 */
	private fun renderTotals(set: Nutrition) {
		requireBinding().run {
			editTextCalories.setText(set.totalCalories.toString())
			editTextProtein.setText(set.totalProtein.toString())
			editTextCarbs.setText(set.totalCarbohydrates.toString())
			editTextFat.setText(set.totalFat.toString())
			editTextAlcohol.setText(set.totalAlcohol.toString())

			val hasAlcohol =
				set.ingredients.any { runCatching { it.alcohol }.getOrDefault(0) > 0 } || set.totalAlcohol > 0
			textViewAlcoholLabel.visibility = if (hasAlcohol) View.VISIBLE else View.GONE
			editTextAlcohol.visibility = if (hasAlcohol) View.VISIBLE else View.GONE
		}
	}

	/**
	 * Puts the food name in dateText and shows the note, score and score reason only when each one
	 * is present. toInt() drops any fraction, so a score of 87.6 shows as "87/100" and sets the
	 * progress bar to 87.
	 */
	private fun renderNutritionInfo(set: Nutrition) {
		requireBinding().run {
			dateText.text = set.foodName
			if (set.specialNote != null) {
				statusText.text = set.specialNote
				statusText.visibility = View.VISIBLE
			} else {
				statusText.visibility = View.GONE
			}
			set.score?.toInt()?.let { score ->
				amountText.text = buildString {
					append(score.formatNumber())
					append("/")
					append(100.formatNumber())
				}
				progressBar.progress = score
				row2Layout.visibility = View.VISIBLE
				progressBar.visibility = View.VISIBLE
			} ?: run {
				row2Layout.visibility = View.GONE
				progressBar.visibility = View.GONE
			}

			if (set.scoreReason != null) {
				noteText.text = set.scoreReason
				noteText.visibility = View.VISIBLE
			} else {
				noteText.visibility = View.GONE
			}
		}
	}

	/**
	 * Registered as a field initializer because registerForActivityResult must be called before
	 * the fragment starts. On RESULT_OK the prompt text and the current nutrition go to
	 * fixFoodAnalysis. A non-null body replaces food.nutrition and redraws the info, totals and
	 * ingredients, and a null body leaves everything as it was.
	 */
	private val fixResultLauncher =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == Activity.RESULT_OK) {
				val res = result.data?.getStringExtra("EXTRA_PROMPT")
				if (res != null) {
					launchWithProgress {
						ApiProvider.getApi().fixFoodAnalysis(FixResultRequest(res, food.nutrition)).body()?.let { set ->
							food.nutrition = set
							renderNutritionInfo(food.nutrition)
							renderTotals(food.nutrition)
							renderIngredients(food.nutrition, readOnly)
							// Enables the button bound to onSaveClick, so the corrected result can
							// then be saved.
							requireBinding().cancelButton.isEnabled = true
						}
					}
				}
			}
		}

	/**
	 * The prompt is returned to fixResultLauncher; view is unused and only matches the click
	 * listener signature.
	 */
	private fun onFixClick(view: View) {
		val intent = Intent(context, FixResultPromptActivity::class.java)
		fixResultLauncher.launch(intent)
	}

	/**
	 * The menu is anchored to image7, the same view whose click opens it.
	 */
	private fun showPopupMenu(view: View) {
		PopupMenu(requireActivity(), requireBinding().image7).apply {
			menuInflater.inflate(R.menu.menu_food_detail, menu)
			setOnMenuItemClickListener(::onMenuItemClicked)
			show()
		}
	}

	/**
	 * Returns true for the delete and share items and false for any other item, so unknown items
	 * are left to other handlers.
	 */
	private fun onMenuItemClicked(item: MenuItem): Boolean {
		val id = item.itemId
		return when (id) {
			R.id.action_delete -> {
				launchWithProgress {
					// Only a non-null body posts FoodUpdated, reports the new daily totals with a
					// null food, refreshes the widget and closes the sheet.
					ApiProvider.getApi().deleteFoodLog(food.id).body()?.let { daily ->
						EventBus.getInstance().post(FoodUpdated(food))
						calorieCallback(daily, null)
						requireContext().sendWidgetUpdateBroadcast()
						dismiss()
					}
				}
				true
			}

			// Switches to the read-only layout, rebuilds the rows read-only and hides the back
			// button, so the captured image has no editing controls. The capture runs between
			// these steps and the restore below.
			R.id.action_share -> {
				setEditMode(true)
				renderIngredients(food.nutrition, true)
				requireBinding().image1.visibility = View.GONE
				// A null uri shares nothing, but the layout below is still restored.
				val uri = requireBinding().nestScrollView.captureView()
				if (uri != null) {
					val shareIntent = Intent().apply {
						action = Intent.ACTION_SEND
						putExtra(Intent.EXTRA_STREAM, uri)
						type = "image/png"
						addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
					}
					requireActivity().startActivity(
						Intent.createChooser(
							shareIntent,
							"Share"
						)
					)
				}
				setEditMode(false)
				renderIngredients(food.nutrition, false)
				requireBinding().image1.visibility = View.VISIBLE
				true
			}

			else -> false
		}
	}

	/**
	 * The picker starts at the hour and minute of createdAt, read in the device's default time
	 * zone.
	 */
	private fun showTimePicker(view: View) {
		val calendar = Calendar.getInstance().apply {
			time = food.createdAt
		}

		val picker = MaterialTimePicker.Builder().apply {
			setHour(calendar.get(Calendar.HOUR_OF_DAY))
			setMinute(calendar.get(Calendar.MINUTE))
		}.build().apply {
			addOnPositiveButtonClickListener { onTimePicked(this) }
		}
		picker.show(requireActivity().supportFragmentManager, "time")
	}

	/**
	 * Keeps the date and seconds of createdAt and replaces only the hour and minute: 08:15:30 with
	 * 12:40 picked gives 12:40:30. The local food and the subtitle change only after a non-null
	 * response.
	 */
	private fun onTimePicked(picker: MaterialTimePicker) {
		val calendar = Calendar.getInstance().apply {
			time = food.createdAt
			set(Calendar.HOUR_OF_DAY, picker.hour)
			set(Calendar.MINUTE, picker.minute)
		}
		val updated = calendar.time
		launchWithProgress {
			ApiProvider.getApi().updateFoodLog(
				food.id,
				FoodPatch(createdAt = updated.toDateTimeString())
			).body()?.also {
				food.createdAt = updated
				requireBinding().run {
					subtitleText.text =
						updated.formatDate(requireContext().getString(R.string.date_format_editable))
				}
				calorieCallback(it, food)
			}
		}
	}

	/**
	 * Sends the whole nutrition, with edited totals and deleted flags, together with the current
	 * size; the sheet closes only on a non-null body.
	 */
	private fun onSaveClick(view: View) {
		launchWithProgress {
			ApiProvider.getApi().updateFoodLog(
				food.id,
				FoodPatch(
					nutrition = food.nutrition,
					relativeAmount = food.size
				)
			).body()?.also {
				calorieCallback(it, null)
				requireContext().sendWidgetUpdateBroadcast()
				dismiss()
			}
		}
	}

	/**
	 * The state-loss variant avoids an exception when the state has already been saved.
	 */
	private fun onBackClick(view: View) = dismissAllowingStateLoss()

	/**
	 * Empty or non-numeric input stores 0, so "" and "12a" both become 0. Each setter also enables
	 * the button bound to onSaveClick.
	 */
	private fun setCalorieFromInput(value: String) {
		food.nutrition.totalCalories = value.toIntOrNull() ?: 0
		requireBinding().cancelButton.isEnabled = true
	}

	private fun setProteinFromInput(value: String) {
		food.nutrition.totalProtein = value.toIntOrNull() ?: 0
		requireBinding().cancelButton.isEnabled = true
	}

	private fun setCarbsFromInput(value: String) {
		food.nutrition.totalCarbohydrates = value.toIntOrNull() ?: 0
		requireBinding().cancelButton.isEnabled = true
	}

	private fun setFatFromInput(value: String) {
		food.nutrition.totalFat = value.toIntOrNull() ?: 0
		requireBinding().cancelButton.isEnabled = true
	}

	private fun setAlcoholFromInput(value: String) {
		food.nutrition.totalAlcohol = value.toIntOrNull() ?: 0
		requireBinding().cancelButton.isEnabled = true
		// Unlike renderTotals, deleted ingredients are left out here, so deleting the only
		// alcoholic ingredient and clearing the total hides the field.
		val hasAlcohol =
			food.nutrition.ingredients.any {
				it.deleted.not() && runCatching { it.alcohol }.getOrDefault(0) > 0
			} || food.nutrition.totalAlcohol > 0
		requireBinding().textViewAlcoholLabel.visibility = if (hasAlcohol) View.VISIBLE else View.GONE
		requireBinding().editTextAlcohol.visibility = if (hasAlcohol) View.VISIBLE else View.GONE
	}

	/**
	 * The parameter shadows the readOnly field, so share can switch the layout without changing
	 * the field. It toggles the action controls, the pencil drawables and whether the five totals
	 * can take focus.
	 */
	private fun setEditMode(readOnly: Boolean) {
		requireBinding().run {
			val visibility = if (readOnly) View.GONE else View.VISIBLE
			cancelButton.visibility = visibility
			submitButton.visibility = visibility
			row3Layout.visibility = visibility
			image4.visibility = visibility
			image7.visibility = visibility
			imageViewBookMark.visibility = visibility
			imageViewRepeat.visibility = visibility
			listOf(editTextProtein, editTextCalories, editTextFat, editTextCarbs, editTextAlcohol)
				.forEach { edit ->
					edit.setCompoundDrawablesRelativeWithIntrinsicBounds(
						0,
						0,
						if (readOnly) 0 else R.drawable.ic_edit,
						0
					)
					edit.isFocusable = !readOnly
					edit.isFocusableInTouchMode = !readOnly
				}
			// In read-only mode a size other than 1.0 adds a multiplier to the name, for example
			// "Soup × 1.5"; this replaces the name that renderNutritionInfo set.
			dateText.text = if (readOnly && food.size != 1.0) {
				food.nutrition.foodName + " \u00d7 " + food.size.formatNumber(maxFractionDigits = 1)
			} else food.nutrition.foodName
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The fragment can be recreated without a food, so the sheet closes instead of failing on
		// food.
		if (foodValue == null) {
			dismissAllowingStateLoss()
			return
		}
		requireBinding().submitButton.setOnClickListener(::onFixClick)
		with(requireBinding().image3.layoutParams) {
			// Photo height is two thirds of the screen, so 2400 px gives 1600 px.
			height = (requireActivity().getScreenHeight() * 2 / 3f).toInt()
		}
		requireBinding().amountTicker.text = food.size.formatNumber(maxFractionDigits = 1)
		requireBinding().imageViewPlus.clickFlow().throttle(50).onEach {
			// Below 1.0 the amount steps by 0.1, from 1.0 upward by 0.5. For example, 0.9 goes to
			// 1.0 and then to 1.5. The steps add as decimals, so repeated 0.1 steps do not drift.
			val seed = if (food.size < 1.0) 0.1 else 0.5
			food.size = (food.size.toBigDecimal() + seed.toBigDecimal()).toDouble()
			requireBinding().amountTicker.text = food.size.formatNumber(maxFractionDigits = 1)
			requireBinding().cancelButton.isEnabled = true
		}.launchIn(lifecycleScope)
		requireBinding().imageViewMinus.clickFlow().throttle(50).onEach {
			// At exactly 1.0 the step is 0.1, so 1.5 goes to 1.0 and then to 0.9. The floor is
			// 0.1, so a further tap there keeps 0.1. The size is sent only on save.
			val seed = if (food.size <= 1.0) 0.1 else 0.5
			food.size = maxOf((food.size.toBigDecimal() - seed.toBigDecimal()).toDouble(), 0.1)
			requireBinding().amountTicker.text = food.size.formatNumber(maxFractionDigits = 1)
			requireBinding().cancelButton.isEnabled = true
		}.launchIn(lifecycleScope)

		// Read-only and editable modes use different date format strings.
		requireBinding().subtitleText.text = food.createdAt.formatDate(
			requireContext().getString(
				if (readOnly) R.string.date_format_read_only else R.string.date_format_editable
			)
		)

		requireBinding().subtitleText.setCompoundDrawablesRelativeWithIntrinsicBounds(
			0,
			0,
			if (readOnly) 0 else R.drawable.ic_dropdown,
			0
		)
		// The time picker is only wired when editing is allowed.
		if (!readOnly) requireBinding().subtitleText.setOnClickListener(::showTimePicker)

		requireBinding().imageViewBookMark.setImageResource(
			if (food.favorite) R.drawable.ic_bookmark_filled
			else R.drawable.ic_bookmark
		)

		// These fill the views before setEditMode runs at the end; setEditMode then sets the final
		// name text and the control visibility.
		renderLikes(food.actions)
		renderNutritionInfo(food.nutrition)
		renderTotals(food.nutrition)
		renderIngredients(food.nutrition, readOnly)
		// Set image or icon
		if (!food.url.isNullOrBlank()) {
			// A photo URL takes precedence over the icon type; when neither is set, both views
			// keep their layout visibility.
			Glide.with(requireBinding().image3).load(food.url!!).centerCrop()
				.into(requireBinding().image3)
			requireBinding().footerLayout.visibility = View.INVISIBLE
			requireBinding().image3.visibility = View.VISIBLE
		} else if (!food.nutrition.iconType.isNullOrBlank()) {
			requireBinding().iconImage.setImageResource(FoodIcons.getIcon(food.nutrition.iconType))
			requireBinding().footerLayout.setBackgroundColor(FoodIcons.getColor(food.nutrition.iconType))
			requireBinding().image3.visibility = View.INVISIBLE
			requireBinding().footerLayout.visibility = View.VISIBLE
		}

		// Set editable fields
		requireBinding().cancelButton.setOnClickListener(::onSaveClick)
		// These listeners are attached after renderTotals filled the fields, so that first fill
		// does not pass through the setters.
		requireBinding().editTextCalories.onTextChanged(::setCalorieFromInput)
		requireBinding().editTextProtein.onTextChanged(::setProteinFromInput)
		requireBinding().editTextCarbs.onTextChanged(::setCarbsFromInput)
		requireBinding().editTextFat.onTextChanged(::setFatFromInput)
		requireBinding().editTextAlcohol.onTextChanged(::setAlcoholFromInput)
		requireBinding().image1.setOnClickListener(::onBackClick)
		requireBinding().image7.setOnClickListener(::showPopupMenu)
		// Flips favorite locally, tells the host and swaps the icon before calling favoriteFood;
		// the response is not checked. Taps closer together than 200 ms are throttled.
		requireBinding().imageViewBookMark.clickFlow().throttle(200).onEach {
			food.favorite = !food.favorite
			calorieCallback(null, food)
			requireBinding().imageViewBookMark.setImageResource(
				if (food.favorite) R.drawable.ic_bookmark_filled else R.drawable.ic_bookmark
			)
			launchInSheetFragment {
				ApiProvider.getApi().favoriteFood(food.id)
			}

		}.launchIn(lifecycleScope)

		// Ignored in read-only mode even though setEditMode already hides the button.
		requireBinding().imageViewRepeat.clickFlow().throttle(200).onEach {
			if (readOnly)
				return@onEach
			RepeatDialogFragment { days, localTime ->
				repeatEvents(RepeatEvent(food.id, days, localTime))
			}.show(childFragmentManager, "repeat_food_log_dialog")
		}.launchIn(lifecycleScope)

		// Runs after the render calls, so the panel is either hidden or rebuilt from the food just
		// shown.
		loadMicroNutrients()
		setEditMode(readOnly)

		// The subscription runs through the view's lifecycle owner, not the fragment's.
		viewLifecycleOwner.launchInLifecycle {
			val bus = EventBus.getInstance()
			// Any FoodUpdated recomputes the micronutrient panel from the current food.
			bus.subscribe(FoodUpdated::class.java) { loadMicroNutrients() }
		}
	}
}

// The views of the food sheet under the names this screen gives them.
private val FragmentFoodDetailBinding.editTextCalories get() = nameInput
/**
 * Each property only returns the generated view of the given name; the name on the left is how
 * this screen uses it.
 */
private val FragmentFoodDetailBinding.editTextProtein get() = emailInput
private val FragmentFoodDetailBinding.editTextCarbs get() = phoneInput
private val FragmentFoodDetailBinding.editTextFat get() = addressInput
private val FragmentFoodDetailBinding.editTextAlcohol get() = zipInput
private val FragmentFoodDetailBinding.imageViewPlus get() = image2
private val FragmentFoodDetailBinding.imageViewMinus get() = image5
private val FragmentFoodDetailBinding.imageViewBookMark get() = image6
private val FragmentFoodDetailBinding.imageViewRepeat get() = image8
private val FragmentFoodDetailBinding.iconImage get() = image9
private val FragmentFoodDetailBinding.nestScrollView get() = scrollView
private val FragmentFoodDetailBinding.layoutMicroNutrition get() = footerSection
private val FragmentFoodDetailBinding.layoutMicrosContent get() = row1Layout
private val FragmentFoodDetailBinding.textViewMicrosTitle get() = titleText
private val FragmentFoodDetailBinding.textViewAlcoholLabel get() = timeText
/**
 * Views of the likes row in headerSection: a container, the count label, the "+N" label and four
 * flag slots.
 */
private val StatsRowBinding.layoutLike get() = container
private val StatsRowBinding.textViewLikeCount get() = label1
private val StatsRowBinding.textViewCountOthers get() = label2
private val StatsRowBinding.icon4 get() = label3
private val StatsRowBinding.icon5 get() = label4
private val StatsRowBinding.icon6 get() = label5
private val StatsRowBinding.icon7 get() = label6
/**
 * In each ingredient row, textOne holds the alcohol grams.
 */
private val SummaryRowBinding.textViewAlcohol get() = textOne
