/*
 * Holds one skeleton placeholder row, whose root view must be a SkeletonLayout.
 */
package app.skeleton;

import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.skeletonlayout.SkeletonLayout;

public final class SkeletonViewHolder extends RecyclerView.ViewHolder {

    public SkeletonViewHolder(SkeletonLayout itemView) {
        super(itemView);
    }
}
