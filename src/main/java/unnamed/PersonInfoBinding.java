/*
 * Keeps a person-info screen in step with the ObservableField values of a PersonInfoViewModel, in
 * both directions: sixteen text views are bound two-way, one view runs a click command and one
 * view's visibility follows an Integer field. Changes arrive as bits in dirtyFlags. setViewModel,
 * invalidateAll and the per-slot onChange methods set bits under the object lock and then request
 * a rebind. executeBindings later takes and clears every bit at once, re-reads only the fields
 * whose bits are set, and pushes them into their views. Typed text flows back through the
 * InverseBindingListener fields, which the first pass attaches and which write each view's text
 * into its partner field. Those pairings are fixed in the code and do not follow the view or
 * method names.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.ui.MoreLinesTextView;
import com.renraren.investmentmanager.viewmodel.PersonInfoViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class PersonInfoBinding extends PersonInfoBindingBase {
    /**
     * There are no included layouts and no views found by id alone, so mapBindings gets null for
     * both of these.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Copies clientTypeView's text into viewModel.uid, the field executeBindings shows in this
     * same view. This is the reverse half of that binding.
     */
    private InverseBindingListener clientTypeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PersonInfoBinding.this.clientTypeView);
            PersonInfoViewModel viewModel = PersonInfoBinding.this.mViewModel;
            // This is true only when a view model is bound. Without one, the typed text is dropped
            // rather than stored.
            boolean dirtyFlag = (viewModel != null ? 1 : 0) != 0;
            if (dirtyFlag) {
                ObservableField<String> uid = viewModel.uid;
                if ((uid == null ? 0 : 1) != 0) {
                    // set notifies this binding through slot 5. onFieldChange then marks bit 0x20
                    // and a rebind follows, but the adapter's setText finds the same text already
                    // in the view and leaves it unchanged, so the round trip ends there.
                    uid.set(textString);
                }
            }
        }
    };
    /**
     * Copies englishNameView's text into viewModel.typeName, which is registered in slot 0 and
     * shown in the same view. It does nothing when there is no view model or the field is null.
     */
    private InverseBindingListener englishNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PersonInfoBinding.this.englishNameView);
            PersonInfoViewModel viewModel = PersonInfoBinding.this.mViewModel;
            boolean dirtyFlag = (viewModel != null ? 1 : 0) != 0;
            if (dirtyFlag) {
                ObservableField<String> typeName = viewModel.typeName;
                if ((typeName == null ? 0 : 1) != 0) {
                    typeName.set(textString);
                }
            }
        }
    };
    /**
     * Copies postcodeView's text into viewModel.identityCard, the slot 14 field that
     * executeBindings writes into this view.
     */
    private InverseBindingListener postcodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PersonInfoBinding.this.postcodeView);
            PersonInfoViewModel viewModel = PersonInfoBinding.this.mViewModel;
            boolean dirtyFlag = (viewModel != null ? 1 : 0) != 0;
            if (dirtyFlag) {
                ObservableField<String> identityCard = viewModel.identityCard;
                if ((identityCard == null ? 0 : 1) != 0) {
                    identityCard.set(textString);
                }
            }
        }
    };
    /**
     * Copies birthdayView's text into viewModel.englishName, the slot 1 field that executeBindings
     * writes into this view.
     */
    private InverseBindingListener birthdayWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PersonInfoBinding.this.birthdayView);
            PersonInfoViewModel viewModel = PersonInfoBinding.this.mViewModel;
            boolean dirtyFlag = (viewModel != null ? 1 : 0) != 0;
            if (dirtyFlag) {
                ObservableField<String> englishName = viewModel.englishName;
                if ((englishName == null ? 0 : 1) != 0) {
                    englishName.set(textString);
                }
            }
        }
    };
    /**
     * Copies addressView's text into viewModel.nationalityName, the slot 16 field that
     * executeBindings writes into this view.
     */
    private InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PersonInfoBinding.this.addressView);
            PersonInfoViewModel viewModel = PersonInfoBinding.this.mViewModel;
            boolean dirtyFlag = (viewModel != null ? 1 : 0) != 0;
            if (dirtyFlag) {
                ObservableField<String> nationalityName = viewModel.nationalityName;
                if ((nationalityName == null ? 0 : 1) != 0) {
                    nationalityName.set(textString);
                }
            }
        }
    };
    /**
     * Copies clientCodeView's text into viewModel.educationName, the slot 6 field that
     * executeBindings writes into this view.
     */
    private InverseBindingListener clientCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PersonInfoBinding.this.clientCodeView);
            PersonInfoViewModel viewModel = PersonInfoBinding.this.mViewModel;
            boolean dirtyFlag = (viewModel != null ? 1 : 0) != 0;
            if (dirtyFlag) {
                ObservableField<String> educationName = viewModel.educationName;
                if ((educationName == null ? 0 : 1) != 0) {
                    educationName.set(textString);
                }
            }
        }
    };
    /**
     * Copies educationView's text into viewModel.email, the slot 7 field that executeBindings
     * writes into this view.
     */
    private InverseBindingListener educationWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PersonInfoBinding.this.educationView);
            PersonInfoViewModel viewModel = PersonInfoBinding.this.mViewModel;
            boolean dirtyFlag = (viewModel != null ? 1 : 0) != 0;
            if (dirtyFlag) {
                ObservableField<String> email = viewModel.email;
                if ((email == null ? 0 : 1) != 0) {
                    email.set(textString);
                }
            }
        }
    };
    /**
     * Copies emailView's text into viewModel.postcode, the slot 2 field that executeBindings
     * writes into this view.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PersonInfoBinding.this.emailView);
            PersonInfoViewModel viewModel = PersonInfoBinding.this.mViewModel;
            boolean dirtyFlag = (viewModel != null ? 1 : 0) != 0;
            if (dirtyFlag) {
                ObservableField<String> postcode = viewModel.postcode;
                if ((postcode == null ? 0 : 1) != 0) {
                    postcode.set(textString);
                }
            }
        }
    };
    /**
     * Copies sexView's text into viewModel.address, the slot 4 field that executeBindings writes
     * into this view.
     */
    private InverseBindingListener sexWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PersonInfoBinding.this.sexView);
            PersonInfoViewModel viewModel = PersonInfoBinding.this.mViewModel;
            boolean dirtyFlag = (viewModel != null ? 1 : 0) != 0;
            if (dirtyFlag) {
                ObservableField<String> address = viewModel.address;
                if ((address == null ? 0 : 1) != 0) {
                    address.set(textString);
                }
            }
        }
    };
    /**
     * Copies clientStateView's text into viewModel.remarks, the slot 10 field that executeBindings
     * writes into this view.
     */
    private InverseBindingListener clientStateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PersonInfoBinding.this.clientStateView);
            PersonInfoViewModel viewModel = PersonInfoBinding.this.mViewModel;
            boolean dirtyFlag = (viewModel != null ? 1 : 0) != 0;
            if (dirtyFlag) {
                ObservableField<String> remarks = viewModel.remarks;
                if ((remarks == null ? 0 : 1) != 0) {
                    remarks.set(textString);
                }
            }
        }
    };
    /**
     * Copies clientNameView's text into viewModel.name, the slot 11 field that executeBindings
     * writes into this view.
     */
    private InverseBindingListener clientNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PersonInfoBinding.this.clientNameView);
            PersonInfoViewModel viewModel = PersonInfoBinding.this.mViewModel;
            boolean dirtyFlag = (viewModel != null ? 1 : 0) != 0;
            if (dirtyFlag) {
                ObservableField<String> name = viewModel.name;
                if ((name == null ? 0 : 1) != 0) {
                    name.set(textString);
                }
            }
        }
    };
    /**
     * Copies remarkView's text into viewModel.sex, the slot 8 field that executeBindings writes
     * into this view.
     */
    private InverseBindingListener remarkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PersonInfoBinding.this.remarkView);
            PersonInfoViewModel viewModel = PersonInfoBinding.this.mViewModel;
            boolean dirtyFlag = (viewModel != null ? 1 : 0) != 0;
            if (dirtyFlag) {
                ObservableField<String> sex = viewModel.sex;
                if ((sex == null ? 0 : 1) != 0) {
                    sex.set(textString);
                }
            }
        }
    };
    /**
     * Copies phoneNumView's text into viewModel.telephone, the slot 12 field that executeBindings
     * writes into this view.
     */
    private InverseBindingListener phoneNumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PersonInfoBinding.this.phoneNumView);
            PersonInfoViewModel viewModel = PersonInfoBinding.this.mViewModel;
            boolean dirtyFlag = (viewModel != null ? 1 : 0) != 0;
            if (dirtyFlag) {
                ObservableField<String> telephone = viewModel.telephone;
                if ((telephone == null ? 0 : 1) != 0) {
                    telephone.set(textString);
                }
            }
        }
    };
    /**
     * Copies idCardView's text into viewModel.statusName, the slot 9 field that executeBindings
     * writes into this view.
     */
    private InverseBindingListener idCardWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PersonInfoBinding.this.idCardView);
            PersonInfoViewModel viewModel = PersonInfoBinding.this.mViewModel;
            boolean dirtyFlag = (viewModel != null ? 1 : 0) != 0;
            if (dirtyFlag) {
                ObservableField<String> statusName = viewModel.statusName;
                if ((statusName == null ? 0 : 1) != 0) {
                    statusName.set(textString);
                }
            }
        }
    };
    /**
     * Copies nationalityView's text into viewModel.principalName, the slot 15 field that
     * executeBindings writes into this view.
     */
    private InverseBindingListener nationalityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PersonInfoBinding.this.nationalityView);
            PersonInfoViewModel viewModel = PersonInfoBinding.this.mViewModel;
            boolean dirtyFlag = (viewModel != null ? 1 : 0) != 0;
            if (dirtyFlag) {
                ObservableField<String> principalName = viewModel.principalName;
                if ((principalName == null ? 0 : 1) != 0) {
                    principalName.set(textString);
                }
            }
        }
    };
    /**
     * Copies principalView's text into viewModel.birthdate, the slot 3 field that executeBindings
     * writes into this view. It is the last of the sixteen watchers and has no counterpart for
     * commandView or visibilityView.
     */
    private InverseBindingListener principalWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(PersonInfoBinding.this.principalView);
            PersonInfoViewModel viewModel = PersonInfoBinding.this.mViewModel;
            boolean dirtyFlag = (viewModel != null ? 1 : 0) != 0;
            if (dirtyFlag) {
                ObservableField<String> birthdate = viewModel.birthdate;
                if ((birthdate == null ? 0 : 1) != 0) {
                    birthdate.set(textString);
                }
            }
        }
    };
    // One bit per observed field (bits 0-16), 0x20000 for the view model, 0x40000 for the initial setup.
    private long dirtyFlags = -1;
    /**
     * This is bindings[0]. Beyond clearing its tag, the constructor hands the root to setRootTag
     * so the root view points back at this binding.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * This is bindings[1]. It shows viewModel.uid and is refreshed by bit 0x20.
     */
    @NonNull
    private final TextView clientTypeView;
    /**
     * This is bindings[10]. It shows viewModel.typeName and is refreshed by bit 0x1.
     */
    @NonNull
    private final MoreLinesTextView englishNameView;
    /**
     * This is bindings[11]. It shows viewModel.identityCard and is refreshed by bit 0x4000.
     */
    @NonNull
    private final MoreLinesTextView postcodeView;
    /**
     * This is bindings[12]. It shows viewModel.englishName and is refreshed by bit 0x2.
     */
    @NonNull
    private final MoreLinesTextView birthdayView;
    /**
     * This is bindings[13]. It shows viewModel.nationalityName and is refreshed by bit 0x10000.
     */
    @NonNull
    private final MoreLinesTextView addressView;
    /**
     * This is bindings[14]. It shows viewModel.educationName and is refreshed by bit 0x40.
     */
    @NonNull
    private final MoreLinesTextView clientCodeView;
    @NonNull
    private final MoreLinesTextView educationView;
    /**
     * This is bindings[16]. It shows viewModel.postcode and is refreshed by bit 0x4.
     */
    @NonNull
    private final MoreLinesTextView emailView;
    @NonNull
    private final MoreLinesTextView sexView;
    @NonNull
    private final MoreLinesTextView clientStateView;
    /**
     * This is bindings[2]. It has no text binding and only receives copyUidCommand as its click
     * handler.
     */
    @NonNull
    private final TextView commandView;
    @NonNull
    private final MoreLinesTextView clientNameView;
    @NonNull
    private final MoreLinesTextView remarkView;
    @NonNull
    private final MoreLinesTextView phoneNumView;
    /**
     * This is bindings[6]. It shows viewModel.statusName and is refreshed by bit 0x200.
     */
    @NonNull
    private final MoreLinesTextView idCardView;
    @NonNull
    private final MoreLinesTextView nationalityView;
    @NonNull
    private final MoreLinesTextView principalView;
    /**
     * This is bindings[9]. Only its visibility is bound, taken from viewModel.mustfillVisibility
     * through bit 0x2000.
     */
    @NonNull
    private final TextView visibilityView;

    /**
     * mapBindings walks the inflated root and returns an array of 19 views. The private
     * constructor reads every index from 0 to 18, so a layout with fewer tagged views would fail
     * there.
     */
    public PersonInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * The 17 passed to the superclass is the number of observed-field slots, 0 through 16, that
     * executeBindings fills with updateRegistration. onFieldChange is keyed by the same slots.
     */
    private PersonInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17);
        // Each view's tag is cleared once the view has been picked out of the bindings array. The
        // tag is only needed while mapBindings locates the views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clientTypeView = (TextView) bindings[1];
        this.clientTypeView.setTag(null);
        this.englishNameView = (MoreLinesTextView) bindings[10];
        this.englishNameView.setTag(null);
        this.postcodeView = (MoreLinesTextView) bindings[11];
        this.postcodeView.setTag(null);
        this.birthdayView = (MoreLinesTextView) bindings[12];
        this.birthdayView.setTag(null);
        this.addressView = (MoreLinesTextView) bindings[13];
        this.addressView.setTag(null);
        this.clientCodeView = (MoreLinesTextView) bindings[14];
        this.clientCodeView.setTag(null);
        this.educationView = (MoreLinesTextView) bindings[15];
        this.educationView.setTag(null);
        this.emailView = (MoreLinesTextView) bindings[16];
        this.emailView.setTag(null);
        this.sexView = (MoreLinesTextView) bindings[17];
        this.sexView.setTag(null);
        this.clientStateView = (MoreLinesTextView) bindings[18];
        this.clientStateView.setTag(null);
        this.commandView = (TextView) bindings[2];
        this.commandView.setTag(null);
        this.clientNameView = (MoreLinesTextView) bindings[3];
        this.clientNameView.setTag(null);
        this.remarkView = (MoreLinesTextView) bindings[4];
        this.remarkView.setTag(null);
        this.phoneNumView = (MoreLinesTextView) bindings[5];
        this.phoneNumView.setTag(null);
        this.idCardView = (MoreLinesTextView) bindings[6];
        this.idCardView.setTag(null);
        this.nationalityView = (MoreLinesTextView) bindings[7];
        this.nationalityView.setTag(null);
        this.principalView = (MoreLinesTextView) bindings[8];
        this.principalView.setTag(null);
        this.visibilityView = (TextView) bindings[9];
        this.visibilityView.setTag(null);
        setRootTag(root);
        // This replaces the -1 start value with only the initial-setup bit. Every mask in
        // executeBindings includes 0x40000, so the first pass still fetches all fields, binds the
        // command and attaches the watchers.
        invalidateAll();
    }

    /**
     * Overwrites dirtyFlags rather than OR-ing into it. That is enough, because 0x40000 alone
     * selects every block in executeBindings, including the one-time watcher setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, that is, between a request and the executeBindings
     * pass that clears the bits. The read happens under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Slot 0 holds viewModel.typeName, so bit 0x1 re-reads it into englishNameView. Only fieldId
     * 0, the id ObservableField uses when its whole value changes, counts. Any other id returns
     * false, and the base class then skips the rebind.
     */
    private boolean onChangeViewModelClientType(ObservableField<String> ViewModelClientType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds viewModel.englishName. Bit 0x2 refreshes birthdayView.
     */
    private boolean onChangeViewModelEnglishName(ObservableField<String> ViewModelEnglishName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds viewModel.postcode. Bit 0x4 refreshes emailView.
     */
    private boolean onChangeViewModelPostcode(ObservableField<String> ViewModelPostcode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds viewModel.birthdate. Bit 0x8 refreshes principalView.
     */
    private boolean onChangeViewModelBirthday(ObservableField<String> ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds viewModel.address. Bit 0x10 refreshes sexView.
     */
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds viewModel.uid. Bit 0x20 refreshes clientTypeView.
     */
    private boolean onChangeViewModelClientCode(ObservableField<String> ViewModelClientCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds viewModel.educationName. Bit 0x40 refreshes clientCodeView.
     */
    private boolean onChangeViewModelEducation(ObservableField<String> ViewModelEducation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds viewModel.email. Bit 0x80 refreshes educationView.
     */
    private boolean onChangeViewModelEamil(ObservableField<String> ViewModelEamil, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds viewModel.sex. Bit 0x100 refreshes remarkView.
     */
    private boolean onChangeViewModelSex(ObservableField<String> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds viewModel.statusName. Bit 0x200 refreshes idCardView.
     */
    private boolean onChangeViewModelClientState(ObservableField<String> ViewModelClientState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds viewModel.remarks. Bit 0x400 refreshes clientStateView.
     */
    private boolean onChangeViewModelRemark(ObservableField<String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds viewModel.name. Bit 0x800 refreshes clientNameView.
     */
    private boolean onChangeViewModelClientName(ObservableField<String> ViewModelClientName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds viewModel.telephone. Bit 0x1000 refreshes phoneNumView.
     */
    private boolean onChangeViewModelPhoneNum(ObservableField<String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 holds the Integer field viewModel.mustfillVisibility. Bit 0x2000 re-applies
     * visibilityView's visibility.
     */
    private boolean onChangeViewModelIsMustfillState(ObservableField<Integer> ViewModelIsMustfillState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 holds viewModel.identityCard. Bit 0x4000 refreshes postcodeView.
     */
    private boolean onChangeViewModelIdCard(ObservableField<String> ViewModelIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 holds viewModel.principalName. Bit 0x8000 refreshes nationalityView.
     */
    private boolean onChangeViewModelClicentPrincipal(ObservableField<String> ViewModelClicentPrincipal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 holds viewModel.nationalityName. Bit 0x10000 refreshes addressView. This is the
     * highest per-field bit, just below the view-model bit 0x20000.
     */
    private boolean onChangeViewModelNationality(ObservableField<String> ViewModelNationality, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 65536;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches a change notification by the slot number under which executeBindings registered
     * the observable. The cast is unchecked, so the slot order here must match the
     * updateRegistration calls. Slots outside 0 to 16 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelClientType((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelEnglishName((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelPostcode((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelBirthday((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelAddress((ObservableField) object, fieldId);
            case 5:
                return onChangeViewModelClientCode((ObservableField) object, fieldId);
            case 6:
                return onChangeViewModelEducation((ObservableField) object, fieldId);
            case 7:
                return onChangeViewModelEamil((ObservableField) object, fieldId);
            case 8:
                return onChangeViewModelSex((ObservableField) object, fieldId);
            case 9:
                return onChangeViewModelClientState((ObservableField) object, fieldId);
            case 10:
                return onChangeViewModelRemark((ObservableField) object, fieldId);
            case 11:
                return onChangeViewModelClientName((ObservableField) object, fieldId);
            case 12:
                return onChangeViewModelPhoneNum((ObservableField) object, fieldId);
            case 13:
                return onChangeViewModelIsMustfillState((ObservableField) object, fieldId);
            case 14:
                return onChangeViewModelIdCard((ObservableField) object, fieldId);
            case 15:
                return onChangeViewModelClicentPrincipal((ObservableField) object, fieldId);
            case 16:
                return onChangeViewModelNationality((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Runs in two stages. The first stage fetches the value of each field whose bit is set and
     * re-registers its slot. The second stage writes those values into the views, each guarded by
     * the same mask, so a value fetched in stage one is always the one applied in stage two.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        ObservableField<String> viewModelTypeName;
        String viewModelTypeNameGet = null;
        ObservableField<String> viewModelEnglishName;
        String viewModelEnglishNameGet = null;
        ObservableField<String> viewModelPostcode;
        String viewModelPostcodeGet = null;
        BindingCommand copyUidCommand = null;
        ObservableField<String> viewModelBirthday;
        String viewModelBirthdayGet = null;
        ObservableField<String> viewModelAddress;
        String viewModelAddressGet = null;
        ObservableField<String> viewModelUid;
        String viewModelUidGet = null;
        ObservableField<String> viewModelEducationName;
        String viewModelEducationNameGet = null;
        ObservableField<String> viewModelEamil;
        String viewModelEamilGet = null;
        ObservableField<String> viewModelSex;
        String viewModelSexGet = null;
        ObservableField<String> viewModelStatusName;
        String viewModelStatusNameGet = null;
        ObservableField<String> viewModelRemark;
        String viewModelRemarkGet = null;
        ObservableField<String> viewModelName;
        String viewModelNameGet = null;
        ObservableField<String> viewModelTelephone;
        String viewModelTelephoneGet = null;
        ObservableField<Integer> viewModelMustfillVisibility;
        int androidDatabindingViewDataBindingSafeUnboxViewModelIsMustfillStateGet = 0;
        ObservableField<String> viewModelIdCard;
        String viewModelIdCardGet = null;
        ObservableField<String> viewModelPrincipalName;
        String viewModelPrincipalNameGet = null;
        ObservableField<String> viewModelNationalityName;
        String viewModelNationalityNameGet = null;
        // The snapshot is taken and then zeroed under the lock. A field that changes while the
        // views are being updated sets a fresh bit, which gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This is read once, outside the lock, so every field in this pass comes from the same
        // view model even if setViewModel runs meanwhile.
        PersonInfoViewModel viewModel = this.mViewModel;
        // 0x7ffff covers bits 0 to 18, every bit this class ever sets. When none are set, the
        // whole fetch stage is skipped.
        if ((0x7ffffL & dirtyFlags) != 0) {
            // Each mask is one field bit OR 0x60000. For example, 0x60001 fires on typeName's own
            // bit 0x1, on a new view model (0x20000) or on the first pass (0x40000).
            if ((dirtyFlags & 0x60001L) != 0) {
                if (viewModel != null) {
                    viewModelTypeName = viewModel.typeName;
                } else {
                    viewModelTypeName = null;
                }
                // Moves slot 0's listener onto whichever ObservableField the current view model
                // holds. A replaced field stops notifying and the new one starts. Passing null
                // only drops the old registration.
                updateRegistration(0, viewModelTypeName);
                if (viewModelTypeName != null) {
                    // When the view model or the field is null, this stays null, and setText later
                    // clears englishNameView.
                    viewModelTypeNameGet = viewModelTypeName.get();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                if (viewModel != null) {
                    viewModelEnglishName = viewModel.englishName;
                } else {
                    viewModelEnglishName = null;
                }
                updateRegistration(1, viewModelEnglishName);
                if (viewModelEnglishName != null) {
                    viewModelEnglishNameGet = viewModelEnglishName.get();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                if (viewModel != null) {
                    viewModelPostcode = viewModel.postcode;
                } else {
                    viewModelPostcode = null;
                }
                updateRegistration(2, viewModelPostcode);
                if (viewModelPostcode != null) {
                    viewModelPostcodeGet = viewModelPostcode.get();
                }
            }
            // copyUidCommand is not observable and has no slot of its own. It is re-read only on a
            // new view model or the first pass, so reassigning it inside the same view model is
            // not seen until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x60000L) != 0 && viewModel != null) {
                copyUidCommand = viewModel.copyUidCommand;
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                if (viewModel != null) {
                    viewModelBirthday = viewModel.birthdate;
                } else {
                    viewModelBirthday = null;
                }
                updateRegistration(3, viewModelBirthday);
                if (viewModelBirthday != null) {
                    viewModelBirthdayGet = viewModelBirthday.get();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                if (viewModel != null) {
                    viewModelAddress = viewModel.address;
                } else {
                    viewModelAddress = null;
                }
                updateRegistration(4, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                if (viewModel != null) {
                    viewModelUid = viewModel.uid;
                } else {
                    viewModelUid = null;
                }
                updateRegistration(5, viewModelUid);
                if (viewModelUid != null) {
                    viewModelUidGet = viewModelUid.get();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                if (viewModel != null) {
                    viewModelEducationName = viewModel.educationName;
                } else {
                    viewModelEducationName = null;
                }
                updateRegistration(6, viewModelEducationName);
                if (viewModelEducationName != null) {
                    viewModelEducationNameGet = viewModelEducationName.get();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                if (viewModel != null) {
                    viewModelEamil = viewModel.email;
                } else {
                    viewModelEamil = null;
                }
                updateRegistration(7, viewModelEamil);
                if (viewModelEamil != null) {
                    viewModelEamilGet = viewModelEamil.get();
                }
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                if (viewModel != null) {
                    viewModelSex = viewModel.sex;
                } else {
                    viewModelSex = null;
                }
                updateRegistration(8, viewModelSex);
                if (viewModelSex != null) {
                    viewModelSexGet = viewModelSex.get();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                if (viewModel != null) {
                    viewModelStatusName = viewModel.statusName;
                } else {
                    viewModelStatusName = null;
                }
                updateRegistration(9, viewModelStatusName);
                if (viewModelStatusName != null) {
                    viewModelStatusNameGet = viewModelStatusName.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                if (viewModel != null) {
                    viewModelRemark = viewModel.remarks;
                } else {
                    viewModelRemark = null;
                }
                updateRegistration(10, viewModelRemark);
                if (viewModelRemark != null) {
                    viewModelRemarkGet = viewModelRemark.get();
                }
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                } else {
                    viewModelName = null;
                }
                updateRegistration(11, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                if (viewModel != null) {
                    viewModelTelephone = viewModel.telephone;
                } else {
                    viewModelTelephone = null;
                }
                updateRegistration(12, viewModelTelephone);
                if (viewModelTelephone != null) {
                    viewModelTelephoneGet = viewModelTelephone.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                if (viewModel != null) {
                    viewModelMustfillVisibility = viewModel.mustfillVisibility;
                } else {
                    viewModelMustfillVisibility = null;
                }
                updateRegistration(13, viewModelMustfillVisibility);
                // safeUnbox turns a null Integer into 0, which is View.VISIBLE. A missing view
                // model or a null value therefore shows the view, while a stored 8 (View.GONE)
                // hides it.
                androidDatabindingViewDataBindingSafeUnboxViewModelIsMustfillStateGet = ViewDataBinding.safeUnbox(viewModelMustfillVisibility != null ? viewModelMustfillVisibility.get() : null);
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                if (viewModel != null) {
                    viewModelIdCard = viewModel.identityCard;
                } else {
                    viewModelIdCard = null;
                }
                updateRegistration(14, viewModelIdCard);
                if (viewModelIdCard != null) {
                    viewModelIdCardGet = viewModelIdCard.get();
                }
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                if (viewModel != null) {
                    viewModelPrincipalName = viewModel.principalName;
                } else {
                    viewModelPrincipalName = null;
                }
                updateRegistration(15, viewModelPrincipalName);
                if (viewModelPrincipalName != null) {
                    viewModelPrincipalNameGet = viewModelPrincipalName.get();
                }
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                if (viewModel != null) {
                    viewModelNationalityName = viewModel.nationalityName;
                } else {
                    viewModelNationalityName = null;
                }
                updateRegistration(16, viewModelNationalityName);
                if (viewModelNationalityName != null) {
                    viewModelNationalityNameGet = viewModelNationalityName.get();
                }
            }
        }
        // The adapter's setText leaves the view alone when the new text matches what is already
        // shown. That keeps a value that just came from the same view's watcher from being written
        // back.
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewBindingAdapter.setText(this.clientTypeView, viewModelUidGet);
        }
        // The watchers are attached only on the pass started by invalidateAll. A later
        // setViewModel does not reattach them, and they need no reattaching because each reads
        // mViewModel afresh on every change.
        if ((dirtyFlags & 0x40000L) != 0) {
            // The three nulls mean no plain before, on or after text callbacks. Only the inverse
            // listener is installed, and it fires when the view's text changes.
            TextViewBindingAdapter.setTextWatcher(this.clientTypeView, null, null, null, this.clientTypeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.englishNameView, null, null, null, this.englishNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.postcodeView, null, null, null, this.postcodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.birthdayView, null, null, null, this.birthdayWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressView, null, null, null, this.addressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.clientCodeView, null, null, null, this.clientCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.educationView, null, null, null, this.educationWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailView, null, null, null, this.emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.sexView, null, null, null, this.sexWatcher);
            TextViewBindingAdapter.setTextWatcher(this.clientStateView, null, null, null, this.clientStateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.clientNameView, null, null, null, this.clientNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarkView, null, null, null, this.remarkWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumView, null, null, null, this.phoneNumWatcher);
            TextViewBindingAdapter.setTextWatcher(this.idCardView, null, null, null, this.idCardWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nationalityView, null, null, null, this.nationalityWatcher);
            TextViewBindingAdapter.setTextWatcher(this.principalView, null, null, null, this.principalWatcher);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            // englishNameView receives typeName. The output order here is independent of the fetch
            // order above, because every value is already held in a local.
            TextViewBindingAdapter.setText(this.englishNameView, viewModelTypeNameGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            TextViewBindingAdapter.setText(this.postcodeView, viewModelIdCardGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            TextViewBindingAdapter.setText(this.birthdayView, viewModelEnglishNameGet);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            TextViewBindingAdapter.setText(this.addressView, viewModelNationalityNameGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.clientCodeView, viewModelEducationNameGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            TextViewBindingAdapter.setText(this.educationView, viewModelEamilGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            TextViewBindingAdapter.setText(this.emailView, viewModelPostcodeGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            TextViewBindingAdapter.setText(this.sexView, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            TextViewBindingAdapter.setText(this.clientStateView, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // This binds copyUidCommand as the click handler under the same 0x60000 condition used
            // to fetch it. A null view model passes a null command.
            ViewAdapter.onClickCommand(this.commandView, copyUidCommand, false);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            TextViewBindingAdapter.setText(this.clientNameView, viewModelNameGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            TextViewBindingAdapter.setText(this.remarkView, viewModelSexGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumView, viewModelTelephoneGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            TextViewBindingAdapter.setText(this.idCardView, viewModelStatusNameGet);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            TextViewBindingAdapter.setText(this.nationalityView, viewModelPrincipalNameGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(this.principalView, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            // This applies the unboxed value directly as the visibility code. Only the bit 0x2000
            // path or a full refresh reaches it.
            this.visibilityView.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelIsMustfillStateGet);
        }
    }

    /**
     * Only variable id 32 is accepted. Any other id returns false so the caller can tell the
     * layout has no such variable. An object of the wrong type for id 32 throws ClassCastException
     * in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 != variableId) {
            return false;
        }
        setViewModel((PersonInfoViewModel) variable);
        return true;
    }

    /**
     * The view model is stored before the bit is set, so the rebind this schedules reads the new
     * model. Bit 0x20000 is inside every fetch mask, so all 17 fields are re-registered and
     * re-read. A null model empties the text views and makes visibilityView visible.
     */
    @Override
    public void setViewModel(@Nullable PersonInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 131072;
        }
        // Tells listeners on this binding that variable 32 changed. This is separate from the
        // rebind requested next.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
