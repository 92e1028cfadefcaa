// Stand-in for DslAdapter (com.angcyo.dsladapter): DslAdapterItem, one list entry: its layout, its binding and its selected state.
package com.angcyo.dsladapter;

import androidx.annotation.NonNull;

import java.util.List;

public class DslAdapterItem {
    private int itemLayoutId = -1;
    private boolean itemIsSelected;
    DslAdapter itemDslAdapter;

    public int getItemLayoutId() {
        return itemLayoutId;
    }

    public void setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    public boolean getItemIsSelected() {
        return itemIsSelected;
    }

    public void setItemIsSelected(boolean itemIsSelected) {
        this.itemIsSelected = itemIsSelected;
    }

    /** Binds this item into the holder; the item view's selected state shows the selection. */
    public void onItemBind(@NonNull DslViewHolder itemHolder, int itemPosition, @NonNull DslAdapterItem adapterItem,
                           @NonNull List<Object> payloads) {
        itemHolder.itemView.setSelected(itemIsSelected);
    }

    /** Selects or deselects this item through its adapter's selector (which applies the selection model). */
    public void updateItemSelector(boolean select, boolean notifyUI) {
        if (itemDslAdapter == null) {
            itemIsSelected = select;
            return;
        }
        itemDslAdapter.getItemSelectorHelper().selector(this, select, notifyUI);
    }
}
