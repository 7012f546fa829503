/*
 * Renders a day's journal in a RecyclerView: a step-calorie header first, then foods and workouts
 * merged into one list sorted by time of day, newest first. getItemViewType picks one of six view
 * types from each item's class and its progressing and unknownFood state. onCreateViewHolder
 * inflates the binding for that type, and onBindViewHolder casts the item to the class that holder
 * expects, so those three must stay in step. Clicks reach the caller through the constructor
 * lambdas. Items still being processed show a skeleton whose random bar widths are kept on their
 * progressing object, so a later bind animates from the last width.
 */
package app.journal

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding
import app.binding.CardSummaryBinding
import app.binding.ImageCardBinding
import app.binding.ProfileCardBinding
import app.binding.ProgressCardBinding
import app.binding.ProgressCardBinding3
import app.dialog.ConfirmDialog
import app.fooddetail.FoodIcons
import app.media.createSkeleton
import app.media.formatDate
import app.media.formatNumber
import app.res.StringRes
import app.workout.WorkoutIcons
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lorbevio.snapcal.home.Food
import com.lorbevio.snapcal.home.Step
import com.lorbevio.snapcal.home.Workout
import java.time.LocalTime
import java.time.ZoneId
import java.util.Comparator
import kotlin.random.Random

/**
 * foods, workouts and step are read each time items is built, so the rows reflect their content at
 * that moment. Each click lambda receives the bound item, and onFoodMoreClick also receives the
 * view that was tapped.
 */
class JournalListAdapter(
    val foods: List<Food>,
    val workouts: List<Workout>,
    private var step: Step,
    private val onFoodClick: (Food) -> Unit,
    private val onFoodMoreClick: (View, Food) -> Unit,
    private val onUnknownFoodDeleteClick: (Food) -> Unit,
    private val onWorkoutClick: (Workout) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: List<Any>
        get() {
            // The list is rebuilt and re-sorted on every access, so getItemCount, getItemViewType,
            // onBindViewHolder and indexOfItem each recompute it. Positions only stay consistent
            // while foods, workouts and step give the same content between those calls.
            val list = (foods + workouts).sortedWith(CreatedAtComparator())
            // The header always sits at position 0, so each food or workout is one position later
            // than in the sorted list.
            return listOf(StepCalorieHeader(step), *list.toTypedArray())
        }

    /**
     * Matching uses equals, so any StepCalorieHeader holding an equal step matches the header.
     * Returns -1 when nothing matches.
     */
    fun indexOfItem(item: Any) = items.indexOf(item)

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is StepCalorieHeader -> 5
            is Food -> {
                when {
                    // progressing is checked before unknownFood, so a food still being processed
                    // gets the skeleton row even if it is also flagged unknown.
                    item.progressing != null -> 1
                    item.unknownFood -> 2
                    else -> 0
                }
            }

            is Workout -> {
                when {
                    item.progressing != null -> 4
                    else -> 3
                }
            }

            else -> error("viewType is not valid")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Each holder class is created for exactly one view type below, so these casts hold only
        // while this when and getItemViewType agree on the type numbers.
        when (holder) {
            is StepCalorieHeaderViewHolder -> holder.bind(item as StepCalorieHeader)
            is FoodViewHolder -> holder.bind(item as Food)
            is FoodSkeletonViewHolder -> holder.bind(item as Food)
            is UnknownFoodViewHolder -> holder.bind(item as Food)
            is WorkoutSkeletonViewHolder -> holder.bind(item as Workout)
            is WorkoutViewHolder -> holder.bind(item as Workout)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The numbers here are the ones getItemViewType returns: 0 to 2 are food rows, 3 and 4 are
        // workout rows, and 5 is the header.
        return when (viewType) {
            0 -> {
                val binding = ProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FoodViewHolder(binding)
            }
            1 -> {
                val binding = ProgressCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FoodSkeletonViewHolder(binding)
            }
            2 -> {
                val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                UnknownFoodViewHolder(binding)
            }
            3 -> {
                val binding = CardSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                WorkoutViewHolder(binding)
            }
            4 -> {
                val binding = ProgressCardBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
                WorkoutSkeletonViewHolder(binding)
            }
            5 -> {
                val binding = ImageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                StepCalorieHeaderViewHolder(binding)
            }
            else -> error("viewType is not valid")
        }
    }

    // Sorts by time of day of createdAt, newest first
    class CreatedAtComparator : Comparator<Any> {
        override fun compare(o1: Any, o2: Any): Int {
            fun getCreatedAt(item: Any): LocalTime {
                return when (item) {
                    is Food -> item.createdAt
                    is Workout -> item.createdAt
                    else -> error("Unknown type")
                }.toInstant().atZone(ZoneId.systemDefault()).toLocalTime()
            }

            // The arguments are swapped relative to compareValues' usual order, which gives
            // descending order. For example, o1 at 08:00 (28800 s) and o2 at 12:30 (45000 s) give
            // compareValues(45000, 28800) > 0, so the 12:30 item sorts first. Only the clock time
            // in the system zone counts, so the date plays no part.
            val currentDateTime = getCreatedAt(o2)
            val nextDateTime = getCreatedAt(o1)

            return compareValues(currentDateTime.toSecondOfDay(), nextDateTime.toSecondOfDay())
        }
    }

    data class StepCalorieHeader(
        val step: Step
    )

    inner class FoodViewHolder(
        private val binding: ProfileCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Captured once from the inflated layout, so a recycled holder can restore the original
         * background after an earlier bind replaced it with an icon color.
         */
        private val defaultDetailsBackground = binding.detailsLayout.background?.constantState

        fun bind(data: Food) {
            val context = binding.root.context

            // Clearing first stops a recycled holder from showing, or later receiving, the
            // previous food's photo when this food has none.
            Glide.with(binding.imageStart)
                .clear(binding.imageStart)

            if (!data.url.isNullOrBlank()) {
                Glide.with(binding.imageStart)
                    .load(data.url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(binding.imageStart)

                // The fallback icon is hidden when a photo URL is present or no icon type is set.
                binding.imageEnd.setVisibility(View.GONE)
                // newDrawable gives a fresh drawable from the shared constant state rather than
                // reusing one instance across rows.
                binding.detailsLayout.background = defaultDetailsBackground?.newDrawable()
            } else if (!data.nutrition.iconType.isNullOrBlank()) {
                binding.imageEnd.setVisibility(View.VISIBLE)
                binding.imageEnd.setImageResource(FoodIcons.getIcon(data.nutrition.iconType))
                binding.detailsLayout.setBackgroundColor(FoodIcons.getColor(data.nutrition.iconType))
            } else {
                binding.imageEnd.setVisibility(View.GONE)
                binding.detailsLayout.background = defaultDetailsBackground?.newDrawable()
            }

            // A size of exactly 1.0 shows the bare name. Any other size appends it, e.g. 1.5 gives
            // "name × 1.5".
            binding.dateView.text = if (data.size == 1.0) {
                data.nutrition.foodName
            } else {
                "${data.nutrition.foodName} × ${data.size.toDouble().formatNumber(maxFractionDigits = 1)}"
            }

            binding.avatarView.setOnClickListener { it: View ->
                onFoodMoreClick.invoke(it, data)
            }

            binding.statusView.text = data.nutrition.specialNote

            // Each nutrient total is scaled by size and then truncated by toInt. For example, 250
            // kcal × 1.5 = 375, while 33 g × 1.5 = 49.5 shows as 49 g.
            binding.footerView.text =
                "${(data.nutrition.totalCalories.toDouble() * data.size).toInt().formatNumber()} kcal"
            binding.amountView.text =
                "${(data.nutrition.totalProtein.toDouble() * data.size).toInt().formatNumber()}g"
            binding.titleView.text =
                "${(data.nutrition.totalCarbohydrates.toDouble() * data.size).toInt().formatNumber()}g"
            binding.subtitleView.text =
                "${(data.nutrition.totalFat.toDouble() * data.size).toInt().formatNumber()}g"

            val amount = (data.nutrition.totalAlcohol.toDouble() * data.size).toInt()
            binding.nameView.text = "${amount.formatNumber()}g"
            // The alcohol row is hidden when the truncated amount is 0, so 0.4 g of alcohol does
            // not show.
            binding.nameView.setVisibility(if (amount > 0) View.VISIBLE else View.GONE)

            binding.noteView.text = data.createdAt.formatDate(context.getString(StringRes.date_format))


            binding.root.setOnClickListener { onFoodClick(data) }
        }
    }

    inner class WorkoutViewHolder(
        private val binding: CardSummaryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Workout) {
            val context = binding.root.context

            binding.root.setOnClickListener { onWorkoutClick(data) }

            // The badge shows only for the exact provider string "health_connect".
            binding.iconOne.setVisibility(
                if (data.provider == "health_connect") View.VISIBLE else View.GONE
            )

            binding.textSix.text = data.createdAt.formatDate(context.getString(StringRes.date_format))

            binding.textFive.text = data.comment

            binding.textThree.text = data.title
            binding.textOne.text = "${data.caloriesBurned.formatNumber()} kcal"
            binding.textTwo.text = "${data.duration.formatNumber()} min"

            // Intensity 1 to 3 map to string resources. Any other value shows the literal
            // "Unknown".
            binding.textFour.text = when (data.intensity) {
                1 -> context.getString(StringRes.intensity_low)
                2 -> context.getString(StringRes.intensity_medium)
                3 -> context.getString(StringRes.intensity_high)
                else -> "Unknown"
            }

            binding.iconTwo.setImageResource(WorkoutIcons.getIcon(data.iconType))
            binding.contentLayout.setBackgroundColor(WorkoutIcons.getColor(data.iconType))
        }
    }

    inner class UnknownFoodViewHolder(
        private val binding: CardItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Food) {
            // Nếu có URL, dùng imageOne
            val loaded = data.url?.let { url ->
                binding.imageOne.setVisibility(View.VISIBLE)
                binding.imageTwo.setVisibility(View.GONE)

                // into returns its target, so loaded is non-null whenever url is non-null. Only a
                // null url reaches the fallback below.
                Glide.with(binding.imageOne)
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(binding.imageOne)
            }

            // Fallback layout
            if (loaded == null) {
                binding.imageOne.setVisibility(View.GONE)
                binding.imageTwo.setVisibility(View.VISIBLE)
                binding.imageTwo.setImageResource(FoodIcons.getIcon("unknown"))
                // The fallback icon comes from FoodIcons, but the background color comes from
                // WorkoutIcons' "unknown" entry.
                binding.contentLayout.setBackgroundColor(WorkoutIcons.getColor("unknown"))
            }

            binding.button.setOnClickListener { onUnknownFoodDeleteClick.invoke(data) }
        }
    }

    inner class FoodSkeletonViewHolder(
        private val binding: ProgressCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The skeleton is created once per holder and reused on every bind.
         */
        private val skeleton = binding.layoutSkeleton.createSkeleton()

        /**
         * If the stored width is not positive, the current measured width becomes the start. If
         * newWidth is 0 or equals the start, the view is left at the start width. Otherwise the
         * width animates over 300 ms.
         */
        private fun View.animateWidth(oldWidth: Int, newWidth: Int) {
            val layoutParams = this.layoutParams

            // nếu oldWidth <= 0 thì dùng giá trị hiện tại của View
            val safeOldWidth = if (oldWidth > 0) oldWidth else this.width

            // đặt ngay width cũ
            layoutParams.width = safeOldWidth

            if (safeOldWidth != newWidth && newWidth > 0) {
                ValueAnimator.ofInt(safeOldWidth, newWidth).apply {
                    duration = 300
                    addUpdateListener { animator ->
                        layoutParams.width = animator.animatedValue as Int
                        this@animateWidth.layoutParams = layoutParams
                    }
                }.start()
            }
        }

        fun bind(data: Food) {
            // getItemViewType returns 1 only when progressing is non-null, so this non-null
            // assertion holds for rows created by this adapter.
            val progressing = data.progressing!!

            // ---- Load icon ----
            Glide.with(binding.icon)
                .load(progressing.progressingUri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .centerCrop()
                .into(binding.icon)

            // ---- Label text ----
            binding.label.text = progressing.status

            // ---- Start skeleton ----
            skeleton.showSkeleton()

            // ---- Layout after measure ----
            binding.label.post {
                // Posting defers this until the layout pass, so the container width and the
                // label's lineCount are measured values.
                val width = binding.layoutSkeleton.width
                // Each bar gets a random fraction of the container width. For example, width 600
                // and nextFloat 0.42 give 252 px.
                val newWidth1 = (width * Random.nextFloat()).toInt()
                val newWidth2 = (binding.layoutSkeleton.width * Random.nextFloat()).toInt()

                // ---- Skeleton lines ----
                val viewSkeleton1 = binding.viewSkeleton1
                viewSkeleton1.animateWidth(progressing.skeletonWidth1, newWidth1)
                // Storing the new width on the shared progressing object lets the next bind of
                // this item animate from 252 px instead of jumping.
                progressing.skeletonWidth1 = newWidth1

                val label = binding.label
                if (label.lineCount > 1) {
                    // Nếu chữ wrap thì ẩn viewSkeleton2
                    binding.viewSkeleton2.setVisibility(View.GONE)
                    // Zeroing the stored width makes animateWidth start from the bar's current
                    // width. The hidden bar still gets a new width stored below.
                    progressing.skeletonWidth2 = 0
                } else {
                    binding.viewSkeleton2.setVisibility(View.VISIBLE)
                }

                val viewSkeleton2 = binding.viewSkeleton2
                viewSkeleton2.animateWidth(progressing.skeletonWidth2, newWidth2)
                progressing.skeletonWidth2 = newWidth2
            }
        }
    }

    /**
     * Behaves like the food skeleton row, but binds a workout and shows its date under the status
     * title instead of an icon.
     */
    inner class WorkoutSkeletonViewHolder(
        private val binding: ProgressCardBinding3
    ) : RecyclerView.ViewHolder(binding.root) {
        private val skeleton = binding.layoutSkeleton.createSkeleton()

        private fun View.animateWidth(oldWidth: Int, newWidth: Int) {
            val layoutParams = this.layoutParams

            // nếu oldWidth <= 0 thì dùng giá trị hiện tại của View
            val safeOldWidth = if (oldWidth > 0) oldWidth else this.width

            // đặt ngay width cũ
            layoutParams.width = safeOldWidth

            if (safeOldWidth != newWidth && newWidth > 0) {
                ValueAnimator.ofInt(safeOldWidth, newWidth).apply {
                    duration = 300
                    addUpdateListener { animator ->
                        layoutParams.width = animator.animatedValue as Int
                        this@animateWidth.layoutParams = layoutParams
                    }
                }.start()
            }
        }

        fun bind(data: Workout) {
            val context = binding.root.context
            // getItemViewType returns 4 only when progressing is non-null, so this assertion holds
            // for rows created by this adapter.
            val progressing = data.progressing!!

            binding.titleText.text = progressing.status

            binding.statusText.text = data.createdAt.formatDate(context.getString(StringRes.date_format))


            // ---- Start skeleton ----
            skeleton.showSkeleton()

            // ---- Layout after measure ----
            binding.titleText.post {
                // As in the food skeleton, the width is read after layout, and each bar's width is
                // a random fraction of it.
                val width = binding.layoutSkeleton.width
                val newWidth1 = (width * Random.nextFloat()).toInt()
                val newWidth2 = (binding.layoutSkeleton.width * Random.nextFloat()).toInt()

                // ---- Skeleton lines ----
                val viewSkeleton1 = binding.viewSkeleton1
                viewSkeleton1.animateWidth(progressing.skeletonWidth1, newWidth1)
                progressing.skeletonWidth1 = newWidth1

                val titleText = binding.titleText
                if (titleText.lineCount > 1) {
                    // Nếu chữ wrap thì ẩn viewSkeleton2
                    binding.viewSkeleton2.setVisibility(View.GONE)
                    // As above, a wrapped title hides the second bar, and zeroing its stored width
                    // makes the animation start from its current width.
                    progressing.skeletonWidth2 = 0
                } else {
                    binding.viewSkeleton2.setVisibility(View.VISIBLE)
                }

                val viewSkeleton2 = binding.viewSkeleton2
                viewSkeleton2.animateWidth(progressing.skeletonWidth2, newWidth2)
                progressing.skeletonWidth2 = newWidth2
            }
        }
    }

    inner class StepCalorieHeaderViewHolder(
        private val binding: ImageCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: StepCalorieHeader) {
            val context = binding.root.context

            // Builds one line from the step count, the localized steps label, "≈", and the step
            // calories followed by "kcal".
            binding.titleText.text = "${data.step.count.formatNumber()} " +
                    "${context.getString(StringRes.steps)} ≈ " +
                    "${data.step.calories.formatNumber()} kcal"

            binding.iconOne.setOnClickListener {
                // Shows a dialog with the step-calories info string and an OK action whose lambda
                // does nothing.
                ConfirmDialog(
                    context,
                    null, StringRes.step_calories_info,
                    StringRes.ok to { }, null, null, null, null, null, true, null, null
                ).show()
            }
        }
    }
}

// The skeleton rows' views under the names the adapter gives them.
private val ProgressCardBinding.layoutSkeleton get() = container
private val ProgressCardBinding.viewSkeleton1 get() = topDivider
private val ProgressCardBinding.viewSkeleton2 get() = bottomDivider
/**
 * ProgressCardBinding3 exposes the same container and divider views, so both skeleton holders can
 * use identical names.
 */
private val ProgressCardBinding3.layoutSkeleton get() = container
private val ProgressCardBinding3.viewSkeleton1 get() = topDivider
private val ProgressCardBinding3.viewSkeleton2 get() = bottomDivider
