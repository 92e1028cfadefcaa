/*
 * Declares the view handles of a fragment layout, together with a bindable ProjectViewModel. The
 * views are a refresh container, a swipe-menu list, empty and error frames, and a sort header with
 * its own list and mask. A subclass finds the nine views and passes them to the protected
 * constructor, which stores each once in a final field; the setter is left to that subclass.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.ProjectViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * The views of R.layout.fragment_project that its screen reads, and its projectViewModel.
 */
public abstract class FragmentProjectBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final FrameLayout emptyView;
    @NonNull
    public final FrameLayout errorView;
    @NonNull
    public final ConstraintLayout sortLayout;
    @NonNull
    public final TextView sortTitle;
    @NonNull
    public final ImageView sortArrow;
    /**
     * Typed as plain View, so any view class can carry the sortMask id.
     */
    @NonNull
    public final View sortMask;
    @NonNull
    public final RecyclerView sortRecyclerView;

    @Bindable
    protected ProjectViewModel projectViewModel;

    /**
     * The view parameters are stored in declaration order; swapping two of the same type would
     * compile but hand callers the wrong view.
     */
    protected FragmentProjectBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, SwipeMenuRecyclerView recyclerView, FrameLayout emptyView, FrameLayout errorView, ConstraintLayout sortLayout, TextView sortTitle, ImageView sortArrow, View sortMask, RecyclerView sortRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.errorView = errorView;
        this.sortLayout = sortLayout;
        this.sortTitle = sortTitle;
        this.sortArrow = sortArrow;
        this.sortMask = sortMask;
        this.sortRecyclerView = sortRecyclerView;
    }

    public abstract void setProjectViewModel(@Nullable ProjectViewModel projectViewModel);

    @Nullable
    public ProjectViewModel getProjectViewModel() {
        return projectViewModel;
    }
}
