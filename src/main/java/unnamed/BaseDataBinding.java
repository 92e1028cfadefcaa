/*
 * Abstract binding for the service dialog layout that exposes no view fields, only a bindable
 * viewModel set by the abstract setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.ServiceDialogViewModel;

/**
 * The views of R.layout.activity_service_dialog that its screen reads, and its viewModel.
 */
public abstract class BaseDataBinding extends ViewDataBinding {

    /**
     * getViewModel returns null until a subclass's setViewModel has stored a model here.
     */
    @Bindable
    protected ServiceDialogViewModel viewModel;

    /**
     * With no views to keep, the constructor only forwards its arguments to ViewDataBinding.
     */
    protected BaseDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ServiceDialogViewModel viewModel);

    @Nullable
    public ServiceDialogViewModel getViewModel() {
        return viewModel;
    }
}
