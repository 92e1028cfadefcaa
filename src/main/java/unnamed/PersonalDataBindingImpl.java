/*
 * Keeps the personal-data screen's views and a PersonalDataViewModel in step in both directions.
 * setViewModel, invalidateAll and onFieldChange only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the matching view-model fields
 * and re-registers their observers. It then writes text, icon visibility, row click commands and
 * the toolbar's view model. Seven InverseBindingListeners, attached as text watchers, copy edited
 * text back into the matching ObservableField. Local field ids 0 to 8 each own one bit, and every
 * update branch also fires on 0x200 (new view model) or 0x400 (full invalidation).
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class PersonalDataBindingImpl extends ActivityPersonalDataBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // 18 is the length of the bindings array that mapBindings fills, covering slots 0 to 17.
        INCLUDES =
                new ViewDataBinding.IncludedLayouts(18);
        // The include named toolbar inside the view at slot 0 is inflated from R.layout.toolbar,
        // and its binding is stored at slot 14, where the constructor reads it as a
        // ToolbarBinding.
        INCLUDES.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {14},
                new int[] {com.renraren.saas_cloud.R.layout.toolbar});
        // Views that have ids but no binding expressions are pinned to slots 15, 16 and 17, so
        // mapBindings puts them exactly where the constructor passes them to the superclass.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.view16, 15);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.linearLayout, 16);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.headPortraitView, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mobileRow;
    @androidx.annotation.NonNull
    private final android.widget.TextView emailText;
    @androidx.annotation.NonNull
    private final com.renraren.investmentmanager.ui.MoreLinesTextView departmentText;
    @androidx.annotation.NonNull
    private final android.widget.TextView jobText;
    @androidx.annotation.NonNull
    private final com.renraren.investmentmanager.ui.MoreLinesTextView roleText;
    /**
     * Its visibility comes from viewModel.contentVisibility, not from any field named after the
     * icon.
     */
    @androidx.annotation.NonNull
    private final android.widget.ImageView hasOrgIcon;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout departmentRow;
    @androidx.annotation.NonNull
    private final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout jobRow;
    @androidx.annotation.NonNull
    private final android.widget.TextView sexText;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout sexRow;
    @androidx.annotation.NonNull
    private final android.widget.TextView mobileText;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout emailRow;
    // listeners
    private androidx.databinding.InverseBindingListener emailTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of emailText once the watcher is attached; it reads the current
        // text and stores it in viewModel.email, and drops the edit when the view model or its
        // email field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            String emailTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailText);
            com.renraren.investmentmanager.viewmodel.PersonalDataViewModel viewModel = PersonalDataBindingImpl.this.viewModel;
            androidx.databinding.ObservableField<java.lang.String> activityEmail = null;
            boolean activityEmailJavaLangObjectNull = false;

            activityEmailJavaLangObjectNull = (viewModel) != (null);
            if (activityEmailJavaLangObjectNull) {



                activityEmail = viewModel.email;

                activityEmailJavaLangObjectNull = (activityEmail) != (null);
                if (activityEmailJavaLangObjectNull) {




                    // set notifies observers, which comes back through onFieldChange case 5 as bit
                    // 0x20 and schedules a setText. TextViewBindingAdapter.setText returns early
                    // when the view already shows that text, so the round trip ends there.
                    activityEmail.set(((java.lang.String) (emailTextTextString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener departmentTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for departmentText into viewModel.dept, skipped when the view model or
        // dept is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.dept
            String departmentTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(departmentText);
            com.renraren.investmentmanager.viewmodel.PersonalDataViewModel viewModel = PersonalDataBindingImpl.this.viewModel;
            androidx.databinding.ObservableField<java.lang.String> activityDepartment = null;
            boolean activityDepartmentJavaLangObjectNull = false;

            activityDepartmentJavaLangObjectNull = (viewModel) != (null);
            if (activityDepartmentJavaLangObjectNull) {



                activityDepartment = viewModel.dept;

                activityDepartmentJavaLangObjectNull = (activityDepartment) != (null);
                if (activityDepartmentJavaLangObjectNull) {




                    // The change returns through local id 2 and bit 0x4.
                    activityDepartment.set(((java.lang.String) (departmentTextTextString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener jobTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for jobText into viewModel.job, skipped when the view model or job is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.job
            String jobTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(jobText);
            com.renraren.investmentmanager.viewmodel.PersonalDataViewModel viewModel = PersonalDataBindingImpl.this.viewModel;
            androidx.databinding.ObservableField<java.lang.String> activityJob = null;
            boolean activityJobJavaLangObjectNull = false;

            activityJobJavaLangObjectNull = (viewModel) != (null);
            if (activityJobJavaLangObjectNull) {



                activityJob = viewModel.job;

                activityJobJavaLangObjectNull = (activityJob) != (null);
                if (activityJobJavaLangObjectNull) {




                    // The change returns through local id 3 and bit 0x8.
                    activityJob.set(((java.lang.String) (jobTextTextString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener roleTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // roleText writes into viewModel.company, not into a field named role; nothing happens
        // when the view model or company is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.company
            String roleTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(roleText);
            com.renraren.investmentmanager.viewmodel.PersonalDataViewModel viewModel = PersonalDataBindingImpl.this.viewModel;
            androidx.databinding.ObservableField<java.lang.String> activityRole = null;
            boolean activityRoleJavaLangObjectNull = false;

            activityRoleJavaLangObjectNull = (viewModel) != (null);
            if (activityRoleJavaLangObjectNull) {



                activityRole = viewModel.company;

                activityRoleJavaLangObjectNull = (activityRole) != (null);
                if (activityRoleJavaLangObjectNull) {




                    // The change returns through local id 8 and bit 0x100.
                    activityRole.set(((java.lang.String) (roleTextTextString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for nameText into viewModel.name, skipped when the view model or name is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            String nameTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameText);
            com.renraren.investmentmanager.viewmodel.PersonalDataViewModel viewModel = PersonalDataBindingImpl.this.viewModel;
            androidx.databinding.ObservableField<java.lang.String> activityName = null;
            boolean activityNameJavaLangObjectNull = false;

            activityNameJavaLangObjectNull = (viewModel) != (null);
            if (activityNameJavaLangObjectNull) {



                activityName = viewModel.name;

                activityNameJavaLangObjectNull = (activityName) != (null);
                if (activityNameJavaLangObjectNull) {




                    // The change returns through local id 7 and bit 0x80.
                    activityName.set(((java.lang.String) (nameTextTextString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener sexTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for sexText into viewModel.sex, skipped when the view model or sex is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.sex
            String sexTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sexText);
            com.renraren.investmentmanager.viewmodel.PersonalDataViewModel viewModel = PersonalDataBindingImpl.this.viewModel;
            androidx.databinding.ObservableField<java.lang.String> activitySex = null;
            boolean activitySexJavaLangObjectNull = false;

            activitySexJavaLangObjectNull = (viewModel) != (null);
            if (activitySexJavaLangObjectNull) {



                activitySex = viewModel.sex;

                activitySexJavaLangObjectNull = (activitySex) != (null);
                if (activitySexJavaLangObjectNull) {




                    // The change returns through local id 4 and bit 0x10.
                    activitySex.set(((java.lang.String) (sexTextTextString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mobileTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back for mobileText into viewModel.mobile, skipped when the view model or
        // mobile is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile
            String mobileTextTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileText);
            com.renraren.investmentmanager.viewmodel.PersonalDataViewModel viewModel = PersonalDataBindingImpl.this.viewModel;
            androidx.databinding.ObservableField<java.lang.String> activityMobile = null;
            boolean activityMobileJavaLangObjectNull = false;

            activityMobileJavaLangObjectNull = (viewModel) != (null);
            if (activityMobileJavaLangObjectNull) {



                activityMobile = viewModel.mobile;

                activityMobileJavaLangObjectNull = (activityMobile) != (null);
                if (activityMobileJavaLangObjectNull) {




                    // The change returns through local id 0 and bit 0x1.
                    activityMobile.set(((java.lang.String) (mobileTextTextString)));
                }
            }
        }
    };
    /**
     * Pending-update bits, laid out in the flag mapping at the end of the class, and always read
     * or written under synchronized(this). The starting -1 is overwritten by invalidateAll in the
     * constructor before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public PersonalDataBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and fills the 18-slot array with the marked views, the toolbar
        // binding from INCLUDES and the id-only views from VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_IDS));
    }
    private PersonalDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observable ids, matching cases 0 to 8 of onFieldChange; the four
        // objects passed here are the ones placed by INCLUDES and VIEW_IDS.
        super(bindingComponent, root, 9
            , (com.renraren.investmentmanager.ui.HeadPortraitView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (ToolbarBinding) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Slots 0 to 13 hold the views that carry expressions; each tag is cleared after lookup
        // because mapBindings found these views by their tags.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobileRow = (android.widget.LinearLayout) bindings[1];
        this.mobileRow.setTag(null);
        this.emailText = (android.widget.TextView) bindings[10];
        this.emailText.setTag(null);
        this.departmentText = (com.renraren.investmentmanager.ui.MoreLinesTextView) bindings[11];
        this.departmentText.setTag(null);
        this.jobText = (android.widget.TextView) bindings[12];
        this.jobText.setTag(null);
        this.roleText = (com.renraren.investmentmanager.ui.MoreLinesTextView) bindings[13];
        this.roleText.setTag(null);
        this.hasOrgIcon = (android.widget.ImageView) bindings[2];
        this.hasOrgIcon.setTag(null);
        this.departmentRow = (android.widget.LinearLayout) bindings[3];
        this.departmentRow.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.jobRow = (android.widget.LinearLayout) bindings[5];
        this.jobRow.setTag(null);
        this.sexText = (android.widget.TextView) bindings[6];
        this.sexText.setTag(null);
        this.sexRow = (android.widget.LinearLayout) bindings[7];
        this.sexRow.setTag(null);
        this.mobileText = (android.widget.TextView) bindings[8];
        this.mobileText.setTag(null);
        this.emailRow = (android.widget.LinearLayout) bindings[9];
        this.emailRow.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(toolbar);
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full pass; the views receive no values until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x400 alone already selects every branch in
                // executeBindings, since each branch mask includes it, so any other pending bits
                // add nothing.
                mDirtyFlags = 0x400L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit here, or pending work in the toolbar binding, counts as outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the one variable id this class routes to setViewModel; any other id is refused
        // with false so the caller knows nothing was stored.
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.PersonalDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.renraren.investmentmanager.viewmodel.PersonalDataViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new object.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is part of every read mask in executeBindings, so the next pass re-reads
            // every field of the new view model and moves the observers for ids 0 and 2 to 8 onto
            // its observables. Text watchers are not re-attached, since they need 0x400.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners of this binding itself that variable 32 changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that updateRegistration gave the observable in executeBindings,
        // with id 1 standing for the toolbar binding; returning true marks this binding dirty and
        // leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelDepartment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelJob((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSex((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelHasOrg((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelRole((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 8 report no change.
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports; any other
        // property id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only a whole-binding change counts; it sets bit 0x2, while the toolbar's own values are
        // applied by executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartment(androidx.databinding.ObservableField<java.lang.String> ViewModelDepartment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJob(androidx.databinding.ObservableField<java.lang.String> ViewModelJob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSex(androidx.databinding.ObservableField<java.lang.String> ViewModelSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasOrg(androidx.databinding.ObservableInt ViewModelHasOrg, int fieldId) {
        // ObservableInt.set reports the same whole-object id 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRole(androidx.databinding.ObservableField<java.lang.String> ViewModelRole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and zeroed under the lock; a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null or 0 and keeps that default whenever the view model or one of
        // its fields is null. In that case texts are set to null, row commands to null, the
        // toolbar gets a null view model, and hasOrgIcon gets visibility 0, which is View.VISIBLE.
        java.lang.String viewModelEmailGet = null;
        java.lang.String viewModelDepartmentGet = null;
        java.lang.String viewModelJobGet = null;
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelHasOrgGet = 0;
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.renraren.investmentmanager.viewmodel.PersonalDataViewModel viewModel = PersonalDataBindingImpl.this.viewModel;
        BindingCommand viewModelSwitchPersonalOrgCommand = null;
        java.lang.String viewModelMobileGet = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelSexGet = null;
        java.lang.String viewModelRoleGet = null;
        BindingCommand viewModelEditDepartmentCommand = null;
        androidx.databinding.ObservableInt viewModelHasOrg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelJob = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDepartment = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSex = null;
        BindingCommand viewModelEditSexCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobile = null;
        BindingCommand viewModelEditJobCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRole = null;
        BindingCommand viewModelEditEmailCommand = null;

        // 0x7fd is every bit from 0 to 10 except the toolbar's 0x2, so reads are skipped only when
        // the toolbar alone changed. Example: viewModel.email fires, mDirtyFlags becomes 0x20, and
        // only the 0x620 branches below match, so emailText alone is rewritten.
        if ((dirtyFlags & 0x7fdL) != 0) {


                // The commands and self are plain fields, not observables, so they are re-read
                // only for a new view model or a full invalidation; assigning them later does not
                // reach the views on its own.
                if ((dirtyFlags & 0x600L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.checkOrgCommand
                            viewModelSwitchPersonalOrgCommand = viewModel.checkOrgCommand;
                            // read viewModel.editInfoCommand
                            viewModelEditDepartmentCommand = viewModel.editInfoCommand;
                            // read viewModel.self
                            viewModelToolbarViewModel = viewModel.self;
                            // read viewModel.noopCommandC
                            viewModelEditJobCommand = viewModel.noopCommandC;
                            // read viewModel.noopCommandB
                            viewModelEditEmailCommand = viewModel.noopCommandB;
                            // read viewModel.noopCommandA
                            viewModelEditSexCommand = viewModel.noopCommandA;
                        }
                }
                // Mask 0x601 is mobile's bit 0x1 plus 0x200 and 0x400; the branches for the other
                // observables follow the same shape with their own bit.
                if ((dirtyFlags & 0x601L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.mobile
                            viewModelMobile = viewModel.mobile;
                        }
                    // Points local id 0 at the current viewModel.mobile, so its later set calls
                    // arrive at onFieldChange case 0; a null field drops the earlier registration.
                    updateRegistration(0, viewModelMobile);


                        if (viewModelMobile != null) {
                            // read viewModel.mobile.get()
                            viewModelMobileGet = viewModelMobile.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.dept
                            viewModelDepartment = viewModel.dept;
                        }
                    // Local id 2 watches viewModel.dept, whose text goes to departmentText.
                    updateRegistration(2, viewModelDepartment);


                        if (viewModelDepartment != null) {
                            // read viewModel.dept.get()
                            viewModelDepartmentGet = viewModelDepartment.get();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.job
                            viewModelJob = viewModel.job;
                        }
                    updateRegistration(3, viewModelJob);


                        if (viewModelJob != null) {
                            // read viewModel.job.get()
                            viewModelJobGet = viewModelJob.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.sex
                            viewModelSex = viewModel.sex;
                        }
                    updateRegistration(4, viewModelSex);


                        if (viewModelSex != null) {
                            // read viewModel.sex.get()
                            viewModelSexGet = viewModelSex.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.email
                            viewModelEmail = viewModel.email;
                        }
                    updateRegistration(5, viewModelEmail);


                        if (viewModelEmail != null) {
                            // read viewModel.email.get()
                            viewModelEmailGet = viewModelEmail.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {


                        // hasOrgIcon follows the ObservableInt viewModel.contentVisibility through
                        // local id 6.
                        if (viewModel != null) {
                            // read viewModel.contentVisibility
                            viewModelHasOrg = viewModel.contentVisibility;
                        }
                    updateRegistration(6, viewModelHasOrg);


                        if (viewModelHasOrg != null) {
                            // read viewModel.contentVisibility.get()
                            viewModelHasOrgGet = viewModelHasOrg.get();
                        }
                }
                if ((dirtyFlags & 0x680L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.name;
                        }
                    updateRegistration(7, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {


                        // roleText is fed from viewModel.company through local id 8.
                        if (viewModel != null) {
                            // read viewModel.company
                            viewModelRole = viewModel.company;
                        }
                    updateRegistration(8, viewModelRole);


                        if (viewModelRole != null) {
                            // read viewModel.company.get()
                            viewModelRoleGet = viewModelRole.get();
                        }
                }
        }
        // Rows get the commands read above: mobileRow checkOrgCommand, departmentRow
        // editInfoCommand, jobRow noopCommandC, sexRow noopCommandA, emailRow noopCommandB. The
        // local variable names do not match the fields they hold.
        if ((dirtyFlags & 0x600L) != 0) {

            ViewAdapter.onClickCommand(this.mobileRow, viewModelSwitchPersonalOrgCommand, false);
            ViewAdapter.onClickCommand(this.departmentRow, viewModelEditDepartmentCommand, false);
            ViewAdapter.onClickCommand(this.jobRow, viewModelEditJobCommand, false);
            ViewAdapter.onClickCommand(this.sexRow, viewModelEditSexCommand, false);
            ViewAdapter.onClickCommand(this.emailRow, viewModelEditEmailCommand, false);
            // The toolbar binding is given viewModel.self as its view model.
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Each text is written only when its own bit, 0x200 or 0x400 is set, so untouched fields
        // keep their current text.
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, viewModelEmailGet);
        }
        // Watchers are attached only on a full invalidation, so they stay in place across view
        // model swaps. Each listener reads viewModel at the moment it fires.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.departmentText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, departmentTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.jobText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, jobTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.roleText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, roleTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sexText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sexTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mobileTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentText, viewModelDepartmentGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobText, viewModelJobGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roleText, viewModelRoleGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The int goes straight to setVisibility, so contentVisibility must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.hasOrgIcon.setVisibility(viewModelHasOrgGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sexText, viewModelSexGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileText, viewModelMobileGet);
        }
        // Runs the toolbar binding's pending work at the end of every pass, whichever bits were
        // set here.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mobile
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.dept
        flag 3 (0x8L): viewModel.job
        flag 4 (0x10L): viewModel.sex
        flag 5 (0x20L): viewModel.email
        flag 6 (0x40L): viewModel.contentVisibility
        flag 7 (0x80L): viewModel.name
        flag 8 (0x100L): viewModel.company
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
    flag mapping end*/
}
