/*
 * Binds a FileAttributeViewModel to a file-attribute screen using the Android data binding
 * library. Six text views show the view model's name, size, lock-status, creation-time, owner and
 * version strings, and the included toolbar binding receives the view model's self field. Field
 * and view-model changes set bits in mDirtyFlags, and executeBindings snapshots and clears those
 * bits, re-reads only what changed, moves listener registrations and writes the values into the
 * views. Each text view also carries a text watcher that copies edited text back into its
 * observable field, so every field is bound two ways.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.ui.EllipsizeTextView;
import com.renraren.investmentmanager.viewmodel.FileAttributeViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;

/**
 * The bit meanings in mDirtyFlags are listed in the flag mapping at the end of the class.
 */
public class FileAttributeBindingImpl extends FileAttributeBinding {

    /**
     * Declares one included layout, the toolbar, nested under the view at index 0 and stored in
     * slot 7 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 8 to 13 to views that have ids but no bound expressions, so mapBindings still
     * finds and stores them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The view from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Copies the name view's current text into viewModel.docName. If the view model or that field
     * is still null, the edit is dropped and nothing is stored.
     */
    private InverseBindingListener fileNameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String fileNameTextGet = TextViewBindingAdapter.getTextString(fileNameText);
            FileAttributeViewModel viewModel = FileAttributeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.docName != null
            boolean viewModelDocName = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDocName = (viewModel.docName) != (null);
                if (viewModelDocName) {




                    // Setting the field fires its change notification, which sets bit 0x2 and
                    // schedules a rebind that writes this text back into the view.
                    viewModel.docName.set(((java.lang.String) (fileNameTextGet)));
                }
            }
        }
    };
    /**
     * Same pattern as the name callback: size view text goes to viewModel.docSize.
     */
    private InverseBindingListener fileSizeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String fileSizeTextGet = TextViewBindingAdapter.getTextString(fileSizeText);
            FileAttributeViewModel viewModel = FileAttributeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.docSize != null
            boolean viewModelDocSize = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDocSize = (viewModel.docSize) != (null);
                if (viewModelDocSize) {




                    viewModel.docSize.set(((java.lang.String) (fileSizeTextGet)));
                }
            }
        }
    };
    /**
     * Despite its name, this callback reads the lock-status view and writes
     * viewModel.docLockStatus.
     */
    private InverseBindingListener fileStateCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String fileLockStatusTextGet = TextViewBindingAdapter.getTextString(fileLockStatusText);
            FileAttributeViewModel viewModel = FileAttributeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.docLockStatus != null
            boolean viewModelDocLockStatus = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDocLockStatus = (viewModel.docLockStatus) != (null);
                if (viewModelDocLockStatus) {




                    viewModel.docLockStatus.set(((java.lang.String) (fileLockStatusTextGet)));
                }
            }
        }
    };
    /**
     * Creation-time view text goes to viewModel.docCreateTime.
     */
    private InverseBindingListener createTimeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String createTimeTextGet = TextViewBindingAdapter.getTextString(createTimeText);
            FileAttributeViewModel viewModel = FileAttributeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.docCreateTime != null
            boolean viewModelDocCreateTime = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDocCreateTime = (viewModel.docCreateTime) != (null);
                if (viewModelDocCreateTime) {




                    viewModel.docCreateTime.set(((java.lang.String) (createTimeTextGet)));
                }
            }
        }
    };
    /**
     * Despite its name, this callback reads the owner view and writes viewModel.docOwner.
     */
    private InverseBindingListener fileUserCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String fileOwnerTextGet = TextViewBindingAdapter.getTextString(fileOwnerText);
            FileAttributeViewModel viewModel = FileAttributeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.docOwner != null
            boolean viewModelDocOwner = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDocOwner = (viewModel.docOwner) != (null);
                if (viewModelDocOwner) {




                    viewModel.docOwner.set(((java.lang.String) (fileOwnerTextGet)));
                }
            }
        }
    };
    /**
     * Version view text goes to viewModel.docVersion.
     */
    private InverseBindingListener fileVersionCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String fileVersionTextGet = TextViewBindingAdapter.getTextString(fileVersionText);
            FileAttributeViewModel viewModel = FileAttributeBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.docVersion != null
            boolean viewModelDocVersion = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelDocVersion = (viewModel.docVersion) != (null);
                if (viewModelDocVersion) {




                    viewModel.docVersion.set(((java.lang.String) (fileVersionTextGet)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Fourteen slots: 0 is the root, 1 to 6 are the bound text views, 7 is the toolbar include
        // and 8 to 13 are the views with ids only.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.iv_file_type, 8);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_file_size_hint, 9);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_file_version_hint, 10);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_file_user_hint, 11);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_file_time_hint, 12);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_file_state_hint, 13);
    }

    /**
     * mapBindings walks the inflated view tree once and fills the 14-entry array that the private
     * constructor unpacks.
     */
    public FileAttributeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FileAttributeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots (0 to 6) used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 7
            , (ImageView) bindings[8]
            , (ToolbarBinding) bindings[7]
            , (EllipsizeTextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views, so the
        // views carry no leftover binding tags.
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding, so it is driven together with this one.
        setContainedBinding(this.toolbar);
        this.fileNameText.setTag(null);
        this.fileSizeText.setTag(null);
        this.fileLockStatusText.setTag(null);
        this.createTimeText.setTag(null);
        this.fileOwnerText.setTag(null);
        this.fileVersionText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The first pass therefore runs with bit 0x100 set, reading every field and attaching all
        // six text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits. It is still enough because every mask
                // tested in executeBindings includes 0x100, so this single bit re-runs every
                // branch.
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own dirty state, so it needs its own full invalidation.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here, or if the toolbar has pending work of its
            // own.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the viewModel variable. Any other id returns false, so the caller can
        // tell that this layout does not use that variable.
        if (32 == variableId) {
            setViewModel((FileAttributeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FileAttributeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every per-field mask, so a new view model makes the next pass
            // re-read all six fields and the toolbar view model and move each registration onto
            // the new fields.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the viewModel property has changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar does not inherit the owner by itself, so it is passed on here.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 1 is docName, 2 docSize, 3
        // docOwner, 4 docVersion, 5 docLockStatus, 6 docCreateTime, and 0 is the toolbar. A true
        // return means a bit was set and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFileName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFileSize((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFileUser((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFileVersion((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFileState((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCreateTime((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change to the whole observed object, marks anything dirty. Any other
        // field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileName(ObservableField<java.lang.String> ViewModelFileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileSize(ObservableField<java.lang.String> ViewModelFileSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 and bit 0x8 belong to docOwner, even though this method is named for the user.
     */
    private boolean onChangeViewModelFileUser(ObservableField<java.lang.String> ViewModelFileUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileVersion(ObservableField<java.lang.String> ViewModelFileVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 and bit 0x20 belong to docLockStatus.
     */
    private boolean onChangeViewModelFileState(ObservableField<java.lang.String> ViewModelFileState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateTime(ObservableField<java.lang.String> ViewModelCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDocNameGet = null;
        java.lang.String viewModelDocOwnerGet = null;
        java.lang.String viewModelDocLockStatusGet = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ObservableField<java.lang.String> viewModelDocCreateTime = null;
        java.lang.String viewModelDocCreateTimeGet = null;
        FileAttributeViewModel viewModel = this.viewModel;
        java.lang.String viewModelDocSizeGet = null;
        ObservableField<java.lang.String> viewModelDocLockStatus = null;
        ObservableField<java.lang.String> viewModelDocVersion = null;
        ObservableField<java.lang.String> viewModelDocOwner = null;
        ObservableField<java.lang.String> viewModelDocSize = null;
        java.lang.String viewModelDocVersionGet = null;
        ObservableField<java.lang.String> viewModelDocName = null;

        // 0x1fe covers bits 1 to 8, that is, every reason to re-read the view model. A
        // toolbar-only change (0x1) skips all the reads.
        if ((dirtyFlags & 0x1feL) != 0) {


            // The toolbar view model is re-read only after a view-model swap (0x80) or a full
            // rebind (0x100), never after a single field change.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.self
                        viewModelToolbarViewModel = viewModel.self;
                    }
            }
            // For example, docName.set() on its own leaves dirtyFlags at 0x2. That matches 0x182
            // here but no other mask, so only the name is re-read and only its setText runs.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.docName
                        viewModelDocName = viewModel.docName;
                    }
                    // Points listener slot 1 at the current docName field. Passing null drops the
                    // old listener, which happens when the view model or its field is null.
                    updateRegistration(1, viewModelDocName);


                    // A null field leaves the value null, and null is then written to the view.
                    if (viewModelDocName != null) {
                        // read viewModel.docName.get()
                        viewModelDocNameGet = viewModelDocName.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.docSize
                        viewModelDocSize = viewModel.docSize;
                    }
                    // Slot 2 follows the current docSize field.
                    updateRegistration(2, viewModelDocSize);


                    if (viewModelDocSize != null) {
                        // read viewModel.docSize.get()
                        viewModelDocSizeGet = viewModelDocSize.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.docOwner
                        viewModelDocOwner = viewModel.docOwner;
                    }
                    // Slot 3 follows docOwner (bit 0x8).
                    updateRegistration(3, viewModelDocOwner);


                    if (viewModelDocOwner != null) {
                        // read viewModel.docOwner.get()
                        viewModelDocOwnerGet = viewModelDocOwner.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.docVersion
                        viewModelDocVersion = viewModel.docVersion;
                    }
                    // Slot 4 follows docVersion (bit 0x10).
                    updateRegistration(4, viewModelDocVersion);


                    if (viewModelDocVersion != null) {
                        // read viewModel.docVersion.get()
                        viewModelDocVersionGet = viewModelDocVersion.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.docLockStatus
                        viewModelDocLockStatus = viewModel.docLockStatus;
                    }
                    // Slot 5 follows docLockStatus (bit 0x20).
                    updateRegistration(5, viewModelDocLockStatus);


                    if (viewModelDocLockStatus != null) {
                        // read viewModel.docLockStatus.get()
                        viewModelDocLockStatusGet = viewModelDocLockStatus.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.docCreateTime
                        viewModelDocCreateTime = viewModel.docCreateTime;
                    }
                    // Slot 6 follows docCreateTime (bit 0x40).
                    updateRegistration(6, viewModelDocCreateTime);


                    if (viewModelDocCreateTime != null) {
                        // read viewModel.docCreateTime.get()
                        viewModelDocCreateTimeGet = viewModelDocCreateTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x180L) != 0) {

            // Gives the toolbar the view model's self field, or null when no view model is set.
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.fileNameText, viewModelDocNameGet);
        }
        // Watchers are attached only on a full rebind. A later setViewModel does not re-attach
        // them, but the callbacks read this.viewModel each time they fire, so they follow the new
        // view model.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.fileNameText, null, null, null, fileNameCallback);
            TextViewBindingAdapter.setTextWatcher(this.fileSizeText, null, null, null, fileSizeCallback);
            TextViewBindingAdapter.setTextWatcher(this.fileLockStatusText, null, null, null, fileStateCallback);
            TextViewBindingAdapter.setTextWatcher(this.createTimeText, null, null, null, createTimeCallback);
            TextViewBindingAdapter.setTextWatcher(this.fileOwnerText, null, null, null, fileUserCallback);
            TextViewBindingAdapter.setTextWatcher(this.fileVersionText, null, null, null, fileVersionCallback);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.fileSizeText, viewModelDocSizeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.fileLockStatusText, viewModelDocLockStatusGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.createTimeText, viewModelDocCreateTimeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.fileOwnerText, viewModelDocOwnerGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.fileVersionText, viewModelDocVersionGet);
        }
        // Runs the toolbar's own pending bindings after this binding's views have been updated.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.docName
        flag 2 (0x4L): viewModel.docSize
        flag 3 (0x8L): viewModel.docOwner
        flag 4 (0x10L): viewModel.docVersion
        flag 5 (0x20L): viewModel.docLockStatus
        flag 6 (0x40L): viewModel.docCreateTime
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
