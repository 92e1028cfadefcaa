/*
 * Connects the phone-login layout to a LoginHolderViewModel. It shows verificationCodeLabel as the
 * text of tvRequestPhoneCode, shows or hides ivClearPhone from paperAgreed, and attaches two click
 * commands. The two observables are registered as local fields 0 and 1, and onFieldChange turns
 * their changes into dirty bits, while setViewModel and invalidateAll set the others.
 * executeBindings takes the bits once under the lock and uses masks, so each view is touched only
 * when one of its inputs, the view model or a full rebind is dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.LoginHolderViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.fragment_login_phone to its LoginHolderViewModel. Dirty bits: 0
 * verificationCodeLabel, 1 paperAgreed, 2 viewModel, 3 full rebind.
 */
public class FragmentLoginPhoneBindingImpl extends FragmentLoginPhoneBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slot 0 holds the root and slots 1 to 4 the four views set by expressions, so ids begin
        // at 5.
        VIEW_IDS.put(R.id.etInputPhone, 5);
        VIEW_IDS.put(R.id.etPhoneCode, 6);
        VIEW_IDS.put(R.id.btnLogin, 7);
        VIEW_IDS.put(R.id.cbEnableUserPaper, 8);
        VIEW_IDS.put(R.id.lineVerticalCenter, 9);
        VIEW_IDS.put(R.id.lineVerticalLeft, 10);
        VIEW_IDS.put(R.id.lineVerticalRight, 11);
        VIEW_IDS.put(R.id.loginByWX, 12);
        VIEW_IDS.put(R.id.otherLogin, 13);
        VIEW_IDS.put(R.id.textView5, 14);
        VIEW_IDS.put(R.id.textView6, 15);
        VIEW_IDS.put(R.id.tvSkipPasswordFragment, 16);
        VIEW_IDS.put(R.id.tvUserPaper, 17);
        VIEW_IDS.put(R.id.view1, 18);
        VIEW_IDS.put(R.id.view2, 19);
    }

    private long dirtyFlags = -1L;

    public FragmentLoginPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }

    private FragmentLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching the two registration ids (0 and 1) used in
        // executeBindings.
        super(bindingComponent, root, 2, (TextView) bindings[7], (ImageView) bindings[8], (EditText) bindings[5], (EditText) bindings[6], (ImageView) bindings[4], (ImageView) bindings[2], (Guideline) bindings[9], (Guideline) bindings[10], (Guideline) bindings[11], (ImageView) bindings[12], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[1], (TextView) bindings[16], (TextView) bindings[17], (View) bindings[18], (View) bindings[19]);
        ((View) bindings[0]).setTag(null);
        // These four views have binding expressions and were located by their tags, which are
        // cleared now that the references are held.
        this.tvRequestPhoneCode.setTag(null);
        this.ivClearPhone.setTag(null);
        this.textViewHint.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((LoginHolderViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginHolderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 2) {
            return false;
        }
        synchronized (this) {
            // For example, paperAgreed.set(true) arrives as localFieldId 1 with fieldId 0, which
            // sets 1L << 1 = 0x2.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        LoginHolderViewModel viewModel = this.viewModel;
        BindingCommand selectAreaCodeCommandValue = null;
        BindingCommand emptyCommandValue = null;
        String verificationCodeLabelValue = null;
        boolean paperAgreedValue = false;
        // 0xc is the view model bit 0x4 plus the full-rebind bit 0x8. The commands are plain
        // fields, so only those two bits can change them, and with a null view model both stay
        // null.
        if ((dirty & 0xcL) != 0L && viewModel != null) {
            selectAreaCodeCommandValue = viewModel.selectAreaCodeCommand;
            emptyCommandValue = viewModel.emptyCommand;
        }
        // 0xd adds bit 0x1 to 0xc. updateRegistration runs even with null, which drops the
        // listener on a previous view model's label so an old model cannot mark this binding
        // dirty.
        if ((dirty & 0xdL) != 0L) {
            ObservableField<String> verificationCodeLabel = viewModel != null ? viewModel.verificationCodeLabel : null;
            updateRegistration(0, verificationCodeLabel);
            if (verificationCodeLabel != null) {
                verificationCodeLabelValue = verificationCodeLabel.get();
            }
        }
        // For example, with only 0x2 dirty, 0x2 & 0xe is nonzero so paperAgreed is re-read.
        // Meanwhile 0x2 & 0xd and 0x2 & 0xc are zero, so the label and commands are left alone.
        if ((dirty & 0xeL) != 0L) {
            ObservableBoolean paperAgreed = viewModel != null ? viewModel.paperAgreed : null;
            updateRegistration(1, paperAgreed);
            if (paperAgreed != null) {
                paperAgreedValue = paperAgreed.get();
            }
        }
        // Each view update uses the same mask as its read, so a view is never set from a value
        // that was skipped and left at its default.
        if ((dirty & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.tvRequestPhoneCode, verificationCodeLabelValue);
        }
        if ((dirty & 0xeL) != 0L) {
            // A null view model or observable leaves paperAgreedValue false, so ivClearPhone is
            // GONE.
            this.ivClearPhone.setVisibility(paperAgreedValue ? View.VISIBLE : View.GONE);
        }
        if ((dirty & 0xcL) != 0L) {
            ViewAdapter.onClickCommand(this.textViewHint, selectAreaCodeCommandValue, false);
            ViewAdapter.onClickCommand(this.imageView, emptyCommandValue, false);
        }
    }
}
