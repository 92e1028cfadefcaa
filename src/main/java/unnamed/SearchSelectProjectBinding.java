/*
 * Gives its project search screen typed handles to the search button and input, a
 * SmartRefreshLayout and the result RecyclerView, and carries the bound searchViewModel. The
 * constructor stores the views a subclass passes. That subclass implements setSearchViewModel,
 * whose stored value getSearchViewModel returns.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchSelectProjectViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.activity_search_select_project that its screen reads, and its searchViewModel.
 */
public abstract class SearchSelectProjectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final ClearEditText searchInput;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until the subclass's setter runs. It is kept protected so only that setter writes it.
     */
    @Bindable
    protected SearchSelectProjectViewModel searchViewModel;

    /**
     * localFieldCount is forwarded to ViewDataBinding to size the set of observable fields the
     * subclass may register.
     */
    protected SearchSelectProjectBinding(Object bindingComponent, View root, int localFieldCount,
                ImageView searchButton, ClearEditText searchInput, SmartRefreshLayout refreshLayout,
                RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.searchButton = searchButton;
        this.searchInput = searchInput;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setSearchViewModel(@Nullable SearchSelectProjectViewModel searchViewModel);

    @Nullable
    public SearchSelectProjectViewModel getSearchViewModel() {
        return searchViewModel;
    }
}
