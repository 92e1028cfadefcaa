// Stand-in for DslAdapter (com.angcyo.dsladapter): told of selection-model and selection changes.
package com.angcyo.dsladapter;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnItemSelectorListener {
    void onSelectorModelChange(int fromModel, int toModel);

    /** itemList and indexList are the selected items and their positions; isFull means all are selected. */
    void onSelectorItemChange(@NonNull List<DslAdapterItem> itemList, @NonNull List<Integer> indexList, boolean isFull,
                              @NonNull SelectorParams selectorParams);
}
