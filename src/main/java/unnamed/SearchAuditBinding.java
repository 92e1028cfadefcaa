/*
 * Holds typed references to three views of a refreshable list screen and a slot for its view
 * model. A subclass finds the views, passes them to the constructor once and implements
 * setViewModel. The screen then reads the public fields directly instead of looking each view up.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SearchApprovalViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.fragment_search_audit that its screen reads, and its viewModel.
 */
public abstract class SearchAuditBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final FrameLayout stateLayout;

    /**
     * Only the subclass's setViewModel writes this field, and getViewModel returns whatever it
     * last stored, so it is null until then.
     */
    @Bindable
    protected SearchApprovalViewModel viewModel;

    protected SearchAuditBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerList, FrameLayout stateLayout) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerList = recyclerList;
        this.stateLayout = stateLayout;
    }

    public abstract void setViewModel(@Nullable SearchApprovalViewModel viewModel);

    @Nullable
    public SearchApprovalViewModel getViewModel() {
        return viewModel;
    }
}
