/*
 * Binds a layout to a VoteDescViewModel both ways: executeBindings copies strings, visibility ints
 * and click commands from the view model into views, while eight inverse listeners copy edited
 * text back into its ObservableFields. Each observed source owns one bit of mDirtyFlags.
 * onFieldChange and setViewModel set bits under the object lock, and executeBindings takes and
 * clears them in one step, then touches only views whose bits were set. Bits 0x1000 (new view
 * model) and 0x2000 (full invalidation) refresh every bound value. The included toolbar binding is
 * invalidated, rebound and given the lifecycle owner along with this one.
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

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.investmentmanager.viewmodel.VoteDescViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The parent class holds the view fields such as fl, tvVote and toolbar, which the private
 * constructor passes up from the bindings array.
 */
public class VoteDescBinding extends ActivityVoteDescBinding  {

    /**
     * Include table handed to mapBindings; the 48 it is built with is the size of the bindings
     * array, the same 48 the public constructor passes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeSettings;
	@Nullable
	private static final SparseIntArray viewIdToKey;
    static {
        includeSettings = new ViewDataBinding.IncludedLayouts(48);
        // The root at index 0 includes one layout tagged toolbar, whose binding is stored in slot
        // 24; the private constructor casts bindings[24] to ToolbarBinding.
        includeSettings.setIncludes(0,
            new String[] {"toolbar"},
            new int[] {24},
            new int[] {com.renraren.saas_cloud.R.layout.toolbar});
        // Views that carry no binding tag are found by ID and placed in the slot given here,
        // filling 25 to 47 after the tagged views in 0 to 23 and the toolbar in 24.
        viewIdToKey = new SparseIntArray();
        // Example: the view with ID sv_layout goes to slot 25, which the private constructor casts
        // to NestedScrollView.
        viewIdToKey.put(com.renraren.saas_cloud.R.id.sv_layout, 25);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.cvTitle, 26);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.view5, 27);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.rlList, 28);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.view99, 29);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.llProject, 30);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.view1, 31);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.ll3, 32);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.view2, 33);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.ll1, 34);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.tvPompt, 35);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.view77, 36);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.view8, 37);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.view88, 38);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.llNembers, 39);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.view66, 40);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.llCopyNembers, 41);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.view39, 42);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.view40, 43);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.view84, 44);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.ll5, 45);
        viewIdToKey.put(com.renraren.saas_cloud.R.id.viewLine, 46);
        // rvListFile takes slot 47, the last index of the 48-slot array, and is passed up as the
        // second RecyclerView.
        viewIdToKey.put(com.renraren.saas_cloud.R.id.rvListFile, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view in slot 10; executeBindings shows viewModel.startTime in it and descTextWatcher
     * writes its edits back to startTime.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Text view in slot 12; executeBindings shows viewModel.endTime in it and descEndTextWatcher
     * writes its edits back to endTime.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Inverse listener for mboundView10: reads the view's current text and stores it in
     * viewModel.startTime. It is attached as the after-text-changed hook when executeBindings runs
     * with bit 0x2000.
     */
    private androidx.databinding.InverseBindingListener descTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         localize variables for thread safety
            // viewModel.startTime
            String viewModelStartTimeGet = TextViewBindingAdapter.getTextString(mboundView10);
            // viewModel
            VoteDescViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.startTime
            ObservableField<java.lang.String> viewModelStartTime = null;



            // With no view model bound the edit is dropped; nothing keeps it to be applied later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is read on every edit, so a startTime field replaced inside the view
                // model is still the one written.
                viewModelStartTime = viewModel.startTime;

                boolean viewModelStartTimeJavaLangObjectNull = (viewModelStartTime) != (null);
                if (viewModelStartTimeJavaLangObjectNull) {




                    // The write notifies observers: onChangeViewModelStartTime sets bit 0x10, and
                    // the rebind passes the same text back to mboundView10, where
                    // TextViewBindingAdapter.setText leaves an unchanged text alone, so the round
                    // trip stops there.
                    viewModelStartTime.set(((java.lang.String) (viewModelStartTimeGet)));
                }
            }
        }
    };
    /**
     * Same pattern for mboundView12, writing into viewModel.endTime; the write comes back as bit
     * 0x40.
     */
    private androidx.databinding.InverseBindingListener descEndTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         localize variables for thread safety
            // viewModel.endTime
            String viewModelEndTimeGet = TextViewBindingAdapter.getTextString(mboundView12);
            // viewModel
            VoteDescViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.endTime
            ObservableField<java.lang.String> viewModelEndTime = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEndTime = viewModel.endTime;

                boolean viewModelEndTimeJavaLangObjectNull = (viewModelEndTime) != (null);
                if (viewModelEndTimeJavaLangObjectNull) {




                    viewModelEndTime.set(((java.lang.String) (viewModelEndTimeGet)));
                }
            }
        }
    };

    /**
     * Copies tvCopyPersonNum's text into viewModel.remarkText, the same field executeBindings
     * shows in that view under bit 0x100.
     */
    private androidx.databinding.InverseBindingListener titleTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         localize variables for thread safety
            // viewModel.copyPersson
            String viewModelCopyPerssonGet = TextViewBindingAdapter.getTextString(tvCopyPersonNum);
            // viewModel
            VoteDescViewModel viewModel = mViewModel;
            // viewModel.copyPersson
            ObservableField<java.lang.String> viewModelCopyPersson = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A null view model or a null remarkText field leaves the edit unwritten.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCopyPersson = viewModel.remarkText;

                boolean viewModelCopyPerssonJavaLangObjectNull = (viewModelCopyPersson) != (null);
                if (viewModelCopyPerssonJavaLangObjectNull) {




                    viewModelCopyPersson.set(((java.lang.String) (viewModelCopyPerssonGet)));
                }
            }
        }
    };
    /**
     * Copies tvPersonNum's text into viewModel.extraText, which executeBindings shows in that view
     * under bit 0x80.
     */
    private androidx.databinding.InverseBindingListener executePersonWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         localize variables for thread safety
            // viewModel.executePerson
            String viewModelExecutePersonGet = TextViewBindingAdapter.getTextString(tvPersonNum);
            // viewModel
            VoteDescViewModel viewModel = mViewModel;
            // viewModel.executePerson
            ObservableField<java.lang.String> viewModelExecutePerson = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Both null checks must pass before the field is set; otherwise the listener returns
            // having changed nothing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelExecutePerson = viewModel.extraText;

                boolean viewModelExecutePersonJavaLangObjectNull = (viewModelExecutePerson) != (null);
                if (viewModelExecutePersonJavaLangObjectNull) {




                    viewModelExecutePerson.set(((java.lang.String) (viewModelExecutePersonGet)));
                }
            }
        }
    };
    /**
     * Copies tvProjectName's text into viewModel.projectName, shown in that view under bit 0x4.
     */
    private androidx.databinding.InverseBindingListener ccPersonWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         localize variables for thread safety
            // viewModel.projectName
            String viewModelProjectNameGet = TextViewBindingAdapter.getTextString(tvProjectName);
            // viewModel
            VoteDescViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.projectName
            ObservableField<java.lang.String> viewModelProjectName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProjectName = viewModel.projectName;

                boolean viewModelProjectNameJavaLangObjectNull = (viewModelProjectName) != (null);
                if (viewModelProjectNameJavaLangObjectNull) {




                    viewModelProjectName.set(((java.lang.String) (viewModelProjectNameGet)));
                }
            }
        }
    };
    /**
     * Copies tvRemind's text into viewModel.remindText, shown in that view under bit 0x2.
     */
    private androidx.databinding.InverseBindingListener voteTitleWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         localize variables for thread safety
            // viewModel.remind
            String viewModelRemindGet = TextViewBindingAdapter.getTextString(tvRemind);
            // viewModel.remind
            ObservableField<java.lang.String> viewModelRemind = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            VoteDescViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemind = viewModel.remindText;

                boolean viewModelRemindJavaLangObjectNull = (viewModelRemind) != (null);
                if (viewModelRemindJavaLangObjectNull) {




                    viewModelRemind.set(((java.lang.String) (viewModelRemindGet)));
                }
            }
        }
    };
    /**
     * Copies tvRepetition's text into viewModel.typeName, shown in that view under bit 0x200.
     */
    private androidx.databinding.InverseBindingListener startTimeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            VoteDescViewModel viewModel = mViewModel;
            // viewModel.voteType
            ObservableField<java.lang.String> viewModelVoteType = null;
            // viewModel.voteType
            String viewModelVoteTypeGet = TextViewBindingAdapter.getTextString(tvRepetition);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVoteType = viewModel.typeName;

                boolean viewModelVoteTypeJavaLangObjectNull = (viewModelVoteType) != (null);
                if (viewModelVoteTypeJavaLangObjectNull) {




                    viewModelVoteType.set(((java.lang.String) (viewModelVoteTypeGet)));
                }
            }
        }
    };
    /**
     * Copies tvVoteState's text into viewModel.statusText, shown in that view under bit 0x8.
     */
    private androidx.databinding.InverseBindingListener remindWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         localize variables for thread safety
            // viewModel.voteState
            String viewModelVoteStateGet = TextViewBindingAdapter.getTextString(tvVoteState);
            // viewModel
            VoteDescViewModel viewModel = mViewModel;
            // viewModel.voteState
            ObservableField<java.lang.String> viewModelVoteState = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVoteState = viewModel.statusText;

                boolean viewModelVoteStateJavaLangObjectNull = (viewModelVoteState) != (null);
                if (viewModelVoteStateJavaLangObjectNull) {




                    viewModelVoteState.set(((java.lang.String) (viewModelVoteStateGet)));
                }
            }
        }
    };
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 fileVisibility, 0x2 remindText, 0x4
     * projectName, 0x8 statusText, 0x10 startTime, 0x20 voteName, 0x40 endTime, 0x80 extraText,
     * 0x100 remarkText, 0x200 typeName, 0x400 toolbar, 0x800 resultVisibility, 0x1000 new view
     * model, 0x2000 full invalidation. The starting -1 is overwritten with 0x2000 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Finds the views under root with mapBindings, using the include table and ID map above, and
     * hands the filled 48-slot array to the private constructor.
     */
    public VoteDescBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, includeSettings, viewIdToKey));
    }
    /**
     * Passes the views up in the order the parent constructor takes them; 12 is the number of
     * observable local field IDs, matching onFieldChange's cases 0 to 11.
     */
    private VoteDescBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object bindings[]) {
        super(bindingComponent, root, 12
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
			, (android.widget.FrameLayout) bindings[3]
			, (android.widget.ImageView) bindings[19]
			, (android.widget.ImageView) bindings[23]
			, (android.widget.ImageView) bindings[16]
			, (android.widget.LinearLayout) bindings[9]
			, (android.widget.LinearLayout) bindings[11]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
			, (android.widget.LinearLayout) bindings[13]
			, (android.widget.LinearLayout) bindings[32]
			, (android.widget.LinearLayout) bindings[45]
			, (android.widget.LinearLayout) bindings[41]
			, (android.widget.LinearLayout) bindings[18]
			, (android.widget.LinearLayout) bindings[15]
			, (android.widget.LinearLayout) bindings[22]
			, (android.widget.LinearLayout) bindings[39]
			, (android.widget.LinearLayout) bindings[30]
			, (android.widget.LinearLayout) bindings[21]
			, (androidx.recyclerview.widget.RecyclerView) bindings[28]
			, (android.widget.RelativeLayout) bindings[4]
			, (androidx.recyclerview.widget.RecyclerView) bindings[47]
			, (androidx.core.widget.NestedScrollView) bindings[25]
			, (ToolbarBinding) bindings[24]
			, (android.widget.TextView) bindings[20]
			, (android.widget.TextView) bindings[17]
			, (android.widget.TextView) bindings[35]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[14]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[1]
			, (android.view.View) bindings[31]
			, (android.view.View) bindings[33]
			, (android.view.View) bindings[42]
			, (android.view.View) bindings[43]
			, (android.view.View) bindings[27]
			, (android.view.View) bindings[5]
			, (android.view.View) bindings[40]
			, (android.view.View) bindings[36]
			, (android.view.View) bindings[37]
			, (android.view.View) bindings[44]
			, (android.view.View) bindings[38]
			, (android.view.View) bindings[29]
			, (android.view.View) bindings[46]
			);
        // Clears the binding tag on each view in slots 0 to 23, the tagged ones; views found by ID
        // in slots 25 to 47 keep their tags.
        this.fl.setTag(null);
        this.ivAddCopyUser.setTag(null);
        this.ivAddFile.setTag(null);
        this.ivAddUser.setTag(null);
        this.linearlayout.setTag(null);
        this.linearlayout2.setTag(null);
        this.ll2.setTag(null);
        this.llCopyPerson.setTag(null);
        this.llJoinPerson.setTag(null);
        this.llMeeting.setTag(null);
        this.llProjectInfo.setTag(null);
        // The root and the text views in slots 10 and 12 are kept in this class's own fields and
        // cleared the same way.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.rlPrompt.setTag(null);
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(toolbar);
        this.tvCopyPersonNum.setTag(null);
        this.tvPersonNum.setTag(null);
        this.tvProjectName.setTag(null);
        this.tvRemind.setTag(null);
        this.tvRepetition.setTag(null);
        this.tvVote.setTag(null);
        this.tvVoteState.setTag(null);
        this.tvVoteTitle.setTag(null);
        this.view6.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets bit 0x2000 and schedules the first pass, which reads every view-model value and
        // attaches the eight text watchers.
        invalidateAll();
    }

    /**
     * Reports pending work if any bit of this binding is set, or if the included toolbar has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
			// Any bit counts, including 0x400, which on its own only leads to the toolbar being
			// rebound.
			if (mDirtyFlags != 0) {
				return true;
			}
        }
        // The toolbar is asked after this binding's lock is released, so its check does not hold
        // this monitor.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any bits already pending; 0x2000 is part of
                // every mask in executeBindings, so it alone refreshes all values, and the toolbar
                // is invalidated separately below.
                mDirtyFlags = 8192L;
        }
        toolbar.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    /**
     * Called with the local field ID given to updateRegistration; each ID maps to one handler, and
     * a true result tells the base class the change applies, so a rebind is scheduled. IDs outside
     * 0 to 11 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelVoteShow((ObservableInt) object, fieldId);
        case 1 :
            return onChangeViewModelRemind((ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelProjectName((ObservableField<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeViewModelVoteState((ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeViewModelStartTime((ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeViewModelVoteTitle((ObservableField<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeViewModelEndTime((ObservableField<java.lang.String>) object, fieldId);
        case 7 :
            return onChangeViewModelExecutePerson((ObservableField<java.lang.String>) object, fieldId);
        case 8 :
            return onChangeViewModelCopyPersson((ObservableField<java.lang.String>) object, fieldId);
        case 9 :
            return onChangeViewModelVoteType((ObservableField<java.lang.String>) object, fieldId);
        case 10 :
            return onChangeToolbar((ToolbarBinding) object, fieldId);
        case 11 :
            return onChangeViewModelIsVoteInfo((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Local ID 0 is registered on viewModel.fileVisibility; fieldId 0 sets bit 0x1, and any other
     * fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelVoteShow(ObservableInt ViewModelVoteShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Local ID 1, registered on viewModel.remindText; the bit refreshes tvRemind.
     */
    private boolean onChangeViewModelRemind(ObservableField<java.lang.String> ViewModelRemind, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Local ID 2, registered on viewModel.projectName; the bit refreshes tvProjectName.
     */
    private boolean onChangeViewModelProjectName(ObservableField<java.lang.String> ViewModelProjectName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Local ID 3, registered on viewModel.statusText; the bit refreshes tvVoteState.
     */
    private boolean onChangeViewModelVoteState(ObservableField<java.lang.String> ViewModelVoteState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Local ID 4, registered on viewModel.startTime; the bit refreshes mboundView10.
     */
    private boolean onChangeViewModelStartTime(ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Local ID 5, registered on viewModel.voteName; the bit refreshes tvVoteTitle.
     */
    private boolean onChangeViewModelVoteTitle(ObservableField<java.lang.String> ViewModelVoteTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Local ID 6, registered on viewModel.endTime; the bit refreshes mboundView12.
     */
    private boolean onChangeViewModelEndTime(ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Local ID 7, registered on viewModel.extraText; the bit refreshes tvPersonNum.
     */
    private boolean onChangeViewModelExecutePerson(ObservableField<java.lang.String> ViewModelExecutePerson, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Local ID 8, registered on viewModel.remarkText; the bit refreshes tvCopyPersonNum.
     */
    private boolean onChangeViewModelCopyPersson(ObservableField<java.lang.String> ViewModelCopyPersson, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Local ID 9, registered on viewModel.typeName; the bit refreshes tvRepetition.
     */
    private boolean onChangeViewModelVoteType(ObservableField<java.lang.String> ViewModelVoteType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Local ID 10 stands for the included toolbar. Bit 0x400 lies outside the 0x3bff read mask and
     * no block below tests it, so a pass with only this bit reads nothing and just runs the
     * toolbar's own bindings at the end.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }
    /**
     * Local ID 11, registered on viewModel.resultVisibility; the bit drives the visibility of fl,
     * tvVote and view6.
     */
    private boolean onChangeViewModelIsVoteInfo(ObservableInt ViewModelIsVoteInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Runs in two phases: read the view-model values whose bits are set, re-registering their
     * observers, then push them into views. Each mask is the field's own bit plus 0x1000 and
     * 0x2000; for example 0x3010 fires when startTime changes, a new view model is set, or
     * everything is invalidated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during this pass sets a
        // fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field ViewModelVoteShow androidx.databinding.ObservableInt
        androidx.databinding.ObservableInt ViewModelVoteShow = null;
        // field ViewModelRemind androidx.databinding.ObservableField<java.lang.String>
        androidx.databinding.ObservableField<java.lang.String> ViewModelRemind = null;
        // field ViewModelProjectName androidx.databinding.ObservableField<java.lang.String>
        androidx.databinding.ObservableField<java.lang.String> ViewModelProjectName = null;
        // field ViewModelVoteState androidx.databinding.ObservableField<java.lang.String>
        androidx.databinding.ObservableField<java.lang.String> ViewModelVoteState = null;
        // field ViewModelStartTime androidx.databinding.ObservableField<java.lang.String>
        androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime = null;
        // field ViewModelVoteTitle androidx.databinding.ObservableField<java.lang.String>
        androidx.databinding.ObservableField<java.lang.String> ViewModelVoteTitle = null;
        // field ViewModelEndTime androidx.databinding.ObservableField<java.lang.String>
        androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime = null;
        // Defaults used when the view model or a field is null: 0 for the visibility ints, which
        // is View.VISIBLE, and null for strings and commands.
        int ViewModelVoteShowInt0 = 0;
        java.lang.String viewModelRemindGet = null;
        BindingCommand viewModelMemberCommandJavaLangObjectNullViewModelMemberCommand = null;
        java.lang.String viewModelProjectNameGet = null;
        BindingCommand viewModelVoteCommandJavaLangObjectNullViewModelVoteCommand = null;
        int viewModelIsVoteInfo = 0;
        BindingCommand viewModelCarbonCommand = null;
        // Holds the value of remarkText, which is set into tvCopyPersonNum.
        java.lang.String bothViewModelVoteTypeGetViewModelCopyPerssonGet = null;
        java.lang.String viewModelVoteStateGet = null;
        java.lang.String viewModelVoteTitleGet = null;
        java.lang.String viewModelStartTimeGet = null;
        BindingCommand viewModelStartTimeCommand = null;
        // Holds the value of extraText, which is set into tvPersonNum.
        java.lang.String bothViewModelEndTimeGetViewModelExecutePersonGet = null;
        BindingCommand viewModelEndTimeCommand = null;
        ObservableField<java.lang.String> ViewModelExecutePerson = null;
        // Read once, so every block in this pass works on the same view model even if setViewModel
        // runs meanwhile.
        VoteDescViewModel viewModel = mViewModel;
        BindingCommand viewModelProjectInfoCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelRemindCommand = null;
        ObservableField<java.lang.String> ViewModelVoteType = null;
        ObservableField<java.lang.String> ViewModelCopyPersson = null;
        BindingCommand viewModelEditTitleCommand = null;
        java.lang.String viewModelVoteTypeGet = null;
        BindingCommand viewModelRelatedMeetingCommand = null;
        java.lang.String viewModelEndTimeGet = null;
        ObservableInt ViewModelIsVoteInfo = null;


        // 0x3bff covers every bit except 0x400, so a toolbar-only change skips all reads.
        if ((dirtyFlags & 0x3bffL) != 0) {


            // fileVisibility is read for bit 0x1, a new view model, or full invalidation.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voteShow
                        ViewModelVoteShow = viewModel.fileVisibility;
                    }
                    // Binds local ID 0 to the observable just read and drops the listener on any
                    // earlier one; with a null view model null is passed, and nothing is observed
                    // until a view model is set.
                    updateRegistration(0, ViewModelVoteShow);


                    // If fileVisibility is null the default 0 stays, which makes rlPrompt visible.
                    if (ViewModelVoteShow != null) {
                        // read viewModel.voteShow.get()
                        ViewModelVoteShowInt0 = ViewModelVoteShow.get();
                    }
            }
            // Commands and the toolbar view model are plain fields, not observables, so they are
            // re-read only when the view model is replaced or all is invalidated, and they need no
            // registration.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberCommand
                        viewModelMemberCommandJavaLangObjectNullViewModelMemberCommand = viewModel.memberCommand;
                        // read viewModel.voteCommand
                        viewModelVoteCommandJavaLangObjectNullViewModelVoteCommand = viewModel.voteCommand;
                        // read viewModel.carbonCommand
                        viewModelCarbonCommand = viewModel.carbonCommand;
                        // read viewModel.startTimeCommand
                        viewModelStartTimeCommand = viewModel.startTimeCommand;
                        // read viewModel.remindCommand
                        viewModelRemindCommand = viewModel.remindCommand;
                        // read viewModel.editTitleCommand
                        viewModelEditTitleCommand = viewModel.editTitleCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.self;
                        // read viewModel.relatedMeetingCommand
                        viewModelRelatedMeetingCommand = viewModel.relatedMeetingCommand;
                        // read viewModel.endTimeCommand
                        viewModelEndTimeCommand = viewModel.endTimeCommand;
                        // read viewModel.projectInfoCommand
                        viewModelProjectInfoCommand = viewModel.projectInfoCommand;
                    }
            }
            // Same read, register, get pattern for remindText under local ID 1; the blocks that
            // follow repeat it for IDs 2 to 9 and 11, each with its own bit.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remind
                        ViewModelRemind = viewModel.remindText;
                    }
                    updateRegistration(1, ViewModelRemind);


                    if (ViewModelRemind != null) {
                        // read viewModel.remind.get()
                        viewModelRemindGet = ViewModelRemind.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.projectName
                        ViewModelProjectName = viewModel.projectName;
                    }
                    updateRegistration(2, ViewModelProjectName);


                    if (ViewModelProjectName != null) {
                        // read viewModel.projectName.get()
                        viewModelProjectNameGet = ViewModelProjectName.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voteState
                        ViewModelVoteState = viewModel.statusText;
                    }
                    updateRegistration(3, ViewModelVoteState);


                    if (ViewModelVoteState != null) {
                        // read viewModel.voteState.get()
                        viewModelVoteStateGet = ViewModelVoteState.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        ViewModelStartTime = viewModel.startTime;
                    }
                    updateRegistration(4, ViewModelStartTime);


                    if (ViewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = ViewModelStartTime.get();
                    }
            }
            // voteName has no inverse listener, so its value only flows from the view model into
            // tvVoteTitle.
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voteTitle
                        ViewModelVoteTitle = viewModel.voteName;
                    }
                    updateRegistration(5, ViewModelVoteTitle);


                    if (ViewModelVoteTitle != null) {
                        // read viewModel.voteTitle.get()
                        viewModelVoteTitleGet = ViewModelVoteTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        ViewModelEndTime = viewModel.endTime;
                    }
                    updateRegistration(6, ViewModelEndTime);


                    if (ViewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeGet = ViewModelEndTime.get();
                    }
            }
            // The value of extraText goes into the variable named
            // bothViewModelEndTimeGetViewModelExecutePersonGet.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.executePerson
                        ViewModelExecutePerson = viewModel.extraText;
                    }
                    updateRegistration(7, ViewModelExecutePerson);


                    if (ViewModelExecutePerson != null) {
                        // read viewModel.executePerson.get()
                        bothViewModelEndTimeGetViewModelExecutePersonGet = ViewModelExecutePerson.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.copyPersson
                        ViewModelCopyPersson = viewModel.remarkText;
                    }
                    updateRegistration(8, ViewModelCopyPersson);


                    if (ViewModelCopyPersson != null) {
                        // read viewModel.copyPersson.get()
                        bothViewModelVoteTypeGetViewModelCopyPerssonGet = ViewModelCopyPersson.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.voteType
                        ViewModelVoteType = viewModel.typeName;
                    }
                    updateRegistration(9, ViewModelVoteType);


                    if (ViewModelVoteType != null) {
                        // read viewModel.voteType.get()
                        viewModelVoteTypeGet = ViewModelVoteType.get();
                    }
            }
            // resultVisibility is registered under ID 11, since ID 10 is reserved for the toolbar
            // in onFieldChange.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVoteInfo
                        ViewModelIsVoteInfo = viewModel.resultVisibility;
                    }
                    updateRegistration(11, ViewModelIsVoteInfo);


                    if (ViewModelIsVoteInfo != null) {
                        // read viewModel.isVoteInfo.get()
                        viewModelIsVoteInfo = ViewModelIsVoteInfo.get();
                    }
            }
        }
        // One int drives three views: for example, if resultVisibility holds View.GONE, fl, tvVote
        // and view6 are all hidden together.
        if ((dirtyFlags & 0x3800L) != 0) {

            this.fl.setVisibility(viewModelIsVoteInfo);
            this.tvVote.setVisibility(viewModelIsVoteInfo);
            this.view6.setVisibility(viewModelIsVoteInfo);
        }
        // Click commands use the same mask as their read. ivAddCopyUser and llCopyPerson share
        // carbonCommand, and ivAddUser and llJoinPerson share memberCommand. With a null view
        // model each command passed is null.
        if ((dirtyFlags & 0x3000L) != 0) {

                ViewAdapter.onClickCommand(this.ivAddCopyUser, viewModelCarbonCommand, false);
                ViewAdapter.onClickCommand(this.ivAddFile, viewModelEditTitleCommand, false);
                ViewAdapter.onClickCommand(this.ivAddUser, viewModelMemberCommandJavaLangObjectNullViewModelMemberCommand, false);
                ViewAdapter.onClickCommand(this.linearlayout, viewModelStartTimeCommand, false);
                ViewAdapter.onClickCommand(this.linearlayout2, viewModelEndTimeCommand, false);
                ViewAdapter.onClickCommand(this.ll2, viewModelRemindCommand, false);
                ViewAdapter.onClickCommand(this.llCopyPerson, viewModelCarbonCommand, false);
                ViewAdapter.onClickCommand(this.llJoinPerson, viewModelMemberCommandJavaLangObjectNullViewModelMemberCommand, false);
                ViewAdapter.onClickCommand(this.llMeeting, viewModelRelatedMeetingCommand, false);
                ViewAdapter.onClickCommand(this.llProjectInfo, viewModelProjectInfoCommand, false);
                ViewAdapter.onClickCommand(this.tvVote, viewModelVoteCommandJavaLangObjectNullViewModelVoteCommand, false);
                // The toolbar binding takes viewModel.self as its view model.
                this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // Runs for a startTime change and also on a new view model or invalidation, so a null
            // view model leaves the view with null text.
            TextViewBindingAdapter.setText(this.mboundView10, viewModelStartTimeGet);
        }
        // Bit 0x2000 comes only from invalidateAll, so the watchers are attached at construction
        // and again on each later invalidateAll, not on field changes; setTextWatcher replaces the
        // watcher attached before.
        if ((dirtyFlags & 0x2000L) != 0) {

            // Only the after-text-changed hook is given; the before and on-change hooks are null.
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null,null,null,descTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, null,null,null,descEndTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvCopyPersonNum, null,null,null,titleTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvPersonNum, null,null,null,executePersonWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvProjectName, null,null,null,ccPersonWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvRemind, null,null,null,voteTitleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvRepetition, null,null,null,startTimeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvVoteState, null,null,null,remindWatcher);
        }
        // Same rule as mboundView10, keyed on endTime's bit 0x40.
        if ((dirtyFlags & 0x3040L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // rlPrompt takes the fileVisibility int as read above, 0 when there is no view model.
            this.rlPrompt.setVisibility(ViewModelVoteShowInt0);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Shows remarkText, the field titleTextWatcher writes back into from this same view.
            TextViewBindingAdapter.setText(this.tvCopyPersonNum, bothViewModelVoteTypeGetViewModelCopyPerssonGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            TextViewBindingAdapter.setText(this.tvPersonNum, bothViewModelEndTimeGetViewModelExecutePersonGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            TextViewBindingAdapter.setText(this.tvProjectName, viewModelProjectNameGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            TextViewBindingAdapter.setText(this.tvRemind, viewModelRemindGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Shows typeName, the field startTimeWatcher writes back into from tvRepetition.
            TextViewBindingAdapter.setText(this.tvRepetition, viewModelVoteTypeGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            TextViewBindingAdapter.setText(this.tvVoteState, viewModelVoteStateGet);
        }
        // tvVoteTitle has no watcher, so edits to it never reach voteName.
        if ((dirtyFlags & 0x3020L) != 0) {

            TextViewBindingAdapter.setText(this.tvVoteTitle, viewModelVoteTitleGet);
        }
        // Runs the toolbar's pending bindings after this binding's, including any toolbar view
        // model set above in this pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    /**
     * Forwards the owner to the included toolbar so both bindings use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable ID 32 is the only one accepted; any other ID returns false and changes nothing. An
     * object under ID 32 that is not a VoteDescViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
          if (32 == variableId) {
                setViewModel((VoteDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passing null clears every bound value and drops the field registrations on the next pass,
     * since every read mask includes 0x1000.
     */
    @Override
    public void setViewModel(@Nullable VoteDescViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as replaced so the next pass re-reads and re-registers every
            // field and rebinds all commands.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of property 32, the same ID setVariable uses for the view model.
        notifyPropertyChanged(32);
        // Schedules executeBindings to apply the new view model.
        super.requestRebind();
    }
}
