/*
 * Abstract binding base for the project-log fragment layout. The constructor fixes the create
 * button, the state FrameLayout, two RecyclerViews, the SmartRefreshLayout and view8 as final
 * public fields. mViewModel is a bindable slot that a subclass sets through setViewModel and
 * callers read through getViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renraren.investmentmanager.viewmodel.ProjectLogViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.fragment_projectlog that its screen reads, and its mViewModel.
 */
public abstract class ProjectLogBindingBase extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton createLogButton;
    @NonNull
    public final FrameLayout stateLayout;
    @NonNull
    public final RecyclerView tabRecyclerView;
    @NonNull
    public final RecyclerView logRecyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final View view8;

    @Bindable
    protected ProjectLogViewModel mViewModel;

    protected ProjectLogBindingBase(Object bindingComponent, View root, int localFieldCount, FloatingActionButton createLogButton, FrameLayout stateLayout, RecyclerView tabRecyclerView, RecyclerView logRecyclerView, SmartRefreshLayout refreshLayout, View view8) {
        // localFieldCount passes straight through, telling ViewDataBinding how many observable
        // slots the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.createLogButton = createLogButton;
        this.stateLayout = stateLayout;
        this.tabRecyclerView = tabRecyclerView;
        this.logRecyclerView = logRecyclerView;
        this.refreshLayout = refreshLayout;
        this.view8 = view8;
    }

    public abstract void setViewModel(@Nullable ProjectLogViewModel mViewModel);

    @Nullable
    public ProjectLogViewModel getViewModel() {
        return mViewModel;
    }
}
