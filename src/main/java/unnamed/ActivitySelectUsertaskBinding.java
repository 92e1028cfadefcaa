/*
 * Holds the state layout frame, the recycler view and the included toolbar binding of the
 * select-usertask layout in public final fields, set once by the constructor from views a subclass
 * found. The @Bindable viewModel is written through the abstract setViewModel and returned
 * unchanged by getViewModel, null until set.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SelectUserTaskViewModel;

/**
 * The views of R.layout.activity_select_usertask that its screen reads, and its viewModel.
 */
public abstract class ActivitySelectUsertaskBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout stateLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected SelectUserTaskViewModel viewModel;

    /**
     * Arguments are stored in the given order; localFieldCount passes to the superclass unchanged.
     */
    protected ActivitySelectUsertaskBinding(Object bindingComponent, View root, int localFieldCount,
                FrameLayout stateLayout, RecyclerView recyclerView, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SelectUserTaskViewModel viewModel);

    @Nullable
    public SelectUserTaskViewModel getViewModel() {
        return viewModel;
    }
}
