/*
 * Base binding for the file-group child screen, holding its toolbar include, SmartRefreshLayout
 * and file RecyclerView, all passed in once by the constructor; a subclass supplies setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.FileGroupChildViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.activity_file_group_child that its screen reads, and its viewModel.
 */
public abstract class FileGroupChildBindingBase extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final SmartRefreshLayout srlFiles;
    @NonNull
    public final RecyclerView rvFiles;

    /**
     * Null until setViewModel is called, and only the subclass writes it.
     */
    @Bindable
    protected FileGroupChildViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding and sets how many observable fields the subclass may
     * register.
     */
    protected FileGroupChildBindingBase(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, SmartRefreshLayout srlFiles, RecyclerView rvFiles) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.srlFiles = srlFiles;
        this.rvFiles = rvFiles;
    }

    public abstract void setViewModel(@Nullable FileGroupChildViewModel viewModel);

    @Nullable
    public FileGroupChildViewModel getViewModel() {
        return viewModel;
    }
}
