/*
 * Switches a RecyclerView between its original adapter and a SkeletonAdapter, which draws
 * repeatCount placeholder rows from the given layout. Every value change in the shared
 * SkeletonConfig makes the skeleton adapter rebind, so the placeholders pick up the new settings.
 */
package app.skeleton;

import androidx.recyclerview.widget.RecyclerView;

import com.faltenreich.skeletonlayout.SkeletonAction;
import com.faltenreich.skeletonlayout.SkeletonConfig;

import kotlin.Unit;

public final class SkeletonController implements SkeletonAction {

    private final SkeletonConfig config;
    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter originalAdapter;
    /**
     * Built once in the constructor and reused by every showSkeleton call.
     */
    private SkeletonAdapter skeletonAdapter;

    public SkeletonController(RecyclerView recyclerView, int layoutResId, int repeatCount, SkeletonConfig config) {
        this.config = config;
        this.recyclerView = recyclerView;
        // Captured only once, so showOriginal restores this adapter even if another was set on the
        // view later.
        this.originalAdapter = recyclerView.getAdapter();
        this.skeletonAdapter = new SkeletonAdapter(layoutResId, repeatCount, config);
        // The config holds this observer, and through it a reference to this controller.
        config.addValueObserver(new SkeletonCallback(this));
    }

    public static Unit onConfigChanged(SkeletonController controller) {
        return updateSkeleton(controller);
    }

    private static final Unit updateSkeleton(SkeletonController controller) {
        // Runs on every config change, whether or not the skeleton is on screen.
        controller.skeletonAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    @Override
    public void showSkeleton() {
        recyclerView.setAdapter(skeletonAdapter);
    }

    @Override
    public void showOriginal() {
        // If the view had no adapter at construction, this leaves it with none.
        recyclerView.setAdapter(originalAdapter);
    }

    @Override
    public boolean isSkeleton() {
        // Compares by identity, so this is true only while this controller's skeleton adapter is
        // attached.
        return recyclerView.getAdapter() == skeletonAdapter;
    }
}
