/*
 * Exposes the refresh layout and swipe-menu list of the directory pick screen, taken once in the
 * constructor, and holds the FilePickViewModel that a concrete subclass binds. The screen reads
 * the views through the final fields. The model goes in through the abstract setViewModel and
 * comes back out through getViewModel, which returns the field and is null until something writes
 * it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.FilePickViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * The views of R.layout.fragment_dir_pick that its screen reads, and its viewModel.
 */
public abstract class DirPickBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    @Bindable
    protected FilePickViewModel viewModel;

    protected DirPickBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, SwipeMenuRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable FilePickViewModel viewModel);

    @Nullable
    public FilePickViewModel getViewModel() {
        return viewModel;
    }
}
