/*
 * Base of the papers screen's binding: it keeps the views that callers reach directly and the
 * viewModel field that a concrete subclass sets. The toolbar is held as the ToolbarBinding of an
 * included layout rather than as a view, so its own views are reached through it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.PapersViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * The views of R.layout.activity_papers that its screen and binding read, and its viewModel.
 */
public abstract class PapersBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout stateLayout;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected PapersViewModel viewModel;

    protected PapersBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout,
                FrameLayout stateLayout, SwipeMenuRecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable PapersViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, or null before that.
     */
    @Nullable
    public PapersViewModel getViewModel() {
        return viewModel;
    }
}
