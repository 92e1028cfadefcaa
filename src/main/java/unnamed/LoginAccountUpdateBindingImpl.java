/*
 * Concrete binding that fills the base class's fields from the inflated account update layout and
 * pushes view model values onto the views. Setters and observed field changes OR bits into
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views that depend on the bits that are set. The included toolbar
 * binding is invalidated, rebound and given the lifecycle owner along with this one.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.LoginAccountUpdateViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_account_update to its LoginAccountUpdateViewModel. Dirty bits: 0
 * sendCodeButtonText, 1 viewModel, 2 full rebind.
 */
public class LoginAccountUpdateBindingImpl extends LoginAccountUpdateBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Eight binding slots; the included toolbar sits under the root view (index 0) and fills
        // slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        // Views found by id, with the slot each fills; slots 1 and 2 hold the area code and
        // send-code texts, which are found by tag instead.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.phoneEdit, 4);
        VIEW_IDS.put(R.id.clearButton, 5);
        VIEW_IDS.put(R.id.codeEdit, 6);
        VIEW_IDS.put(R.id.submitButton, 7);
    }

    /**
     * Starts with every bit set, so a binding is pending from construction until invalidateAll
     * narrows the flags.
     */
    private long dirtyFlags = -1L;

    public LoginAccountUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private LoginAccountUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the two maps above: 3 toolbar, 1 area code, 4 phone, 5 clear, 6
        // code, 2 send code, 7 submit; the 1 is the single observable field, sendCodeButtonText.
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[3], (TextView) bindings[1], (EditText) bindings[4], (ImageView) bindings[5], (EditText) bindings[6], (TextView) bindings[2], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find these views.
        this.areaCodeText.setTag(null);
        this.sendCodeButton.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first bind, so the views show view model values, or empty ones while the
        // view model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x4 alone passes both the 0x6 and 0x7 checks in
            // executeBindings and so refreshes every view.
            dirtyFlags = 0x4L;
        }
        // The included toolbar is invalidated as well, so a full rebind reaches its views too.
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
        // Pending if either this binding or its included toolbar has work left.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 32 is the id this binding uses for viewModel; any other id is not handled and returns
        // false.
        if (32 == variableId) {
            setViewModel((LoginAccountUpdateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginAccountUpdateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Listeners are notified of the property before the rebind is requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the toolbar's bindings follow the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 1) {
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
            // Reading and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        LoginAccountUpdateViewModel viewModel = this.viewModel;
        BindingCommand areaCodeCommandValue = null;
        ToolbarViewModel selfValue = null;
        String sendCodeButtonTextValue = null;
        // Mask 0x6 means viewModel or full rebind, the only cases in which the command or the
        // toolbar view model can differ; with a null view model both stay null.
        if ((dirty & 0x6L) != 0L && viewModel != null) {
            areaCodeCommandValue = viewModel.areaCodeCommand;
            selfValue = viewModel.self;
        }
        if ((dirty & 0x7L) != 0L) {
            ObservableField<String> sendCodeButtonText = viewModel != null ? viewModel.sendCodeButtonText : null;
            // Moves the field-0 listener onto the current sendCodeButtonText, or drops it when
            // that is null, so later set calls on it raise bit 0. This also runs on viewModel
            // changes, so the replaced view model's field stops being watched.
            updateRegistration(0, sendCodeButtonText);
            if (sendCodeButtonText != null) {
                sendCodeButtonTextValue = sendCodeButtonText.get();
            }
        }
        if ((dirty & 0x6L) != 0L) {
            // Runs only under 0x6, so a change to the button text alone does not rebind the click
            // command or the toolbar.
            ViewAdapter.onClickCommand(this.areaCodeText, areaCodeCommandValue, false);
            this.toolbar.setToolbarViewModel(selfValue);
        }
        if ((dirty & 0x7L) != 0L) {
            // Runs under any bit, including a text change alone (bit 0).
            TextViewBindingAdapter.setText(this.sendCodeButton, sendCodeButtonTextValue);
        }
        // Lets the included toolbar run its own pending bindings once its view model has been set.
        executeBindingsOn(this.toolbar);
    }
}
