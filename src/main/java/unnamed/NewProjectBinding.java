/*
 * Keeps the views of a new-project form in step with a NewProjectViewModel in both directions, and
 * drives an included toolbar binding. The static tables tell mapBindings which views to collect
 * into a 49-slot array, and the constructor takes each view out of that array by index. Every
 * change is recorded in one shared dirtyFlags bit mask: setNewProjectViewModel sets bit 23, each
 * observed ObservableField sets its own bit through onFieldChange, and invalidateAll sets bit 24,
 * which forces every block. executeBindings takes and clears that mask under the lock,
 * re-registers and reads the flagged fields, writes their text and click commands to the views,
 * and then runs the toolbar's own pass. In the other direction, text watchers installed on a full
 * bind copy edited text back into the matching view-model fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.NewProjectViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The concrete binding for the new-project layout. It reads the newProjectViewModel, toolbar and
 * linearLayout fields it inherits, and it adds the views that carry expressions. All mutable state
 * here is dirtyFlags, and every read or write of it takes this object's lock.
 */
public class NewProjectBinding extends ActivityNewProjectBinding  {

    /**
     * Describes the single include: slot 0, the root, includes the toolbar layout, and that
     * layout's binding lands at index 38 of the bindings array. The private constructor later
     * casts bindings[38] to ToolbarBinding and hands it to super.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps the ids of views that have no expressions of their own to fixed slots 39 to 48, so
     * mapBindings can find them by id rather than by tag. The constructor passes exactly these
     * slots on to super.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds;

    static {
        // 49 is the length of the bindings array, slots 0 to 48. The public constructor passes the
        // same count to mapBindings, so a slot added here must also change that call.
        includes = new ViewDataBinding.IncludedLayouts(49);
        // The three arrays are parallel: the include tag, its target slot and its layout resource
        // share one position, and the tag is looked up under the view in slot 0.
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{38}, new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        viewIds = new SparseIntArray();
        // Slots 39 to 48 come after the tagged views, which use 0 to 37 in the constructor, and
        // after the toolbar at 38. As a result no id-mapped view shares a slot with a bound view.
        viewIds.put(com.renraren.saas_cloud.R.id.view9, 39);
        viewIds.put(com.renraren.saas_cloud.R.id.sv_layout, 40);
        viewIds.put(com.renraren.saas_cloud.R.id.ll_is_rd, 41);
        viewIds.put(com.renraren.saas_cloud.R.id.tv_1, 42);
        viewIds.put(com.renraren.saas_cloud.R.id.ll_2, 43);
        viewIds.put(com.renraren.saas_cloud.R.id.intermediaryAgencies, 44);
        viewIds.put(com.renraren.saas_cloud.R.id.view1, 45);
        viewIds.put(com.renraren.saas_cloud.R.id.view2, 46);
        viewIds.put(com.renraren.saas_cloud.R.id.view3, 47);
        viewIds.put(com.renraren.saas_cloud.R.id.view4, 48);
    }

    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The first to ninth rows are click targets only. executeBindings attaches one view-model
     * command to each of them and never writes their text.
     */
    @androidx.annotation.NonNull
    private final LinearLayout firstLayout;
    @androidx.annotation.NonNull
    private final TextView projectSelectAsProjectText;
    @androidx.annotation.NonNull
    private final LinearLayout secondLayout;
    @androidx.annotation.NonNull
    private final TextView startStageText;
    @androidx.annotation.NonNull
    private final LinearLayout thirdLayout;
    @androidx.annotation.NonNull
    private final TextView endStageText;
    @androidx.annotation.NonNull
    private final LinearLayout fourthLayout;
    /**
     * Despite its name, this view pairs with the model's startTime field in both directions:
     * executeBindings writes startTime into it, and projectSelectEndTimeWatcher writes its text
     * back into startTime.
     */
    @androidx.annotation.NonNull
    private final TextView projectSelectEndTimeText;
    @androidx.annotation.NonNull
    private final LinearLayout fifthLayout;
    /**
     * This view pairs with the model's endTime field in both directions, through the bit 0x40
     * block and projectSimpleNameWatcher.
     */
    @androidx.annotation.NonNull
    private final TextView projectSimpleNameText;
    @androidx.annotation.NonNull
    private final TextView projectNameText;
    @androidx.annotation.NonNull
    private final TextView companyUserNameText;
    @androidx.annotation.NonNull
    private final TextView companyLegalTypeText;
    @androidx.annotation.NonNull
    private final TextView companyLegalStateText;
    @androidx.annotation.NonNull
    private final TextView companyLegalContactNameText;
    @androidx.annotation.NonNull
    private final TextView companyLegalContactPhoneText;
    @androidx.annotation.NonNull
    private final TextView companyLegalIndustryOneText;
    @androidx.annotation.NonNull
    private final TextView companyLegalIndustryTwoText;
    @androidx.annotation.NonNull
    private final TextView companyBusinessText;
    /**
     * Shows and edits intermediaryName. The text stays editable even though the seventh linear row
     * nearby is wired to selectIntermediaryCommand.
     */
    @androidx.annotation.NonNull
    private final TextView intermediaryNameText;
    @androidx.annotation.NonNull
    private final LinearLayout sixthLayout;
    /**
     * lvshiNameText, zichanNameText, xinyongNameText and quanshangNameText are display-only. Each
     * bind can write text into them, but none has a watcher, so any change to their text never
     * reaches the model.
     */
    @androidx.annotation.NonNull
    private final TextView lvshiNameText;
    @androidx.annotation.NonNull
    private final TextView zichanNameText;
    @androidx.annotation.NonNull
    private final TextView xinyongNameText;
    @androidx.annotation.NonNull
    private final TextView quanshangNameText;
    @androidx.annotation.NonNull
    private final TextView asDeptText;
    @androidx.annotation.NonNull
    private final LinearLayout seventhLayout;
    @androidx.annotation.NonNull
    private final TextView selectFinancingText;
    @androidx.annotation.NonNull
    private final LinearLayout eighthLayout;
    /**
     * This view pairs with the model's projectAbbreviation field in both directions, through bit
     * 0x8000 and projectStartTimeWatcher.
     */
    @androidx.annotation.NonNull
    private final TextView projectStartTimeText;
    @androidx.annotation.NonNull
    private final LinearLayout ninthLayout;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener projectSelectAsProjectWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs each time the text of projectSelectAsProjectText changes once setTextWatcher has
        // installed this listener. It copies the current text into asProjectName, the same field
        // executeBindings reads for this view, so the view and the field stay equal.
        @Override
        public void onChange() {
            //         is newProjectViewModel.asProjectName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(projectSelectAsProjectText);
            // newProjectViewModel
            NewProjectViewModel newProjectViewModel = NewProjectBinding.this.newProjectViewModel;
            // newProjectViewModel.asProjectName
            ObservableField<java.lang.String> newProjectViewModelAsProjectName = null;
            // newProjectViewModel != null
            boolean newProjectViewModelJavaLangObjectNull = false;
            // newProjectViewModel.asProjectName != null
            boolean newProjectViewModelAsProjectNameJavaLangObjectNull = false;



            // The model is read from the outer binding at change time, not captured when the
            // listener is created. A model set later through setNewProjectViewModel therefore
            // receives edits without reinstalling the listener, and while there is no model the
            // edit is simply dropped.
            newProjectViewModelJavaLangObjectNull = (newProjectViewModel) != (null);
            if (newProjectViewModelJavaLangObjectNull) {


                // Only the field reference is read here; its current value is not needed, because
                // the edit replaces it.
                newProjectViewModelAsProjectName = newProjectViewModel.asProjectName;

                // A model whose asProjectName is null also drops the edit rather than throwing a
                // NullPointerException.
                newProjectViewModelAsProjectNameJavaLangObjectNull = (newProjectViewModelAsProjectName) != (null);
                if (newProjectViewModelAsProjectNameJavaLangObjectNull) {




                    // ObservableField.set notifies its observers when the value differs. This
                    // binding watches asProjectName under slot 5, so onFieldChange sets bit 0x20
                    // and the next pass writes the same text back to the view.
                    newProjectViewModelAsProjectName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for startStageText: each edit goes into startStageName, which executeBindings
     * watches under slot 12 and bit 0x1000. The edit is dropped when either the model or its field
     * is null.
     */
    private androidx.databinding.InverseBindingListener startStageWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is newProjectViewModel.startStageName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(startStageText);
            // newProjectViewModel.startStageName != null
            boolean newProjectViewModelStartStageNameJavaLangObjectNull = false;
            // newProjectViewModel
            NewProjectViewModel newProjectViewModel = NewProjectBinding.this.newProjectViewModel;
            // newProjectViewModel.startStageName
            ObservableField<java.lang.String> newProjectViewModelStartStageName = null;



            // newProjectViewModel != null
            boolean newProjectViewModelJavaLangObjectNull = (newProjectViewModel) != (null);
            // The nested checks order the reads: the field is fetched only after the model is
            // known to be non-null, and set is called only on a non-null field.
            if (newProjectViewModelJavaLangObjectNull) {


                newProjectViewModelStartStageName = newProjectViewModel.startStageName;

                newProjectViewModelStartStageNameJavaLangObjectNull = (newProjectViewModelStartStageName) != (null);
                if (newProjectViewModelStartStageNameJavaLangObjectNull) {




                    newProjectViewModelStartStageName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of endStageText into endStageName, which is watched under slot 3 with bit 0x8.
     * Setting it brings the value back to the view on the next pass.
     */
    private androidx.databinding.InverseBindingListener endStageWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is newProjectViewModel.endStageName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(endStageText);
            // newProjectViewModel.endStageName != null
            boolean newProjectViewModelEndStageNameJavaLangObjectNull = false;
            // newProjectViewModel
            NewProjectViewModel newProjectViewModel = NewProjectBinding.this.newProjectViewModel;
            // newProjectViewModel.endStageName
            ObservableField<java.lang.String> newProjectViewModelEndStageName = null;



            // newProjectViewModel != null
            boolean newProjectViewModelJavaLangObjectNull = (newProjectViewModel) != (null);
            if (newProjectViewModelJavaLangObjectNull) {


                newProjectViewModelEndStageName = newProjectViewModel.endStageName;

                newProjectViewModelEndStageNameJavaLangObjectNull = (newProjectViewModelEndStageName) != (null);
                if (newProjectViewModelEndStageNameJavaLangObjectNull) {




                    newProjectViewModelEndStageName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of projectSelectEndTimeText into startTime, watched under slot 2 with bit 0x4.
     * This matches the write at the bit 0x4 block, so the view and startTime round-trip as a pair.
     */
    private androidx.databinding.InverseBindingListener projectSelectEndTimeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is newProjectViewModel.startTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(projectSelectEndTimeText);
            // newProjectViewModel
            NewProjectViewModel newProjectViewModel = NewProjectBinding.this.newProjectViewModel;
            // newProjectViewModel.startTime
            ObservableField<java.lang.String> newProjectViewModelStartTime = null;
            // newProjectViewModel.startTime != null
            boolean newProjectViewModelStartTimeJavaLangObjectNull = false;
            // newProjectViewModel != null
            boolean newProjectViewModelJavaLangObjectNull = false;



            newProjectViewModelJavaLangObjectNull = (newProjectViewModel) != (null);
            if (newProjectViewModelJavaLangObjectNull) {


                newProjectViewModelStartTime = newProjectViewModel.startTime;

                newProjectViewModelStartTimeJavaLangObjectNull = (newProjectViewModelStartTime) != (null);
                if (newProjectViewModelStartTimeJavaLangObjectNull) {




                    newProjectViewModelStartTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of projectSimpleNameText into endTime, watched under slot 6 with bit 0x40. That
     * is the same field executeBindings writes into this view.
     */
    private androidx.databinding.InverseBindingListener projectSimpleNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is newProjectViewModel.endTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(projectSimpleNameText);
            // newProjectViewModel.endTime
            ObservableField<java.lang.String> newProjectViewModelEndTime = null;
            // newProjectViewModel
            NewProjectViewModel newProjectViewModel = NewProjectBinding.this.newProjectViewModel;
            // newProjectViewModel != null
            boolean newProjectViewModelJavaLangObjectNull = false;
            // newProjectViewModel.endTime != null
            boolean newProjectViewModelEndTimeJavaLangObjectNull = false;



            newProjectViewModelJavaLangObjectNull = (newProjectViewModel) != (null);
            if (newProjectViewModelJavaLangObjectNull) {


                newProjectViewModelEndTime = newProjectViewModel.endTime;

                newProjectViewModelEndTimeJavaLangObjectNull = (newProjectViewModelEndTime) != (null);
                if (newProjectViewModelEndTimeJavaLangObjectNull) {




                    newProjectViewModelEndTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of projectNameText into projectName, watched under slot 10 with bit 0x400. The
     * local name newProjectViewModelProjectName9 refers to that same field.
     */
    private androidx.databinding.InverseBindingListener projectNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is newProjectViewModel.projectName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(projectNameText);
            // newProjectViewModel.projectName
            ObservableField<java.lang.String> newProjectViewModelProjectName9 = null;
            // newProjectViewModel
            NewProjectViewModel newProjectViewModel = NewProjectBinding.this.newProjectViewModel;
            // newProjectViewModel.projectName != null
            boolean newProjectViewModelProjectName9JavaLangObjectNull = false;
            // newProjectViewModel != null
            boolean newProjectViewModelJavaLangObjectNull = false;



            newProjectViewModelJavaLangObjectNull = (newProjectViewModel) != (null);
            if (newProjectViewModelJavaLangObjectNull) {


                newProjectViewModelProjectName9 = newProjectViewModel.projectName;

                newProjectViewModelProjectName9JavaLangObjectNull = (newProjectViewModelProjectName9) != (null);
                if (newProjectViewModelProjectName9JavaLangObjectNull) {




                    newProjectViewModelProjectName9.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of companyUserNameText into companyUserName, watched under slot 21 with bit
     * 0x200000.
     */
    private androidx.databinding.InverseBindingListener companyUserNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is newProjectViewModel.companyUserName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(companyUserNameText);
            // newProjectViewModel != null
            boolean newProjectViewModelJavaLangObjectNull = false;
            // newProjectViewModel.companyUserName != null
            boolean newProjectViewModelCompanyUserNameJavaLangObjectNull = false;
            // newProjectViewModel
            NewProjectViewModel newProjectViewModel = NewProjectBinding.this.newProjectViewModel;
            // newProjectViewModel.companyUserName
            ObservableField<java.lang.String> newProjectViewModelCompanyUserName = null;



            newProjectViewModelJavaLangObjectNull = (newProjectViewModel) != (null);
            if (newProjectViewModelJavaLangObjectNull) {


                newProjectViewModelCompanyUserName = newProjectViewModel.companyUserName;

                newProjectViewModelCompanyUserNameJavaLangObjectNull = (newProjectViewModelCompanyUserName) != (null);
                if (newProjectViewModelCompanyUserNameJavaLangObjectNull) {




                    newProjectViewModelCompanyUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of companyLegalTypeText into companyLegalType, watched under slot 22 with bit
     * 0x400000, the highest observable slot.
     */
    private androidx.databinding.InverseBindingListener companyLegalTypeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is newProjectViewModel.companyLegalType.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(companyLegalTypeText);
            // newProjectViewModel
            NewProjectViewModel newProjectViewModel = NewProjectBinding.this.newProjectViewModel;
            // newProjectViewModel != null
            boolean newProjectViewModelJavaLangObjectNull = false;
            // newProjectViewModel.companyLegalType != null
            boolean newProjectViewModelCompanyLegalTypeJavaLangObjectNull = false;
            // newProjectViewModel.companyLegalType
            ObservableField<java.lang.String> newProjectViewModelCompanyLegalType = null;



            newProjectViewModelJavaLangObjectNull = (newProjectViewModel) != (null);
            if (newProjectViewModelJavaLangObjectNull) {


                newProjectViewModelCompanyLegalType = newProjectViewModel.companyLegalType;

                newProjectViewModelCompanyLegalTypeJavaLangObjectNull = (newProjectViewModelCompanyLegalType) != (null);
                if (newProjectViewModelCompanyLegalTypeJavaLangObjectNull) {




                    newProjectViewModelCompanyLegalType.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of companyLegalStateText into companyLegalState, watched under slot 11 with bit
     * 0x800.
     */
    private androidx.databinding.InverseBindingListener companyLegalStateWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is newProjectViewModel.companyLegalState.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(companyLegalStateText);
            // newProjectViewModel
            NewProjectViewModel newProjectViewModel = NewProjectBinding.this.newProjectViewModel;
            // newProjectViewModel.companyLegalState != null
            boolean newProjectViewModelCompanyLegalStateJavaLangObjectNull = false;
            // newProjectViewModel != null
            boolean newProjectViewModelJavaLangObjectNull = false;
            // newProjectViewModel.companyLegalState
            ObservableField<java.lang.String> newProjectViewModelCompanyLegalState = null;



            newProjectViewModelJavaLangObjectNull = (newProjectViewModel) != (null);
            if (newProjectViewModelJavaLangObjectNull) {


                newProjectViewModelCompanyLegalState = newProjectViewModel.companyLegalState;

                newProjectViewModelCompanyLegalStateJavaLangObjectNull = (newProjectViewModelCompanyLegalState) != (null);
                if (newProjectViewModelCompanyLegalStateJavaLangObjectNull) {




                    newProjectViewModelCompanyLegalState.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of companyLegalContactNameText into companyContactName, watched under slot 20
     * with bit 0x100000.
     */
    private androidx.databinding.InverseBindingListener companyLegalContactNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is newProjectViewModel.companyContactName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(companyLegalContactNameText);
            // newProjectViewModel
            NewProjectViewModel newProjectViewModel = NewProjectBinding.this.newProjectViewModel;
            // newProjectViewModel != null
            boolean newProjectViewModelJavaLangObjectNull = false;
            // newProjectViewModel.companyContactName
            ObservableField<java.lang.String> newProjectViewModelCompanyContactName = null;
            // newProjectViewModel.companyContactName != null
            boolean newProjectViewModelCompanyContactNameJavaLangObjectNull = false;



            newProjectViewModelJavaLangObjectNull = (newProjectViewModel) != (null);
            if (newProjectViewModelJavaLangObjectNull) {


                newProjectViewModelCompanyContactName = newProjectViewModel.companyContactName;

                newProjectViewModelCompanyContactNameJavaLangObjectNull = (newProjectViewModelCompanyContactName) != (null);
                if (newProjectViewModelCompanyContactNameJavaLangObjectNull) {




                    newProjectViewModelCompanyContactName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of companyLegalContactPhoneText into companyPhoneNumber, watched under slot 0
     * with bit 0x1. The text is stored as a String exactly as typed, with no format check.
     */
    private androidx.databinding.InverseBindingListener companyLegalContactPhoneWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is newProjectViewModel.companyPhoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(companyLegalContactPhoneText);
            // newProjectViewModel.companyPhoneNumber != null
            boolean newProjectViewModelCompanyPhoneNumberJavaLangObjectNull = false;
            // newProjectViewModel
            NewProjectViewModel newProjectViewModel = NewProjectBinding.this.newProjectViewModel;
            // newProjectViewModel != null
            boolean newProjectViewModelJavaLangObjectNull = false;
            // newProjectViewModel.companyPhoneNumber
            ObservableField<java.lang.String> newProjectViewModelCompanyPhoneNumber = null;



            newProjectViewModelJavaLangObjectNull = (newProjectViewModel) != (null);
            if (newProjectViewModelJavaLangObjectNull) {


                newProjectViewModelCompanyPhoneNumber = newProjectViewModel.companyPhoneNumber;

                newProjectViewModelCompanyPhoneNumberJavaLangObjectNull = (newProjectViewModelCompanyPhoneNumber) != (null);
                if (newProjectViewModelCompanyPhoneNumberJavaLangObjectNull) {




                    newProjectViewModelCompanyPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of companyLegalIndustryOneText into companyIndustryOne, watched under slot 7
     * with bit 0x80.
     */
    private androidx.databinding.InverseBindingListener companyLegalIndustryOneWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is newProjectViewModel.companyIndustryOne.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(companyLegalIndustryOneText);
            // newProjectViewModel
            NewProjectViewModel newProjectViewModel = NewProjectBinding.this.newProjectViewModel;
            // newProjectViewModel.companyIndustryOne != null
            boolean newProjectViewModelCompanyIndustryOneJavaLangObjectNull = false;
            // newProjectViewModel.companyIndustryOne
            ObservableField<java.lang.String> newProjectViewModelCompanyIndustryOne = null;
            // newProjectViewModel != null
            boolean newProjectViewModelJavaLangObjectNull = false;



            newProjectViewModelJavaLangObjectNull = (newProjectViewModel) != (null);
            if (newProjectViewModelJavaLangObjectNull) {


                newProjectViewModelCompanyIndustryOne = newProjectViewModel.companyIndustryOne;

                newProjectViewModelCompanyIndustryOneJavaLangObjectNull = (newProjectViewModelCompanyIndustryOne) != (null);
                if (newProjectViewModelCompanyIndustryOneJavaLangObjectNull) {




                    newProjectViewModelCompanyIndustryOne.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of companyLegalIndustryTwoText into companyIndustryTwo, watched under slot 4
     * with bit 0x10.
     */
    private androidx.databinding.InverseBindingListener companyLegalIndustryTwoWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is newProjectViewModel.companyIndustryTwo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(companyLegalIndustryTwoText);
            // newProjectViewModel
            NewProjectViewModel newProjectViewModel = NewProjectBinding.this.newProjectViewModel;
            // newProjectViewModel != null
            boolean newProjectViewModelJavaLangObjectNull = false;
            // newProjectViewModel.companyIndustryTwo != null
            boolean newProjectViewModelCompanyIndustryTwoJavaLangObjectNull = false;
            // newProjectViewModel.companyIndustryTwo
            ObservableField<java.lang.String> newProjectViewModelCompanyIndustryTwo = null;



            newProjectViewModelJavaLangObjectNull = (newProjectViewModel) != (null);
            if (newProjectViewModelJavaLangObjectNull) {


                newProjectViewModelCompanyIndustryTwo = newProjectViewModel.companyIndustryTwo;

                newProjectViewModelCompanyIndustryTwoJavaLangObjectNull = (newProjectViewModelCompanyIndustryTwo) != (null);
                if (newProjectViewModelCompanyIndustryTwoJavaLangObjectNull) {




                    newProjectViewModelCompanyIndustryTwo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of companyBusinessText into companyBusiness, watched under slot 14 with bit
     * 0x4000.
     */
    private androidx.databinding.InverseBindingListener companyBusinessWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is newProjectViewModel.companyBusiness.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(companyBusinessText);
            // newProjectViewModel.companyBusiness
            ObservableField<java.lang.String> newProjectViewModelCompanyBusiness = null;
            // newProjectViewModel
            NewProjectViewModel newProjectViewModel = NewProjectBinding.this.newProjectViewModel;
            // newProjectViewModel.companyBusiness != null
            boolean newProjectViewModelCompanyBusinessJavaLangObjectNull = false;
            // newProjectViewModel != null
            boolean newProjectViewModelJavaLangObjectNull = false;



            newProjectViewModelJavaLangObjectNull = (newProjectViewModel) != (null);
            if (newProjectViewModelJavaLangObjectNull) {


                newProjectViewModelCompanyBusiness = newProjectViewModel.companyBusiness;

                newProjectViewModelCompanyBusinessJavaLangObjectNull = (newProjectViewModelCompanyBusiness) != (null);
                if (newProjectViewModelCompanyBusinessJavaLangObjectNull) {




                    newProjectViewModelCompanyBusiness.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of intermediaryNameText into intermediaryName, watched under slot 18 with bit
     * 0x40000.
     */
    private androidx.databinding.InverseBindingListener intermediaryNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is newProjectViewModel.intermediaryName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(intermediaryNameText);
            // newProjectViewModel != null
            boolean newProjectViewModelJavaLangObjectNull = false;
            // newProjectViewModel
            NewProjectViewModel newProjectViewModel = NewProjectBinding.this.newProjectViewModel;
            // newProjectViewModel.intermediaryName != null
            boolean newProjectViewModelIntermediaryNameJavaLangObjectNull = false;
            // newProjectViewModel.intermediaryName
            ObservableField<java.lang.String> newProjectViewModelIntermediaryName = null;



            newProjectViewModelJavaLangObjectNull = (newProjectViewModel) != (null);
            if (newProjectViewModelJavaLangObjectNull) {


                newProjectViewModelIntermediaryName = newProjectViewModel.intermediaryName;

                newProjectViewModelIntermediaryNameJavaLangObjectNull = (newProjectViewModelIntermediaryName) != (null);
                if (newProjectViewModelIntermediaryNameJavaLangObjectNull) {




                    newProjectViewModelIntermediaryName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of asDeptText into asDeptName, watched under slot 16 with bit 0x10000.
     */
    private androidx.databinding.InverseBindingListener asDeptWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is newProjectViewModel.asDeptName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(asDeptText);
            // newProjectViewModel != null
            boolean newProjectViewModelJavaLangObjectNull = false;
            // newProjectViewModel
            NewProjectViewModel newProjectViewModel = NewProjectBinding.this.newProjectViewModel;
            // newProjectViewModel.asDeptName
            ObservableField<java.lang.String> newProjectViewModelAsDeptNameInMyNewProjectViewModel = null;
            // newProjectViewModel.asDeptName != null
            boolean newProjectViewModelAsDeptNameJavaLangObjectNull = false;



            newProjectViewModelJavaLangObjectNull = (newProjectViewModel) != (null);
            if (newProjectViewModelJavaLangObjectNull) {


                newProjectViewModelAsDeptNameInMyNewProjectViewModel = newProjectViewModel.asDeptName;

                newProjectViewModelAsDeptNameJavaLangObjectNull = (newProjectViewModelAsDeptNameInMyNewProjectViewModel) != (null);
                if (newProjectViewModelAsDeptNameJavaLangObjectNull) {




                    newProjectViewModelAsDeptNameInMyNewProjectViewModel.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of selectFinancingText into financingName, watched under slot 1 with bit 0x2.
     */
    private androidx.databinding.InverseBindingListener selectFinancingTxtWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is newProjectViewModel.financingName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(selectFinancingText);
            // newProjectViewModel != null
            boolean newProjectViewModelJavaLangObjectNull = false;
            // newProjectViewModel.financingName != null
            boolean newProjectViewModelFinancingNameJavaLangObjectNull = false;
            // newProjectViewModel
            NewProjectViewModel newProjectViewModel = NewProjectBinding.this.newProjectViewModel;
            // newProjectViewModel.financingName
            ObservableField<java.lang.String> newProjectViewModelFinancingName = null;



            newProjectViewModelJavaLangObjectNull = (newProjectViewModel) != (null);
            if (newProjectViewModelJavaLangObjectNull) {


                newProjectViewModelFinancingName = newProjectViewModel.financingName;

                newProjectViewModelFinancingNameJavaLangObjectNull = (newProjectViewModelFinancingName) != (null);
                if (newProjectViewModelFinancingNameJavaLangObjectNull) {




                    newProjectViewModelFinancingName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies edits of projectStartTimeText into projectAbbreviation, watched under slot 15 with
     * bit 0x8000. This matches the write at the bit 0x8000 block.
     */
    private androidx.databinding.InverseBindingListener projectStartTimeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is newProjectViewModel.projectAbbreviation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(projectStartTimeText);
            // newProjectViewModel.projectAbbreviation
            ObservableField<java.lang.String> newProjectViewModelProjectAbbreviation = null;
            // newProjectViewModel != null
            boolean newProjectViewModelJavaLangObjectNull = false;
            // newProjectViewModel
            NewProjectViewModel newProjectViewModel = NewProjectBinding.this.newProjectViewModel;
            // newProjectViewModel.projectAbbreviation != null
            boolean newProjectViewModelProjectAbbreviationJavaLangObjectNull = false;



            newProjectViewModelJavaLangObjectNull = (newProjectViewModel) != (null);
            if (newProjectViewModelJavaLangObjectNull) {


                newProjectViewModelProjectAbbreviation = newProjectViewModel.projectAbbreviation;

                newProjectViewModelProjectAbbreviationJavaLangObjectNull = (newProjectViewModelProjectAbbreviation) != (null);
                if (newProjectViewModelProjectAbbreviationJavaLangObjectNull) {




                    newProjectViewModelProjectAbbreviation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newProjectViewModel.selectCompanyLegalContactPhoneNumber
        flag 1 (0x2L): newProjectViewModel.selectFinancingTxt
        flag 2 (0x4L): newProjectViewModel.projectSelectStartTime
        flag 3 (0x8L): newProjectViewModel.endStage
        flag 4 (0x10L): newProjectViewModel.selectCompanyLegalIndustryTwo
        flag 5 (0x20L): newProjectViewModel.projectSelcctAsProject
        flag 6 (0x40L): newProjectViewModel.projectSelectEndTime
        flag 7 (0x80L): newProjectViewModel.selectCompanyLegalIndustryOne
        flag 8 (0x100L): newProjectViewModel.zichanName
        flag 9 (0x200L): newProjectViewModel.xinyongName
        flag 10 (0x400L): newProjectViewModel.projectName
        flag 11 (0x800L): newProjectViewModel.selectCompanyLegalState
        flag 12 (0x1000L): newProjectViewModel.startStage
        flag 13 (0x2000L): newProjectViewModel.quanshangName
        flag 14 (0x4000L): newProjectViewModel.selectCompanyBusiness
        flag 15 (0x8000L): newProjectViewModel.projectSimpleName
        flag 16 (0x10000L): newProjectViewModel.asDept
        flag 17 (0x20000L): toolbar
        flag 18 (0x40000L): newProjectViewModel.intermediaryName
        flag 19 (0x80000L): newProjectViewModel.lvshiName
        flag 20 (0x100000L): newProjectViewModel.selectCompanyLegalContactName
        flag 21 (0x200000L): newProjectViewModel.selectCompanyUserName
        flag 22 (0x400000L): newProjectViewModel.selectCompanyLegalType
        flag 23 (0x800000L): newProjectViewModel
        flag 24 (0x1000000L): null
    flag mapping end*/
    public NewProjectBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated root once and fills the 49-slot array with three kinds of
        // entry: the tagged views, the toolbar binding at 38 and the id-mapped views from viewIds.
        // The private constructor only casts those slots and does no lookups of its own.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, includes, viewIds));
    }
    /**
     * Receives the filled array. The index for each view must match the tagging that mapBindings
     * used; if a slot holds a different view type, the cast throws ClassCastException.
     */
    private NewProjectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 23 is the number of observable slots this binding can register, matching
        // localFieldId 0 to 22 in onFieldChange and updateRegistration. The remaining arguments
        // give the superclass its views by slot; for example, slot 38 becomes toolbar and slot 40
        // the ScrollView.
        super(bindingComponent, root, 23
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.ScrollView) bindings[40]
            , (unnamed.ToolbarBinding) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[39]
            );
        // Clearing a tag removes the marker that mapBindings used to find the view. The id-mapped
        // views in slots 39 to 48 were found by id, so their tags are left alone.
        this.linearLayout1.setTag(null);
        this.linearLayout3.setTag(null);
        this.linearLayout4.setTag(null);
        this.linearLayout5.setTag(null);
        this.linearLayout6.setTag(null);
        this.linearLayout7.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is tagged as well, because the toolbar include
        // is declared under it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLayout = (android.widget.LinearLayout) bindings[1];
        this.firstLayout.setTag(null);
        this.projectSelectAsProjectText = (android.widget.TextView) bindings[10];
        this.projectSelectAsProjectText.setTag(null);
        this.secondLayout = (android.widget.LinearLayout) bindings[11];
        this.secondLayout.setTag(null);
        this.startStageText = (android.widget.TextView) bindings[12];
        this.startStageText.setTag(null);
        this.thirdLayout = (android.widget.LinearLayout) bindings[13];
        this.thirdLayout.setTag(null);
        this.endStageText = (android.widget.TextView) bindings[14];
        this.endStageText.setTag(null);
        this.fourthLayout = (android.widget.LinearLayout) bindings[15];
        this.fourthLayout.setTag(null);
        this.projectSelectEndTimeText = (android.widget.TextView) bindings[16];
        this.projectSelectEndTimeText.setTag(null);
        this.fifthLayout = (android.widget.LinearLayout) bindings[17];
        this.fifthLayout.setTag(null);
        this.projectSimpleNameText = (android.widget.TextView) bindings[18];
        this.projectSimpleNameText.setTag(null);
        this.projectNameText = (android.widget.TextView) bindings[2];
        this.projectNameText.setTag(null);
        this.companyUserNameText = (android.widget.TextView) bindings[20];
        this.companyUserNameText.setTag(null);
        this.companyLegalTypeText = (android.widget.TextView) bindings[21];
        this.companyLegalTypeText.setTag(null);
        this.companyLegalStateText = (android.widget.TextView) bindings[22];
        this.companyLegalStateText.setTag(null);
        this.companyLegalContactNameText = (android.widget.TextView) bindings[23];
        this.companyLegalContactNameText.setTag(null);
        this.companyLegalContactPhoneText = (android.widget.TextView) bindings[24];
        this.companyLegalContactPhoneText.setTag(null);
        this.companyLegalIndustryOneText = (android.widget.TextView) bindings[25];
        this.companyLegalIndustryOneText.setTag(null);
        this.companyLegalIndustryTwoText = (android.widget.TextView) bindings[26];
        this.companyLegalIndustryTwoText.setTag(null);
        this.companyBusinessText = (android.widget.TextView) bindings[27];
        this.companyBusinessText.setTag(null);
        this.intermediaryNameText = (android.widget.TextView) bindings[29];
        this.intermediaryNameText.setTag(null);
        this.sixthLayout = (android.widget.LinearLayout) bindings[3];
        this.sixthLayout.setTag(null);
        this.lvshiNameText = (android.widget.TextView) bindings[31];
        this.lvshiNameText.setTag(null);
        this.zichanNameText = (android.widget.TextView) bindings[33];
        this.zichanNameText.setTag(null);
        this.xinyongNameText = (android.widget.TextView) bindings[35];
        this.xinyongNameText.setTag(null);
        this.quanshangNameText = (android.widget.TextView) bindings[37];
        this.quanshangNameText.setTag(null);
        this.asDeptText = (android.widget.TextView) bindings[4];
        this.asDeptText.setTag(null);
        this.seventhLayout = (android.widget.LinearLayout) bindings[5];
        this.seventhLayout.setTag(null);
        this.selectFinancingText = (android.widget.TextView) bindings[6];
        this.selectFinancingText.setTag(null);
        this.eighthLayout = (android.widget.LinearLayout) bindings[7];
        this.eighthLayout.setTag(null);
        this.projectStartTimeText = (android.widget.TextView) bindings[8];
        this.projectStartTimeText.setTag(null);
        this.ninthLayout = (android.widget.LinearLayout) bindings[9];
        this.ninthLayout.setTag(null);
        // Records the toolbar as a child of this binding. The child's rebind requests and its
        // pending state then go through this parent, as hasPendingBindings and executeBindingsOn
        // rely on.
        setContainedBinding(this.toolbar);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting mask with bit 24 alone and schedules the first full bind.
        // No text, command or watcher reaches the views before that pass runs.
        invalidateAll();
    }

    /**
     * Marks everything for a full rebind. Assigning 0x1000000 instead of OR-ing it is enough,
     * because every block in executeBindings tests a mask that includes bit 24. For example, the
     * block for projectSelectAsProjectText tests 0x1800020, and 0x1000000 & 0x1800020 is not zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1000000L;
        }
        // The toolbar is invalidated in the same call, so that its executeBindingsOn at the end of
        // the next pass also rebinds everything.
        toolbar.invalidateAll();
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the frame are merged into one pass.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set here or the toolbar has work of its own.
     * executeBindings zeroes dirtyFlags as it starts, so the local part turns false once a pass
     * has begun.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock pairs with the writers, so a bit set on another thread is seen here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked outside the lock, because its state lives in its own binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 13 is recognised; it is routed to setNewProjectViewModel. Any other id
     * returns false and changes nothing, which tells the caller that the layout did not accept the
     * variable. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setNewProjectViewModel((NewProjectViewModel) variable);
        }
        else {
            // An unknown id is not an error here; the false result is the only signal.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and then sets bit 23. Every fetch and write block includes 0x800000 in
     * its mask, except the watcher block, which tests bit 24 alone. A model swap therefore rereads
     * all commands, re-registers all 22 observable fields and rewrites all text, while the
     * installed watchers stay in place.
     */
    @Override
    public void setNewProjectViewModel(@androidx.annotation.Nullable NewProjectViewModel NewProjectViewModel) {
        // The field is assigned before the bit is set. Any pass that sees bit 23 therefore also
        // sees the new model.
        this.newProjectViewModel = NewProjectViewModel;
        synchronized(this) {
            dirtyFlags |= 0x800000L;
        }
        // Tells observers of this binding that variable 13 changed, separately from the rebind
        // that is scheduled next.
        notifyPropertyChanged(13);
        // Schedules the pass that will consume bit 23.
        super.requestRebind();
    }

    /**
     * Hands the same lifecycle owner to the included toolbar binding, so the parent and the child
     * observe under one owner.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the slot given at registration, and each case sets that slot's bit. A true
     * result makes the framework schedule a rebind; an unknown slot returns false, and nothing is
     * marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the flag mapping above: case n sets bit 1 << n. For example, case 10
        // sets 0x400 for projectName.
        switch (localFieldId) {
            case 0 :
                return onChangeNewProjectViewModelSelectCompanyLegalContactPhoneNumber((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNewProjectViewModelSelectFinancingTxt((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeNewProjectViewModelProjectSelectStartTime((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeNewProjectViewModelEndStage((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeNewProjectViewModelSelectCompanyLegalIndustryTwo((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNewProjectViewModelProjectSelcctAsProject((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNewProjectViewModelProjectSelectEndTime((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeNewProjectViewModelSelectCompanyLegalIndustryOne((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeNewProjectViewModelZichanName((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeNewProjectViewModelXinyongName((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeNewProjectViewModelProjectName((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeNewProjectViewModelSelectCompanyLegalState((ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeNewProjectViewModelStartStage((ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeNewProjectViewModelQuanshangName((ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeNewProjectViewModelSelectCompanyBusiness((ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeNewProjectViewModelProjectSimpleName((ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeNewProjectViewModelAsDept((ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                // Slot 17 belongs to the included toolbar binding, not to an ObservableField. Its
                // bit 0x20000 is left out of the 0x1fdffff fetch mask, so it only causes a pass,
                // and the toolbar refreshes itself through executeBindingsOn.
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 18 :
                return onChangeNewProjectViewModelIntermediaryName((ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeNewProjectViewModelLvshiName((ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeNewProjectViewModelSelectCompanyLegalContactName((ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeNewProjectViewModelSelectCompanyUserName((ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeNewProjectViewModelSelectCompanyLegalType((ObservableField<java.lang.String>) object, fieldId);
        }
        // Slots above 22 are never registered by executeBindings, so this line is reached only for
        // ids this binding does not own.
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what ObservableField.set reports.
     * Other field ids are ignored: no bit is set and no rebind is requested.
     */
    private boolean onChangeNewProjectViewModelSelectCompanyLegalContactPhoneNumber(ObservableField<java.lang.String> NewProjectViewModelSelectCompanyLegalContactPhoneNumber, int fieldId) {
        // Bit 0x1 reruns only the companyPhoneNumber fetch and the companyLegalContactPhoneText
        // write, along with any other bits that are pending.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 covers financingName and selectFinancingText.
     */
    private boolean onChangeNewProjectViewModelSelectFinancingTxt(ObservableField<java.lang.String> NewProjectViewModelSelectFinancingTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 covers startTime, which is shown in projectSelectEndTimeText.
     */
    private boolean onChangeNewProjectViewModelProjectSelectStartTime(ObservableField<java.lang.String> NewProjectViewModelProjectSelectStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 covers endStageName and endStageText.
     */
    private boolean onChangeNewProjectViewModelEndStage(ObservableField<java.lang.String> NewProjectViewModelEndStage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 covers companyIndustryTwo and companyLegalIndustryTwoText.
     */
    private boolean onChangeNewProjectViewModelSelectCompanyLegalIndustryTwo(ObservableField<java.lang.String> NewProjectViewModelSelectCompanyLegalIndustryTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 covers asProjectName and projectSelectAsProjectText.
     */
    private boolean onChangeNewProjectViewModelProjectSelcctAsProject(ObservableField<java.lang.String> NewProjectViewModelProjectSelcctAsProject, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 covers endTime, which is shown in projectSimpleNameText.
     */
    private boolean onChangeNewProjectViewModelProjectSelectEndTime(ObservableField<java.lang.String> NewProjectViewModelProjectSelectEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 covers companyIndustryOne and companyLegalIndustryOneText.
     */
    private boolean onChangeNewProjectViewModelSelectCompanyLegalIndustryOne(ObservableField<java.lang.String> NewProjectViewModelSelectCompanyLegalIndustryOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 covers zichanName, a display-only view.
     */
    private boolean onChangeNewProjectViewModelZichanName(ObservableField<java.lang.String> NewProjectViewModelZichanName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 covers xinyongName, a display-only view.
     */
    private boolean onChangeNewProjectViewModelXinyongName(ObservableField<java.lang.String> NewProjectViewModelXinyongName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 covers projectName and projectNameText.
     */
    private boolean onChangeNewProjectViewModelProjectName(ObservableField<java.lang.String> NewProjectViewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 covers companyLegalState and companyLegalStateText.
     */
    private boolean onChangeNewProjectViewModelSelectCompanyLegalState(ObservableField<java.lang.String> NewProjectViewModelSelectCompanyLegalState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 covers startStageName and startStageText.
     */
    private boolean onChangeNewProjectViewModelStartStage(ObservableField<java.lang.String> NewProjectViewModelStartStage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 covers quanshangName, a display-only view.
     */
    private boolean onChangeNewProjectViewModelQuanshangName(ObservableField<java.lang.String> NewProjectViewModelQuanshangName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 covers companyBusiness and companyBusinessText.
     */
    private boolean onChangeNewProjectViewModelSelectCompanyBusiness(ObservableField<java.lang.String> NewProjectViewModelSelectCompanyBusiness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 covers projectAbbreviation, which is shown in projectStartTimeText.
     */
    private boolean onChangeNewProjectViewModelProjectSimpleName(ObservableField<java.lang.String> NewProjectViewModelProjectSimpleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 covers asDeptName and asDeptText.
     */
    private boolean onChangeNewProjectViewModelAsDept(ObservableField<java.lang.String> NewProjectViewModelAsDept, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20000. No block in executeBindings tests that bit by itself, so the only effect
     * is to request a pass that ends in executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 covers intermediaryName and intermediaryNameText.
     */
    private boolean onChangeNewProjectViewModelIntermediaryName(ObservableField<java.lang.String> NewProjectViewModelIntermediaryName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 covers lvshiName, a display-only view.
     */
    private boolean onChangeNewProjectViewModelLvshiName(ObservableField<java.lang.String> NewProjectViewModelLvshiName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 covers companyContactName and companyLegalContactNameText.
     */
    private boolean onChangeNewProjectViewModelSelectCompanyLegalContactName(ObservableField<java.lang.String> NewProjectViewModelSelectCompanyLegalContactName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 covers companyUserName and companyUserNameText.
     */
    private boolean onChangeNewProjectViewModelSelectCompanyUserName(ObservableField<java.lang.String> NewProjectViewModelSelectCompanyUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 covers companyLegalType and companyLegalTypeText.
     */
    private boolean onChangeNewProjectViewModelSelectCompanyLegalType(ObservableField<java.lang.String> NewProjectViewModelSelectCompanyLegalType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass in three steps. It first takes and clears the pending mask and fetches only
     * what the set bits require. It then writes the fetched values to the views, using the same
     * masks. Last, it lets the toolbar run its own pass.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock the setters use means a change flagged while
        // this pass runs stays set for the next pass, rather than being cleared without being
        // seen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every fetched value starts as null. With no model, each text write therefore gets null
        // text and each click row gets a null command.
        java.lang.String newProjectViewModelSelectCompanyLegalContactPhoneNumberGet = null;
        java.lang.String newProjectViewModelSelectFinancingTxtGet = null;
        java.lang.String newProjectViewModelProjectSelectStartTimeGet = null;
        // The model is read once into a local, so every block in this pass works on the same
        // instance even if setNewProjectViewModel runs in the meantime.
        com.renraren.investmentmanager.viewmodel.NewProjectViewModel newProjectViewModel = this.newProjectViewModel;
        java.lang.String newProjectViewModelEndStageGet = null;
        java.lang.String newProjectViewModelSelectCompanyLegalIndustryTwoGet = null;
        java.lang.String newProjectViewModelProjectSelcctAsProjectGet = null;
        java.lang.String newProjectViewModelProjectSelectEndTimeGet = null;
        java.lang.String newProjectViewModelSelectCompanyLegalIndustryOneGet = null;
        java.lang.String newProjectViewModelZichanNameGet = null;
        java.lang.String newProjectViewModelXinyongNameGet = null;
        java.lang.String newProjectViewModelProjectNameGet = null;
        java.lang.String newProjectViewModelSelectCompanyLegalStateGet = null;
        java.lang.String newProjectViewModelStartStageGet = null;
        java.lang.String newProjectViewModelQuanshangNameGet = null;
        BindingCommand selectClientCommand = null;
        BindingCommand selectLvshiIntermediaryCommand = null;
        BindingCommand selectZichanIntermediaryCommand = null;
        java.lang.String newProjectViewModelSelectCompanyBusinessGet = null;
        BindingCommand selectXinyongIntermediaryCommand = null;
        BindingCommand selectQuanshangIntermediaryCommand = null;
        java.lang.String newProjectViewModelProjectSimpleNameGet = null;
        BindingCommand selectAsProjectCommand = null;
        java.lang.String newProjectViewModelAsDeptGet = null;
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel toolbarViewModel = null;
        java.lang.String newProjectViewModelIntermediaryNameGet = null;
        java.lang.String newProjectViewModelSelectCompanyLegalContactNameGet = null;
        java.lang.String newProjectViewModelLvshiNameGet = null;
        java.lang.String newProjectViewModelSelectCompanyUserNameGet = null;
        BindingCommand selectStartStageCommand = null;
        BindingCommand startTimeSelectCommand = null;
        java.lang.String newProjectViewModelSelectCompanyLegalTypeGet = null;
        BindingCommand selectFinancingCommand = null;
        BindingCommand projectAbbreviationInputCommand = null;
        BindingCommand projectNameInputCommand = null;
        BindingCommand selectEndStageCommand = null;
        BindingCommand selectIntermediaryCommand = null;
        BindingCommand endTimeSelectCommand = null;
        BindingCommand selectDeptCommand = null;

        // 0x1fdffff covers bits 0 to 24 except 17, the toolbar bit. The fetch phase is skipped
        // only when nothing but the toolbar changed: for example, 0x20000 & 0x1fdffff = 0.
        if ((dirtyFlags & 0x1fdffffL) != 0) {


            // Commands and the toolbar model are plain fields, not observables. They are read
            // again only when the model is replaced (bit 23) or on a full rebind (bit 24).
            if ((dirtyFlags & 0x1800000L) != 0) {
            // When the model is null, all sixteen commands and toolbarViewModel stay null, and the
            // write phase passes those nulls on.
            if (newProjectViewModel != null) {
                // read newProjectViewModel::selectClientCommand
                selectClientCommand = newProjectViewModel.selectClientCommand;
                // read newProjectViewModel::selectLvshiIntermediaryCommand
                selectLvshiIntermediaryCommand = newProjectViewModel.selectLvshiIntermediaryCommand;
                // read newProjectViewModel::selectZichanIntermediaryCommand
                selectZichanIntermediaryCommand = newProjectViewModel.selectZichanIntermediaryCommand;
                // read newProjectViewModel::selectXinyongIntermediaryCommand
                selectXinyongIntermediaryCommand = newProjectViewModel.selectXinyongIntermediaryCommand;
                // read newProjectViewModel::selectQuanshangIntermediaryCommand
                selectQuanshangIntermediaryCommand = newProjectViewModel.selectQuanshangIntermediaryCommand;
                // read newProjectViewModel::selectAsProjectCommand
                selectAsProjectCommand = newProjectViewModel.selectAsProjectCommand;
                // read newProjectViewModel.self
                toolbarViewModel = newProjectViewModel.self;
                // read newProjectViewModel::selectStartStageCommand
                selectStartStageCommand = newProjectViewModel.selectStartStageCommand;
                // read newProjectViewModel::startTimeSelectCommand
                startTimeSelectCommand = newProjectViewModel.startTimeSelectCommand;
                // read newProjectViewModel::selectFinancingCommand
                selectFinancingCommand = newProjectViewModel.selectFinancingCommand;
                // read newProjectViewModel::projectAbbreviationInputCommand
                projectAbbreviationInputCommand = newProjectViewModel.projectAbbreviationInputCommand;
                // read newProjectViewModel::projectNameInputCommand
                projectNameInputCommand = newProjectViewModel.projectNameInputCommand;
                // read newProjectViewModel::selectEndStageCommand
                selectEndStageCommand = newProjectViewModel.selectEndStageCommand;
                // read newProjectViewModel::selectIntermediaryCommand
                selectIntermediaryCommand = newProjectViewModel.selectIntermediaryCommand;
                // read newProjectViewModel::endTimeSelectCommand
                endTimeSelectCommand = newProjectViewModel.endTimeSelectCommand;
                // read newProjectViewModel::selectDeptCommand
                selectDeptCommand = newProjectViewModel.selectDeptCommand;
            }
            }
        // Each block below handles one observable. It re-registers the block's slot on the current
        // model's field, then reads the value. Its mask is the field's own bit plus bits 23 and
        // 24; here that is 0x1 | 0x800000 | 0x1000000 = 0x1800001.
        if ((dirtyFlags & 0x1800001L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelCompanyPhoneNumber = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.selectCompanyLegalContactPhoneNumber
                    newProjectViewModelCompanyPhoneNumber = newProjectViewModel.companyPhoneNumber;
                }
                // Re-registering moves the listener to the current model's field. Passing null
                // unregisters it, so the field of an old or missing model stops notifying this
                // binding.
                updateRegistration(0, newProjectViewModelCompanyPhoneNumber);
                // Registering before get() means a set() that happens after the read still flags
                // bit 0x1 for another pass.
                if (newProjectViewModelCompanyPhoneNumber != null) {
                    newProjectViewModelSelectCompanyLegalContactPhoneNumberGet = newProjectViewModelCompanyPhoneNumber.get();
                }
        }
        if ((dirtyFlags & 0x1800002L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelFinancingName = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.selectFinancingTxt
                    newProjectViewModelFinancingName = newProjectViewModel.financingName;
                }
                // Slot 1 tracks financingName, so a later set() on it triggers
                // onChangeNewProjectViewModelSelectFinancingTxt.
                updateRegistration(1, newProjectViewModelFinancingName);
                if (newProjectViewModelFinancingName != null) {
                    newProjectViewModelSelectFinancingTxtGet = newProjectViewModelFinancingName.get();
                }
        }
        if ((dirtyFlags & 0x1800004L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelStartTime = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.projectSelectStartTime
                    newProjectViewModelStartTime = newProjectViewModel.startTime;
                }
                // startTime is watched under the flag named projectSelectStartTime, and its value
                // is later written to projectSelectEndTimeText.
                updateRegistration(2, newProjectViewModelStartTime);
                if (newProjectViewModelStartTime != null) {
                    newProjectViewModelProjectSelectStartTimeGet = newProjectViewModelStartTime.get();
                }
        }
        if ((dirtyFlags & 0x1800008L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelEndStageName = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.endStage
                    newProjectViewModelEndStageName = newProjectViewModel.endStageName;
                }
                // Slot 3 tracks endStageName; a model with a null endStageName leaves the slot
                // unregistered and the text null.
                updateRegistration(3, newProjectViewModelEndStageName);
                if (newProjectViewModelEndStageName != null) {
                    newProjectViewModelEndStageGet = newProjectViewModelEndStageName.get();
                }
        }
        if ((dirtyFlags & 0x1800010L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelCompanyIndustryTwo = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.selectCompanyLegalIndustryTwo
                    newProjectViewModelCompanyIndustryTwo = newProjectViewModel.companyIndustryTwo;
                }
                updateRegistration(4, newProjectViewModelCompanyIndustryTwo);
                if (newProjectViewModelCompanyIndustryTwo != null) {
                    newProjectViewModelSelectCompanyLegalIndustryTwoGet = newProjectViewModelCompanyIndustryTwo.get();
                }
        }
        if ((dirtyFlags & 0x1800020L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelAsProjectName = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.projectSelcctAsProject
                    newProjectViewModelAsProjectName = newProjectViewModel.asProjectName;
                }
                // Slot 5 tracks asProjectName, the field that projectSelectAsProjectWatcher
                // writes, so edits made through the view come back through this block.
                updateRegistration(5, newProjectViewModelAsProjectName);
                if (newProjectViewModelAsProjectName != null) {
                    newProjectViewModelProjectSelcctAsProjectGet = newProjectViewModelAsProjectName.get();
                }
        }
        if ((dirtyFlags & 0x1800040L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelEndTime = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.projectSelectEndTime
                    newProjectViewModelEndTime = newProjectViewModel.endTime;
                }
                // endTime is watched under the flag named projectSelectEndTime, and its value
                // feeds projectSimpleNameText.
                updateRegistration(6, newProjectViewModelEndTime);
                if (newProjectViewModelEndTime != null) {
                    newProjectViewModelProjectSelectEndTimeGet = newProjectViewModelEndTime.get();
                }
        }
        if ((dirtyFlags & 0x1800080L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelCompanyIndustryOne = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.selectCompanyLegalIndustryOne
                    newProjectViewModelCompanyIndustryOne = newProjectViewModel.companyIndustryOne;
                }
                updateRegistration(7, newProjectViewModelCompanyIndustryOne);
                if (newProjectViewModelCompanyIndustryOne != null) {
                    newProjectViewModelSelectCompanyLegalIndustryOneGet = newProjectViewModelCompanyIndustryOne.get();
                }
        }
        if ((dirtyFlags & 0x1800100L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelZichanName = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.zichanName
                    newProjectViewModelZichanName = newProjectViewModel.zichanName;
                }
                // Slots 8, 9, 13 and 19 watch the four display-only name fields. Changes in the
                // model still reach their views, even though edits in those views do not go back.
                updateRegistration(8, newProjectViewModelZichanName);
                if (newProjectViewModelZichanName != null) {
                    newProjectViewModelZichanNameGet = newProjectViewModelZichanName.get();
                }
        }
        if ((dirtyFlags & 0x1800200L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelXinyongName = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.xinyongName
                    newProjectViewModelXinyongName = newProjectViewModel.xinyongName;
                }
                updateRegistration(9, newProjectViewModelXinyongName);
                if (newProjectViewModelXinyongName != null) {
                    newProjectViewModelXinyongNameGet = newProjectViewModelXinyongName.get();
                }
        }
        if ((dirtyFlags & 0x1800400L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelProjectName9 = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.projectName
                    newProjectViewModelProjectName9 = newProjectViewModel.projectName;
                }
                // Slot 10 tracks projectName, which projectNameWatcher writes.
                updateRegistration(10, newProjectViewModelProjectName9);
                if (newProjectViewModelProjectName9 != null) {
                    newProjectViewModelProjectNameGet = newProjectViewModelProjectName9.get();
                }
        }
        if ((dirtyFlags & 0x1800800L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelCompanyLegalState = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.selectCompanyLegalState
                    newProjectViewModelCompanyLegalState = newProjectViewModel.companyLegalState;
                }
                updateRegistration(11, newProjectViewModelCompanyLegalState);
                if (newProjectViewModelCompanyLegalState != null) {
                    newProjectViewModelSelectCompanyLegalStateGet = newProjectViewModelCompanyLegalState.get();
                }
        }
        if ((dirtyFlags & 0x1801000L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelStartStageName = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.startStage
                    newProjectViewModelStartStageName = newProjectViewModel.startStageName;
                }
                // Slot 12 tracks startStageName, which startStageWatcher writes.
                updateRegistration(12, newProjectViewModelStartStageName);
                if (newProjectViewModelStartStageName != null) {
                    newProjectViewModelStartStageGet = newProjectViewModelStartStageName.get();
                }
        }
        if ((dirtyFlags & 0x1802000L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelQuanshangName = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.quanshangName
                    newProjectViewModelQuanshangName = newProjectViewModel.quanshangName;
                }
                updateRegistration(13, newProjectViewModelQuanshangName);
                if (newProjectViewModelQuanshangName != null) {
                    newProjectViewModelQuanshangNameGet = newProjectViewModelQuanshangName.get();
                }
        }
        if ((dirtyFlags & 0x1804000L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelCompanyBusiness = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.selectCompanyBusiness
                    newProjectViewModelCompanyBusiness = newProjectViewModel.companyBusiness;
                }
                updateRegistration(14, newProjectViewModelCompanyBusiness);
                if (newProjectViewModelCompanyBusiness != null) {
                    newProjectViewModelSelectCompanyBusinessGet = newProjectViewModelCompanyBusiness.get();
                }
        }
        if ((dirtyFlags & 0x1808000L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelProjectAbbreviation = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.projectSimpleName
                    newProjectViewModelProjectAbbreviation = newProjectViewModel.projectAbbreviation;
                }
                // projectAbbreviation is watched under the flag named projectSimpleName, and its
                // value feeds projectStartTimeText.
                updateRegistration(15, newProjectViewModelProjectAbbreviation);
                if (newProjectViewModelProjectAbbreviation != null) {
                    newProjectViewModelProjectSimpleNameGet = newProjectViewModelProjectAbbreviation.get();
                }
        }
        if ((dirtyFlags & 0x1810000L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelAsDeptName = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.asDept
                    newProjectViewModelAsDeptName = newProjectViewModel.asDeptName;
                }
                // Slot 16 tracks asDeptName. The next observable slot is 18, because 17 is held
                // for the toolbar.
                updateRegistration(16, newProjectViewModelAsDeptName);
                if (newProjectViewModelAsDeptName != null) {
                    newProjectViewModelAsDeptGet = newProjectViewModelAsDeptName.get();
                }
        }
        if ((dirtyFlags & 0x1840000L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelIntermediaryName = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.intermediaryName
                    newProjectViewModelIntermediaryName = newProjectViewModel.intermediaryName;
                }
                // Slot 18 tracks intermediaryName, and its bit 0x40000 sits just past the
                // toolbar's 0x20000.
                updateRegistration(18, newProjectViewModelIntermediaryName);
                if (newProjectViewModelIntermediaryName != null) {
                    newProjectViewModelIntermediaryNameGet = newProjectViewModelIntermediaryName.get();
                }
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelLvshiName = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.lvshiName
                    newProjectViewModelLvshiName = newProjectViewModel.lvshiName;
                }
                updateRegistration(19, newProjectViewModelLvshiName);
                if (newProjectViewModelLvshiName != null) {
                    newProjectViewModelLvshiNameGet = newProjectViewModelLvshiName.get();
                }
        }
        if ((dirtyFlags & 0x1900000L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelCompanyContactName = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.selectCompanyLegalContactName
                    newProjectViewModelCompanyContactName = newProjectViewModel.companyContactName;
                }
                // Slot 20 tracks companyContactName, shown in companyLegalContactNameText.
                updateRegistration(20, newProjectViewModelCompanyContactName);
                if (newProjectViewModelCompanyContactName != null) {
                    newProjectViewModelSelectCompanyLegalContactNameGet = newProjectViewModelCompanyContactName.get();
                }
        }
        if ((dirtyFlags & 0x1a00000L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelCompanyUserName = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.selectCompanyUserName
                    newProjectViewModelCompanyUserName = newProjectViewModel.companyUserName;
                }
                updateRegistration(21, newProjectViewModelCompanyUserName);
                if (newProjectViewModelCompanyUserName != null) {
                    newProjectViewModelSelectCompanyUserNameGet = newProjectViewModelCompanyUserName.get();
                }
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {
                ObservableField<java.lang.String> newProjectViewModelCompanyLegalType = null;

                if (newProjectViewModel != null) {
                    // read newProjectViewModel.selectCompanyLegalType
                    newProjectViewModelCompanyLegalType = newProjectViewModel.companyLegalType;
                }
                // Slot 22 tracks companyLegalType; this is the last of the 23 slots passed to
                // super.
                updateRegistration(22, newProjectViewModelCompanyLegalType);
                if (newProjectViewModelCompanyLegalType != null) {
                    newProjectViewModelSelectCompanyLegalTypeGet = newProjectViewModelCompanyLegalType.get();
                }
        }
        }
        // Write phase. The click rows and the toolbar model share the 0x1800000 gate used to fetch
        // them, so they are rewired only when the model changes or on a full rebind.
        if ((dirtyFlags & 0x1800000L) != 0) {

            // linearLayout1 to linearLayout7 are inherited views; each is wired to one model
            // command. For example, linearLayout3 takes selectLvshiIntermediaryCommand and
            // linearLayout7 takes selectIntermediaryCommand. All fifteen calls pass false as the
            // last argument.
            ViewAdapter.onClickCommand(this.linearLayout1, selectClientCommand, false);
            ViewAdapter.onClickCommand(this.linearLayout3, selectLvshiIntermediaryCommand, false);
            ViewAdapter.onClickCommand(this.linearLayout4, selectZichanIntermediaryCommand, false);
            ViewAdapter.onClickCommand(this.linearLayout5, selectXinyongIntermediaryCommand, false);
            ViewAdapter.onClickCommand(this.linearLayout6, selectQuanshangIntermediaryCommand, false);
            ViewAdapter.onClickCommand(this.linearLayout7, selectIntermediaryCommand, false);
            // The firstLayout to ninthLayout rows are wired in order to the name input, the start
            // and end stage, the start and end time, the department, financing, the abbreviation
            // input and as-project selection commands.
            ViewAdapter.onClickCommand(this.firstLayout, projectNameInputCommand, false);
            ViewAdapter.onClickCommand(this.secondLayout, selectStartStageCommand, false);
            ViewAdapter.onClickCommand(this.thirdLayout, selectEndStageCommand, false);
            ViewAdapter.onClickCommand(this.fourthLayout, startTimeSelectCommand, false);
            ViewAdapter.onClickCommand(this.fifthLayout, endTimeSelectCommand, false);
            ViewAdapter.onClickCommand(this.sixthLayout, selectDeptCommand, false);
            ViewAdapter.onClickCommand(this.seventhLayout, selectFinancingCommand, false);
            ViewAdapter.onClickCommand(this.eighthLayout, projectAbbreviationInputCommand, false);
            ViewAdapter.onClickCommand(this.ninthLayout, selectAsProjectCommand, false);
            // The toolbar receives the model's self field as its ToolbarViewModel, and the toolbar
            // displays it in its own executeBindingsOn pass at the end. With no model, the toolbar
            // is given null.
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Each text write uses the same mask as its fetch block, so a view is written exactly when
        // its value was re-read. Under any other mask the local would still be null and would
        // blank the view.
        if ((dirtyFlags & 0x1800020L) != 0) {

            TextViewBindingAdapter.setText(this.projectSelectAsProjectText, newProjectViewModelProjectSelcctAsProjectGet);
        }
        // Watchers are installed only on a full rebind, where the mask has bit 24 set. They read
        // the model through NewProjectBinding.this at change time, so swapping the model with bit
        // 23 does not need to replace them.
        if ((dirtyFlags & 0x1000000L) != 0) {

            // The three nulls leave the before-change, on-change and after-change listeners unset;
            // only the inverse listener is attached to each of the eighteen editable views.
            TextViewBindingAdapter.setTextWatcher(this.projectSelectAsProjectText, null, null, null, projectSelectAsProjectWatcher);
            TextViewBindingAdapter.setTextWatcher(this.startStageText, null, null, null, startStageWatcher);
            TextViewBindingAdapter.setTextWatcher(this.endStageText, null, null, null, endStageWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectSelectEndTimeText, null, null, null, projectSelectEndTimeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectSimpleNameText, null, null, null, projectSimpleNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectNameText, null, null, null, projectNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.companyUserNameText, null, null, null, companyUserNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.companyLegalTypeText, null, null, null, companyLegalTypeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.companyLegalStateText, null, null, null, companyLegalStateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.companyLegalContactNameText, null, null, null, companyLegalContactNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.companyLegalContactPhoneText, null, null, null, companyLegalContactPhoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.companyLegalIndustryOneText, null, null, null, companyLegalIndustryOneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.companyLegalIndustryTwoText, null, null, null, companyLegalIndustryTwoWatcher);
            TextViewBindingAdapter.setTextWatcher(this.companyBusinessText, null, null, null, companyBusinessWatcher);
            TextViewBindingAdapter.setTextWatcher(this.intermediaryNameText, null, null, null, intermediaryNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.asDeptText, null, null, null, asDeptWatcher);
            TextViewBindingAdapter.setTextWatcher(this.selectFinancingText, null, null, null, selectFinancingTxtWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectStartTimeText, null, null, null, projectStartTimeWatcher);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {

            // startStageText is written under bit 0x1000 together with 0x1800000, matching its
            // fetch at slot 12.
            TextViewBindingAdapter.setText(this.startStageText, newProjectViewModelStartStageGet);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {

            TextViewBindingAdapter.setText(this.endStageText, newProjectViewModelEndStageGet);
        }
        // projectSelectEndTimeText receives the startTime value, which mirrors
        // projectSelectEndTimeWatcher.
        if ((dirtyFlags & 0x1800004L) != 0) {

            TextViewBindingAdapter.setText(this.projectSelectEndTimeText, newProjectViewModelProjectSelectStartTimeGet);
        }
        // projectSimpleNameText receives the endTime value, which mirrors
        // projectSimpleNameWatcher.
        if ((dirtyFlags & 0x1800040L) != 0) {

            TextViewBindingAdapter.setText(this.projectSimpleNameText, newProjectViewModelProjectSelectEndTimeGet);
        }
        if ((dirtyFlags & 0x1800400L) != 0) {

            TextViewBindingAdapter.setText(this.projectNameText, newProjectViewModelProjectNameGet);
        }
        // The companyUserName mask 0x1a00000 is 0x200000 | 0x800000 | 0x1000000; the leading
        // digits merge because bit 21 sits next to bit 23.
        if ((dirtyFlags & 0x1a00000L) != 0) {

            TextViewBindingAdapter.setText(this.companyUserNameText, newProjectViewModelSelectCompanyUserNameGet);
        }
        // 0x1c00000 is 0x400000 | 0x800000 | 0x1000000, the mask for companyLegalType.
        if ((dirtyFlags & 0x1c00000L) != 0) {

            TextViewBindingAdapter.setText(this.companyLegalTypeText, newProjectViewModelSelectCompanyLegalTypeGet);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {

            TextViewBindingAdapter.setText(this.companyLegalStateText, newProjectViewModelSelectCompanyLegalStateGet);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {

            TextViewBindingAdapter.setText(this.companyLegalContactNameText, newProjectViewModelSelectCompanyLegalContactNameGet);
        }
        // The phone text is written as a plain String under bit 0x1, the lowest observable bit.
        if ((dirtyFlags & 0x1800001L) != 0) {

            TextViewBindingAdapter.setText(this.companyLegalContactPhoneText, newProjectViewModelSelectCompanyLegalContactPhoneNumberGet);
        }
        if ((dirtyFlags & 0x1800080L) != 0) {

            TextViewBindingAdapter.setText(this.companyLegalIndustryOneText, newProjectViewModelSelectCompanyLegalIndustryOneGet);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {

            TextViewBindingAdapter.setText(this.companyLegalIndustryTwoText, newProjectViewModelSelectCompanyLegalIndustryTwoGet);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {

            TextViewBindingAdapter.setText(this.companyBusinessText, newProjectViewModelSelectCompanyBusinessGet);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {

            TextViewBindingAdapter.setText(this.intermediaryNameText, newProjectViewModelIntermediaryNameGet);
        }
        // The lvshi, zichan, xinyong and quanshang views are written here, but none of them
        // appears in the watcher block above.
        if ((dirtyFlags & 0x1880000L) != 0) {

            TextViewBindingAdapter.setText(this.lvshiNameText, newProjectViewModelLvshiNameGet);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {

            TextViewBindingAdapter.setText(this.zichanNameText, newProjectViewModelZichanNameGet);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {

            TextViewBindingAdapter.setText(this.xinyongNameText, newProjectViewModelXinyongNameGet);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {

            TextViewBindingAdapter.setText(this.quanshangNameText, newProjectViewModelQuanshangNameGet);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {

            TextViewBindingAdapter.setText(this.asDeptText, newProjectViewModelAsDeptGet);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {

            TextViewBindingAdapter.setText(this.selectFinancingText, newProjectViewModelSelectFinancingTxtGet);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {

            // projectStartTimeText receives the projectAbbreviation value, which mirrors
            // projectStartTimeWatcher.
            TextViewBindingAdapter.setText(this.projectStartTimeText, newProjectViewModelProjectSimpleNameGet);
        }
        // Runs the toolbar's pending bindings after this binding's own writes, including the view
        // model set on it above, so both bindings are current when this call returns.
        executeBindingsOn(toolbar);
    }

}
