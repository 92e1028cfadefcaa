/*
 * Holds the refresh layout and RecyclerView of the visit layout as final fields, plus a bindable
 * CommonVisitViewModel; subclasses pass the views in and implement setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.CommonVisitViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.fragment_visit that its screen reads, and its viewModel.
 */
public abstract class FragmentVisitBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected CommonVisitViewModel viewModel;

    /**
     * Both views are stored exactly as passed, and localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected FragmentVisitBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * FragmentVisitBindingImpl implements this by storing the model and requesting a rebind.
     */
    public abstract void setViewModel(@Nullable CommonVisitViewModel viewModel);

    @Nullable
    public CommonVisitViewModel getViewModel() {
        return viewModel;
    }
}
