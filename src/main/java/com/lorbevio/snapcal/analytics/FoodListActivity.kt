/*
 * Shows the user's logged foods in a three-column grid and loads them from the food log page by
 * page. loadPage appends each page to the shared foods list, and the adapter reads that list
 * directly, so each append is followed by a range-insert notification. A scroll listener calls
 * loadPage whenever the grid cannot scroll further down. The loading and hasNext flags allow only
 * one request at a time and stop paging after a short page.
 */
package com.lorbevio.snapcal.analytics

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.PhotoItemBinding
import app.binding.RecyclerScreenBinding
import app.fooddetail.FoodIcons
import app.media.formatNumber
import app.media.launchInActivity
import app.res.BindingActivity
import app.res.StringRes
import app.util.ApiProvider
import com.bumptech.glide.Glide
import com.lorbevio.snapcal.home.Food

/**
 * The meals the user logged, newest first, each as its photo (or its food icon) with its name and
 * calories. The next page is fetched when the list is scrolled to its end.
 */
class FoodListActivity : BindingActivity<RecyclerScreenBinding>(RecyclerScreenBinding::inflate) {
    /**
     * Only loadPage appends to this list and only the adapter reads it by position; the last
     * element's id is the cursor for the next page.
     */
    private val foods = mutableListOf<Food>()
    /**
     * Turns false after a page with fewer than PAGE_SIZE items; a log of exactly 60 foods
     * therefore costs a third request that comes back empty.
     */
    private var hasNext = true
    /**
     * onScrolled can fire many times at the bottom while a request runs; this flag drops those
     * extra calls.
     */
    private var loading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.emptyText.setText(StringRes.foodListEmpty)
        binding.list.layoutManager = GridLayoutManager(this, 3)
        binding.list.adapter = FoodAdapter()
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(list: RecyclerView, dx: Int, dy: Int) {
                // A direction of 1 asks about scrolling down, so this is true only at the end of
                // the grid.
                if (!list.canScrollVertically(1)) loadPage()
            }
        })
        loadPage()
    }

    private fun loadPage() {
        if (loading || !hasNext) return
        loading = true
        launchInActivity {
            // The first request has no food yet and passes Long.MAX_VALUE, so no id bounds it;
            // later requests pass the id of the last food shown.
            val maxId = foods.lastOrNull()?.id ?: Long.MAX_VALUE
            // When the body is null nothing is appended and hasNext stays as it was, so the next
            // scroll to the end tries again.
            val page = ApiProvider.getApi().getDailyFoodLog(maxId = maxId, limit = PAGE_SIZE).body()
            if (page != null) {
                foods += page
                // A full page of 30 keeps paging; a page of 12 stops it.
                hasNext = page.size == PAGE_SIZE
                // The page starts where the list ended: with 30 shown and 30 more added, this
                // inserts 30 items at position 30.
                binding.list.adapter?.notifyItemRangeInserted(foods.size - page.size, page.size)
            }
            binding.emptyText.isVisible = foods.isEmpty()
            loading = false
        }
    }

    private inner class FoodAdapter : RecyclerView.Adapter<FoodAdapter.Holder>() {
        inner class Holder(val binding: PhotoItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = foods.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(PhotoItemBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val food = foods[position]
            val image = holder.binding.primaryImage
            // A recycled holder may still have a photo request pending; clearing it stops that
            // photo from replacing the icon.
            if (food.url.isNullOrBlank()) {
                Glide.with(image).clear(image)
                image.setImageResource(FoodIcons.getIcon(food.nutrition.iconType))
                image.setBackgroundColor(FoodIcons.getColor(food.nutrition.iconType))
            } else {
                Glide.with(image).load(food.url).centerCrop().into(image)
            }
            // The calories are scaled by servings: 250 kcal with a size of 1.5 shows 375.
            holder.binding.title.text =
                getString(StringRes.foodListItem, food.nutrition.foodName, (food.nutrition.totalCalories * food.size).formatNumber())
        }
    }

    companion object {
        private const val PAGE_SIZE = 30
    }
}
