/*
 * Holds the three views of the search chat layout that callers use directly, plus the bindable
 * viewModel slot. setViewModel is abstract, so the concrete binding decides how a new value marks
 * itself dirty and schedules a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SearchChatViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.fragment_search_chat that its screen reads, and its viewModel.
 */
public abstract class FragmentSearchChatBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final FrameLayout stateContainer;

    /**
     * Written by the concrete setViewModel and returned as is by getViewModel; null until
     * setViewModel is called.
     */
    @Bindable
    protected SearchChatViewModel viewModel;

    /**
     * The views arrive already looked up by the subclass; localFieldCount tells the base class how
     * many observables it may track.
     */
    protected FragmentSearchChatBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView listView, FrameLayout stateContainer) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.stateContainer = stateContainer;
    }

    public abstract void setViewModel(@Nullable SearchChatViewModel viewModel);

    @Nullable
    public SearchChatViewModel getViewModel() {
        return viewModel;
    }
}
