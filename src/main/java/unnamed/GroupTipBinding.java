/*
 * Holds four views of one data-bound layout as final fields: an included ToolbarBinding, a
 * SmartRefreshLayout, a RecyclerView and a TextView named publishView. It also keeps a
 * GroupTipViewModel in a @Bindable field. The concrete subclass fills that field through
 * setViewModel, and getViewModel only reads it back.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.GroupTipViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.activity_group_tip that its screen reads, and its viewModel.
 */
public abstract class GroupTipBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView publishView;

    @Bindable
    protected GroupTipViewModel viewModel;

    protected GroupTipBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, TextView publishView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.publishView = publishView;
    }

    public abstract void setViewModel(@Nullable GroupTipViewModel viewModel);

    @Nullable
    public GroupTipViewModel getViewModel() {
        return viewModel;
    }
}
