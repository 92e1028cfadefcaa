/*
 * Abstract data binding for the change-password screen that holds two EditTexts, each paired with
 * an ImageView, plus the included toolbar binding, with a SendGetPassWordCodeViewModel kept in a
 * protected field that concrete subclasses fill through setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.SendGetPassWordCodeViewModel;

/**
 * The views of R.layout.activity_change_password that its screen reads, and its viewModel.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final ImageView clearPasswordView;
    @NonNull
    public final EditText confirmEdit;
    @NonNull
    public final ImageView clearConfirmView;

    @Bindable
    protected SendGetPassWordCodeViewModel viewModel;

    /**
     * Argument order matters: the password edit and its clear icon come before the confirm edit
     * and its clear icon, so swapped arguments would land in the wrong fields.
     */
    protected ChangePasswordBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, EditText passwordEdit, ImageView clearPasswordView, EditText confirmEdit, ImageView clearConfirmView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.passwordEdit = passwordEdit;
        this.clearPasswordView = clearPasswordView;
        this.confirmEdit = confirmEdit;
        this.clearConfirmView = clearConfirmView;
    }

    public abstract void setViewModel(@Nullable SendGetPassWordCodeViewModel viewModel);

    @Nullable
    public SendGetPassWordCodeViewModel getViewModel() {
        // Null until a view model is stored.
        return viewModel;
    }
}
