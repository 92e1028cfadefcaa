/*
 * Connects a layout holding a refresh layout, a FrameLayout and a RecyclerView to AndroidX data
 * binding, passes those views to the superclass and accepts a RelevancePaperViewModel variable. No
 * view shows any model value: executeBindings only clears the dirty flag, so the binding serves to
 * locate the views and hold the model.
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

import com.renraren.investmentmanager.viewmodel.RelevancePaperViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RelevancePaperFragmentBinding extends FragmentRelevancePaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives the three id-only views slots 1 to 3 of the four-slot array that mapBindings fills;
     * slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;
    static {
        sViewsWithIds.put(R.id.srl_layout, 1);
        sViewsWithIds.put(R.id.fl_state, 2);
        sViewsWithIds.put(R.id.rvList, 3);
    }

    public RelevancePaperFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RelevancePaperFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared because nothing here is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (SmartRefreshLayout) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only flag used; it keeps hasPendingBindings true until executeBindings
            // runs.
            dirtyFlags = 0x2L;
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
            // There is nothing to write to the views; clearing the flag ends the pending state.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the only variable id accepted; any other id returns false.
        if (32 == variableId) {
            setViewModel((RelevancePaperViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RelevancePaperViewModel ViewModel) {
        // Only stores the model and sets no flag or rebind, since no view reads it.
        this.mViewModel = ViewModel;
    }
}
