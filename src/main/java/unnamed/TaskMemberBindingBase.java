/*
 * Base binding that exposes a RecyclerView and the included toolbar binding, and holds a bindable
 * TaskMemberViewModel named taskMemberViewModel. A generated subclass supplies the two parts and
 * implements setTaskMemberViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.TaskMemberViewModel;

/**
 * The views of R.layout.activity_task_member that its screen reads, and its taskMemberViewModel.
 */
public abstract class TaskMemberBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected TaskMemberViewModel taskMemberViewModel;

    /**
     * localFieldCount is handed to ViewDataBinding before the two parts are stored.
     */
    protected TaskMemberBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView,
                ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setTaskMemberViewModel(@Nullable TaskMemberViewModel taskMemberViewModel);

    /**
     * Null while no model has been stored.
     */
    @Nullable
    public TaskMemberViewModel getTaskMemberViewModel() {
        return taskMemberViewModel;
    }
}
