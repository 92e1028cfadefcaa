/*
 * Attaches the fragment_finacing_common layout to a FinancingCommonViewModel. The public
 * constructor finds the refresh layout and the list, passes them to the base class, clears the
 * root's tag and schedules a first bind. setViewModel and invalidateAll set dirty bits under the
 * object's lock before requesting a rebind, and executeBindings takes and clears those bits in one
 * locked step. No observable fields are tracked, so onFieldChange never marks anything dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.FinancingCommonViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.fragment_finacing_common to its FinancingCommonViewModel. Dirty bits: 0 viewModel,
 * 1 full rebind.
 */
public class FragmentFinacingCommonBindingImpl extends FragmentFinacingCommonBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slot 0 holds the root and the two views found by id fill slots 1 and 2. This matches the
        // slot count of 3 passed to mapBindings.
        VIEW_IDS.put(R.id.refreshLayout, 1);
        VIEW_IDS.put(R.id.recyclerList, 2);
    }

    private long dirtyFlags = -1L;

    public FragmentFinacingCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private FragmentFinacingCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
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
        if (32 == variableId) {
            setViewModel((FinancingCommonViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FinancingCommonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is ORed in rather than assigned, so a pending full rebind (0x2) from
            // invalidateAll survives a view model change made before the next pass.
            dirtyFlags |= 0x1L;
        }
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
        // The snapshot and the reset happen together under the lock. A setViewModel on another
        // thread therefore either lands in this pass or leaves its bits for the next one.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        FinancingCommonViewModel viewModel = this.viewModel;
    }
}
