/*
 * Adapts two lists to DiffUtil by letting the items compare themselves. Each position pair is
 * tested by calling the new item's isSame and then its isUiContentSame, with the old item as the
 * argument.
 */
package com.renraren.investmentmanager.utils;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class ListDiffCallback<T extends ListDiffCallback.DiffItem<T>> extends DiffUtil.Callback {
    private final List<T> oldList;
    private final List<T> newList;

    public ListDiffCallback(List<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil calls this first and only asks areContentsTheSame for pairs that pass here.
        return newList.get(newItemPosition).isSame(oldList.get(oldItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return newList.get(newItemPosition).isUiContentSame(oldList.get(oldItemPosition));
    }

    public interface DiffItem<T> {

        boolean isSame(T oldItem);

        boolean isUiContentSame(T oldItem);
    }
}
