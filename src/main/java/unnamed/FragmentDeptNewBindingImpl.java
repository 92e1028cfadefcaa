/*
 * Implements the single-RecyclerView dept binding by mapping the layout into a two-slot array, so
 * slot 1 becomes the NoAnimatorRecycleView rvDept. invalidateAll and setViewModel set bits in
 * dirtyFlags, and each follows up with a rebind request. executeBindings clears all the bits
 * together when it takes them under the same lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.base.BaseDeptViewModel;
import com.renraren.investmentmanager.ui.NoAnimatorRecycleView;
import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.fragment_dept_new to its BaseDeptViewModel. Dirty bits: 0 viewModel, 1 full
 * rebind.
 */
public class FragmentDeptNewBindingImpl extends FragmentDeptNewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rvDept, 1);
    }

    private long dirtyFlags = -1L;

    public FragmentDeptNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private FragmentDeptNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast assumes the view tagged with R.id.rvDept is a NoAnimatorRecycleView; a view of
        // another type fails here with a ClassCastException.
        super(bindingComponent, root, 0, (NoAnimatorRecycleView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 32 is accepted. Any other id returns false, which tells the caller this binding
        // has no such variable.
        if (32 == variableId) {
            setViewModel((BaseDeptViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BaseDeptViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners registered for property 32 are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(32);
        super.requestRebind();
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
            // Clearing inside the lock means a setViewModel call that arrives during this pass
            // sets a fresh bit and queues another pass instead of being lost.
            dirtyFlags = 0L;
        }
        BaseDeptViewModel viewModel = this.viewModel;
    }
}
