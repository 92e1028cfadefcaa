/*
 * Binds an all-pictures screen layout to an AllPictureViewModel. The layout's views are located
 * once into a 24-slot array, and values read from the view model are pushed into those views. Each
 * observable the screen reads is registered under a local field id, and a change to one of them
 * sets a bit in mDirtyFlags; setting the view model or invalidating sets wider bits.
 * executeBindings takes and clears those bits under the lock, re-reads only the groups whose mask
 * they hit, then applies visibilities, text, text colors and click commands. The included toolbar
 * binding shares the lifecycle owner, invalidation, the pending check and each binding pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.AllPictureViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AllPictureBindingImpl extends AllPictureBinding {

    /**
     * Twenty-four slots, the same count passed to mapBindings: slot 0 is the root
     * ConstraintLayout, slot 11 is the toolbar include, and slots 12 to 23 are the views listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar layout included under the root (index 0) lands in slot 11, which the
        // constructor casts to ToolbarBinding.
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{11},
                new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        // These views are found only by resource id, with no binding expression on them; each id
        // maps to the array slot the constructor casts it from, e.g. rv_list goes to slot 14 and
        // is cast to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.check_show_ll, 12);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.check_all, 13);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rv_list, 14);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.line, 15);
        sViewsWithIds.put(com.renraren.module_ui.R.id.imageView3, 16);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView, 17);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv_take_pic, 18);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.bg, 19);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.animation_view, 20);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.hint, 21);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.guide_view, 22);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.empty_view, 23);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * mapBindings walks root once and fills the 24-slot array from view tags, the include table
     * and the id table; the private constructor then casts each slot to its field.
     */
    public AllPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private AllPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable registration slots, matching local field ids 0 to 5
        // handled in onFieldChange.
        super(bindingComponent, root, 6
                , (com.airbnb.lottie.LottieAnimationView) bindings[20]
                , (android.view.View) bindings[19]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[23]
                , (androidx.constraintlayout.widget.Group) bindings[22]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[16]
                , (android.view.View) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (ToolbarBinding) bindings[11]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (com.renraren.investmentmanager.ui.vouch.UploadingView) bindings[1]
        );
        // These tags were needed only by mapBindings to find the views, so they are cleared once
        // the views are held in fields.
        this.checkAllShowView.setTag(null);
        this.checkCancelView.setTag(null);
        this.checkSizeView.setTag(null);
        this.deleteView.setTag(null);
        this.deleteImgView.setTag(null);
        this.editGroup.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.saveView.setTag(null);
        this.saveImgView.setTag(null);
        // Attaches the included toolbar binding to this one before invalidateAll, which also
        // invalidates the toolbar.
        setContainedBinding(this.toolbar);
        this.tvTipView.setTag(null);
        this.uploadView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80 and requests the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Pending if any local bit is set or the toolbar reports pending work; the lock covers only
     * the read of mDirtyFlags, so the toolbar's own check runs outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigning 0x80 rather than or-ing it is enough, because every mask in executeBindings
     * includes 0x80 and so all groups are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * The local field id is the slot given to updateRegistration (0 selection hint, 2 content, 3
     * count text, 4 text color, 5 edit bar) or 1 for the toolbar; a true result means a dirty bit
     * was set and a rebind is due, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelToolShowLl((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
            case 2:
                return onChangeViewModelTvTipShow((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelTextCheckSize((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelSetTintColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModelCheckShowLl((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelToolShowLl(androidx.databinding.ObservableInt ViewModelToolShowLl, int fieldId) {
        // Only whole-value changes are tracked; any other field id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is left out of the 0xfd mask in executeBindings, so a toolbar change re-reads
     * nothing here and is applied by executeBindingsOn at the end of the pass.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTvTipShow(androidx.databinding.ObservableInt ViewModelTvTipShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextCheckSize(androidx.databinding.ObservableField<java.lang.String> ViewModelTextCheckSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSetTintColor(androidx.databinding.ObservableInt ViewModelSetTintColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheckShowLl(androidx.databinding.ObservableInt ViewModelCheckShowLl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwarded so the included toolbar observes under the same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    // variable id 32 is the view model
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 32 returns false, so the caller knows this binding holds no such
        // variable.
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((AllPictureViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x40 is in every mask, so a new view model, or null, makes executeBindings re-read every
     * value and re-register each observable; with null all locals keep their defaults, e.g.
     * visibility 0 (View.VISIBLE), text null and no click commands.
     */
    @Override
    public void setViewModel(@Nullable AllPictureViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelToolShowLlGetViewVisibility = 0;
        String textCheckSizeGet = null;
        AllPictureViewModel viewModel = this.viewModel;
        int viewModelCheckShowLlGetViewVisibility = 0;
        int viewModelTvTipShowGetViewVisibility = 0;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ObservableInt viewModelCheckShowLl = null;
        ObservableField<String> viewModelTextCheckSize = null;
        BindingCommand viewModelDeleteCommand = null;
        BindingCommand viewModelSaveCommand = null;
        BindingCommand viewModelUploadCommand = null;
        ObservableInt viewModelToolShowLl = null;
        BindingCommand viewModelCancelCommand = null;
        int viewModelSetTintColorGetViewVisibility = 0;
        ObservableInt viewModelSetTintColor = null;
        BindingCommand viewModelCheckAllCommand = null;
        ObservableInt viewModelTvTipShow = null;

        // 0xfd covers every bit except the toolbar's 0x2, so a toolbar-only change skips all
        // view-model reads.
        if ((dirtyFlags & 0xfdL) != 0) {
            // Each mask is the group's own bit plus 0x40 and 0x80; e.g. flags 0x10 from a color
            // change give 0x10 & 0xc1 = 0, which skips this block, but 0x10 & 0xd0 = 0x10, so only
            // the text color is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectionHintVisibility
                    viewModelToolShowLl = viewModel.selectionHintVisibility;
                }
                // Registering slot 0 on the current observable, or on null when no view model is
                // set, replaces any listener from an earlier view model, so a stale observable
                // stops setting bit 0x1.
                updateRegistration(0, viewModelToolShowLl);


                if (viewModelToolShowLl != null) {
                    // read viewModel.selectionHintVisibility.get()
                    viewModelToolShowLlGetViewVisibility = viewModelToolShowLl.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.contentVisibility
                    viewModelTvTipShow = viewModel.contentVisibility;
                }
                updateRegistration(2, viewModelTvTipShow);


                if (viewModelTvTipShow != null) {
                    // read viewModel.contentVisibility.get()
                    viewModelTvTipShowGetViewVisibility = viewModelTvTipShow.get();
                }
            }
            // The commands and self are plain fields, not observables, so they have no bit of
            // their own and are re-read only for a new view model or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.transferListCommand
                    viewModelUploadCommand = viewModel.transferListCommand;
                    // read viewModel.uploadCommand
                    viewModelDeleteCommand = viewModel.uploadCommand;
                    // read viewModel.self
                    viewModelToolbarViewModel = viewModel.self;
                    // read viewModel.saveCommand
                    viewModelSaveCommand = viewModel.saveCommand;
                    // read viewModel.selectCommand
                    viewModelCheckAllCommand = viewModel.selectCommand;
                    // read viewModel.cancelSelectCommand
                    viewModelCancelCommand = viewModel.cancelSelectCommand;
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedCountText
                    viewModelTextCheckSize = viewModel.selectedCountText;
                }
                updateRegistration(3, viewModelTextCheckSize);


                if (viewModelTextCheckSize != null) {
                    // read viewModel.selectedCountText.get()
                    textCheckSizeGet = viewModelTextCheckSize.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectionTextColor
                    viewModelSetTintColor = viewModel.selectionTextColor;
                }
                updateRegistration(4, viewModelSetTintColor);


                if (viewModelSetTintColor != null) {
                    // read viewModel.selectionTextColor.get()
                    viewModelSetTintColorGetViewVisibility = viewModelSetTintColor.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.editBarVisibility
                    viewModelCheckShowLl = viewModel.editBarVisibility;
                }
                updateRegistration(5, viewModelCheckShowLl);


                if (viewModelCheckShowLl != null) {
                    // read viewModel.editBarVisibility.get()
                    viewModelCheckShowLlGetViewVisibility = viewModelCheckShowLl.get();
                }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.checkAllShowView.setVisibility(viewModelToolShowLlGetViewVisibility);

            // The same selection-hint value also drives the toolbar root and the upload view, so
            // all three show and hide together.
            this.toolbar.getRoot().setVisibility(viewModelToolShowLlGetViewVisibility);

            this.uploadView.setVisibility(viewModelToolShowLlGetViewVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            ViewAdapter.onClickCommand(this.checkAllShowView, viewModelCheckAllCommand, false);
            ViewAdapter.onClickCommand(this.checkCancelView, viewModelCancelCommand, false);
            ViewAdapter.onClickCommand(this.deleteView, viewModelDeleteCommand, false);
            // deleteView and deleteImgView both take the view model's uploadCommand, just as
            // saveView and saveImgView share saveCommand.
            ViewAdapter.onClickCommand(this.deleteImgView, viewModelDeleteCommand, false);
            ViewAdapter.onClickCommand(this.saveView, viewModelSaveCommand, false);
            ViewAdapter.onClickCommand(this.saveImgView, viewModelSaveCommand, false);

            // Passes viewModel.self to the toolbar as its ToolbarViewModel; it is null when no
            // view model is set.
            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);

            // Clicks on uploadView run transferListCommand.
            ViewAdapter.onClickCommand(this.uploadView, viewModelUploadCommand, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkSizeView, textCheckSizeGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The int read from selectionTextColor is applied as the text color of the delete and
            // save labels, not as a visibility.
            this.deleteView.setTextColor(viewModelSetTintColorGetViewVisibility);
            this.saveView.setTextColor(viewModelSetTintColorGetViewVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.editGroup.setVisibility(viewModelCheckShowLlGetViewVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.tvTipView.setVisibility(viewModelTvTipShowGetViewVisibility);
        }
        // Runs the toolbar's pending bindings in this same pass, which is how toolbar-only changes
        // (bit 0x2) get applied.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
