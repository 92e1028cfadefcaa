/*
 * Base of the search-pick-paper binding: it stores the views that callers reach directly and the
 * searchViewModel field, and a concrete subclass fills both. The subclass passes the views to the
 * constructor and implements setSearchViewModel; getSearchViewModel reads back whatever was last
 * stored.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.PickSearchPaperViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.activity_search_pick_paper that its screen reads, and its searchViewModel.
 */
public abstract class PaperSearchBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText etSearch;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView reloadView;

    @Bindable
    protected PickSearchPaperViewModel searchViewModel;

    protected PaperSearchBinding(Object bindingComponent, View root, int localFieldCount, ClearEditText etSearch,
                TextView btnCancel, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
                TextView reloadView) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.btnCancel = btnCancel;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.reloadView = reloadView;
    }

    /**
     * Implemented by the concrete binding, which stores the model in searchViewModel.
     */
    public abstract void setSearchViewModel(@Nullable PickSearchPaperViewModel searchViewModel);

    @Nullable
    public PickSearchPaperViewModel getSearchViewModel() {
        return searchViewModel;
    }
}
