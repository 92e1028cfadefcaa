/*
 * Connects a user-details layout to a UserInfoViewModel through Android data binding: the model's
 * text fields and visibility flags drive TextViews and containers, and click commands are attached
 * to several containers. Each observable field the model exposes is registered under a local field
 * id from 0 to 15. When one fires, onFieldChange sets the matching bit in mDirtyFlags and a rebind
 * is scheduled. executeBindings then copies and clears those bits, re-reads only the model fields
 * whose bits are set, and pushes the values to views. Nine InverseBindingListeners copy typed text
 * back into model fields, and an included toolbar binding is invalidated, rebound and given the
 * lifecycle owner along with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.investmentmanager.viewmodel.UserInfoViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Concrete binding: the views declared in UserInfoBindingBase (emailContainer, toolbar,
 * actionButton and others) are filled by the super call, and the remaining TextViews and
 * containers are held in fields here.
 */
public class UserInfoBinding extends UserInfoBindingBase {
    /**
     * Describes the included toolbar layout so that mapBindings can build its nested binding at
     * slot 19.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots, 20 to 25, in the bindings
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Copies userNameView's text into viewModel.name after each edit, and does nothing while
     * viewModel or its name field is null. Writing the field sets bit 0x2, and the rebind that
     * follows calls setText on userNameView with the same text. TextViewBindingAdapter.setText
     * leaves the view alone when the text is unchanged, so the edit does not loop back.
     */
    private InverseBindingListener userNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String userNameViewUserNameView = TextViewBindingAdapter.getTextString(userNameView);
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> userName = viewModel.name;
                boolean viewModelName = (userName != null);
                if (viewModelName) {
                    userName.set(userNameViewUserNameView);
                }
            }
        }
    };
    /**
     * Copies emailView's text into viewModel.mobile, the field executeBindings shows in emailView,
     * with the same null guards as userNameWatcher.
     */
    private InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailViewEmailView = TextViewBindingAdapter.getTextString(emailView);
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> email = viewModel.mobile;
                boolean viewModelMobile = (email != null);
                if (viewModelMobile) {
                    email.set(emailViewEmailView);
                }
            }
        }
    };
    /**
     * Copies phoneView's text into viewModel.email, the field executeBindings shows in phoneView.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneViewPhoneView = TextViewBindingAdapter.getTextString(phoneView);
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> phone = viewModel.email;
                boolean viewModelEmail = (phone != null);
                if (viewModelEmail) {
                    phone.set(phoneViewPhoneView);
                }
            }
        }
    };
    /**
     * Copies deptView's text into viewModel.dept; when viewModel or dept is null, the edit is
     * dropped without error.
     */
    private InverseBindingListener deptWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String deptViewDeptView = TextViewBindingAdapter.getTextString(deptView);
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> dept = viewModel.dept;
                boolean viewModelDept = (dept != null);
                if (viewModelDept) {
                    dept.set(deptViewDeptView);
                }
            }
        }
    };
    /**
     * Copies jobsView's text into viewModel.job, which is shown back in jobsView under bit 0x8000.
     */
    private InverseBindingListener jobsWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String jobsViewJobsView = TextViewBindingAdapter.getTextString(jobsView);
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> job = viewModel.job;
                boolean viewModelJob = (job != null);
                if (viewModelJob) {
                    job.set(jobsViewJobsView);
                }
            }
        }
    };
    /**
     * Copies mobileView's text into viewModel.sex, the field executeBindings shows in mobileView
     * under bit 0x1000.
     */
    private InverseBindingListener orgWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String mobileViewMobileView = TextViewBindingAdapter.getTextString(mobileView);
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> sex = viewModel.sex;
                boolean viewModelSex = (sex != null);
                if (viewModelSex) {
                    sex.set(mobileViewMobileView);
                }
            }
        }
    };
    /**
     * Copies hasNameView's text into viewModel.company. hasOrgView also shows company, so an edit
     * here sets bit 0x20 and the next pass rewrites hasOrgView as well.
     */
    private InverseBindingListener sexWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String hasNameViewHasNameView = TextViewBindingAdapter.getTextString(hasNameView);
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> company = viewModel.company;
                boolean viewModelCompany = (company != null);
                if (viewModelCompany) {
                    company.set(hasNameViewHasNameView);
                }
            }
        }
    };
    /**
     * Copies hasOrgView's text into viewModel.company, the same target as sexWatcher, so the
     * stored value comes from whichever of the two views was edited last.
     */
    private InverseBindingListener hasEmailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String hasOrgViewHasOrgView = TextViewBindingAdapter.getTextString(hasOrgView);
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> company1 = viewModel.company;
                boolean viewModelCompany1 = (company1 != null);
                if (viewModelCompany1) {
                    company1.set(hasOrgViewHasOrgView);
                }
            }
        }
    };
    /**
     * Copies hasPhoneView's text into viewModel.name, the field userNameWatcher also writes; both
     * views are refreshed together under bit 0x2.
     */
    private InverseBindingListener hasPhoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String hasPhoneViewHasPhoneView = TextViewBindingAdapter.getTextString(hasPhoneView);
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> name = viewModel.name;
                boolean viewModelName = (name != null);
                if (viewModelName) {
                    name.set(hasPhoneViewHasPhoneView);
                }
            }
        }
    };
    /**
     * Set of pending work. Bits 0 to 15 match the local field ids in onFieldChange (bit n is 1 <<
     * n, so field 9 is 0x200). Bit 16 (0x10000) means a new viewModel was set, and bit 17
     * (0x20000) means a full invalidation. The constructor's invalidateAll replaces the initial
     * value. Every read and write happens inside synchronized (this), so bits set from another
     * thread are not lost between executeBindings' copy and clear.
     */
    private long mDirtyFlags = -1;
    /**
     * Views bound by this class; the private constructor fills each one from a fixed slot of the
     * bindings array.
     */
    @NonNull
    private final ConstraintLayout rootContainer;
    @NonNull
    private final TextView userNameView;
    @NonNull
    private final TextView emailView;
    @NonNull
    private final TextView phoneView;
    @NonNull
    private final TextView deptView;
    @NonNull
    private final ConstraintLayout orgContainer;
    @NonNull
    private final TextView jobsView;
    @NonNull
    private final TextView sexView;
    @NonNull
    private final TextView mobileView;
    @NonNull
    private final TextView hasNameView;
    @NonNull
    private final TextView hasOrgView;
    @NonNull
    private final TextView hasPhoneView;

    static {
        // 26 is the length of the bindings array: slots 0 to 18 hold views with binding
        // expressions, slot 19 the included toolbar, and slots 20 to 25 the id-only views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Inside the root at slot 0, the include named "toolbar" becomes a nested binding stored
        // at slot 19.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{19}, new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.headPortraitView, 20);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.linearLayout18, 21);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view60, 22);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView64, 23);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView65, 24);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.iv_more1, 25);
    }

    /**
     * Walks the inflated root once with mapBindings to collect every bound, included and id-only
     * view into a 26-slot array, then passes that array to the private constructor.
     */
    public UserInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 16 as the number of observable local fields (ids 0 to 15 in onFieldChange),
        // followed by the views the base class owns, each cast from its fixed slot.
        super(bindingComponent
                , root
                , 16
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[9]
                , (HeadPortraitView) bindings[20]
                , (ImageView) bindings[25]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[5]
                , (ConstraintLayout) bindings[14]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (ToolbarBinding) bindings[19]
                , (TextView) bindings[18]
                , (View) bindings[22]);
        // Clears the tag each view carried so mapBindings could find it, leaving the tag free once
        // binding is set up.
        emailContainer.setTag(null);
        mobileContainer.setTag(null);
        callMobileImage.setTag(null);
        companyLayout.setTag(null);
        deptContainer.setTag(null);
        nameLayout.setTag(null);
        // Slot 0 is the root layout itself.
        rootContainer = (ConstraintLayout) bindings[0];
        rootContainer.setTag(null);
        userNameView = (TextView) bindings[1];
        userNameView.setTag(null);
        emailView = (TextView) bindings[10];
        emailView.setTag(null);
        phoneView = (TextView) bindings[13];
        phoneView.setTag(null);
        deptView = (TextView) bindings[15];
        deptView.setTag(null);
        orgContainer = (ConstraintLayout) bindings[16];
        orgContainer.setTag(null);
        jobsView = (TextView) bindings[17];
        jobsView.setTag(null);
        sexView = (TextView) bindings[2];
        sexView.setTag(null);
        mobileView = (TextView) bindings[3];
        mobileView.setTag(null);
        hasNameView = (TextView) bindings[4];
        hasNameView.setTag(null);
        hasOrgView = (TextView) bindings[6];
        hasOrgView.setTag(null);
        hasPhoneView = (TextView) bindings[8];
        hasPhoneView.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(toolbar);
        actionButton.setTag(null);
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first executeBindings, which attaches
        // the text watchers and binds every field.
        invalidateAll();
    }

    /**
     * Handles change events from the included toolbar binding (case 8). It sets bit 0x100, but the
     * mask 0x3feff in executeBindings leaves that bit out, so no model fields are re-read. The
     * toolbar's own pending work runs through executeBindingsOn at the end of the pass.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 9, viewModel.dept: bit 0x200 makes the next pass re-read dept and update
     * deptView. Like every onChange method here, it acts only on fieldId 0, the id ObservableField
     * and ObservableInt report on a value change. Returning true lets the base class schedule a
     * rebind.
     */
    private boolean onChangeViewModelDept(ObservableField<String> ObservableFieldString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2, viewModel.email: bit 0x4 refreshes phoneView.
     */
    private boolean onChangeViewModelEmail(ObservableField<String> ObservableFieldString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 7, viewModel.deptVisible: bit 0x80 re-applies deptContainer's visibility.
     */
    private boolean onChangeViewModelHasDept(ObservableInt ObservableFieldInteger, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 13, viewModel.emailVisible: bit 0x2000 re-applies emailContainer's visibility.
     */
    private boolean onChangeViewModelHasEmail(ObservableInt ObservableFieldInteger, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 4, viewModel.jobVisible: bit 0x10 re-applies orgContainer's visibility.
     */
    private boolean onChangeViewModelHasJobs(ObservableInt ObservableFieldInteger, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 10, viewModel.nameVisible: bit 0x400 re-applies nameLayout's visibility.
     */
    private boolean onChangeViewModelHasName(ObservableInt ObservableFieldInteger, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 6, viewModel.companyVisible: bit 0x40 re-applies companyLayout's visibility.
     */
    private boolean onChangeViewModelHasOrg(ObservableInt ObservableFieldInteger, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 14, viewModel.mobileVisible: bit 0x4000 re-applies mobileContainer's visibility.
     */
    private boolean onChangeViewModelHasPhone(ObservableInt ObservableFieldInteger, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 15, viewModel.job: bit 0x8000 refreshes jobsView.
     */
    private boolean onChangeViewModelJobs(ObservableField<String> ObservableFieldString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 5, viewModel.company: bit 0x20 refreshes both hasNameView and hasOrgView.
     */
    private boolean onChangeViewModelOrg(ObservableField<String> ObservableFieldString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3, viewModel.mobile: bit 0x8 refreshes emailView.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> ObservableFieldString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0, viewModel.callMobileVisible: bit 0x1 re-applies callMobileImage's visibility.
     */
    private boolean onChangeViewModelPhoneRight(ObservableInt ObservableFieldInteger, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 12, viewModel.sex: bit 0x1000 refreshes mobileView.
     */
    private boolean onChangeViewModelSex(ObservableField<String> ObservableFieldString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 11, viewModel.unauthorizedVisible: bit 0x800 re-applies sexView's visibility.
     */
    private boolean onChangeViewModelUserIsNot(ObservableInt ObservableFieldInteger, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1, viewModel.name: bit 0x2 refreshes userNameView and hasPhoneView.
     */
    private boolean onChangeViewModelUserName(ObservableField<String> ObservableFieldString, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Called by the base class when a registered observable fires. localFieldId is the slot given
     * to updateRegistration in executeBindings, with case 8 for the toolbar binding, and each cast
     * here must match the type registered in that slot. An unknown id returns false, so no rebind
     * is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPhoneRight((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelUserName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelEmail((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelHasJobs((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelOrg((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeViewModelHasOrg((ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelHasDept((ObservableInt) object, fieldId);
            case 8:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 9:
                return onChangeViewModelDept((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeViewModelHasName((ObservableInt) object, fieldId);
            case 11:
                return onChangeViewModelUserIsNot((ObservableInt) object, fieldId);
            case 12:
                return onChangeViewModelSex((ObservableField<String>) object, fieldId);
            case 13:
                return onChangeViewModelHasEmail((ObservableInt) object, fieldId);
            case 14:
                return onChangeViewModelHasPhone((ObservableInt) object, fieldId);
            case 15:
                return onChangeViewModelJobs((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * True while this binding has unapplied bits, or while the included toolbar has pending work
     * of its own; the toolbar is checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x20000 instead of ORing. Every mask in executeBindings includes
     * that bit, so the next pass re-reads and rebinds everything regardless of the bits that were
     * dropped. The toolbar is invalidated too, and then a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Runs a scheduled rebind. The flags are copied and cleared under the lock, so a change that
     * arrives during this pass sets fresh bits and schedules another pass. Locals start as null or
     * 0 and stay that way when viewModel is null, so texts are cleared and visibilities receive 0,
     * which is View.VISIBLE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelPhone = null;
        String viewModelSex1 = null;
        ObservableInt viewModelPhoneRight = null;
        int viewModelPhoneRightGetValue = 0;
        BindingCommand viewModelChatCommand = null;
        int viewModelHasDeptValue = 0;
        ObservableField<String> viewModelDept = null;
        String viewModelDepValue = null;
        BindingCommand viewModelCallMobileCommand = null;
        int viewModelUserIsNotGetValue = 0;
        ObservableInt viewModelUserIsNot = null;
        ObservableField<String> viewModelUserName = null;
        int viewModelHasOrgValue = 0;
        ObservableInt viewModelHasOrg = null;
        BindingCommand viewModelNoopCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ObservableField<String> viewModelOrg = null;
        String viewModelOrgGet = null;
        BindingCommand viewModelCopyEmailCommand = null;
        ObservableField<String> viewModelJobs = null;
        String viewModelJobsGet = null;
        ObservableInt viewModelHasPhone = null;
        int viewModelHasPhoneGetValue = 0;
        int viewModelHasNameGetValue = 0;
        ObservableInt viewModelHasName = null;
        ObservableInt viewModelHasEmail = null;
        int viewModelHasEmailGetValue = 0;
        String viewModelUserNameGetValue = null;
        ObservableField<String> viewModelSex = null;
        String viewModelOrg1 = null;
        ObservableField<String> viewModelEmail = null;
        String viewModelEmailGet = null;
        int viewModelHasJobsGetValue = 0;
        ObservableInt viewModelHasDept = null;
        ObservableInt viewModelHasJobs = null;
        // Read once, so every step of this pass uses the same model even if setViewModel runs in
        // the meantime.
        UserInfoViewModel viewModelJavaLangObjectNull = viewModel;

        // 0x3feff is bits 0 to 17 without bit 8, so a pass triggered only by the toolbar (0x100)
        // skips reading the model entirely.
        if ((dirtyFlags & 0x3feffL) != 0) {

            // Commands and the toolbar view model are plain fields, not observables, so they are
            // read only when the model is replaced (0x10000) or everything is invalidated
            // (0x20000).
            if ((dirtyFlags & 0x30000L) != 0) {

                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.callMobileCommand
                    viewModelCallMobileCommand = viewModelJavaLangObjectNull.callMobileCommand;
                    // read viewModel.noopCommand
                    viewModelNoopCommand = viewModelJavaLangObjectNull.noopCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModelJavaLangObjectNull.self;
                    // read viewModel.chatCommand
                    viewModelChatCommand = viewModelJavaLangObjectNull.chatCommand;
                    // read viewModel.copyEmailCommand
                    viewModelCopyEmailCommand = viewModelJavaLangObjectNull.copyEmailCommand;
                }
            }

            // Each block below tests its own bit plus 0x30000. For example, when callMobileVisible
            // fires the flags are 0x1, and 0x1 & 0x30001 is non-zero, so only this block and the
            // matching setVisibility further down run.
            if ((dirtyFlags & 0x30001L) != 0) {
                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.callMobileVisible
                    viewModelPhoneRight = viewModelJavaLangObjectNull.callMobileVisible;
                }
                // Re-registers slot 0 on the observable the current model holds. Passing a
                // different object or null drops the listener on the previous one, so a replaced
                // or null model stops triggering rebinds through this slot.
                updateRegistration(0, viewModelPhoneRight);

                if (viewModelPhoneRight != null) {
                    // read viewModel.callMobileVisible.get()
                    viewModelPhoneRightGetValue = viewModelPhoneRight.get();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {

                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.name
                    viewModelUserName = viewModelJavaLangObjectNull.name;
                }
                updateRegistration(1, viewModelUserName);

                if (viewModelUserName != null) {
                    // read viewModel.name.get()
                    viewModelUserNameGetValue = viewModelUserName.get();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {

                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.email
                    viewModelEmail = viewModelJavaLangObjectNull.email;
                }
                updateRegistration(2, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.mobile
                    viewModelPhone = viewModelJavaLangObjectNull.mobile;
                }
                updateRegistration(3, viewModelPhone);

                // viewModelSex1 holds the text of viewModel.mobile, which is later shown in
                // emailView.
                if (viewModelPhone != null) {
                    // read viewModel.mobile.get()
                    viewModelSex1 = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.jobsVisible
                    viewModelHasJobs = viewModelJavaLangObjectNull.jobVisible;
                }
                updateRegistration(4, viewModelHasJobs);

                if (viewModelHasJobs != null) {
                    // read viewModel.jobsVisible.get()
                    viewModelHasJobsGetValue = viewModelHasJobs.get();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.company
                    viewModelOrg = viewModelJavaLangObjectNull.company;
                }
                updateRegistration(5, viewModelOrg);

                if (viewModelOrg != null) {
                    // read viewModel.company.get()
                    viewModelOrgGet = viewModelOrg.get();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.companyVisible
                    viewModelHasOrg = viewModelJavaLangObjectNull.companyVisible;
                }
                updateRegistration(6, viewModelHasOrg);

                if (viewModelHasOrg != null) {
                    // read viewModel.companyVisible.get()
                    viewModelHasOrgValue = viewModelHasOrg.get();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.deptVisible
                    viewModelHasDept = viewModelJavaLangObjectNull.deptVisible;
                }
                updateRegistration(7, viewModelHasDept);

                if (viewModelHasDept != null) {
                    // read viewModel.deptVisible.get()
                    viewModelHasDeptValue = viewModelHasDept.get();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {

                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.dept
                    viewModelDept = viewModelJavaLangObjectNull.dept;
                }
                updateRegistration(9, viewModelDept);

                if (viewModelDept != null) {
                    // read viewModel.dept.get()
                    viewModelDepValue = viewModelDept.get();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {

                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.nameVisible
                    viewModelHasName = viewModelJavaLangObjectNull.nameVisible;
                }
                updateRegistration(10, viewModelHasName);

                if (viewModelHasName != null) {
                    // read viewModel.nameVisible.get()
                    viewModelHasNameGetValue = viewModelHasName.get();
                }
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.unauthorizedVisible
                    viewModelUserIsNot = viewModelJavaLangObjectNull.unauthorizedVisible;
                }
                updateRegistration(11, viewModelUserIsNot);

                if (viewModelUserIsNot != null) {
                    // read viewModel.unauthorizedVisible.get()
                    viewModelUserIsNotGetValue = viewModelUserIsNot.get();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.sex
                    viewModelSex = viewModelJavaLangObjectNull.sex;
                }
                updateRegistration(12, viewModelSex);

                // viewModelOrg1 holds the text of viewModel.sex, which is later shown in
                // mobileView.
                if (viewModelSex != null) {
                    // read viewModel.sex.get()
                    viewModelOrg1 = viewModelSex.get();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.emailVisible
                    viewModelHasEmail = viewModelJavaLangObjectNull.emailVisible;
                }
                updateRegistration(13, viewModelHasEmail);

                if (viewModelHasEmail != null) {
                    // read viewModel.emailVisible.get()
                    viewModelHasEmailGetValue = viewModelHasEmail.get();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {

                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.mobileVisible
                    viewModelHasPhone = viewModelJavaLangObjectNull.mobileVisible;
                }
                updateRegistration(14, viewModelHasPhone);

                if (viewModelHasPhone != null) {
                    // read viewModel.mobileVisible.get()
                    viewModelHasPhoneGetValue = viewModelHasPhone.get();
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {

                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.job
                    viewModelJobs = viewModelJavaLangObjectNull.job;
                }
                updateRegistration(15, viewModelJobs);

                if (viewModelJobs != null) {
                    // read viewModel.job.get()
                    viewModelJobsGet = viewModelJobs.get();
                }
            }
        }
        // Visibility ints go straight to setVisibility, so the model is expected to hold View
        // constants such as View.VISIBLE or View.GONE.
        if ((dirtyFlags & 0x32000L) != 0) {

            emailContainer.setVisibility(viewModelHasEmailGetValue);
        }
        // Click commands are rebound only when the model is replaced or everything is invalidated;
        // deptContainer and orgContainer both receive noopCommand.
        if ((dirtyFlags & 0x30000L) != 0) {

            ViewAdapter.onClickCommand(emailContainer, viewModelCopyEmailCommand, false);
            ViewAdapter.onClickCommand(mobileContainer, viewModelCallMobileCommand, false);

            ViewAdapter.onClickCommand(deptContainer, viewModelNoopCommand, false);
            ViewAdapter.onClickCommand(orgContainer, viewModelNoopCommand, false);
            // Gives viewModel.self to the included toolbar binding as its view model.
            toolbar.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(actionButton, viewModelChatCommand, false);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            mobileContainer.setVisibility(viewModelHasPhoneGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            callMobileImage.setVisibility(viewModelPhoneRightGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            companyLayout.setVisibility(viewModelHasOrgValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            deptContainer.setVisibility(viewModelHasDeptValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            nameLayout.setVisibility(viewModelHasNameGetValue);
        }
        // userNameView and hasPhoneView both show viewModel.name.
        if ((dirtyFlags & 0x30002L) != 0) {

            TextViewBindingAdapter.setText(userNameView, viewModelUserNameGetValue);
            TextViewBindingAdapter.setText(hasPhoneView, viewModelUserNameGetValue);
        }
        // Watchers are attached only when bit 0x20000 is set, as after the constructor's
        // invalidateAll. Each watcher is passed as the text-change inverse listener, and the three
        // nulls mean no extra before-, on- or after-change callbacks.
        if ((dirtyFlags & 0x20000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(userNameView, null, null, null, userNameWatcher);
            TextViewBindingAdapter.setTextWatcher(emailView, null, null, null, emailWatcher);
            TextViewBindingAdapter.setTextWatcher(phoneView, null, null, null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(deptView, null, null, null, deptWatcher);
            TextViewBindingAdapter.setTextWatcher(jobsView, null, null, null, jobsWatcher);
            TextViewBindingAdapter.setTextWatcher(mobileView, null, null, null, orgWatcher);
            TextViewBindingAdapter.setTextWatcher(hasNameView, null, null, null, sexWatcher);
            TextViewBindingAdapter.setTextWatcher(hasOrgView, null, null, null, hasEmailWatcher);
            TextViewBindingAdapter.setTextWatcher(hasPhoneView, null, null, null, hasPhoneWatcher);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            TextViewBindingAdapter.setText(emailView, viewModelSex1);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            TextViewBindingAdapter.setText(phoneView, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            TextViewBindingAdapter.setText(deptView, viewModelDepValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            orgContainer.setVisibility(viewModelHasJobsGetValue);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            TextViewBindingAdapter.setText(jobsView, viewModelJobsGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            sexView.setVisibility(viewModelUserIsNotGetValue);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            TextViewBindingAdapter.setText(mobileView, viewModelOrg1);
        }
        // viewModel.company fills both hasNameView and hasOrgView.
        if ((dirtyFlags & 0x30020L) != 0) {

            TextViewBindingAdapter.setText(hasNameView, viewModelOrgGet);
            TextViewBindingAdapter.setText(hasOrgView, viewModelOrgGet);
        }
        // Runs the included toolbar's pending bindings after this binding's own updates, including
        // the toolbar view model assigned above.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    /**
     * Forwards the lifecycle owner to the toolbar as well, so both bindings use the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Generic setter: only variable id 32 is recognised and routed to setViewModel. Any other id
     * leaves state unchanged and returns false, and a value for id 32 that is not a
     * UserInfoViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((UserInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and sets bit 0x10000, which is in every mask of executeBindings except the
     * watcher step. The next pass therefore re-reads every field, re-registers all observables on
     * the new model and rebinds the commands; a null model makes that pass clear the texts and
     * unregister the listeners.
     */
    @Override
    public void setViewModel(@Nullable UserInfoViewModel Variable) {
        this.viewModel = Variable;
        synchronized (this) {
            mDirtyFlags |= 0x10000L;
        }
        // Notifies this binding's own listeners that property 32 changed, then schedules the
        // rebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
