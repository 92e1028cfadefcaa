/*
 * Binds the cooperation info layout to a CooperationInfoViewModel. Eight text views each show one
 * ObservableField<String> of the view model, the first also runs codeCommand on click, and the
 * included toolbar gets the view model's self field. Each string field is registered as local
 * field 0–7, so a change to one field sets only its own dirty bit through onFieldChange, and only
 * its text view is rewritten. Bit 8 marks a new view model and bit 9 a full rebind. Setters, field
 * callbacks and invalidateAll all write the mask under the object lock, and executeBindings swaps
 * it to zero before reading.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.CooperationInfoViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_cooperation_info to its CooperationInfoViewModel. Dirty bits: 0 code, 1
 * name, 2 financingName, 3 userIdName, 4 createByName, 5 principalName, 6 deptName, 7 createTime, 8
 * viewModel, 9 full rebind.
 */
public class ActivityCooperationInfoBinding extends CooperationInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Ten slots: 0 is the root, 1–8 are the tagged text views and 9 is the included toolbar.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{9}, new int[]{R.layout.toolbar});
        // No view is found by id alone; every mapped view carries a binding tag.
        VIEW_IDS = null;
    }

    @NonNull
    private final TextView boundView1;
    @NonNull
    private final TextView boundView2;
    @NonNull
    private final TextView boundView3;
    @NonNull
    private final TextView boundView4;
    @NonNull
    private final TextView boundView5;
    @NonNull
    private final TextView boundView6;
    @NonNull
    private final TextView boundView7;
    @NonNull
    private final TextView boundView8;
    private long dirtyFlags = -1L;

    public ActivityCooperationInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private ActivityCooperationInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable local fields, one per string field. The toolbar in slot 9
        // is passed to the superclass.
        super(bindingComponent, root, 8, (ToolbarBinding) bindings[9]);
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (TextView) bindings[1];
        // Clears the binding tag that mapBindings used to locate this view.
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (TextView) bindings[5];
        this.boundView5.setTag(null);
        this.boundView6 = (TextView) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (TextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (TextView) bindings[8];
        this.boundView8.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is bit 9. Assigning it replaces the per-field bits, since a full rebind
            // rereads everything.
            dirtyFlags = 0x200L;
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
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((CooperationInfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CooperationInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x100 is bit 8, and every mask tested below includes 0x300. A new view model
            // therefore refreshes all eight texts, the click command and the toolbar.
            dirtyFlags |= 0x100L;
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
        if (fieldId != 0 || localFieldId >= 8) {
            return false;
        }
        synchronized (this) {
            // For example, a change to name arrives as localFieldId 1 and sets 0x2.
            // executeBindings then sees 0x2 & 0x302 != 0 and rewrites only boundView2.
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
        CooperationInfoViewModel viewModel = this.viewModel;
        BindingCommand codeCommandValue = null;
        ToolbarViewModel selfValue = null;
        String codeValue = null;
        String nameValue = null;
        String financingNameValue = null;
        String userIdNameValue = null;
        String createByNameValue = null;
        String principalNameValue = null;
        String deptNameValue = null;
        String createTimeValue = null;
        // codeCommand and self are plain fields, not observables, so only the view model bit or
        // the full-rebind bit (0x300) rereads them.
        if ((dirty & 0x300L) != 0L && viewModel != null) {
            codeCommandValue = viewModel.codeCommand;
            selfValue = viewModel.self;
        }
        // Each field block tests its own bit together with 0x300. Here 0x301 fires when code
        // changes (0x1) or when the view model or full rebind changes.
        if ((dirty & 0x301L) != 0L) {
            ObservableField<String> code = viewModel != null ? viewModel.code : null;
            // updateRegistration moves the listener from the previously registered field to this
            // one, or drops it when the field is null. Later sets on code then reach onFieldChange
            // as local field 0.
            updateRegistration(0, code);
            if (code != null) {
                // A null field leaves codeValue null, so the text view is set to null text.
                codeValue = code.get();
            }
        }
        if ((dirty & 0x302L) != 0L) {
            ObservableField<String> name = viewModel != null ? viewModel.name : null;
            updateRegistration(1, name);
            if (name != null) {
                nameValue = name.get();
            }
        }
        if ((dirty & 0x304L) != 0L) {
            ObservableField<String> financingName = viewModel != null ? viewModel.financingName : null;
            updateRegistration(2, financingName);
            if (financingName != null) {
                financingNameValue = financingName.get();
            }
        }
        if ((dirty & 0x308L) != 0L) {
            ObservableField<String> userIdName = viewModel != null ? viewModel.userIdName : null;
            updateRegistration(3, userIdName);
            if (userIdName != null) {
                userIdNameValue = userIdName.get();
            }
        }
        if ((dirty & 0x310L) != 0L) {
            ObservableField<String> createByName = viewModel != null ? viewModel.createByName : null;
            updateRegistration(4, createByName);
            if (createByName != null) {
                createByNameValue = createByName.get();
            }
        }
        if ((dirty & 0x320L) != 0L) {
            ObservableField<String> principalName = viewModel != null ? viewModel.principalName : null;
            updateRegistration(5, principalName);
            if (principalName != null) {
                principalNameValue = principalName.get();
            }
        }
        if ((dirty & 0x340L) != 0L) {
            ObservableField<String> deptName = viewModel != null ? viewModel.deptName : null;
            updateRegistration(6, deptName);
            if (deptName != null) {
                deptNameValue = deptName.get();
            }
        }
        // 0x380 is createTime's bit 7 (0x80) plus 0x300.
        if ((dirty & 0x380L) != 0L) {
            ObservableField<String> createTime = viewModel != null ? viewModel.createTime : null;
            updateRegistration(7, createTime);
            if (createTime != null) {
                createTimeValue = createTime.get();
            }
        }
        if ((dirty & 0x301L) != 0L) {
            // Text is written only when its inputs changed, so a change to another field leaves
            // this view as it is.
            TextViewBindingAdapter.setText(this.boundView1, codeValue);
        }
        if ((dirty & 0x300L) != 0L) {
            // The click command and the toolbar view model come from non-observable fields, so
            // they follow only the 0x300 bits.
            ViewAdapter.onClickCommand(this.boundView1, codeCommandValue, false);
            this.toolbar.setToolbarViewModel(selfValue);
        }
        if ((dirty & 0x302L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView2, nameValue);
        }
        if ((dirty & 0x304L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView3, financingNameValue);
        }
        if ((dirty & 0x308L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView4, userIdNameValue);
        }
        if ((dirty & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView5, createByNameValue);
        }
        if ((dirty & 0x320L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView6, principalNameValue);
        }
        if ((dirty & 0x340L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView7, deptNameValue);
        }
        if ((dirty & 0x380L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView8, createTimeValue);
        }
        // The toolbar runs its own pending bindings in this same pass.
        executeBindingsOn(this.toolbar);
    }
}
