/*
 * Binds a layout of text, icon and list views to a NewVoteViewModel in both directions.
 * mapBindings fills a 36-slot array of views, which the constructor hands to the superclass and to
 * its own fields. setViewModel and each observed field then set bits in mDirtyFlags.
 * executeBindings takes those bits under the lock, reads only the view model values they select
 * and writes them to the matching views. Seven text views also carry listeners that copy user
 * edits back into their ObservableField. The included toolbar binding receives the view model's
 * self value and is rebound at the end of every pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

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

import com.renraren.investmentmanager.viewmodel.NewVoteViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Built only through the public constructor. Until a view model is set through setViewModel or
 * setVariable, a pass reads nothing, so texts are set to null and visibilities to 0.
 */
public class NewVoteBinding extends AbstractNewVoteBinding {

    /**
     * Describes layouts included into this one; its 36 slots match the size of the array that
     * mapBindings returns.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound expression to their slot in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // Slot 0, the root, includes one layout under the tag toolbar; its binding lands in
        // bindings[19] and reaches the superclass as the ToolbarBinding argument.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {19}, new int[] {R.layout.toolbar});
        // Slots 20 to 35 hold plain id views. The constructor casts each slot to a fixed type, so
        // a slot number here must agree with the cast there: rvList at 35 is cast to RecyclerView,
        // sv_layout at 20 to NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_layout, 20);
        sViewsWithIds.put(R.id.view1, 21);
        sViewsWithIds.put(R.id.llContent, 22);
        sViewsWithIds.put(R.id.view3, 23);
        sViewsWithIds.put(R.id.view6, 24);
        sViewsWithIds.put(R.id.llNembers, 25);
        sViewsWithIds.put(R.id.tvPersonNum, 26);
        sViewsWithIds.put(R.id.llCopyNembers, 27);
        sViewsWithIds.put(R.id.tvCopyPersonNum, 28);
        sViewsWithIds.put(R.id.ll1, 29);
        sViewsWithIds.put(R.id.tvPompt, 30);
        sViewsWithIds.put(R.id.view77, 31);
        sViewsWithIds.put(R.id.view8, 32);
        sViewsWithIds.put(R.id.ll5, 33);
        sViewsWithIds.put(R.id.view100, 34);
        sViewsWithIds.put(R.id.rvList, 35);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Like the root, these three views are kept in this class rather than the superclass; the two
     * time texts are both written by executeBindings and read by the inverse listeners below.
     */
    @NonNull
    private final android.widget.TextView startTimeText;
    @NonNull
    private final android.widget.TextView endTimeText;
    /**
     * Its visibility follows viewModel.fileOperationVisibility under bit 0x100.
     */
    @NonNull
    private final android.widget.ImageView showRightIcon;
    // Inverse Binding Event Handlers
    private InverseBindingListener startTimeTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the view's current text into viewModel.startTimeField. Nothing is written when there
        // is no view model or the field is null, so an edit made then is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.startTimeField.get()
            String CbinarystartTimeGetValue = TextViewBindingAdapter.getTextString(startTimeText);
            // viewModel
            NewVoteViewModel viewModel = NewVoteBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.startTimeField
            ObservableField<String> viewModelCbinarystartTime = null;



            // The watcher stays on the view even when setViewModel(null) has been called, so both
            // the model and its field are checked before anything is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCbinarystartTime = viewModel.startTimeField;

                boolean viewModelCbinarystartTimeJavaLangObjectNull = false;



                viewModelCbinarystartTimeJavaLangObjectNull = (viewModelCbinarystartTime) != (null);
                if (viewModelCbinarystartTimeJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding's slot 4
                    // registration, which marks 0x10. The next pass writes the same text back, and
                    // TextViewBindingAdapter.setText leaves the view alone when the text already
                    // matches, so the edit does not loop.
                    viewModelCbinarystartTime.set(((String) (CbinarystartTimeGetValue)));
                }
            }
        }
    };
    private InverseBindingListener endTimeTextandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the start time listener, but for viewModel.endTimeField (bit 0x200).
        @Override
        public void onChange() {
            // Inverse of viewModel.endTimeField.get()
            String CbinaryendTimeGetValue = TextViewBindingAdapter.getTextString(endTimeText);
            // viewModel
            NewVoteViewModel viewModel = NewVoteBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.endTimeField
            ObservableField<String> viewModelCbinaryendTime = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCbinaryendTime = viewModel.endTimeField;

                boolean viewModelCbinaryendTimeJavaLangObjectNull = false;



                viewModelCbinaryendTimeJavaLangObjectNull = (viewModelCbinaryendTime) != (null);
                if (viewModelCbinaryendTimeJavaLangObjectNull) {




                    viewModelCbinaryendTime.set(((String) (CbinaryendTimeGetValue)));
                }
            }
        }
    };
    private InverseBindingListener projectNameTextandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, for viewModel.projectNameField (bit 0x4).
        @Override
        public void onChange() {
            // Inverse of viewModel.projectNameField.get()
            String CprojectNameGetValue = TextViewBindingAdapter.getTextString(projectNameText);
            // viewModel
            NewVoteViewModel viewModel = NewVoteBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.projectNameField
            ObservableField<String> viewModelCprojectName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCprojectName = viewModel.projectNameField;

                boolean viewModelCprojectNameJavaLangObjectNull = false;



                viewModelCprojectNameJavaLangObjectNull = (viewModelCprojectName) != (null);
                if (viewModelCprojectNameJavaLangObjectNull) {




                    // projectNameText is inherited, so this listener reads the view through the
                    // superclass field; the write marks 0x4 through slot 2.
                    viewModelCprojectName.set(((String) (CprojectNameGetValue)));
                }
            }
        }
    };
    private InverseBindingListener votePromptTextandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, for viewModel.votePromptField (bit 0x40).
        @Override
        public void onChange() {
            // Inverse of viewModel.votePromptField.get()
            String CvotePromptGetValue = TextViewBindingAdapter.getTextString(votePromptText);
            // viewModel
            NewVoteViewModel viewModel = NewVoteBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.votePromptField
            ObservableField<String> viewModelCvotePrompt = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCvotePrompt = viewModel.votePromptField;

                boolean viewModelCvotePromptJavaLangObjectNull = false;



                viewModelCvotePromptJavaLangObjectNull = (viewModelCvotePrompt) != (null);
                if (viewModelCvotePromptJavaLangObjectNull) {




                    // votePromptText's visibility is driven separately by votePromptVisibility, so
                    // this listener can still fire while the view is hidden.
                    viewModelCvotePrompt.set(((String) (CvotePromptGetValue)));
                }
            }
        }
    };
    private InverseBindingListener remindTextandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, for viewModel.remindWayField (bit 0x1).
        @Override
        public void onChange() {
            // Inverse of viewModel.remindWayField.get()
            String CremindGetValue = TextViewBindingAdapter.getTextString(remindText);
            // viewModel
            NewVoteViewModel viewModel = NewVoteBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remindWayField
            ObservableField<String> viewModelCremind = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCremind = viewModel.remindWayField;

                boolean viewModelCremindJavaLangObjectNull = false;



                viewModelCremindJavaLangObjectNull = (viewModelCremind) != (null);
                if (viewModelCremindJavaLangObjectNull) {




                    // remindWayField is registered in slot 0, so this write comes back as bit 0x1.
                    viewModelCremind.set(((String) (CremindGetValue)));
                }
            }
        }
    };
    private InverseBindingListener voteTypeTextandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, for viewModel.voteTypeNameField (bit 0x8).
        @Override
        public void onChange() {
            // Inverse of viewModel.voteTypeNameField.get()
            String CvoteTypeGetValue = TextViewBindingAdapter.getTextString(voteTypeText);
            // viewModel
            NewVoteViewModel viewModel = NewVoteBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.voteTypeNameField
            ObservableField<String> viewModelCvoteType = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCvoteType = viewModel.voteTypeNameField;

                boolean viewModelCvoteTypeJavaLangObjectNull = false;



                viewModelCvoteTypeJavaLangObjectNull = (viewModelCvoteType) != (null);
                if (viewModelCvoteTypeJavaLangObjectNull) {




                    // voteTypeNameField is registered in slot 3, so this write comes back as bit
                    // 0x8.
                    viewModelCvoteType.set(((String) (CvoteTypeGetValue)));
                }
            }
        }
    };
    private InverseBindingListener voteTitleTextandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern, for viewModel.voteNameField (bit 0x80).
        @Override
        public void onChange() {
            // Inverse of viewModel.voteNameField.get()
            String CvoteTitleGetValue = TextViewBindingAdapter.getTextString(etVoteTitle);
            // viewModel
            NewVoteViewModel viewModel = NewVoteBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.voteNameField
            ObservableField<String> viewModelCvoteTitle = null;



            // The title is an EditText, the one view here typed for input, and its listener writes
            // into voteNameField rather than a field named after the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCvoteTitle = viewModel.voteNameField;

                boolean viewModelCvoteTitleJavaLangObjectNull = false;



                viewModelCvoteTitleJavaLangObjectNull = (viewModelCvoteTitle) != (null);
                if (viewModelCvoteTitleJavaLangObjectNull) {




                    viewModelCvoteTitle.set(((String) (CvoteTitleGetValue)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    // one bit per observed field, 0x400 for the view model, 0x800 for the first full bind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and returns 36 objects indexed by the slots above
     * and by the layout's binding tags; the private constructor only casts and stores them.
     */
    public NewVoteBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 36, sIncludes, sViewsWithIds));
    }
    private NewVoteBinding(DataBindingComponent component, View root,
                final Object[] bindings) {
        // The 10 is the number of local field ids, 0 to 9, shared by updateRegistration and
        // onFieldChange. The arguments follow the superclass constructor's parameter order, not
        // slot order, so reordering the slots means changing both this call and the static block.
        super(component, root, 10
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (ToolbarBinding) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.EditText) bindings[4]
            );
        // Each view found through a binding tag has that tag cleared once it is mapped.
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.fifthIcon.setTag(null);
        this.sixthIcon.setTag(null);
        this.seventhIcon.setTag(null);
        this.sharedAllIcon.setTag(null);
        this.eighthIcon.setTag(null);
        this.newDirIcon.setTag(null);
        // These four are final fields of this class, so they can only be assigned here.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startTimeText = (android.widget.TextView) bindings[13];
        this.startTimeText.setTag(null);
        this.endTimeText = (android.widget.TextView) bindings[15];
        this.endTimeText.setTag(null);
        this.showRightIcon = (android.widget.ImageView) bindings[3];
        this.showRightIcon.setTag(null);
        // Links the toolbar binding to this one as its container, so a rebind it requests is
        // routed through this binding.
        setContainedBinding(this.toolbar);
        this.projectNameText.setTag(null);
        this.votePromptText.setTag(null);
        this.remindText.setTag(null);
        this.voteTypeText.setTag(null);
        this.etVoteTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the flags to 0x800 and schedules the first pass, which fills every view and
        // attaches the text watchers.
        invalidateAll();
    }

    /**
     * Reports true if any bit is still set here or the toolbar has its own pending work; the flags
     * are read under the same lock their writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x800 rather than OR-ing is enough for a full pass because every apply
                // mask in executeBindings includes 0x800: 0x800 & 0xc10 is nonzero, so
                // startTimeText is rewritten, and 0x800 & 0xd00 is nonzero, so showRightIcon's
                // visibility is too.
                mDirtyFlags = 2048L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Only variable id 32 is accepted, and it is routed through setViewModel; an object that is
     * not a NewVoteViewModel fails with a ClassCastException. Any other id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((NewVoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewVoteViewModel viewModel) {
        // The reference is stored before the bit is set so the scheduled pass reads the new model.
        // Bit 0x400 is in every read mask, so all nine observables are registered again against
        // the new model, or unregistered when it is null.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells anything observing this binding object that the variable with id 32 changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the toolbar binding observes under the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

        /**
         * Dispatches on the local id given to updateRegistration. Each handler marks its bit only
         * for fieldId 0, the id that ObservableField and ObservableInt send on set, and a true
         * return makes the superclass request a rebind. Other field ids, and local ids outside 0
         * to 9, return false and mark nothing.
         */
        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModelRemind((ObservableField<String>) object, fieldId);
                case 1 :
                    return onChangeViewModelVotePromptShow((ObservableInt) object, fieldId);
                case 2 :
                    return onChangeViewModelProjectName((ObservableField<String>) object, fieldId);
                case 3 :
                    return onChangeViewModelVoteType((ObservableField<String>) object, fieldId);
                case 4 :
                    return onChangeViewModelStartTime((ObservableField<String>) object, fieldId);
                case 5 :
                    return onChangeToolbar((ToolbarBinding) object, fieldId);
                case 6 :
                    return onChangeViewModelVotePrompt((ObservableField<String>) object, fieldId);
                case 7 :
                    return onChangeViewModelVoteTitle((ObservableField<String>) object, fieldId);
                case 8 :
                    return onChangeViewModelIsShowRight((ObservableInt) object, fieldId);
                case 9 :
                    return onChangeViewModelEndTime((ObservableField<String>) object, fieldId);
            }
            return false;
        }
        /**
         * Bit 0x1 selects the read of remindWayField and the write of remindText.
         */
        private boolean onChangeViewModelRemind(ObservableField<String> ViewModelRemind, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x2 selects votePromptVisibility and the setVisibility call on votePromptText.
         */
        private boolean onChangeViewModelVotePromptShow(ObservableInt ViewModelVotePromptShow, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x4 selects projectNameField and projectNameText.
         */
        private boolean onChangeViewModelProjectName(ObservableField<String> ViewModelProjectName, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x8 selects voteTypeNameField and voteTypeText.
         */
        private boolean onChangeViewModelVoteType(ObservableField<String> ViewModelVoteType, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x10 selects startTimeField and startTimeText.
         */
        private boolean onChangeViewModelStartTime(ObservableField<String> ViewModelStartTime, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x20 appears in no mask of executeBindings; the toolbar is rebound by the last step
         * of every pass, whatever bits are set.
         */
        private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x40 selects votePromptField and votePromptText's text.
         */
        private boolean onChangeViewModelVotePrompt(ObservableField<String> ViewModelVotePrompt, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x80 selects voteNameField and etVoteTitle.
         */
        private boolean onChangeViewModelVoteTitle(ObservableField<String> ViewModelVoteTitle, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x100 selects fileOperationVisibility and showRightIcon.
         */
        private boolean onChangeViewModelIsShowRight(ObservableInt ViewModelIsShowRight, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            return false;
        }
        /**
         * Bit 0x200 selects endTimeField and endTimeText.
         */
        private boolean onChangeViewModelEndTime(ObservableField<String> ViewModelEndTime, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            return false;
        }

    /**
     * Runs one pass in two halves: reads from the view model, then writes to views. Each mask is
     * one field's bit plus 0xc00, so a view model change or a full bind refreshes everything,
     * while a single field change touches only its own view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives during the pass sets a
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null: texts are set to null and
        // visibilities to 0, which is View.VISIBLE.
        java.lang.String viewModelRemindGet = null;
        int viewModelVotePromptShowGet = 0;
        java.lang.String viewModelProjectNameGet = null;
        ToolbarViewModel viewModelCohesionCollect = null;
        BindingCommand viewModelAgreedToJoin = null;
        BindingCommand viewModelCohesionSettings = null;
        BindingCommand viewModelRelinquishTask = null;
        BindingCommand viewModelMosaicLabelFan = null;
        BindingCommand viewModelCohesionFiles = null;
        BindingCommand viewModelMosaicTDetails = null;
        NewVoteViewModel viewModel = this.viewModel;
        java.lang.String viewModelVoteTypeGet = null;
        java.lang.String viewModelCbinarystartTimeGet = null;
        BindingCommand viewModelNota = null;
        BindingCommand viewModelMosaicLabelsDetails = null;
        int viewModelIsShowRightGet = 0;
        java.lang.String viewModelVotePromptGet = null;
        java.lang.String viewModelVoteTitleGet = null;
        java.lang.String viewModelCbinaryendTimeGet = null;

        // 0xfdf is every bit except 0x20, so a pass started only by a toolbar change skips all
        // reads.
        if ((dirtyFlags & 0xfdfL) != 0) {

                // Commands and self are plain fields, not observables, so they are read only when
                // the view model changes or on a full bind.
                if (((dirtyFlags & 0xc00L) != 0)) {

                        if (viewModel != null) {
                            viewModelCohesionCollect = viewModel.self;
                            viewModelMosaicLabelFan = viewModel.hideCopyersCommand;
                            viewModelRelinquishTask = viewModel.voteTypeCommand;
                            viewModelAgreedToJoin = viewModel.belongToProjectCommand;
                            viewModelMosaicTDetails = viewModel.showCopyersCommand;
                            viewModelCohesionSettings = viewModel.startTimeCommand;
                            viewModelCohesionFiles = viewModel.endTimeCommand;
                            viewModelNota = viewModel.remindCommand;
                            viewModelMosaicLabelsDetails = viewModel.closeCommand;
                        }
                }

                if (((dirtyFlags & 0xc01L) != 0)) {
                        ObservableField<String> viewModelRemind = null;

                        if (viewModel != null) {
                                // read viewModel.remindWayField
                                viewModelRemind = viewModel.remindWayField;
                        }
                        // Moves listener slot 0 to the current field and drops any earlier one;
                        // passing null, when there is no view model, leaves the slot unregistered.
                        updateRegistration(0, viewModelRemind);
                        if (viewModelRemind != null) {
                                viewModelRemindGet = viewModelRemind.get();
                        }
                }
                if (((dirtyFlags & 0xc02L) != 0)) {
                        ObservableInt viewModelVotePromptShow = null;

                        if (viewModel != null) {
                                // read viewModel.votePromptVisibility
                                viewModelVotePromptShow = viewModel.votePromptVisibility;
                        }
                        // Slot 1 watches an ObservableInt; its value goes straight to
                        // setVisibility.
                        updateRegistration(1, viewModelVotePromptShow);
                        if (viewModelVotePromptShow != null) {
                                viewModelVotePromptShowGet = viewModelVotePromptShow.get();
                        }
                }
                if (((dirtyFlags & 0xc04L) != 0)) {
                        ObservableField<String> viewModelProjectName = null;

                        if (viewModel != null) {
                                // read viewModel.projectNameField
                                viewModelProjectName = viewModel.projectNameField;
                        }
                        updateRegistration(2, viewModelProjectName);
                        if (viewModelProjectName != null) {
                                viewModelProjectNameGet = viewModelProjectName.get();
                        }
                }
                if (((dirtyFlags & 0xc08L) != 0)) {
                        ObservableField<String> viewModelVoteType = null;

                        if (viewModel != null) {
                                // read viewModel.voteTypeNameField
                                viewModelVoteType = viewModel.voteTypeNameField;
                        }
                        updateRegistration(3, viewModelVoteType);
                        if (viewModelVoteType != null) {
                                viewModelVoteTypeGet = viewModelVoteType.get();
                        }
                }
                if (((dirtyFlags & 0xc10L) != 0)) {
                        ObservableField<String> viewModelStartTime = null;

                        if (viewModel != null) {
                                // read viewModel.startTimeField
                                viewModelStartTime = viewModel.startTimeField;
                        }
                        // Registering here is what makes an edit written back by the start time
                        // listener arrive as bit 0x10.
                        updateRegistration(4, viewModelStartTime);
                        if (viewModelStartTime != null) {
                                viewModelCbinarystartTimeGet = viewModelStartTime.get();
                        }
                }
                if (((dirtyFlags & 0xc40L) != 0)) {
                        ObservableField<String> viewModelVotePrompt = null;

                        if (viewModel != null) {
                                // read viewModel.votePromptField
                                viewModelVotePrompt = viewModel.votePromptField;
                        }
                        updateRegistration(6, viewModelVotePrompt);
                        if (viewModelVotePrompt != null) {
                                viewModelVotePromptGet = viewModelVotePrompt.get();
                        }
                }
                if (((dirtyFlags & 0xc80L) != 0)) {
                        ObservableField<String> viewModelVoteTitle = null;

                        if (viewModel != null) {
                                // read viewModel.voteNameField
                                viewModelVoteTitle = viewModel.voteNameField;
                        }
                        updateRegistration(7, viewModelVoteTitle);
                        if (viewModelVoteTitle != null) {
                                viewModelVoteTitleGet = viewModelVoteTitle.get();
                        }
                }
                // If fileOperationVisibility alone changes, the flags are 0x100: 0x100 & 0xd00 is
                // nonzero but 0x100 & 0xe00 and 0x100 & 0xc10 are zero, so only this read and the
                // showRightIcon write run.
                if (((dirtyFlags & 0xd00L) != 0)) {
                        ObservableInt viewModelIsShowRight = null;

                        if (viewModel != null) {
                                // read viewModel.fileOperationVisibility
                                viewModelIsShowRight = viewModel.fileOperationVisibility;
                        }
                        updateRegistration(8, viewModelIsShowRight);
                        if (viewModelIsShowRight != null) {
                                viewModelIsShowRightGet = viewModelIsShowRight.get();
                        }
                }
                if (((dirtyFlags & 0xe00L) != 0)) {
                        ObservableField<String> viewModelEndTime = null;

                        if (viewModel != null) {
                                // read viewModel.endTimeField
                                viewModelEndTime = viewModel.endTimeField;
                        }
                        updateRegistration(9, viewModelEndTime);
                        if (viewModelEndTime != null) {
                                viewModelCbinaryendTimeGet = viewModelEndTime.get();
                        }
                }
        }
        // Commands are applied with false as the third argument. firstIcon and sharedAllIcon both
        // get belongToProjectCommand, thirdIcon and eighthIcon both get voteTypeCommand, and
        // newDirIcon gets closeCommand; with no view model every icon gets null.
        if ((dirtyFlags & 0xc00L) != 0) {

            ViewAdapter.onClickCommand(this.firstIcon, viewModelAgreedToJoin, false);
            ViewAdapter.onClickCommand(this.secondIcon, viewModelNota, false);
            ViewAdapter.onClickCommand(this.thirdIcon, viewModelRelinquishTask, false);
            ViewAdapter.onClickCommand(this.fourthIcon, viewModelCohesionSettings, false);
            ViewAdapter.onClickCommand(this.fifthIcon, viewModelCohesionFiles, false);
            ViewAdapter.onClickCommand(this.sixthIcon, viewModelMosaicTDetails, false);
            ViewAdapter.onClickCommand(this.seventhIcon, viewModelMosaicLabelFan, false);
            ViewAdapter.onClickCommand(this.sharedAllIcon, viewModelAgreedToJoin, false);
            ViewAdapter.onClickCommand(this.eighthIcon, viewModelRelinquishTask, false);
            ViewAdapter.onClickCommand(this.newDirIcon, viewModelMosaicLabelsDetails, false);
                // The toolbar gets viewModel.self, or null when there is no view model.
                this.toolbar.setToolbarViewModel(viewModelCohesionCollect);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.startTimeText, viewModelCbinarystartTimeGet);
        }
        // Text watchers are attached only on a 0x800 pass. They stay on their views through later
        // passes and view model swaps, and each listener reads the view model when it fires, so
        // none needs attaching again.
        if ((dirtyFlags & 0x800L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.startTimeText, null, null, null, startTimeTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.endTimeText, null, null, null, endTimeTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.projectNameText, null, null, null, projectNameTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.votePromptText, null, null, null, votePromptTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.remindText, null, null, null, remindTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.voteTypeText, null, null, null, voteTypeTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etVoteTitle, null, null, null, voteTitleTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            TextViewBindingAdapter.setText(this.endTimeText, viewModelCbinaryendTimeGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // The int goes straight to setVisibility, so the field must hold one of View's
            // visibility constants.
            this.showRightIcon.setVisibility(viewModelIsShowRightGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.projectNameText, viewModelProjectNameGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.votePromptText, viewModelVotePromptGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // Applied after the prompt text is written, but under its own bit, so text and
            // visibility can change independently.
            this.votePromptText.setVisibility(viewModelVotePromptShowGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            TextViewBindingAdapter.setText(this.remindText, viewModelRemindGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.voteTypeText, viewModelVoteTypeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.etVoteTitle, viewModelVoteTitleGet);
        }
        // Runs the toolbar's pending bindings last, after setToolbarViewModel has handed it the
        // new value.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
