/*
 * Binds a form of text views and two show-or-hide rows to a NewProjectAuditViewModel in both
 * directions, and passes the view model's self value on to an included toolbar binding. Each
 * ObservableField of the view model is watched under a local id from 0 to 22, with id 11 taken by
 * the toolbar binding. A change to a field sets that id's bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears the flags, reads only the fields whose own bit,
 * the view-model bit or the full-rebind bit is set, and writes them into their views. Text
 * watchers, attached on a full rebind, run the InverseBindingListener fields, which copy typed
 * text back into the matching field so that the change comes round again as a dirty bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.MoreLinesTextView;
import com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;

/**
 * Holds the view references and the dirty-bit state for one inflated layout. The base class takes
 * the RecyclerView, the ScrollView, the toolbar binding and the view9 view. The 23 bound views,
 * slots 0 to 22, are kept here as final fields and are fixed once the constructor has run.
 */
public class NewProjectAuditBindingImpl extends ProjectAuditBindingBase  {

    /**
     * Include table for mapBindings. It is built once in the static block and shared by every
     * instance, and nothing here changes it after the class is loaded.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to array slots for views that have an id but no binding expression. Slots 24
     * to 26 are filled this way and handed to the base class.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 is the size of the slot array: slots 0 to 22 hold bound views, 23 the included
        // toolbar, and 24 to 26 the id-only views. It must equal the count passed to mapBindings
        // in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Slot 0, the root ConstraintLayout, holds the include. Its binding lands in slot 23,
        // which the private constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {23},
            new int[] {com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a view id with the slot the constructor reads: view9 goes to 24 and is
        // passed as a plain View, sv_layout to 25 and is cast to ScrollView, rvList to 26 and is
        // cast to RecyclerView. Changing a slot here without changing those casts gives a
        // ClassCastException or hands the wrong view to the base class.
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view9, 24);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.sv_layout, 25);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rvList, 26);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Row shown or hidden from crmVisibility. It has no text binding of its own and gets no text
     * watcher.
     */
    @androidx.annotation.NonNull
    private final LinearLayout mboundView1;
    @androidx.annotation.NonNull
    private final TextView mboundView10;
    @androidx.annotation.NonNull
    private final TextView mboundView11;
    @androidx.annotation.NonNull
    private final TextView mboundView12;
    @androidx.annotation.NonNull
    private final TextView mboundView13;
    @androidx.annotation.NonNull
    private final TextView mboundView14;
    @androidx.annotation.NonNull
    private final TextView mboundView15;
    /**
     * Slot 16 shows projectDescription. TextViewBindingAdapter takes it as a TextView, so it is
     * bound and watched like the plain text views.
     */
    @androidx.annotation.NonNull
    private final MoreLinesTextView mboundView16;
    /**
     * Second row, shown or hidden from organInfoVisibility. Like slot 1, it is left out of the
     * text watcher list.
     */
    @androidx.annotation.NonNull
    private final LinearLayout mboundView17;
    @androidx.annotation.NonNull
    private final TextView mboundView18;
    @androidx.annotation.NonNull
    private final TextView mboundView19;
    @androidx.annotation.NonNull
    private final TextView mboundView2;
    @androidx.annotation.NonNull
    private final TextView mboundView20;
    @androidx.annotation.NonNull
    private final TextView mboundView21;
    @androidx.annotation.NonNull
    private final TextView mboundView22;
    @androidx.annotation.NonNull
    private final TextView mboundView3;
    @androidx.annotation.NonNull
    private final TextView mboundView4;
    @androidx.annotation.NonNull
    private final TextView mboundView5;
    @androidx.annotation.NonNull
    private final TextView mboundView6;
    @androidx.annotation.NonNull
    private final TextView mboundView7;
    @androidx.annotation.NonNull
    private final TextView mboundView8;
    @androidx.annotation.NonNull
    private final TextView mboundView9;
    // dirty flags: bits 0-22 mark changed observables, bit 23 the view model, bit 24 a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks root and places every tagged, included and id-listed
     * view into a 27-slot array, and the private constructor then takes its views from that array.
     */
    public NewProjectAuditBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private NewProjectAuditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of local observable ids this binding can track, 0 to 22, which matches
        // the cases in onFieldChange. The four casts rely on the slots that sIncludes and
        // sViewsWithIds fill.
        super(bindingComponent, root, 23
            , (RecyclerView) bindings[26]
            , (ScrollView) bindings[25]
            , (ToolbarBinding) bindings[23]
            , (android.view.View) bindings[24]
            );
        // Each bound view is taken from the slot whose number its field name carries. Its tag,
        // which was used to find it during mapping, is then cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.renraren.investmentmanager.ui.MoreLinesTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Links the toolbar binding to this one as its container, so rebind requests from the
        // included layout are routed through this binding.
        setContainedBinding(toolbar);
        // Stores this binding as the root view's tag, which is how the binding is found again from
        // its view.
        setRootTag(root);
        // Runs last so that every field above is already set. It flags a full rebind and schedules
        // the first executeBindings; until that runs, the views keep the values from the layout.
        invalidateAll();
    }

    /**
     * True when this binding has any dirty bit set or the toolbar binding reports pending work.
     * The flags are read under the same lock that their writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. The toolbar binding answers from its own state.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forces everything to be redone, both here and in the toolbar binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 24 alone is enough, because every mask in
                // executeBindings includes 0x1000000: with flags of 0x1000000, each read and write
                // block runs and the text watchers are attached. Any other pending bits would add
                // nothing and are dropped.
                mDirtyFlags = 0x1000000L;
        }
        // Invalidates the included layout too, so a full rebind also redoes the toolbar's own
        // values.
        toolbar.invalidateAll();
        // Schedules executeBindings but does not run it here.
        requestRebind();
    }

    /**
     * Called when a watched observable fires, with localFieldId being the id that was given to
     * updateRegistration. A true result means a dirty bit was set and a rebind is wanted. An id
     * outside 0 to 22 falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClientType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDepartment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBusiness((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelKjshiName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelRegTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFinancingType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIndustry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelLegalPerson((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelProjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelXinyongName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            // Id 11 is the toolbar binding, not a view model field, and is handled by the same
            // pattern as the fields.
            case 11 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 12 :
                return onChangeViewModelQuanshangName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelLvshiName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelProjectDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelZichanName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelHasInter((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeViewModelProjectCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelHasCRM((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewModelClientName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelPhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelProjectIntro((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelClientType(androidx.databinding.ObservableField<java.lang.String> ViewModelClientType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, local id 1, belongs to deptPath. A change here rereads that field and refreshes
     * only mboundView13, because 0x2 appears in no other block's mask.
     */
    private boolean onChangeViewModelDepartment(androidx.databinding.ObservableField<java.lang.String> ViewModelDepartment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 belongs to customerBusiness, which is shown in mboundView8. Example: flags of 0x4
     * give 0x4 & 0x1800004 = 0x4, so that block runs, while 0x4 & 0x1800002 = 0 skips deptPath.
     */
    private boolean onChangeViewModelBusiness(androidx.databinding.ObservableField<java.lang.String> ViewModelBusiness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to cpaFirms, which fills mboundView18.
     */
    private boolean onChangeViewModelKjshiName(androidx.databinding.ObservableField<java.lang.String> ViewModelKjshiName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 belongs to customerFoundingTime, which is shown in mboundView4.
     */
    private boolean onChangeViewModelRegTime(androidx.databinding.ObservableField<java.lang.String> ViewModelRegTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to financePath, which is shown in mboundView12.
     */
    private boolean onChangeViewModelFinancingType(androidx.databinding.ObservableField<java.lang.String> ViewModelFinancingType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs to customerIndustry, which is shown in mboundView7.
     */
    private boolean onChangeViewModelIndustry(androidx.databinding.ObservableField<java.lang.String> ViewModelIndustry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 belongs to customerLegalPerson, which is shown in mboundView5.
     */
    private boolean onChangeViewModelLegalPerson(androidx.databinding.ObservableField<java.lang.String> ViewModelLegalPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 belongs to projectName, which is shown in mboundView10. This bit also lies inside
     * the outer read mask 0x1fff7ff, so a lone projectName change enters the read phase.
     */
    private boolean onChangeViewModelProjectName(androidx.databinding.ObservableField<java.lang.String> ViewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 belongs to ratingFirms, which is shown in mboundView21.
     */
    private boolean onChangeViewModelXinyongName(androidx.databinding.ObservableField<java.lang.String> ViewModelXinyongName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 belongs to startTime, which is shown in mboundView14. The next bit, 0x800, belongs
     * to the toolbar, so the next field jumps to 0x1000.
     */
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes reported by the included toolbar binding set bit 0x800.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000, local id 12, belongs to brokerFirms, which is shown in mboundView22.
     */
    private boolean onChangeViewModelQuanshangName(androidx.databinding.ObservableField<java.lang.String> ViewModelQuanshangName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 belongs to lawFirms, which is shown in mboundView19.
     */
    private boolean onChangeViewModelLvshiName(androidx.databinding.ObservableField<java.lang.String> ViewModelLvshiName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 belongs to projectDescription, which is shown in the MoreLinesTextView at slot
     * 16.
     */
    private boolean onChangeViewModelProjectDes(androidx.databinding.ObservableField<java.lang.String> ViewModelProjectDes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 belongs to appraisalFirms, which is shown in mboundView20.
     */
    private boolean onChangeViewModelZichanName(androidx.databinding.ObservableField<java.lang.String> ViewModelZichanName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 belongs to organInfoVisibility, an Integer field. Unlike the text fields, it
     * drives mboundView17.setVisibility rather than a text.
     */
    private boolean onChangeViewModelHasInter(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHasInter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 belongs to projectCode, which is shown in mboundView9.
     */
    private boolean onChangeViewModelProjectCode(androidx.databinding.ObservableField<java.lang.String> ViewModelProjectCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 belongs to crmVisibility, the other Integer field, which sets the visibility of
     * the mboundView1 row.
     */
    private boolean onChangeViewModelHasCRM(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHasCRM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 belongs to customerName, which is shown in mboundView2.
     */
    private boolean onChangeViewModelClientName(androidx.databinding.ObservableField<java.lang.String> ViewModelClientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 belongs to customerTelephone, which is shown in mboundView6.
     */
    private boolean onChangeViewModelPhoneNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 belongs to endTime, which is shown in mboundView15.
     */
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000, the highest observable bit, belongs to projectAbbreviation, which is shown in
     * mboundView11. The next bit, 0x800000, stands for the view model itself and is set only by
     * setViewModel.
     */
    private boolean onChangeViewModelProjectIntro(androidx.databinding.ObservableField<java.lang.String> ViewModelProjectIntro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads every value whose bit is set and
     * watches the fields it reads; then it writes those values into the views under the same
     * masks. A block runs when its own bit, bit 23 (view model replaced) or bit 24 (full rebind)
     * is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being written sets a fresh bit and brings another pass, instead of being wiped out
        // by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0 and stay that way for any block that does not run. The write
        // phase uses a value only under the same mask that filled it, so a stale null is never
        // written.
        String viewModelClientTypeGet = null;
        String viewModelDepartmentGet = null;
        String viewModelBusinessGet = null;
        String viewModelKjshiNameGet = null;
        String viewModelRegTimeGet = null;
        String viewModelFinancingTypeGet = null;
        String viewModelIndustryGet = null;
        String viewModelLegalPersonGet = null;
        String viewModelProjectNameGet = null;
        String viewModelXinyongNameGet = null;
        String viewModelStartTimeGet = null;
        String viewModelQuanshangNameGet = null;
        String viewModelLvshiNameGet = null;
        String viewModelProjectDesGet = null;
        String viewModelZichanNameGet = null;
        String viewModelProjectCodeGet = null;
        String viewModelClientNameGet = null;
        String viewModelPhoneNumGet = null;
        String viewModelEndTimeGet = null;
        String viewModelProjectIntroGet = null;
        Integer viewModelHasInterGet = null;
        Integer viewModelHasCRMGet = null;
        // Both visibility values default to 0, which is View.VISIBLE.
        int viewModelHasInterVisibility = 0;
        int viewModelHasCRMVisibility = 0;
        // Read once into a local, so every block in this pass sees the same view model. If the
        // field is reassigned meanwhile, setViewModel sets bit 23 and another pass follows.
        NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;
        ObservableField<String> viewModelClientType = null;
        ObservableField<String> viewModelDepartment = null;
        ObservableField<String> viewModelBusiness = null;
        ObservableField<String> viewModelKjshiName = null;
        ObservableField<String> viewModelRegTime = null;
        ObservableField<String> viewModelFinancingType = null;
        ObservableField<String> viewModelIndustry = null;
        ObservableField<String> viewModelLegalPerson = null;
        ObservableField<String> viewModelProjectName = null;
        ObservableField<String> viewModelXinyongName = null;
        ObservableField<String> viewModelStartTime = null;
        ObservableField<String> viewModelQuanshangName = null;
        ObservableField<String> viewModelLvshiName = null;
        ObservableField<String> viewModelProjectDes = null;
        ObservableField<String> viewModelZichanName = null;
        ObservableField<Integer> viewModelHasInter = null;
        ObservableField<String> viewModelProjectCode = null;
        ObservableField<Integer> viewModelHasCRM = null;
        ObservableField<String> viewModelClientName = null;
        ObservableField<String> viewModelPhoneNum = null;
        ObservableField<String> viewModelEndTime = null;
        ObservableField<String> viewModelProjectIntro = null;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // Outer guard over the read phase. 0x1fff7ff covers bits 0 to 24 except 0x800, so flags of
        // exactly 0x800, a toolbar change alone, skip every read; such a pass only runs the
        // toolbar binding at its end.
        if ((dirtyFlags & 0x1fff7ffL) != 0) {

            // Mask 0x1800001 is customerType's bit plus bits 23 and 24, and every field block
            // follows this pattern. Example: after setViewModel the flags are 0x800000, which
            // matches each such mask, so every field is read from the new view model.
            if ((dirtyFlags & 0x1800001L) != 0) {
                // With a null view model the field stays null, the registration below drops any
                // earlier listener for id 0, and the text written later is null.
                if (viewModel != null) {
                    // read viewModel.customerType
                    viewModelClientType = viewModel.customerType;
                }
                // Watches this field under id 0, replacing whatever object id 0 watched before.
                // Without this step, a field of a newly set view model would never report back to
                // onFieldChange.
                updateRegistration(0, viewModelClientType);

                if (viewModelClientType != null) {
                    // read viewModel.customerType.get()
                    viewModelClientTypeGet = viewModelClientType.get();
                }
            }
            if ((dirtyFlags & 0x1800002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.deptPath
                    viewModelDepartment = viewModel.deptPath;
                }
                updateRegistration(1, viewModelDepartment);

                if (viewModelDepartment != null) {
                    // read viewModel.deptPath.get()
                    viewModelDepartmentGet = viewModelDepartment.get();
                }
            }
            if ((dirtyFlags & 0x1800004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.customerBusiness
                    viewModelBusiness = viewModel.customerBusiness;
                }
                updateRegistration(2, viewModelBusiness);

                if (viewModelBusiness != null) {
                    // read viewModel.customerBusiness.get()
                    viewModelBusinessGet = viewModelBusiness.get();
                }
            }
            if ((dirtyFlags & 0x1800008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cpaFirms
                    viewModelKjshiName = viewModel.cpaFirms;
                }
                updateRegistration(3, viewModelKjshiName);

                if (viewModelKjshiName != null) {
                    // read viewModel.cpaFirms.get()
                    viewModelKjshiNameGet = viewModelKjshiName.get();
                }
            }
            // The customerFoundingTime value read here goes to mboundView4, not to a view with a
            // matching number; the slot numbers follow the layout, not the local ids.
            if ((dirtyFlags & 0x1800010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.customerFoundingTime
                    viewModelRegTime = viewModel.customerFoundingTime;
                }
                updateRegistration(4, viewModelRegTime);

                if (viewModelRegTime != null) {
                    // read viewModel.customerFoundingTime.get()
                    viewModelRegTimeGet = viewModelRegTime.get();
                }
            }
            // The toolbar view model is a plain field and not an observable. A new value assigned
            // to viewModel.self is only seen after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x1800000L) != 0 && viewModel != null) {
                // read viewModel.self
                viewModelToolbarViewModel = viewModel.self;
            }
            // The financePath block comes after the toolbar view model read. Each block fills only
            // its own locals, so their order does not change the result.
            if ((dirtyFlags & 0x1800020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.financePath
                    viewModelFinancingType = viewModel.financePath;
                }
                updateRegistration(5, viewModelFinancingType);

                if (viewModelFinancingType != null) {
                    // read viewModel.financePath.get()
                    viewModelFinancingTypeGet = viewModelFinancingType.get();
                }
            }
            if ((dirtyFlags & 0x1800040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.customerIndustry
                    viewModelIndustry = viewModel.customerIndustry;
                }
                updateRegistration(6, viewModelIndustry);

                if (viewModelIndustry != null) {
                    // read viewModel.customerIndustry.get()
                    viewModelIndustryGet = viewModelIndustry.get();
                }
            }
            if ((dirtyFlags & 0x1800080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.customerLegalPerson
                    viewModelLegalPerson = viewModel.customerLegalPerson;
                }
                updateRegistration(7, viewModelLegalPerson);

                if (viewModelLegalPerson != null) {
                    // read viewModel.customerLegalPerson.get()
                    viewModelLegalPersonGet = viewModelLegalPerson.get();
                }
            }
            if ((dirtyFlags & 0x1800100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.projectName
                    viewModelProjectName = viewModel.projectName;
                }
                updateRegistration(8, viewModelProjectName);

                if (viewModelProjectName != null) {
                    // read viewModel.projectName.get()
                    viewModelProjectNameGet = viewModelProjectName.get();
                }
            }
            if ((dirtyFlags & 0x1800200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ratingFirms
                    viewModelXinyongName = viewModel.ratingFirms;
                }
                updateRegistration(9, viewModelXinyongName);

                if (viewModelXinyongName != null) {
                    // read viewModel.ratingFirms.get()
                    viewModelXinyongNameGet = viewModelXinyongName.get();
                }
            }
            if ((dirtyFlags & 0x1800400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.startTime;
                }
                updateRegistration(10, viewModelStartTime);

                if (viewModelStartTime != null) {
                    // read viewModel.startTime.get()
                    viewModelStartTimeGet = viewModelStartTime.get();
                }
            }
            // Local id 12 follows 10 here because 11 belongs to the toolbar binding, which this
            // phase never reads.
            if ((dirtyFlags & 0x1801000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.brokerFirms
                    viewModelQuanshangName = viewModel.brokerFirms;
                }
                updateRegistration(12, viewModelQuanshangName);

                if (viewModelQuanshangName != null) {
                    // read viewModel.brokerFirms.get()
                    viewModelQuanshangNameGet = viewModelQuanshangName.get();
                }
            }
            if ((dirtyFlags & 0x1802000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.lawFirms
                    viewModelLvshiName = viewModel.lawFirms;
                }
                updateRegistration(13, viewModelLvshiName);

                if (viewModelLvshiName != null) {
                    // read viewModel.lawFirms.get()
                    viewModelLvshiNameGet = viewModelLvshiName.get();
                }
            }
            if ((dirtyFlags & 0x1804000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.projectDescription
                    viewModelProjectDes = viewModel.projectDescription;
                }
                updateRegistration(14, viewModelProjectDes);

                if (viewModelProjectDes != null) {
                    // read viewModel.projectDescription.get()
                    viewModelProjectDesGet = viewModelProjectDes.get();
                }
            }
            if ((dirtyFlags & 0x1808000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.appraisalFirms
                    viewModelZichanName = viewModel.appraisalFirms;
                }
                updateRegistration(15, viewModelZichanName);

                if (viewModelZichanName != null) {
                    // read viewModel.appraisalFirms.get()
                    viewModelZichanNameGet = viewModelZichanName.get();
                }
            }
            // organInfoVisibility holds an Integer. The block reads it and then turns it into a
            // plain int for setVisibility.
            if ((dirtyFlags & 0x1810000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.organInfoVisibility
                    viewModelHasInter = viewModel.organInfoVisibility;
                }
                updateRegistration(16, viewModelHasInter);

                if (viewModelHasInter != null) {
                    // read viewModel.organInfoVisibility.get()
                    viewModelHasInterGet = viewModelHasInter.get();
                }
                // safeUnbox turns a null Integer, whether from a null field or a null value, into
                // 0, so the row becomes visible rather than failing. Example: a value of 8
                // (View.GONE) hides mboundView17, and 4 (View.INVISIBLE) hides it but keeps its
                // space.
                viewModelHasInterVisibility = ViewDataBinding.safeUnbox(viewModelHasInterGet);
            }
            if ((dirtyFlags & 0x1820000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.projectCode
                    viewModelProjectCode = viewModel.projectCode;
                }
                updateRegistration(17, viewModelProjectCode);

                if (viewModelProjectCode != null) {
                    // read viewModel.projectCode.get()
                    viewModelProjectCodeGet = viewModelProjectCode.get();
                }
            }
            // crmVisibility follows the same pattern for the mboundView1 row.
            if ((dirtyFlags & 0x1840000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.crmVisibility
                    viewModelHasCRM = viewModel.crmVisibility;
                }
                updateRegistration(18, viewModelHasCRM);

                if (viewModelHasCRM != null) {
                    // read viewModel.crmVisibility.get()
                    viewModelHasCRMGet = viewModelHasCRM.get();
                }
                // The same null-to-0 unboxing as for organInfoVisibility.
                viewModelHasCRMVisibility = ViewDataBinding.safeUnbox(viewModelHasCRMGet);
            }
            if ((dirtyFlags & 0x1880000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.customerName
                    viewModelClientName = viewModel.customerName;
                }
                updateRegistration(19, viewModelClientName);

                if (viewModelClientName != null) {
                    // read viewModel.customerName.get()
                    viewModelClientNameGet = viewModelClientName.get();
                }
            }
            if ((dirtyFlags & 0x1900000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.customerTelephone
                    viewModelPhoneNum = viewModel.customerTelephone;
                }
                updateRegistration(20, viewModelPhoneNum);

                if (viewModelPhoneNum != null) {
                    // read viewModel.customerTelephone.get()
                    viewModelPhoneNumGet = viewModelPhoneNum.get();
                }
            }
            if ((dirtyFlags & 0x1a00000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.endTime;
                }
                updateRegistration(21, viewModelEndTime);

                if (viewModelEndTime != null) {
                    // read viewModel.endTime.get()
                    viewModelEndTimeGet = viewModelEndTime.get();
                }
            }
            // The last field block, projectAbbreviation, is matched by 0x1c00000, its bit 22
            // together with bits 23 and 24.
            if ((dirtyFlags & 0x1c00000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.projectAbbreviation
                    viewModelProjectIntro = viewModel.projectAbbreviation;
                }
                updateRegistration(22, viewModelProjectIntro);

                if (viewModelProjectIntro != null) {
                    // read viewModel.projectAbbreviation.get()
                    viewModelProjectIntroGet = viewModelProjectIntro.get();
                }
            }
        }

        // Write phase. Each view is touched only when its mask matches, so a single changed field
        // costs one view update.
        if ((dirtyFlags & 0x1840000L) != 0) {
            mboundView1.setVisibility(viewModelHasCRMVisibility);
        }
        // TextViewBindingAdapter.setText returns early when the new text equals what the view
        // shows. A value that came from the user's own typing through an inverse listener
        // therefore does not reset the view, and the loop of watcher, field set and rebind ends
        // here.
        if ((dirtyFlags & 0x1800100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelProjectNameGet);
        }
        // Watchers are attached only on a full rebind (bit 24), which the constructor always
        // causes, and not when the view model changes. The listeners read this.viewModel at call
        // time, so they follow a new view model without being attached again.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // The three nulls leave the before, on and after text callbacks unset. Only the
            // attribute-changed listener is passed, and it runs on each text change of the view.
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, mboundView10androidTextA);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, null, null, null, mboundView11androidTextA);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, mboundView12androidTextA);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, null, mboundView13androidTextA);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, null, null, null, mboundView14androidTextA);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, null, null, null, mboundView15androidTextA);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, null, null, null, mboundView16androidTextA);
            TextViewBindingAdapter.setTextWatcher(this.mboundView18, null, null, null, mboundView18androidTextA);
            TextViewBindingAdapter.setTextWatcher(this.mboundView19, null, null, null, mboundView19androidTextA);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextA);
            TextViewBindingAdapter.setTextWatcher(this.mboundView20, null, null, null, mboundView20androidTextA);
            TextViewBindingAdapter.setTextWatcher(this.mboundView21, null, null, null, mboundView21androidTextA);
            TextViewBindingAdapter.setTextWatcher(this.mboundView22, null, null, null, mboundView22androidTextA);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextA);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextA);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextA);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextA);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextA);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextA);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, null, null, null, mboundView9androidTextA);
        }
        // Apart from mboundView10, which was written above, every text view gets its first text
        // after its watcher is attached. On a full pass, a text that differs from the current one
        // therefore also runs that view's inverse listener, which stores the view's resulting text
        // back into the same field.
        if ((dirtyFlags & 0x1c00000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelProjectIntroGet);
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelFinancingTypeGet);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, viewModelDepartmentGet);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelProjectDesGet);
        }
        // organInfoVisibility controls the whole mboundView17 row, including everything inside it.
        if ((dirtyFlags & 0x1810000L) != 0) {
            mboundView17.setVisibility(viewModelHasInterVisibility);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewModelKjshiNameGet);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, viewModelLvshiNameGet);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelClientNameGet);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, viewModelZichanNameGet);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, viewModelXinyongNameGet);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, viewModelQuanshangNameGet);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelClientTypeGet);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelRegTimeGet);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelLegalPersonGet);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelIndustryGet);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelBusinessGet);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelProjectCodeGet);
        }
        // Hands viewModel.self to the toolbar only when the view model was replaced or everything
        // is being redone. With a null view model, this passes null.
        if ((dirtyFlags & 0x1800000L) != 0) {
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar binding's pending work in this same pass, after its variable has been
        // set above, so both layouts update together.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    // setters
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel ViewModel) {
        // Stores the view model, then sets bit 23 so that the next pass rereads and re-watches
        // every field from it. The old view model's fields lose their listeners only when that
        // pass calls updateRegistration with the new fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // 32 is the id of the viewModel variable
        notifyPropertyChanged(32);
        // Schedules executeBindings; the views keep their old values until it runs.
        super.requestRebind();
    }
    /**
     * Passes the owner on, so the included toolbar binding observes with the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Generic setter for callers that know only the variable id. It returns true only for id 32,
     * the view model; for any other id it returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView10androidTextA = new androidx.databinding.InverseBindingListener() {

        // Inverse listener for mboundView10. On each text change it reads the view's text as a
        // String and stores it in viewModel.projectName. It reads the view model at call time and
        // does nothing if the view model or the field is null, so text typed before setViewModel
        // never reaches a model.
        @Override
        public void onChange() {
            // Inverse of ViewModelProjectName.get()
            // is viewModel.projectName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel.projectName
            androidx.databinding.ObservableField<java.lang.String> ViewModelProjectName = null;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.projectName != null
            boolean ViewModelProjectNameJavaLangObjectNull = false;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;

            // Null checks happen in two steps, view model first, then field; either null ends the
            // call quietly.
            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelProjectName = viewModel.projectName;

                ViewModelProjectNameJavaLangObjectNull = (ViewModelProjectName) != (null);
                if (ViewModelProjectNameJavaLangObjectNull) {

                    // The set is what links the view back to the model. If it notifies, bit 0x100
                    // is set, and the next pass finds the text unchanged and leaves the view
                    // alone.
                    ViewModelProjectName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits in slot 11 go to viewModel.projectAbbreviation, the field whose bit 0x400000 block
     * writes this same view.
     */
    private androidx.databinding.InverseBindingListener mboundView11androidTextA = new androidx.databinding.InverseBindingListener() {

        // Same two null checks as the projectName listener. Its set can only mark bit 0x400000, so
        // other views are not rewritten by this edit.
        @Override
        public void onChange() {
            // Inverse of ViewModelProjectIntro.get()
            // is viewModel.projectAbbreviation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel.projectAbbreviation
            androidx.databinding.ObservableField<java.lang.String> ViewModelProjectIntro = null;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.projectAbbreviation != null
            boolean ViewModelProjectIntroJavaLangObjectNull = false;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelProjectIntro = viewModel.projectAbbreviation;

                ViewModelProjectIntroJavaLangObjectNull = (ViewModelProjectIntro) != (null);
                if (ViewModelProjectIntroJavaLangObjectNull) {

                    ViewModelProjectIntro.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits in slot 12 go to viewModel.financePath, with the same null rule.
     */
    private androidx.databinding.InverseBindingListener mboundView12androidTextA = new androidx.databinding.InverseBindingListener() {

        // The text is read at the moment of the change, so the field always ends up with the
        // view's latest text.
        @Override
        public void onChange() {
            // Inverse of ViewModelFinancingType.get()
            // is viewModel.financePath.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel.financePath
            androidx.databinding.ObservableField<java.lang.String> ViewModelFinancingType = null;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.financePath != null
            boolean ViewModelFinancingTypeJavaLangObjectNull = false;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelFinancingType = viewModel.financePath;

                ViewModelFinancingTypeJavaLangObjectNull = (ViewModelFinancingType) != (null);
                if (ViewModelFinancingTypeJavaLangObjectNull) {

                    ViewModelFinancingType.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits in slot 13 go to viewModel.deptPath, whose block in executeBindings is guarded by
     * 0x1800002.
     */
    private androidx.databinding.InverseBindingListener mboundView13androidTextA = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of ViewModelDepartment.get()
            // is viewModel.deptPath.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewModel.deptPath
            androidx.databinding.ObservableField<java.lang.String> ViewModelDepartment = null;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;
            // viewModel.deptPath != null
            boolean ViewModelDepartmentJavaLangObjectNull = false;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelDepartment = viewModel.deptPath;

                ViewModelDepartmentJavaLangObjectNull = (ViewModelDepartment) != (null);
                if (ViewModelDepartmentJavaLangObjectNull) {

                    ViewModelDepartment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits in slot 14 go to viewModel.startTime. The text is stored as typed; nothing here checks
     * that it forms a time.
     */
    private androidx.databinding.InverseBindingListener mboundView14androidTextA = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of ViewModelStartTime.get()
            // is viewModel.startTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // viewModel.startTime
            androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime = null;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.startTime != null
            boolean ViewModelStartTimeJavaLangObjectNull = false;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelStartTime = viewModel.startTime;

                ViewModelStartTimeJavaLangObjectNull = (ViewModelStartTime) != (null);
                if (ViewModelStartTimeJavaLangObjectNull) {

                    ViewModelStartTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits in slot 15 go to viewModel.endTime, also stored as plain text with no check against
     * startTime.
     */
    private androidx.databinding.InverseBindingListener mboundView15androidTextA = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of ViewModelEndTime.get()
            // is viewModel.endTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // viewModel.endTime
            androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime = null;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.endTime != null
            boolean ViewModelEndTimeJavaLangObjectNull = false;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelEndTime = viewModel.endTime;

                ViewModelEndTimeJavaLangObjectNull = (ViewModelEndTime) != (null);
                if (ViewModelEndTimeJavaLangObjectNull) {

                    ViewModelEndTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits in the MoreLinesTextView at slot 16 go to viewModel.projectDescription. The text is
     * read through the same TextView adapter as the plain views.
     */
    private androidx.databinding.InverseBindingListener mboundView16androidTextA = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of ViewModelProjectDes.get()
            // is viewModel.projectDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;
            // viewModel.projectDescription
            androidx.databinding.ObservableField<java.lang.String> ViewModelProjectDes = null;
            // viewModel.projectDescription != null
            boolean ViewModelProjectDesJavaLangObjectNull = false;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelProjectDes = viewModel.projectDescription;

                ViewModelProjectDesJavaLangObjectNull = (ViewModelProjectDes) != (null);
                if (ViewModelProjectDesJavaLangObjectNull) {

                    ViewModelProjectDes.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits in slot 18 go to viewModel.cpaFirms, the field behind bit 0x8.
     */
    private androidx.databinding.InverseBindingListener mboundView18androidTextA = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of ViewModelKjshiName.get()
            // is viewModel.cpaFirms.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;
            // viewModel.cpaFirms
            androidx.databinding.ObservableField<java.lang.String> ViewModelKjshiName = null;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.cpaFirms != null
            boolean ViewModelKjshiNameJavaLangObjectNull = false;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelKjshiName = viewModel.cpaFirms;

                ViewModelKjshiNameJavaLangObjectNull = (ViewModelKjshiName) != (null);
                if (ViewModelKjshiNameJavaLangObjectNull) {

                    ViewModelKjshiName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits in slot 19 go to viewModel.lawFirms, the field behind bit 0x2000.
     */
    private androidx.databinding.InverseBindingListener mboundView19androidTextA = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of ViewModelLvshiName.get()
            // is viewModel.lawFirms.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;
            // viewModel.lawFirms != null
            boolean ViewModelLvshiNameJavaLangObjectNull = false;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.lawFirms
            androidx.databinding.ObservableField<java.lang.String> ViewModelLvshiName = null;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelLvshiName = viewModel.lawFirms;

                ViewModelLvshiNameJavaLangObjectNull = (ViewModelLvshiName) != (null);
                if (ViewModelLvshiNameJavaLangObjectNull) {

                    ViewModelLvshiName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Slot 2 is the first text view, showing clientName. Its edits go to viewModel.customerName
     * under the same null rule.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextA = new androidx.databinding.InverseBindingListener() {

        // As in the other listeners, the view model is read fresh here, so after setViewModel the
        // edits go to the new model's customerName without the watcher being attached again.
        @Override
        public void onChange() {
            // Inverse of ViewModelClientName.get()
            // is viewModel.customerName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.customerName != null
            boolean ViewModelClientNameJavaLangObjectNull = false;
            // viewModel.customerName
            androidx.databinding.ObservableField<java.lang.String> ViewModelClientName = null;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelClientName = viewModel.customerName;

                ViewModelClientNameJavaLangObjectNull = (ViewModelClientName) != (null);
                if (ViewModelClientNameJavaLangObjectNull) {

                    ViewModelClientName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits in slot 20 go to viewModel.appraisalFirms, the field behind bit 0x8000.
     */
    private androidx.databinding.InverseBindingListener mboundView20androidTextA = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of ViewModelZichanName.get()
            // is viewModel.appraisalFirms.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView20);
            // localize variables for thread safety
            // viewModel.appraisalFirms != null
            boolean ViewModelZichanNameJavaLangObjectNull = false;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.appraisalFirms
            androidx.databinding.ObservableField<java.lang.String> ViewModelZichanName = null;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelZichanName = viewModel.appraisalFirms;

                ViewModelZichanNameJavaLangObjectNull = (ViewModelZichanName) != (null);
                if (ViewModelZichanNameJavaLangObjectNull) {

                    ViewModelZichanName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits in slot 21 go to viewModel.ratingFirms, the field behind bit 0x200.
     */
    private androidx.databinding.InverseBindingListener mboundView21androidTextA = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of ViewModelXinyongName.get()
            // is viewModel.ratingFirms.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // viewModel.ratingFirms
            androidx.databinding.ObservableField<java.lang.String> ViewModelXinyongName = null;
            // viewModel.ratingFirms != null
            boolean ViewModelXinyongNameJavaLangObjectNull = false;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelXinyongName = viewModel.ratingFirms;

                ViewModelXinyongNameJavaLangObjectNull = (ViewModelXinyongName) != (null);
                if (ViewModelXinyongNameJavaLangObjectNull) {

                    ViewModelXinyongName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits in slot 22 go to viewModel.brokerFirms, the field behind bit 0x1000 and local id 12.
     */
    private androidx.databinding.InverseBindingListener mboundView22androidTextA = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of ViewModelQuanshangName.get()
            // is viewModel.brokerFirms.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView22);
            // localize variables for thread safety
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.brokerFirms != null
            boolean ViewModelQuanshangNameJavaLangObjectNull = false;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;
            // viewModel.brokerFirms
            androidx.databinding.ObservableField<java.lang.String> ViewModelQuanshangName = null;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelQuanshangName = viewModel.brokerFirms;

                ViewModelQuanshangNameJavaLangObjectNull = (ViewModelQuanshangName) != (null);
                if (ViewModelQuanshangNameJavaLangObjectNull) {

                    ViewModelQuanshangName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits in slot 3 go to viewModel.customerType, the field behind bit 0x1 and local id 0.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextA = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of ViewModelClientType.get()
            // is viewModel.customerType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.customerType
            androidx.databinding.ObservableField<java.lang.String> ViewModelClientType = null;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;
            // viewModel.customerType != null
            boolean ViewModelClientTypeJavaLangObjectNull = false;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelClientType = viewModel.customerType;

                ViewModelClientTypeJavaLangObjectNull = (ViewModelClientType) != (null);
                if (ViewModelClientTypeJavaLangObjectNull) {

                    ViewModelClientType.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits in slot 4 go to viewModel.customerFoundingTime, stored as plain text.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextA = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of ViewModelRegTime.get()
            // is viewModel.customerFoundingTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.customerFoundingTime
            androidx.databinding.ObservableField<java.lang.String> ViewModelRegTime = null;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;
            // viewModel.customerFoundingTime != null
            boolean ViewModelRegTimeJavaLangObjectNull = false;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelRegTime = viewModel.customerFoundingTime;

                ViewModelRegTimeJavaLangObjectNull = (ViewModelRegTime) != (null);
                if (ViewModelRegTimeJavaLangObjectNull) {

                    ViewModelRegTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits in slot 5 go to viewModel.customerLegalPerson, the field behind bit 0x80.
     */
    private androidx.databinding.InverseBindingListener mboundView5androidTextA = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of ViewModelLegalPerson.get()
            // is viewModel.customerLegalPerson.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.customerLegalPerson
            androidx.databinding.ObservableField<java.lang.String> ViewModelLegalPerson = null;
            // viewModel.customerLegalPerson != null
            boolean ViewModelLegalPersonJavaLangObjectNull = false;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelLegalPerson = viewModel.customerLegalPerson;

                ViewModelLegalPersonJavaLangObjectNull = (ViewModelLegalPerson) != (null);
                if (ViewModelLegalPersonJavaLangObjectNull) {

                    ViewModelLegalPerson.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits in slot 6 go to viewModel.customerTelephone as typed; nothing here checks the text's
     * format.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextA = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of ViewModelPhoneNum.get()
            // is viewModel.customerTelephone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.customerTelephone
            androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNum = null;
            // viewModel.customerTelephone != null
            boolean ViewModelPhoneNumJavaLangObjectNull = false;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelPhoneNum = viewModel.customerTelephone;

                ViewModelPhoneNumJavaLangObjectNull = (ViewModelPhoneNum) != (null);
                if (ViewModelPhoneNumJavaLangObjectNull) {

                    ViewModelPhoneNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits in slot 7 go to viewModel.customerIndustry, the field behind bit 0x40.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextA = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of ViewModelIndustry.get()
            // is viewModel.customerIndustry.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.customerIndustry
            androidx.databinding.ObservableField<java.lang.String> ViewModelIndustry = null;
            // viewModel.customerIndustry != null
            boolean ViewModelIndustryJavaLangObjectNull = false;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelIndustry = viewModel.customerIndustry;

                ViewModelIndustryJavaLangObjectNull = (ViewModelIndustry) != (null);
                if (ViewModelIndustryJavaLangObjectNull) {

                    ViewModelIndustry.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits in slot 8 go to viewModel.customerBusiness, the field behind bit 0x4.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextA = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of ViewModelBusiness.get()
            // is viewModel.customerBusiness.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;
            // viewModel.customerBusiness != null
            boolean ViewModelBusinessJavaLangObjectNull = false;
            // viewModel.customerBusiness
            androidx.databinding.ObservableField<java.lang.String> ViewModelBusiness = null;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelBusiness = viewModel.customerBusiness;

                ViewModelBusinessJavaLangObjectNull = (ViewModelBusiness) != (null);
                if (ViewModelBusinessJavaLangObjectNull) {

                    ViewModelBusiness.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Edits in slot 9 go to viewModel.projectCode, the field behind bit 0x20000. This is the last
     * of the 20 text views with a watcher; slots 0, 1 and 17 are layouts and have none.
     */
    private androidx.databinding.InverseBindingListener mboundView9androidTextA = new androidx.databinding.InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of ViewModelProjectCode.get()
            // is viewModel.projectCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.projectCode != null
            boolean ViewModelProjectCodeJavaLangObjectNull = false;
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewProjectAuditViewModel viewModel = NewProjectAuditBindingImpl.this.viewModel;
            // viewModel.projectCode
            androidx.databinding.ObservableField<java.lang.String> ViewModelProjectCode = null;

            ViewModelJavaLangObjectNull = (viewModel) != (null);
            if (ViewModelJavaLangObjectNull) {

                ViewModelProjectCode = viewModel.projectCode;

                ViewModelProjectCodeJavaLangObjectNull = (ViewModelProjectCode) != (null);
                if (ViewModelProjectCodeJavaLangObjectNull) {

                    ViewModelProjectCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
