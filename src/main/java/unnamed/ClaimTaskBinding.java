/*
 * Binds the claim-task screen's views to a ClaimTaskViewModel in both directions. Setting the view
 * model or changing an observed field sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears those bits, rereads only the sources whose masks
 * match, re-registers observers on them, and pushes text, visibility and click commands onto the
 * views. Going the other way, eight InverseBindingListener instances copy edited TextView text
 * back into the matching ObservableField. The included toolbar binding is invalidated, rebound and
 * given the lifecycle owner together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.ClaimTaskViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Fills the view fields of ActivityClaimTaskBinding from the mapped bindings array and keeps them
 * in step with the bound view model.
 */
public class ClaimTaskBinding extends ActivityClaimTaskBinding  {

    /**
     * Tells mapBindings that the root view, at index 0, includes the toolbar layout, whose binding
     * is stored at index 20 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 46 is the bindings array length. It must match the count passed to mapBindings in the
        // public constructor, and it covers indices 0 to 45.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {20},
            new int[] {com.renraren.saas_cloud.R.layout.toolbar});
        // Views looked up by resource id, each paired with its fixed slot in the bindings array.
        // These are slots 21 to 45; slot 20 is the toolbar include and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view9, 21);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.sv_layout, 22);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.llTitle, 23);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.llProject, 24);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ll1, 25);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tvPompt, 26);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.linearlayout, 27);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view77, 28);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.linearlayout2, 29);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view8, 30);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ll2, 31);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view3, 32);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ll3, 33);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view5, 34);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.llNembers, 35);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view7, 36);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.llCopyNembers, 37);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view39, 38);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rv, 39);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view4, 40);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.showAll, 41);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view61, 42);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view62, 43);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view63, 44);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view64, 45);
    }
    /**
     * Root view at slot 0. startTimeView (slot 3) and endTimeView (slot 4) are held privately here
     * as well, and their watchers and setText calls use these fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView startTimeView;
    @NonNull

    private final android.widget.TextView endTimeView;

    // Inverse bindings: copy the edited text back into the view model fields
    private androidx.databinding.InverseBindingListener startTimeWatcher = new androidx.databinding.InverseBindingListener() {
        // Fires when startTimeView's text changes, once a full rebind has attached this listener
        // through setTextWatcher.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(startTimeView);
            // viewModel
            ClaimTaskViewModel viewModel = ClaimTaskBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.startTime
            ObservableField<String> viewModelStartTime = null;
            // viewModel.startTime != null
            boolean viewModelStartTimeJavaLangObjectNull = false;



            // Both null checks guard the write. With no view model, or with a null startTime
            // field, the edit is dropped and the view keeps text that the model does not hold.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelStartTime = viewModel.startTime;

                viewModelStartTimeJavaLangObjectNull = (viewModelStartTime) != (null);
                if (viewModelStartTimeJavaLangObjectNull) {




                    // Setting the field notifies the observer registered in slot 2, which sets
                    // dirty bit 0x4. The next pass then sets the same string back onto
                    // startTimeView.
                    viewModelStartTime.set(((String) (textString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener endTimeWatcher = new androidx.databinding.InverseBindingListener() {
        // Same path as the start-time listener: endTimeView text goes into endTime, and the echo
        // comes back through bit 0x8.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(endTimeView);
            // viewModel
            ClaimTaskViewModel viewModel = ClaimTaskBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.endTime
            ObservableField<String> viewModelEndTime = null;
            // viewModel.endTime != null
            boolean viewModelEndTimeJavaLangObjectNull = false;



            // Reads this.viewModel at the time of each edit, so the listener follows a view model
            // that was swapped in after it was attached.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEndTime = viewModel.endTime;

                viewModelEndTimeJavaLangObjectNull = (viewModelEndTime) != (null);
                if (viewModelEndTimeJavaLangObjectNull) {




                    viewModelEndTime.set(((String) (textString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener copyPersonWatcher = new androidx.databinding.InverseBindingListener() {
        // Copies tvCopyPersonNum's text into copyerText. The write comes back through slot 6 as
        // bit 0x40.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvCopyPersonNum);
            // viewModel
            ClaimTaskViewModel viewModel = ClaimTaskBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.copyerText
            ObservableField<String> viewModelCopyPersson = null;
            // viewModel.copyerText != null
            boolean viewModelCopyPerssonJavaLangObjectNull = false;



            // A null view model or a null copyerText field drops the edit without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCopyPersson = viewModel.copyerText;

                viewModelCopyPerssonJavaLangObjectNull = (viewModelCopyPersson) != (null);
                if (viewModelCopyPerssonJavaLangObjectNull) {




                    viewModelCopyPersson.set(((String) (textString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener executePersonWatcher = new androidx.databinding.InverseBindingListener() {
        // Copies tvPersonNum's text into executorText. The write comes back through slot 5 as bit
        // 0x20.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvPersonNum);
            // viewModel
            ClaimTaskViewModel viewModel = ClaimTaskBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.executorText
            ObservableField<String> viewModelExecutePerson = null;
            // viewModel.executorText != null
            boolean viewModelExecutePersonJavaLangObjectNull = false;



            // Same null guards: an edit with no view model or no executorText field is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExecutePerson = viewModel.executorText;

                viewModelExecutePersonJavaLangObjectNull = (viewModelExecutePerson) != (null);
                if (viewModelExecutePersonJavaLangObjectNull) {




                    viewModelExecutePerson.set(((String) (textString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener projectNameWatcher = new androidx.databinding.InverseBindingListener() {
        // Copies tvProjectName's text into projectTitle. The write comes back through slot 1 as
        // bit 0x2.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvProjectName);
            // viewModel
            ClaimTaskViewModel viewModel = ClaimTaskBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.projectTitle
            ObservableField<String> viewModelProjectName = null;
            // viewModel.projectTitle != null
            boolean viewModelProjectNameJavaLangObjectNull = false;



            // An edit with no view model or no projectTitle field is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectName = viewModel.projectTitle;

                viewModelProjectNameJavaLangObjectNull = (viewModelProjectName) != (null);
                if (viewModelProjectNameJavaLangObjectNull) {




                    viewModelProjectName.set(((String) (textString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener taskRemindWatcher = new androidx.databinding.InverseBindingListener() {
        // Copies tvRemind's text into remindText. The write comes back through slot 9 as bit
        // 0x200.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvRemind);
            // viewModel
            ClaimTaskViewModel viewModel = ClaimTaskBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remindText
            ObservableField<String> viewModelTaskRemind = null;
            // viewModel.remindText != null
            boolean viewModelTaskRemindJavaLangObjectNull = false;



            // An edit with no view model or no remindText field is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTaskRemind = viewModel.remindText;

                viewModelTaskRemindJavaLangObjectNull = (viewModelTaskRemind) != (null);
                if (viewModelTaskRemindJavaLangObjectNull) {




                    viewModelTaskRemind.set(((String) (textString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener taskPriorityWatcher = new androidx.databinding.InverseBindingListener() {
        // Copies tvRepetition's text into priorityText. The write comes back through slot 8 as bit
        // 0x100, which the 0xd00 mask picks up.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvRepetition);
            // viewModel
            ClaimTaskViewModel viewModel = ClaimTaskBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.priorityText
            ObservableField<String> viewModelTaskPriority = null;
            // viewModel.priorityText != null
            boolean viewModelTaskPriorityJavaLangObjectNull = false;



            // An edit with no view model or no priorityText field is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTaskPriority = viewModel.priorityText;

                viewModelTaskPriorityJavaLangObjectNull = (viewModelTaskPriority) != (null);
                if (viewModelTaskPriorityJavaLangObjectNull) {




                    viewModelTaskPriority.set(((String) (textString)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener titleWatcher = new androidx.databinding.InverseBindingListener() {
        // Copies tvTitle's text into taskName. The write comes back through slot 0 as bit 0x1.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(tvTitle);
            // viewModel
            ClaimTaskViewModel viewModel = ClaimTaskBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.taskName
            ObservableField<String> viewModelTitle = null;
            // viewModel.taskName != null
            boolean viewModelTitleJavaLangObjectNull = false;



            // An edit with no view model or no taskName field is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.taskName;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {




                    viewModelTitle.set(((String) (textString)));
                }
            }
        }
    };
    /**
     * Bit set of pending updates, one bit per source in the flag mapping at the end of the class.
     * The initial -1 is replaced by 0x800 when the constructor calls invalidateAll. After
     * construction, every access happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 46-slot array, using sIncludes and
     * sViewsWithIds to place each view at its slot.
     */
    public ClaimTaskBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ClaimTaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching registration indices 0 to 9 in
        // updateRegistration and onFieldChange. The remaining arguments hand the superclass its
        // views by slot, so any change to a slot number must be made both here and in sIncludes or
        // sViewsWithIds.
        super(bindingComponent, root, 10
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (com.renraren.investmentmanager.ui.ShowAllTextView) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (ToolbarBinding) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[21]
            );
        // Each bound view's tag is cleared once the view has been placed in the array.
        this.ivAddCopyUser.setTag(null);
        this.ivAddUser.setTag(null);
        this.llSectionC.setTag(null);
        this.llCopyPerson.setTag(null);
        this.llDynamic.setTag(null);
        this.llFiles.setTag(null);
        this.llJoinPerson.setTag(null);
        this.llMatter.setTag(null);
        this.llShowAll.setTag(null);
        this.llTool.setTag(null);
        this.llRelevance.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startTimeView = (android.widget.TextView) bindings[3];
        this.startTimeView.setTag(null);
        this.endTimeView = (android.widget.TextView) bindings[4];
        this.endTimeView.setTag(null);
        // Registers the included toolbar binding as a child of this binding; executeBindings
        // rebinds it at the end of each pass.
        setContainedBinding(this.toolbar);
        this.tvCopyPersonNum.setTag(null);
        this.tvPersonNum.setTag(null);
        this.tvProjectName.setTag(null);
        this.tvRemind.setTag(null);
        this.tvRepetition.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first pass as a full rebind, which is also the only pass that attaches the
        // text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of OR-ing it in. Every mask in executeBindings includes 0x800, so the
     * next pass rereads every field and command and reattaches the watchers. The toolbar is
     * invalidated as well, so it fully rebinds in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or if the included toolbar still has pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
     * Accepts only variable id 32 and routes it to setViewModel. Any other id returns false and
     * changes nothing. A value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.ClaimTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x400 and requests a rebind. Every mask except the lone 0x800 test includes 0x400,
     * so a new view model causes all fields and commands to be reread and each registration to
     * move to the new model's fields. Because 0x800 stays clear, the watchers are not reattached;
     * they still work because they read this.viewModel each time they fire.
     */
    @Override
    public void setViewModel(@Nullable com.renraren.investmentmanager.viewmodel.ClaimTaskViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included toolbar binding, so both observe under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the slot index given to updateRegistration; slots 0 to 9 map to dirty bits 0x1
     * to 0x200 through the onChange methods. A true return makes the framework schedule a rebind,
     * and false leaves the change unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAllShow((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelExecutePerson((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCopyPersson((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 8 :
                return onChangeViewModelTaskPriority((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTaskRemind((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change to the whole field; any other id returns false and sets no
     * bit.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * projectTitle changes set bit 0x2, which the 0xc02 mask in executeBindings tests.
     */
    private boolean onChangeViewModelProjectName(ObservableField<String> viewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * startTime changes set bit 0x4, which the 0xc04 mask tests.
     */
    private boolean onChangeViewModelStartTime(ObservableField<String> viewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * endTime changes set bit 0x8, which the 0xc08 mask tests.
     */
    private boolean onChangeViewModelEndTime(ObservableField<String> viewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * childrenVisibility changes set bit 0x10, which drives llShowAll's visibility through the
     * 0xc10 mask.
     */
    private boolean onChangeViewModelIsAllShow(ObservableInt viewModelIsAllShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * executorText changes set bit 0x20, which the 0xc20 mask tests.
     */
    private boolean onChangeViewModelExecutePerson(ObservableField<String> viewModelExecutePerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * copyerText changes set bit 0x40, which the 0xc40 mask tests.
     */
    private boolean onChangeViewModelCopyPersson(ObservableField<String> viewModelCopyPersson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Returns true for fieldId 0, so a change in the included toolbar requests a rebind of this
     * binding, which ends with executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * priorityText changes set bit 0x100, which the 0xd00 mask tests.
     */
    private boolean onChangeViewModelTaskPriority(ObservableField<String> viewModelTaskPriority, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * remindText changes set bit 0x200, which the 0xe00 mask tests.
     */
    private boolean onChangeViewModelTaskRemind(ObservableField<String> viewModelTaskRemind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every needed value first and then writes the views. Each step is guarded by a mask
     * made of the source's own bit plus 0x400 (new view model) and 0x800 (full rebind). For
     * example, if only taskName changed, dirtyFlags is 0x1: 0x1 & 0xc01 is nonzero, so tvTitle is
     * reread and set, while 0x1 & 0xc02 is 0, so tvProjectName is left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being written sets a fresh bit for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0, so with a null view model the views receive null text,
        // visibility 0 and null click commands.
        ObservableField<String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        com.renraren.investmentmanager.viewmodel.ClaimTaskViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelProjectName = null;
        java.lang.String viewModelProjectNameGet = null;
        BindingCommand viewModelDynamicCommand = null;
        ObservableInt viewModelIsAllShow = null;
        int viewModelIsAllShowGet = 0;
        ObservableField<String> viewModelExecutePerson = null;
        java.lang.String viewModelExecutePersonGet = null;
        BindingCommand viewModelExecutorCommand = null;
        BindingCommand viewModelAttentionCommand = null;
        BindingCommand viewModelFilesCommand = null;
        ObservableField<String> viewModelTaskRemind = null;
        java.lang.String viewModelTaskRemindGet = null;
        BindingCommand viewModelSurveyCommand = null;
        BindingCommand viewModelEditCommand = null;
        ObservableField<String> viewModelEndTime = null;
        java.lang.String viewModelEndTimeGet = null;
        BindingCommand viewModelRelevanceCommand = null;
        ObservableField<String> viewModelStartTime = null;
        java.lang.String viewModelStartTimeGet = null;
        BindingCommand viewModelCopyerCommand = null;
        ObservableField<String> viewModelTaskPriority = null;
        java.lang.String viewModelTaskPriorityGet = null;
        BindingCommand viewModelExpandCommand = null;
        ObservableField<String> viewModelCopyPersson = null;
        java.lang.String viewModelCopyPerssonGet = null;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // Commands and the toolbar view model are plain fields, not observables, so they are
        // reread only when the view model changes or on a full rebind; 0xc00 is 0x800 | 0x400.
        if ((dirtyFlags & 0xc00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.surveyCommand
                    viewModelSurveyCommand = viewModel.surveyCommand;
                    // read viewModel.attentionCommand
                    viewModelAttentionCommand = viewModel.attentionCommand;
                    // read viewModel.copyerCommand
                    viewModelCopyerCommand = viewModel.copyerCommand;
                    // read viewModel.editCommand
                    viewModelEditCommand = viewModel.editCommand;
                    // read viewModel.expandCommand
                    viewModelExpandCommand = viewModel.expandCommand;
                    // read viewModel.self
                    viewModelToolbarViewModel = viewModel.self;
                    // read viewModel.dynamicCommand
                    viewModelDynamicCommand = viewModel.dynamicCommand;
                    // read viewModel.filesCommand
                    viewModelFilesCommand = viewModel.filesCommand;
                    // read viewModel.relevanceCommand
                    viewModelRelevanceCommand = viewModel.relevanceCommand;
                    // read viewModel.executorCommand
                    viewModelExecutorCommand = viewModel.executorCommand;
                }
        }
        if ((dirtyFlags & 0xc01L) != 0) {


                if (viewModel != null) {
                    // read viewModel.taskName
                    viewModelTitle = viewModel.taskName;
                }

                // Points slot 0 at the current taskName field and drops any observer left on a
                // previous field. A null field leaves the slot unobserved, so later edits to it
                // are not seen.
                updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.taskName.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0xc02L) != 0) {


                if (viewModel != null) {
                    // read viewModel.projectTitle
                    viewModelProjectName = viewModel.projectTitle;
                }

                // Slot 1 now observes the current projectTitle field; the slot number must match
                // case 1 in onFieldChange.
                updateRegistration(1, viewModelProjectName);


                if (viewModelProjectName != null) {
                    // read viewModel.projectTitle.get()
                    viewModelProjectNameGet = viewModelProjectName.get();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {


                if (viewModel != null) {
                    // read viewModel.childrenVisibility
                    viewModelIsAllShow = viewModel.childrenVisibility;
                }

                // Slot 4 is the one ObservableInt registration.
                updateRegistration(4, viewModelIsAllShow);


                // If the field is null the value stays 0, which equals View.VISIBLE, so llShowAll
                // is shown.
                if (viewModelIsAllShow != null) {
                    // read viewModel.childrenVisibility.get()
                    viewModelIsAllShowGet = viewModelIsAllShow.get();
                }
        }
        if ((dirtyFlags & 0xc20L) != 0) {


                if (viewModel != null) {
                    // read viewModel.executorText
                    viewModelExecutePerson = viewModel.executorText;
                }

                updateRegistration(5, viewModelExecutePerson);


                if (viewModelExecutePerson != null) {
                    // read viewModel.executorText.get()
                    viewModelExecutePersonGet = viewModelExecutePerson.get();
                }
        }
        if ((dirtyFlags & 0xc40L) != 0) {


                if (viewModel != null) {
                    // read viewModel.copyerText
                    viewModelCopyPersson = viewModel.copyerText;
                }

                updateRegistration(6, viewModelCopyPersson);


                if (viewModelCopyPersson != null) {
                    // read viewModel.copyerText.get()
                    viewModelCopyPerssonGet = viewModelCopyPersson.get();
                }
        }
        // 0xd00 is 0x800 | 0x400 | 0x100, the priorityText bit.
        if ((dirtyFlags & 0xd00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.priorityText
                    viewModelTaskPriority = viewModel.priorityText;
                }

                updateRegistration(8, viewModelTaskPriority);


                if (viewModelTaskPriority != null) {
                    // read viewModel.priorityText.get()
                    viewModelTaskPriorityGet = viewModelTaskPriority.get();
                }
        }
        if ((dirtyFlags & 0xc04L) != 0) {


                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.startTime;
                }

                // Slot 2 observes startTime, which startTimeWatcher also writes to; the round trip
                // ends when the same text is set again.
                updateRegistration(2, viewModelStartTime);


                if (viewModelStartTime != null) {
                    // read viewModel.startTime.get()
                    viewModelStartTimeGet = viewModelStartTime.get();
                }
        }
        if ((dirtyFlags & 0xc08L) != 0) {


                if (viewModel != null) {
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.endTime;
                }

                updateRegistration(3, viewModelEndTime);


                if (viewModelEndTime != null) {
                    // read viewModel.endTime.get()
                    viewModelEndTimeGet = viewModelEndTime.get();
                }
        }
        // 0xe00 is 0x800 | 0x400 | 0x200, the remindText bit.
        if ((dirtyFlags & 0xe00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.remindText
                    viewModelTaskRemind = viewModel.remindText;
                }

                updateRegistration(9, viewModelTaskRemind);


                if (viewModelTaskRemind != null) {
                    // read viewModel.remindText.get()
                    viewModelTaskRemindGet = viewModelTaskRemind.get();
                }
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The int from childrenVisibility is applied directly as a View visibility constant,
            // so the view model must hold VISIBLE, INVISIBLE or GONE.
            this.llShowAll.setVisibility(viewModelIsAllShowGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Some commands are shared: ivAddCopyUser and llCopyPerson both take copyerCommand,
            // and ivAddUser and llJoinPerson both take executorCommand. Commands are null when
            // there is no view model.
            ViewAdapter.onClickCommand(this.ivAddCopyUser, viewModelCopyerCommand, false);
            ViewAdapter.onClickCommand(this.ivAddUser, viewModelExecutorCommand, false);
            ViewAdapter.onClickCommand(this.llSectionC, viewModelEditCommand, false);
            ViewAdapter.onClickCommand(this.llCopyPerson, viewModelCopyerCommand, false);
            ViewAdapter.onClickCommand(this.llDynamic, viewModelDynamicCommand, false);
            ViewAdapter.onClickCommand(this.llFiles, viewModelFilesCommand, false);
            ViewAdapter.onClickCommand(this.llJoinPerson, viewModelExecutorCommand, false);
            ViewAdapter.onClickCommand(this.llMatter, viewModelAttentionCommand, false);
            ViewAdapter.onClickCommand(this.llShowAll, viewModelExpandCommand, false);
            ViewAdapter.onClickCommand(this.llTool, viewModelSurveyCommand, false);
            ViewAdapter.onClickCommand(this.llRelevance, viewModelRelevanceCommand, false);
            // Hands the view model's self field to the included toolbar binding.
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.startTimeView, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the full-rebind pass attaches the inverse listeners, which is why the
            // constructor calls invalidateAll. The three null arguments leave the before, on and
            // after text callbacks unset.
            TextViewBindingAdapter.setTextWatcher(this.startTimeView, null, null, null, startTimeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.endTimeView, null, null, null, endTimeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvCopyPersonNum, null, null, null, copyPersonWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvPersonNum, null, null, null, executePersonWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvProjectName, null, null, null, projectNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvRemind, null, null, null, taskRemindWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvRepetition, null, null, null, taskPriorityWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvTitle, null, null, null, titleWatcher);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.endTimeView, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.tvCopyPersonNum, viewModelCopyPerssonGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            TextViewBindingAdapter.setText(this.tvPersonNum, viewModelExecutePersonGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.tvProjectName, viewModelProjectNameGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.tvRemind, viewModelTaskRemindGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            TextViewBindingAdapter.setText(this.tvRepetition, viewModelTaskPriorityGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        // Runs the included toolbar's pending bindings after this binding's own views, in the same
        // pass.
        executeBindingsOn(toolbar);
    }


	/* flag mapping
        flag 0 (0x1L): viewModel.taskName
        flag 1 (0x2L): viewModel.projectTitle
        flag 2 (0x4L): viewModel.startTime
        flag 3 (0x8L): viewModel.endTime
        flag 4 (0x10L): viewModel.childrenVisibility
        flag 5 (0x20L): viewModel.executorText
        flag 6 (0x40L): viewModel.copyerText
        flag 7 (0x80L): toolbar
        flag 8 (0x100L): viewModel.priorityText
        flag 9 (0x200L): viewModel.remindText
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): full rebind, installs the text watchers
    flag mapping end*/

}
