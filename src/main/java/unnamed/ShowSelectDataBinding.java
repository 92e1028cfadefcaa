/*
 * Binds a list screen with an included toolbar to its view model, mapping three view slots. The
 * view model's self field is forwarded to the toolbar binding. The mDirtyFlags mask uses 0x1 for a
 * toolbar change, 0x2 for a new view model and 0x4 for a full invalidate. executeBindings clears
 * the mask under the lock, sets the toolbar's view model when 0x2 or 0x4 is set, and always runs
 * the toolbar's own pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.ShowSelectDataViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;

public class ShowSelectDataBinding extends BaseShowSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);

    @Nullable
    private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();

    static {
        // Root is slot 0, the included toolbar lands in slot 1 and the list, found by id, in slot
        // 2.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        SPARSE_VIEW_IDS.put(R.id.list_data, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRootLayout;

    public ShowSelectDataBinding(@Nullable DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEW_IDS));
    }

    private ShowSelectDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; the toolbar is local field 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (ToolbarBinding) bindings[1]
        );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x6 mask, so the first pass after invalidation hands the toolbar
            // its view model.
            mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending while this mask or the toolbar still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar
            , int fieldId) {
        // Only fieldId 0, a whole-object change, sets bit 0x1; other ids return false.
        if (fieldId == 0) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel ViewModelToolbarViewModel = null;

        ToolbarViewModel showSelectViewModel = ShowSelectDataBinding.this.showSelectViewModel;

        // A toolbar-only change (0x1) gives 0 here, so the toolbar's view model is left as is.
        if ((dirtyFlags & 0x6L) != 0) {

            if (showSelectViewModel != null) {
                ViewModelToolbarViewModel = showSelectViewModel.self;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Without a view model the toolbar is given null.
            this.toolbar.setToolbarViewModel(ViewModelToolbarViewModel);
        }
        // The toolbar's pending bindings run on every pass, including toolbar-only changes.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded to the included toolbar too.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setShowSelectViewModel(@Nullable ShowSelectDataViewModel ShowSelectViewModel) {
        this.showSelectViewModel = ShowSelectViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 22 is the variable id also matched in setVariable; the rebind that follows runs
        // executeBindings later.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        switch (variableId) {
            // Any other id returns false, telling the caller the variable was not set.
            case 22:
                setShowSelectViewModel((ShowSelectDataViewModel) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

}
