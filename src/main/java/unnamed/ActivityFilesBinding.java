/*
 * Holds the views of the activity_files layout that callers use, together with the view model: the
 * included toolbar, a state frame, the refresh layout and the swipe-menu file list.
 * ActivityFilesBindingImpl fills them in and implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.FilesViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * The views of R.layout.activity_files that its screen reads, and its viewModel.
 */
public abstract class ActivityFilesBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final FrameLayout stateLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SwipeMenuRecyclerView fileList;

    @Bindable
    protected FilesViewModel viewModel;

    /**
     * The superclass keeps the root and the local field count; the four views are stored exactly
     * as the subclass passes them.
     */
    protected ActivityFilesBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, FrameLayout stateLayout, SmartRefreshLayout refreshLayout, SwipeMenuRecyclerView fileList) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.stateLayout = stateLayout;
        this.refreshLayout = refreshLayout;
        this.fileList = fileList;
    }

    public abstract void setViewModel(@Nullable FilesViewModel viewModel);

    @Nullable
    public FilesViewModel getViewModel() {
        return viewModel;
    }
}
