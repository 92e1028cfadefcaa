/*
 * Holds the state list and the included toolbar binding of the select-state layout in public final
 * fields, set once by the constructor. The @Bindable viewModel is written by a subclass's
 * setViewModel and returned as-is by getViewModel; it is null until set.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SelectStateViewModel;

/**
 * The views of R.layout.activity_select_state that its screen reads, and its viewModel.
 */
public abstract class ActivitySelectStateBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView stateList;
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected SelectStateViewModel viewModel;

    /**
     * localFieldCount passes straight to the superclass, and both views are stored as given.
     */
    protected ActivitySelectStateBinding(Object bindingComponent, View root, int localFieldCount,
                RecyclerView stateList, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.stateList = stateList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SelectStateViewModel viewModel);

    @Nullable
    public SelectStateViewModel getViewModel() {
        return viewModel;
    }
}
