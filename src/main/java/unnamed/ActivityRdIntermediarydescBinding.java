/*
 * Exposes a FrameLayout, a RecyclerView, a SmartRefreshLayout and a nested toolbar binding from an
 * inflated layout, plus a bindable viewModel. The views are fixed once by the constructor, and a
 * concrete subclass implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.RdIntermediaryViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.activity_rd_intermediarydesc that its screen and binding read, and its
 * viewModel.
 */
public abstract class ActivityRdIntermediarydescBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout stateLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * A binding, not a view. The toolbar's views are reached through its own fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected RdIntermediaryViewModel viewModel;

    /**
     * localFieldCount reaches ViewDataBinding unchanged, where it sizes the array of listeners for
     * the observable fields the subclass tracks.
     */
    protected ActivityRdIntermediarydescBinding(Object bindingComponent, View root, int localFieldCount,
                FrameLayout stateLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable RdIntermediaryViewModel viewModel);

    @Nullable
    public RdIntermediaryViewModel getViewModel() {
        return viewModel;
    }
}
