/*
 * Loads the bookmarked foods once, when the screen opens, into foods. The adapter shows each food
 * as a row with a remove button. A removal drops the food from the list only after the server
 * answers with success, and showFoods then refreshes the rows and the empty text together.
 */
package com.lorbevio.snapcal.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonRowBinding3
import app.binding.RecyclerScreenBinding
import app.media.launchInActivity
import app.res.BindingActivity
import app.res.R
import app.util.ApiProvider
import com.lorbevio.snapcal.home.Food

/**
 * The bookmarked foods (GET /v1/dailyfoodlog/favorites); removing one takes its bookmark off
 * (PUT /v1/dailyfoodlog/{id}/favorite toggles it).
 */
class BookmarkManageActivity : BindingActivity<RecyclerScreenBinding>(RecyclerScreenBinding::inflate) {

    /**
     * The adapter reads this list directly, so every change to it must be followed by showFoods.
     */
    private val foods = mutableListOf<Food>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.emptyText.setText(R.string.bookmarks_empty)
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = FoodAdapter()
        launchInActivity {
            // A response without a body counts as no bookmarks, so the empty text shows.
            foods.addAll(ApiProvider.getApi().getFavoriteFoods().body().orEmpty())
            showFoods()
        }
    }

    private fun showFoods() {
        // The whole list is refreshed because a removal shifts the position of every later row.
        binding.list.adapter?.notifyDataSetChanged()
        binding.emptyText.isVisible = foods.isEmpty()
    }

    private fun unbookmark(food: Food) = launchInActivity {
        // The call toggles the bookmark. On a failed response the row stays, so the list keeps
        // matching the server.
        if (ApiProvider.getApi().favoriteFood(food.id).isSuccessful) {
            foods.remove(food)
            showFoods()
        }
    }

    inner class FoodAdapter : RecyclerView.Adapter<FoodAdapter.Holder>() {
        inner class Holder(val row: ButtonRowBinding3) : RecyclerView.ViewHolder(row.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ButtonRowBinding3.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = foods.size

        override fun onBindViewHolder(holder: Holder, position: Int) = with(holder.row) {
            val food = foods[position]
            label1.text = food.nutrition.foodName
            label2.text = getString(R.string.bookmarks_calories, food.nutrition.totalCalories)
            button.setText(R.string.bookmarks_remove)
            // The listener captures the bound food, not the position, so a tap after the list has
            // changed still removes the food shown.
            button.setOnClickListener { unbookmark(food) }
        }
    }
}
