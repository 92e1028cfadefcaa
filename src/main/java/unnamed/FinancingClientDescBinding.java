/*
 * Base binding for the financing info fragment that exposes no views, only the bindable view model
 * that the subclass's setViewModel sets.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.FinancingClientDescViewModel;

/**
 * The views of R.layout.fragment_finacing_info that its screen reads, and its viewModel.
 */
public abstract class FinancingClientDescBinding extends ViewDataBinding {
    @Bindable
    protected FinancingClientDescViewModel viewModel;

    /**
     * Takes no view references; only the root view is kept, by ViewDataBinding.
     */
    protected FinancingClientDescBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable FinancingClientDescViewModel viewModel);

    @Nullable
    public FinancingClientDescViewModel getViewModel() {
        return viewModel;
    }
}
