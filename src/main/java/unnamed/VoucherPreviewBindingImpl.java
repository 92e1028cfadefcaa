/*
 * Binds a VoucherPreviewModel to the voucher preview layout, which includes a camera toolbar. Four
 * observable fields of the model and the toolbar binding are local fields 0 to 4. A change to any
 * of them sets a bit in mDirtyFlags and requests a rebind. executeBindings() reads and clears the
 * flags, fetches only the values whose bits are set and applies them to views, then rebinds the
 * toolbar last.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.CameraToolbarViewModel;
import com.renraren.investmentmanager.viewmodel.VoucherPreviewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class VoucherPreviewBindingImpl extends VoucherPreviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 toolbarVisibility, 2 toolbar binding, 4 editToolbarVisibility, 8
     * editBottomVisibility, 16 titleColor, 32 view model replaced, 64 invalidate all; accessed
     * under synchronized(this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ImageView ivFirstTint;
    @NonNull
    private final TextView tvFirstText;
    @NonNull
    private final ImageView ivSecondTint;
    @NonNull
    private final TextView tvSecondText;

    public VoucherPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 18 slots: slot 9 is the included camera_toolbar and slots 10 to 17
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private VoucherPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the local field ids 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5, (LinearLayout)bindings[12], (ConstraintLayout)bindings[11], (LinearLayout)bindings[3], (TextView)bindings[8], (ImageView)bindings[15], (ImageView)bindings[16], (LinearLayout)bindings[2], (ConstraintLayout)bindings[14], (RecyclerView)bindings[10], (ConstraintLayout)bindings[0], (CameraToolbarBinding)bindings[9], (View)bindings[1], (View)bindings[13], (TextView)bindings[17]);
        // Every bit is set here until invalidateAll() below replaces the value with bit 64.
        this.mDirtyFlags = -1L;
        this.selectDocsLayout.setTag((Object)null);
        this.fabAddText.setTag((Object)null);
        this.llView5.setTag((Object)null);
        this.ivFirstTint = (ImageView)bindings[4];
        this.ivFirstTint.setTag((Object)null);
        this.tvFirstText = (TextView)bindings[5];
        this.tvFirstText.setTag((Object)null);
        this.ivSecondTint = (ImageView)bindings[6];
        this.ivSecondTint.setTag((Object)null);
        this.tvSecondText = (TextView)bindings[7];
        this.tvSecondText.setTag((Object)null);
        this.rootLayout.setTag((Object)null);
        // Links the included toolbar binding to this one so that its rebind requests go through
        // this binding.
        this.setContainedBinding(this.toolbar);
        this.view109.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeToolbar(CameraToolbarBinding toolbar, int fieldId) {
        // Only a whole-object change (field id 0) sets the bit; other field ids report no change.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelLlView5(ObservableInt viewModelLlView5, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelSetTintColor(ObservableInt viewModelSetTintColor, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelShowFabAdd(ObservableInt viewModelShowFabAdd, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeViewModelView109(ObservableInt viewModelView109, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelShowFabAdd((ObservableInt)object, fieldId);
            case 1:
                return this.onChangeToolbar((CameraToolbarBinding)object, fieldId);
            case 2:
                return this.onChangeViewModelView109((ObservableInt)object, fieldId);
            case 3:
                return this.onChangeViewModelLlView5((ObservableInt)object, fieldId);
            case 4:
                return this.onChangeViewModelSetTintColor((ObservableInt)object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included toolbar also counts.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 64 is in every mask that executeBindings() tests, so the next pass recomputes
            // every view; any other bits already set are dropped.
            this.mDirtyFlags = 64L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a change during this pass sets a
            // fresh bit for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VoucherPreviewModel viewModel = this.viewModel;
        int llView3Visibility = 0;
        int llView5Visibility = 0;
        int viewModelShowFabAddGet = 0;
        BindingCommand viewModelSelectedDocsCommand = null;
        int titleColor = 0;
        CameraToolbarViewModel camera_toolbarViewModel = null;
        // 125 covers every bit but the toolbar's 2, so model values are read only when something
        // other than the toolbar changed.
        if ((dirtyFlags & 125L) != 0L) {
            ObservableInt llView5;
            // 97 = 64 | 32 | 1: rereads toolbarVisibility for fabAddText; with a null model, field
            // 0 is unregistered and the value stays 0.
            if ((dirtyFlags & 97L) != 0L) {
                if (viewModel != null) {
                    llView5 = viewModel.toolbarVisibility;
                } else {
                    llView5 = null;
                }

                // Moves the change listener from the previously registered observable to this one,
                // or removes it when null.
                this.updateRegistration(0, llView5);
                if (llView5 != null) {
                    viewModelShowFabAddGet = llView5.get();
                }
            }

            // 100 = 64 | 32 | 4: editToolbarVisibility, which drives view109.
            if ((dirtyFlags & 100L) != 0L) {
                if (viewModel != null) {
                    llView5 = viewModel.editToolbarVisibility;
                } else {
                    llView5 = null;
                }

                this.updateRegistration(2, llView5);
                if (llView5 != null) {
                    llView3Visibility = llView5.get();
                }
            }

            // 104 = 64 | 32 | 8: editBottomVisibility, applied to llView5.
            if ((dirtyFlags & 104L) != 0L) {
                if (viewModel != null) {
                    llView5 = viewModel.editBottomVisibility;
                } else {
                    llView5 = null;
                }

                this.updateRegistration(3, llView5);
                if (llView5 != null) {
                    llView5Visibility = llView5.get();
                }
            }

            // 96 = 64 | 32: the click command and the toolbar's view model change only when the
            // model is replaced or everything is invalidated.
            if ((dirtyFlags & 96L) != 0L && viewModel != null) {
                camera_toolbarViewModel = viewModel.viewModel;
                viewModelSelectedDocsCommand = viewModel.selectedDocsCommand;
            }

            // 112 = 64 | 32 | 16: titleColor, used for both texts and both icon tints.
            if ((dirtyFlags & 112L) != 0L) {
                if (viewModel != null) {
                    llView5 = viewModel.titleColor;
                } else {
                    llView5 = null;
                }

                this.updateRegistration(4, llView5);
                if (llView5 != null) {
                    titleColor = llView5.get();
                }
            }
        }

        if ((dirtyFlags & 96L) != 0L) {
            ViewAdapter.onClickCommand(this.selectDocsLayout, viewModelSelectedDocsCommand, false);
            this.toolbar.setCameraToolbarViewModel(camera_toolbarViewModel);
        }

        if ((dirtyFlags & 97L) != 0L) {
            this.fabAddText.setVisibility(viewModelShowFabAddGet);
        }

        if ((dirtyFlags & 104L) != 0L) {
            this.llView5.setVisibility(llView5Visibility);
        }

        if ((dirtyFlags & 112L) != 0L) {
            // setImageTintList needs API 21, so older builds change only the text colors.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.ivFirstTint.setImageTintList(Converters.convertColorToColorStateList(titleColor));
                this.ivSecondTint.setImageTintList(Converters.convertColorToColorStateList(titleColor));
            }

            this.tvFirstText.setTextColor(titleColor);
            this.tvSecondText.setTextColor(titleColor);
        }

        if ((dirtyFlags & 100L) != 0L) {
            this.view109.setVisibility(llView3Visibility);
        }

        // Runs the toolbar's pending bindings after its view model was set above.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted; other ids return false, telling the caller the variable
        // is not part of this layout.
        if (32 == variableId) {
            this.setViewModel((VoucherPreviewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoucherPreviewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 32 makes the next pass reread every model value and register each observable of
            // the new model.
            this.mDirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    static {
        // The root view (slot 0) includes camera_toolbar, which is mapped to slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"camera_toolbar"}, new int[]{9}, new int[]{R.layout.camera_toolbar});
        // Views without binding expressions that the binding still needs, mapped by id to their
        // slots in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 10);
        sViewsWithIds.put(R.id.cl_view10, 11);
        sViewsWithIds.put(R.id.addVouchDocPic, 12);
        sViewsWithIds.put(R.id.voucherImageHint, 13);
        sViewsWithIds.put(R.id.ll_view8, 14);
        sViewsWithIds.put(R.id.iv_circle, 15);
        sViewsWithIds.put(R.id.iv_hint, 16);
        sViewsWithIds.put(R.id.voucherTextHint, 17);
    }
}
