/*
 * Abstract data binding for the account update screen. It exposes the included toolbar binding,
 * the phone and code inputs, and the clear, send-code and submit views as final fields, and it
 * keeps the bound view model. A subclass implements setViewModel and must assign viewModel so that
 * getViewModel returns it.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.LoginAccountUpdateViewModel;

/**
 * The views of R.layout.activity_account_update that its screen reads, and its viewModel.
 */
public abstract class LoginAccountUpdateBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView areaCodeText;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final TextView sendCodeButton;
    @NonNull
    public final TextView submitButton;

    @Bindable
    protected LoginAccountUpdateViewModel viewModel;

    /**
     * The subclass passes in views it found in the inflated layout; localFieldCount is the number
     * of observable fields it tracks.
     */
    protected LoginAccountUpdateBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, TextView areaCodeText, EditText phoneEdit, ImageView clearButton, EditText codeEdit, TextView sendCodeButton, TextView submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.areaCodeText = areaCodeText;
        this.phoneEdit = phoneEdit;
        this.clearButton = clearButton;
        this.codeEdit = codeEdit;
        this.sendCodeButton = sendCodeButton;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(@Nullable LoginAccountUpdateViewModel viewModel);

    @Nullable
    public LoginAccountUpdateViewModel getViewModel() {
        return viewModel;
    }
}
