/*
 * Exposes the search field, the state container and a swipe-menu recycler list of its screen, and
 * carries the view model bound to that layout. A subclass fixes the views at construction and also
 * implements setViewModel. getViewModel reads back the protected field.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchProjectUsersViewModel;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * The views of R.layout.activity_search_project_user that its screen reads, and its viewModel.
 */
public abstract class SearchProjectUsersBindingBase extends ViewDataBinding {
    @NonNull
    public final ClearEditText searchEditText;
    @NonNull
    public final FrameLayout stateView;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    /**
     * Written by the subclass's setter and null until a model is set, so callers of getViewModel
     * must handle null.
     */
    @Bindable
    protected SearchProjectUsersViewModel viewModel;

    protected SearchProjectUsersBindingBase(Object bindingComponent, View root, int localFieldCount,
                ClearEditText searchEditText, FrameLayout stateView, SwipeMenuRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.searchEditText = searchEditText;
        this.stateView = stateView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable SearchProjectUsersViewModel viewModel);

    @Nullable
    public SearchProjectUsersViewModel getViewModel() {
        return viewModel;
    }
}
