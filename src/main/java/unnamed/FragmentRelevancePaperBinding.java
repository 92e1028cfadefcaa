/*
 * Keeps typed references to a state frame, a list and a refresh layout of a fragment layout, plus
 * a bindable view model named mViewModel that a concrete binding sets.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.RelevancePaperViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.relevance_paper_fragment that its screen reads, and its mViewModel.
 */
public abstract class FragmentRelevancePaperBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout stateLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Protected so the subclass's setViewModel can write it directly.
     */
    @Bindable
    protected RelevancePaperViewModel mViewModel;

    /**
     * The three views are assigned once here and, being final, cannot be replaced later.
     */
    protected FragmentRelevancePaperBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout stateLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable RelevancePaperViewModel mViewModel);

    /**
     * Returns mViewModel, which stays null until a subclass's setViewModel stores one.
     */
    @Nullable
    public RelevancePaperViewModel getViewModel() {
        return mViewModel;
    }
}
