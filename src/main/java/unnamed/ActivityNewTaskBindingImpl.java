/*
 * Binds the new-task screen's views to a NewTaskViewModel: text views show and write back the view
 * model's observable strings, layouts forward taps to its commands, and the included toolbar
 * receives the view model's toolbar model. Every change is recorded as a bit in dirtyFlags, by
 * setViewModel, by invalidateAll, or by onFieldChange when a registered ObservableField fires.
 * executeBindings later takes and clears those bits and refreshes only the views whose mask
 * matches. Six inverse listeners carry user edits back into the matching ObservableField, which
 * sets a dirty bit again and rebinds that view. The constructor must end with invalidateAll so
 * that the first pass binds everything and attaches the listeners.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

// 新任务 界面
public class ActivityNewTaskBindingImpl extends ActivityNewTaskBinding  {

    /**
     * Describes the included layouts for mapBindings; it is filled once in the static block and
     * shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have an id but no binding expression to their slots in
     * the bindings array, so mapBindings can place them in slots 18 to 40.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 41 is the total number of view slots and matches the count passed to mapBindings in the
        // public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        // Slot 0, the root, contains one include, the toolbar layout, and the toolbar's binding
        // object is stored in slot 17 of the bindings array.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {17},
            new int[] {com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.sv_layout, 18);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv1, 19);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.iv_img2, 20);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.llContent, 21);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv2, 22);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.llNembers, 23);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ivAddUser, 24);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view7, 25);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.llCopyNembers, 26);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ivAddCopyUser, 27);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ll1, 28);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.iv_time, 29);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view77, 30);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.iv_hint, 31);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.hint_content, 32);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tvRemind, 33);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.iv_img1, 34);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view3, 35);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.iv_level, 36);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_level, 37);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.iv_img, 38);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.iv_content, 39);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_content, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // inverse text bindings, one per two-way bound text view
    private androidx.databinding.InverseBindingListener firstTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs when primaryTextView's text changes. If the view model is not set yet, or endTime
        // is null, the edit is dropped rather than queued, and the next bind after setViewModel
        // replaces the typed text with endTime's value.
        @Override
        public void onChange() {
            // Inverse of viewModel.endTime.get()
            //         is viewModel.endTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(primaryTextView);
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewTaskViewModel viewModel = ActivityNewTaskBindingImpl.this.viewModel;
            // null checks of viewModel and viewModel.endTime
            boolean viewModelMSelectEndTimeJavaLangObjectNull = false;
            // viewModel.endTime
            androidx.databinding.ObservableField<java.lang.String> viewModelMSelectEndTime = null;

            // The same boolean serves both null checks. The field is read from whichever view
            // model is current when the edit happens, not the one present when the watcher was
            // attached.
            viewModelMSelectEndTimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMSelectEndTimeJavaLangObjectNull) {


                viewModelMSelectEndTime = viewModel.endTime;

                viewModelMSelectEndTimeJavaLangObjectNull = (viewModelMSelectEndTime) != (null);
                if (viewModelMSelectEndTimeJavaLangObjectNull) {




                    // set notifies the field's observers. If this binding registered the field,
                    // onFieldChange marks 0x80 and primaryTextView is rebound;
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, so an edit does not loop back into the watcher.
                    viewModelMSelectEndTime.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes secondaryTextView's text into viewModel.projectStageName, the field that
     * executeBindings shows in that same view under bit 0x10.
     */
    private androidx.databinding.InverseBindingListener secondTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.projectStageName.get()
            //         is viewModel.projectStageName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(secondaryTextView);
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewTaskViewModel viewModel = ActivityNewTaskBindingImpl.this.viewModel;
            // null checks of viewModel and viewModel.projectStageName
            boolean viewModelMSelectEndTimeJavaLangObjectNull = false;
            // viewModel.projectStageName
            androidx.databinding.ObservableField<java.lang.String> viewModelMSelectEndTime = null;

            viewModelMSelectEndTimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMSelectEndTimeJavaLangObjectNull) {


                viewModelMSelectEndTime = viewModel.projectStageName;

                viewModelMSelectEndTimeJavaLangObjectNull = (viewModelMSelectEndTime) != (null);
                if (viewModelMSelectEndTimeJavaLangObjectNull) {




                    viewModelMSelectEndTime.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes tertiaryTextView's text into viewModel.startTime, which executeBindings displays in
     * that view under bit 0x20.
     */
    private androidx.databinding.InverseBindingListener thirdTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startTime.get()
            //         is viewModel.startTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tertiaryTextView);
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewTaskViewModel viewModel = ActivityNewTaskBindingImpl.this.viewModel;
            // null checks of viewModel and viewModel.startTime
            boolean viewModelMSelectEndTimeJavaLangObjectNull = false;
            // viewModel.startTime
            androidx.databinding.ObservableField<java.lang.String> viewModelMSelectEndTime = null;

            viewModelMSelectEndTimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMSelectEndTimeJavaLangObjectNull) {


                viewModelMSelectEndTime = viewModel.startTime;

                viewModelMSelectEndTimeJavaLangObjectNull = (viewModelMSelectEndTime) != (null);
                if (viewModelMSelectEndTimeJavaLangObjectNull) {




                    viewModelMSelectEndTime.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Carries edits of etTaskContent into viewModel.taskName, the field registered in slot 3 and
     * shown in etTaskContent under bit 0x8.
     */
    private androidx.databinding.InverseBindingListener fourthTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Same pattern, writing etTaskContent into scheduleContent.
        @Override
        public void onChange() {
            // Inverse of viewModel.taskName.get()
            //         is viewModel.taskName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etTaskContent);
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewTaskViewModel viewModel = ActivityNewTaskBindingImpl.this.viewModel;
            // null checks of viewModel and viewModel.taskName
            boolean viewModelMSelectEndTimeJavaLangObjectNull = false;
            // viewModel.taskName
            androidx.databinding.ObservableField<java.lang.String> viewModelMSelectEndTime = null;

            viewModelMSelectEndTimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMSelectEndTimeJavaLangObjectNull) {


                viewModelMSelectEndTime = viewModel.taskName;

                viewModelMSelectEndTimeJavaLangObjectNull = (viewModelMSelectEndTime) != (null);
                if (viewModelMSelectEndTimeJavaLangObjectNull) {




                    viewModelMSelectEndTime.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Carries edits of projectNameText into viewModel.projectName10, the field registered in slot
     * 1 and shown there under bit 0x2.
     */
    private androidx.databinding.InverseBindingListener fifthTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.projectName10.get()
            //         is viewModel.projectName10.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(projectNameText);
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewTaskViewModel viewModel = ActivityNewTaskBindingImpl.this.viewModel;
            // null checks of viewModel and viewModel.projectName10
            boolean viewModelMSelectEndTimeJavaLangObjectNull = false;
            // viewModel.projectName10
            androidx.databinding.ObservableField<java.lang.String> viewModelMSelectEndTime = null;

            viewModelMSelectEndTimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMSelectEndTimeJavaLangObjectNull) {


                viewModelMSelectEndTime = viewModel.projectName10;

                viewModelMSelectEndTimeJavaLangObjectNull = (viewModelMSelectEndTime) != (null);
                if (viewModelMSelectEndTimeJavaLangObjectNull) {




                    viewModelMSelectEndTime.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Carries edits of priorityText into viewModel.priorityText, the field registered in slot 0
     * and shown there under bit 0x1.
     */
    private androidx.databinding.InverseBindingListener sixthTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.priorityText.get()
            //         is viewModel.priorityText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(priorityText);
            // viewModel
            com.renraren.investmentmanager.viewmodel.NewTaskViewModel viewModel = ActivityNewTaskBindingImpl.this.viewModel;
            // null checks of viewModel and viewModel.priorityText
            boolean viewModelMSelectEndTimeJavaLangObjectNull = false;
            // viewModel.priorityText
            androidx.databinding.ObservableField<java.lang.String> viewModelMSelectEndTime = null;

            viewModelMSelectEndTimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMSelectEndTimeJavaLangObjectNull) {


                viewModelMSelectEndTime = viewModel.priorityText;

                viewModelMSelectEndTimeJavaLangObjectNull = (viewModelMSelectEndTime) != (null);
                if (viewModelMSelectEndTimeJavaLangObjectNull) {




                    viewModelMSelectEndTime.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    /**
     * Pending-change bits: 0x1 priorityText, 0x2 projectName10, 0x4 toolbar, 0x8 taskName, 0x10
     * projectStageName, 0x20 startTime, 0x40 contentText, 0x80 endTime, 0x100 new view model,
     * 0x200 full invalidate. It starts at -1L, with every bit set, until the constructor's
     * invalidateAll replaces it with 0x200. It is read and written only inside synchronized(this).
     */
    private long dirtyFlags = -1L;

    /**
     * Views this class binds itself: primaryTextView (slot 11) shows endTime, secondaryTextView
     * (slot 3) shows projectStageName and tertiaryTextView (slot 9) shows startTime.
     */
    @NonNull
    private final android.widget.TextView primaryTextView;
    @NonNull
    private final android.widget.TextView secondaryTextView;
    @NonNull
    private final android.widget.TextView tertiaryTextView;

    /**
     * Entry point after inflation: mapBindings walks the inflated root and fills a 41-slot array
     * using sIncludes and sViewsWithIds, and the private constructor then unpacks that array.
     */
    public ActivityNewTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityNewTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 matches the eight observable slot ids, 0 to 7, that onFieldChange handles. The
        // remaining arguments pass the typed views from the bindings array to the superclass by
        // position, so their order must stay in step with that constructor.
        super(bindingComponent, root, 8
            , (com.renraren.investmentmanager.ui.ShowAllTextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ScrollView) bindings[18]
            , (android.widget.EditText) bindings[4]
            , (ToolbarBinding) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[30]
            );
        // Clears the binding tags the layout carried for mapBindings on every view this class
        // binds, so those views are no longer seen as pending binding targets.
        this.tvDraftContent.setTag(null);
        this.contentActionView.setTag(null);
        this.startTimeLayout.setTag(null);
        this.endTimeLayout.setTag(null);
        this.remindLayout.setTag(null);
        this.priorityLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.copyMemberLayout.setTag(null);
        this.memberLayout.setTag(null);
        this.projectLayout.setTag(null);
        // The root and the three text views bound to endTime, projectStageName and startTime are
        // held in this class's own final fields.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryTextView = (android.widget.TextView) bindings[11];
        this.primaryTextView.setTag(null);
        this.secondaryTextView = (android.widget.TextView) bindings[3];
        this.secondaryTextView.setTag(null);
        this.tertiaryTextView = (android.widget.TextView) bindings[9];
        this.tertiaryTextView.setTag(null);
        this.etTaskContent.setTag(null);
        // Registers the included toolbar binding as a child of this one. invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings also forward to toolbar
        // explicitly.
        setContainedBinding(this.toolbar);
        this.projectNameText.setTag(null);
        this.priorityText.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass, which binds every
        // view and attaches the six text watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x200 rather than ORing it in. Every mask in executeBindings includes 0x200, so this
     * one bit reruns every block, and any finer bits already pending would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit set, including 0x4 from the toolbar,
     * or if the toolbar binding itself has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 32, the same id that setViewModel announces. An object that is not
     * a NewTaskViewModel throws ClassCastException at the cast. Any other id returns false,
     * telling the caller the variable was not handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.NewTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model without touching any registration. The next executeBindings sees
     * 0x100, rereads every field from the new model and re-registers slots 0 to 7 against it.
     * Passing null binds null text to every text view and null commands to every layout.
     */
    @Override
    public void setViewModel(@Nullable com.renraren.investmentmanager.viewmodel.NewTaskViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * Forwards the owner so that the included toolbar binding uses the same lifecycle owner as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }

    /**
     * Called when an observable registered under a slot changes; the slot id selects the handler,
     * and the result says whether a rebind is needed. Slot ids match updateRegistration in
     * executeBindings: 0 priorityText, 1 projectName10, 3 taskName, 4 projectStageName, 5
     * startTime, 6 contentText, 7 endTime. Slot 2 carries the toolbar binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriority((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelScheduleContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTaskName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMSelectStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMSelectEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown slot ids are ignored and trigger no rebind.
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableField sends when its whole value is set, marks a bit;
     * other property ids return false. The handlers below differ only in the bit they set.
     */
    private boolean onChangeViewModelPriority(androidx.databinding.ObservableField<java.lang.String> ViewModelPriority, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectName(androidx.databinding.ObservableField<java.lang.String> ViewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 lies outside the 0x3fb mask, so on its own it skips every read and view update; the pass
     * then only runs executeBindingsOn(toolbar) at the end.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleContent(androidx.databinding.ObservableField<java.lang.String> ViewModelScheduleContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskName(androidx.databinding.ObservableField<java.lang.String> ViewModelTaskName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSelectStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMSelectStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSelectEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMSelectEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies dirtyFlags and clears it under the lock. Changes that arrive while views are
        // being updated therefore set fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPriorityGet = null;
        int viewModelContentJavaLangStringLength = 0;
        java.lang.String viewModelProjectNameGet = null;
        // Read once per pass. If it is null, every local below stays null, 0 or false, and the
        // views receive null text and null commands.
        com.renraren.investmentmanager.viewmodel.NewTaskViewModel viewModel = ActivityNewTaskBindingImpl.this.viewModel;
        boolean viewModelContentViewModelEmpty1Viewx80Viewx80 = false;
        BindingCommand viewModelProjectClickCommand = null;
        BindingCommand viewModelRemindClickCommand = null;
        BindingCommand viewModelPriorityClickCommand = null;
        BindingCommand viewModelMemberClickCommand = null;
        BindingCommand viewModelScheduleImageClickCommand = null;
        BindingCommand viewModelCopyMemberClickCommand = null;
        BindingCommand viewModelStartTimeClickCommand = null;
        BindingCommand viewModelEndTimeClickCommand = null;
        BindingCommand viewModelContentClickCommand = null;
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelScheduleContentGet = null;
        java.lang.String viewModelTaskNameGet = null;
        java.lang.String viewModelMSelectStartTimeGet = null;
        java.lang.String viewModelContentGet = null;
        java.lang.String viewModelMSelectEndTimeGet = null;

        // Example: endTime.set("x") leaves dirtyFlags at 0x80. 0x80 & 0x3fb is nonzero, and of the
        // inner blocks only 0x380 matches, so endTime alone is reread and only primaryTextView's
        // text is set.
        if ((dirtyFlags & 0x3fbL) != 0) {

            // Each mask pairs a field's own bit with 0x300, so a new view model or a full
            // invalidate rereads that field too.
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPriority = null;

                    if (viewModel != null) {
                        // read viewModel.priorityText
                        viewModelPriority = viewModel.priorityText;
                    }
                // Registers the current field in slot 0 so its changes reach onFieldChange. A
                // different object replaces the old registration, and null removes it.
                updateRegistration(0, viewModelPriority);

                    if (viewModelPriority != null) {
                        // read viewModel.priorityText.get()
                        viewModelPriorityGet = viewModelPriority.get();
                    }
            }
            // The commands and the toolbar model are plain fields, not observables, so they are
            // refreshed only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read the click commands and the toolbar model
                        viewModelProjectClickCommand = viewModel.selectProjectCommand;
                        viewModelToolbarViewModel = viewModel.self;
                        viewModelEndTimeClickCommand = viewModel.endTimeCommand;
                        viewModelContentClickCommand = viewModel.contentCommand;
                        viewModelPriorityClickCommand = viewModel.priorityCommand;
                        viewModelCopyMemberClickCommand = viewModel.openDialogCommand;
                        viewModelStartTimeClickCommand = viewModel.startTimeCommand;
                        viewModelMemberClickCommand = viewModel.closeDialogCommand;
                        viewModelRemindClickCommand = viewModel.remindCommand;
                        viewModelScheduleImageClickCommand = viewModel.clearNameCommand;
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelProjectName = null;

                    if (viewModel != null) {
                        // read viewModel.projectName10
                        viewModelProjectName = viewModel.projectName10;
                    }
                updateRegistration(1, viewModelProjectName);

                    if (viewModelProjectName != null) {
                        // read viewModel.projectName10.get()
                        viewModelProjectNameGet = viewModelProjectName.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelScheduleContent = null;

                    if (viewModel != null) {
                        // read viewModel.taskName
                        viewModelScheduleContent = viewModel.taskName;
                    }
                updateRegistration(3, viewModelScheduleContent);

                    if (viewModelScheduleContent != null) {
                        // read viewModel.taskName.get()
                        viewModelScheduleContentGet = viewModelScheduleContent.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTaskName = null;

                    if (viewModel != null) {
                        // read viewModel.projectStageName
                        viewModelTaskName = viewModel.projectStageName;
                    }
                updateRegistration(4, viewModelTaskName);

                    if (viewModelTaskName != null) {
                        // read viewModel.projectStageName.get()
                        viewModelTaskNameGet = viewModelTaskName.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMSelectStartTime = null;

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelMSelectStartTime = viewModel.startTime;
                    }
                updateRegistration(5, viewModelMSelectStartTime);

                    if (viewModelMSelectStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelMSelectStartTimeGet = viewModelMSelectStartTime.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

                    if (viewModel != null) {
                        // read viewModel.contentText
                        viewModelContent = viewModel.contentText;
                    }
                updateRegistration(6, viewModelContent);

                    if (viewModelContent != null) {
                        // read viewModel.contentText.get()
                        viewModelContentGet = viewModelContent.get();
                    }


                    // A null contentText leaves the length at 0, so null is treated as empty, the
                    // same as "".
                    if (viewModelContentGet != null) {
                        // read viewModel.contentText.get().length()
                        viewModelContentJavaLangStringLength = viewModelContentGet.length();
                    }


                    // read viewModel.contentText.get().length() == 0
                    viewModelContentViewModelEmpty1Viewx80Viewx80 = (viewModelContentJavaLangStringLength) == (0);
                // Records which branch was taken in extra bits, 0x800 for empty and 0x400 for
                // non-empty. These go only into the local copy and never back into the field.
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelContentViewModelEmpty1Viewx80Viewx80) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMSelectEndTime = null;

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelMSelectEndTime = viewModel.endTime;
                    }
                updateRegistration(7, viewModelMSelectEndTime);

                    if (viewModelMSelectEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelMSelectEndTimeGet = viewModelMSelectEndTime.get();
                    }
            }
        }

        if ((dirtyFlags & 0x340L) != 0) {

                // Example: contentText "abc" has length 3, so tvDraftContent is VISIBLE; "" or
                // null has length 0, so it is GONE.
                this.tvDraftContent.setVisibility(((viewModelContentViewModelEmpty1Viewx80Viewx80) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Each layout forwards taps to a command read from the view model: contentActionView
            // to clearNameCommand, memberLayout to closeDialogCommand, copyMemberLayout to
            // openDialogCommand, and the rest to the command matching their name.
            ViewAdapter.onClickCommand(this.contentActionView, viewModelScheduleImageClickCommand, false);
            ViewAdapter.onClickCommand(this.startTimeLayout, viewModelStartTimeClickCommand, false);
            ViewAdapter.onClickCommand(this.endTimeLayout, viewModelEndTimeClickCommand, false);
            ViewAdapter.onClickCommand(this.remindLayout, viewModelRemindClickCommand, false);
            ViewAdapter.onClickCommand(this.priorityLayout, viewModelPriorityClickCommand, false);
            ViewAdapter.onClickCommand(this.contentLayout, viewModelContentClickCommand, false);
            ViewAdapter.onClickCommand(this.copyMemberLayout, viewModelCopyMemberClickCommand, false);
            ViewAdapter.onClickCommand(this.memberLayout, viewModelMemberClickCommand, false);
            ViewAdapter.onClickCommand(this.projectLayout, viewModelProjectClickCommand, false);
            // Hands the view model's self field to the toolbar. The toolbar's own binding pass
            // runs through executeBindingsOn at the end of this method.
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.primaryTextView, viewModelMSelectEndTimeGet);
        }
        // Text watchers are attached only on a full invalidate, which means once after
        // construction. They look up viewModel when the text changes, so a new view model needs
        // no reattachment.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.primaryTextView, null, null, null, firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondaryTextView, null, null, null, secondTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tertiaryTextView, null, null, null, thirdTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etTaskContent, null, null, null, fourthTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectNameText, null, null, null, fifthTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.priorityText, null, null, null, sixthTextWatcher);
        }
        // The remaining text updates each apply only the value read in the matching block above,
        // gated by the same mask.
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.secondaryTextView, viewModelTaskNameGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.tertiaryTextView, viewModelMSelectStartTimeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.etTaskContent, viewModelScheduleContentGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.projectNameText, viewModelProjectNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.priorityText, viewModelPriorityGet);
        }
        // Runs any pending bindings of the included toolbar after this layout's own views, on
        // every pass whatever bits were set.
        executeBindingsOn(toolbar);
    }
}
