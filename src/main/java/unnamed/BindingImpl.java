/*
 * Binds the join-project screen's views to a JoinProjectViewModel in both directions. Observable
 * fields of the view model are registered under local ids 0 to 7. A change arrives in
 * onFieldChange, which sets one bit in dirtyFlags, and the base class then runs executeBindings.
 * That method snapshots and clears the bits, re-reads only the values whose bits are set and
 * pushes them to the views. Six text watchers carry edits the other way, writing each view's text
 * into its view model field. setViewModel and invalidateAll set the two high bits that force every
 * value to refresh, and only the full invalidation attaches the watchers.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renraren.investmentmanager.viewmodel.JoinProjectViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Holds as fields only the views this subclass needs; the other views go up to
 * JoinProjectActivityBinding through the constructor.
 */
public class BindingImpl extends JoinProjectActivityBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 21 of the bindings array, for views that have ids but no bound
     * expressions; the superclass constructor reads them back from those slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // These slot numbers must stay in step with the casts in the private constructor, which
        // read bindings[11] to bindings[21].
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view13, 11);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.imageView6, 12);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view14, 13);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.imageView16, 14);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView7, 15);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView17, 16);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView18, 17);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView19, 18);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView20, 19);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView21, 20);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.state_layout, 21);
    }
    
    /**
     * The root layout from slot 0; the same object is also passed to the superclass.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * Filled from slot 10; executeBindings attaches the view model's join command to its clicks.
     */
    @NonNull
    private final android.widget.TextView commandTextView;
    /**
     * Slots 5 to 9 hold the five project text views kept here; each has its text set in
     * executeBindings and has a watcher that writes edits back.
     */
    @NonNull
    private final android.widget.TextView projectNameText;
    @NonNull
    private final android.widget.TextView projectSimpleNameText;
    @NonNull
    private final android.widget.TextView projectFinTypeText;
    @NonNull
    private final android.widget.TextView projectDescText;
    @NonNull
    private final android.widget.TextView projectOwnUserText;
    /**
     * Two-way link for etProjectCode: on each text change it copies the text into
     * viewModel.projectCodeInput.
     */
    private androidx.databinding.InverseBindingListener projectCodeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the view's current text as a String at the moment the watcher fires.
            String projectCodeInputGet = TextViewBindingAdapter.getTextString(etProjectCode);
            JoinProjectViewModel viewModel = BindingImpl.this.viewModel;
                        // With no view model, or with a null field, the edit is dropped and
                        // nothing is written.
                        boolean viewModelNonNull = (viewModel != null) ? true : false;
                        if (viewModelNonNull) {
                            androidx.databinding.ObservableField<java.lang.String> projectCode = viewModel.projectCodeInput;
                            boolean projectCodeNonNull = (projectCode != null) ? true : false;
                            if (projectCodeNonNull) {
                                // Setting the field can notify its observers, including this
                                // binding under local id 2, which marks flag 0x4 for the next
                                // pass.
                                projectCode.set(projectCodeInputGet);
                            }
                        }

        }
    };
    /**
     * Copies projectNameText's text into viewModel.projectName, which this binding observes under
     * local id 6.
     */
    private androidx.databinding.InverseBindingListener projectNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String projectNameGet = TextViewBindingAdapter.getTextString(projectNameText);
            JoinProjectViewModel viewModel = BindingImpl.this.viewModel;
                        boolean viewModelNonNull = (viewModel != null) ? true : false;
                        if (viewModelNonNull) {
                            androidx.databinding.ObservableField<java.lang.String> projectCode = viewModel.projectName;
                            boolean projectCodeNonNull = (projectCode != null) ? true : false;
                            if (projectCodeNonNull) {
                                projectCode.set(projectNameGet);
                            }
                        }

        }
    };
    /**
     * Copies projectSimpleNameText's text into viewModel.abbreviation, which is observed under
     * local id 1.
     */
    private androidx.databinding.InverseBindingListener projectSimpleNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String projectSimpleNameGet = TextViewBindingAdapter.getTextString(projectSimpleNameText);
            JoinProjectViewModel viewModel = BindingImpl.this.viewModel;
                        boolean viewModelNonNull = (viewModel != null) ? true : false;
                        if (viewModelNonNull) {
                            androidx.databinding.ObservableField<java.lang.String> projectCode = viewModel.abbreviation;
                            boolean projectCodeNonNull = (projectCode != null) ? true : false;
                            if (projectCodeNonNull) {
                                projectCode.set(projectSimpleNameGet);
                            }
                        }

        }
    };
    /**
     * Copies projectFinTypeText's text into viewModel.financingName, which is observed under local
     * id 0.
     */
    private androidx.databinding.InverseBindingListener projectFinTypeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String projectFinTypeGet = TextViewBindingAdapter.getTextString(projectFinTypeText);
            JoinProjectViewModel viewModel = BindingImpl.this.viewModel;
                        boolean viewModelNonNull = (viewModel != null) ? true : false;
                        if (viewModelNonNull) {
                            androidx.databinding.ObservableField<java.lang.String> projectCode = viewModel.financingName;
                            boolean projectCodeNonNull = (projectCode != null) ? true : false;
                            if (projectCodeNonNull) {
                                projectCode.set(projectFinTypeGet);
                            }
                        }

        }
    };
    /**
     * Copies projectDescText's text into viewModel.description, the same field that
     * executeBindings reads under local id 5 to fill this view.
     */
    private androidx.databinding.InverseBindingListener projectDescWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String projectDescGet = TextViewBindingAdapter.getTextString(projectDescText);
            JoinProjectViewModel viewModel = BindingImpl.this.viewModel;
                        boolean viewModelNonNull = (viewModel != null) ? true : false;
                        if (viewModelNonNull) {
                            androidx.databinding.ObservableField<java.lang.String> projectCode = viewModel.description;
                            boolean projectCodeNonNull = (projectCode != null) ? true : false;
                            if (projectCodeNonNull) {
                                projectCode.set(projectDescGet);
                            }
                        }

        }
    };
    /**
     * Copies projectOwnUserText's text into viewModel.picNames, the same field that
     * executeBindings reads under local id 3 to fill this view.
     */
    private androidx.databinding.InverseBindingListener projectOwnUserWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String projectOwnUserGet = TextViewBindingAdapter.getTextString(projectOwnUserText);
            JoinProjectViewModel viewModel = BindingImpl.this.viewModel;
                        boolean viewModelNonNull = (viewModel != null) ? true : false;
                        if (viewModelNonNull) {
                            androidx.databinding.ObservableField<java.lang.String> projectCode = viewModel.picNames;
                            boolean projectCodeNonNull = (projectCode != null) ? true : false;
                            if (projectCodeNonNull) {
                                projectCode.set(projectOwnUserGet);
                            }
                        }

        }
    };
    /**
     * Holds one bit per source, as listed in the flag mapping. It starts with every bit set, and
     * the constructor's invalidateAll then replaces it with 0x200. Every read and write of it is
     * done under synchronized(this).
     */
    private long dirtyFlags = -1L;
    /**
     * Builds the bindings array from the inflated root and then delegates to the private
     * constructor.
     */
    public BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: root, ten bound views and eleven id-only views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The array is indexed by slot: slot 0 is the root, slots 1 to 10 are bound views, and slots
     * 11 to 21 come from sViewsWithIds.
     */
    private BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the count of local observable ids, which matches cases 0 to 7 in onFieldChange
        // and the ids passed to updateRegistration.
        super(bindingComponent, root, 8
            , (com.renraren.investmentmanager.ui.ClearEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[21]
            );
        // Clears each bound view's tag, which mapping used to locate it, now that the view is held
        // in a field.
        this.etProjectCode.setTag(null);
        this.infoContainer.setTag(null);
        this.msgTipContainer.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.commandTextView = (android.widget.TextView) bindings[10];
        this.commandTextView.setTag(null);
        this.projectNameText = (android.widget.TextView) bindings[5];
        this.projectNameText.setTag(null);
        this.projectSimpleNameText = (android.widget.TextView) bindings[6];
        this.projectSimpleNameText.setTag(null);
        this.projectFinTypeText = (android.widget.TextView) bindings[7];
        this.projectFinTypeText.setTag(null);
        this.projectDescText = (android.widget.TextView) bindings[8];
        this.projectDescText.setTag(null);
        this.projectOwnUserText = (android.widget.TextView) bindings[9];
        this.projectOwnUserText.setTag(null);
        this.finishView.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings attaches the watchers and fills
        // every view.
        invalidateAll();
    }

    /**
     * Called when a registered observable changes; localFieldId is the id given to
     * updateRegistration. Returning true reports a pending rebind, and false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProjectFinType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProjectSimpleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelProjectCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProjectDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsNull((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelProjectOwnUser((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelProjectName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowMsgTip((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Ids outside 0 to 7 are never registered by this binding, so they report no change.
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets the bit; any other property id returns
     * false and schedules nothing. Example: financingName.set(...) arrives as local id 0 with
     * fieldId 0 and sets 0x1. The seven handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeViewModelProjectFinType(androidx.databinding.ObservableField<java.lang.String> ViewModelProjectFinType, int fieldId) {
        if (fieldId == 0) {
            // Locked because notifications can arrive on any thread while executeBindings swaps
            // the flags under the same lock.
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectSimpleName(androidx.databinding.ObservableField<java.lang.String> ViewModelProjectSimpleName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectCode(androidx.databinding.ObservableField<java.lang.String> ViewModelProjectCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelProjectDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 is registered on viewModel.infoVisibility; its bit 0x10 refreshes infoContainer's
     * visibility.
     */
    private boolean onChangeViewModelIsNull(androidx.databinding.ObservableInt ViewModelIsNull, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectOwnUser(androidx.databinding.ObservableField<java.lang.String> ViewModelProjectOwnUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProjectName(androidx.databinding.ObservableField<java.lang.String> ViewModelProjectName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 is registered on viewModel.hintVisibility; its bit 0x80 refreshes
     * msgTipContainer's visibility.
     */
    private boolean onChangeViewModelShowMsgTip(androidx.databinding.ObservableInt ViewModelShowMsgTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true while any flag is set, including the invalidate-all bit before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x200 rather than ORing it in: every refresh mask in executeBindings includes that
     * bit, so any other bits would add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        // Asks the base class to schedule executeBindings.
        requestRebind();
    }

    /**
     * Runs the pending refresh in two phases. It first reads every value whose bit is set and
     * re-registers that value's observable, then applies the values to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit and is handled by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults of null and 0 are what the views receive when viewModel or a field is
        // null; a visibility of 0 is View.VISIBLE.
        BindingCommand viewModelFinishCommandCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProjectSimpleName = null;
        com.renraren.investmentmanager.viewmodel.JoinProjectViewModel viewModel = BindingImpl.this.viewModel;
        androidx.databinding.ObservableInt viewModelShowMsgTip = null;
        java.lang.String viewModelProjectFinTypeGet = null;
        int viewModelIsNullGet = 0;
        androidx.databinding.ObservableInt viewModelIsNull = null;
        java.lang.String viewModelProjectCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProjectFinType = null;
        BindingCommand viewModelJoinProjectCommandCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProjectOwnUser = null;
        java.lang.String viewModelProjectOwnUserGet = null;
        int viewModelShowMsgTipGet = 0;
        java.lang.String viewModelProjectSimpleNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProjectDesc = null;
        java.lang.String viewModelProjectDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProjectName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProjectCode = null;
        java.lang.String viewModelProjectNameGet = null;

        // 0x3ff covers all ten flags. Each test below combines one field's bit with 0x100 and
        // 0x200, so a new view model or a full invalidation refreshes everything. Example: if only
        // financingName changed, the flags are 0x1. Then 0x1 & 0x301 is nonzero while 0x1 & 0x302
        // and the other masks are zero, so only projectFinTypeText is updated.
        if ((dirtyFlags & 0x3ffL) != 0) {


                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewModel != null) {
                            viewModelProjectFinType = viewModel.financingName;
                        }
                        // Registering a null field unhooks the listener from whichever observable
                        // this slot watched before, so an old view model stops triggering rebinds.
                        updateRegistration(0, viewModelProjectFinType);


                        if (viewModelProjectFinType != null) {
                            viewModelProjectFinTypeGet = viewModelProjectFinType.get();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {

                        if (viewModel != null) {
                            viewModelProjectSimpleName = viewModel.abbreviation;
                        }
                        updateRegistration(1, viewModelProjectSimpleName);


                        if (viewModelProjectSimpleName != null) {
                            viewModelProjectSimpleNameGet = viewModelProjectSimpleName.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewModel != null) {
                            viewModelProjectCode = viewModel.projectCodeInput;
                        }
                        updateRegistration(2, viewModelProjectCode);


                        if (viewModelProjectCode != null) {
                            viewModelProjectCodeGet = viewModelProjectCode.get();
                        }
                }
                if ((dirtyFlags & 0x308L) != 0) {

                        if (viewModel != null) {
                            viewModelProjectDesc = viewModel.picNames;
                        }
                        updateRegistration(3, viewModelProjectDesc);


                        if (viewModelProjectDesc != null) {
                            viewModelProjectDescGet = viewModelProjectDesc.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {

                        // infoVisibility is an int that is applied directly as infoContainer's
                        // visibility below.
                        if (viewModel != null) {
                            viewModelIsNull = viewModel.infoVisibility;
                        }
                        updateRegistration(4, viewModelIsNull);


                        if (viewModelIsNull != null) {
                            viewModelIsNullGet = viewModelIsNull.get();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {

                        if (viewModel != null) {
                            viewModelProjectOwnUser = viewModel.description;
                        }
                        updateRegistration(5, viewModelProjectOwnUser);


                        if (viewModelProjectOwnUser != null) {
                            viewModelProjectOwnUserGet = viewModelProjectOwnUser.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {

                        if (viewModel != null) {
                            viewModelProjectName = viewModel.projectName;
                        }
                        updateRegistration(6, viewModelProjectName);


                        if (viewModelProjectName != null) {
                            viewModelProjectNameGet = viewModelProjectName.get();
                        }
                }
                // The two commands are plain fields with no observable slot, so they refresh only
                // when the view model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x300L) != 0) {

                        if (viewModel != null) {
                            viewModelJoinProjectCommandCommand = viewModel.joinProjectCommand;
                            viewModelFinishCommandCommand = viewModel.finishCommand;
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {

                        if (viewModel != null) {
                            viewModelShowMsgTip = viewModel.hintVisibility;
                        }
                        updateRegistration(7, viewModelShowMsgTip);


                        if (viewModelShowMsgTip != null) {
                            viewModelShowMsgTipGet = viewModelShowMsgTip.get();
                        }
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Pushes projectCodeInput back into etProjectCode; this also covers the change that
            // the user's own edit causes through projectCodeWatcher.
            TextViewBindingAdapter.setText(this.etProjectCode, viewModelProjectCodeGet);
        }
        // The watchers are attached only on a full invalidation. They read viewModel when they
        // fire, so a new view model needs no new watchers.
        if ((dirtyFlags & 0x200L) != 0) {

            // Passes null for the before, on and after callbacks, so only the inverse listener is
            // attached.
            TextViewBindingAdapter.setTextWatcher(this.etProjectCode, null, null, null, projectCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectNameText, null, null, null, projectNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectSimpleNameText, null, null, null, projectSimpleNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectFinTypeText, null, null, null, projectFinTypeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectDescText, null, null, null, projectDescWatcher);
            TextViewBindingAdapter.setTextWatcher(this.projectOwnUserText, null, null, null, projectOwnUserWatcher);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.infoContainer.setVisibility(viewModelIsNullGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.msgTipContainer.setVisibility(viewModelShowMsgTipGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Binds both click commands; when viewModel is null, both are passed as null.
            ViewAdapter.onClickCommand(this.commandTextView, viewModelJoinProjectCommandCommand, false);
            ViewAdapter.onClickCommand(this.finishView, viewModelFinishCommandCommand, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.projectNameText, viewModelProjectNameGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.projectSimpleNameText, viewModelProjectSimpleNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.projectFinTypeText, viewModelProjectFinTypeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // projectDescText gets the value read from viewModel.description under flag 0x20.
            TextViewBindingAdapter.setText(this.projectDescText, viewModelProjectOwnUserGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // projectOwnUserText gets the value read from viewModel.picNames under flag 0x8.
            TextViewBindingAdapter.setText(this.projectOwnUserText, viewModelProjectDescGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.financingName
        flag 1 (0x2L): viewModel.abbreviation
        flag 2 (0x4L): viewModel.projectCodeInput
        flag 3 (0x8L): viewModel.picNames
        flag 4 (0x10L): viewModel.infoVisibility
        flag 5 (0x20L): viewModel.description
        flag 6 (0x40L): viewModel.projectName
        flag 7 (0x80L): viewModel.hintVisibility
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/

    @Override
    public void setViewModel(@Nullable com.renraren.investmentmanager.viewmodel.JoinProjectViewModel ViewModel) {
        // The field is assigned before the flag is set, so the pass that follows reads the new
        // view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x100 on its own refreshes every value and re-registers every slot. It leaves the
            // watchers as they are, because their block needs 0x200.
            dirtyFlags |= 0x100L;
        }
        // 32 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(32);
        super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this binding has no such
        // variable.
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.JoinProjectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
