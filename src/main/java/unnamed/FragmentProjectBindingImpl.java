/*
 * Implements FragmentProjectBinding with the androidx data binding runtime. mapBindings fills a
 * ten-slot array with the root and nine id-mapped views, which the private constructor casts and
 * passes up. setProjectViewModel and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings reads and clears those bits without changing any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.ProjectViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Binds R.layout.fragment_project to its ProjectViewModel. Dirty bits: 0 projectViewModel, 1 full
 * rebind.
 */
public class FragmentProjectBindingImpl extends FragmentProjectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Each id's slot must match the cast in the private constructor: slot 2 is cast to
        // SwipeMenuRecyclerView and slot 8 to plain View.
        VIEW_IDS.put(R.id.refreshLayout, 1);
        VIEW_IDS.put(R.id.recyclerView, 2);
        VIEW_IDS.put(R.id.emptyView, 3);
        VIEW_IDS.put(R.id.errorView, 4);
        VIEW_IDS.put(R.id.sortLayout, 5);
        VIEW_IDS.put(R.id.sortTitle, 6);
        VIEW_IDS.put(R.id.sortArrow, 7);
        VIEW_IDS.put(R.id.sortMask, 8);
        VIEW_IDS.put(R.id.sortRecyclerView, 9);
    }

    private long dirtyFlags = -1L;

    public FragmentProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root at slot 0 plus slots 1 to 9 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private FragmentProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (SwipeMenuRecyclerView) bindings[2], (FrameLayout) bindings[3], (FrameLayout) bindings[4], (ConstraintLayout) bindings[5], (TextView) bindings[6], (ImageView) bindings[7], (View) bindings[8], (RecyclerView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after super has set every view field, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; the assignment drops the initial -1L.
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
        // Id 15 is the only variable accepted; a value that is not a ProjectViewModel fails the
        // cast, and other ids return false.
        if (15 == variableId) {
            setProjectViewModel((ProjectViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProjectViewModel(@Nullable ProjectViewModel projectViewModel) {
        this.projectViewModel = projectViewModel;
        synchronized (this) {
            // Bit 0x1 marks the view model as changed; notifyPropertyChanged then uses the same id
            // 15 that setVariable matches.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the constructor passed 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            // Resetting under the lock means a change that arrives after this read sets bits for
            // the next pass.
            dirtyFlags = 0L;
        }
        ProjectViewModel projectViewModel = this.projectViewModel;
    }
}
