/*
 * Keeps the upload screen's views in step with its view model through data binding, in both
 * directions. Changes to observed fields arrive in onFieldChange, set a dirty bit under the object
 * lock, and schedule a rebind; executeBindings then takes and clears those bits, reads only the
 * affected view-model fields, re-registers listeners, and updates the matching views. Three
 * inverse listeners push text typed into the edit views back into view-model fields. The included
 * toolbar binding is carried along in invalidation, pending checks, lifecycle owner changes and
 * execution.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binding for the upload screen. Dirty bits: 0x1 placeholderText, 0x2 toolbar, 0x4 pathText, 0x8
 * picVisible, 0x10 fileVisible, 0x20 sizeText, 0x40 resourceIcon, 0x80 nameText, 0x100 view model
 * replaced, 0x200 full rebind. Bits 0x1 to 0x80 follow the slot numbers 0 to 7 used in
 * onFieldChange.
 */
public class UploadCamPicBindingImpl extends UploadCamPicBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Ten binding slots in total; the included toolbar layout goes into slot 8 under the root
        // at index 0, and the constructor casts that slot to ToolbarBinding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{8}, new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        // This view has no binding expression; mapping its id puts it in slot 9 so the base class
        // still gets a field for it.
        VIEW_IDS.put(com.renraren.saas_cloud.R.id.tv_file_upload_path, 9);
    }

    /**
     * Inverse binding: when nameEdit's text changes, the text is copied into viewModel.nameText,
     * and nothing happens if either the view model or that field is null.
     */
    private androidx.databinding.InverseBindingListener fileNameWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(nameEdit);
            com.renraren.investmentmanager.viewmodel.UploadCamPicViewModel viewModel = UploadCamPicBindingImpl.this.viewModel;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameText != null
            boolean viewModelNameTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameTextJavaLangObjectNull = (viewModel.nameText) != (null);
                if (viewModelNameTextJavaLangObjectNull) {




                    viewModel.nameText.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same write-back for sizeEdit, into viewModel.sizeText.
     */
    private androidx.databinding.InverseBindingListener fileSizeWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(sizeEdit);
            com.renraren.investmentmanager.viewmodel.UploadCamPicViewModel viewModel = UploadCamPicBindingImpl.this.viewModel;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sizeText != null
            boolean viewModelSizeTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSizeTextJavaLangObjectNull = (viewModel.sizeText) != (null);
                if (viewModelSizeTextJavaLangObjectNull) {




                    viewModel.sizeText.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    /**
     * Same write-back for pathEdit, but into viewModel.placeholderText, the same field
     * executeBindings shows in pathEdit.
     */
    private androidx.databinding.InverseBindingListener uploadPathWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = TextViewBindingAdapter.getTextString(pathEdit);
            com.renraren.investmentmanager.viewmodel.UploadCamPicViewModel viewModel = UploadCamPicBindingImpl.this.viewModel;
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.placeholderText != null
            boolean viewModelPlaceholderTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPlaceholderTextJavaLangObjectNull = (viewModel.placeholderText) != (null);
                if (viewModelPlaceholderTextJavaLangObjectNull) {




                    viewModel.placeholderText.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x200 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;

    public UploadCamPicBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root view and fills the ten-slot array used by the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private UploadCamPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed field slots, ids 0 to 7, shared by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 8
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[3]
                , (ToolbarBinding) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        // Tags are cleared after the views are mapped, so later lookups do not find the layout
        // tags.
        this.picImage.setTag(null);
        this.fileImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectDirLayout.setTag(null);
        // Registers the toolbar as a child binding, so changes in it can reach this binding
        // through slot 1 and onFieldChange.
        setContainedBinding(this.toolbar);
        this.nameEdit.setTag(null);
        this.sizeEdit.setTag(null);
        this.leftView.setTag(null);
        this.pathEdit.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings, which also attaches
        // the text watchers.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration in executeBindings; any slot
        // outside 0 to 7 is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUploadPath((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelCamPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelCamPicIsShow((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeViewModelFilePicIsShow((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelTvFileSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeViewModelFilePicUrl((androidx.databinding.ObservableInt) object, fieldId);
            case 7:
                return onChangeViewModelTvFileName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUploadPath(androidx.databinding.ObservableField<java.lang.String> ViewModelUploadPath, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other field id returns false and leaves
        // dirtyFlags as it was, and the same holds in each handler below.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Marks only bit 0x2; executeBindings never reads that bit itself and leaves the toolbar's
        // own update to executeBindingsOn at its end.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCamPicUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelCamPicUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelCamPicIsShow(androidx.databinding.ObservableInt ViewModelCamPicIsShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFilePicIsShow(androidx.databinding.ObservableInt ViewModelFilePicIsShow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTvFileSize(androidx.databinding.ObservableField<java.lang.String> ViewModelTvFileSize, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFilePicUrl(androidx.databinding.ObservableInt ViewModelFilePicUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTvFileName(androidx.databinding.ObservableField<java.lang.String> ViewModelTvFileName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work here, or in the included toolbar, makes the whole binding report
            // pending.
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
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any pending field bits are dropped, because 0x200 is in every
            // mask used by executeBindings and so already forces every view to refresh.
            dirtyFlags = 0x200L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updated sets a fresh bit and leads to another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelUploadPathGet = null;
        java.lang.String viewModelCamPicUrlGet = null;
        int viewModelFilePicIsShowGet = 0;
        BindingCommand viewModelLeftClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUploadPath = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCamPicUrl = null;
        java.lang.String viewModelTvFileSizeGet = null;
        androidx.databinding.ObservableInt viewModelCamPicIsShow = null;
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableInt viewModelResourceIcon = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTvFileName = null;
        int viewModelCamPicIsShowGet = 0;
        com.renraren.investmentmanager.viewmodel.UploadCamPicViewModel viewModel = this.viewModel;
        java.lang.String viewModelTvFileNameGet = null;
        int viewModelResourceIconGet = 0;
        androidx.databinding.ObservableInt viewModelFilePicIsShow = null;
        BindingCommand viewModelSelectDirCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSizeText = null;

        // 0x3fd is every bit except the toolbar's 0x2, so a change that only marks the toolbar
        // skips all view-model reads and leaves the toolbar to executeBindingsOn.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // 0x301 is full rebind, new view model or placeholderText changed; for example, after
            // setViewModel the flags are 0x100, 0x100 & 0x301 is non-zero, so the field is read
            // again and pathEdit gets its text.
            if ((dirtyFlags & 0x301L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.placeholderText
                        viewModelUploadPath = viewModel.placeholderText;
                    }
                    // Re-registering on every pass moves the listener to the current view model's
                    // field; with no view model, null is passed and the slot no longer follows the
                    // old field.
                    updateRegistration(0, viewModelUploadPath);



                if (viewModelUploadPath != null) {
                    // read viewModel.placeholderText.get()
                    viewModelUploadPathGet = viewModelUploadPath.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.pathText
                        viewModelCamPicUrl = viewModel.pathText;
                    }
                    updateRegistration(2, viewModelCamPicUrl);



                if (viewModelCamPicUrl != null) {
                    // read viewModel.pathText.get()
                    viewModelCamPicUrlGet = viewModelCamPicUrl.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.picVisible
                        viewModelCamPicIsShow = viewModel.picVisible;
                    }
                    updateRegistration(3, viewModelCamPicIsShow);



                if (viewModelCamPicIsShow != null) {
                    // read viewModel.picVisible.get()
                    viewModelCamPicIsShowGet = viewModelCamPicIsShow.get();
                }
            }
            // These values are plain fields, not observables, so they are read only on a full
            // rebind or a new view model and no listener slot is registered.
            if ((dirtyFlags & 0x300L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.leftClickCommand
                        viewModelLeftClickCommand = viewModel.leftClickCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.self;
                        // read viewModel.selectDirCommand
                        viewModelSelectDirCommand = viewModel.selectDirCommand;
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.fileVisible
                        viewModelFilePicIsShow = viewModel.fileVisible;
                    }
                    updateRegistration(4, viewModelFilePicIsShow);



                if (viewModelFilePicIsShow != null) {
                    // read viewModel.fileVisible.get()
                    viewModelFilePicIsShowGet = viewModelFilePicIsShow.get();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.sizeText
                        viewModelSizeText = viewModel.sizeText;
                    }
                    updateRegistration(5, viewModelSizeText);



                if (viewModelSizeText != null) {
                    // read viewModel.sizeText.get()
                    viewModelTvFileSizeGet = viewModelSizeText.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.resourceIcon
                        viewModelResourceIcon = viewModel.resourceIcon;
                    }
                    updateRegistration(6, viewModelResourceIcon);



                if (viewModelResourceIcon != null) {
                    // read viewModel.resourceIcon.get()
                    viewModelResourceIconGet = viewModelResourceIcon.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.nameText
                        viewModelTvFileName = viewModel.nameText;
                    }
                    updateRegistration(7, viewModelTvFileName);



                if (viewModelTvFileName != null) {
                    // read viewModel.nameText.get()
                    viewModelTvFileNameGet = viewModelTvFileName.get();
                }
            }
        }
        // The ObservableInt value goes straight to setVisibility, so the view model must hold a
        // View visibility constant; with no view model it stays 0.
        if ((dirtyFlags & 0x308L) != 0) {

            this.picImage.setVisibility(viewModelCamPicIsShowGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // picImage shows the URI from viewModel.pathText, read under bit 0x4 (slot 2).
            ImageBindingAdapters.setFileUri(this.picImage, viewModelCamPicUrlGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.fileImage.setVisibility(viewModelFilePicIsShowGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // fileImage gets the int from viewModel.resourceIcon, read under bit 0x40 (slot 6).
            ImageBindingAdapters.setImageUri(this.fileImage, viewModelResourceIconGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Click commands and the toolbar view model refresh together under 0x300; with no view
            // model, null commands and a null toolbar view model are passed on.
            ViewAdapter.onClickCommand(this.selectDirLayout, viewModelSelectDirCommand, false);
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.leftView, viewModelLeftClickCommand, false);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, viewModelTvFileNameGet);
        }
        // Watchers are attached only on a full rebind, so a new view model does not attach them
        // again; the listeners read this.viewModel each time they fire.
        if ((dirtyFlags & 0x200L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, fileNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.sizeEdit, null, null, null, fileSizeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.pathEdit, null, null, null, uploadPathWatcher);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.sizeEdit, viewModelTvFileSizeGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.pathEdit, viewModelUploadPathGet);
        }
        // Runs the included toolbar's own pending bindings on every pass, whatever bits were set
        // here.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar needs the same lifecycle owner, or its bindings would not follow
        // this screen's lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the only variable id this binding accepts, and it is also the id passed to
        // notifyPropertyChanged in setViewModel; any other id returns false and nothing is set.
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.UploadCamPicViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.renraren.investmentmanager.viewmodel.UploadCamPicViewModel ViewModel) {
        // Setting bit 0x100 makes the next executeBindings read every view-model field and
        // register all observed slots with the new object.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

}
