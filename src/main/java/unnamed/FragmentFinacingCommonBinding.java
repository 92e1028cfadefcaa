/*
 * Abstract base for the fragment_finacing_common binding. It holds the refresh layout, the list
 * and the viewModel, and leaves setViewModel to the generated subclass, which also marks the
 * binding dirty.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.FinancingCommonViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.fragment_finacing_common that its screen reads, and its viewModel.
 */
public abstract class FragmentFinacingCommonBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerList;

    @Bindable
    protected FinancingCommonViewModel viewModel;

    protected FragmentFinacingCommonBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerList) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerList = recyclerList;
    }

    public abstract void setViewModel(@Nullable FinancingCommonViewModel viewModel);

    @Nullable
    public FinancingCommonViewModel getViewModel() {
        return viewModel;
    }
}
