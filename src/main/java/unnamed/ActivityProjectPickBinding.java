/*
 * Exposes fourteen references from an inflated layout so code can reach them directly. They
 * include a SwipeMenuRecyclerView, a sort area with its own RecyclerView, ImageView, TextView and
 * plain View, a search TextView and View, an organization name TextView, a FrameLayout named
 * stateLayout, a SmartRefreshLayout, three ConstraintLayouts and a nested toolbar binding. It also
 * holds a bindable viewModel. A concrete subclass supplies every reference once through the
 * constructor and implements setViewModel.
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

import com.renraren.investmentmanager.viewmodel.ProjectPickViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * The views of R.layout.activity_project_pick that its screen and binding read, and its viewModel.
 */
public abstract class ActivityProjectPickBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout sortLayout;
    @NonNull
    public final FrameLayout stateLayout;
    @NonNull
    public final TextView orgNameText;
    @NonNull
    public final ConstraintLayout projectLayout;
    @NonNull
    public final SwipeMenuRecyclerView projectRecyclerView;
    /**
     * Typed as plain View, so any view type in the layout fits, but only View methods are
     * available on it without a cast.
     */
    @NonNull
    public final View sortMask;
    @NonNull
    public final ImageView sortArrow;
    @NonNull
    public final RecyclerView sortRecyclerView;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final View searchIcon;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * A nested binding, not a view. Its own views are reached through its fields.
     */
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView sortText;

    @Bindable
    protected ProjectPickViewModel viewModel;

    /**
     * Arguments arrive in a fixed order that a subclass must follow exactly. Three
     * ConstraintLayouts and three TextViews share types, so a swapped pair still compiles but
     * binds the wrong view.
     */
    protected ActivityProjectPickBinding(Object bindingComponent, View root, int localFieldCount,
                ConstraintLayout sortLayout, FrameLayout stateLayout, TextView orgNameText,
                ConstraintLayout projectLayout, SwipeMenuRecyclerView projectRecyclerView, View sortMask,
                ImageView sortArrow, RecyclerView sortRecyclerView, TextView searchText, View searchIcon,
                SmartRefreshLayout refreshLayout, ConstraintLayout rootLayout, ToolbarBinding toolbarBinding,
                TextView sortText) {
        super(bindingComponent, root, localFieldCount);
        this.sortLayout = sortLayout;
        this.stateLayout = stateLayout;
        this.orgNameText = orgNameText;
        this.projectLayout = projectLayout;
        this.projectRecyclerView = projectRecyclerView;
        this.sortMask = sortMask;
        this.sortArrow = sortArrow;
        this.sortRecyclerView = sortRecyclerView;
        this.searchText = searchText;
        this.searchIcon = searchIcon;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
        this.sortText = sortText;
    }

    public abstract void setViewModel(@Nullable ProjectPickViewModel viewModel);

    @Nullable
    public ProjectPickViewModel getViewModel() {
        return viewModel;
    }
}
