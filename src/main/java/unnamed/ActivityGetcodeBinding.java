/*
 * Binds the send-code screen in two directions. Five observables of SendGetPassWordCodeViewModel
 * flow into the country code label, the account and code fields, and the send button's text and
 * colour, while two inverse listeners copy what the user types back into account and verifyCode.
 * executeBindings registers each observable under local field ids 0 to 4, and a change fires
 * onFieldChange, which sets the matching dirty bit. executeBindings then re-reads only the
 * observables whose own bit, the viewModel bit or the full-rebind bit is set. An included toolbar
 * is kept on the same rebind cycle.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.SendGetPassWordCodeViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_getcode to its SendGetPassWordCodeViewModel. Dirty bits: 0 countryCode, 1
 * account, 2 verifyCode, 3 sendButtonText, 4 sendButtonColor, 5 viewModel, 6 full rebind.
 */
public class ActivityGetcodeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The root's include puts the toolbar binding at index 6; VIEW_IDS stays null because
        // every other view is reached through a binding tag.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{6}, new int[]{R.layout.toolbar});
        VIEW_IDS = null;
    }

    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final EditText etAccount;
    @Nullable
    private SendGetPassWordCodeViewModel viewModel;
    @NonNull
    private final TextView boundView1;
    @NonNull
    private final EditText boundView3;
    @NonNull
    private final TextView boundView4;
    @NonNull
    private final TextView boundView5;
    /**
     * Runs when the account field's text changes and writes that text into viewModel.account; with
     * no viewModel or no account field, the edit stays only in the view.
     */
    private final InverseBindingListener etAccountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ActivityGetcodeBinding.this.etAccount);
            SendGetPassWordCodeViewModel model = ActivityGetcodeBinding.this.viewModel;
            if (model != null && model.account != null) {
                model.account.set(value);
            }
        }
    };
    /**
     * Follows the same inverse path for the code field, writing into viewModel.verifyCode.
     */
    private final InverseBindingListener boundView3Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ActivityGetcodeBinding.this.boundView3);
            SendGetPassWordCodeViewModel model = ActivityGetcodeBinding.this.viewModel;
            if (model != null && model.verifyCode != null) {
                model.verifyCode.set(value);
            }
        }
    };
    /**
     * Every bit is set until the constructor's invalidateAll reduces it to 0x40.
     */
    private long dirtyFlags = -1L;

    public ActivityGetcodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private ActivityGetcodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 5 local fields, one for each observable that executeBindings registers under
        // ids 0 to 4.
        super(bindingComponent, root, 5);
        this.toolbar = (ToolbarBinding) bindings[6];
        this.etAccount = (EditText) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.etAccount.setTag(null);
        this.boundView3 = (EditText) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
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
        // This binding's own flags are clear, so any pending work can only come from the included
        // toolbar.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((SendGetPassWordCodeViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SendGetPassWordCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is part of every viewModel mask in executeBindings, so a new viewModel
            // re-reads all five observables and rebinds every command.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public SendGetPassWordCodeViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 5) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        // Example: sendButtonText is local field 3, so its change sets 1L << 3 = 0x8, which only
        // the 0x68 blocks in executeBindings react to. Returning true makes the base class request
        // a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SendGetPassWordCodeViewModel viewModel = this.viewModel;
        BindingCommand selectAreaCodeCommandValue = null;
        BindingCommand sendCodeCommandValue = null;
        BindingCommand verifyAccountCommandValue = null;
        ToolbarViewModel selfValue = null;
        String countryCodeValue = null;
        String accountValue = null;
        String verifyCodeValue = null;
        String sendButtonTextValue = null;
        int sendButtonColorValue = 0;
        // The commands and the toolbar's self are not observable, so they are re-read only under
        // 0x60, meaning a new viewModel or a full rebind.
        if ((dirty & 0x60L) != 0L && viewModel != null) {
            selectAreaCodeCommandValue = viewModel.selectAreaCodeCommand;
            sendCodeCommandValue = viewModel.sendCodeCommand;
            verifyAccountCommandValue = viewModel.verifyAccountCommand;
            selfValue = viewModel.self;
        }
        // Mask 0x61 adds bit 0, so a countryCode change alone (dirty 0x1) re-reads it here but
        // skips the command block above. updateRegistration moves the listener to the current
        // field, or drops it when the field or viewModel is null.
        if ((dirty & 0x61L) != 0L) {
            ObservableField<String> countryCode = viewModel != null ? viewModel.countryCode : null;
            updateRegistration(0, countryCode);
            if (countryCode != null) {
                countryCodeValue = countryCode.get();
            }
        }
        if ((dirty & 0x62L) != 0L) {
            ObservableField<String> account = viewModel != null ? viewModel.account : null;
            updateRegistration(1, account);
            if (account != null) {
                accountValue = account.get();
            }
        }
        if ((dirty & 0x64L) != 0L) {
            ObservableField<String> verifyCode = viewModel != null ? viewModel.verifyCode : null;
            updateRegistration(2, verifyCode);
            if (verifyCode != null) {
                verifyCodeValue = verifyCode.get();
            }
        }
        if ((dirty & 0x68L) != 0L) {
            ObservableField<String> sendButtonText = viewModel != null ? viewModel.sendButtonText : null;
            updateRegistration(3, sendButtonText);
            if (sendButtonText != null) {
                sendButtonTextValue = sendButtonText.get();
            }
        }
        // Mask 0x70 adds bit 4; with no viewModel or no field, the colour stays 0.
        if ((dirty & 0x70L) != 0L) {
            ObservableInt sendButtonColor = viewModel != null ? viewModel.sendButtonColor : null;
            updateRegistration(4, sendButtonColor);
            if (sendButtonColor != null) {
                sendButtonColorValue = sendButtonColor.get();
            }
        }
        // All writes come after all reads, each gated by the same mask as its read, so a view is
        // touched only when its source may have changed. setText leaves a view alone when its text
        // is already equal, which keeps the inverse watchers from echoing edits back.
        if ((dirty & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView1, countryCodeValue);
        }
        if ((dirty & 0x60L) != 0L) {
            ViewAdapter.onClickCommand(this.boundView1, selectAreaCodeCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView4, sendCodeCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView5, verifyAccountCommandValue, false);
            this.toolbar.setToolbarViewModel(selfValue);
        }
        if ((dirty & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.etAccount, accountValue);
        }
        if ((dirty & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView3, verifyCodeValue);
        }
        if ((dirty & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView4, sendButtonTextValue);
        }
        if ((dirty & 0x70L) != 0L) {
            // A colour of 0, used when nothing is bound, is the fully transparent ARGB value.
            this.boundView4.setTextColor(sendButtonColorValue);
        }
        // The watchers are attached only on a full rebind. They read this.viewModel at the moment
        // of each edit, so a later setViewModel needs no reattachment.
        if ((dirty & 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.etAccount, null, null, null, etAccountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.boundView3, null, null, null, boundView3Watcher);
        }
        // Flushes the toolbar's pending bindings after it has been given selfValue in this pass.
        executeBindingsOn(this.toolbar);
    }
}
