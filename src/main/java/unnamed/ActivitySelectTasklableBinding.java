/*
 * Keeps the label list and the included toolbar binding of the select-tasklable layout in public
 * final fields set once by the constructor. The @Bindable viewModel is written by a subclass's
 * setViewModel and read back as-is by getViewModel, null until then.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SelectTaskLableViewModel;

/**
 * The views of R.layout.activity_select_tasklable that its screen reads, and its viewModel.
 */
public abstract class ActivitySelectTasklableBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView labelList;
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected SelectTaskLableViewModel viewModel;

    /**
     * localFieldCount is forwarded to the superclass; both views are stored unchanged.
     */
    protected ActivitySelectTasklableBinding(Object bindingComponent, View root, int localFieldCount,
                RecyclerView labelList, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.labelList = labelList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SelectTaskLableViewModel viewModel);

    @Nullable
    public SelectTaskLableViewModel getViewModel() {
        return viewModel;
    }
}
