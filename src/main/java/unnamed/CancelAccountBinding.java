/*
 * Abstract data binding for the cancel-account screen that holds the included toolbar binding, the
 * confirm TextView and a view model that a subclass stores through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.CancelAccountViewModel;

/**
 * The views of R.layout.activity_cancel_account that its screen reads, and its viewModel.
 */
public abstract class CancelAccountBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView confirmButton;

    @Bindable
    protected CancelAccountViewModel viewModel;

    /**
     * Passes bindingComponent, root and localFieldCount to ViewDataBinding, and fixes the view
     * references here for good.
     */
    protected CancelAccountBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.confirmButton = confirmButton;
    }

    public abstract void setViewModel(@Nullable CancelAccountViewModel viewModel);

    @Nullable
    public CancelAccountViewModel getViewModel() {
        // Null until a subclass stores a view model.
        return viewModel;
    }
}
