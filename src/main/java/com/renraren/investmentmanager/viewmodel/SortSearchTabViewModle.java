/*
 * Backs a screen where the user reorders saved search tabs by long-press dragging and then saves
 * the new order. initDrag loads the tabs from the repository into one list and gives that same
 * list to the adapter. The drag callbacks then change that list in place and tell the adapter
 * which rows moved. On confirm, each tab's index is written back as its position, every tab is
 * persisted, and a change event is posted. initDrag must run before any other call, because it
 * assigns both fields.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SearchTab;
import com.renraren.investmentmanager.event.SearchTabChangeEvent;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.SortSearchAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.touch.OnItemMoveListener;

import java.util.Collections;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;

public class SortSearchTabViewModle extends ToolbarViewModel<DataRepository> implements OnItemMoveListener {
    private SortSearchAdapter sortAdapter;
    private List<SearchTab> searchTabs;

    public SortSearchTabViewModle(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.edit_tag));
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
        setRightText(ResourceUtils.getStringById(R.string.save));
        setRightTextVisible(View.VISIBLE);
    }

    public void initDrag(SwipeMenuRecyclerView smrLayout) {
        smrLayout.setLongPressDragEnabled(true);
        smrLayout.setOnItemMoveListener(this);
        // The same list instance is passed to the adapter, so the swaps and removals done in the
        // callbacks below are exactly what the adapter shows.
        searchTabs = model.getAllSearchTab();
        sortAdapter = new SortSearchAdapter(R.layout.item_sort_tab, searchTabs);
        smrLayout.setAdapter(sortAdapter);
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        // The index is read once and used for both the list removal and the adapter notification,
        // so both stay aligned.
        int position = srcHolder.getAdapterPosition();
        searchTabs.remove(position);
        sortAdapter.notifyItemRemoved(position);
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        int fromPosition = srcHolder.getAdapterPosition();
        int toPosition = targetHolder.getAdapterPosition();
        // Neighbours are swapped one step at a time, so the dragged item slides and the others
        // shift. Moving 1 to 3 in [A,B,C,D] swaps (1,2) then (2,3), giving [A,C,D,B]. A single
        // swap of 1 and 3 would give [A,D,C,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(searchTabs, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(searchTabs, i, i - 1);
            }
        }
        sortAdapter.notifyItemMoved(fromPosition, toPosition);
        // Returning true accepts the move, so the list keeps the new row order.
        return true;
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        // 更新
        for (int i = 0; i < searchTabs.size(); i++) {
            SearchTab searchTab = searchTabs.get(i);
            searchTab.setPosition(i);
            model.updateSearchTab(searchTab);
        }
        //发出更新的通知
        RxBus.getDefault().post(new SearchTabChangeEvent());
        finish();
    }
}
