/*
 * Base binding that keeps a SmartRefreshLayout and a RecyclerView as final fields, plus a bindable
 * SysMessageViewModel that a subclass sets through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SysMessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.fragment_sys_message that its screen reads, and its viewModel.
 */
public abstract class SysMessageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected SysMessageViewModel viewModel;

    /**
     * In this class the refresh layout comes before the list, unlike SurveyToolBindingBase and
     * TaskDynamicLayoutBinding, where the list comes first; callers must follow this order.
     */
    protected SysMessageFragmentBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable SysMessageViewModel viewModel);

    /**
     * Null while no view model has been stored.
     */
    @Nullable
    public SysMessageViewModel getViewModel() {
        return viewModel;
    }
}
