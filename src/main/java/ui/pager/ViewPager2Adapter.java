/*
 * Switches a ViewPager2 between its original adapter and a SkeletonAdapter placeholder. The
 * constructor captures the adapter set at construction time and builds the placeholder from the
 * layout, item count and config. showSkeleton and showOriginal swap the adapters with setAdapter.
 * isSkeleton checks which one is attached by identity. A config observer refreshes the
 * placeholder's items whenever the config changes.
 */
package ui.pager;

import app.skeleton.SkeletonAdapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import com.faltenreich.skeletonlayout.SkeletonAction;
import com.faltenreich.skeletonlayout.SkeletonConfig;

import kotlin.Unit;

public final class ViewPager2Adapter implements SkeletonAction {
    private final ViewPager2 viewPager;
    private final RecyclerView.Adapter originalAdapter;
    private final SkeletonConfig config;
    private SkeletonAdapter placeholderAdapter;

    /**
     * Returns Unit so it can serve as the body of the Kotlin observer lambda.
     */
    private static final Unit refreshPlaceholder(ViewPager2Adapter pagerAdapter) {
        pagerAdapter.placeholderAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }

    @Override
    public void showSkeleton() {
        this.viewPager.setAdapter(this.placeholderAdapter);
    }

    @Override
    public void showOriginal() {
        this.viewPager.setAdapter(this.originalAdapter);
    }

    @Override
    public boolean isSkeleton() {
        // Compares by reference, so any other adapter, including null, counts as not skeleton.
        return this.viewPager.getAdapter() == this.placeholderAdapter;
    }

    public ViewPager2Adapter(ViewPager2 viewPager, int layoutResId, int itemCount, SkeletonConfig config) {
        Intrinsics.checkNotNullParameter(viewPager, "viewPager");
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        this.viewPager = viewPager;
        // Read only once. An adapter set on the pager later is not tracked, and showOriginal
        // restores this earlier one, which may be null.
        this.originalAdapter = viewPager.getAdapter();
        this.placeholderAdapter = new SkeletonAdapter(layoutResId, itemCount, config);
        // Refresh the placeholder items whenever the config changes.
        config.addValueObserver(() -> refreshPlaceholder(this));
    }
}
