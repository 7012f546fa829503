/*
 * Feeds a looping list of reviews to a RecyclerView. It reports 1000 times the real count, capped
 * at 200000, and maps every position back onto the list with a modulo, so the reviews repeat.
 * setItems swaps the list and its size together and notifies observers. Item ids come from each
 * review id's hash. The nested view holder fills one card with the review text, author and device,
 * a star string, a formatted date and the translated text.
 */
package carousel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorbevio.snapcal.signup.showcase.GooglePlayReviewResponse;

import app.binding.CardHeaderBinding;

import java.util.List;

import app.media.DateHelpersKt;
import app.media.TextUtilsKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewAdapter extends RecyclerView.Adapter {

    public final static Companion Companion = new Companion(null);

    /**
     * items and itemCount are only replaced together in setItems, so the real count always matches
     * the list.
     */
    private List items = CollectionsKt.emptyList();

    private int itemCount;

    public ReviewAdapter(List<GooglePlayReviewResponse> items) {
        Intrinsics.checkNotNullParameter(items, "items");

        // Stable ids can only be changed while no observers are registered, and in the constructor
        // there are none yet.
        setHasStableIds(true);
        setItems(items);
    }

    /**
     * This is the Kotlin default-argument constructor: bit 0 of the mask means the caller left out
     * items, so an empty list is used instead.
     */
    public /* synthetic */ ReviewAdapter(List items, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? CollectionsKt.emptyList() : items);
    }

    public final int getRealCount() {
        return itemCount;
    }

    public final int getCappedItemCount() {
        if (itemCount == 0) {
            return 0;
        }
        // The multiplication is done in long to avoid int overflow: 7 reviews give 7000 positions,
        // while 500 reviews give 500000, which is capped to 200000.
        return (int) Math.min(itemCount * ((long) 1000), 200_000L);
    }

    public void bindItem(final ReviewAdapter.ReviewViewHolder holder, int i2) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        List list = items;
        // Positions wrap onto the real list: position 1003 with 10 reviews binds review 3. When
        // the list is empty the count is 0, so no position is ever bound.
        holder.bind((GooglePlayReviewResponse) list.get(i2 % list.size()));
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final CardHeaderBinding binding = CardHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ReviewViewHolder(binding);
    }

    public final void setItems(List<GooglePlayReviewResponse> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        if (newItems.isEmpty()) {
            items = CollectionsKt.emptyList();
            itemCount = 0;
            notifyDataSetChanged();
            return;
        } else {
            items = newItems;
            itemCount = newItems.size();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return getCappedItemCount();
    }

    @Override
    public long getItemId(int i2) {
        if (items.isEmpty()) {
            return -1L;
        }
        // Positions that map to the same review get the same id, so with 10 reviews, positions 3
        // and 13 share one.
        return ((GooglePlayReviewResponse) items.get(i2 % items.size())).getReviewId().hashCode();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ReviewViewHolder) viewHolder, i);
    }

    public final static class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final class ReviewViewHolder extends RecyclerView.ViewHolder {

        private final CardHeaderBinding binding;

        public ReviewViewHolder(CardHeaderBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(GooglePlayReviewResponse item) {
            Intrinsics.checkNotNullParameter(item, "item");
            binding.valueTwo.setText(item.getReviewText());
            // The device name in parentheses is added only when one is present.
            binding.subtitleView.setText("— " + item.getAuthorName() + " " + (item.getDeviceName() == null ? "" : "(" + item.getDeviceName() + ")"));
            // This expects a rating from 0 to 5: a rating of 3 gives three filled stars and two
            // empty ones.
            binding.valueOne.setText(TextUtilsKt.repeat("★", item.getStarRating()) + TextUtilsKt.repeat("☆", 5 - item.getStarRating()));
            binding.titleView.setText(DateHelpersKt.formatWithSkeleton(item.getSubmittedAt(), "yMMMd"));
            View tvTextTranslated = binding.valueThree;
            Intrinsics.checkNotNullExpressionValue(tvTextTranslated, "tvTextTranslated");
            // 8 and 0 are the View GONE and VISIBLE values. The translation is hidden when it is
            // missing or equal to the original text.
            tvTextTranslated.setVisibility((item.getTranslatedText() == null || Intrinsics.areEqual(item.getTranslatedText(), item.getReviewText())) ? 8 : 0);
            // A null translation becomes the text "null" here, but the view is hidden in that
            // case.
            binding.valueThree.setText(String.valueOf(item.getTranslatedText()));
        }
    }
}
