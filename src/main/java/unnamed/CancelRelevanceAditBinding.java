/*
 * Abstract data binding that pairs an included toolbar binding and the rvAudit RecyclerView with a
 * CancelRelecanceAditViewModel, which subclasses set through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.CancelRelecanceAditViewModel;

/**
 * The views of R.layout.activity_canceladit that its screen reads, and its viewModel.
 */
public abstract class CancelRelevanceAditBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView rvAudit;

    @Bindable
    protected CancelRelecanceAditViewModel viewModel;

    /**
     * Views arrive already resolved, and the super call records the binding component, the root
     * and the count of observed local fields.
     */
    protected CancelRelevanceAditBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, RecyclerView rvAudit) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.rvAudit = rvAudit;
    }

    public abstract void setViewModel(@Nullable CancelRelecanceAditViewModel viewModel);

    @Nullable
    public CancelRelecanceAditViewModel getViewModel() {
        // Returns the last stored view model, or null if none was set.
        return viewModel;
    }
}
