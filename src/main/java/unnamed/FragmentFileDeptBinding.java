/*
 * Abstract binding that holds a SmartRefreshLayout and two RecyclerViews from its layout, plus a
 * nullable selection view model. A subclass passes the three views to the constructor, which
 * stores them in final fields, and implements setViewModel. getViewModel reads the protected field
 * back.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SelectFilesViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.fragment_file_dept that its screen reads, and its viewModel.
 */
public abstract class FragmentFileDeptBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView stateFrame;
    @NonNull
    public final RecyclerView recyclerList;

    /**
     * Null until a subclass sets it, so getViewModel can return null.
     */
    @Bindable
    protected SelectFilesViewModel viewModel;

    protected FragmentFileDeptBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView stateFrame, RecyclerView recyclerList) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.stateFrame = stateFrame;
        this.recyclerList = recyclerList;
    }

    public abstract void setViewModel(@Nullable SelectFilesViewModel viewModel);

    @Nullable
    public SelectFilesViewModel getViewModel() {
        return viewModel;
    }
}
