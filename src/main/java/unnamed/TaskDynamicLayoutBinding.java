/*
 * Base binding that exposes a FrameLayout, a RecyclerView, a SmartRefreshLayout and the included
 * toolbar's binding as final fields, and holds a bindable TaskDynamicViewModel. A generated
 * subclass passes these parts through the constructor and implements setViewModel, while
 * getViewModel returns whatever was last stored.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.TaskDynamicViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.activity_task_dynamic that its screen and binding read, and its viewModel.
 */
public abstract class TaskDynamicLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout stateLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ToolbarBinding toolbarBinding;

    @Bindable
    protected TaskDynamicViewModel viewModel;

    /**
     * Arguments are stored in the order given. The toolbar field here is named toolbarBinding
     * rather than toolbar, as it is in SurveyToolBindingBase, so code written against one base
     * cannot use the same field name on the other.
     */
    protected TaskDynamicLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                FrameLayout stateLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(@Nullable TaskDynamicViewModel viewModel);

    /**
     * Null until a view model has been stored.
     */
    @Nullable
    public TaskDynamicViewModel getViewModel() {
        return viewModel;
    }
}
