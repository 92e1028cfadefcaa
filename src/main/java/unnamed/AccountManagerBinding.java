/*
 * Abstract binding base for the account manager layout. It holds the one view its screen reads,
 * cancelButton, and the view model that the concrete subclass's setViewModel stores.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.AccountManagerViewModel;

/**
 * The views of R.layout.activity_account_manager that its screen reads, and its viewModel.
 */
public abstract class AccountManagerBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;

    /**
     * Written by ActivityAccountManagerBinding.setViewModel; getViewModel returns it unchanged and
     * gives null until it is set.
     */
    @Bindable
    protected AccountManagerViewModel viewModel;

    protected AccountManagerBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
    }

    public abstract void setViewModel(@Nullable AccountManagerViewModel viewModel);

    @Nullable
    public AccountManagerViewModel getViewModel() {
        return viewModel;
    }
}
