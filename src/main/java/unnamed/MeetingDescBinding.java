/*
 * Binds a meeting-detail screen to a MettingDescViewModel. mapBindings uses the static slot tables
 * to pull views out of the inflated tree, and the private constructor stores them and marks
 * everything dirty. Each observable field that executeBindings registers under a local field id
 * reports changes through onFieldChange, which sets one bit in mDirtyFlags and asks for a rebind.
 * The next executeBindings takes a snapshot of those bits, rereads only the matching view model
 * fields and writes texts and click commands into the views. Seven text watchers carry edits from
 * the text views back into the view model's fields. The toolbar include is a nested binding, and
 * invalidation, pending checks, lifecycle owner and binding passes are all forwarded to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.ui.MoreLinesTextView;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class MeetingDescBinding extends ActivityMettingDescBinding  {

    /**
     * Slot table for mapBindings: slot 0, the root, holds one include tagged "toolbar", whose
     * binding is inflated from R.layout.toolbar and stored in slot 22.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 50 equals the slot count that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {22},
            new int[] { com.renraren.saas_cloud.R.layout.toolbar});
        // Views with an id but no binding expression land in slots 23 to 49. They are passed to
        // the superclass but never rebound here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.sv_layout, 23);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.llProject, 24);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view1, 25);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.llContent, 26);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view55, 27);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view2, 28);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ll1, 29);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tvPompt, 30);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view77, 31);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view8, 32);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.llNembers, 33);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tvPersonNum, 34);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view33, 35);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.llPresentNembers, 36);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tvPresentPersonNum, 37);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view44, 38);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.llCopyNembers, 39);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tvCopyPersonNum, 40);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view50, 41);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ll6, 42);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.viewLine, 43);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rvListFile, 44);
        // Slots 45 to 47 are cast to TextView and slots 48 and 49 to LinearLayout in the private
        // constructor, so the views carrying these ids must have those types or the casts fail.
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.attendee_empty, 45);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.observer_empty, 46);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.copyer_empty, 47);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.copyer_heads_layout, 48);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.copyer_info_layout, 49);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * These text views come from slots 1, 10, 2, 20 and 8. Each one both shows a view model field
     * and sends edits back to a field through a watcher below.
     */
    @androidx.annotation.NonNull
    private final TextView titleText;
    @androidx.annotation.NonNull
    private final TextView locationText;
    @androidx.annotation.NonNull
    private final TextView typeText;
    @androidx.annotation.NonNull
    private final MoreLinesTextView contentText;
    @androidx.annotation.NonNull
    private final TextView remindText;
    // listeners
    private androidx.databinding.InverseBindingListener titleWatcher = new androidx.databinding.InverseBindingListener() {
        // Fires on text changes in titleText once executeBindings has attached it. It reads the
        // current text and stores it in viewModel.projectName6, the same field executeBindings
        // shows in titleText, so an edit in the view reaches the model.
        @Override
        public void onChange() {
            // Inverse of viewModel.projectName6.get()
            //         is viewModel.projectName6.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            // viewModel
            com.renraren.investmentmanager.viewmodel.MettingDescViewModel viewModel = MeetingDescBinding.this.viewModel;
            // viewModel != null
            boolean viewModelMeetingTitleJavaLangObjectNull = false;
            // viewModel.projectName6
            androidx.databinding.ObservableField<java.lang.String> viewModelMeetingTitle = null;
            // viewModel.projectName6 != null
            boolean viewModelMeetingTitleSetCallbackArg_0 = false;


            // Each level is checked for null, so text that changes before a view model is set, or
            // while projectName6 is null, is dropped instead of throwing.
            viewModelMeetingTitleJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMeetingTitleJavaLangObjectNull) {


                viewModelMeetingTitle = viewModel.projectName6;

                viewModelMeetingTitleSetCallbackArg_0 = (viewModelMeetingTitle) != (null);
                if (viewModelMeetingTitleSetCallbackArg_0) {




                    // Setting the field notifies its observers, and the next binding pass writes
                    // the same text back into titleText. TextViewBindingAdapter.setText leaves a
                    // view alone when its text already matches, which ends the round trip.
                    viewModelMeetingTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores locationText's text into viewModel.endTime, the field executeBindings shows in
     * locationText. It uses the same null checks as the title watcher.
     */
    private androidx.databinding.InverseBindingListener locationWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endTime.get()
            //         is viewModel.endTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(locationText);
            // localize variables for thread safety
            // viewModel
            com.renraren.investmentmanager.viewmodel.MettingDescViewModel viewModel = MeetingDescBinding.this.viewModel;
            // viewModel != null
            boolean viewModelEndTimeJavaLangObjectNull = false;
            // viewModel.endTime
            androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
            // viewModel.endTime != null
            boolean viewModelEndTimeSetCallbackArg_0 = false;


            viewModelEndTimeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEndTimeJavaLangObjectNull) {


                viewModelEndTime = viewModel.endTime;

                viewModelEndTimeSetCallbackArg_0 = (viewModelEndTime) != (null);
                if (viewModelEndTimeSetCallbackArg_0) {




                    viewModelEndTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores typeText's text into viewModel.meetingName, the field that executeBindings displays
     * in typeText.
     */
    private androidx.databinding.InverseBindingListener typeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.meetingName.get()
            //         is viewModel.meetingName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(typeText);
            // localize variables for thread safety
            // viewModel
            com.renraren.investmentmanager.viewmodel.MettingDescViewModel viewModel = MeetingDescBinding.this.viewModel;
            // viewModel.meetingName != null
            boolean viewModelMeetingNameSetCallbackArg_0 = false;
            // viewModel != null
            boolean viewModelMeetingNameJavaLangObjectNull = false;
            // viewModel.meetingName
            androidx.databinding.ObservableField<java.lang.String> viewModelMeetingName1 = null;


            viewModelMeetingNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMeetingNameJavaLangObjectNull) {




                viewModelMeetingName1 = viewModel.meetingName;

                viewModelMeetingNameSetCallbackArg_0 = (viewModelMeetingName1) != (null);
                if (viewModelMeetingNameSetCallbackArg_0) {




                    viewModelMeetingName1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores contentText's text into viewModel.content. contentText is a MoreLinesTextView, read
     * here through the same TextViewBindingAdapter helper as the plain text views.
     */
    private androidx.databinding.InverseBindingListener contentWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(contentText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel
            com.renraren.investmentmanager.viewmodel.MettingDescViewModel viewModel = MeetingDescBinding.this.viewModel;
            // viewModel.content != null
            boolean viewModelContentSetCallbackArg_0 = false;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent1 = null;


            viewModelContentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelContentJavaLangObjectNull) {




                viewModelContent1 = viewModel.content;

                viewModelContentSetCallbackArg_0 = (viewModelContent1) != (null);
                if (viewModelContentSetCallbackArg_0) {




                    viewModelContent1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores remindText's text into viewModel.startTime, the field executeBindings shows in
     * remindText. It does not write viewModel.remindText.
     */
    private androidx.databinding.InverseBindingListener remindWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startTime.get()
            //         is viewModel.startTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(remindText);
            // localize variables for thread safety
            // viewModel.startTime != null
            boolean viewModelRemindTextSetCallbackArg_0 = false;
            // viewModel != null
            boolean viewModelRemindTextJavaLangObjectNull = false;
            // viewModel
            com.renraren.investmentmanager.viewmodel.MettingDescViewModel viewModel = MeetingDescBinding.this.viewModel;
            // viewModel.startTime
            androidx.databinding.ObservableField<java.lang.String> viewModelRemindText1 = null;


            viewModelRemindTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelRemindTextJavaLangObjectNull) {




                viewModelRemindText1 = viewModel.startTime;

                viewModelRemindTextSetCallbackArg_0 = (viewModelRemindText1) != (null);
                if (viewModelRemindTextSetCallbackArg_0) {




                    viewModelRemindText1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores siteText's text into viewModel.site. siteText is a superclass field filled from the
     * bindings array, not one of the text views held in this class.
     */
    private androidx.databinding.InverseBindingListener projectNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.site.get()
            //         is viewModel.site.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(siteText);
            // localize variables for thread safety
            // viewModel
            com.renraren.investmentmanager.viewmodel.MettingDescViewModel viewModel = MeetingDescBinding.this.viewModel;
            // viewModel.site
            androidx.databinding.ObservableField<java.lang.String> viewModelProjectName1 = null;
            // viewModel.site != null
            boolean viewModelProjectNameSetCallbackArg_0 = false;
            // viewModel != null
            boolean viewModelProjectNameJavaLangObjectNull = false;


            viewModelProjectNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelProjectNameJavaLangObjectNull) {




                viewModelProjectName1 = viewModel.site;

                viewModelProjectNameSetCallbackArg_0 = (viewModelProjectName1) != (null);
                if (viewModelProjectNameSetCallbackArg_0) {




                    viewModelProjectName1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores typeNameText's text into viewModel.typeName, the field that executeBindings shows in
     * typeNameText.
     */
    private androidx.databinding.InverseBindingListener startTimeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.typeName.get()
            //         is viewModel.typeName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(typeNameText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelTypeNameJavaLangObjectNull = false;
            // viewModel.typeName
            androidx.databinding.ObservableField<java.lang.String> viewModelTypeName1 = null;
            // viewModel
            com.renraren.investmentmanager.viewmodel.MettingDescViewModel viewModel = MeetingDescBinding.this.viewModel;
            // viewModel.typeName != null
            boolean viewModelTypeNameSetCallbackArg_0 = false;


            viewModelTypeNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTypeNameJavaLangObjectNull) {




                viewModelTypeName1 = viewModel.typeName;

                viewModelTypeNameSetCallbackArg_0 = (viewModelTypeName1) != (null);
                if (viewModelTypeNameSetCallbackArg_0) {




                    viewModelTypeName1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * root must already be inflated from this layout, because mapBindings finds each view by its
     * tag or its id in that tree.
     */
    public MeetingDescBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 50 is the number of binding slots. Slot 0 is the root, 1 to 21 are tagged views, 22 is
        // the toolbar include and 23 to 49 are views found by id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast assumes the view type stored at that slot, so the bindings array must come from
     * mapBindings over this layout.
     */
    private MeetingDescBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local field ids this binding observes, 0 through 8, matching the
        // cases in onFieldChange. Slot 22 carries the nested ToolbarBinding built from the
        // include.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29], (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19], (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[26], (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[17], (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[33], (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44], (androidx.core.widget.NestedScrollView) bindings[23]
            , (ToolbarBinding) bindings[22], (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[25], (android.view.View) bindings[28]
            , (android.view.View) bindings[35], (android.view.View) bindings[38]
            , (android.view.View) bindings[41], (android.view.View) bindings[27]
            , (android.view.View) bindings[31], (android.view.View) bindings[32]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[45], (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47], (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]);
        // mapBindings found these views through their layout tags. Each tag is cleared once the
        // view is held, which frees the view's tag for other uses.
        this.copyersLayout.setTag(null);
        this.editLayout.setTag(null);
        this.observersLayout.setTag(null);
        this.attendeesLayout.setTag(null);
        this.startTimeLayout.setTag(null);
        this.endTimeLayout.setTag(null);
        this.remindLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.copyersText.setTag(null);
        this.attendeesText.setTag(null);
        this.scheduleLayout.setTag(null);
        this.noopLayout.setTag(null);
        this.observersText.setTag(null);
        // Slot 0 is always the root view of the layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.locationText = (android.widget.TextView) bindings[10];
        this.locationText.setTag(null);
        this.typeText = (android.widget.TextView) bindings[2];
        this.typeText.setTag(null);
        this.contentText = (com.renraren.investmentmanager.ui.MoreLinesTextView) bindings[20];
        this.contentText.setTag(null);
        this.remindText = (android.widget.TextView) bindings[8];
        this.remindText.setTag(null);
        // Registers toolbarBinding, already filled by the superclass from slot 22, as a child of
        // this binding.
        setContainedBinding(toolbarBinding);
        this.siteText.setTag(null);
        this.typeNameText.setTag(null);
        this.remindValueText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // A full invalidation at the end makes the first binding pass read every field, register
        // every observer and attach the watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than OR-ing it in. Every mask tested in executeBindings contains 0x400,
     * so the next pass rereads all fields and commands and reattaches the watchers, and any other
     * bits dropped by the assignment are covered.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any bit is set here or when the toolbar has unfinished work. The
     * lock is held only while reading this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 32 is the same id that setViewModel passes to notifyPropertyChanged. Any other id leaves the
     * binding unchanged and returns false, so the caller knows the variable was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.MettingDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model before setting bit 0x200, so the pass it schedules reads the new model.
     * Every mask in executeBindings includes 0x200. For example, dirty 0x0 becomes 0x200, and
     * 0x200 & 0x601 is nonzero, so siteText is reread and its observer moves to the new model's
     * site field.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.renraren.investmentmanager.viewmodel.MettingDescViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells property listeners on this binding that variable 32 changed, then schedules a
        // binding pass.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the nested toolbar binding follows the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under a local field id changes. The ids match the
     * updateRegistration calls in executeBindings: 0 site, 1 typeName, 2 content, 3 remindText, 4
     * meetingName, 5 projectName6, 6 startTime, 8 endTime, and 7 is the toolbar. Returning true
     * makes the superclass request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMeetingLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMeetingType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMeetingContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRemind((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMeetingTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelProjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 8 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown id sets no bit and schedules nothing.
        return false;
    }
    /**
     * Handles local field 0, which executeBindings registers to viewModel.site. fieldId 0 is what
     * an ObservableField reports when its whole value changes, and any other id is ignored. Bit
     * 0x1 drives the 0x601 section and siteText.
     */
    private boolean onChangeViewModelMeetingLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelMeetingLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 is viewModel.typeName. Bit 0x2 drives the 0x602 section and typeNameText.
     */
    private boolean onChangeViewModelMeetingType(androidx.databinding.ObservableField<java.lang.String> ViewModelMeetingType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 is viewModel.content. Bit 0x4 refreshes contentText.
     */
    private boolean onChangeViewModelMeetingContent(androidx.databinding.ObservableField<java.lang.String> ViewModelMeetingContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 is viewModel.remindText. Bit 0x8 refreshes remindValueText.
     */
    private boolean onChangeViewModelRemind(androidx.databinding.ObservableField<java.lang.String> ViewModelRemind, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 is viewModel.meetingName. Bit 0x10 refreshes typeText.
     */
    private boolean onChangeViewModelMeetingTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMeetingTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 is viewModel.projectName6. Bit 0x20 refreshes titleText.
     */
    private boolean onChangeViewModelProjectName(androidx.databinding.ObservableField<java.lang.String> ViewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 is viewModel.startTime. Bit 0x40 refreshes remindText.
     */
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 is the toolbar binding. It sets bit 0x80.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 is viewModel.endTime. Bit 0x100 refreshes locationText through mask 0x700.
     */
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads each dirty view model field into locals, then writes the
     * views. A command shared by several views is therefore read once per pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock. A change that arrives during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMeetingName = null;
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        // The model is read once into a local so a concurrent setViewModel cannot swap it partway
        // through. Every other local starts null, so a null model gives null texts and null
        // commands.
        com.renraren.investmentmanager.viewmodel.MettingDescViewModel viewModel = this.viewModel;
        java.lang.String viewModelProjectName6Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSite = null;
        BindingCommand viewModelCreateEndTimeCommand = null;
        BindingCommand viewModelCreateCopyersCommand = null;
        BindingCommand viewModelCreateEditCommand = null;
        java.lang.String viewModelTypeName = null;
        java.lang.String viewModelRemindTextGet = null;
        BindingCommand viewModelCreateContentCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeName1 = null;
        BindingCommand viewModelCreateStartTimeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMeetingType = null;
        BindingCommand viewModelCreateCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMeetingContent = null;
        BindingCommand viewModelCreateObserversCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProjectName6 = null;
        java.lang.String viewModelEndTimeGet = null;
        BindingCommand viewModelCreateAttendeesCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemindText = null;
        java.lang.String viewModelStartTimeGet = null;
        java.lang.String viewModelSiteGet = null;
        BindingCommand viewModelCreateRemindCommand = null;
        BindingCommand viewModelCreateScheduleCommand = null;
        java.lang.String viewModelMeetingContentGet = null;

        // Mask 0x601 combines the site bit, the view model bit 0x200 and the full-invalidation bit
        // 0x400. Each field section below follows the same pattern with its own field bit.
        if ((dirtyFlags & 0x601L) != 0) {



                if (viewModel != null) {
                    // read viewModel.site
                    viewModelSite = viewModel.site;
                }
                // Registration runs even when viewModelSite is null, so the observer on a previous
                // model's site field is removed when the model is replaced or cleared.
                updateRegistration(0, viewModelSite);


                if (viewModelSite != null) {
                    // read viewModel.site.get()
                    viewModelSiteGet = viewModelSite.get();
                }
        }
        // The commands and the toolbar view model are plain fields, not observables. They are
        // refreshed only when the model is replaced or everything is invalidated.
        if ((dirtyFlags & 0x600L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scheduleCommand
                    viewModelCreateScheduleCommand = viewModel.scheduleCommand;
                    // read viewModel.noopCommand
                    viewModelCreateCommand = viewModel.noopCommand;
                    // read viewModel.editCommand
                    viewModelCreateEditCommand = viewModel.editCommand;
                    // read viewModel.self
                    viewModelToolbarViewModel = viewModel.self;
                    // read viewModel.contentCommand
                    viewModelCreateContentCommand = viewModel.contentCommand;
                    // read viewModel.endTimeCommand
                    viewModelCreateEndTimeCommand = viewModel.endTimeCommand;
                    // read viewModel.observersCommand
                    viewModelCreateObserversCommand = viewModel.observersCommand;
                    // read viewModel.copyersCommand
                    viewModelCreateCopyersCommand = viewModel.copyersCommand;
                    // read viewModel.startTimeCommand
                    viewModelCreateStartTimeCommand = viewModel.startTimeCommand;
                    // read viewModel.attendeesCommand
                    viewModelCreateAttendeesCommand = viewModel.attendeesCommand;
                    // read viewModel.remindCommand
                    viewModelCreateRemindCommand = viewModel.remindCommand;
                }
        }
        if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.typeName
                    viewModelTypeName1 = viewModel.typeName;
                }
                updateRegistration(1, viewModelTypeName1);


                if (viewModelTypeName1 != null) {
                    // read viewModel.typeName.get()
                    viewModelTypeName = viewModelTypeName1.get();
                }
        }
        if ((dirtyFlags & 0x604L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelMeetingContent = viewModel.content;
                }
                updateRegistration(2, viewModelMeetingContent);


                if (viewModelMeetingContent != null) {
                    // read viewModel.content.get()
                    viewModelMeetingContentGet = viewModelMeetingContent.get();
                }
        }
        if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.remindText
                    viewModelRemindText = viewModel.remindText;
                }
                updateRegistration(3, viewModelRemindText);


                if (viewModelRemindText != null) {
                    // read viewModel.remindText.get()
                    viewModelRemindTextGet = viewModelRemindText.get();
                }
        }
        if ((dirtyFlags & 0x610L) != 0) {



                if (viewModel != null) {
                    // read viewModel.meetingName
                    viewModelMeetingType = viewModel.meetingName;
                }
                updateRegistration(4, viewModelMeetingType);


                if (viewModelMeetingType != null) {
                    // read viewModel.meetingName.get()
                    viewModelMeetingName = viewModelMeetingType.get();
                }
        }
        if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.projectName6
                    viewModelProjectName6 = viewModel.projectName6;
                }
                updateRegistration(5, viewModelProjectName6);


                if (viewModelProjectName6 != null) {
                    // read viewModel.projectName6.get()
                    viewModelProjectName6Get = viewModelProjectName6.get();
                }
        }
        if ((dirtyFlags & 0x640L) != 0) {


                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.startTime;
                }
                updateRegistration(6, viewModelStartTime);


                if (viewModelStartTime != null) {
                    // read viewModel.startTime.get()
                    viewModelStartTimeGet = viewModelStartTime.get();
                }
        }
        // 0x700 is 0x100 | 0x200 | 0x400. endTime uses local field id 8 because id 7 belongs to
        // the toolbar.
        if ((dirtyFlags & 0x700L) != 0) {

                if (viewModel != null) {
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.endTime;
                }
                updateRegistration(8, viewModelEndTime);


                if (viewModelEndTime != null) {
                    // read viewModel.endTime.get()
                    viewModelEndTimeGet = viewModelEndTime.get();
                }
        }

        // Copyers, attendees and observers each get their command on both a layout and a text
        // view. Without a model every command passed here is null.
        if ((dirtyFlags & 0x600L) != 0) {
            ViewAdapter.onClickCommand(this.copyersLayout, viewModelCreateCopyersCommand, false);
            ViewAdapter.onClickCommand(this.editLayout, viewModelCreateEditCommand, false);
            ViewAdapter.onClickCommand(this.observersLayout, viewModelCreateObserversCommand, false);
            ViewAdapter.onClickCommand(this.attendeesLayout, viewModelCreateAttendeesCommand, false);
            ViewAdapter.onClickCommand(this.startTimeLayout, viewModelCreateStartTimeCommand, false);
            ViewAdapter.onClickCommand(this.endTimeLayout, viewModelCreateEndTimeCommand, false);
            ViewAdapter.onClickCommand(this.remindLayout, viewModelCreateRemindCommand, false);
            ViewAdapter.onClickCommand(this.contentLayout, viewModelCreateContentCommand, false);
            ViewAdapter.onClickCommand(this.copyersText, viewModelCreateCopyersCommand, false);
            ViewAdapter.onClickCommand(this.attendeesText, viewModelCreateAttendeesCommand, false);
            ViewAdapter.onClickCommand(this.scheduleLayout, viewModelCreateScheduleCommand, false);
            ViewAdapter.onClickCommand(this.noopLayout, viewModelCreateCommand, false);
            ViewAdapter.onClickCommand(this.observersText, viewModelCreateObserversCommand, false);
            // Hands the toolbar its view model. The toolbar's views are updated by
            // executeBindingsOn at the end of this pass.
            this.toolbarBinding.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // titleText shows projectName6 and refreshes only on bit 0x20, 0x200 or 0x400.
        if ((dirtyFlags & 0x620L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelProjectName6Get);
        }
        // The watchers are attached only on a full invalidation. Each watcher reads
        // MeetingDescBinding.this.viewModel when it fires, so replacing the model does not require
        // reattaching them.
        if ((dirtyFlags & 0x400L) != 0) {
            // two-way bindings from the text views back to the view model
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, titleWatcher);

            TextViewBindingAdapter.setTextWatcher(this.locationText, null, null, null, locationWatcher);

            TextViewBindingAdapter.setTextWatcher(this.typeText, null, null, null, typeWatcher);

            TextViewBindingAdapter.setTextWatcher(this.contentText, null, null, null, contentWatcher);

            TextViewBindingAdapter.setTextWatcher(this.remindText, null, null, null, remindWatcher);

            TextViewBindingAdapter.setTextWatcher(this.siteText, null, null, null, projectNameWatcher);

            TextViewBindingAdapter.setTextWatcher(this.typeNameText, null, null, null, startTimeWatcher);
        }
        // Example: after endTime changes, dirty is 0x100. 0x100 & 0x700 is nonzero, so
        // locationText is set, while 0x100 & 0x601 is zero, so siteText is left alone.
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.locationText, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, viewModelMeetingName);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, viewModelMeetingContentGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.remindText, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.siteText, viewModelSiteGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.typeNameText, viewModelTypeName);
        }
        // remindValueText shows viewModel.remindText and has no watcher, so this binding runs one
        // way only.
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.remindValueText, viewModelRemindTextGet);
        }
        // Runs the toolbar's own pending pass after its view model was set above in this same
        // pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.site
        flag 1 (0x2L): viewModel.typeName
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): viewModel.remindText
        flag 4 (0x10L): viewModel.meetingName
        flag 5 (0x20L): viewModel.projectName6
        flag 6 (0x40L): viewModel.startTime
        flag 7 (0x80L): toolbar
        flag 8 (0x100L): viewModel.endTime
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): text watchers
    flag mapping end*/
}
