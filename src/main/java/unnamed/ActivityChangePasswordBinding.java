/*
 * Binds a password-change screen to a SendGetPassWordCodeViewModel. The password and
 * confirmPassword observables sync in both directions with two edit fields. Three click commands
 * go to the two clear icons and a text view, and a toolbar view model goes to the included toolbar
 * binding. Setters and observable callbacks set dirty bits under the lock and request a rebind.
 * executeBindings takes and clears the bits and touches only the views whose masks match. The
 * included toolbar binding is invalidated, checked and executed alongside.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.SendGetPassWordCodeViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_change_password to its SendGetPassWordCodeViewModel. Dirty bits: 0
 * password, 1 confirmPassword, 2 viewModel, 3 full rebind.
 */
public class ActivityChangePasswordBinding extends ChangePasswordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Seven slots; the toolbar included under the root lands in slot 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{6}, new int[]{R.layout.toolbar});
        // No id lookups: slots 1 to 5 are all found through binding tags.
        VIEW_IDS = null;
    }

    /**
     * Kept privately because only the reset command uses it.
     */
    @NonNull
    private final TextView boundView5;
    /**
     * Writes each edit of the password field back into password, skipped without a view model or
     * field.
     */
    private final InverseBindingListener passwordEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ActivityChangePasswordBinding.this.passwordEdit);
            SendGetPassWordCodeViewModel model = ActivityChangePasswordBinding.this.viewModel;
            if (model != null && model.password != null) {
                model.password.set(value);
            }
        }
    };
    /**
     * Same reverse binding for the confirm field into confirmPassword.
     */
    private final InverseBindingListener confirmEditWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ActivityChangePasswordBinding.this.confirmEdit);
            SendGetPassWordCodeViewModel model = ActivityChangePasswordBinding.this.viewModel;
            if (model != null && model.confirmPassword != null) {
                model.confirmPassword.set(value);
            }
        }
    };
    /**
     * Starts fully dirty; the constructor's invalidateAll sets it to 0x8.
     */
    private long dirtyFlags = -1L;

    public ActivityChangePasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private ActivityChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: password is 0 and confirmPassword is 1.
        super(bindingComponent, root, 2, (ToolbarBinding) bindings[6], (EditText) bindings[1], (ImageView) bindings[2], (EditText) bindings[3], (ImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Clears the tags mapBindings used to find each bound view.
        this.passwordEdit.setTag(null);
        this.clearPasswordView.setTag(null);
        this.confirmEdit.setTag(null);
        this.clearConfirmView.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        // Registers the toolbar as a child binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, since a full rebind covers every other bit.
            dirtyFlags = 0x8L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending toolbar work alone also counts.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 32 routes to setViewModel; anything else returns false.
        if (32 == variableId) {
            setViewModel((SendGetPassWordCodeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SendGetPassWordCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 alone re-reads everything, because 0xc, 0xd and 0xe all include 0x4.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 2) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and reset under the lock so changes made during the pass trigger another
            // pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SendGetPassWordCodeViewModel viewModel = this.viewModel;
        BindingCommand clearPasswordCommandValue = null;
        BindingCommand clearConfirmPasswordCommandValue = null;
        BindingCommand resetPasswordCommandValue = null;
        ToolbarViewModel selfValue = null;
        String passwordValue = null;
        String confirmPasswordValue = null;
        // Mask 0xc (bits 2 and 3): the commands and self are re-read only for a new model or a
        // full rebind.
        if ((dirty & 0xcL) != 0L && viewModel != null) {
            clearPasswordCommandValue = viewModel.clearPasswordCommand;
            clearConfirmPasswordCommandValue = viewModel.clearConfirmPasswordCommand;
            resetPasswordCommandValue = viewModel.resetPasswordCommand;
            selfValue = viewModel.self;
        }
        if ((dirty & 0xdL) != 0L) {
            ObservableField<String> password = viewModel != null ? viewModel.password : null;
            // Re-points local field 0's listener at the current password observable, or drops it
            // when there is none.
            updateRegistration(0, password);
            if (password != null) {
                passwordValue = password.get();
            }
        }
        // Example: typing in the confirm field sets confirmPassword, so onFieldChange(1) sets 0x2;
        // 0x2 & 0xe is nonzero and only the confirm text is refreshed, since 0x2 & 0xd and 0x2 &
        // 0xc are zero.
        if ((dirty & 0xeL) != 0L) {
            ObservableField<String> confirmPassword = viewModel != null ? viewModel.confirmPassword : null;
            // Re-points local field 1's listener the same way for confirmPassword.
            updateRegistration(1, confirmPassword);
            if (confirmPassword != null) {
                confirmPasswordValue = confirmPassword.get();
            }
        }
        if ((dirty & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.passwordEdit, passwordValue);
        }
        if ((dirty & 0xcL) != 0L) {
            ViewAdapter.onClickCommand(this.clearPasswordView, clearPasswordCommandValue, false);
            ViewAdapter.onClickCommand(this.clearConfirmView, clearConfirmPasswordCommandValue, false);
            // The reset command is bound to the text view kept in boundView5.
            ViewAdapter.onClickCommand(this.boundView5, resetPasswordCommandValue, false);
            this.toolbar.setToolbarViewModel(selfValue);
        }
        if ((dirty & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.confirmEdit, confirmPasswordValue);
        }
        // Text watchers are attached only on a full rebind, so each is installed once.
        if ((dirty & 0x8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordEditWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmEdit, null, null, null, confirmEditWatcher);
        }
        // Runs the toolbar's pending bindings after it received self above.
        executeBindingsOn(this.toolbar);
    }
}
