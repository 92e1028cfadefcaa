/*
 * Keeps a screen of sixteen views and an IntermediaryInfoViewModel in step in both directions.
 * Fourteen ObservableField<String> values of the view model are shown as text, and edits in those
 * text views are written back into the same fields. Each field owns one bit in dirtyFlags, with
 * one more bit for a new view model and one for a full invalidation. onFieldChange, setViewModel
 * and invalidateAll set bits, and executeBindings takes and clears them under the lock, then
 * re-reads and redraws only what the bits select. Text watchers are attached only on a full
 * invalidation, which the private constructor triggers, and each watcher looks up mViewModel when
 * it fires, so a later view model is used without attaching the watchers again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.ui.MoreLinesTextView;
import com.renraren.investmentmanager.viewmodel.IntermediaryInfoViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Extends FragmentIntermediaryInfoBinding, from which it takes mViewModel. The overrides here
 * supply the change tracking and view updates that the base ViewDataBinding drives through
 * requestRebind and executeBindings.
 */
public class IntermediaryInfoBinding extends FragmentIntermediaryInfoBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are mapped.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Also passed to mapBindings as null, so no extra views are looked up by id.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Runs when the text of interMeidaryCodeView changes and copies that text into viewModel.uid.
     * It does nothing when the view model or its uid field is null. Setting uid reaches
     * onFieldChange as local id 0, which marks bit 0x1 and leads back to setText on the same view.
     * The adapter skips text that already matches, so the round trip stops there.
     */
    private androidx.databinding.InverseBindingListener interMeidaryCodeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelUidSet = TextViewBindingAdapter.getTextString(interMeidaryCodeView);
            // Copied into a local so the null check and the field read below use the same view
            // model reference.
            IntermediaryInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.uid
                ObservableField<String> viewModelUid = viewModel.uid;
                // A view model whose uid is null drops the edit silently rather than throwing.
                if (viewModelUid != null) {
                    viewModelUid.set(viewModelUidSet);
                }
            }
        }
    };
    /**
     * Same pattern for imCodeView and viewModel.postcode, which is local id 7 and bit 0x80.
     */
    private androidx.databinding.InverseBindingListener imCodeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelPostcodeSet = TextViewBindingAdapter.getTextString(imCodeView);
            IntermediaryInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.postcode
                ObservableField<String> viewModelPostcode = viewModel.postcode;
                if (viewModelPostcode != null) {
                    viewModelPostcode.set(viewModelPostcodeSet);
                }
            }
        }
    };
    /**
     * Same pattern for imFaxView and viewModel.fax, which is local id 12 and bit 0x1000.
     */
    private androidx.databinding.InverseBindingListener imFaxWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelFaxSet = TextViewBindingAdapter.getTextString(imFaxView);
            IntermediaryInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.fax
                ObservableField<String> viewModelFax = viewModel.fax;
                if (viewModelFax != null) {
                    viewModelFax.set(viewModelFaxSet);
                }
            }
        }
    };
    /**
     * Same pattern for imAddressView and viewModel.address, which is local id 8 and bit 0x100.
     */
    private androidx.databinding.InverseBindingListener imAddressWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelAddressSet = TextViewBindingAdapter.getTextString(imAddressView);
            IntermediaryInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.address
                ObservableField<String> viewModelAddress = viewModel.address;
                if (viewModelAddress != null) {
                    viewModelAddress.set(viewModelAddressSet);
                }
            }
        }
    };
    /**
     * Same pattern for imUrlView and viewModel.website, which is local id 1 and bit 0x2.
     */
    private androidx.databinding.InverseBindingListener imUrlWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelWebsiteSet = TextViewBindingAdapter.getTextString(imUrlView);
            IntermediaryInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.website
                ObservableField<String> viewModelWebsite = viewModel.website;
                if (viewModelWebsite != null) {
                    viewModelWebsite.set(viewModelWebsiteSet);
                }
            }
        }
    };
    /**
     * Same pattern for imDescView and viewModel.introduction, which is local id 2 and bit 0x4.
     */
    private androidx.databinding.InverseBindingListener imDescWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelIntroductionSet = TextViewBindingAdapter.getTextString(imDescView);
            IntermediaryInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.introduction
                ObservableField<String> viewModelIntroduction = viewModel.introduction;
                if (viewModelIntroduction != null) {
                    viewModelIntroduction.set(viewModelIntroductionSet);
                }
            }
        }
    };
    /**
     * Same pattern for remarksView and viewModel.remarks, which is local id 5 and bit 0x20.
     */
    private androidx.databinding.InverseBindingListener remarksWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelRemarksSet = TextViewBindingAdapter.getTextString(remarksView);
            IntermediaryInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.remarks
                ObservableField<String> viewModelRemarks = viewModel.remarks;
                if (viewModelRemarks != null) {
                    viewModelRemarks.set(viewModelRemarksSet);
                }
            }
        }
    };
    /**
     * Same pattern for interMeidaryNameView and viewModel.name, which is local id 9 and bit 0x200.
     */
    private androidx.databinding.InverseBindingListener interMeidaryNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelNameSet = TextViewBindingAdapter.getTextString(interMeidaryNameView);
            IntermediaryInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.name
                ObservableField<String> viewModelName = viewModel.name;
                if (viewModelName != null) {
                    viewModelName.set(viewModelNameSet);
                }
            }
        }
    };
    /**
     * Same pattern for simpleInterMeidaryNameView and viewModel.abbreviation, which is local id 10
     * and bit 0x400.
     */
    private androidx.databinding.InverseBindingListener simpleInterMeidaryNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelAbbreviationSet = TextViewBindingAdapter.getTextString(simpleInterMeidaryNameView);
            IntermediaryInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.abbreviation
                ObservableField<String> viewModelAbbreviation = viewModel.abbreviation;
                if (viewModelAbbreviation != null) {
                    viewModelAbbreviation.set(viewModelAbbreviationSet);
                }
            }
        }
    };
    /**
     * Same pattern for intermediarTypeView and viewModel.typeName, which is local id 6 and bit
     * 0x40.
     */
    private androidx.databinding.InverseBindingListener intermediarTypeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelTypeNameSet = TextViewBindingAdapter.getTextString(intermediarTypeView);
            IntermediaryInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.typeName
                ObservableField<String> viewModelTypeName = viewModel.typeName;
                if (viewModelTypeName != null) {
                    viewModelTypeName.set(viewModelTypeNameSet);
                }
            }
        }
    };
    /**
     * Same pattern for imPersonView and viewModel.contact, which is local id 13 and bit 0x2000.
     */
    private androidx.databinding.InverseBindingListener imPersonWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelContactSet = TextViewBindingAdapter.getTextString(imPersonView);
            IntermediaryInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.contact
                ObservableField<String> viewModelContact = viewModel.contact;
                if (viewModelContact != null) {
                    viewModelContact.set(viewModelContactSet);
                }
            }
        }
    };
    /**
     * Same pattern for clientPrincipalView and viewModel.principalName, which is local id 11 and
     * bit 0x800.
     */
    private androidx.databinding.InverseBindingListener clientPrincipalWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelPrincipalNameSet = TextViewBindingAdapter.getTextString(clientPrincipalView);
            IntermediaryInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.principalName
                ObservableField<String> viewModelPrincipalName = viewModel.principalName;
                if (viewModelPrincipalName != null) {
                    viewModelPrincipalName.set(viewModelPrincipalNameSet);
                }
            }
        }
    };
    /**
     * Same pattern for imPhoneView and viewModel.telephone, which is local id 4 and bit 0x10.
     */
    private androidx.databinding.InverseBindingListener imPhoneWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelTelephoneSet = TextViewBindingAdapter.getTextString(imPhoneView);
            IntermediaryInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.telephone
                ObservableField<String> viewModelTelephone = viewModel.telephone;
                if (viewModelTelephone != null) {
                    viewModelTelephone.set(viewModelTelephoneSet);
                }
            }
        }
    };
    /**
     * Same pattern for imEmailView and viewModel.email, which is local id 3 and bit 0x8.
     */
    private androidx.databinding.InverseBindingListener imEmailWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String viewModelEmailSet = TextViewBindingAdapter.getTextString(imEmailView);
            IntermediaryInfoViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // read viewModel.email
                ObservableField<String> viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    viewModelEmail.set(viewModelEmailSet);
                }
            }
        }
    };

    /**
     * Set of pending work, read and written under synchronized(this). Bits 0x1 to 0x2000 are the
     * fourteen fields by local id, so id n is bit 1 << n. Bit 0x4000 is a new view model and
     * 0x8000 a full invalidation. Starting at -1L makes hasPendingBindings report true until the
     * constructor's invalidateAll narrows the value to 0x8000.
     */
    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final TextView interMeidaryCodeView;
    /**
     * The MoreLinesTextView fields are passed to TextView adapters, so the type must be a TextView
     * subclass for these calls to compile.
     */
    @androidx.annotation.NonNull
    private final MoreLinesTextView imCodeView;
    @androidx.annotation.NonNull
    private final MoreLinesTextView imFaxView;
    @androidx.annotation.NonNull
    private final MoreLinesTextView imAddressView;
    @androidx.annotation.NonNull
    private final MoreLinesTextView imUrlView;
    @androidx.annotation.NonNull
    private final MoreLinesTextView imDescView;
    @androidx.annotation.NonNull
    private final MoreLinesTextView remarksView;
    /**
     * Bound to viewModel.uidCommand as a click command rather than to text, so it has no watcher
     * and no field bit.
     */
    @androidx.annotation.NonNull
    private final TextView commandView;
    @androidx.annotation.NonNull
    private final MoreLinesTextView interMeidaryNameView;
    @androidx.annotation.NonNull
    private final MoreLinesTextView simpleInterMeidaryNameView;
    @androidx.annotation.NonNull
    private final MoreLinesTextView intermediarTypeView;
    @androidx.annotation.NonNull
    private final MoreLinesTextView imPersonView;
    @androidx.annotation.NonNull
    private final MoreLinesTextView clientPrincipalView;
    @androidx.annotation.NonNull
    private final TextView imPhoneView;
    @androidx.annotation.NonNull
    private final MoreLinesTextView imEmailView;

    /**
     * mapBindings walks root and returns sixteen views in a fixed order, which the private
     * constructor reads by index 0 to 15.
     */
    public IntermediaryInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Handles a change from viewModel.principalName at local id 11. Only fieldId 0, the id an
     * ObservableField reports from set(), marks bit 0x800 and returns true so the base schedules a
     * rebind. Any other id is ignored and returns false.
     */
    private boolean onChangeViewModelClicentPrincipal(ObservableField<String> ViewModelClicentPrincipal, int fieldId) {
        if (fieldId == 0) {
            // This lock is the same monitor executeBindings uses to read and clear dirtyFlags. A
            // bit set here is therefore either in the current snapshot or kept for the next pass,
            // never lost.
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, viewModel.address. Marks bit 0x100 on fieldId 0.
     */
    private boolean onChangeViewModelIMAddress(ObservableField<String> ViewModelIMAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, viewModel.postcode. Marks bit 0x80 on fieldId 0.
     */
    private boolean onChangeViewModelIMCode(ObservableField<String> ViewModelIMCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, viewModel.introduction. Marks bit 0x4 on fieldId 0.
     */
    private boolean onChangeViewModelIMDesc(ObservableField<String> ViewModelIMDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, viewModel.email. Marks bit 0x8 on fieldId 0.
     */
    private boolean onChangeViewModelIMEmail(ObservableField<String> ViewModelIMEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, viewModel.fax. Marks bit 0x1000 on fieldId 0.
     */
    private boolean onChangeViewModelIMFax(ObservableField<String> ViewModelIMFax, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, viewModel.contact. Marks bit 0x2000 on fieldId 0.
     */
    private boolean onChangeViewModelIMPerson(ObservableField<String> ViewModelIMPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, viewModel.telephone. Marks bit 0x10 on fieldId 0.
     */
    private boolean onChangeViewModelIMPhone(ObservableField<String> ViewModelIMPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, viewModel.website. Marks bit 0x2 on fieldId 0.
     */
    private boolean onChangeViewModelIMUrl(ObservableField<String> ViewModelIMUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 0, viewModel.uid. Marks bit 0x1 on fieldId 0.
     */
    private boolean onChangeViewModelInterMeidaryCode(ObservableField<String> ViewModelInterMeidaryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, viewModel.name. Marks bit 0x200 on fieldId 0.
     */
    private boolean onChangeViewModelInterMeidaryName(ObservableField<String> ViewModelInterMeidaryName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, viewModel.typeName. Marks bit 0x40 on fieldId 0.
     */
    private boolean onChangeViewModelIntermediarType(ObservableField<String> ViewModelIntermediarType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, viewModel.remarks. Marks bit 0x20 on fieldId 0.
     */
    private boolean onChangeViewModelRemarks(ObservableField<String> ViewModelRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, viewModel.abbreviation. Marks bit 0x400 on fieldId 0.
     */
    private boolean onChangeViewModelSimpleInterMeidaryName(ObservableField<String> ViewModelSimpleInterMeidaryName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by the local id that updateRegistration gave each observable. Ids 0 to 13 match
     * the fourteen registrations in executeBindings, and id n marks bit 1 << n. An id outside that
     * range returns false, so no rebind is requested. For example, set() on viewModel.fax arrives
     * as (12, fax, 0), reaches onChangeViewModelIMFax and sets 0x1000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts hold because every slot is registered only with an
                // ObservableField<String> read from the view model.
                return onChangeViewModelInterMeidaryCode((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIMUrl((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIMDesc((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIMEmail((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIMPhone((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelRemarks((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIntermediarType((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelIMCode((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelIMAddress((androidx.databinding.ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelInterMeidaryName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelSimpleInterMeidaryName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelClicentPrincipal((androidx.databinding.ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelIMFax((androidx.databinding.ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelIMPerson((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * True while any bit is pending, including the initial -1L. Read under the lock so a bit set
     * on another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x8000 instead of merging into them. That is enough, because every
     * mask in executeBindings includes 0x8000: the next pass re-reads all fourteen fields, rebinds
     * the command and attaches every watcher. requestRebind is called outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears the field under the lock. Changes that arrive while the
        // views are being updated set fresh bits in the field and cause another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every local starts as null. If the view model is null, none is assigned, each slot is
        // registered with null and each selected view receives null text.
        androidx.databinding.ObservableField<String> viewModelInterMeidaryCode = null;
        java.lang.String viewModelInterMeidaryCodeGet = null;
        java.lang.String viewModelIMUrlGet = null;
        androidx.databinding.ObservableField<String> viewModelIMDesc = null;
        androidx.databinding.ObservableField<String> viewModelIMEmail = null;
        androidx.databinding.ObservableField<String> viewModelIMPhone = null;
        androidx.databinding.ObservableField<String> viewModelRemarks = null;
        java.lang.String viewModelRemarksGet = null;
        androidx.databinding.ObservableField<String> viewModelIntermediarType = null;
        java.lang.String viewModelIntermediarTypeGet = null;
        java.lang.String viewModelIMDescGet = null;
        androidx.databinding.ObservableField<String> viewModelIMCode = null;
        java.lang.String viewModelIMCodeGet = null;
        androidx.databinding.ObservableField<String> viewModelIMAddress = null;
        java.lang.String viewModelIMAddressGet = null;
        androidx.databinding.ObservableField<String> viewModelInterMeidaryName = null;
        androidx.databinding.ObservableField<String> viewModelSimpleInterMeidaryName = null;
        java.lang.String viewModelIMEmailGet = null;
        java.lang.String viewModelIMPhoneGet = null;
        java.lang.String viewModelInterMeidaryNameGet = null;
        java.lang.String viewModelIMFaxGet = null;
        androidx.databinding.ObservableField<String> viewModelClicentPrincipal = null;
        java.lang.String viewModelSimpleInterMeidaryNameGet = null;
        java.lang.String viewModelClicentPrincipalGet = null;
        java.lang.String viewModelIMPersonGet = null;
        androidx.databinding.ObservableField<String> viewModelIMFax = null;
        androidx.databinding.ObservableField<String> viewModelIMUrl = null;
        androidx.databinding.ObservableField<String> viewModelIMPerson = null;
        BindingCommand viewModelUidCommand = null;
        com.renraren.investmentmanager.viewmodel.IntermediaryInfoViewModel viewModel = mViewModel;

        // 0xffff covers all sixteen bits, so this block runs whenever any bit is set. Each
        // per-field mask below adds 0xc000, so a new view model or a full invalidation refreshes
        // every field.
        if ((dirtyFlags & 0xffffL) != 0) {

            // uidCommand is a plain field with no observable slot, so it is read again only on a
            // new view model or a full invalidation. Reassigning it inside the view model does not
            // reach commandView by itself.
            if ((dirtyFlags & 0xc000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.uidCommand
                    viewModelUidCommand = viewModel.uidCommand;
                }
            }
            // Mask 0xc001 is field bit 0x1 plus 0x4000 and 0x8000. After setViewModel the flags
            // are 0x4000, and 0x4000 & 0xc001 is non-zero, so uid is re-read. After only a fax
            // edit the flags are 0x1000 and this block is skipped.
            if ((dirtyFlags & 0xc001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.uid
                    viewModelInterMeidaryCode = viewModel.uid;
                }
                // Points local slot 0 at the current uid field, so a replaced ObservableField
                // stops notifying this binding and the new one starts. The call runs even when the
                // field is null, so that the old listener is dropped.
                updateRegistration(0, viewModelInterMeidaryCode);
                if (viewModelInterMeidaryCode != null) {
                    // read viewModel.uid.get()
                    viewModelInterMeidaryCodeGet = viewModelInterMeidaryCode.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.website
                    viewModelIMUrl = viewModel.website;
                }
                updateRegistration(1, viewModelIMUrl);
                if (viewModelIMUrl != null) {
                    // read viewModel.website.get()
                    viewModelIMUrlGet = viewModelIMUrl.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.introduction
                    viewModelIMDesc = viewModel.introduction;
                }
                updateRegistration(2, viewModelIMDesc);
                if (viewModelIMDesc != null) {
                    // read viewModel.introduction.get()
                    viewModelIMDescGet = viewModelIMDesc.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelIMEmail = viewModel.email;
                }
                updateRegistration(3, viewModelIMEmail);
                if (viewModelIMEmail != null) {
                    // read viewModel.email.get()
                    viewModelIMEmailGet = viewModelIMEmail.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.telephone
                    viewModelIMPhone = viewModel.telephone;
                }
                updateRegistration(4, viewModelIMPhone);
                if (viewModelIMPhone != null) {
                    // read viewModel.telephone.get()
                    viewModelIMPhoneGet = viewModelIMPhone.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.remarks
                    viewModelRemarks = viewModel.remarks;
                }
                updateRegistration(5, viewModelRemarks);
                if (viewModelRemarks != null) {
                    // read viewModel.remarks.get()
                    viewModelRemarksGet = viewModelRemarks.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.typeName
                    viewModelIntermediarType = viewModel.typeName;
                }
                updateRegistration(6, viewModelIntermediarType);
                if (viewModelIntermediarType != null) {
                    // read viewModel.typeName.get()
                    viewModelIntermediarTypeGet = viewModelIntermediarType.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.postcode
                    viewModelIMCode = viewModel.postcode;
                }
                updateRegistration(7, viewModelIMCode);
                if (viewModelIMCode != null) {
                    // read viewModel.postcode.get()
                    viewModelIMCodeGet = viewModelIMCode.get();
                }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelIMAddress = viewModel.address;
                }
                updateRegistration(8, viewModelIMAddress);
                if (viewModelIMAddress != null) {
                    // read viewModel.address.get()
                    viewModelIMAddressGet = viewModelIMAddress.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelInterMeidaryName = viewModel.name;
                }
                updateRegistration(9, viewModelInterMeidaryName);
                if (viewModelInterMeidaryName != null) {
                    // read viewModel.name.get()
                    viewModelInterMeidaryNameGet = viewModelInterMeidaryName.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.abbreviation
                    viewModelSimpleInterMeidaryName = viewModel.abbreviation;
                }
                updateRegistration(10, viewModelSimpleInterMeidaryName);
                if (viewModelSimpleInterMeidaryName != null) {
                    // read viewModel.abbreviation.get()
                    viewModelSimpleInterMeidaryNameGet = viewModelSimpleInterMeidaryName.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.principalName
                    viewModelClicentPrincipal = viewModel.principalName;
                }
                updateRegistration(11, viewModelClicentPrincipal);
                if (viewModelClicentPrincipal != null) {
                    // read viewModel.principalName.get()
                    viewModelClicentPrincipalGet = viewModelClicentPrincipal.get();
                }
            }
            // fax uses bit 0x1000, so its mask is 0x1000 | 0xc000 = 0xd000.
            if ((dirtyFlags & 0xd000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fax
                    viewModelIMFax = viewModel.fax;
                }
                updateRegistration(12, viewModelIMFax);
                if (viewModelIMFax != null) {
                    // read viewModel.fax.get()
                    viewModelIMFaxGet = viewModelIMFax.get();
                }
            }
            // contact uses bit 0x2000, so its mask is 0xe000. Slot 13 is the last of the fourteen
            // slots passed to the super constructor.
            if ((dirtyFlags & 0xe000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.contact
                    viewModelIMPerson = viewModel.contact;
                }
                updateRegistration(13, viewModelIMPerson);
                if (viewModelIMPerson != null) {
                    // read viewModel.contact.get()
                    viewModelIMPersonGet = viewModelIMPerson.get();
                }
            }
        }
        // Each view update repeats its field's mask, so a view is written only when its value was
        // re-read above. A skipped view keeps its text instead of receiving the null local.
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.interMeidaryCodeView, viewModelInterMeidaryCodeGet);
        }
        // Watchers are attached only under 0x8000, that is, after invalidateAll. A later
        // setViewModel sets only 0x4000 and leaves them in place, which works because each watcher
        // reads mViewModel when it fires. The three null arguments leave the before, on and after
        // text callbacks unset, so only the inverse listener is installed.
        if ((dirtyFlags & 0x8000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.interMeidaryCodeView, null, null, null, interMeidaryCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.imCodeView, null, null, null, imCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.imFaxView, null, null, null, imFaxWatcher);
            TextViewBindingAdapter.setTextWatcher(this.imAddressView, null, null, null, imAddressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.imUrlView, null, null, null, imUrlWatcher);
            TextViewBindingAdapter.setTextWatcher(this.imDescView, null, null, null, imDescWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarksView, null, null, null, remarksWatcher);
            TextViewBindingAdapter.setTextWatcher(this.interMeidaryNameView, null, null, null, interMeidaryNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.simpleInterMeidaryNameView, null, null, null, simpleInterMeidaryNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.intermediarTypeView, null, null, null, intermediarTypeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.imPersonView, null, null, null, imPersonWatcher);
            TextViewBindingAdapter.setTextWatcher(this.clientPrincipalView, null, null, null, clientPrincipalWatcher);
            TextViewBindingAdapter.setTextWatcher(this.imPhoneView, null, null, null, imPhoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.imEmailView, null, null, null, imEmailWatcher);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(this.imCodeView, viewModelIMCodeGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.imFaxView, viewModelIMFaxGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.imAddressView, viewModelIMAddressGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.imUrlView, viewModelIMUrlGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.imDescView, viewModelIMDescGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.remarksView, viewModelRemarksGet);
        }
        // Rebound only on a new view model or a full invalidation, matching the condition under
        // which uidCommand is read.
        if ((dirtyFlags & 0xc000L) != 0) {
            ViewAdapter.onClickCommand(this.commandView, viewModelUidCommand, false);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.interMeidaryNameView, viewModelInterMeidaryNameGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.simpleInterMeidaryNameView, viewModelSimpleInterMeidaryNameGet);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.intermediarTypeView, viewModelIntermediarTypeGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(this.imPersonView, viewModelIMPersonGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.clientPrincipalView, viewModelClicentPrincipalGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.imPhoneView, viewModelIMPhoneGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(this.imEmailView, viewModelIMEmailGet);
        }
    }

    /**
     * Accepts only variable id 32, which it routes to setViewModel through a cast. A value of
     * another type therefore throws ClassCastException, while null passes. Any other id leaves the
     * binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.IntermediaryInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks 0x4000 and asks for a rebind; the views do not change until
     * executeBindings runs. Because every field mask includes 0x4000, that pass re-reads all
     * fourteen fields and uidCommand, and moves each slot to the new view model's fields, or to
     * null if the view model is null. notifyPropertyChanged(32) reports the change to anything
     * observing this binding.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.renraren.investmentmanager.viewmodel.IntermediaryInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.uid
        flag 1 (0x2L): viewModel.website
        flag 2 (0x4L): viewModel.introduction
        flag 3 (0x8L): viewModel.email
        flag 4 (0x10L): viewModel.telephone
        flag 5 (0x20L): viewModel.remarks
        flag 6 (0x40L): viewModel.typeName
        flag 7 (0x80L): viewModel.postcode
        flag 8 (0x100L): viewModel.address
        flag 9 (0x200L): viewModel.name
        flag 10 (0x400L): viewModel.abbreviation
        flag 11 (0x800L): viewModel.principalName
        flag 12 (0x1000L): viewModel.fax
        flag 13 (0x2000L): viewModel.contact
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): all bindings invalidated
    flag mapping end*/
    private IntermediaryInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 sets the number of observable slots, local ids 0 to 13, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 14
        );
        // The indices fix which mapped view is which; for example, index 2 is commandView and
        // index 10 is imCodeView. Each setTag(null) clears the view's tag once the view has been
        // mapped.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.interMeidaryCodeView = (TextView) bindings[1];
        this.interMeidaryCodeView.setTag(null);
        this.imCodeView = (MoreLinesTextView) bindings[10];
        this.imCodeView.setTag(null);
        this.imFaxView = (MoreLinesTextView) bindings[11];
        this.imFaxView.setTag(null);
        this.imAddressView = (MoreLinesTextView) bindings[12];
        this.imAddressView.setTag(null);
        this.imUrlView = (MoreLinesTextView) bindings[13];
        this.imUrlView.setTag(null);
        this.imDescView = (MoreLinesTextView) bindings[14];
        this.imDescView.setTag(null);
        this.remarksView = (MoreLinesTextView) bindings[15];
        this.remarksView.setTag(null);
        this.commandView = (TextView) bindings[2];
        this.commandView.setTag(null);
        this.interMeidaryNameView = (MoreLinesTextView) bindings[3];
        this.interMeidaryNameView.setTag(null);
        this.simpleInterMeidaryNameView = (MoreLinesTextView) bindings[4];
        this.simpleInterMeidaryNameView.setTag(null);
        this.intermediarTypeView = (MoreLinesTextView) bindings[5];
        this.intermediarTypeView.setTag(null);
        this.imPersonView = (MoreLinesTextView) bindings[6];
        this.imPersonView.setTag(null);
        this.clientPrincipalView = (MoreLinesTextView) bindings[7];
        this.clientPrincipalView.setTag(null);
        this.imPhoneView = (TextView) bindings[8];
        this.imPhoneView.setTag(null);
        this.imEmailView = (MoreLinesTextView) bindings[9];
        this.imEmailView.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then sets 0x8000 and requests
        // the first pass, which fills every view and attaches the watchers.
        setRootTag(root);
        invalidateAll();
    }
}
