/*
 * Holds the views of the user middle screen that code reads directly: the included toolbar binding
 * and two recycler views. It also holds the bindable view model slot. Subclasses supply the view
 * instances through the constructor and must implement setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SelectUserMiddleViewModel;

/**
 * The views of R.layout.activity_user_middle that its screen reads, and its viewModel.
 */
public abstract class ActivityUserMiddleBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView deptRecyclerView;
    @NonNull
    public final RecyclerView memberRecyclerView;

    @Bindable
    protected SelectUserMiddleViewModel viewModel;

    /**
     * The subclass finds the views and passes them in, along with how many observable fields it
     * will watch.
     */
    protected ActivityUserMiddleBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, RecyclerView deptRecyclerView, RecyclerView memberRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.deptRecyclerView = deptRecyclerView;
        this.memberRecyclerView = memberRecyclerView;
    }

    /**
     * Each subclass must store the model and arrange a rebind.
     */
    public abstract void setViewModel(@Nullable SelectUserMiddleViewModel viewModel);

    /**
     * Returns the last model set, or null before any has been set.
     */
    @Nullable
    public SelectUserMiddleViewModel getViewModel() {
        return viewModel;
    }
}
