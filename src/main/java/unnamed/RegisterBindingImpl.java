/*
 * Binds a registration screen to a RegisterViewModel with a single dirty flag instead of a bit
 * mask. setVariable does most of the work at once: it pairs the four text inputs with model
 * fields, attaches the click commands and gives the toolbar its model. Only the code button's text
 * and colour are refreshed later. A change to either observable fires the rebind callback, which
 * sets dirty and asks for a rebind, and executeBindings then copies both values onto the button.
 * Switching models first detaches the callback from the old model's two observables.
 */
package unnamed;

import android.databinding.Observable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.RegisterViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_register to its RegisterViewModel: phone, code and the two passwords both
 * ways, the code button's text and colour, the send, submit and agreement commands, the toolbar.
 */
public class RegisterBindingImpl extends RegisterBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Nine slots: 0 is the root, 1 is the included toolbar, and 2 to 8 are the views listed by
        // id below. These match the casts in the private constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.etPhone, 2);
        VIEW_IDS.put(R.id.etVerifyCode, 3);
        VIEW_IDS.put(R.id.tvSendCode, 4);
        VIEW_IDS.put(R.id.etPassword, 5);
        VIEW_IDS.put(R.id.etConfirmPassword, 6);
        VIEW_IDS.put(R.id.btnRegister, 7);
        VIEW_IDS.put(R.id.agreementText, 8);
    }

    private final ToolbarBinding toolbar;
    private final EditText phone;
    private final EditText verifyCode;
    private final TextView sendCode;
    private final EditText password;
    private final EditText confirmPassword;
    private final TextView submit;
    private RegisterViewModel viewModel;
    /**
     * Starts true, so the first executeBindings after a model is present writes the button's text
     * and colour.
     */
    private boolean dirty = true;
    /**
     * Shared by both observed fields. Any property change marks the binding dirty and asks for a
     * rebind, which rereads both text and colour from the model.
     */
    private final Observable.OnPropertyChangedCallback rebind = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            dirty = true;
            requestRebind();
        }
    };

    public RegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is the agreement view, which the parent keeps as agreementText; the other views
        // stay private to this class.
        super(bindingComponent, root, 0, (TextView) bindings[8]);
        toolbar = (ToolbarBinding) bindings[1];
        phone = (EditText) bindings[2];
        verifyCode = (EditText) bindings[3];
        sendCode = (TextView) bindings[4];
        password = (EditText) bindings[5];
        confirmPassword = (EditText) bindings[6];
        submit = (TextView) bindings[7];
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only one variable id is known. Any other id is refused with false and changes nothing.
        if (variableId != 32) {
            return false;
        }
        // Detaching from the old model first means its later button changes no longer trigger
        // rebinds of this screen.
        if (viewModel != null) {
            viewModel.codeButtonText.removeOnPropertyChangedCallback(rebind);
            viewModel.codeButtonTextColor.removeOnPropertyChangedCallback(rebind);
        }
        viewModel = (RegisterViewModel) variable;
        // Each input is paired with the model field of the same meaning through
        // LoginBindingImpl.watch.
        LoginBindingImpl.watch(phone, viewModel.phone);
        LoginBindingImpl.watch(verifyCode, viewModel.verifyCode);
        LoginBindingImpl.watch(password, viewModel.password);
        LoginBindingImpl.watch(confirmPassword, viewModel.confirmPassword);
        viewModel.codeButtonText.addOnPropertyChangedCallback(rebind);
        viewModel.codeButtonTextColor.addOnPropertyChangedCallback(rebind);
        // Click commands and the toolbar model are set only here, not in executeBindings. They
        // change only when a new model is set.
        ViewAdapter.onClickCommand(sendCode, viewModel.sendCodeCommand, false);
        ViewAdapter.onClickCommand(submit, viewModel.submitCommand, false);
        ViewAdapter.onClickCommand(agreementText, viewModel.protocolCommand, false);
        toolbar.setToolbarViewModel(viewModel.self);
        // Marks the binding dirty so the button picks up the new model's current text and colour
        // at the next rebind.
        invalidateAll();
        return true;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty || toolbar.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no model the button keeps its current text and colour, and dirty is still cleared.
        if (dirty && viewModel != null) {
            sendCode.setText(viewModel.codeButtonText.get());
            sendCode.setTextColor(viewModel.codeButtonTextColor.get());
        }
        dirty = false;
        // Runs the toolbar's pending bindings whether or not this binding had anything to write.
        executeBindingsOn(toolbar);
    }
}
