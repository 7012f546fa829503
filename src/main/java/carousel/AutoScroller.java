/*
 * Keeps a RecyclerView scrolling sideways on its own and holds it far from either end of a long,
 * repeating adapter. start() sets the running flag, moves the optional MotionLayout to its end
 * state and posts run() on the next animation frame. Each run() scrolls by a distance based on the
 * time since the last frame, calls realignToGroup(), and then posts itself again. stop() clears
 * the flag, so the next frame returns at once and the loop ends. The running flag and
 * lastFrameTime are the only state shared between these calls.
 */
package carousel;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

/**
 * Auto-scroller for looping carousels.
 *
 * <ul>
 *     <li>Notifies the optional {@link MotionLayout} on start and stop</li>
 *     <li>Uses a {@link View#postOnAnimation} frame loop to scroll</li>
 *     <li>Jumps back toward the middle of the list, aligned to the loop group, when the current position nears either end</li>
 * </ul>
 */
public final class AutoScroller implements Runnable{

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final Function0<Integer> loopGroupSizeProvider;
    private final float pixelsPerSecond;
    private final MotionLayout motionLayout;

    private boolean running = false;
    private long lastFrameTime = 0L;

    public AutoScroller(
            RecyclerView recyclerView,
            LinearLayoutManager layoutManager,
            Function0<Integer> loopGroupSizeProvider,
            float pixelsPerSecond,
            MotionLayout motionLayout
    ) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        Intrinsics.checkNotNullParameter(loopGroupSizeProvider, "loopGroupSizeProvider");
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        this.loopGroupSizeProvider = loopGroupSizeProvider;
        this.pixelsPerSecond = pixelsPerSecond;
        this.motionLayout = motionLayout;
    }
    @Override
    public void run() {
        if (!running) return;

        long nowNs = System.nanoTime();
        // The first frame after start() has no earlier timestamp, so it assumes one 60 Hz frame of
        // about 16.67 ms; at 120 px/s that gives 2 px.
        long deltaNs = (lastFrameTime == 0L) ? 16_666_667L : (nowNs - lastFrameTime);
        lastFrameTime = nowNs;

        float deltaSeconds = deltaNs / 1_000_000_000f;
        int dx = (int) (pixelsPerSecond * deltaSeconds);
        // The cast truncates, so slow speeds could stall: 30 px/s over 16.7 ms is 0.5, which
        // becomes 0 and is raised to 1.
        if (dx < 1) dx = 1;

        recyclerView.scrollBy(dx, 0);
        realignToGroup();
        recyclerView.postOnAnimation(this);
    }
    /**
     * Callbacks are not removed here; a frame that is already posted still runs once and returns
     * at the running check.
     */
    public void stop() {
        running = false;
        if (motionLayout != null) {
            motionLayout.transitionToStart();
        }
    }
    public void start() {
        if (running) return;

        running = true;
        if (motionLayout != null) {
            motionLayout.transitionToEnd();
        }
        // Resetting lastFrameTime means the time spent stopped is not counted as one large first
        // jump.
        lastFrameTime = 0L;
        // Removing any pending callback before posting keeps at most one frame loop queued.
        recyclerView.removeCallbacks(this);
        recyclerView.postOnAnimation(this);
    }
    private void realignToGroup() {
        int currentPos = layoutManager.findFirstVisibleItemPosition();
        // No position available
        if (currentPos == -1) {
            return;
        }

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }

        int itemCount = adapter.getItemCount();
        if (itemCount <= 0) {
            return;
        }

        int groupSize = loopGroupSizeProvider.invoke();
        if (groupSize <= 0) {
            return;
        }

        // For a group size of 4 with 200000 items, the margin is 20, midStart is 100000 and the
        // threshold is 20.
        int margin = Math.max(groupSize * 5, groupSize);
        int midStart = itemCount / 2;
        int nearStartThreshold = Math.min(margin, midStart);
        int distanceToEnd = itemCount - 1 - currentPos;
        // This is the distance to the nearer end of the list; the jump happens only within the
        // threshold.
        int minDistance = Math.min(currentPos, Math.max(distanceToEnd, 0));

        if (minDistance > nearStartThreshold) {
            // Not near edges, no need to realign
            return;
        }

        int currentIndexInGroup = currentPos % groupSize;
        // The first view's left edge (or its top edge when vertical) is passed on as the offset,
        // so the content stays where it was after the jump.
        View firstView = layoutManager.findViewByPosition(currentPos);
        // Keep the view's current edge offset after the jump
        int offset;
        if (firstView != null) {
            if (layoutManager.getOrientation() == 0) {
                offset = firstView.getLeft();
            } else {
                offset = firstView.getTop();
            }
        } else {
            offset = 0;
        }

        // midStart is rounded down to a multiple of groupSize, then the index within the group is
        // added back so the same item stays visible. With midStart 100000, groupSize 3 and
        // currentPos 20, the target is 99999 + 2 = 100001.
        int targetPos = midStart - (midStart % groupSize) + currentIndexInGroup;
        layoutManager.scrollToPositionWithOffset(targetPos, offset);
    }
}
