/*
 * Base for disk search pages. search checks the keyword, then asks the subclass's onSearch for one
 * page; through the callback it replaces the adapter's rows (page 0) or appends to them, then
 * updates isSearchEmpty. setAdapter must run before any non-empty search, because the callback
 * uses adapter without a null check. Subclasses supply the row adapter and the query, and item
 * clicks do nothing here.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 网盘搜索页：关键字与分页结果，子类给出列表样式和查询
 *
 * @param <T> 结果条目
 */
public abstract class AbstractDiskSearchViewModel<T> extends ToolbarViewModel<DataRepository>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * 查询结果通过它交回
     */
    public interface DiskSearchResultCallback<T> {
        void update(List<T> result);
    }

    public ObservableField<String> searchText = new ObservableField<>("");
    public ObservableBoolean isShowResult = new ObservableBoolean(false);
    public ObservableBoolean isSearchEmpty = new ObservableBoolean(false);
    public ObservableField<String> showResult = new ObservableField<>("");
    public ObservableBoolean enableSureClick = new ObservableBoolean(false);

    /**
     * 第一页查询结束
     */
    public SingleLiveEvent<Void> emptyResultSignal = new SingleLiveEvent<>();
    /**
     * 加载更多结束
     */
    public SingleLiveEvent<Void> clearSignal = new SingleLiveEvent<>();

    /**
     * Null until setAdapter builds it through createAdapter.
     */
    public BaseQuickAdapter<T, BaseViewHolder> adapter;

    public BindingCommand sureCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public AbstractDiskSearchViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Package-private, so only subclasses in this package can provide it.
     */
    abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    /**
     * pageNum starts at 0. The subclass calls back with that page's rows, and search merges them.
     */
    public abstract void onSearch(String searchContent, int pageNum, DiskSearchResultCallback<T> callback);

    public void setAdapter(RecyclerView recyclerView) {
        adapter = createAdapter();
        // This view model is the click listener, and its handlers are empty unless a subclass
        // overrides them.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    public void showResult(boolean show) {
        isShowResult.set(show);
    }

    /**
     * 第 0 页替换结果，之后的页追加
     */
    public void search(String keyword, final int page) {
        if (TextUtils.isEmpty(keyword)) {
            // Page 0 with no keyword is a silent reset; only a load-more attempt without a keyword
            // shows the prompt.
            if (page != 0) {
                toast(ResourceUtils.getStringById(R.string.please_enter_search_content));
            }
            // adapter may still be null on this path, unlike in the callback below.
            if (adapter != null) adapter.replaceData(new ArrayList<>());
            isSearchEmpty.set(true);
            // Both signals fire here so the page ends whichever refresh or load-more was running;
            // this class fires them nowhere else.
            emptyResultSignal.call();
            clearSignal.call();
            return;
        }
        isShowResult.set(true);
        onSearch(keyword, page, result -> {
            if (page == 0) {
                adapter.replaceData(result);
            } else {
                adapter.addData(result);
            }
            // Worked out from all of the adapter's data, so an empty later page keeps this false
            // while earlier rows remain.
            isSearchEmpty.set(adapter.getData().isEmpty());
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
