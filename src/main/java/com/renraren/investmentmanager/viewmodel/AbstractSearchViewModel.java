/*
 * Base for picker search pages that combine search history with paged results. setHisAdapter loads
 * up to 20 history entries into a list that it shares with the history adapter. Tapping an entry
 * copies it into searchText and raises historyItemSignal, and deleting one removes it from both
 * the repository and the list. search records the keyword on page 0, passes the current searchType
 * to the subclass's onSearch and merges the returned page into the result adapter. Tapping a
 * result row publishes that row through itemSelected.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BasePickViewModel;
import com.renraren.investmentmanager.bean.SearchHistory;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.SearchHistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 选择器里的搜索页：关键字、搜索历史、分页结果，子类给出列表的样式和查询
 *
 * @param <T> 结果条目
 */
public abstract class AbstractSearchViewModel<T> extends BasePickViewModel<DataRepository>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * 查询结果通过它交回
     */
    public interface SearchResultCallback<T> {
        void update(List<T> result);
    }

    public ObservableField<String> searchText = new ObservableField<>("");
    /**
     * 排序方式（排序弹窗中的位置）
     */
    public ObservableInt searchType = new ObservableInt(0);
    /**
     * These two are set as a pair by updateHistoryVisibility and clearHistoryCommand, so after
     * either has run exactly one of the history list and the empty view is visible.
     */
    public ObservableInt historyListVisibility = new ObservableInt(View.GONE);
    public ObservableInt emptyHistoryVisibility = new ObservableInt(View.GONE);
    public ObservableBoolean resultVisible = new ObservableBoolean(false);
    public ObservableBoolean noResult = new ObservableBoolean(false);
    public ObservableBoolean checkedState = new ObservableBoolean(false);
    public ObservableField<String> selectedText = new ObservableField<>(ResourceUtils.getStringById(R.string.selected_));

    /**
     * Set by onItemClick with the tapped row. itemDeselected is not set anywhere in this class.
     */
    public SingleLiveEvent<T> itemSelected = new SingleLiveEvent<>();
    public SingleLiveEvent<T> itemDeselected = new SingleLiveEvent<>();
    /**
     * 第一页查询结束
     */
    public SingleLiveEvent<Void> emptyResultSignal = new SingleLiveEvent<>();
    /**
     * 加载更多结束
     */
    public SingleLiveEvent<Void> clearSignal = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> refreshSignal = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> historyItemSignal = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> moreHistorySignal = new SingleLiveEvent<>();

    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    /**
     * The same list instance backs historyAdapter, so each change here is followed by
     * notifyDataSetChanged.
     */
    private final List<SearchHistory> historyList = new ArrayList<>();
    private SearchHistoryAdapter historyAdapter;

    public BindingCommand sureCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand clearHistoryCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clears stored history, then the shared list, then switches the views to the empty
            // state. historyAdapter may still be null if setHisAdapter has not run.
            model.deleteAllHistory();
            historyList.clear();
            if (historyAdapter != null) historyAdapter.notifyDataSetChanged();
            historyListVisibility.set(View.GONE);
            emptyHistoryVisibility.set(View.VISIBLE);
        }
    });

    public BindingCommand moreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the page; whoever observes the signal shows more history.
            moreHistorySignal.call();
        }
    });

    public AbstractSearchViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Package-private, so only subclasses in this package can provide it.
     */
    abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    /**
     * 查询一页
     *
     * @param viewType 排序方式
     */
    public abstract void onSearch(String keyword, int page, int viewType, SearchResultCallback<T> callback);

    public void setAdapter(RecyclerView recyclerView) {
        adapter = createAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 搜索历史：点一条即用它搜索
     */
    public void setHisAdapter(RecyclerView recyclerView) {
        // Clearing first keeps a repeated call from doubling the entries, and loadHistory is asked
        // for at most 20.
        historyList.clear();
        historyList.addAll(model.loadHistory(20));
        historyAdapter = new SearchHistoryAdapter(R.layout.item_search_history, historyList);
        historyAdapter.setOnItemClickListener((a, view, position) -> {
            // position indexes the shared list, so the tapped entry's text becomes the search
            // keyword.
            searchText.set(historyList.get(position).getSearch_history());
            historyItemSignal.call();
        });
        historyAdapter.setOnItemChildClickListener((a, view, position) -> {
            if (view.getId() == R.id.iv_delete_history) {
                // remove(position) returns the removed entry, which is then deleted from storage;
                // the views switch to the empty state when the last entry goes.
                model.deleteHistory(historyList.remove(position));
                historyAdapter.notifyDataSetChanged();
                updateHistoryVisibility();
            }
        });
        recyclerView.setAdapter(historyAdapter);
        updateHistoryVisibility();
    }

    private void updateHistoryVisibility() {
        historyListVisibility.set(historyList.isEmpty() ? View.GONE : View.VISIBLE);
        emptyHistoryVisibility.set(historyList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public void showResult(boolean isShowResult) {
        resultVisible.set(isShowResult);
    }

    /**
     * 第 0 页替换结果，之后的页追加；关键字记入历史
     */
    public void search(String keyword, final int page) {
        if (TextUtils.isEmpty(keyword)) {
            // An empty keyword on page 0 resets quietly, while a load-more attempt without one
            // shows the prompt.
            if (page != 0) {
                toast(ResourceUtils.getStringById(R.string.please_enter_search_content));
            }
            if (adapter != null) adapter.replaceData(new ArrayList<>());
            emptyResultSignal.call();
            clearSignal.call();
            return;
        }
        // Only page 0 records the keyword, so loading more pages of the same search does not store
        // it again.
        if (page == 0) {
            model.saveSearchHistory(keyword);
        }
        resultVisible.set(true);
        // searchType is read at call time, so a changed sort takes effect from the next search
        // call.
        onSearch(keyword, page, searchType.get(), result -> {
            if (page == 0) {
                adapter.replaceData(result);
            } else {
                adapter.addData(result);
            }
            // Based on all rows in the adapter, not only on the page just returned.
            noResult.set(adapter.getData().isEmpty());
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from this.adapter, the typed result adapter, not from the raw adapter parameter.
        itemSelected.setValue(this.adapter.getItem(position));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
