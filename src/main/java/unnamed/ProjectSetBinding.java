/*
 * Connects a ProjectSetViewModel to the views of a project settings screen and its included
 * toolbar binding. Each observable field of the view model is registered under a local id from 0
 * to 9. When one reports a change, onFieldChange sets that id's bit in mDirtyFlags and a rebind is
 * queued. executeBindings then takes and clears the bits under the object lock, re-reads only the
 * affected fields, refreshes the registrations and writes text, visibility, alpha, colour and
 * click commands to the views. Four inverse listeners run the other way, copying text edited in a
 * view back into the matching view model field.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.ui.SimpleProgressBar;
import com.renraren.investmentmanager.viewmodel.ProjectSetViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The viewModel field and the view fields such as projectNameText come from BaseProjectSetBinding;
 * this class adds the few views only it touches, plus all of the binding logic.
 */
public class ProjectSetBinding extends BaseProjectSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final TextView personSumText;
    @NonNull
    private final LinearLayout orgInfoLayout;
    @NonNull
    private final View firstCreatorDivider;
    @NonNull
    private final View secondCreatorDivider;
    @NonNull
    private final TextView remarkNameText;
    @NonNull
    private final LinearLayout seeUserLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener projectNameWatcher = new androidx.databinding.InverseBindingListener() {
        // This listener is attached to personSumText in the full rebind pass. It copies the typed
        // text into viewModel.memberCountText. If the view model or that field is null, the edit
        // is dropped rather than kept for later.
        @Override
        public void onChange() {
            // Inverse of viewModel.memberCountText.get()
            //         is viewModel.memberCountText.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(personSumText);
            // localize variables for thread safety
            // viewModel
            ProjectSetViewModel viewModel = ProjectSetBinding.this.viewModel;
            // viewModel.memberCountText
            androidx.databinding.ObservableField<java.lang.String> viewModelProjectPersonSum = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.memberCountText != null
            boolean viewModelProjectPersonSumJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectPersonSum = viewModel.memberCountText;

                viewModelProjectPersonSumJavaLangObjectNull = (viewModelProjectPersonSum) != (null);
                if (viewModelProjectPersonSumJavaLangObjectNull) {




                    // Setting the field notifies its observers, and through registration 7 this
                    // marks bit 0x80, so the next pass writes the stored value back to
                    // personSumText; TextViewBindingAdapter.setText leaves the view alone when the
                    // text is unchanged.
                    viewModelProjectPersonSum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener personSumWatcher = new androidx.databinding.InverseBindingListener() {
        // This listener is attached to projectNameText and writes into viewModel.projectName12. The
        // same null rule applies: with no view model or field, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.projectName12.get()
            //         is viewModel.projectName12.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(projectNameText);
            // localize variables for thread safety
            // viewModel
            ProjectSetViewModel viewModel = ProjectSetBinding.this.viewModel;
            // viewModel.projectName12
            androidx.databinding.ObservableField<java.lang.String> viewModelProjectName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.projectName12 != null
            boolean viewModelProjectNameJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectName = viewModel.projectName12;

                viewModelProjectNameJavaLangObjectNull = (viewModelProjectName) != (null);
                if (viewModelProjectNameJavaLangObjectNull) {




                    // Through registration 6 this marks bit 0x40, so projectNameText receives the
                    // stored value on the next pass.
                    viewModelProjectName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener projectTimeWatcher = new androidx.databinding.InverseBindingListener() {
        // This listener is attached to projectStateText and writes into viewModel.projectStatus.
        // With no view model or field, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.projectStatus.get()
            //         is viewModel.projectStatus.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(projectStateText);
            // localize variables for thread safety
            // viewModel
            ProjectSetViewModel viewModel = ProjectSetBinding.this.viewModel;
            // viewModel.projectStatus != null
            boolean viewModelProjectStateJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.projectStatus
            androidx.databinding.ObservableField<java.lang.String> viewModelProjectState = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectState = viewModel.projectStatus;
                viewModelProjectStateJavaLangObjectNull = (viewModelProjectState) != (null);
                if (viewModelProjectStateJavaLangObjectNull) {


                    // Through registration 0 this marks bit 0x1, so the next pass writes the value
                    // back to projectStateText.
                    viewModelProjectState.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener remarkWatcher = new androidx.databinding.InverseBindingListener() {
        // This listener is attached to projectTimeText and writes into viewModel.timeRange. With
        // no view model or field, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.timeRange.get()
            //         is viewModel.timeRange.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(projectTimeText);
            // localize variables for thread safety
            // viewModel.timeRange
            androidx.databinding.ObservableField<java.lang.String> viewModelProjectTime = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ProjectSetViewModel viewModel = ProjectSetBinding.this.viewModel;
            // viewModel.timeRange != null
            boolean viewModelProjectTimeJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectTime = viewModel.timeRange;

                viewModelProjectTimeJavaLangObjectNull = (viewModelProjectTime) != (null);
                if (viewModelProjectTimeJavaLangObjectNull) {




                    // Through registration 3 this marks bit 0x8, which feeds projectTimeText on
                    // the next pass.
                    viewModelProjectTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x200 mirror local field ids 0 to 9 (bit = 1 << id). 0x400 marks a newly set
     * view model and 0x800 a full rebind. Every block in executeBindings tests its own bit
     * together with 0x400 and 0x800. All reads and writes happen under synchronized(this). The
     * starting value of -1 is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // 26 is the size of the bindings array that mapBindings fills. Slots 0 to 18 come from the
        // layout's bound views, slot 19 is the include_toolbar binding declared here for root slot
        // 0, and slots 20 to 25 come from VIEW_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(26);
        INCLUDES.setIncludes(0
                , new String[]{"include_toolbar"}
                , new int[]{19}
                , new int[]{com.renraren.saas_cloud.R.layout.include_toolbar});
        // Views listed here are located by their id and stored in slots 20 to 25; the constructor
        // hands them on to the base class.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.clView6, 20);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.ll_view9, 21);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.textView12, 22);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.textView14, 23);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.imageView10, 24);
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.ll_project_remark, 25);
    }

    public ProjectSetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns the 26 slots, which the private
        // constructor casts to concrete view types, so each slot index must agree with the cast
        // used there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, INCLUDES, VIEW_IDS));
    }

    private ProjectSetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of local field ids this binding can register, matching cases 0 to 9 in
        // onFieldChange.
        super(bindingComponent, root, 10
                , (ConstraintLayout) bindings[20]
                , (ImageView) bindings[24]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[21]
                , (SimpleProgressBar) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[22]
                , (TextView) bindings[5]
                , (TextView) bindings[23]
                , (TextView) bindings[3]
                , (IncludeToolbarBinding) bindings[19]
                , (TextView) bindings[7]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[14]
        );
        // Each bound view's tag is reset to null once the view has been located, so the layout's
        // binding markers do not stay on the views.
        this.projectInfoImage.setTag(null);
        this.customerInfoLayout.setTag(null);
        this.intermediaryLayout.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.personSumText = (TextView) bindings[10];
        this.personSumText.setTag(null);
        this.orgInfoLayout = (LinearLayout) bindings[13];
        this.orgInfoLayout.setTag(null);
        this.firstCreatorDivider = (View) bindings[15];
        this.firstCreatorDivider.setTag(null);
        this.secondCreatorDivider = (View) bindings[17];
        this.secondCreatorDivider.setTag(null);
        this.remarkNameText = (TextView) bindings[8];
        this.remarkNameText.setTag(null);
        this.seeUserLayout = (LinearLayout) bindings[9];
        this.seeUserLayout.setTag(null);
        this.taskProgressBar.setTag(null);
        this.projectNameText.setTag(null);
        this.projectStateText.setTag(null);
        this.projectTimeText.setTag(null);
        this.projectInfoText.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar are routed through this one.
        setContainedBinding(this.toolbar);
        this.copyCodeText.setTag(null);
        this.deleteText.setTag(null);
        this.verifyPasswordText.setTag(null);
        this.editVerifyText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the initial -1 with bit 0x800 alone and queues the first full bind, which also
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are read under the lock; the toolbar is asked
            // afterwards, outside it, because it tracks its own pending state.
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough, because 0x800 on its own satisfies every
            // mask in executeBindings, so the next pass refreshes all views and reattaches the
            // watchers.
            mDirtyFlags = 2048L;
        }
        // The toolbar is invalidated as well, since its views are bound separately by
        // executeBindingsOn at the end of each pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings, and the cast
        // in each case must match the observable registered there; for example, index 2 is
        // statusAlpha, an ObservableFloat.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProjectState((ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelProjectRemarkName((ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelIsEnd((ObservableFloat) object, fieldId);
            case 3:
                return onChangeViewModelProjectTime((ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelIsShow((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelIsProjectCreator((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelProjectName((ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelProjectPersonSum((ObservableField<java.lang.String>) object, fieldId);
            case 8:
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
            case 9:
                return onChangeViewModelProjectStateColor((ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Unknown ids return false, so no rebind is scheduled for them.
        return false;
    }

    private boolean onChangeViewModelProjectState(ObservableField<java.lang.String> ViewModelProjectState, int fieldId) {
        // fieldId 0 is the id an observable field reports when its value is set, and any other id
        // is ignored. Returning true makes the base class queue a rebind, which here redraws
        // projectStateText's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProjectRemarkName(ObservableField<java.lang.String> ViewModelProjectRemarkName, int fieldId) {
        // Bit 0x2 only affects remarkNameText's text on the next pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEnd(ObservableFloat ViewModelIsEnd, int fieldId) {
        // Bit 0x4 leads to the alpha of deleteText, verifyPasswordText and editVerifyText being
        // reapplied.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProjectTime(ObservableField<java.lang.String> ViewModelProjectTime, int fieldId) {
        // Bit 0x8 leads to projectTimeText being rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShow(ObservableInt ViewModelIsShow, int fieldId) {
        // Bit 0x10 leads to projectStateText's visibility being reapplied.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsProjectCreator(ObservableBoolean ViewModelIsProjectCreator, int fieldId) {
        // Bit 0x20 recomputes the creator-dependent visibility of two dividers and three action
        // texts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProjectName(ObservableField<java.lang.String> ViewModelProjectName, int fieldId) {
        // Bit 0x40 leads to projectNameText being rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProjectPersonSum(ObservableField<java.lang.String> ViewModelProjectPersonSum, int fieldId) {
        // Bit 0x80 leads to personSumText being rewritten.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProjectStateColor(ObservableField<Integer> ViewModelProjectStateColor, int fieldId) {
        // Bit 0x200 leads to the state colour being reapplied to projectStateText through
        // ColorFilterBinder.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A field that changes while views
        // are being written therefore sets a fresh bit and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProjectState = null;
        // viewModel is read once for the whole pass; a setViewModel call made during the pass sets
        // 0x400, which is handled in the following pass.
        com.renraren.investmentmanager.viewmodel.ProjectSetViewModel viewModel = ProjectSetBinding.this.viewModel;
        java.lang.String viewModelProjectRemarkName = null;
        // These defaults reach the views whenever the view model or a field is null: null texts,
        // alpha 0, visibility 0 for projectStateText, colour 0, and creator-dependent views
        // treated as for a non-creator.
        float viewModelIsEnd = 0f;
        boolean viewModelCheckHasTaskModule = false;
        BindingCommand viewModelCustomerInfo = null;
        BindingCommand viewModelDeleteCommand = null;
        java.lang.String viewModelProjectTime = null;
        int viewModelIsShow = 0;
        boolean viewModelIsProjectCreator = false;
        BindingCommand viewModelCopyCodeCommand = null;
        int viewModelCheckHasTaskModuleViewVISIBLEViewGONE = 0;
        BindingCommand viewModelEditVerifyCommand = null;
        BindingCommand viewModelSeeUserCommand = null;
        int viewModelIsProjectCreatorViewGONEViewVISIBLE = 0;
        int viewModelIsProjectCreatorViewVISIBLEViewGONE = 0;
        BindingCommand viewModelIntermediaryCommand = null;
        BindingCommand viewModelVerifyPasswordCommand = null;
        java.lang.String viewModelProjectName = null;
        java.lang.String viewModelProjectPersonSum = null;
        ToolbarViewModel viewModelToolbar = null;
        BindingCommand viewModelOrgInfo = null;
        BindingCommand viewModelProjectInfo = null;
        int viewModelProjectStateColorGet = 0;

        // 0xeff covers every bit except the toolbar's 0x100, so values are only re-read when
        // something other than the toolbar changed.
        if ((dirtyFlags & 0xeffL) != 0) {


            if ((dirtyFlags & 0xc01L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelProjectStateField = null;
                    if (viewModel != null) {
                        // read viewModel.projectStatus
                        viewModelProjectStateField = viewModel.projectStatus;
                    }
                    // updateRegistration is called even when the field is null. It moves the
                    // listener for id 0 onto the current view model's field, or drops it, so
                    // fields of a replaced view model stop driving these views.
                    updateRegistration(0, viewModelProjectStateField);


                    if (viewModelProjectStateField != null) {
                        // read viewModel.projectStatus.get()
                        viewModelProjectState = viewModelProjectStateField.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    androidx.databinding.ObservableFloat viewModelIsEndField = null;
                    if (viewModel != null) {
                        // read viewModel.statusAlpha
                        viewModelIsEndField = viewModel.statusAlpha;
                    }
                    updateRegistration(2, viewModelIsEndField);


                    if (viewModelIsEndField != null) {
                        // read viewModel.statusAlpha.get()
                        viewModelIsEnd = viewModelIsEndField.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelProjectRemarkNameField = null;
                    if (viewModel != null) {
                        // read viewModel.projectNameNote
                        viewModelProjectRemarkNameField = viewModel.projectNameNote;
                    }
                    updateRegistration(1, viewModelProjectRemarkNameField);


                    if (viewModelProjectRemarkNameField != null) {
                        // read viewModel.projectNameNote.get()
                        viewModelProjectRemarkName = viewModelProjectRemarkNameField.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelProjectTimeField = null;
                    if (viewModel != null) {
                        // read viewModel.timeRange
                        viewModelProjectTimeField = viewModel.timeRange;
                    }
                    updateRegistration(3, viewModelProjectTimeField);


                    if (viewModelProjectTimeField != null) {
                        // read viewModel.timeRange.get()
                        viewModelProjectTime = viewModelProjectTimeField.get();
                    }
            }
            // Commands, the toolbar view model and checkHasTaskModule() are plain reads with no
            // registration. They are refreshed only for a new view model (0x400) or a full rebind
            // (0x800), never when an observable field changes.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customerInfoCommand
                        viewModelCustomerInfo = viewModel.customerInfoCommand;
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.deleteCommand;
                        // read viewModel.copyCodeCommand
                        viewModelCopyCodeCommand = viewModel.copyCodeCommand;
                        // read viewModel.checkHasTaskModule()
                        viewModelCheckHasTaskModule = viewModel.checkHasTaskModule();
                        // read viewModel.self
                        viewModelToolbar = viewModel.self;
                        // read viewModel.orgInfoCommand
                        viewModelOrgInfo = viewModel.orgInfoCommand;
                        // read viewModel.verifyPasswordCommand
                        viewModelVerifyPasswordCommand = viewModel.verifyPasswordCommand;
                        // read viewModel.intermediaryCommand
                        viewModelIntermediaryCommand = viewModel.intermediaryCommand;
                        // read viewModel.projectInfoCommand
                        viewModelProjectInfo = viewModel.projectInfoCommand;
                        // read viewModel.editVerifyCommand
                        viewModelEditVerifyCommand = viewModel.editVerifyCommand;
                        // read viewModel.seeUserCommand
                        viewModelSeeUserCommand = viewModel.seeUserCommand;
                    }
                    // read viewModel.checkHasTaskModule() ? View.VISIBLE : View.GONE
                    viewModelCheckHasTaskModuleViewVISIBLEViewGONE = ((viewModelCheckHasTaskModule) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0xc00L) != 0) {
                        if(viewModelCheckHasTaskModule) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    androidx.databinding.ObservableInt viewModelIsShowField = null;
                    if (viewModel != null) {
                        // read viewModel.statusVisible
                        viewModelIsShowField = viewModel.statusVisible;
                    }
                    updateRegistration(4, viewModelIsShowField);


                    if (viewModelIsShowField != null) {
                        // read viewModel.statusVisible.get()
                        viewModelIsShow = viewModelIsShowField.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    androidx.databinding.ObservableBoolean viewModelIsProjectCreatorField = null;
                    if (viewModel != null) {
                        // read viewModel.isProjectCreator
                        viewModelIsProjectCreatorField = viewModel.isProjectCreator;
                    }
                    updateRegistration(5, viewModelIsProjectCreatorField);


                    // If the field is missing, isProjectCreator stays false, which hides both
                    // dividers, deleteText and editVerifyText and shows verifyPasswordText.
                    if (viewModelIsProjectCreatorField != null) {
                        // read viewModel.isProjectCreator.get()
                        viewModelIsProjectCreator = viewModelIsProjectCreatorField.get();
                    }
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(viewModelIsProjectCreator) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xc20L) != 0) {
                        if(viewModelIsProjectCreator) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.isProjectCreator ? View.VISIBLE : View.GONE
                    viewModelIsProjectCreatorViewVISIBLEViewGONE = ((viewModelIsProjectCreator) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isProjectCreator ? View.GONE : View.VISIBLE
                    viewModelIsProjectCreatorViewGONEViewVISIBLE = ((viewModelIsProjectCreator) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelProjectNameField = null;
                    if (viewModel != null) {
                        // read viewModel.projectName12
                        viewModelProjectNameField = viewModel.projectName12;
                    }
                    updateRegistration(6, viewModelProjectNameField);


                    if (viewModelProjectNameField != null) {
                        // read viewModel.projectName12.get()
                        viewModelProjectName = viewModelProjectNameField.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    androidx.databinding.ObservableField<java.lang.String> viewModelProjectPersonSumField = null;
                    if (viewModel != null) {
                        // read viewModel.memberCountText
                        viewModelProjectPersonSumField = viewModel.memberCountText;
                    }
                    updateRegistration(7, viewModelProjectPersonSumField);


                    if (viewModelProjectPersonSumField != null) {
                        // read viewModel.memberCountText.get()
                        viewModelProjectPersonSum = viewModelProjectPersonSumField.get();
                    }
            }
            // Runs for 0x200 as well as 0x400 and 0x800 (mask 0xe00). The safeUnbox call below
            // turns a missing field or a null Integer into 0, so the colour binder receives an int
            // in every case.
            if ((dirtyFlags & 0xe00L) != 0) {

                    androidx.databinding.ObservableField<java.lang.Integer> viewModelProjectStateColor = null;
                    if (viewModel != null) {
                        // read viewModel.statusTextColor
                        viewModelProjectStateColor = viewModel.statusTextColor;
                    }
                    updateRegistration(9, viewModelProjectStateColor);


                    // read ViewDataBinding.safeUnbox(viewModel.statusTextColor.get())
                    viewModelProjectStateColorGet = ViewDataBinding.safeUnbox(viewModelProjectStateColor != null ? viewModelProjectStateColor.get() : null);
            }
        }
        // projectInfoImage and projectInfoText both receive projectInfoCommand, so either view
        // triggers the same command.
        if ((dirtyFlags & 0xc00L) != 0) {

            ViewAdapter.onClickCommand(this.projectInfoImage, viewModelProjectInfo, false);
            ViewAdapter.onClickCommand(this.customerInfoLayout, viewModelCustomerInfo, false);
            ViewAdapter.onClickCommand(this.intermediaryLayout, viewModelIntermediaryCommand, false);
            ViewAdapter.onClickCommand(this.orgInfoLayout, viewModelOrgInfo, false);
            ViewAdapter.onClickCommand(this.seeUserLayout, viewModelSeeUserCommand, false);
            // taskProgressBar follows checkHasTaskModule(): true gives View.VISIBLE and false
            // gives View.GONE, and the value is only recomputed on a new view model or a full
            // rebind.
            this.taskProgressBar.setVisibility(viewModelCheckHasTaskModuleViewVISIBLEViewGONE);
            ViewAdapter.onClickCommand(this.projectInfoText, viewModelProjectInfo, false);
            // The toolbar binding is given viewModel.self as its own view model, or null when
            // there is no view model.
            this.toolbar.setToolbarViewModel(viewModelToolbar);
            ViewAdapter.onClickCommand(this.copyCodeText, viewModelCopyCodeCommand, false);
            ViewAdapter.onClickCommand(this.deleteText, viewModelDeleteCommand, false);
            ViewAdapter.onClickCommand(this.verifyPasswordText, viewModelVerifyPasswordCommand, false);
            ViewAdapter.onClickCommand(this.editVerifyText, viewModelEditVerifyCommand, false);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.personSumText, viewModelProjectPersonSum);
        }
        // Watchers are attached only during a full rebind, so setViewModel alone does not re-add
        // them. They read viewModel on every change, so they still follow a swapped view model.
        if ((dirtyFlags & 0x800L) != 0) {

            // With the three callback arguments null, the adapter's watcher only calls the inverse
            // listener after each text change, and it replaces any watcher the adapter put on the
            // same view earlier.
            TextViewBindingAdapter.setTextWatcher(this.personSumText, null, null, null, projectNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectNameText, null, null, null, personSumWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectStateText, null, null, null, projectTimeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectTimeText, null, null, null, remarkWatcher);
        }
        // For example, isProjectCreator true shows firstCreatorDivider, secondCreatorDivider,
        // deleteText and editVerifyText and hides verifyPasswordText; false does the reverse.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.firstCreatorDivider.setVisibility(viewModelIsProjectCreatorViewVISIBLEViewGONE);
            this.secondCreatorDivider.setVisibility(viewModelIsProjectCreatorViewVISIBLEViewGONE);
            this.deleteText.setVisibility(viewModelIsProjectCreatorViewVISIBLEViewGONE);
            this.verifyPasswordText.setVisibility(viewModelIsProjectCreatorViewGONEViewVISIBLE);
            this.editVerifyText.setVisibility(viewModelIsProjectCreatorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.remarkNameText, viewModelProjectRemarkName);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.projectNameText, viewModelProjectName);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.projectStateText, viewModelProjectState);
        }
        // statusVisible is passed to setVisibility unchanged, so it is expected to hold
        // View.VISIBLE, INVISIBLE or GONE; a missing field gives 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xc10L) != 0) {

            this.projectStateText.setVisibility(viewModelIsShow);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            ColorFilterBinder.setColorFilterToDrawable(this.projectStateText, viewModelProjectStateColorGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.projectTimeText, viewModelProjectTime);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // View.setAlpha exists from API 11, so older builds skip this step. A missing
            // statusAlpha field gives 0f, which makes the three action texts fully transparent.
            if (getBuildSdkInt() >= 11) {
                this.deleteText.setAlpha(viewModelIsEnd);
                this.verifyPasswordText.setAlpha(viewModelIsEnd);
                this.editVerifyText.setAlpha(viewModelIsEnd);
            }
        }
        // Runs the toolbar binding's own pending work at the end of every pass, whatever bits were
        // set.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding is given the same lifecycle owner as this one.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the variable id for viewModel, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id returns false and leaves the binding unchanged.
        if (32 == variableId) {

            // A value of any other type makes this cast throw ClassCastException.
            setViewModel((com.renraren.investmentmanager.viewmodel.ProjectSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProjectSetViewModel ViewModel) {
        // The view model is stored before bit 0x400 is set, so the pass that bit triggers reads
        // the new one. In that pass updateRegistration moves every field listener over to it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 32 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
