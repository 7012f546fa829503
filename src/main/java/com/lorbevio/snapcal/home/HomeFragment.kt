/*
 * Runs the home tab around one DailyCalorie. loadDay fetches today, and showDay stores it in
 * dailyCalorie, posts it on EventBus, fills the totals and rebuilds the journal. Each way of
 * logging, whether photo, description, barcode or workout, first puts a placeholder with
 * progressing set at the top of progressingFoods or progressingWorkouts and re-renders. It then
 * calls the server, and on success or failure removes the placeholder and renders the returned day
 * or the current one. Every logging path needs dailyCalorie's id, so before the first load returns
 * those actions do nothing. Events from other screens reload or re-render through the same
 * showDay.
 */
package com.lorbevio.snapcal.home

import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.text.InputType
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ads.AdBannerFragment
import app.ads.BaseBindingFragment
import app.binding.HomeScreenBinding
import app.bravotro.BravoTroFragment
import app.dialog.ActionItem
import app.dialog.MenuDialog
import app.event.DailyCalorieEvent
import app.event.EventBus
import app.event.FoodUpdated
import app.event.ProfileChangedEvent
import app.event.RefreshEvent
import app.event.WorkoutDeleted
import app.fooddetail.FoodDetailFragment
import app.fooddetail.RepeatEvent
import app.fooddetail.analyzeFood
import app.journal.JournalListAdapter
import app.media.createRequestBody
import app.media.formatNumber
import app.media.launchInLifecycle
import app.media.resizeImage
import app.res.BindingFragment
import app.res.R
import app.res.StringRes
import app.user.UserRepository
import app.util.ApiProvider
import app.util.PreferencesStore
import app.workout.WorkoutDetailFragment
import com.lorbevio.snapcal.home.food.FoodRepeatRequest
import com.lorbevio.snapcal.home.food.FoodRequest
import com.lorbevio.snapcal.home.manualinput.ManualInputFragment
import com.lorbevio.snapcal.home.workout.WorkoutRequest
import kotlinx.coroutines.launch
import mealplan.MealPlanFragment
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * The home tab: today's totals and journal of foods and workouts. A meal is logged from a photo
 * (camera or gallery), a description or a barcode, a workout from a description; launcher shortcuts
 * and notification actions arrive as the "shortcut_request" fragment result with the same names.
 */
class HomeFragment : BindingFragment<HomeScreenBinding>(HomeScreenBinding::inflate) {
    /**
     * Null until the first load returns; the logging paths take the day id from here.
     */
    private var dailyCalorie: DailyCalorie? = null

    // Entries still being uploaded or analysed; the journal shows them until the day comes back.
    private val progressingFoods = mutableListOf<Food>()
    /**
     * Workout placeholders, handled like progressingFoods: added at the top and removed once the
     * server answers.
     */
    private val progressingWorkouts = mutableListOf<Workout>()
    /**
     * The file the camera writes into. It is restored in onCreate and saved in
     * onSaveInstanceState, so the camera result still finds it after the fragment is recreated.
     */
    private var photoUri: Uri? = null

    /**
     * TakePicture reports only whether it saved; the picture itself is at photoUri, which was set
     * before launch.
     */
    private val takePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        photoUri?.takeIf { saved }?.let(::logPhoto)
    }
    /**
     * The uri is null when the picker is cancelled, and then nothing is logged.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let(::logPhoto)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        photoUri = savedInstanceState?.getString(KEY_PHOTO_URI)?.let(Uri::parse)
        // A home card shows the day as soon as its view exists; DailyCalorieEvent keeps it up to date.
        childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // The false argument watches only direct children. Any child that is not a
            // BaseBindingFragment, such as a dialog, is skipped.
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                dailyCalorie?.let { (f as? BaseBindingFragment<*>)?.showDailyCalorie(it) }
            }
        }, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        photoUri?.let { outState.putString(KEY_PHOTO_URI, it.toString()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
        requireBinding().fab.setOnClickListener {
            // An item missing from ACTIONS gives null, which onAction ignores.
            MenuDialog(requireContext(), R.menu.home_actions) { item: ActionItem -> onAction(ACTIONS[item.id]) }.show()
        }
        // A foodId opens that food and wins over any type; otherwise the type is run like a menu
        // item.
        parentFragmentManager.setFragmentResultListener("shortcut_request", viewLifecycleOwner) { _, args ->
            if (args.containsKey("foodId")) openFood(args.getLong("foodId")) else onAction(args.getString("type"))
        }
        // Each subscription is bound to the view's lifecycle, so no event reaches a destroyed
        // view.
        viewLifecycleOwner.launchInLifecycle {
            EventBus.getInstance().subscribe(ProfileChangedEvent::class.java) { loadDay() }
        }
        viewLifecycleOwner.launchInLifecycle {
            EventBus.getInstance().subscribe(RefreshEvent::class.java) { loadDay() }
        }
        viewLifecycleOwner.launchInLifecycle {
            // A day changed elsewhere (a new limit, synced steps); the day this tab posts itself comes back unchanged.
            EventBus.getInstance().subscribe(DailyCalorieEvent::class.java) { if (it.dailyCalorie !== dailyCalorie) showDay(it.dailyCalorie) }
        }
        viewLifecycleOwner.launchInLifecycle {
            EventBus.getInstance().subscribe(WorkoutDeleted::class.java) { event ->
                dailyCalorie?.let { day -> showDay(day.copy(workouts = day.workouts.filter { it.id != event.workout.id })) }
            }
        }
        showCards()
        loadDay()
    }

    // The home cards: water, the meal plan and, for a user without premium, the ad banner.
    private fun showCards() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Premium is read once per view; a change takes effect only when the view is
            // recreated.
            val premium = UserRepository.getUser()?.premium == true
            // A premium user gets two cards, because takeUnless gives null for the banner and
            // listOfNotNull drops it; other users get three.
            val cards = listOfNotNull<() -> Fragment>(::BravoTroFragment, ::MealPlanFragment, ::AdBannerFragment.takeUnless { premium })
            // The view may have been destroyed while getUser was suspended.
            val binding = binding ?: return@launch
            // Keeping every page alive creates each card at once, so each one receives the day
            // through the lifecycle callback.
            binding.viewPager.offscreenPageLimit = cards.size
            binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
                override fun getItemCount() = cards.size
                override fun createFragment(position: Int) = cards[position]()
            }
            binding.dots.setViewPager2(binding.viewPager)
            binding.card.visibility = View.VISIBLE
        }
    }

    private fun loadDay() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The date is sent in yyyyMMdd form.
            val today = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)
            // The last entry returned is taken as today; an empty or failed answer leaves the
            // screen as it is.
            ApiProvider.getApi().getDailyCalories(today, 1).body()?.lastOrNull()?.let(::showDay)
        }
    }

    /**
     * Shows the day as the server last returned it, with the entries still in progress on top, and
     * tells the rest of the app about it.
     */
    private fun showDay(day: DailyCalorie) {
        // This is null on the first show, so the initial load announces no food as new.
        val loggedBefore = dailyCalorie?.foods?.map { it.id }
        dailyCalorie = day
        // The day is posted before the binding check, so listeners hear about it even when the
        // view is gone.
        EventBus.getInstance().post(DailyCalorieEvent(day))
        // Only foods that were not there before are announced. If the ids were 1 and 2 and are now
        // 1, 2 and 3, only food 3 gets a FoodUpdated.
        loggedBefore?.let { ids -> day.foods.filter { it.id !in ids }.forEach { EventBus.getInstance().post(FoodUpdated(it)) } }
        val binding = binding ?: return
        // Each food's calories are multiplied by its servings: 200 kcal × 1.5 plus 100 kcal × 1
        // gives 400.
        val eaten = day.foods.sumOf { it.nutrition.totalCalories * it.size }.toInt()
        val burned = day.workouts.sumOf { it.caloriesBurned } + day.step.calories
        // For example, 2000 − 2300 + 150 = −150, which is shown as 150 over the limit.
        val left = day.calorieLimit - eaten + burned
        binding.titleText.text = getString(StringRes.caloriesValue, eaten.formatNumber())
        binding.subtitleText.text = if (left >= 0) getString(StringRes.caloriesRemaining, left.formatNumber())
        else getString(StringRes.caloriesOverLimit, (-left).formatNumber())
        binding.captionText.text = getString(
            StringRes.macro_totals,
            day.foods.sumOf { it.nutrition.totalCarbohydrates * it.size }.formatNumber(),
            day.foods.sumOf { it.nutrition.totalProtein * it.size }.formatNumber(),
            day.foods.sumOf { it.nutrition.totalFat * it.size }.formatNumber(),
        )
        binding.footerText.text = getString(StringRes.calories_burned, burned.formatNumber())
        // The adapter is rebuilt on every show, with the placeholders put ahead of the server's
        // entries.
        binding.recyclerView.adapter = JournalListAdapter(
            progressingFoods + day.foods,
            progressingWorkouts + day.workouts,
            day.step,
            ::openFood,
            ::showFoodMenu,
            ::deleteFood,
            ::openWorkout
        )
    }

    private fun onAction(type: String?) {
        when (type) {
            "camera" -> {
                // photoUri must be set before launch, because the result callback reads it.
                val file = File.createTempFile("photo_", ".jpg", requireContext().cacheDir)
                photoUri = FileProvider.getUriForFile(requireContext(), "com.lorbevio.snapcal.provider", file)
                takePicture.launch(photoUri!!)
            }
            "gallery" -> pickImage.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            "manual_input" -> ManualInputFragment(StringRes.describe_meal) { logFood(FoodRequest(0, description = it)) }
                .show(childFragmentManager, "manual_input")
            "barcode" -> ManualInputFragment(StringRes.enter_barcode, InputType.TYPE_CLASS_NUMBER) { logFood(FoodRequest(0, barcode = it)) }
                .show(childFragmentManager, "barcode")
            "workouts" -> ManualInputFragment(StringRes.describe_workout) { logWorkout(it) }
                .show(childFragmentManager, "workouts")
        }
    }

    private fun logPhoto(uri: Uri) {
        // Without a loaded day there is no log id to upload against, so no placeholder is made.
        val day = dailyCalorie ?: return
        val placeholder = progressingFood(uri, StringRes.food_uploading)
        viewLifecycleOwner.lifecycleScope.launch {
            val api = ApiProvider.getApi()
            // The compression quality comes from preferences and is 50 when unset.
            val image = resizeImage(uri, PreferencesStore.getInt("image.quality", 50))
            val presigned = api.getPresignedUrl("jpg", day.id).body()
            // The image is sent to the presigned URL with its signed headers; a missing URL or a
            // failed upload counts as failure.
            val uploaded = presigned != null &&
                    api.executeRaw(presigned.presignedUrl, createRequestBody(image, requireContext(), "image/jpeg"), presigned.signedHeaders).isSuccessful
            if (presigned == null || !uploaded) {
                progressingFoods.remove(placeholder)
                // The day is re-rendered without the removed placeholder.
                dailyCalorie?.let(::showDay)
                return@launch
            }
            // The same placeholder object stays in the journal; only its status text changes.
            placeholder.progressing?.status = getString(StringRes.food_analysing)
            analyze(FoodRequest(day.id, url = presigned.accessUrl), placeholder)
        }
    }

    private fun logFood(request: FoodRequest) {
        val day = dailyCalorie ?: return
        // The copy fills in the day id, which the description and barcode requests were built
        // without.
        analyze(request.copy(dailyCalorieLogId = day.id), progressingFood(null, StringRes.food_analysing))
    }

    private fun analyze(request: FoodRequest, placeholder: Food) {
        // Both outcomes remove the placeholder first, so the following showDay no longer lists it.
        analyzeFood(requireContext(), viewLifecycleOwner, request, onSuccess = { day ->
            progressingFoods.remove(placeholder)
            showDay(day)
        }, onFailed = {
            progressingFoods.remove(placeholder)
            dailyCalorie?.let(::showDay)
        })
    }

    // A journal entry for a food on its way, with the photo being sent if there is one.
    private fun progressingFood(uri: Uri?, status: Int): Food {
        // An id of −1 and a set progressing mark a placeholder, and openFood and openWorkout
        // refuse to open those.
        val food = Food(id = -1, nutrition = Nutrition("", null, null, null), createdAt = Date())
        food.progressing = Progressing(progressingUri = uri, status = getString(status))
        // Added at index 0, the newest placeholder shows first.
        progressingFoods.add(0, food)
        dailyCalorie?.let(::showDay)
        return food
    }

    private fun logWorkout(description: String) {
        val day = dailyCalorie ?: return
        val placeholder = Workout(id = -1, createdAt = Date())
        placeholder.progressing = Progressing(status = getString(StringRes.workout_analysing))
        progressingWorkouts.add(0, placeholder)
        showDay(day)
        viewLifecycleOwner.lifecycleScope.launch {
            // A null body means failure; the current day is then shown again so the placeholder
            // disappears.
            val result = ApiProvider.getApi().addWorkout(WorkoutRequest(day.id, description)).body()
            progressingWorkouts.remove(placeholder)
            (result ?: dailyCalorie)?.let(::showDay)
        }
    }

    private fun openFood(id: Long) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The food is fetched by id and handed to the Food overload below.
            ApiProvider.getApi().getFood(id).body()?.let(::openFood)
        }
    }

    /**
     * The sheet edits its own copy, so the journal keeps what the server has until a change is
     * saved.
     */
    private fun openFood(food: Food) {
        // A placeholder has no server entry to open.
        if (food.progressing != null) return
        FoodDetailFragment().apply {
            // Data class copy is shallow, so the nutrition is deep-copied too; otherwise edits in
            // the sheet would change the journal's Food.
            this.food = food.copy(nutrition = food.nutrition.copied())
            // The goal is 0 when no day has been loaded.
            calorieGoal = dailyCalorie?.calorieLimit ?: 0
            calorieCallback = { day, changed ->
                day?.let(::showDay)
                // A deleted food was already announced by the sheet; a saved one is announced here.
                day?.foods?.find { it.id == food.id }?.let { EventBus.getInstance().post(FoodUpdated(it)) }
                if (day == null && changed != null) {
                    // A change that brings no day, such as toggling favorite, is patched into the
                    // shown food in place.
                    dailyCalorie?.foods?.find { it.id == changed.id }?.favorite = changed.favorite
                }
            }
            repeatEvents = ::repeatFood
        }.show(childFragmentManager, "FoodDetailFragment")
    }

    private fun repeatFood(event: RepeatEvent) {
        viewLifecycleOwner.lifecycleScope.launch {
            // The days are sent by enum name, and the answer is not used.
            ApiProvider.getApi().addFoodRepeat(event.foodId, FoodRepeatRequest(event.days.map { it.name }))
        }
    }

    private fun showFoodMenu(anchor: View, food: Food) {
        PopupMenu(requireContext(), anchor).apply {
            // Every item of this menu deletes the food.
            menuInflater.inflate(R.menu.workout_detail, menu)
            setOnMenuItemClickListener {
                deleteFood(food)
                true
            }
            show()
        }
    }

    private fun deleteFood(food: Food) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only when the server returns the updated day is the deleted food announced and the
            // day shown.
            ApiProvider.getApi().deleteFoodLog(food.id).body()?.let { day ->
                EventBus.getInstance().post(FoodUpdated(food))
                showDay(day)
            }
        }
    }

    private fun openWorkout(workout: Workout) {
        if (workout.progressing != null) return
        WorkoutDetailFragment().apply {
            this.workout = workout
            // A saved workout comes back as the updated day and is rendered like any other.
            onCalorieSaved = ::showDay
        }.show(childFragmentManager, "WorkoutDetailFragment")
    }

    private fun Nutrition.copied(): Nutrition {
        // Writing to a parcel and reading it back gives an independent Nutrition. This relies on
        // Nutrition's writeToParcel and its Parcel constructor using the same order.
        val parcel = Parcel.obtain()
        writeToParcel(parcel, 0)
        // Reading must start from the beginning, so the position is rewound after writing.
        parcel.setDataPosition(0)
        return Nutrition(parcel).also { parcel.recycle() }
    }

    companion object {
        private const val KEY_PHOTO_URI = "photoUri"

        // The action menu's items under the names shortcuts and notification actions use.
        private val ACTIONS = mapOf(
            R.id.action_camera to "camera",
            R.id.action_gallery to "gallery",
            R.id.action_manual_input to "manual_input",
            R.id.action_barcode to "barcode",
            R.id.action_workouts to "workouts",
        )
    }
}
