/*
 * Bottom sheet that shows the entries of a menu resource as rows with an icon and a label.
 * onCreate inflates menuResId with ContextExtensionsKt.inflateMenu, converts the result through
 * ActionItemMapper.toActionItems and binds the list with MenuItemAdapter. Tapping a row passes its
 * ActionItem to onItemSelected, when that is set, and always closes the sheet.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListBinding;
import app.binding.IconLabelBinding;

import app.media.ActionItemMapper;
import app.media.ContextExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class MenuDialog extends BindingBottomSheetDialog {

    /**
     * Menu resource id, inflated again on each onCreate.
     */
    private final int menuResId;

    /**
     * May be null; a tap then only dismisses the sheet.
     */
    private final Function1<? super ActionItem, kotlin.Unit> onItemSelected;

    public MenuDialog(Context context, int menuResId, Function1<? super ActionItem, kotlin.Unit> onItemSelected) {
        // As in ListPickerDialog, mask 28 makes the sheet hideable and cancelable and starts it
        // expanded.
        super(context, DialogMenuListInflater.INSTANCE, false, false, 0, 28, null);
        Intrinsics.checkNotNullParameter(context, "context");
        this.menuResId = menuResId;
        this.onItemSelected = onItemSelected;
    }

    /**
     * The static getter lets the inner adapter reach the private callback.
     */
    public static final Function1 getOnItemSelected(MenuDialog dialog) {
        return dialog.onItemSelected;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ListBinding) getBinding()).list.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView v = ((ListBinding) getBinding()).list;
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // Runs after super.onCreate, because the binding and its list only exist from then on.
        List items = ActionItemMapper.toActionItems(ContextExtensionsKt.inflateMenu(context, this.menuResId));
        v.setAdapter(new MenuItemAdapter(items));
    }

    /**
     * Inner adapter tied to the enclosing MenuDialog through MenuDialog.this.
     */
    public final class MenuItemAdapter extends RecyclerView.Adapter {

        private final List items;

        public MenuItemAdapter(List items) {
            Intrinsics.checkNotNullParameter(items, "dataList");
            this.items = items;
        }

        /**
         * Unlike ListPickerDialog, it dismisses whether or not a callback is set.
         */
        private static final void onItemClick(MenuDialog dialog, ActionItem item, View view) {
            Function1 action = getOnItemSelected(dialog);
            if (action != null) {
                action.invoke(item);
            }
            dialog.dismiss();
        }

        public void bindItem(MenuItemViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            MenuItemViewHolder menuItemViewHolder = holder;
            final MenuDialog menuDialog = MenuDialog.this;
            // Each list entry must be an ActionItem; any other type throws ClassCastException
            // here.
            final ActionItem actionItem = (ActionItem) this.items.get(position);
             IconLabelBinding binding = menuItemViewHolder.getBinding();
            binding.label.setText(actionItem.getTitle());
            // Rows without an image collapse the icon space.
            binding.icon.setVisibility(actionItem.getImage() != null ? View.VISIBLE : View.GONE);
            Drawable image = actionItem.getImage();
            // The drawable is set only when present. For a recycled row without an image, the GONE
            // visibility hides whatever drawable the row held before.
            if (image != null) {
                binding.icon.setImageDrawable(image);
            }
            binding.getRoot().setOnClickListener(view -> {
                MenuDialog.MenuItemAdapter.onItemClick(menuDialog, actionItem, view);
            });
        }

        @Override
        public MenuItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
             // attachToParent is false because RecyclerView attaches the row itself.
             IconLabelBinding itemBinding = IconLabelBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
            return new MenuItemViewHolder(itemBinding);
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            // The cast holds because onCreateViewHolder only creates MenuItemViewHolder.
            bindItem((MenuItemViewHolder) viewHolder, i);
        }

        public final class MenuItemViewHolder extends RecyclerView.ViewHolder {

            private final IconLabelBinding binding;

            public MenuItemViewHolder(IconLabelBinding binding) {
                super(binding.getRoot());
                Intrinsics.checkNotNullParameter(binding, "binding");
                this.binding = binding;
            }

            public final IconLabelBinding getBinding() {
                return this.binding;
            }
        }
    }
}
