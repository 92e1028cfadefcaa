/*
 * Base binding that exposes one RecyclerView and holds a bindable TaskStageViewModel named
 * taskStageViewModel, which a generated subclass stores through setTaskStageViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.TaskStageViewModel;

/**
 * The views of R.layout.fragment_task_stage that its screen reads, and its taskStageViewModel.
 */
public abstract class TaskStageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected TaskStageViewModel taskStageViewModel;

    /**
     * The RecyclerView is stored as passed; its adapter and layout manager are left to the code
     * using it.
     */
    protected TaskStageFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setTaskStageViewModel(@Nullable TaskStageViewModel taskStageViewModel);

    /**
     * Null while nothing has been stored.
     */
    @Nullable
    public TaskStageViewModel getTaskStageViewModel() {
        return taskStageViewModel;
    }
}
