/*
 * Drives a filter-picker strip for a document image. It builds a list of default filters plus
 * entries with ids -1 and -2, restores the entry's current filter as the selection, and reacts to
 * taps by switching three panel visibilities and posting events for the screen to observe. The
 * adapter shows either filterList (default mode) or the stored custom filters (template mode),
 * where items can be dragged and deleted. setAdapter must run before any method that uses
 * filterAdapter or the drag helper, since both stay null until then.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.db.FilterImageDB;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.voucher.FilterActivity;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.view.activitys.voucher.view.DragScaleCallback;
import com.renraren.investmentmanager.view.adapter.FilterNewAdapter;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.android.schedulers.AndroidSchedulers;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class FilterImageViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Backing list for default mode, rebuilt by setAdapter and handed back to the adapter by
     * resetDefaultUI and updateSelectFilter. Positions 3 and 4 are treated as the id -1 and id -2
     * entries, which holds when the default query returns three rows.
     */
    public List<FilterImageDB> filterList = new ArrayList<>();

    /**
     * reHandlerData and onItemClick set all three visibilities in each branch. resetDefaultUI sets
     * only the first two and leaves customVisible as it was.
     */
    public ObservableInt defaultVisible = new ObservableInt(View.GONE);
    public ObservableInt templateVisible = new ObservableInt(View.GONE);
    public ObservableInt customVisible = new ObservableInt(View.GONE);

    /**
     * onItemClick reads this to choose single-select template behaviour. Within this class it is
     * only written by deleteFilter, which resets it to EDIT_DEFAULT once the custom list is empty.
     */
    public FilterActivity.FilterState editState = FilterActivity.FilterState.EDIT_DEFAULT;

    /**
     * One-shot events for the screen: mode changes, and the filter that should be applied.
     */
    public SingleLiveEvent<FilterActivity.FilterState> editStateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<FilterImageDB> selectFilterEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> defaultEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> editEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> templateEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> customEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> deleteEvent = new SingleLiveEvent<>();

    /**
     * Each command only fires its matching event; the observer decides the reaction.
     */
    public BindingCommand defaultCommand = new BindingCommand<>(() -> {
        defaultEvent.call();
    });

    public BindingCommand editCommand = new BindingCommand<>(() -> {
        editEvent.call();
    });

    public BindingCommand templateCommand = new BindingCommand<>(() -> {
        templateEvent.call();
    });

    public BindingCommand customCommand = new BindingCommand<>(() -> {
        customEvent.call();
    });

    public BindingCommand deleteCommand = new BindingCommand<>(() -> {
        deleteEvent.call();
    });

    public FilterNewAdapter filterAdapter;
    private DragScaleCallback dragScaleHelper;
    private ItemTouchHelper itemTouchHelper;

    /**
     * Sets the toolbar title from a string resource and shows the close icon.
     */
    public FilterImageViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string._滤镜调整));
        setCloseIconVisible(View.VISIBLE);
    }

    /**
     * Maps the entry's stored filterId to a list position and marks it selected. Ids 1 or 3 select
     * position 0 with all panels hidden. Id 0 selects 0 with the default and template panels
     * shown; 2 selects 1 and 4 selects 2. Any other id is looked up with getFilterDesc and selects
     * 4 if its isShow flag is set, else 3, and the looked-up filter, not the list item, is posted.
     * For example, filterId 2 marks filterList[1] and posts it. Only one flag is set, relying on
     * createDefalutList having cleared the rest.
     */
    private void reHandlerData(VoucherDocumentManager.DocumentEntry entry) {
        if (entry.getImageFilter().filterId == 1 || entry.getImageFilter().filterId == 3) {
            filterList.get(0).isSelect = true;
            filterAdapter.notifyItemChanged(0);
            defaultVisible.set(View.GONE);
            templateVisible.set(View.GONE);
            customVisible.set(View.GONE);
            selectFilterEvent.setValue(filterList.get(0));
        } else if (entry.getImageFilter().filterId == 0) {
            filterList.get(0).isSelect = true;
            filterAdapter.notifyItemChanged(0);
            defaultVisible.set(View.VISIBLE);
            templateVisible.set(View.VISIBLE);
            customVisible.set(View.GONE);
            selectFilterEvent.setValue(filterList.get(0));
        } else if (entry.getImageFilter().filterId == 4) {
            filterList.get(2).isSelect = true;
            filterAdapter.notifyItemChanged(2);
            defaultVisible.set(View.VISIBLE);
            templateVisible.set(View.VISIBLE);
            customVisible.set(View.GONE);
            selectFilterEvent.setValue(filterList.get(2));
        } else if (entry.getImageFilter().filterId == 2) {
            filterList.get(1).isSelect = true;
            filterAdapter.notifyItemChanged(1);
            defaultVisible.set(View.VISIBLE);
            templateVisible.set(View.VISIBLE);
            customVisible.set(View.GONE);
            selectFilterEvent.setValue(filterList.get(1));
        } else {
            FilterImageDB filter = model.getFilterDesc(entry.getImageFilter().filterId);
            if (filter.isShow) {
                filterList.get(4).isSelect = true;
                filterAdapter.notifyItemChanged(4);
                defaultVisible.set(View.VISIBLE);
                templateVisible.set(View.VISIBLE);
                customVisible.set(View.GONE);
            } else {
                filterList.get(3).isSelect = true;
                filterAdapter.notifyItemChanged(3);
                defaultVisible.set(View.VISIBLE);
                templateVisible.set(View.VISIBLE);
                customVisible.set(View.GONE);
            }
            selectFilterEvent.setValue(filter);
        }
    }

    /**
     * Loads the default filters and clears every isSelect flag. It then appends the id -1 entry,
     * and the id -2 entry only when at least one custom filter is stored. With three defaults the
     * result has 4 or 5 items, the sizes onItemClick and resetDefaultUI work with.
     */
    public List<FilterImageDB> createDefalutList() {
        List<FilterImageDB> list = model.getAllDefaultImageFilter();
        for (FilterImageDB item : list) {
            item.isSelect = false;
        }
        FilterImageDB handleFilter = new FilterImageDB(-1L, ResourceUtils.getStringById(R.string._手动调整), "",
                "", true, true, 0);
        list.add(handleFilter);
        if (!CollectionUtils.isEmpty(model.getAllCustomImageFilter())) {
            FilterImageDB template = new FilterImageDB(-2L, ResourceUtils.getStringById(R.string._滤镜模版), "",
                    "", true, true, 0);
            list.add(template);
        }
        return list;
    }

    /**
     * Removes the item at pos from the adapter's current data, which in template mode is the
     * custom filter list. The icon file, the database row and the in-memory item are removed in
     * that order, after the toast is shown. When the list becomes empty, dragging is turned off
     * and the mode returns to EDIT_DEFAULT. resetDefaultUI then restores filterList and drops the
     * id -2 entry.
     */
    public void deleteFilter(int pos) {
        ToastAndDialogUtils.toast("删除成功", 2000, R.mipmap.icon_white_tick);
        FilterImageDB filter = filterAdapter.getData().get(pos);
        FileUtils.delete(filter.getFilterIconPath());
        model.deleteFilter(filter._id);
        filterAdapter.getData().remove(pos);
        filterAdapter.notifyDataSetChanged();
        if (CollectionUtils.isEmpty(filterAdapter.getData())) {
            setCanMove(false);
            editState = FilterActivity.FilterState.EDIT_DEFAULT;
            resetDefaultUI();
        }
    }

    /**
     * Runs the base handling, then closes the screen.
     */
    @Override
    protected void onCodeClick() {
        super.onCodeClick();
        finish();
    }

    /**
     * In template mode a tap only moves the single selection within the custom list and posts that
     * item. Otherwise, position 3 opens custom editing. Position 4 swaps the adapter to the stored
     * custom filters and enables drag. Any other position selects that default entry and posts it.
     * The new mode is only posted through editStateEvent; editState is not assigned here.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (editState == FilterActivity.FilterState.EDIT_TEMPLATE) {
            int size = filterAdapter.getData().size();
            for (int i = 0; i < size; i++) {
                filterAdapter.getData().get(i).isSelect = i == position;
            }
            filterAdapter.notifyDataSetChanged();
            selectFilterEvent.setValue(filterAdapter.getData().get(position));
        } else {
            if (position == 3) {
                defaultVisible.set(View.VISIBLE);
                templateVisible.set(View.GONE);
                customVisible.set(View.VISIBLE);
                editStateEvent.setValue(FilterActivity.FilterState.EDIT_CUSTOM);
            } else if (position == 4) {
                // 切换到模板列表
                defaultVisible.set(View.GONE);
                templateVisible.set(View.GONE);
                customVisible.set(View.GONE);
                List<FilterImageDB> list = model.getAllCustomImageFilter();
                // From here the adapter no longer shows filterList; resetDefaultUI swaps it back.
                filterAdapter.setNewData(list);
                editStateEvent.setValue(FilterActivity.FilterState.EDIT_TEMPLATE);
                setCanMove(true);
            } else {
                // 选中默认模式
                for (int i = 0; i < filterList.size(); i++) {
                    FilterImageDB filterImageDB = filterList.get(i);
                    if (position == i) {
                        filterImageDB.isSelect = true;
                    } else {
                        filterImageDB.isSelect = false;
                    }
                }
                // Full refresh because the previously selected position is not tracked.
                filterAdapter.notifyDataSetChanged();
                FilterImageDB selectFilterItem = filterList.get(position);
                defaultVisible.set(View.VISIBLE);
                templateVisible.set(View.VISIBLE);
                customVisible.set(View.GONE);
                selectFilterEvent.setValue(selectFilterItem);
            }
        }
    }

    /**
     * Puts filterList back into the adapter and shows the default and template panels unless
     * position 0 is selected. When no custom filters remain but the list still has 5 items, the id
     * -2 entry at index 4 is dropped. If that leaves nothing selected, as when the dropped entry
     * was the selection, index 3 is selected and the adapter refreshed.
     */
    public void resetDefaultUI() {
        filterAdapter.setNewData(filterList);
        defaultVisible.set(filterList.get(0).isSelect ? View.GONE : View.VISIBLE);
        templateVisible.set(filterList.get(0).isSelect ? View.GONE : View.VISIBLE);
        List<FilterImageDB> list = model.getAllCustomImageFilter();
        // 如果模板不存在，不显示模板栏目
        if (CollectionUtils.isEmpty(list) && filterList.size() == 5) {
            filterList.remove(4);
            int pos = -1;
            for (int i = 0; i < filterList.size(); i++) {
                if (filterList.get(i).isSelect) {
                    pos = i;
                }
            }
            if (pos == -1) {
                filterList.get(3).isSelect = true;
                filterAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The id is cleared so the database assigns one, and the returned id is written back so the
     * caller holds a persisted row. The icon path stays unset when iconFile is null.
     */
    public FilterImageDB saveFilter(File iconFile, String colorMatrix, boolean isShow) {
        FilterImageDB filter = new FilterImageDB();
        filter.set_id(null);
        filter.setFilterSource(colorMatrix);
        filter.setIsShow(isShow);
        if (iconFile != null) {
            filter.setFilterIconPath(iconFile.getAbsolutePath());
        }
        filter.setIsDefault(false);
        long id = model.insertFilter(filter);
        filter.set_id(id);
        return filter;
    }

    /**
     * Rebuilds filterList and binds a new adapter and drag helper to the RecyclerView; dragged
     * items scale to 1.3 and fade to 0.9 alpha. It then restores the selection from entry.
     * reHandlerData must follow adapter creation because it calls notifyItemChanged.
     */
    public void setAdapter(RecyclerView rvFilterList, View ivDragShow, VoucherDocumentManager.DocumentEntry entry, DragScaleCallback.DragListener dragListener) {
        filterList.clear();
        filterList.addAll(createDefalutList());

        filterAdapter = new FilterNewAdapter(R.layout.item_filter_new, filterList);
        rvFilterList.setAdapter(filterAdapter);

        dragScaleHelper = new DragScaleCallback(filterAdapter, ivDragShow);

        dragScaleHelper.setScale(1.3f);
        dragScaleHelper.setAlpha(0.9f);

        itemTouchHelper = new ItemTouchHelper(dragScaleHelper);
        itemTouchHelper.attachToRecyclerView(rvFilterList);
        filterAdapter.setOnItemClickListener(this);
        reHandlerData(entry);
        this.dragScaleHelper.setDragListener(dragListener);
        // Scroll hint. About 100 ms after setup, on the main thread, the list is nudged 50 px
        // right if it can scroll that way, then roughly 200 ms later nudged 50 px back. If it
        // cannot scroll right, the thrown exception ends the chain in the empty error handler, so
        // neither nudge happens.
        Observable.timer(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(m -> {
                    if (!rvFilterList.canScrollHorizontally(1)) {
                        throw new RuntimeException("不能滑动");
                    }
                    rvFilterList.scrollBy(50, 0);
                    LogUtils.e("滑动");
                    return Observable.timer(100, TimeUnit.MILLISECONDS);
                })
                .subscribe(aLong -> Observable.timer(100L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong1 -> {
                    rvFilterList.scrollBy(-50, 0);
                    LogUtils.e("滑动回来");
                }), throwable -> {
                });
    }

    /**
     * Only valid after setAdapter has created the drag helper.
     */
    public void setCanMove(boolean canMove) {
        dragScaleHelper.setCanMove(canMove);
    }

    /**
     * Clears every selection, then makes the id -2 entry match the stored custom filters. The
     * entry is added when some exist and the list has fewer than 5 items, and removed from index 4
     * when none exist and the list has 5. Because the adjustment comes first, position indexes the
     * adjusted list.
     */
    public void updateSelectFilter(int position) {
        for (FilterImageDB filterImageDB : filterList) {
            filterImageDB.isSelect = false;
        }
        if (!CollectionUtils.isEmpty(model.getAllCustomImageFilter()) && filterList.size() < 5) {
            FilterImageDB template = new FilterImageDB(-2L, "滤镜模板", "", "", true, true, 0);
            filterList.add(template);
        } else if (CollectionUtils.isEmpty(model.getAllCustomImageFilter()) && filterList.size() == 5) {
            filterList.remove(4);
        }
        filterAdapter.setNewData(filterList);
        filterList.get(position).isSelect = true;
    }
}
