// Stand-in for DslAdapter (com.angcyo.dsladapter): DslAdapter, a RecyclerView adapter over DslAdapterItems, each bringing its own layout and binding.
package com.angcyo.dsladapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DslAdapter extends RecyclerView.Adapter<DslViewHolder> {
    private final List<DslAdapterItem> adapterItems = new ArrayList<>();
    private final ItemSelectorHelper itemSelectorHelper = new ItemSelectorHelper(this);

    /** The live list of items. */
    public List<DslAdapterItem> getAdapterItems() {
        return adapterItems;
    }

    public ItemSelectorHelper getItemSelectorHelper() {
        return itemSelectorHelper;
    }

    /** Appends an item; call notifyDataChanged to show it. */
    public void addLastItem(DslAdapterItem item) {
        item.itemDslAdapter = this;
        adapterItems.add(item);
    }

    public void removeItem(DslAdapterItem item, boolean notify) {
        removeItem(Collections.singletonList(item), notify);
    }

    public void removeItem(List<DslAdapterItem> items) {
        removeItem(items, true);
    }

    private void removeItem(List<DslAdapterItem> items, boolean notify) {
        for (DslAdapterItem item : new ArrayList<>(items)) {
            if (adapterItems.remove(item)) {
                item.itemDslAdapter = null;
            }
        }
        if (notify) {
            notifyDataChanged();
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public DslAdapterItem getItemData(int position) {
        return adapterItems.get(position);
    }

    @Override
    public int getItemCount() {
        return adapterItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return adapterItems.get(position).getItemLayoutId();
    }

    @NonNull
    @Override
    public DslViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new DslViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DslViewHolder holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull DslViewHolder holder, int position, @NonNull List<Object> payloads) {
        DslAdapterItem item = adapterItems.get(position);
        item.onItemBind(holder, position, item, payloads);
    }
}
