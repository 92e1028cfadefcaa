/*
 * Binds the project log layout: it looks up the root and six id-bearing views and hands them to
 * the base class, but observes no fields and sets no view values. The dirty flag therefore only
 * records that a bind is pending, and executeBindings just clears it. The view model passed in is
 * stored without scheduling a rebind.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renraren.saas_cloud.R;

public class ProjectLogBinding extends ProjectLogBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These ids fill slots 1 to 6 of the bindings array; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 1);
        sViewsWithIds.put(R.id.view8, 2);
        sViewsWithIds.put(R.id.srl_layout, 3);
        sViewsWithIds.put(R.id.fl_state, 4);
        sViewsWithIds.put(R.id.rv_log_list, 5);
        sViewsWithIds.put(R.id.fab_add, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    public ProjectLogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull
            android.view.View root) {
        // 7 is the size of the bindings array: the root at index 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProjectLogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange reporting no
        // change for any id.
        super(bindingComponent, root, 0
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
                , (android.view.View) bindings[2]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since executeBindings clears it without reading it.
            mDirtyFlags = 0x2L;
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
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted; any other id returns false.
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.ProjectLogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renraren.investmentmanager.viewmodel.ProjectLogViewModel ViewModel) {
        // Stores the reference only; no dirty bit or rebind follows, and no binding here reads it.
        this.mViewModel = ViewModel;
    }
}
