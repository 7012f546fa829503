/*
 * A RecyclerView adapter that fills a list with a fixed number of placeholder rows. Each row
 * inflates layoutId, wraps it in a skeleton layout built from config and shows the skeleton
 * straight away. Binding does nothing, so every row stays exactly as it was created.
 */
package app.skeleton

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.SkeletonConfig
import com.faltenreich.skeletonlayout.SkeletonLayout
import com.faltenreich.skeletonlayout.createSkeleton

class SkeletonAdapter(
    private val layoutId: Int,
    private val itemCount: Int,
    private val config: SkeletonConfig,
) : RecyclerView.Adapter<SkeletonViewHolder>() {


    fun bindHolder(holder: SkeletonViewHolder, position: Int) {
        // Skeleton rows only show placeholders, so there is nothing to bind
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonViewHolder {
        val originalView = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)

        // The cast throws ClassCastException if createSkeleton returns anything other than a
        // SkeletonLayout.
        val skeletonLayout = originalView.createSkeleton(config) as SkeletonLayout
        // Copying the params lets the wrapper keep the size the row was inflated with against
        // parent.
        skeletonLayout.layoutParams = originalView.layoutParams  // <-- copy layout params

        skeletonLayout.showSkeleton()

        return SkeletonViewHolder(skeletonLayout)
    }
    /**
     * The count is fixed at construction; a value of 0 gives an empty list.
     */
    override fun getItemCount(): Int = itemCount

    override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) {
        bindHolder(holder, position)
    }
}
