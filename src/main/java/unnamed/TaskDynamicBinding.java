/*
 * Binds a view model to a layout whose only bound content is an included toolbar, alongside a
 * refresh layout, a state frame and a list found by id. Only the toolbar is observed, as local id
 * 0 with bit 0x1. Setting the view model sets 0x2 and invalidateAll sets 0x4. Either bit makes
 * executeBindings pass viewModel.self to the toolbar binding, and every pass ends by running the
 * toolbar's own pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.TaskDynamicViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskDynamicBinding extends TaskDynamicLayoutBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 is the included toolbar, and 2 to 4 are srlLayout, fl_state
        // and rvList, found by id.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.srlLayout, 2);
        viewsWithIds.put(R.id.fl_state, 3);
        viewsWithIds.put(R.id.rvList, 4);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    // Bits: 0x1 toolbar, 0x2 view model, 0x4 everything
    private long mDirtyFlags;

    public TaskDynamicBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TaskDynamicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable id, the toolbar; the superclass gets fl_state, rvList, srlLayout
        // and the toolbar binding in that order.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[3], (RecyclerView) bindings[4]
                , (SmartRefreshLayout) bindings[2], (ToolbarBinding) bindings[1]
        );
        // The -1 is replaced with invalidateAll's 0x4 before any pass runs.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Routes the toolbar binding's rebind requests through this binding, then stores this
        // binding on the root view.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets 0x1; no mask below includes that bit, so toolbar changes are applied
     * through executeBindingsOn at the end of each pass.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar binding also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x4 outright, dropping any partial bits, and invalidates the toolbar too.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ToolbarViewModel toolbarBaseTcToolbarViewModel = null;
        ToolbarViewModel viewModel = TaskDynamicBinding.this.viewModel;

        // 0x6 means the view model bit (0x2) or a full refresh (0x4); a toolbar-only 0x1 change
        // skips straight to executeBindingsOn. The nested test checks the same mask again.
        if ((flags & 0x6L) != 0) {

            if ((flags & 0x6L) != 0) {
                // With no view model, toolbarBaseTcToolbarViewModel stays null and null is passed
                // to the toolbar.
                if (viewModel != null) {
                    toolbarBaseTcToolbarViewModel = viewModel.self;
                }
            }
        }
        if ((flags & 0x6L) != 0) {
            this.toolbarBinding.setToolbarViewModel(toolbarBaseTcToolbarViewModel);
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 32 goes to setViewModel; any other id leaves variableSet false.
        switch (variableId) {
            case 32:
                setViewModel((TaskDynamicViewModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable TaskDynamicViewModel ViewModel) {
        // Sets 0x2, notifies id 32 and schedules a rebind; self is read during the next pass, not
        // here.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
