/*
 * Holds a SmartRefreshLayout, a RecyclerView and the included toolbar binding of its layout, with
 * the bound SelectItemViewModel. It mirrors SelectItemBinding, with the refresh layout in place of
 * the FrameLayout. A subclass passes in the views and implements setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SelectItemViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.activity_select_item_page that its screen reads, and its viewModel.
 */
public abstract class SelectItemPageBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Null until the subclass's setter stores a model, which getViewModel returns unchanged.
     */
    @Bindable
    protected SelectItemViewModel viewModel;

    protected SelectItemPageBinding(Object bindingComponent, View root, int localFieldCount,
                SmartRefreshLayout refreshLayout, RecyclerView recyclerView, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SelectItemViewModel viewModel);

    @Nullable
    public SelectItemViewModel getViewModel() {
        return viewModel;
    }
}
