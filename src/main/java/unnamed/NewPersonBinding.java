/*
 * Keeps a client-detail form in step with a NewPersonViewModel. The form has text views, clickable
 * rows, one view whose visibility is bound, and an included toolbar. When an ObservableField on
 * the view model changes, onFieldChange sets that field's bit in dirtyFlags. executeBindings then
 * takes the mask, re-reads only the fields whose bits are set and pushes their values into the
 * views. In the other direction, the InverseBindingListener watchers copy typed text back into the
 * same fields. setViewModel and invalidateAll raise higher bits that force every read and re-wire
 * the click commands and the toolbar, which is invalidated, rebound and given the lifecycle owner
 * together with this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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

import com.renraren.investmentmanager.viewmodel.NewPersonViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Holds the form's views and the dirty-bit mask that decides which of them a pass touches. The
 * view model, the toolbar binding, the scroll view and the extra view are reached through fields
 * inherited from GeneratedBinding.
 */
public class NewPersonBinding extends GeneratedBinding {

    /**
     * Describes the one include: slot 32 of the binding array receives the inflated toolbar
     * layout, nested under the root at slot 0. It is filled once, in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that have ids but no binding expressions to slots 33 and 34, so
     * mapBindings still places them in the array for the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root layout from slot 0. Like every view field below, it is taken from the array built by
     * mapBindings and never reassigned.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The LinearLayout rows receive click commands and the TextView fields receive observable
     * text. Slot numbers do not follow field order (for example, clientNameText is slot 2 while
     * clientPrincipalText is slot 10), so check the constructor before adding or moving views.
     */
    @NonNull
    private final LinearLayout clientPrincipalRow;
    @NonNull
    private final TextView clientPrincipalText;
    @NonNull
    private final LinearLayout birthdayRow;
    @NonNull
    private final TextView birthdayText;
    @NonNull
    private final LinearLayout mustfillRow;
    @NonNull
    private final TextView mustfillText;
    @NonNull
    private final TextView clientTypeText;
    @NonNull
    private final LinearLayout idCardRow;
    @NonNull
    private final TextView idCardText;
    @NonNull
    private final LinearLayout englishNameRow;
    @NonNull
    private final TextView englishNameText;
    @NonNull
    private final TextView clientNameText;
    @NonNull
    private final LinearLayout nationalityRow;
    @NonNull
    private final TextView nationalityText;
    @NonNull
    private final LinearLayout educationRow;
    @NonNull
    private final TextView educationText;
    @NonNull
    private final LinearLayout emailRow;
    @NonNull
    private final TextView emailText;
    @NonNull
    private final LinearLayout postcodeRow;
    @NonNull
    private final TextView postcodeText;
    @NonNull
    private final LinearLayout addressRow;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final LinearLayout sexRow;
    @NonNull
    private final LinearLayout remarkRow;
    @NonNull
    private final TextView remarkText;
    @NonNull
    private final TextView sexText;
    @NonNull
    private final LinearLayout phoneRow;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final LinearLayout clientStateRow;
    @NonNull
    private final TextView clientStateText;
    @NonNull
    private final LinearLayout clientTypeRow;
    /**
     * Copies text typed into clientPrincipalText back into viewModel.principal. executeBindings
     * pushes the same field into the view under bit 0x8000, so the two together form a two-way
     * binding. The watcher is attached to the view only during a full-invalidate pass.
     */
    private InverseBindingListener clientPrincipalWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.clicentPrincipal.get()
            String clicentPrincipalverseGet = TextViewBindingAdapter.getTextString(clientPrincipalText);
            // viewModel
            NewPersonViewModel viewModel = NewPersonBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.clicentPrincipal
            androidx.databinding.ObservableField<java.lang.String> viewModelClicentPrincipal = null;

            // The view model is looked up each time the text changes rather than captured once, so
            // after setViewModel the watcher writes into the new instance. With no view model, the
            // typed text is simply dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // A null observable is skipped too, so a view model that never created this field
                // receives no edits and no exception.
                viewModelClicentPrincipal = viewModel.principal;
                if (viewModelClicentPrincipal != null) {
                    // ObservableField.set ignores a value equal to the current one, and
                    // TextViewBindingAdapter.setText skips unchanged text. Together these stop the
                    // round trip (view to field, field back to view) from looping.
                    viewModelClicentPrincipal.set(clicentPrincipalverseGet);
                }
            }
        }
    };
    /**
     * Same pattern for birthdayText into viewModel.birthdate, whose forward direction is local id
     * 0, bit 0x1.
     */
    private InverseBindingListener birthdayWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.birthday.get()
            String birthdayverseGet = TextViewBindingAdapter.getTextString(birthdayText);
            // viewModel
            NewPersonViewModel viewModel = NewPersonBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.birthday
            androidx.databinding.ObservableField<java.lang.String> viewModelBirthday = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBirthday = viewModel.birthdate;
                if (viewModelBirthday != null) {
                    viewModelBirthday.set(birthdayverseGet);
                }
            }
        }
    };
    /**
     * clientTypeText is written back into viewModel.typeName, whose forward binding uses local id
     * 5, bit 0x20.
     */
    private InverseBindingListener clientTypeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.clientType.get()
            String clientTypeverseGet = TextViewBindingAdapter.getTextString(clientTypeText);
            // viewModel
            NewPersonViewModel viewModel = NewPersonBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.clientType
            androidx.databinding.ObservableField<java.lang.String> viewModelClientType = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelClientType = viewModel.typeName;
                if (viewModelClientType != null) {
                    viewModelClientType.set(clientTypeverseGet);
                }
            }
        }
    };
    /**
     * idCardText is written back into viewModel.identityCard, whose forward binding uses local id
     * 4, bit 0x10.
     */
    private InverseBindingListener idCardWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idCard.get()
            String idCardverseGet = TextViewBindingAdapter.getTextString(idCardText);
            // viewModel
            NewPersonViewModel viewModel = NewPersonBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.idCard
            androidx.databinding.ObservableField<java.lang.String> viewModelIdCard = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIdCard = viewModel.identityCard;
                if (viewModelIdCard != null) {
                    viewModelIdCard.set(idCardverseGet);
                }
            }
        }
    };
    /**
     * englishNameText is written back into viewModel.englishName, whose forward binding uses local
     * id 6, bit 0x40.
     */
    private InverseBindingListener englishNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.englishName.get()
            String englishNameverseGet = TextViewBindingAdapter.getTextString(englishNameText);
            // viewModel
            NewPersonViewModel viewModel = NewPersonBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.englishName
            androidx.databinding.ObservableField<java.lang.String> viewModelEnglishName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEnglishName = viewModel.englishName;
                if (viewModelEnglishName != null) {
                    viewModelEnglishName.set(englishNameverseGet);
                }
            }
        }
    };
    /**
     * clientNameText is written back into viewModel.name, whose forward binding uses local id 3,
     * bit 0x8.
     */
    private InverseBindingListener clientNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.clientName.get()
            String clientNameverseGet = TextViewBindingAdapter.getTextString(clientNameText);
            // viewModel
            NewPersonViewModel viewModel = NewPersonBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.clientName
            androidx.databinding.ObservableField<java.lang.String> viewModelClientName = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelClientName = viewModel.name;
                if (viewModelClientName != null) {
                    viewModelClientName.set(clientNameverseGet);
                }
            }
        }
    };
    /**
     * nationalityText is written back into viewModel.nationalityName, whose forward binding uses
     * local id 16, bit 0x10000.
     */
    private InverseBindingListener nationalityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nationality.get()
            String nationalityverseGet = TextViewBindingAdapter.getTextString(nationalityText);
            // viewModel
            NewPersonViewModel viewModel = NewPersonBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nationality
            androidx.databinding.ObservableField<java.lang.String> viewModelNationality = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNationality = viewModel.nationalityName;
                if (viewModelNationality != null) {
                    viewModelNationality.set(nationalityverseGet);
                }
            }
        }
    };
    /**
     * educationText is written back into viewModel.educationName, whose forward binding uses local
     * id 9, bit 0x200.
     */
    private InverseBindingListener educationWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.education.get()
            String educationverseGet = TextViewBindingAdapter.getTextString(educationText);
            // viewModel
            NewPersonViewModel viewModel = NewPersonBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.education
            androidx.databinding.ObservableField<java.lang.String> viewModelEducation = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEducation = viewModel.educationName;
                if (viewModelEducation != null) {
                    viewModelEducation.set(educationverseGet);
                }
            }
        }
    };
    /**
     * emailText is written back into viewModel.email, whose forward binding uses local id 10, bit
     * 0x400.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.eamil.get()
            String eamilverseGet = TextViewBindingAdapter.getTextString(emailText);
            // viewModel
            NewPersonViewModel viewModel = NewPersonBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.eamil
            androidx.databinding.ObservableField<java.lang.String> viewModelEamil = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEamil = viewModel.email;
                if (viewModelEamil != null) {
                    viewModelEamil.set(eamilverseGet);
                }
            }
        }
    };
    /**
     * postcodeText is written back into viewModel.postcode, whose forward binding uses local id 7,
     * bit 0x80.
     */
    private InverseBindingListener postcodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.postcode.get()
            String postcodeverseGet = TextViewBindingAdapter.getTextString(postcodeText);
            // viewModel
            NewPersonViewModel viewModel = NewPersonBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.postcode
            androidx.databinding.ObservableField<java.lang.String> viewModelPostcode = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPostcode = viewModel.postcode;
                if (viewModelPostcode != null) {
                    viewModelPostcode.set(postcodeverseGet);
                }
            }
        }
    };
    /**
     * addressText is written back into viewModel.address, whose forward binding uses local id 1,
     * bit 0x2.
     */
    private InverseBindingListener addressWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.address.get()
            String addressverseGet = TextViewBindingAdapter.getTextString(addressText);
            // viewModel
            NewPersonViewModel viewModel = NewPersonBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.address
            androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAddress = viewModel.address;
                if (viewModelAddress != null) {
                    viewModelAddress.set(addressverseGet);
                }
            }
        }
    };
    /**
     * remarkText is written back into viewModel.remarks, whose forward binding uses local id 2,
     * bit 0x4.
     */
    private InverseBindingListener remarkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            String remarkverseGet = TextViewBindingAdapter.getTextString(remarkText);
            // viewModel
            NewPersonViewModel viewModel = NewPersonBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark
            androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelRemark = viewModel.remarks;
                if (viewModelRemark != null) {
                    viewModelRemark.set(remarkverseGet);
                }
            }
        }
    };
    /**
     * sexText is written back into viewModel.sex, whose forward binding uses local id 11, bit
     * 0x800.
     */
    private InverseBindingListener sexWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sex.get()
            String sexverseGet = TextViewBindingAdapter.getTextString(sexText);
            // viewModel
            NewPersonViewModel viewModel = NewPersonBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sex
            androidx.databinding.ObservableField<java.lang.String> viewModelSex = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSex = viewModel.sex;
                if (viewModelSex != null) {
                    viewModelSex.set(sexverseGet);
                }
            }
        }
    };
    /**
     * phoneText is written back into viewModel.telephone, whose forward binding uses local id 13,
     * bit 0x2000.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            String phoneNumverseGet = TextViewBindingAdapter.getTextString(phoneText);
            // viewModel
            NewPersonViewModel viewModel = NewPersonBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhoneNum = viewModel.telephone;
                if (viewModelPhoneNum != null) {
                    viewModelPhoneNum.set(phoneNumverseGet);
                }
            }
        }
    };
    /**
     * clientStateText is written back into viewModel.statusName, whose forward binding uses local
     * id 12, bit 0x1000. mustfillText gets no watcher because only its visibility is bound.
     */
    private InverseBindingListener clientStateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.clientState.get()
            String clientStateverseGet = TextViewBindingAdapter.getTextString(clientStateText);
            // viewModel
            NewPersonViewModel viewModel = NewPersonBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.clientState
            androidx.databinding.ObservableField<java.lang.String> viewModelClientState = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelClientState = viewModel.statusName;
                if (viewModelClientState != null) {
                    viewModelClientState.set(clientStateverseGet);
                }
            }
        }
    };
    /**
     * Bits 0 to 16 are 1L shifted by the local field ids of onFieldChange (0x1 birthdate up to
     * 0x10000 nationalityName, with 0x100 for the toolbar). Bit 0x20000 means the view model was
     * replaced and 0x40000 means a full invalidate. The constructor's invalidateAll overwrites
     * this starting -1L with 0x40000, so the first pass runs on that bit alone.
     */
    private long dirtyFlags = -1L;
    static {
        // 35 is the total number of binding slots. It matches the count passed to mapBindings and
        // the highest slot index used, 34.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Slot 0 is the layout that contains the include, "toolbar" is the include's tag, 32 is
        // the slot that receives its binding, and the resource is the layout inflated there.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{32}, new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        // Views listed here are located by their resource id rather than by a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view9, 33);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.sv_layout, 34);
    }
    /**
     * Entry point for an already inflated root. mapBindings walks the view tree once and collects
     * the tagged views, the toolbar include and the two id-only views into a 35-slot array, which
     * the private constructor then unpacks.
     */
    public NewPersonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35
                , sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into fields. It must finish before any pass runs, because
     * executeBindings dereferences every view field without null checks.
     */
    private NewPersonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable local ids (0 to 16) that updateRegistration and
        // onFieldChange use. Slots 34, 32 and 33 go to the superclass as the ScrollView, the
        // toolbar binding and the plain View.
        super(bindingComponent, root, 17
                , (ScrollView) bindings[34], (ToolbarBinding) bindings[32]
                , (android.view.View) bindings[33]
                );
        // Each view is cast from its slot. A layout whose view types or slot order differ would
        // throw ClassCastException here rather than bind the wrong view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, which leaves the
        // view's tag free for other code.
        this.rootLayout.setTag(null);
        this.clientPrincipalRow = (android.widget.LinearLayout) bindings[1];
        this.clientPrincipalRow.setTag(null);
        this.clientPrincipalText = (android.widget.TextView) bindings[10];
        this.clientPrincipalText.setTag(null);
        this.birthdayRow = (android.widget.LinearLayout) bindings[11];
        this.birthdayRow.setTag(null);
        this.birthdayText = (android.widget.TextView) bindings[12];
        this.birthdayText.setTag(null);
        this.mustfillRow = (android.widget.LinearLayout) bindings[13];
        this.mustfillRow.setTag(null);
        this.mustfillText = (android.widget.TextView) bindings[14];
        this.mustfillText.setTag(null);
        this.clientTypeText = (android.widget.TextView) bindings[15];
        this.clientTypeText.setTag(null);
        this.idCardRow = (android.widget.LinearLayout) bindings[16];
        this.idCardRow.setTag(null);
        this.idCardText = (android.widget.TextView) bindings[17];
        this.idCardText.setTag(null);
        this.englishNameRow = (android.widget.LinearLayout) bindings[18];
        this.englishNameRow.setTag(null);
        this.englishNameText = (android.widget.TextView) bindings[19];
        this.englishNameText.setTag(null);
        this.clientNameText = (android.widget.TextView) bindings[2];
        this.clientNameText.setTag(null);
        this.nationalityRow = (android.widget.LinearLayout) bindings[20];
        this.nationalityRow.setTag(null);
        this.nationalityText = (android.widget.TextView) bindings[21];
        this.nationalityText.setTag(null);
        this.educationRow = (android.widget.LinearLayout) bindings[22];
        this.educationRow.setTag(null);
        this.educationText = (android.widget.TextView) bindings[23];
        this.educationText.setTag(null);
        this.emailRow = (android.widget.LinearLayout) bindings[24];
        this.emailRow.setTag(null);
        this.emailText = (android.widget.TextView) bindings[25];
        this.emailText.setTag(null);
        this.postcodeRow = (android.widget.LinearLayout) bindings[26];
        this.postcodeRow.setTag(null);
        this.postcodeText = (android.widget.TextView) bindings[27];
        this.postcodeText.setTag(null);
        this.addressRow = (android.widget.LinearLayout) bindings[28];
        this.addressRow.setTag(null);
        this.addressText = (android.widget.TextView) bindings[29];
        this.addressText.setTag(null);
        this.sexRow = (android.widget.LinearLayout) bindings[3];
        this.sexRow.setTag(null);
        this.remarkRow = (android.widget.LinearLayout) bindings[30];
        this.remarkRow.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[31];
        this.remarkText.setTag(null);
        this.sexText = (android.widget.TextView) bindings[4];
        this.sexText.setTag(null);
        this.phoneRow = (android.widget.LinearLayout) bindings[5];
        this.phoneRow.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[6];
        this.phoneText.setTag(null);
        this.clientStateRow = (android.widget.LinearLayout) bindings[7];
        this.clientStateRow.setTag(null);
        this.clientStateText = (android.widget.TextView) bindings[8];
        this.clientStateText.setTag(null);
        this.clientTypeRow = (android.widget.LinearLayout) bindings[9];
        this.clientTypeRow.setTag(null);
        // Registers the toolbar binding as a child, so it takes part in this binding's rebind and
        // lifecycle handling.
        setContainedBinding(toolbarBinding);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first pass under bit 0x40000. Until that pass runs, the views show only
        // what the layout declared.
        invalidateAll();
    }
    /**
     * Runs for local id 8. It sets 0x100, which keeps hasPendingBindings true until the next pass
     * clears the mask. The toolbar's own views are refreshed by executeBindingsOn at the end of
     * that pass.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // ObservableField.set reports its changes with fieldId 0, the whole-object id. Any other
        // id leaves the mask untouched, and returning false tells the caller nothing was marked.
        if (fieldId == 0) {
            synchronized (this) {
                    // The lock protects dirtyFlags because a change can arrive while
                    // executeBindings is swapping the mask out under the same monitor.
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, registered in executeBindings on viewModel.address, sets bit 0x2, so the next
     * pass re-reads the address and sets addressText.
     */
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 0, registered on viewModel.birthdate, sets 0x1. Every handler here follows the rule
     * bit = 1L << id; for example, id 14 gives 0x4000.
     */
    private boolean onChangeViewModelBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, registered on viewModel.remarks, sets 0x4, which selects the remarkText branch.
     */
    private boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, registered on viewModel.name, sets 0x8, which selects the clientNameText branch.
     */
    private boolean onChangeViewModelClientName(androidx.databinding.ObservableField<java.lang.String> ViewModelClientName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, registered on viewModel.identityCard, sets 0x10, which selects the idCardText
     * branch.
     */
    private boolean onChangeViewModelIdCard(androidx.databinding.ObservableField<java.lang.String> ViewModelIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, registered on viewModel.typeName, sets 0x20, which selects the clientTypeText
     * branch.
     */
    private boolean onChangeViewModelClientType(androidx.databinding.ObservableField<java.lang.String> ViewModelClientType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, registered on viewModel.englishName, sets 0x40, which selects the
     * englishNameText branch.
     */
    private boolean onChangeViewModelEnglishName(androidx.databinding.ObservableField<java.lang.String> ViewModelEnglishName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, registered on viewModel.postcode, sets 0x80, which selects the postcodeText
     * branch.
     */
    private boolean onChangeViewModelPostcode(androidx.databinding.ObservableField<java.lang.String> ViewModelPostcode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, registered on viewModel.educationName, sets 0x200, which selects the
     * educationText branch.
     */
    private boolean onChangeViewModelEducation(androidx.databinding.ObservableField<java.lang.String> ViewModelEducation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, registered on viewModel.email, sets 0x400, which selects the emailText branch.
     */
    private boolean onChangeViewModelEamil(androidx.databinding.ObservableField<java.lang.String> ViewModelEamil, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, registered on viewModel.sex, sets 0x800, which selects the sexText branch.
     */
    private boolean onChangeViewModelSex(androidx.databinding.ObservableField<java.lang.String> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12, registered on viewModel.statusName, sets 0x1000, which selects the
     * clientStateText branch.
     */
    private boolean onChangeViewModelClientState(androidx.databinding.ObservableField<java.lang.String> ViewModelClientState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, registered on viewModel.telephone, sets 0x2000, which selects the phoneText
     * branch.
     */
    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14 is the Integer field viewModel.formVisibility. Setting 0x4000 makes the next
     * pass re-read it and reapply mustfillText's visibility.
     */
    private boolean onChangeViewModelIsMustfillState(androidx.databinding.ObservableField<java.lang.Integer> ViewModelIsMustfillState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, registered on viewModel.principal, sets 0x8000, which selects the
     * clientPrincipalText branch.
     */
    private boolean onChangeViewModelClicentPrincipal(androidx.databinding.ObservableField<java.lang.String> ViewModelClicentPrincipal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16, registered on viewModel.nationalityName, sets 0x10000, which selects the
     * nationalityText branch.
     */
    private boolean onChangeViewModelNationality(androidx.databinding.ObservableField<java.lang.String> ViewModelNationality, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the id passed to updateRegistration. The casts hold because each id is
        // only ever registered with one kind of object; id 14 is the only Integer field and id 8
        // is the toolbar binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelClientName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelClientType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEnglishName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPostcode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 9 :
                return onChangeViewModelEducation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelEamil((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelClientState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsMustfillState((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelClicentPrincipal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelNationality((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 16 marks nothing, so no rebind is requested for it.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the lock first. The toolbar's pending state is
        // asked only when this binding has none, and either one counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. 0x40000 alone is enough because every branch mask in
                // executeBindings includes it, so every read, command and watcher step runs.
                dirtyFlags = 0x40000L;
        }
        // The toolbar is invalidated as well, since its content is redrawn only through this
        // binding's pass.
        toolbarBinding.invalidateAll();
        // Only schedules the pass; views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset in one locked step. A change that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once for the whole pass. If it is null, every value stays null or
        // 0 and every command stays null, so text views are cleared and rows receive null
        // commands.
        NewPersonViewModel viewModel = this.viewModel;
        // viewModel.birthday.get()
        java.lang.String viewModelBirthdayGet = null;
        // viewModel.address.get()
        java.lang.String viewModelAddressGet = null;
        // viewModel.remark.get()
        java.lang.String viewModelRemarkGet = null;
        // viewModel.clientName.get()
        java.lang.String viewModelClientNameGet = null;
        // viewModel.idCard.get()
        java.lang.String viewModelIdCardGet = null;
        // viewModel.clientType.get()
        java.lang.String viewModelClientTypeGet = null;
        // viewModel.englishName.get()
        java.lang.String viewModelEnglishNameGet = null;
        // viewModel.postcode.get()
        java.lang.String viewModelPostcodeGet = null;
        // viewModel.education.get()
        java.lang.String viewModelEducationGet = null;
        // viewModel.eamil.get()
        java.lang.String viewModelEamilGet = null;
        // viewModel.sex.get()
        java.lang.String viewModelSexGet = null;
        // viewModel.clientState.get()
        java.lang.String viewModelClientStateGet = null;
        // viewModel.phoneNum.get()
        java.lang.String viewModelPhoneNumGet = null;
        // viewModel.formVisibility.get(), unboxed
        int viewModelIsMustfillStateGet = 0;
        // viewModel.clicentPrincipal.get()
        java.lang.String viewModelClicentPrincipalGet = null;
        // viewModel.nationality.get()
        java.lang.String viewModelNationalityGet = null;
        // The commands and the toolbar view model are plain fields, not observables, so they are
        // re-read only when bit 0x20000 or 0x40000 is set.
        BindingCommand viewModelClientNameCommand = null;
        BindingCommand viewModelSexCommand = null;
        BindingCommand viewModelClientTypeCommand = null;
        BindingCommand viewModelTelephoneCommand = null;
        BindingCommand viewModelStatusCommand = null;
        BindingCommand viewModelPrincipalCommand = null;
        BindingCommand viewModelBirthdateSetCommand = null;
        BindingCommand viewModelIdentityCardCommand = null;
        BindingCommand viewModelEnglishNameCommand = null;
        BindingCommand viewModelNationalityCommand = null;
        BindingCommand viewModelEducationCommand = null;
        BindingCommand viewModelEmailCommand = null;
        BindingCommand viewModelPostcodeCommand = null;
        BindingCommand viewModelAddressCommand = null;
        BindingCommand viewModelRemarksViewCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x7feff covers bits 0 to 18 except 0x100, so a pass caused only by the toolbar bit reads
        // nothing from the view model.
        if ((dirtyFlags & 0x7feffL) != 0) {
            // Each branch mask is the field's own bit plus 0x60000; here 0x1 | 0x20000 | 0x40000 =
            // 0x60001. A single field change re-reads only that field, while a new view model or a
            // full invalidate re-reads all of them.
            if ((dirtyFlags & 0x60001L) != 0) {
                ObservableField<String> viewModelBirthday = null;
                if (viewModel != null) {
                    // read viewModel.birthday
                    viewModelBirthday = viewModel.birthdate;
                }
                // Moves the id 0 listener onto the current observable and drops the one on the
                // previous view model's field. Passing null just unregisters, so a later birthdate
                // change arrives as onFieldChange(0, ...) only while this exact field is bound.
                updateRegistration(0, viewModelBirthday);
                if (viewModelBirthday != null) {
                    viewModelBirthdayGet = viewModelBirthday.get();
                }
            }
            // All the click commands are fetched together here, because they are only re-wired
            // under the same two high bits.
            if ((dirtyFlags & 0x60000L) != 0 && viewModel != null) {
                viewModelClientTypeCommand = viewModel.clientTypeCommand;
                viewModelStatusCommand = viewModel.statusCommand;
                viewModelRemarksViewCommand = viewModel.remarksCommand;
                viewModelPostcodeCommand = viewModel.postcodeCommand;
                viewModelSexCommand = viewModel.sexCommand;
                viewModelIdentityCardCommand = viewModel.identityCardCommand;
                viewModelTelephoneCommand = viewModel.telephoneCommand;
                // The view model's self field is handed to the toolbar binding later in this pass.
                viewModelToolbarViewModel = viewModel.self;
                viewModelNationalityCommand = viewModel.nationalityCommand;
                viewModelEmailCommand = viewModel.emailCommand;
                viewModelEnglishNameCommand = viewModel.englishNameCommand;
                viewModelEducationCommand = viewModel.educationCommand;
                viewModelClientNameCommand = viewModel.nameCommand;
                viewModelPrincipalCommand = viewModel.birthdatePickCommand;
                viewModelAddressCommand = viewModel.addressCommand;
                viewModelBirthdateSetCommand = viewModel.birthdateSetCommand;
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                ObservableField<String> viewModelAddress = null;
                if (viewModel != null) {
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(1, viewModelAddress);
                if (viewModelAddress != null) {
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                ObservableField<String> viewModelRemark = null;
                if (viewModel != null) {
                    viewModelRemark = viewModel.remarks;
                }
                updateRegistration(2, viewModelRemark);
                if (viewModelRemark != null) {
                    viewModelRemarkGet = viewModelRemark.get();
                }
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                ObservableField<String> viewModelClientName = null;
                if (viewModel != null) {
                    viewModelClientName = viewModel.name;
                }
                updateRegistration(3, viewModelClientName);
                if (viewModelClientName != null) {
                    viewModelClientNameGet = viewModelClientName.get();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                ObservableField<String> viewModelIdCard = null;
                if (viewModel != null) {
                    viewModelIdCard = viewModel.identityCard;
                }
                updateRegistration(4, viewModelIdCard);
                if (viewModelIdCard != null) {
                    viewModelIdCardGet = viewModelIdCard.get();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                ObservableField<String> viewModelClientType = null;
                if (viewModel != null) {
                    viewModelClientType = viewModel.typeName;
                }
                updateRegistration(5, viewModelClientType);
                if (viewModelClientType != null) {
                    viewModelClientTypeGet = viewModelClientType.get();
                }
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                ObservableField<String> viewModelEnglishName = null;
                if (viewModel != null) {
                    viewModelEnglishName = viewModel.englishName;
                }
                updateRegistration(6, viewModelEnglishName);
                if (viewModelEnglishName != null) {
                    viewModelEnglishNameGet = viewModelEnglishName.get();
                }
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                ObservableField<String> viewModelPostcode = null;
                if (viewModel != null) {
                    viewModelPostcode = viewModel.postcode;
                }
                updateRegistration(7, viewModelPostcode);
                if (viewModelPostcode != null) {
                    viewModelPostcodeGet = viewModelPostcode.get();
                }
            }
            if ((dirtyFlags & 0x60200L) != 0) {
                ObservableField<String> viewModelEducation = null;
                if (viewModel != null) {
                    viewModelEducation = viewModel.educationName;
                }
                updateRegistration(9, viewModelEducation);
                if (viewModelEducation != null) {
                    viewModelEducationGet = viewModelEducation.get();
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                ObservableField<String> viewModelEamil = null;
                if (viewModel != null) {
                    viewModelEamil = viewModel.email;
                }
                updateRegistration(10, viewModelEamil);
                if (viewModelEamil != null) {
                    viewModelEamilGet = viewModelEamil.get();
                }
            }
            // Worked case: after sex.set("x"), onFieldChange(11) sets 0x800. Here 0x800 & 0x7feff
            // and 0x800 & 0x60800 are both nonzero, so sex is read, re-registered at id 11 and
            // later written to sexText. Every other branch is skipped.
            if ((dirtyFlags & 0x60800L) != 0) {
                ObservableField<String> viewModelSex = null;
                if (viewModel != null) {
                    viewModelSex = viewModel.sex;
                }
                updateRegistration(11, viewModelSex);
                if (viewModelSex != null) {
                    viewModelSexGet = viewModelSex.get();
                }
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                ObservableField<String> viewModelClientState = null;
                if (viewModel != null) {
                    viewModelClientState = viewModel.statusName;
                }
                updateRegistration(12, viewModelClientState);
                if (viewModelClientState != null) {
                    viewModelClientStateGet = viewModelClientState.get();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                ObservableField<String> viewModelPhoneNum = null;
                if (viewModel != null) {
                    viewModelPhoneNum = viewModel.telephone;
                }
                updateRegistration(13, viewModelPhoneNum);
                if (viewModelPhoneNum != null) {
                    viewModelPhoneNumGet = viewModelPhoneNum.get();
                }
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                ObservableField<Integer> viewModelIsMustfillState = null;
                if (viewModel != null) {
                    viewModelIsMustfillState = viewModel.formVisibility;
                }
                updateRegistration(14, viewModelIsMustfillState);
                // safeUnbox turns a null view model, a null field or a null value into 0, which as
                // a visibility is View.VISIBLE.
                viewModelIsMustfillStateGet = ViewDataBinding.safeUnbox(viewModelIsMustfillState != null ? viewModelIsMustfillState.get() : null);
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                ObservableField<String> viewModelClicentPrincipal = null;
                if (viewModel != null) {
                    viewModelClicentPrincipal = viewModel.principal;
                }
                updateRegistration(15, viewModelClicentPrincipal);
                if (viewModelClicentPrincipal != null) {
                    viewModelClicentPrincipalGet = viewModelClicentPrincipal.get();
                }
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                ObservableField<String> viewModelNationality = null;
                if (viewModel != null) {
                    viewModelNationality = viewModel.nationalityName;
                }
                updateRegistration(16, viewModelNationality);
                if (viewModelNationality != null) {
                    viewModelNationalityGet = viewModelNationality.get();
                }
            }
        }
        // Click wiring runs only when the view model is replaced or everything is invalidated.
        // Each row gets the command held in the local variable passed beside it, whatever that
        // variable's name.
        if ((dirtyFlags & 0x60000L) != 0) {
            ViewAdapter.onClickCommand(this.clientPrincipalRow, viewModelClientNameCommand, false);
            ViewAdapter.onClickCommand(this.birthdayRow, viewModelBirthdateSetCommand, false);
            ViewAdapter.onClickCommand(this.mustfillRow, viewModelClientTypeCommand, false);
            ViewAdapter.onClickCommand(this.idCardRow, viewModelIdentityCardCommand, false);
            ViewAdapter.onClickCommand(this.englishNameRow, viewModelEnglishNameCommand, false);
            ViewAdapter.onClickCommand(this.nationalityRow, viewModelNationalityCommand, false);
            ViewAdapter.onClickCommand(this.educationRow, viewModelEducationCommand, false);
            ViewAdapter.onClickCommand(this.emailRow, viewModelEmailCommand, false);
            ViewAdapter.onClickCommand(this.postcodeRow, viewModelPostcodeCommand, false);
            ViewAdapter.onClickCommand(this.addressRow, viewModelAddressCommand, false);
            ViewAdapter.onClickCommand(this.sexRow, viewModelSexCommand, false);
            ViewAdapter.onClickCommand(this.remarkRow, viewModelRemarksViewCommand, false);
            ViewAdapter.onClickCommand(this.phoneRow, viewModelTelephoneCommand, false);
            ViewAdapter.onClickCommand(this.clientStateRow, viewModelStatusCommand, false);
            ViewAdapter.onClickCommand(this.clientTypeRow, viewModelPrincipalCommand, false);
            // The toolbar binding receives the view model's self field, or null when there is no
            // view model.
            toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // 0x68000 is principal's own bit 0x8000 plus the two high bits.
        if ((dirtyFlags & 0x68000L) != 0) {
            TextViewBindingAdapter.setText(this.clientPrincipalText, viewModelClicentPrincipalGet);
        }
        // Watchers are attached only on a full-invalidate pass. They look up the view model when
        // they fire, so a later setViewModel (bit 0x20000) needs no re-attachment. The three null
        // arguments leave the before, on and after text callbacks unset.
        if ((dirtyFlags & 0x40000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.clientPrincipalText, null, null, null, clientPrincipalWatcher);
            TextViewBindingAdapter.setTextWatcher(this.birthdayText, null, null, null, birthdayWatcher);
            TextViewBindingAdapter.setTextWatcher(this.clientTypeText, null, null, null, clientTypeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.idCardText, null, null, null, idCardWatcher);
            TextViewBindingAdapter.setTextWatcher(this.englishNameText, null, null, null, englishNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.clientNameText, null, null, null, clientNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nationalityText, null, null, null, nationalityWatcher);
            TextViewBindingAdapter.setTextWatcher(this.educationText, null, null, null, educationWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailText, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.postcodeText, null, null, null, postcodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.addressText, null, null, null, addressWatcher);
            TextViewBindingAdapter.setTextWatcher(this.remarkText, null, null, null, remarkWatcher);
            TextViewBindingAdapter.setTextWatcher(this.sexText, null, null, null, sexWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneText, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.clientStateText, null, null, null, clientStateWatcher);
        }
        // Birthdate text goes in under 0x60001, the same mask that read it above. The read and
        // write masks must stay identical, or a view would be set from a value that was never
        // read.
        if ((dirtyFlags & 0x60001L) != 0) {
            TextViewBindingAdapter.setText(this.birthdayText, viewModelBirthdayGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // The unboxed Integer is passed straight to setVisibility, so formVisibility must hold
            // one of View.VISIBLE, INVISIBLE or GONE.
            this.mustfillText.setVisibility(viewModelIsMustfillStateGet);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            TextViewBindingAdapter.setText(this.clientTypeText, viewModelClientTypeGet);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            TextViewBindingAdapter.setText(this.idCardText, viewModelIdCardGet);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            TextViewBindingAdapter.setText(this.englishNameText, viewModelEnglishNameGet);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(this.clientNameText, viewModelClientNameGet);
        }
        // Nationality's bit 0x10000 plus 0x60000 gives 0x70000, the same mask used when it was
        // read.
        if ((dirtyFlags & 0x70000L) != 0) {
            TextViewBindingAdapter.setText(this.nationalityText, viewModelNationalityGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            TextViewBindingAdapter.setText(this.educationText, viewModelEducationGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            TextViewBindingAdapter.setText(this.emailText, viewModelEamilGet);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            TextViewBindingAdapter.setText(this.postcodeText, viewModelPostcodeGet);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            TextViewBindingAdapter.setText(this.sexText, viewModelSexGet);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            TextViewBindingAdapter.setText(this.clientStateText, viewModelClientStateGet);
        }
        // Runs the toolbar's pending bindings now, so the view model just passed by
        // setToolbarViewModel is applied in this same pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding observes with the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only variable id this binding accepts, and it is the same id sent by
        // notifyPropertyChanged in setViewModel. Any other id returns false. A value of the wrong
        // type for id 32 throws ClassCastException from the cast.
        if (32 == variableId) {
            setViewModel((NewPersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewPersonViewModel ViewModel) {
        // The field is assigned before the bit is raised, so the pass that follows reads the new
        // instance, and the watchers pick it up on their next change.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every branch mask includes 0x20000, so this bit re-reads all fields, re-registers
            // ids 0 to 16 and re-wires the commands and toolbar. The watchers are left attached,
            // since they need 0x40000.
            dirtyFlags |= 0x20000L;
        }
        // Tells listeners of this binding itself that the view model variable changed.
        notifyPropertyChanged(32);
        // Schedules the pass; nothing in the views changes until executeBindings runs.
        super.requestRebind();
    }

}
