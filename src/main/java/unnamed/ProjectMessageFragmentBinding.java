/*
 * Abstract binding base for the project-message fragment layout. It fixes the included toolbar
 * binding, the SmartRefreshLayout and the RecyclerView as final public fields at construction. It
 * also holds a bindable view model that a subclass stores via setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.ProjectMessageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.fragment_project_message that its screen reads, and its viewModel.
 */
public abstract class ProjectMessageFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected ProjectMessageViewModel viewModel;

    protected ProjectMessageFragmentBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        // localFieldCount goes straight to ViewDataBinding as the number of observable slots the
        // subclass uses.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ProjectMessageViewModel viewModel);

    @Nullable
    public ProjectMessageViewModel getViewModel() {
        return viewModel;
    }
}
