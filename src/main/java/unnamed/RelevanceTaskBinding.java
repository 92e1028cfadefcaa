/*
 * Data binding for a layout with no binding expressions: a refresh layout, a frame and a recycler
 * list. The views are mapped once and exposed through the superclass fields. executeBindings only
 * clears the dirty flags, so a rebind never changes any view. A view model can be stored, but
 * setViewModel neither sets a dirty bit nor requests a rebind, and nothing here reads it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.RelevanceTaskViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RelevanceTaskBinding extends FragmentRelevanceTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the array that mapBindings fills, with slot 0 as the root. That
        // makes the 4 slots requested in the constructor.
        sViewsWithIds.put(R.id.srl_layout, 1);
        sViewsWithIds.put(R.id.fl_state, 2);
        sViewsWithIds.put(R.id.rvList, 3);
    }
    /**
     * Starts fully set, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    public RelevanceTaskBinding(@Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                includedLayouts, sViewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observables are registered; the superclass constructor gets 0
        // observable slots.
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value only makes hasPendingBindings true until the next pass clears
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only variable id this binding accepts. Other ids return false, and a value of
        // the wrong type for 32 throws ClassCastException.
        if (32 == variableId) {
            setViewModel((RelevanceTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RelevanceTaskViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    private RelevanceTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, while the three id-mapped views keep theirs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
