/*
 * Drives a horizontal card that shows random foods from the API. The init block sets a linear
 * layout manager with a three-item skeleton, sizes the empty placeholder, and subscribes to
 * food-updated and goal-changed events so that either one calls loadCollage again. loadCollage
 * fetches foods, swaps in a fresh adapter and a carousel layout manager, and toggles the list,
 * button and placeholder based on whether any food came back. The inner adapter binds each item to
 * a remote image or, failing that, to a coloured icon, and makes it open the food list.
 */
package app.analytics.ui

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorbevio.snapcal.analytics.FoodListActivity
import com.lorbevio.snapcal.home.Food
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.carousel.MultiBrowseCarouselStrategy
import app.binding.CardListBinding2
import app.binding.CarouselItemBinding
import app.event.EventBus
import app.event.FoodUpdated
import app.event.GoalChangedEvent
import app.fooddetail.FoodIcons
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.media.dpToPx
import app.media.getScreenWidth
import app.media.skeletonConfig
import app.media.launchInLifecycle
import app.res.LayoutRes
import com.faltenreich.skeletonlayout.applySkeleton
import app.util.ApiProvider

class CollageRenderer(
    private val binding: CardListBinding2,
    private val lifecycleOwner: LifecycleOwner,
) {
    init {
        binding.button.setOnClickListener { openFoodList(it) }

        // This linear manager only serves the skeleton; loadCollage replaces it with a carousel
        // once data arrives.
        binding.list.layoutManager =
            LinearLayoutManager(
                binding.root.context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )

        binding.list
            .applySkeleton(
                LayoutRes.collageSkeletonItem,
                itemCount = 3,
                config = binding.root.context.skeletonConfig(),
            ).showSkeleton()

        val screenWidth = binding.root.context.getScreenWidth()
        val padding = 60.dpToPx()
        // Example: with padding at 180 px, a 1080 px screen gives (1080 - 180) / 3 = 300 px, the
        // same as a third of the row.
        val itemWidth = (screenWidth - padding) / 3

        binding.emptyText.setOnClickListener { onEmptyClick(it) }
        binding.emptyText.layoutParams.height = itemWidth

        lifecycleOwner.launchInLifecycle {
            EventBus.getInstance().subscribe(FoodUpdated::class.java) {
                loadCollage()
            }
        }

        lifecycleOwner.launchInLifecycle {
            EventBus.getInstance().subscribe(GoalChangedEvent::class.java) {
                loadCollage()
            }
        }
    }

    private fun openFoodList(view: View) {
        binding.root.context.startActivity(
            Intent(binding.root.context, FoodListActivity::class.java),
        )
    }

    // Swallows clicks on the empty placeholder.
    private fun onEmptyClick(view: View) {
    }

    /**
     * Runs on every call without cancelling earlier loads, and each result replaces the adapter
     * wholesale.
     */
    fun loadCollage() {
        lifecycleOwner.launchInLifecycle {
            val response =
                ApiProvider.getApi().getRandomFoods(limit = 10)
            // A null body ends the load and leaves the list, button and placeholder as they were,
            // skeleton included.
            val result = response.body() ?: return@launchInLifecycle

            binding.list.adapter = CollageAdapter(result)
            binding.list.layoutManager =
                CarouselLayoutManager(MultiBrowseCarouselStrategy())

            binding.list.visibility =
                if (result.isNotEmpty()) View.VISIBLE else View.GONE
            // The food list button is usable only when at least one food came back.
            binding.button.isEnabled = result.isNotEmpty()
            binding.emptyText.visibility =
                if (result.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Inner so that openFoodListFromAdapter can reach the renderer's binding; inside it, binding
     * means the outer card binding, not the holder's item binding.
     */
    inner class CollageAdapter(
        private val foods: List<Food>,
    ) : RecyclerView.Adapter<CollageAdapter.FoodViewHolder>() {
        inner class FoodViewHolder(
            val binding: CarouselItemBinding,
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): FoodViewHolder {
            val binding =
                CarouselItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            return FoodViewHolder(binding)
        }

        override fun getItemCount(): Int = foods.size

        override fun onBindViewHolder(
            holder: FoodViewHolder,
            position: Int,
        ) {
            val food = foods[position]

            val imageView = holder.binding.imageView
            bindFoodImage(imageView, food)
        }

        private fun bindFoodImage(
            view: AppCompatImageView,
            food: Food,
        ) {
            val imageUrl = food.url

            // Recycled views keep the tag, padding, filter and background from their last bind, so
            // these are reset before either branch runs.
            view.tag = food.id.toString()
            view.clearColorFilter()
            view.setPadding(0, 0, 0, 0)
            view.setBackgroundColor(Color.TRANSPARENT)

            if (!imageUrl.isNullOrBlank()) {
                Glide
                    .with(view)
                    .load(imageUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .centerCrop()
                    .into(view)

                view.imageTintList = null
            } else {
                // Cancels any pending Glide request on this recycled view so an older URL load
                // cannot overwrite the fallback icon.
                Glide.with(view).clear(view)
                view.setImageResource(
                    FoodIcons.getIcon(food.nutrition.iconType),
                )
                view.setBackgroundColor(
                    FoodIcons.getColor(food.nutrition.iconType),
                )

                // The padding shrinks the icon inside its coloured background; the URL branch
                // reset it to zero above.
                val padding = 25.dpToPx()
                view.setPadding(padding, padding, padding, padding)
            }

            view.setOnClickListener { openFoodListFromAdapter(it) }
        }

        /**
         * Opens the same food list screen as the card's button, whatever item was tapped.
         */
        private fun openFoodListFromAdapter(view: View) {
            binding.root.context.startActivity(
                Intent(binding.root.context, FoodListActivity::class.java),
            )
        }
    }
}
