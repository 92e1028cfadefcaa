/*
 * Binds a screen with an included camera toolbar and a swipe-menu list to a VouchMergeViewModel.
 * The only value it binds is the model's nested viewModel field, a CameraToolbarViewModel.
 * setViewModel and invalidateAll set bits in dirtyFlags and request a rebind, and executeBindings
 * hands the nested model to the toolbar binding before running the toolbar's own bindings. Nothing
 * is registered for observation, so swapping the nested model inside the same VouchMergeViewModel
 * goes unseen until setViewModel or invalidateAll runs again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.CameraToolbarViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.investmentmanager.viewmodel.VouchMergeViewModel;
import com.renraren.saas_cloud.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binds R.layout.activity_vouch_merge to its VouchMergeViewModel. Dirty bits: 0 viewModel, 1 full
 * rebind.
 */
public class ActivityVouchMergeBinding extends VouchMergeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        // The include at index 1 is the camera_toolbar layout, so the toolbar field is a
        // CameraToolbarBinding rather than the plain toolbar binding.
        INCLUDES.setIncludes(0, new String[]{"camera_toolbar"}, new int[]{1}, new int[]{R.layout.camera_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerView, 2);
    }

    private long dirtyFlags = -1L;

    public ActivityVouchMergeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ActivityVouchMergeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings returns 3 slots; slot 1 is cast to the camera toolbar binding and slot 2 to
        // the swipe-menu list.
        super(bindingComponent, root, 0, (CameraToolbarBinding) bindings[1], (SwipeMenuRecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated too, so both bindings refresh in the next pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this binding or the camera toolbar still has dirty bits.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((VouchMergeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VouchMergeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // An OR keeps a pending full-rebind bit from being lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        VouchMergeViewModel viewModel = this.viewModel;
        CameraToolbarViewModel viewModelValue = null;
        // Example: after invalidateAll, dirty is 0x2, and 0x2 & 0x3 is nonzero, so the nested
        // model is read even if setViewModel never ran; with a null model, null is passed on.
        if ((dirty & 0x3L) != 0L && viewModel != null) {
            viewModelValue = viewModel.viewModel;
        }
        if ((dirty & 0x3L) != 0L) {
            this.toolbar.setCameraToolbarViewModel(viewModelValue);
        }
        executeBindingsOn(this.toolbar);
    }
}
