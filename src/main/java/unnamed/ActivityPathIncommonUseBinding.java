/*
 * Exposes four references from an inflated layout: a SmartRefreshLayout, a RecyclerView, a
 * TextView named confirmButton and a nested toolbar binding. It also holds a bindable viewModel. A
 * concrete subclass supplies the views to the constructor and implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.InCommonUsePathViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.activity_path_incommon_use that its screen reads, and its viewModel.
 */
public abstract class ActivityPathIncommonUseBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected InCommonUsePathViewModel viewModel;

    /**
     * Each view is assigned once. localFieldCount goes to ViewDataBinding as the number of
     * observable fields the subclass tracks.
     */
    protected ActivityPathIncommonUseBinding(Object bindingComponent, View root, int localFieldCount,
                SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView confirmButton,
                ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable InCommonUsePathViewModel viewModel);

    @Nullable
    public InCommonUsePathViewModel getViewModel() {
        // Returns null until a model is stored.
        return viewModel;
    }
}
