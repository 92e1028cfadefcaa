/*
 * Keeps six on/off switches and an included toolbar in sync with a NewMessageNotifyViewModel in
 * both directions. Setting the view model, or a change in one of its ObservableField<Boolean>
 * values, sets a bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears
 * those bits under the lock and pushes only the affected values into the views. User toggles flow
 * back through the InverseBindingListener fields, which write the switch state into the matching
 * view model field, and that write marks the field dirty again. The view model's BindingCommand
 * fields and toolbar view model reach the switches and the ToolbarBinding only when the view model
 * itself changes or a full rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.renraren.investmentmanager.viewmodel.NewMessageNotifyViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class NewMessageNotifyBindingImpl extends NewMessageNotifyBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten bound slots in total: slot 0 is the root, and its include named toolbar fills slot 7
        // with the binding of the toolbar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {7},
                new int[] {R.layout.toolbar});
        // These two views are found by id rather than by binding tag and land in slots 8 and 9,
        // which the super constructor receives as a TextView and a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView73, 8);
        sViewsWithIds.put(R.id.view68, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.Switch mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.Switch mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.Switch mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.Switch mboundView4;
    @androidx.annotation.NonNull
    private final android.widget.Switch mboundView5;
    /**
     * Inverse listener for mboundView1: it reads the switch's current state and stores it in
     * viewModel.textSwitch, and drops the toggle when the view model or that field is null. The
     * set call fires the field's registration, so the same value returns through executeBindings,
     * where CompoundButtonBindingAdapter.setChecked skips a switch already in that state and no
     * feedback loop forms.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to NewMessageNotifyViewModel.textMessage
            boolean isChecked = mboundView1.isChecked();
            // localize variables for thread safety
            // NewMessageNotifyViewModel
            com.renraren.investmentmanager.viewmodel.NewMessageNotifyViewModel viewModel = NewMessageNotifyBindingImpl.this.viewModel;
            // NewMessageNotifyViewModel.textMessage != null
            boolean textMessageJavaLangObjectNull = false;
            // NewMessageNotifyViewModel.textMessage
            androidx.databinding.ObservableField<java.lang.Boolean> textMessage = null;
            // NewMessageNotifyViewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                textMessage = viewModel.textSwitch;

                textMessageJavaLangObjectNull = (textMessage) != (null);
                if (textMessageJavaLangObjectNull) {

                    textMessage.set(isChecked);
                }
            }
        }
    };
    /**
     * Same write-back as the listener above, from mboundView2 into viewModel.atSwitch, with the
     * same null guards.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to NewMessageNotifyViewModel.atMessage
            boolean isChecked = mboundView2.isChecked();
            // localize variables for thread safety
            // NewMessageNotifyViewModel
            com.renraren.investmentmanager.viewmodel.NewMessageNotifyViewModel viewModel = NewMessageNotifyBindingImpl.this.viewModel;
            // NewMessageNotifyViewModel.atMessage != null
            boolean atMessageJavaLangObjectNull = false;
            // NewMessageNotifyViewModel.atMessage
            androidx.databinding.ObservableField<java.lang.Boolean> atMessage = null;
            // NewMessageNotifyViewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                atMessage = viewModel.atSwitch;

                atMessageJavaLangObjectNull = (atMessage) != (null);
                if (atMessageJavaLangObjectNull) {

                    atMessage.set(isChecked);
                }
            }
        }
    };
    /**
     * Same write-back, from mboundView3 into viewModel.orgSwitch.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to NewMessageNotifyViewModel.orgMessage
            boolean isChecked = mboundView3.isChecked();
            // localize variables for thread safety
            // NewMessageNotifyViewModel.orgMessage != null
            boolean orgMessageJavaLangObjectNull = false;
            // NewMessageNotifyViewModel
            com.renraren.investmentmanager.viewmodel.NewMessageNotifyViewModel viewModel = NewMessageNotifyBindingImpl.this.viewModel;
            // NewMessageNotifyViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // NewMessageNotifyViewModel.orgMessage
            androidx.databinding.ObservableField<java.lang.Boolean> orgMessage = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                orgMessage = viewModel.orgSwitch;

                orgMessageJavaLangObjectNull = (orgMessage) != (null);
                if (orgMessageJavaLangObjectNull) {

                    orgMessage.set(isChecked);
                }
            }
        }
    };
    /**
     * Same write-back, from mboundView4 into viewModel.auditSwitch.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to NewMessageNotifyViewModel.auditMessage
            boolean isChecked = mboundView4.isChecked();
            // localize variables for thread safety
            // NewMessageNotifyViewModel
            com.renraren.investmentmanager.viewmodel.NewMessageNotifyViewModel viewModel = NewMessageNotifyBindingImpl.this.viewModel;
            // NewMessageNotifyViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // NewMessageNotifyViewModel.auditMessage
            androidx.databinding.ObservableField<java.lang.Boolean> auditMessage = null;
            // NewMessageNotifyViewModel.auditMessage != null
            boolean auditMessageJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                auditMessage = viewModel.auditSwitch;

                auditMessageJavaLangObjectNull = (auditMessage) != (null);
                if (auditMessageJavaLangObjectNull) {

                    auditMessage.set(isChecked);
                }
            }
        }
    };
    /**
     * Same write-back, from mboundView5 into viewModel.sysSwitch.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to NewMessageNotifyViewModel.sysMessage
            boolean isChecked = mboundView5.isChecked();
            // localize variables for thread safety
            // NewMessageNotifyViewModel.sysMessage != null
            boolean sysMessageJavaLangObjectNull = false;
            // NewMessageNotifyViewModel.sysMessage
            androidx.databinding.ObservableField<java.lang.Boolean> sysMessage = null;
            // NewMessageNotifyViewModel
            com.renraren.investmentmanager.viewmodel.NewMessageNotifyViewModel viewModel = NewMessageNotifyBindingImpl.this.viewModel;
            // NewMessageNotifyViewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                sysMessage = viewModel.sysSwitch;

                sysMessageJavaLangObjectNull = (sysMessage) != (null);
                if (sysMessageJavaLangObjectNull) {

                    sysMessage.set(isChecked);
                }
            }
        }
    };
    /**
     * Write-back for newMessageAllSwitch, the switch the super constructor receives from slot 1,
     * into viewModel.allSwitch; it is attached in the full-rebind block of executeBindings.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to NewMessageNotifyViewModel.newMessageAll
            boolean isChecked = newMessageAllSwitch.isChecked();
            // localize variables for thread safety
            // NewMessageNotifyViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // NewMessageNotifyViewModel
            com.renraren.investmentmanager.viewmodel.NewMessageNotifyViewModel viewModel = NewMessageNotifyBindingImpl.this.viewModel;
            // NewMessageNotifyViewModel.newMessageAll
            androidx.databinding.ObservableField<java.lang.Boolean> newMessageAll = null;
            // NewMessageNotifyViewModel.newMessageAll != null
            boolean newMessageAllJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                newMessageAll = viewModel.allSwitch;

                newMessageAllJavaLangObjectNull = (newMessageAll) != (null);
                if (newMessageAllJavaLangObjectNull) {

                    newMessageAll.set(isChecked);
                }
            }
        }
    };

    // 0x1 newMessageAll, 0x2 orgMessage, 0x4 toolbar, 0x8 sysMessage, 0x10 atMessage,
    // 0x20 textMessage, 0x40 auditMessage, 0x80 view model, 0x100 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 10-slot array using the include and id tables; the
     * private constructor then casts each slot to its view type.
     */
    public NewMessageNotifyBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root,
        mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Handler for local id 2, the included toolbar binding. fieldId 0 means the whole object
     * changed: it marks bit 0x4 and returns true so the framework requests a rebind. Any other
     * fieldId returns false and nothing is rescheduled.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for viewModel.atSwitch under local id 4; only fieldId 0, which
     * ObservableField.set reports, sets bit 0x10.
     */
    private boolean onChangeViewModelAtMessage(ObservableField<Boolean> ViewModelAtMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for viewModel.auditSwitch under local id 6, setting bit 0x40.
     */
    private boolean onChangeViewModelAuditMessage(ObservableField<Boolean> ViewModelAuditMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for viewModel.allSwitch under local id 0, setting bit 0x1.
     */
    private boolean onChangeViewModelNewMessageAll(ObservableField<Boolean> ViewModelNewMessageAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for viewModel.orgSwitch under local id 1, setting bit 0x2.
     */
    private boolean onChangeViewModelOrgMessage(ObservableField<Boolean> ViewModelOrgMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for viewModel.sysSwitch under local id 3, setting bit 0x8.
     */
    private boolean onChangeViewModelSysMessage(ObservableField<Boolean> ViewModelSysMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern for viewModel.textSwitch under local id 5, setting bit 0x20.
     */
    private boolean onChangeViewModelTextMessage(ObservableField<Boolean> ViewModelTextMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local id that executeBindings gave to updateRegistration. Ids 0
        // to 6 must stay aligned with these cases and with the count 7 passed to the super
        // constructor. Example: viewModel.orgSwitch.set(true) arrives as local id 1 and sets 0x2,
        // and the next executeBindings refreshes only mboundView3.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNewMessageAll((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelOrgMessage((ObservableField) object, fieldId);
            case 2:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 3:
                return onChangeViewModelSysMessage((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelAtMessage((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelTextMessage((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelAuditMessage((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private NewMessageNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Seven observable slots are reserved for registrations. bindings[1] becomes the
        // all-messages switch, bindings[7] the toolbar include, and slots 8 and 9 the id-mapped
        // views.
        super(bindingComponent, root, 7
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (ToolbarBinding) bindings[7]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Switch) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Switch) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Switch) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Switch) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Switch) bindings[6];
        this.mboundView5.setTag(null);
        this.newMessageAllSwitch.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(toolbarBinding);
        setRootTag(root);
        // Starts with a full rebind so every block in executeBindings runs on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x100 is part of every mask tested in
                // executeBindings, so it alone forces all reads, listener attachment and
                // setChecked calls.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own dirty state and must be invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding has any dirty bit or the included toolbar has pending work;
        // false only when both are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 32, the same id announced by setViewModel. Any other id leaves
        // the binding unchanged and returns false.
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.NewMessageNotifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.renraren.investmentmanager.viewmodel.NewMessageNotifyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 makes executeBindings re-read every field and command from the new object,
            // and re-registering the fields drops the listeners on the old view model's fields. A
            // null view model is accepted: every switch then shows off, and the commands and
            // toolbar view model become null.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // NewMessageNotifyViewModel
        NewMessageNotifyViewModel viewModel = NewMessageNotifyBindingImpl.this.viewModel;
        // NewMessageNotifyViewModel.textMessage.get()
        boolean textMessageChecked;
        // NewMessageNotifyViewModel.auditMessage.get()
        boolean auditMessageChecked;
        // NewMessageNotifyViewModel.orgMessage.get()
        boolean orgMessageChecked;
        BindingCommand orgMessageCheckedCommand;
        BindingCommand textMessageCheckedCommand;
        BindingCommand auditMessageCheckedCommand;
        BindingCommand newMessageAllCheckedCommand;
        BindingCommand sysMessageCheckedCommand;
        ToolbarViewModel toolbarViewModel;
        BindingCommand atMessageCheckedCommand;
        // NewMessageNotifyViewModel.atMessage.get()
        boolean atMessageChecked;
        // NewMessageNotifyViewModel.sysMessage.get()
        boolean sysMessageChecked;
        // NewMessageNotifyViewModel.newMessageAll.get()
        boolean newMessageAllChecked;

        // 0x1fb covers every bit except 0x4, so a toolbar-only change skips all view model reads
        // and leaves the toolbar to rebind through executeBindingsOn.
        if ((dirtyFlags & 0x1fbL) != 0) {
            // Each field is read when its own bit, 0x80 (new view model) or 0x100 (full rebind) is
            // set; for example 0x181 = 0x100 | 0x80 | 0x1.
            if ((dirtyFlags & 0x181L) != 0) {
                // read NewMessageNotifyViewModel.newMessageAll
                ObservableField<Boolean> newMessageAll;
                if (viewModel != null) {
                    newMessageAll = viewModel.allSwitch;
                } else {
                    newMessageAll = null;
                }
                // Registering under local id 0 replaces any earlier registration, so after a view
                // model swap only the new field is observed; a null field leaves nothing
                // registered.
                updateRegistration(0, newMessageAll);
                // safeUnbox turns a null field or a null value into false, so the switch shows
                // off.
                newMessageAllChecked = ViewDataBinding.safeUnbox(newMessageAll != null ? newMessageAll.get() : null);
            } else {
                newMessageAllChecked = false;
            }
            // Commands and the toolbar view model change only with the view model itself. When
            // only a field bit is set, the nulls below are not applied, because the block that
            // uses them tests the same 0x180 mask; with a null view model they are applied and
            // clear the commands.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                auditMessageCheckedCommand = viewModel.auditSwitchClick;
                sysMessageCheckedCommand = viewModel.sysSwitchClick;
                toolbarViewModel = viewModel.self;
                textMessageCheckedCommand = viewModel.textSwitchClick;
                atMessageCheckedCommand = viewModel.atSwitchClick;
                newMessageAllCheckedCommand = viewModel.allSwitchClick;
                orgMessageCheckedCommand = viewModel.orgSwitchClick;
            } else {
                auditMessageCheckedCommand = null;
                toolbarViewModel = null;
                sysMessageCheckedCommand = null;
                newMessageAllCheckedCommand = null;
                orgMessageCheckedCommand = null;
                textMessageCheckedCommand = null;
                atMessageCheckedCommand = null;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read NewMessageNotifyViewModel.orgMessage
                ObservableField<Boolean> orgMessage;
                if (viewModel != null) {
                    orgMessage = viewModel.orgSwitch;
                } else {
                    orgMessage = null;
                }
                // Local ids follow the cases in onFieldChange: 1 org, 3 sys, 4 at, 5 text, 6
                // audit.
                updateRegistration(1, orgMessage);
                orgMessageChecked = ViewDataBinding.safeUnbox(orgMessage != null ? orgMessage.get() : null);
            } else {
                orgMessageChecked = false;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read NewMessageNotifyViewModel.sysMessage
                ObservableField<Boolean> sysMessage;
                if (viewModel != null) {
                    sysMessage = viewModel.sysSwitch;
                } else {
                    sysMessage = null;
                }
                updateRegistration(3, sysMessage);
                sysMessageChecked = ViewDataBinding.safeUnbox(sysMessage != null ? sysMessage.get() : null);
            } else {
                sysMessageChecked = false;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read NewMessageNotifyViewModel.atMessage
                ObservableField<Boolean> atMessage;
                if (viewModel != null) {
                    atMessage = viewModel.atSwitch;
                } else {
                    atMessage = null;
                }
                updateRegistration(4, atMessage);
                atMessageChecked = ViewDataBinding.safeUnbox(atMessage != null ? atMessage.get() : null);
            } else {
                atMessageChecked = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read NewMessageNotifyViewModel.textMessage
                ObservableField<Boolean> textMessage;
                if (viewModel != null) {
                    textMessage = viewModel.textSwitch;
                } else {
                    textMessage = null;
                }
                updateRegistration(5, textMessage);
                textMessageChecked = ViewDataBinding.safeUnbox(textMessage != null ? textMessage.get() : null);
            } else {
                textMessageChecked = false;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read NewMessageNotifyViewModel.auditMessage
                ObservableField<Boolean> auditMessage;
                if (viewModel != null) {
                    auditMessage = viewModel.auditSwitch;
                } else {
                    auditMessage = null;
                }
                updateRegistration(6, auditMessage);
                auditMessageChecked = ViewDataBinding.safeUnbox(auditMessage != null ? auditMessage.get() : null);
            } else {
                auditMessageChecked = false;
            }
        } else {
            // No later block uses these defaults, because every apply block below tests a mask
            // contained in 0x1fb.
            auditMessageChecked = false;
            textMessageChecked = false;
            sysMessageChecked = false;
            atMessageChecked = false;
            newMessageAllChecked = false;
            auditMessageCheckedCommand = null;
            toolbarViewModel = null;
            sysMessageCheckedCommand = null;
            newMessageAllCheckedCommand = null;
            orgMessageCheckedCommand = null;
            textMessageCheckedCommand = null;
            atMessageCheckedCommand = null;
            orgMessageChecked = false;
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.mboundView1, textMessageChecked);
        }
        // Each switch gets its command with false as the last argument, and the toolbar gets the
        // view model's self value as its ToolbarViewModel.
        if ((dirtyFlags & 0x180L) != 0) {
            // api target 1

            SwitchPermissionBinding.onCheckedChangedCommand(this.mboundView1, textMessageCheckedCommand, false);
            SwitchPermissionBinding.onCheckedChangedCommand(this.mboundView2, atMessageCheckedCommand, false);
            SwitchPermissionBinding.onCheckedChangedCommand(this.mboundView3, orgMessageCheckedCommand, false);
            SwitchPermissionBinding.onCheckedChangedCommand(this.mboundView4, auditMessageCheckedCommand, false);
            SwitchPermissionBinding.onCheckedChangedCommand(this.mboundView5, sysMessageCheckedCommand, false);
            SwitchPermissionBinding.onCheckedChangedCommand(this.newMessageAllSwitch, newMessageAllCheckedCommand, false);
            this.toolbarBinding.setToolbarViewModel(toolbarViewModel);
        }
        // Runs only on a full rebind: each switch gets its inverse listener, no extra change
        // listener and a null click command. Attaching once is enough, because each listener reads
        // the viewModel field at the moment it fires.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setListeners(this.mboundView1, null, mboundView1androidCheckedAttrChanged);
            ViewAdapter.onClickCommand(this.mboundView1, null, true);
            CompoundButtonBindingAdapter.setListeners(this.mboundView2, null, mboundView2androidCheckedAttrChanged);
            ViewAdapter.onClickCommand(this.mboundView2, null, true);
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, null, mboundView3androidCheckedAttrChanged);
            ViewAdapter.onClickCommand(this.mboundView3, null, true);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, null, mboundView4androidCheckedAttrChanged);
            ViewAdapter.onClickCommand(this.mboundView4, null, true);
            CompoundButtonBindingAdapter.setListeners(this.mboundView5, null, mboundView5androidCheckedAttrChanged);
            ViewAdapter.onClickCommand(this.mboundView5, null, true);
            CompoundButtonBindingAdapter.setListeners(this.newMessageAllSwitch, null, mboundView7androidCheckedAttrChanged);
            ViewAdapter.onClickCommand(this.newMessageAllSwitch, null, true);
        }
        // Each setChecked block uses the same mask as its read block, so a switch is touched only
        // when its value was read in this pass.
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.mboundView2, atMessageChecked);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.mboundView3, orgMessageChecked);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.mboundView4, auditMessageChecked);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.mboundView5, sysMessageChecked);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.newMessageAllSwitch, newMessageAllChecked);
        }
        // Runs the toolbar's own pending bindings after this binding's.
        executeBindingsOn(this.toolbarBinding);
    }
}
