/*
 * Connects a screen layout to a view model through Android data binding. The constructor collects
 * the layout's views into a 25-slot array, passes most of them to the superclass and keeps four
 * more here. Setting the view model, or a change in any of seven observable ints it exposes, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings then takes the pending bits, reads
 * only the values those bits cover and pushes them into views as visibilities, click commands,
 * tint and text colours. The included toolbar binding is invalidated, given a lifecycle owner and
 * executed together with this one.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class VoucherDescBinding extends ActivityVoucherDescBinding  {


    /**
     * Tells mapBindings that slot 0 holds an included layout; 25 matches the slot count passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 16 to 24 so that mapBindings can find views by id as well as
     * by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The camera_toolbar layout included under the root (slot 0) gets its own binding, stored
        // in slot 15 and later cast to CameraToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"camera_toolbar"},
            new int[] {15},
            new int[] {com.renraren.saas_cloud.R.layout.camera_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rvList, 16);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.cl_view10, 17);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view109, 18);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.createVoucher, 19);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.addVouchDocPic, 20);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.voucherImageHint, 21);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ll_view8, 22);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.animation_view, 23);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.voucherTextHint, 24);
    }
    /**
     * Four views in slots 10 to 13 that the superclass does not take; they are kept here only so
     * the title colour can be applied to them.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;

    /**
     * Fills a 25-entry array with the root's views, taking them from tags and from the id map
     * above, then hands it to the private constructor.
     */
    public VoucherDescBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of observable fields this binding tracks, matching
     * localFieldId 0 to 7 in onFieldChange and updateRegistration.
     */
    private VoucherDescBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (CameraToolbarBinding) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[24]
            );
        // Tags are cleared once each view has been located, so that they can no longer be mistaken
        // for binding markers.
        this.addPic.setTag(null);
        this.addPicLayout.setTag(null);
        this.bottomBar.setTag(null);
        this.editToolbar.setTag(null);
        this.groupButton.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.rename.setTag(null);
        this.rootCons.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests pass through this one.
        setContainedBinding(this.toolbar);
        this.uploadToDoc.setTag(null);
        this.uploadToPdf.setTag(null);
        this.voucherImage.setTag(null);
        this.voucherImageLayout.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones start value with 0x200
                // alone. Every mask that executeBindings tests includes 0x200, so each block runs
                // on the next pass.
                mDirtyFlags = 0x200L;
        }
        // The included toolbar is invalidated too, so that it does a full bind in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is either this binding's own dirty bits or anything the toolbar binding
        // still has to apply.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 32 is accepted; for any other id this returns false, so the caller can
        // tell the variable was not set.
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.VoucherDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renraren.investmentmanager.viewmodel.VoucherDescViewModel ViewModel) {
        // Sets flag 8 (0x100). Every mask executeBindings tests includes 0x100, so a new view
        // model re-reads all seven observables and all commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the included toolbar so that both bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. For example,
        // slot 2 is addPicVisible, which sets bit 0x4. Unknown slots return false and schedule no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCreateVouchView((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelUploadToDocView((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelShowFabAdd((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbar((CameraToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelPathView((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelLlView5((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelSetTintColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelEditImgView((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCreateVouchView(androidx.databinding.ObservableInt ViewModelCreateVouchView, int fieldId) {
        // Only a field id of 0, meaning the whole object changed, is counted; any other id returns
        // false and sets no bit. The handlers below work the same way, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUploadToDocView(androidx.databinding.ObservableInt ViewModelUploadToDocView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFabAdd(androidx.databinding.ObservableInt ViewModelShowFabAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) is the only tracked bit that lies outside the 0x3f7 mask used in
     * executeBindings.
     */
    private boolean onChangeToolbar(CameraToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPathView(androidx.databinding.ObservableInt ViewModelPathView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLlView5(androidx.databinding.ObservableInt ViewModelLlView5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetTintColor(androidx.databinding.ObservableInt ViewModelSetTintColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditImgView(androidx.databinding.ObservableInt ViewModelEditImgView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives while binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each int defaults to 0 when the view model or its observable is null. For the visibility
        // bindings 0 is View.VISIBLE; as a colour it is fully transparent.
        int viewModelCreateVouchViewInt0 = 0;
        int viewModelUploadToDocViewInt0 = 0;
        int viewModelShowFabAddInt0 = 0;
        int viewModelPathViewInt0 = 0;
        int viewModelLlView5Int0 = 0;
        int viewModelSetTintColorInt0 = 0;
        int viewModelEditImgViewInt0 = 0;
        com.renraren.investmentmanager.viewmodel.VoucherDescViewModel viewModel = mViewModel;
        com.renraren.investmentmanager.viewmodel.CameraToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelAddPicClick = null;
        BindingCommand viewModelGroupButtonClick = null;
        BindingCommand viewModelRenameClick = null;
        BindingCommand viewModelUploadToDocClick = null;
        BindingCommand viewModelUploadToPdfClick = null;
        BindingCommand viewModelVoucherImageClick = null;
        BindingCommand viewModelVoucherImageLayoutClick = null;
        androidx.databinding.ObservableInt viewModelCreateVouchView = null;
        androidx.databinding.ObservableInt viewModelUploadToDocView = null;
        androidx.databinding.ObservableInt viewModelShowFabAdd = null;
        androidx.databinding.ObservableInt viewModelPathView = null;
        androidx.databinding.ObservableInt viewModelLlView5 = null;
        androidx.databinding.ObservableInt viewModelSetTintColor = null;
        androidx.databinding.ObservableInt viewModelEditImgView = null;

        // 0x3f7 covers every bit except the toolbar's 0x8, so if only the toolbar changed, no view
        // model value is read.
        if ((dirtyFlags & 0x3f7L) != 0) {


            // The same pattern repeats for each observable: re-read the field, register it under
            // its slot, then take its int. Example: if only addPicVisible fired, the flags are
            // 0x4, so only the 0x304 blocks run and commands are left alone.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomBarVisible
                        viewModelCreateVouchView = viewModel.bottomBarVisible;
                    }
                    // Registration happens even when the value is null, which moves the listener
                    // to the current observable instance or removes the old one.
                    updateRegistration(0, viewModelCreateVouchView);


                    if (viewModelCreateVouchView != null) {
                        // read viewModel.bottomBarVisible.get()
                        viewModelCreateVouchViewInt0 = viewModelCreateVouchView.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectCheckVisible
                        viewModelUploadToDocView = viewModel.selectCheckVisible;
                    }
                    updateRegistration(1, viewModelUploadToDocView);


                    if (viewModelUploadToDocView != null) {
                        // read viewModel.selectCheckVisible.get()
                        viewModelUploadToDocViewInt0 = viewModelUploadToDocView.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addPicVisible
                        viewModelShowFabAdd = viewModel.addPicVisible;
                    }
                    updateRegistration(2, viewModelShowFabAdd);


                    if (viewModelShowFabAdd != null) {
                        // read viewModel.addPicVisible.get()
                        viewModelShowFabAddInt0 = viewModelShowFabAdd.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightTextVisible
                        viewModelPathView = viewModel.rightTextVisible;
                    }
                    updateRegistration(4, viewModelPathView);


                    if (viewModelPathView != null) {
                        // read viewModel.rightTextVisible.get()
                        viewModelPathViewInt0 = viewModelPathView.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editToolbarVisible
                        viewModelLlView5 = viewModel.editToolbarVisible;
                    }
                    updateRegistration(5, viewModelLlView5);


                    if (viewModelLlView5 != null) {
                        // read viewModel.editToolbarVisible.get()
                        viewModelLlView5Int0 = viewModelLlView5.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleColor
                        viewModelSetTintColor = viewModel.titleColor;
                    }
                    updateRegistration(6, viewModelSetTintColor);


                    if (viewModelSetTintColor != null) {
                        // read viewModel.titleColor.get()
                        viewModelSetTintColorInt0 = viewModelSetTintColor.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pdfVisible
                        viewModelEditImgView = viewModel.pdfVisible;
                    }
                    updateRegistration(7, viewModelEditImgView);


                    if (viewModelEditImgView != null) {
                        // read viewModel.pdfVisible.get()
                        viewModelEditImgViewInt0 = viewModelEditImgView.get();
                    }
            }
        }
        // The commands and the toolbar view model are plain fields that are not observed. They are
        // re-read only after setViewModel or invalidateAll; reassigning them on the same view
        // model has no effect until then.
        if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    viewModelUploadToDocClick = viewModel.pdfToDocCommand;
                    viewModelGroupButtonClick = viewModel.groupCommand;
                    viewModelUploadToPdfClick = viewModel.pdfToSessionCommand;
                    viewModelAddPicClick = viewModel.cameraCommand;
                    viewModelToolbarViewModel = viewModel.viewModel;
                    viewModelVoucherImageClick = viewModel.pdfGroupCommand;
                    viewModelRenameClick = viewModel.renameGroupCommand;
                    viewModelVoucherImageLayoutClick = viewModel.shareListCommand;
                }
        }

        // Each view is updated under the same mask that read its value, so a view is never set
        // from an int that was not read in this pass.
        if ((dirtyFlags & 0x302L) != 0) {
            this.uploadToDoc.setVisibility(viewModelUploadToDocViewInt0);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.addPicLayout.setVisibility(viewModelShowFabAddInt0);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.bottomBar.setVisibility(viewModelCreateVouchViewInt0);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.editToolbar.setVisibility(viewModelLlView5Int0);
        }
        // Each command is attached to its view's click handling with false as the last argument.
        // When the view model is null, these calls receive null commands.
        if ((dirtyFlags & 0x300L) != 0) {
            ViewAdapter.onClickCommand(this.addPic, viewModelAddPicClick, false);
            ViewAdapter.onClickCommand(this.groupButton, viewModelGroupButtonClick, false);
            ViewAdapter.onClickCommand(this.rename, viewModelRenameClick, false);
            // The toolbar gets its view model before executeBindingsOn below, so that pass sees
            // the new value.
            this.toolbar.setCameraToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.uploadToDoc, viewModelUploadToDocClick, false);
            ViewAdapter.onClickCommand(this.uploadToPdf, viewModelUploadToPdfClick, false);
            ViewAdapter.onClickCommand(this.voucherImage, viewModelVoucherImageClick, false);
            ViewAdapter.onClickCommand(this.voucherImageLayout, viewModelVoucherImageLayoutClick, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.groupButton.setVisibility(viewModelPathViewInt0);
        }
        // A single titleColor value tints both images in slots 10 and 12 and colours both texts in
        // slots 11 and 13.
        if ((dirtyFlags & 0x340L) != 0) {
            // setImageTintList needs API level 21, so on older builds only the text colours
            // change.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView10.setImageTintList(Converters.convertColorToColorStateList(viewModelSetTintColorInt0));
                this.mboundView12.setImageTintList(Converters.convertColorToColorStateList(viewModelSetTintColorInt0));
            }
            this.mboundView11.setTextColor(viewModelSetTintColorInt0);
            this.mboundView13.setTextColor(viewModelSetTintColorInt0);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.uploadToPdf.setVisibility(viewModelEditImgViewInt0);
        }

        // Runs the toolbar's pending bindings straight away, so both bindings update in the same
        // frame.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x200
     * before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bottomBarVisible
        flag 1 (0x2L): viewModel.selectCheckVisible
        flag 2 (0x4L): viewModel.addPicVisible
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): viewModel.rightTextVisible
        flag 5 (0x20L): viewModel.editToolbarVisible
        flag 6 (0x40L): viewModel.titleColor
        flag 7 (0x80L): viewModel.pdfVisible
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
