/*
 * Declares the views of the task-dynamic layout that screen code reaches directly, plus a bindable
 * TaskDynamicViewModel slot. A subclass passes the views in through the constructor and implements
 * setViewModel, which decides how a new model reaches the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.view.activitys.web.TaskDynamicEditText;
import com.renraren.investmentmanager.viewmodel.TaskDynamicViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.fragment_task_dynamic that its screen reads, and its viewModel.
 */
public abstract class FragmentTaskDynamicBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView atUser;
    @NonNull
    public final ConstraintLayout replyLayout;
    @NonNull
    public final ImageView ivShowFullEdit;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView sendMsg;
    @NonNull
    public final SmartRefreshLayout srlLayout;
    @NonNull
    public final TaskDynamicEditText taskDynamicInput;
    @NonNull
    public final View view20;

    /**
     * Read by getViewModel; subclasses assign it in their own setViewModel.
     */
    @Bindable
    protected TaskDynamicViewModel viewModel;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, where it sets how many observables the
     * subclass can watch; each view argument is stored exactly as given, without a null check.
     */
    protected FragmentTaskDynamicBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageView atUser, ConstraintLayout replyLayout, ImageView ivShowFullEdit, LinearLayout loadingLayout, RecyclerView rvList, TextView sendMsg, SmartRefreshLayout srlLayout, TaskDynamicEditText taskDynamicInput, View view20) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.atUser = atUser;
        this.replyLayout = replyLayout;
        this.ivShowFullEdit = ivShowFullEdit;
        this.loadingLayout = loadingLayout;
        this.rvList = rvList;
        this.sendMsg = sendMsg;
        this.srlLayout = srlLayout;
        this.taskDynamicInput = taskDynamicInput;
        this.view20 = view20;
    }

    /**
     * Left abstract so each concrete binding handles storing the model and scheduling its own
     * rebind.
     */
    public abstract void setViewModel(@Nullable TaskDynamicViewModel viewModel);

    @Nullable
    public TaskDynamicViewModel getViewModel() {
        return viewModel;
    }
}
