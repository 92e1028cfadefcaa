/*
 * Abstract binding for the login holder screen: a single FrameLayout field and the bound
 * LoginHolderViewModel. A subclass implements setViewModel and must assign viewModel so that
 * getViewModel returns it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.LoginHolderViewModel;

/**
 * The views of R.layout.activity_login_holder that its screen reads, and its viewModel.
 */
public abstract class LoginHolderBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    @Bindable
    protected LoginHolderViewModel viewModel;

    protected LoginHolderBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }

    public abstract void setViewModel(@Nullable LoginHolderViewModel viewModel);

    @Nullable
    public LoginHolderViewModel getViewModel() {
        return viewModel;
    }
}
