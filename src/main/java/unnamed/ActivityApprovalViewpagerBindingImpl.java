/*
 * Binds the approval layout to an ApprovalHistoryViewModel. The layout is a root ConstraintLayout
 * holding an included toolbar, a CommonTabLayout and a ViewPager. Its one expression passes the
 * view model's self field into the included ToolbarBinding, which then drives the toolbar views
 * itself. Setters and the toolbar callback set bits in a dirty mask guarded by the instance lock
 * and request a rebind. executeBindings snapshots and clears that mask, pushes the toolbar view
 * model when needed, and then runs the toolbar's own bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.renraren.investmentmanager.viewmodel.ApprovalHistoryViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;

public class ActivityApprovalViewpagerBindingImpl extends ActivityApprovalViewpagerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Four slots are mapped: 0 is the root, 1 is the toolbar include's binding, and 2 and 3
        // hold the views that have ids only. The count passed to mapBindings and the casts in the
        // private constructor depend on this layout.
        INCLUDES = new ViewDataBinding.IncludedLayouts(
                4);
        INCLUDES.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{1},
                new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tl_1, 2);
        VIEW_IDS.put(R.id.vp_stencil, 3);
    }

    private long dirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout constraintLayout;

    public ActivityApprovalViewpagerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ActivityApprovalViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which matches the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (CommonTabLayout) bindings[2], (ToolbarBinding) bindings[1]
                , (ViewPager) bindings[3]
        );
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        // Ties the include to this binding so that it is rebound and lifecycle-managed together
        // with it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 falls inside the 0x6 mask tested in executeBindings, so a full invalidation
            // pushes the toolbar view model again.
            dirtyFlags = 4;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0, the all-properties id, marks bit 0x1. A change to a single named
        // property returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives mid-pass
            // sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ApprovalHistoryViewModel viewModelViewModel = viewModel;
        ToolbarViewModel viewModelViewModelSelfViewModel = null;

        // Entered when the view model was replaced (0x2) or everything was invalidated (0x4). A
        // null view model hands null to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelViewModel != null) {
                    viewModelViewModelSelfViewModel = viewModelViewModel.self;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setToolbarViewModel(viewModelViewModelSelfViewModel);
        }
        // Runs the toolbar's pending bindings on every pass, whichever bits were set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted. Any other id leaves the binding untouched and is
        // reported with false.
        if (32 == variableId) {
            setViewModel((ApprovalHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ApprovalHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
