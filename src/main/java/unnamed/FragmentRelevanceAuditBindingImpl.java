/*
 * Data binding for a layout whose three id'd views, a refresh layout, a state frame and a list,
 * are handed to the base class, with no view bound to an expression. The dirty flag only tracks
 * pending invalidation, and executeBindings just clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.RelevanceAuditViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentRelevanceAuditBindingImpl extends FragmentRelevanceAuditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the array mapBindings fills; slot 0 is the root, which is why the
        // array size passed below is 4.
        sViewsWithIds.put(R.id.srl_layout, 1);
        sViewsWithIds.put(R.id.fl_state, 2);
        sViewsWithIds.put(R.id.rvList, 3);
    }

    @NonNull
    private final ConstraintLayout mRootView;
    private long mDirtyFlags;

    public FragmentRelevanceAuditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }

    private FragmentRelevanceAuditBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent,
                root,
                0,
                (FrameLayout) bindings[2],
                (RecyclerView) bindings[3],
                (SmartRefreshLayout) bindings[1]
        );
        // Every bit is set at first; invalidateAll below replaces this with 2, the only flag this
        // class uses.
        this.mDirtyFlags = -1L;
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a pending rebind just clears the flags and
            // hasPendingBindings turns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the only variable id accepted; any other id returns false so the caller knows it
        // was not set.
        if (32 == variableId) {
            setViewModel((RelevanceAuditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RelevanceAuditViewModel viewModel) {
        // Stores the model without setting a flag or requesting a rebind, since executeBindings
        // reads nothing from it.
        this.viewModel = viewModel;
    }

}
