/*
 * Gives every item half the horizontal spacing on its left and right and half the vertical spacing
 * on its top and bottom, so two neighbouring items end up a full spacing apart.
 */
package carousel;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpacing;

    private final int verticalSpacing;

    public SpacingDecoration(int horizontalSpacing, int verticalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(
            Rect outRect,
            View view,
            RecyclerView parent,
            RecyclerView.State state

    ) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Integer division drops odd remainders: a spacing of 9 gives 4 on each side, so the gap
        // between items is 8.
        outRect.set(
                horizontalSpacing / 2,
                verticalSpacing / 2,
                horizontalSpacing / 2,
                verticalSpacing / 2
        );
    }
}
