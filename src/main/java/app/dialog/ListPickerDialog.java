/*
 * Bottom sheet that lists the elements of dataList in a RecyclerView, one text row per element,
 * with an optional title and subtitle above. Row text comes from elementToString. Tapping a row
 * passes the element and its position to itemClickListener and then closes the sheet. The inner
 * adapter reaches the dialog's private callbacks through the static getters. Rows sit in the
 * RecyclerCardBinding that DialogListInflater creates.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerCardBinding;
import app.binding.TextItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class ListPickerDialog<T> extends BindingBottomSheetDialog {

    private final Context context;

    /**
     * The constructor stores this reference as given and passes it to the adapter, which reads
     * size and elements from it each time rows are bound.
     */
    private final List dataList;

    private final String title;

    private final String subtitle;

    /**
     * Receives the tapped element and its position. When null, taps do nothing and the sheet stays
     * open.
     */
    private final Function2 itemClickListener;

    /**
     * Maps an element to its row text; the result is cast to CharSequence when a row is bound.
     */
    private final Function1 elementToString;

    public ListPickerDialog(Context context, List<T> dataList, String title, String subtitle,
            Function2<? super T, ? super Integer, kotlin.Unit> itemClickListener, Function1<? super T, String> elementToStringFunction) {
        // Mask 28 overrides the false, false, 0 passed here, so the sheet is hideable and
        // cancelable and starts expanded.
        super(context, DialogListInflater.INSTANCE, false, false, 0, 28, null);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(elementToStringFunction, "elementToStringFunction");
        this.context = context;
        this.dataList = dataList;
        this.title = title;
        this.subtitle = subtitle;
        this.itemClickListener = itemClickListener;
        this.elementToString = elementToStringFunction;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public ListPickerDialog(Context context, List dataList, String title, String subtitle,
            Function2 itemClickListener, Function1 elementToStringFunction, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits 4, 8 and 16 set title, subtitle and itemClickListener to null, and bit 32 replaces
        // the mapper with toDisplayString. Example: with mask 32 the element 42 shows as "42" and
        // a null element as "null".
        this(context, dataList, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : subtitle,
                (mask & 16) != 0 ? null : itemClickListener, (mask & 32) != 0 ? (Function1) value -> {
                    return toDisplayString(value);
                } : elementToStringFunction);
    }

    private static final String toDisplayString(Object value) {
        return String.valueOf(value);
    }

    /**
     * The static getters let the inner adapter reach the private callbacks through a dialog
     * reference.
     */
    public static final Function1 getElementToString(ListPickerDialog dialog) {
        return dialog.elementToString;
    }

    public static final Function2 getItemClickListener(ListPickerDialog dialog) {
        return dialog.itemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title goes to textView2 and the subtitle to textView1; each is shown only when
        // non-null.
        if (this.title != null) {
            ((RecyclerCardBinding) getBinding()).textView2.setVisibility(View.VISIBLE);
            ((RecyclerCardBinding) getBinding()).textView2.setText(this.title);
        }
        if (this.subtitle != null) {
            ((RecyclerCardBinding) getBinding()).textView1.setVisibility(View.VISIBLE);
            ((RecyclerCardBinding) getBinding()).textView1.setText(this.subtitle);
        }
        ((RecyclerCardBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        ((RecyclerCardBinding) getBinding()).recyclerView.setAdapter(new ListItemAdapter(this.dataList));
    }

    /**
     * Inner, non-static adapter: bindItem reads ListPickerDialog.this, so each instance serves the
     * dialog that created it.
     */
    public final class ListItemAdapter extends RecyclerView.Adapter {

        private final List dataList;

        public ListItemAdapter(List dataList) {
            Intrinsics.checkNotNullParameter(dataList, "dataList");
            this.dataList = dataList;
        }

        /**
         * Dismisses only after a listener has run, so without itemClickListener the sheet remains
         * open.
         */
        private static final void onItemClick( final ListPickerDialog dialog, final Object element, final int position, View view) {
            Function2 listener = getItemClickListener(dialog);
            if (listener != null) {
                listener.invoke(element, position);
                dialog.dismiss();
            }
        }

        public void bindItem(ListItemViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            ListItemViewHolder listItemViewHolder = holder;
            final ListPickerDialog listPickerDialog = ListPickerDialog.this;
            // The element and position are captured when the row is bound, and a tap hands back
            // those captured values.
            final Object obj = this.dataList.get(position);
            final int i = position;
             TextItemBinding binding = listItemViewHolder.getBinding();
            // Throws ClassCastException if the mapper returns anything other than a CharSequence.
            binding.text.setText((CharSequence) getElementToString(listPickerDialog).invoke(obj));
            binding.getRoot().setOnClickListener(view -> {
                ListPickerDialog.ListItemAdapter.onItemClick(listPickerDialog, obj, i, view);
            });
        }

        @Override
        public ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
             // Inflates with the parent so the row gets its layout params, but with attachToParent
             // false, because RecyclerView adds the row itself.
             TextItemBinding itemBinding = TextItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
            return new ListItemViewHolder(itemBinding);
        }

        @Override
        public int getItemCount() {
            // An empty list shows no rows, while the title and subtitle still appear.
            return this.dataList.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // onBindViewHolder forwards to bindItem and casts the holder to ListItemViewHolder.
            bindItem((ListItemViewHolder) viewHolder, i);
        }

        public final class ListItemViewHolder extends RecyclerView.ViewHolder {

            private final TextItemBinding binding;

            public ListItemViewHolder(TextItemBinding binding) {
                super(binding.getRoot());
                Intrinsics.checkNotNullParameter(binding, "binding");
                this.binding = binding;
            }

            public final TextItemBinding getBinding() {
                return this.binding;
            }
        }
    }
}
