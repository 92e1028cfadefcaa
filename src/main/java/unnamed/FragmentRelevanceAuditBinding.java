/*
 * Holds typed references to three views of a fragment layout, plus a bindable view model that a
 * concrete binding fills in.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.RelevanceAuditViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.fragment_relevance_audit that its screen reads, and its viewModel.
 */
public abstract class FragmentRelevanceAuditBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the views a concrete binding resolves. Being final, they
     * never change after construction.
     */
    @NonNull
    public final FrameLayout stateLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Written by the subclass's setViewModel and may be null, as getViewModel shows.
     */
    @Bindable
    protected RelevanceAuditViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding. The views are stored by position, so
     * callers must pass state, list and refresh in that order.
     */
    protected FragmentRelevanceAuditBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout stateLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable RelevanceAuditViewModel viewModel);

    @Nullable
    public RelevanceAuditViewModel getViewModel() {
        return viewModel;
    }
}
