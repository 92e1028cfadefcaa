/*
 * Declares the FrameLayout, SmartRefreshLayout and RecyclerView of the all-financing search
 * layout, plus its included toolbar binding, and stores the view model. A subclass implements
 * setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SelectAllFinancingViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.activity_search_all_financing that its screen reads, and its viewModel.
 */
public abstract class ActivitySearchAllFinancingBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout stateLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * It is protected so the subclass's setViewModel can store into it. It stays null until one is
     * set, and getViewModel then returns it.
     */
    @Bindable
    protected SelectAllFinancingViewModel viewModel;

    /**
     * Stores each argument into its same-named final field. localFieldCount goes to
     * ViewDataBinding to size its observable slots.
     */
    protected ActivitySearchAllFinancingBinding(Object bindingComponent, View root, int localFieldCount,
                FrameLayout stateLayout, SmartRefreshLayout refreshLayout, RecyclerView recyclerView,
                ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SelectAllFinancingViewModel viewModel);

    @Nullable
    public SelectAllFinancingViewModel getViewModel() {
        return viewModel;
    }
}
