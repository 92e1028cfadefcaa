/*
 * Binds a file-attribute screen to a DiskFileAttributeViewModel: six text views, the visibility of
 * two LinearLayouts and an included toolbar binding. A change to the view model or to one of its
 * observable fields sets a bit in dirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, re-reads only the affected fields, re-registers listeners on them and
 * writes the matching views. The six InverseBindingListener watchers carry data the other way,
 * copying a view's text back into the matching ObservableField. The included toolbar binding is
 * invalidated, checked for pending work, bound and given the lifecycle owner together with this
 * binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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

import com.renraren.investmentmanager.viewmodel.DiskFileAttributeViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;

/**
 * The 13-slot bindings array holds the root ConstraintLayout at 0, the two LinearLayouts at 2 and
 * 5, the included toolbar at 9 and the id-only views at 10 to 12. The remaining slots (1, 3, 4, 6,
 * 7 and 8) hold the six text views passed to the base constructor.
 */
public class DiskFileAttributeBinding extends DiskFileAttributeBindingBase  {

    /**
     * Describes the one included layout: the root at slot 0 includes a layout tagged "toolbar",
     * and its binding goes into slot 9. The static block fills it in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
    /**
     * Views that have ids but no binding expressions, keyed by id to their slots 10, 11 and 12, so
     * mapBindings still places them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Two-way binding: copies the edited text back into the view model.
    private InverseBindingListener fileDirNumWatcher = new InverseBindingListener() {
        // Runs when fileDirNum's text changes and stores that text in viewModel.countText. If the
        // view model or countText is null, the text is dropped. The view model is read from the
        // field at call time, so replacing it through setViewModel needs no new watcher.
        @Override
        public void onChange() {
            // localize variables for thread safety
            // TextViewBindingAdapter.getTextString(fileDirNum)
            java.lang.String viewModelCountTextGet = null;
            // fileDirNum
            android.widget.TextView fileDirNum = DiskFileAttributeBinding.this.fileDirNum;

            // viewModel
            DiskFileAttributeViewModel viewModel = DiskFileAttributeBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.countText
            ObservableField<java.lang.String> viewModelCountText = null;
            // viewModel.countText != null
            boolean viewModelCountTextJavaLangObjectNull = false;

            // The text is read before the null checks, so it is fetched even when it is discarded.
            viewModelCountTextGet = TextViewBindingAdapter.getTextString(fileDirNum);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCountText = viewModel.countText;

                viewModelCountTextJavaLangObjectNull = (viewModelCountText) != (null);
                if (viewModelCountTextJavaLangObjectNull) {




                    // This set notifies slot 1, which sets bit 0x2 and rebinds.
                    // TextViewBindingAdapter.setText then finds the same content already in the
                    // view and leaves it alone, which ends the round trip.
                    viewModelCountText.set(((java.lang.String) (viewModelCountTextGet)));
                }
            }
        }
    };
    /**
     * Same pattern as the countText watcher: fileName's text goes into viewModel.nameText, which
     * is registered in slot 3 and drives dirty bit 0x8.
     */
    private InverseBindingListener fileNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // viewModel.nameText
            ObservableField<java.lang.String> viewModelNameText = null;
            // fileName
            android.widget.TextView fileName = DiskFileAttributeBinding.this.fileName;
            // viewModel.nameText != null
            boolean viewModelNameTextJavaLangObjectNull = false;
            // TextViewBindingAdapter.getTextString(fileName)
            java.lang.String viewModelNameTextGet = null;
            // viewModel
            DiskFileAttributeViewModel viewModel = DiskFileAttributeBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelNameTextGet = TextViewBindingAdapter.getTextString(fileName);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelNameText = viewModel.nameText;

                viewModelNameTextJavaLangObjectNull = (viewModelNameText) != (null);
                if (viewModelNameTextJavaLangObjectNull) {




                    viewModelNameText.set(((java.lang.String) (viewModelNameTextGet)));
                }
            }
        }
    };
    /**
     * fileSize's text goes into viewModel.sizeText (slot 4, bit 0x10). Nothing is stored when the
     * view model or sizeText is null.
     */
    private InverseBindingListener fileSizeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // viewModel
            DiskFileAttributeViewModel viewModel = DiskFileAttributeBinding.this.viewModel;
            // viewModel.sizeText
            ObservableField<java.lang.String> viewModelSizeText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sizeText != null
            boolean viewModelSizeTextJavaLangObjectNull = false;
            // TextViewBindingAdapter.getTextString(fileSize)
            java.lang.String viewModelSizeTextGet = null;
            // fileSize
            android.widget.TextView fileSize = DiskFileAttributeBinding.this.fileSize;

            viewModelSizeTextGet = TextViewBindingAdapter.getTextString(fileSize);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSizeText = viewModel.sizeText;

                viewModelSizeTextJavaLangObjectNull = (viewModelSizeText) != (null);
                if (viewModelSizeTextJavaLangObjectNull) {




                    viewModelSizeText.set(((java.lang.String) (viewModelSizeTextGet)));
                }
            }
        }
    };
    /**
     * fileState's text is stored in viewModel.creationTimeText (slot 7, bit 0x80), the same field
     * that executeBindings shows in fileState.
     */
    private InverseBindingListener fileStateWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // TextViewBindingAdapter.getTextString(fileState)
            java.lang.String viewModelCreationTimeTextGet = null;
            // viewModel.creationTimeText != null
            boolean viewModelCreationTimeTextJavaLangObjectNull = false;
            // fileState
            android.widget.TextView fileState = DiskFileAttributeBinding.this.fileState;
            // viewModel
            DiskFileAttributeViewModel viewModel = DiskFileAttributeBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.creationTimeText
            ObservableField<java.lang.String> viewModelCreationTimeText = null;

            viewModelCreationTimeTextGet = TextViewBindingAdapter.getTextString(fileState);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCreationTimeText = viewModel.creationTimeText;

                viewModelCreationTimeTextJavaLangObjectNull = (viewModelCreationTimeText) != (null);
                if (viewModelCreationTimeTextJavaLangObjectNull) {




                    viewModelCreationTimeText.set(((java.lang.String) (viewModelCreationTimeTextGet)));
                }
            }
        }
    };
    /**
     * fileUser's text is stored in viewModel.creatorText (slot 5, bit 0x20).
     */
    private InverseBindingListener fileUserWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // viewModel.creatorText != null
            boolean viewModelCreatorTextJavaLangObjectNull = false;
            // TextViewBindingAdapter.getTextString(fileUser)
            java.lang.String viewModelCreatorTextGet = null;
            // viewModel.creatorText
            ObservableField<java.lang.String> viewModelCreatorText = null;
            // viewModel
            DiskFileAttributeViewModel viewModel = DiskFileAttributeBinding.this.viewModel;
            // fileUser
            android.widget.TextView fileUser = DiskFileAttributeBinding.this.fileUser;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelCreatorTextGet = TextViewBindingAdapter.getTextString(fileUser);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCreatorText = viewModel.creatorText;

                viewModelCreatorTextJavaLangObjectNull = (viewModelCreatorText) != (null);
                if (viewModelCreatorTextJavaLangObjectNull) {




                    viewModelCreatorText.set(((java.lang.String) (viewModelCreatorTextGet)));
                }
            }
        }
    };
    /**
     * fileVersion's text is stored in viewModel.versionText (slot 6, bit 0x40).
     */
    private InverseBindingListener fileVersionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // viewModel
            DiskFileAttributeViewModel viewModel = DiskFileAttributeBinding.this.viewModel;
            // viewModel.versionText
            ObservableField<java.lang.String> viewModelVersionText = null;
            // fileVersion
            android.widget.TextView fileVersion = DiskFileAttributeBinding.this.fileVersion;
            // viewModel.versionText != null
            boolean viewModelVersionTextJavaLangObjectNull = false;
            // TextViewBindingAdapter.getTextString(fileVersion)
            java.lang.String viewModelVersionTextGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelVersionTextGet = TextViewBindingAdapter.getTextString(fileVersion);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelVersionText = viewModel.versionText;

                viewModelVersionTextJavaLangObjectNull = (viewModelVersionText) != (null);
                if (viewModelVersionTextJavaLangObjectNull) {




                    viewModelVersionText.set(((java.lang.String) (viewModelVersionTextGet)));
                }
            }
        }
    };
    /**
     * Each bit is one reason to rebind: 0x1 toolbar, 0x2 countText, 0x4 versionVisible, 0x8
     * nameText, 0x10 sizeText, 0x20 creatorText, 0x40 versionText, 0x80 creationTimeText, 0x100
     * folderCountVisible, 0x200 view model replaced, 0x400 full invalidation. It starts as -1, and
     * the constructor's invalidateAll sets it to 0x400. Every later read or write holds
     * synchronized(this).
     */
    private long dirtyFlags = -1;
    /**
     * The root view from slot 0; the constructor only clears its tag.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 2; its visibility follows viewModel.folderCountVisible.
     */
    @NonNull
    private final LinearLayout fileDirLayout;
    /**
     * Slot 5; its visibility follows viewModel.versionVisible.
     */
    @NonNull
    private final LinearLayout fileVersionLayout;

    static {
        // Slot 0's layout includes the toolbar layout under the tag "toolbar", and that layout's
        // binding is placed in slot 9.
        includes.setIncludes(0, new String[] {"toolbar"}, new int[] {9}, new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_file_folder_name, 10);
        sViewsWithIds.put(R.id.iv_file_type, 11);
        sViewsWithIds.put(R.id.view1, 12);
    }
    /**
     * mapBindings walks the inflated tree once and fills a 13-slot array using the includes table
     * and the id table. The private constructor then unpacks that array.
     */
    public DiskFileAttributeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, sViewsWithIds));
    }
    private DiskFileAttributeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local observable slots, matching cases 0 to 8 in onFieldChange.
        // The slots passed here become the base class's view fields.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (ToolbarBinding) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.renraren.investmentmanager.ui.EllipsizeTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Tags on the mapped views are cleared after mapping, so the views keep no binding tag.
        this.rootLayout.setTag(null);
        this.fileDirLayout = (android.widget.LinearLayout) bindings[2];
        this.fileDirLayout.setTag(null);
        this.fileVersionLayout = (android.widget.LinearLayout) bindings[5];
        this.fileVersionLayout.setTag(null);
        // Links the included toolbar binding to this binding as its container.
        setContainedBinding(this.toolbar);
        this.fileDirNum.setTag(null);
        this.fileName.setTag(null);
        this.fileSize.setTag(null);
        this.fileState.setTag(null);
        this.fileUser.setTag(null);
        this.fileVersion.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so that pass writes every view and
        // attaches the text watchers.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x400 is in every mask that executeBindings tests,
                // and bit 0x1 is tested by none of them, so any pending bits are covered.
                dirtyFlags = 0x400L;
        }
        // The toolbar is invalidated too, because its own views are bound separately through
        // executeBindingsOn.
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any of this binding's dirty bits is set or if the included toolbar
        // binding has pending work of its own.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 32 is handled here, the same id that setViewModel reports through
            // notifyPropertyChanged. A value of another type throws ClassCastException at the
            // cast.
            if (32 == variableId) {
                setViewModel((DiskFileAttributeViewModel) variable);
            }
            else {
                // Returning false tells the caller that this layout does not bind that variable.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DiskFileAttributeViewModel ViewModel) {

        // Bit 0x200 is in every view-model mask. Replacing the view model therefore re-reads all
        // of its fields and moves each registration from the old observables to the new ones.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 1 countText, 2 versionVisible, 3
        // nameText, 4 sizeText, 5 creatorText, 6 versionText, 7 creationTimeText, 8
        // folderCountVisible; slot 0 carries the toolbar binding. Go by the slot, not the
        // handler's name. Returning true asks the framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelFileDirNum((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowFileVersion((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelFileName((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFileSize((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFileUser((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelFileVersion((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFileState((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowFileDir((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 is a whole-object change. Bit 0x1 is tested by no mask in executeBindings, so
        // it only keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileName(ObservableField<java.lang.String> ViewModelFileName, int fieldId) {
        // Slot 3, nameText, maps to bit 0x8. Only fieldId 0, the whole-object change an
        // ObservableField reports on set, counts.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileDirNum(ObservableField<java.lang.String> ViewModelFileDirNum, int fieldId) {
        // Slot 1, countText, maps to bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFileVersion(ObservableInt ViewModelShowFileVersion, int fieldId) {
        // Slot 2, versionVisible, maps to bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileState(ObservableField<java.lang.String> ViewModelFileState, int fieldId) {
        // Slot 7, creationTimeText, maps to bit 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileUser(ObservableField<java.lang.String> ViewModelFileUser, int fieldId) {
        // Slot 5, creatorText, maps to bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileSize(ObservableField<java.lang.String> ViewModelFileSize, int fieldId) {
        // Slot 4, sizeText, maps to bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFileDir(ObservableInt ViewModelShowFileDir, int fieldId) {
        // Slot 8, folderCountVisible, maps to bit 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFileVersion(ObservableField<java.lang.String> ViewModelFileVersion, int fieldId) {
        // Slot 6, versionText, maps to bit 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.creationTimeText != null
        boolean viewModelCreationTimeTextJavaLangObjectNull = false;
        // viewModel.countText
        ObservableField<java.lang.String> viewModelCountText = null;
        // viewModel
        DiskFileAttributeViewModel viewModel = this.viewModel;
        // viewModel.folderCountVisible
        androidx.databinding.ObservableInt viewModelFolderCountVisible = null;
        // viewModel.creatorText != null
        boolean viewModelCreatorTextJavaLangObjectNull = false;
        // viewModel.creationTimeText.get()
        java.lang.String viewModelCreationTimeTextGet = null;
        // viewModel.folderCountVisible != null
        boolean viewModelFolderCountVisibleJavaLangObjectNull = false;
        // viewModel.nameText != null
        boolean viewModelNameTextJavaLangObjectNull = false;
        // viewModel.versionVisible
        androidx.databinding.ObservableInt viewModelVersionVisible = null;
        // viewModel.sizeText.get()
        java.lang.String viewModelSizeTextGet = null;
        // viewModel.nameText
        ObservableField<java.lang.String> viewModelNameText = null;
        // viewModel.creatorText.get()
        java.lang.String viewModelCreatorTextGet = null;
        // viewModel.nameText.get()
        java.lang.String viewModelNameTextGet1 = null;
        // viewModel.sizeText != null
        boolean viewModelSizeTextJavaLangObjectNull = false;
        // viewModel.versionText != null
        boolean viewModelVersionTextJavaLangObjectNull = false;
        // viewModel.creationTimeText
        ObservableField<java.lang.String> viewModelCreationTimeText = null;
        // viewModel.countText.get()
        java.lang.String viewModelCountTextGet = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.versionText.get()
        java.lang.String viewModelVersionTextGet1 = null;
        // viewModel.versionVisible.get()
        int viewModelVersionVisibleGet = 0;
        // viewModel.sizeText
        ObservableField<java.lang.String> viewModelSizeText = null;
        // viewModel.folderCountVisible.get()
        int viewModelFolderCountVisibleGet = 0;
        // viewModel.versionText
        ObservableField<java.lang.String> viewModelVersionText = null;
        // viewModel.creatorText
        ObservableField<java.lang.String> viewModelCreatorText = null;
        // viewModel.self
        ToolbarViewModel viewModelSelf = null;

        // 0x7fe covers every bit except the toolbar's 0x1, so a toolbar-only change skips all
        // reads. Each block below tests its own field bit plus 0x200 and 0x400. Example: after
        // viewModel.sizeText.set(...) the flags are 0x10. Then 0x10 & 0x610 is nonzero, so the
        // sizeText block runs, while 0x10 & 0x602 and the other masks give zero.
        if ((dirtyFlags & 0x7feL) != 0) {


            if ((dirtyFlags & 0x602L) != 0) {

                    // read viewModel.countText
                    viewModelCountText = (viewModel != null) ? viewModel.countText : null;

                    // Points slot 1 at the current countText, or clears the slot when it is null,
                    // so a later set on it comes back through onFieldChange as bit 0x2.
                    updateRegistration(1, viewModelCountText);


                // A null view model or a null field leaves the text null, and that null is what
                // gets written to fileDirNum.
                if (viewModelCountText != null) {
                    // read viewModel.countText.get()
                    viewModelCountTextGet = viewModelCountText.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel.versionVisible
                    viewModelVersionVisible = ((viewModel != null) ? viewModel.versionVisible : null);

                    // With a null view model or field the value stays 0, which is View.VISIBLE, so
                    // the version row is then shown.
                    updateRegistration(2, viewModelVersionVisible);

                    // read viewModel.versionVisible.get()
                    viewModelVersionVisibleGet = viewModelVersionVisible != null ? viewModelVersionVisible.get() : 0;
            }

            // 0x600 has no field bit, so the toolbar's view model is re-read only on a full
            // invalidation or a view model swap.
            if ((dirtyFlags & 0x600L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                            // read viewModel.self
                            viewModelSelf = viewModel.self;
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel != null
                    viewModelNameTextJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelNameTextJavaLangObjectNull) {


                            // read viewModel.nameText
                            viewModelNameText = viewModel.nameText;

                    }

                    // Registering even when nameText is null clears any listener left on a
                    // previous nameText.
                    updateRegistration(3, viewModelNameText);


                if (viewModelNameText != null) {
                    // read viewModel.nameText.get()
                    viewModelNameTextGet1 = viewModelNameText.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel != null
                    viewModelSizeTextJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelSizeTextJavaLangObjectNull) {


                            // read viewModel.sizeText
                            viewModelSizeText = viewModel.sizeText;

                    }

                    // Same as above for sizeText in slot 4.
                    updateRegistration(4, viewModelSizeText);


                if (viewModelSizeText != null) {
                    // read viewModel.sizeText.get()
                    viewModelSizeTextGet = viewModelSizeText.get();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewModel != null
                    viewModelCreatorTextJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelCreatorTextJavaLangObjectNull) {


                            // read viewModel.creatorText
                            viewModelCreatorText = viewModel.creatorText;

                    }

                    // Same as above for creatorText in slot 5.
                    updateRegistration(5, viewModelCreatorText);


                if (viewModelCreatorText != null) {
                    // read viewModel.creatorText.get()
                    viewModelCreatorTextGet = viewModelCreatorText.get();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel != null
                    viewModelVersionTextJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelVersionTextJavaLangObjectNull) {


                            // read viewModel.versionText
                            viewModelVersionText = viewModel.versionText;

                    }

                    // Same as above for versionText in slot 6.
                    updateRegistration(6, viewModelVersionText);


                if (viewModelVersionText != null) {
                    // read viewModel.versionText.get()
                    viewModelVersionTextGet1 = viewModelVersionText.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel != null
                    viewModelCreationTimeTextJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelCreationTimeTextJavaLangObjectNull) {


                            // read viewModel.creationTimeText
                            viewModelCreationTimeText = viewModel.creationTimeText;

                    }

                    // Same as above for creationTimeText in slot 7.
                    updateRegistration(7, viewModelCreationTimeText);


                if (viewModelCreationTimeText != null) {
                    // read viewModel.creationTimeText.get()
                    viewModelCreationTimeTextGet = viewModelCreationTimeText.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    // read viewModel != null
                    viewModelFolderCountVisibleJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelFolderCountVisibleJavaLangObjectNull) {


                            // read viewModel.folderCountVisible
                            viewModelFolderCountVisible = viewModel.folderCountVisible;
                    }
                    // folderCountVisible in slot 8. When it is null,
                    // viewModelFolderCountVisibleGet stays 0 (View.VISIBLE).
                    updateRegistration(8, viewModelFolderCountVisible);


                if (viewModelFolderCountVisible != null) {
                    // read viewModel.folderCountVisible.get()
                    viewModelFolderCountVisibleGet = viewModelFolderCountVisible.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x700L) != 0) {

            // The int goes straight to setVisibility, so folderCountVisible is expected to hold
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.fileDirLayout.setVisibility(viewModelFolderCountVisibleGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Same contract as above for versionVisible.
            this.fileVersionLayout.setVisibility(viewModelVersionVisibleGet);
        }
        if ((dirtyFlags & 0x600L) != 0) {

                // viewModelSelf is null whenever the view model is null.
                this.toolbar.setToolbarViewModel(viewModelSelf);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Each write below uses the same mask as its read block above, so a view is written
            // only when its value was re-read in this pass.
            TextViewBindingAdapter.setText(this.fileDirNum, viewModelCountTextGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // attach the two-way listeners once, on the first full binding

            TextViewBindingAdapter.setTextWatcher(this.fileDirNum, null, null, null, fileDirNumWatcher);
            // Every watcher reads this.viewModel when it fires, so a later view model swap reaches
            // them without attaching them again.
            TextViewBindingAdapter.setTextWatcher(this.fileName, null, null, null, fileNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.fileSize, null, null, null, fileSizeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.fileState, null, null, null, fileStateWatcher);
            TextViewBindingAdapter.setTextWatcher(this.fileUser, null, null, null, fileUserWatcher);
            TextViewBindingAdapter.setTextWatcher(this.fileVersion, null, null, null, fileVersionWatcher);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            TextViewBindingAdapter.setText(this.fileName, viewModelNameTextGet1);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.fileSize, viewModelSizeTextGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.fileState, viewModelCreationTimeTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            TextViewBindingAdapter.setText(this.fileUser, viewModelCreatorTextGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.fileVersion, viewModelVersionTextGet1);
        }
        // Runs the included toolbar binding's pending work after this binding's own writes,
        // including the toolbar view model set above.
        executeBindingsOn(this.toolbar);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

}
