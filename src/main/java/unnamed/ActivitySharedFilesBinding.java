/*
 * Binds the shared-files screen to a SharedFilesViewModel. selectMode shows bottomLayout when true
 * and sets it to GONE when false. The view model's self value is handed to the included toolbar
 * binding. This class declares its public view fields and its viewModel field itself, and fills
 * them from mapBindings slots in the private constructor. setViewModel, onFieldChange and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings copies and
 * clears them under the lock and redoes only what their masks select; the toolbar follows for
 * invalidation, pending checks, lifecycle owner and execution.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.renraren.investmentmanager.viewmodel.SharedFilesViewModel;

/**
 * Binds SharedFilesViewModel (viewModel) into R.layout.activity_shared_files: visibility; the included
 * toolbar gets its toolbar model.
 */
public class ActivitySharedFilesBinding extends ViewDataBinding {
    /**
     * tabLayout and viewPager are looked up by id, and executeBindings never touches them.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Assign this only through setViewModel. Writing the field directly sets no dirty bit and asks
     * for no rebind.
     */
    @Nullable
    protected SharedFilesViewModel viewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots are used: 0 is the root, 1 is bottomLayout, 2 is the toolbar include under
        // the root, 3 is tabLayout and 4 is viewPager.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2},
                new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tabLayout, 3);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.viewPager, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags: 0x1 viewModel.selectMode, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySharedFilesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySharedFilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched: selectMode, at local field 0.
        super(bindingComponent, root, 1);
        this.tabLayout = (SlidingTabLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        this.bottomLayout = (LinearLayout) bindings[1];
        this.toolbar = (ToolbarBinding) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind also redoes its bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 32 is taken. Other ids return false, and a value of another type fails
        // the cast.
        if (32 == variableId) {
            setViewModel((SharedFilesViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SharedFilesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 passes both the 0x7 and 0x6 masks, so visibility and the toolbar model are both
            // redone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local field 0 is selectMode, so a change to it sets 0x1, and only the 0x7 visibility
            // step reruns.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing happen under one lock, so changes arriving mid-bind raise bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SharedFilesViewModel viewModel = this.viewModel;
        // Without a view model or field, selectMode stays false, so bottomLayout is GONE.
        boolean selectMode = false;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableBoolean observable = viewModel != null ? viewModel.selectMode : null;
            // This points local field 0's watch at the current selectMode and drops the old one;
            // with null, nothing is watched.
            updateRegistration(0, observable);
            if (observable != null) {
                selectMode = observable.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.bottomLayout.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The toolbar model becomes null when there is no view model.
            this.toolbar.setToolbarViewModel(viewModel != null ? viewModel.self : null);
        }
        // This runs the toolbar's pending bindings after its model has been set.
        executeBindingsOn(toolbar);
    }
}
