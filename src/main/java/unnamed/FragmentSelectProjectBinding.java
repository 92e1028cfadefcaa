/*
 * Exposes the refresh layout and swipe-menu list of the select-project layout, along with a
 * bindable viewModel slot. setViewModel is abstract and left to the concrete binding.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.SelectProjectFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * The views of R.layout.fragment_select_project that its screen reads, and its viewModel.
 */
public abstract class FragmentSelectProjectBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    /**
     * Set only through the subclass's setViewModel; getViewModel returns it as is, and it is null
     * before any set.
     */
    @Bindable
    protected SelectProjectFragmentViewModel viewModel;

    protected FragmentSelectProjectBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, SwipeMenuRecyclerView recyclerView) {
        // localFieldCount is how many observables the subclass may register; the views come
        // already looked up.
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable SelectProjectFragmentViewModel viewModel);

    @Nullable
    public SelectProjectFragmentViewModel getViewModel() {
        return viewModel;
    }
}
