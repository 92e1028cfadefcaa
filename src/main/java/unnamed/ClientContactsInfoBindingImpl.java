/*
 * Binds a contact-details screen to a ClientContactsInfoViewModel in both directions. The view
 * model's observable string fields are pushed into seven text views, and edits in all of them
 * except the duty view are written back through InverseBindingListeners. Each observable field,
 * the included toolbar binding, the view model itself and a full refresh each own one bit in a
 * dirty-flag mask. Change callbacks set bits under the object lock, and executeBindings snapshots
 * and clears the mask, then re-reads, re-registers and re-applies only the parts whose bits are
 * set. The toolbar binding shares this binding's lifecycle owner, invalidation and pending checks,
 * and it receives the view model's toolbar model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.ui.MoreLinesTextView;
import com.renraren.investmentmanager.viewmodel.ClientContactsInfoViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;

public class ClientContactsInfoBindingImpl extends ClientContactsInfoBinding {

    /**
     * Describes the single include: the root at slot 0 contains a "toolbar" layout whose binding
     * is stored at slot 8 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slot so mapBindings can still collect
     * them; the scroll view lands at slot 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final MoreLinesTextView clientNameView;

    static {
        // Ten slots: 0 is the root, 1 to 7 are the bound text views, 8 is the toolbar include and
        // 9 is the scroll view; the same count is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{8}, new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.sv_layout, 9);
    }

    /**
     * Runs after the name view's text changes and copies that text into viewModel.contactName.
     * With no view model or a null field, the edit is dropped. Setting the field fires its change
     * callback, which marks bit 0x20 and schedules a rebind. TextViewBindingAdapter.setText then
     * finds the text unchanged and leaves the view alone, so no loop forms.
     */
    private InverseBindingListener clientNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String clientNameString = TextViewBindingAdapter.getTextString(clientNameView);
            ClientContactsInfoViewModel cvm = ClientContactsInfoBindingImpl.this.viewModel;
            if (cvm != null) {
                ObservableField<String> observableField = cvm.contactName;
                if (observableField != null) {
                    observableField.set(clientNameString);
                }
            }
        }
    };

    @NonNull
    private final MoreLinesTextView departmentView;
    /**
     * Same write-back as the name watcher, but into viewModel.department; the echoed change marks
     * bit 0x4.
     */
    private InverseBindingListener departmentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String departmentString = TextViewBindingAdapter.getTextString(departmentView);
            ClientContactsInfoViewModel cvm = ClientContactsInfoBindingImpl.this.viewModel;
            if (cvm != null) {
                ObservableField<String> observableField = cvm.department;
                if (observableField != null) {
                    observableField.set(departmentString);
                }
            }
        }
    };

    /**
     * No watcher is attached to the duty view in executeBindings, so text typed there never
     * reaches viewModel.duty; the view is only filled from the view model.
     */
    @NonNull
    private final MoreLinesTextView dutyView;
    @NonNull
    private final TextView phoneNumberView;

    /**
     * Writes phone-number edits into viewModel.phoneNumber and skips the write when the view model
     * or the field is null.
     */
    private InverseBindingListener phoneNumberWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneNumberString = TextViewBindingAdapter.getTextString(phoneNumberView);
            ClientContactsInfoViewModel cvm = ClientContactsInfoBindingImpl.this.viewModel;
            if (cvm != null) {
                ObservableField<String> observableField = cvm.phoneNumber;
                if (observableField != null) {
                    observableField.set(phoneNumberString);
                }
            }
        }
    };

    @NonNull
    private final TextView telephoneView;
    /**
     * Writes telephone-view edits into viewModel.telephone and skips the write when the view model
     * or the field is null.
     */
    private InverseBindingListener telephoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String telephoneString = TextViewBindingAdapter.getTextString(telephoneView);
            ClientContactsInfoViewModel cvm = ClientContactsInfoBindingImpl.this.viewModel;
            if (cvm != null) {
                ObservableField<String> observableField = cvm.telephone;
                if (observableField != null) {
                    observableField.set(telephoneString);
                }
            }
        }
    };

    @NonNull
    private final TextView emailView;
    /**
     * Writes email-view edits into viewModel.email under the same null rules as the other
     * watchers.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailString = TextViewBindingAdapter.getTextString(emailView);
            ClientContactsInfoViewModel cvm = ClientContactsInfoBindingImpl.this.viewModel;
            if (cvm != null) {
                ObservableField<String> observableField = cvm.email;
                if (observableField != null) {
                    observableField.set(emailString);
                }
            }
        }
    };

    @NonNull
    private final MoreLinesTextView addressView;
    /**
     * Writes address-view edits into viewModel.address under the same null rules as the other
     * watchers.
     */
    private InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String addressString = TextViewBindingAdapter.getTextString(addressView);
            ClientContactsInfoViewModel cvm = ClientContactsInfoBindingImpl.this.viewModel;
            if (cvm != null) {
                ObservableField<String> observableField = cvm.address;
                if (observableField != null) {
                    observableField.set(addressString);
                }
            }
        }
    };

    /**
     * One bit per source: 0x1 telephone, 0x2 toolbar, 0x4 department, 0x8 phone number, 0x10 duty,
     * 0x20 contact name, 0x40 email, 0x80 address, 0x100 view model and 0x200 full refresh.
     * Starting at -1 sets every bit, and the constructor's invalidateAll then narrows the mask to
     * 0x200. Every read and write of this mask happens inside synchronized(this).
     */
    private long dirtyFlags = -1;

    public ClientContactsInfoBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated root and fills the ten-slot array using the include table
        // and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,sIncludes, sViewsWithIds));
    }
    private ClientContactsInfoBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // 8 is the number of local observable slots, matching the ids 0 to 7 handled in
        // onFieldChange.
        super(bindingComponent, root, 8
                , (ScrollView) bindings[9]
                , (ToolbarBinding) bindings[8]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings; the same is done for each bound
        // view below.
        this.rootLayout.setTag(null);
        this.clientNameView = (MoreLinesTextView) bindings[1];
        this.clientNameView.setTag(null);
        this.departmentView = (MoreLinesTextView) bindings[2];
        this.departmentView.setTag(null);
        this.dutyView = (MoreLinesTextView) bindings[3];
        this.dutyView.setTag(null);
        this.phoneNumberView = (TextView) bindings[4];
        this.phoneNumberView.setTag(null);
        this.telephoneView = (TextView) bindings[5];
        this.telephoneView.setTag(null);
        this.emailView = (TextView) bindings[6];
        this.emailView.setTag(null);
        this.addressView = (MoreLinesTextView) bindings[7];
        this.addressView.setTag(null);
        // Registers the toolbar binding as contained in this one so it is rebound along with the
        // parent.
        setContainedBinding(toolbar);
        setRootTag(root);
        // Forces the first executeBindings to read every field and attach the text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set; otherwise the toolbar binding decides. The
        // toolbar check runs outside the lock.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than OR-ing into it. 0x200 alone is enough because every
            // field mask in executeBindings includes it (for example, 0x301 = 0x200 | 0x100 |
            // 0x1), and 0x200 is the only bit that attaches the text watchers.
            dirtyFlags = 512;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id returns false so the caller can tell the variable was
        // ignored.
        if (32 == variableId) {
            setViewModel((ClientContactsInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClientContactsInfoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x100 is part of every field mask. For example, replacing the view model sets
            // 0x100; since 0x100 & 0x380 is nonzero, the address field is re-registered on the new
            // model and its text reapplied. The watchers are not reattached because 0x200 stays
            // clear.
            dirtyFlags |= 0x100L;
        }
        // Notifies listeners on this binding that property 32 changed, then schedules the rebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner LifecycleOwner) {
        super.setLifecycleOwner(LifecycleOwner);
        // Passes the same owner to the included toolbar binding.
        toolbar.setLifecycleOwner(LifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler reacts only to
        // fieldId 0, the id an ObservableField reports for a whole-value change, and returns true
        // so the base class schedules a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTelephone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDepartment((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneNumber((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDuty((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelClientName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTelephone(ObservableField<String> ViewModelTelephone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 only. No mask tested in executeBindings contains 0x2, so the toolbar's own
     * changes are applied through executeBindingsOn.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartment(ObservableField<String> ViewModelDepartment, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumber(ObservableField<String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDuty(ObservableField<String> ViewModelDuty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClientName(ObservableField<String> ViewModelClientName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(ObservableField<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask in one locked step, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTelephoneGet = null;
        ClientContactsInfoViewModel viewModel = this.viewModel;
        java.lang.String viewModelDepartmentGet = null;
        java.lang.String viewModelPhoneNumberGet = null;
        java.lang.String viewModelDutyGet = null;
        java.lang.String viewModelClientNameGet = null;
        ToolbarViewModel toolbarViewModel = null;
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelAddressGet = null;

        // 0x3fd covers every bit except the toolbar's 0x2, so a toolbar-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0x3fdL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> viewModelTelephone = null;
                if (viewModel != null) {
                    // read ViewModel.telephone
                    viewModelTelephone = viewModel.telephone;
                }
                // Registering under slot 0 moves the observer from any previously registered
                // telephone field to the current one; a null field just removes it. Example:
                // telephone.set(...) calls onFieldChange(0, ...), which sets 0x1, so only this
                // block and the telephone setText run.
                updateRegistration(0, viewModelTelephone);
                if (viewModelTelephone != null) {
                    viewModelTelephoneGet = viewModelTelephone.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> viewModelDepartment = null;
                if (viewModel != null) {
                    // read ViewModel.department
                    viewModelDepartment = viewModel.department;
                }
                updateRegistration(2, viewModelDepartment);
                if (viewModelDepartment != null) {
                    viewModelDepartmentGet = viewModelDepartment.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableField<String> viewModelPhoneNumber = null;
                if (viewModel != null) {
                    // read ViewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                updateRegistration(3, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelDuty = null;
                if (viewModel != null) {
                    // read ViewModel.duty
                    viewModelDuty = viewModel.duty;
                }
                updateRegistration(4, viewModelDuty);
                if (viewModelDuty != null) {
                    viewModelDutyGet = viewModelDuty.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableField<String> viewModelClientName = null;
                if (viewModel != null) {
                    // read ViewModel.contactName
                    viewModelClientName = viewModel.contactName;
                }
                updateRegistration(5, viewModelClientName);
                if (viewModelClientName != null) {
                    viewModelClientNameGet = viewModelClientName.get();
                }
            }
            // viewModel.self is read only on a view-model change or a full refresh, and it is not
            // registered as an observable.
            if ((dirtyFlags & 0x300L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.toolbarViewModel
                    toolbarViewModel = viewModel.self;
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> viewModelEmail = null;
                if (viewModel != null) {
                    // read ViewModel.email
                    viewModelEmail = viewModel.email;
                }
                updateRegistration(6, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> viewModelAddress = null;
                if (viewModel != null) {
                    // read ViewModel.address
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(7, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
        }
        // Each setText runs only when its field's bit is set. With a null view model or field, the
        // value stays null and the view is cleared.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.clientNameView, viewModelClientNameGet);
        }
        // Watchers are attached only when 0x200 is set, which happens on the first pass after
        // construction or after invalidateAll; the duty view gets none.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(clientNameView, null, null, null, clientNameWatcher);
            TextViewBindingAdapter.setTextWatcher(departmentView, null, null, null, departmentWatcher);
            TextViewBindingAdapter.setTextWatcher(phoneNumberView, null, null, null, phoneNumberWatcher);
            TextViewBindingAdapter.setTextWatcher(telephoneView, null, null, null, telephoneWatcher);
            TextViewBindingAdapter.setTextWatcher(emailView, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(addressView, null, null, null, addressWatcher);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.departmentView, viewModelDepartmentGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.dutyView, viewModelDutyGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumberView, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.telephoneView, viewModelTelephoneGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.emailView, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, viewModelAddressGet);
        }
        // Hands the toolbar model over on a view-model change or a full refresh; the value is null
        // when there is no view model.
        if ((dirtyFlags & 0x300L) != 0) {
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs the included binding's pending work after this one, so the toolbar model set above
        // takes effect in the same pass.
        executeBindingsOn(this.toolbar);
    }
}
