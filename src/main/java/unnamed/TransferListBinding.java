/*
 * Binds a layout whose root ConstraintLayout contains an included toolbar binding, a
 * CommonTabLayout, a FrameLayout and a plain View, and passes the view model's toolbar model on to
 * the toolbar. A long bit set, dirtyFlags, guarded by synchronizing on this, records what changed:
 * setViewModel and invalidateAll set bits, and onFieldChange reacts to toolbar changes.
 * executeBindings then clears the flags and pushes the values. Every rebind also runs the
 * toolbar's own pending bindings.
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
import androidx.lifecycle.LifecycleOwner;

import com.flyco.tablayout.CommonTabLayout;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.investmentmanager.viewmodel.TransferListViewModel;
import com.renraren.saas_cloud.R;

public class TransferListBinding extends DataBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    @NonNull
    private final ConstraintLayout mboundView0;
    private long dirtyFlags;

    static {
        INCLUDES.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        // Maps view ids to slots 2, 3 and 4, which the private constructor casts to the tab
        // layout, the plain view and the frame container.
        VIEW_IDS.put(R.id.tl_1, 2);
        VIEW_IDS.put(R.id.view1, 3);
        VIEW_IDS.put(R.id.fl_view, 4);
    }


    public TransferListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }


    private TransferListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout)bindings[4], (CommonTabLayout)bindings[2], (ToolbarBinding)bindings[1], (View)bindings[3]);
        // Starts fully dirty; invalidateAll below then narrows it to bit 4, the full-refresh bit.
        dirtyFlags = -1L;
        mboundView0 = (ConstraintLayout)bindings[0];
        mboundView0.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }


    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        // Only field id 0 from the toolbar sets dirty bit 1; any other id is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this)
            {
                dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        default:
            return false;
        case 0:
            return onChangeToolbar((ToolbarBinding)object, fieldId);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this)
        {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock, and only once this binding's own flags are clean, so pending
        // toolbar work also counts as pending.
        return toolbar.hasPendingBindings();
    }


    @Override
    public void invalidateAll() {
        synchronized (this)
        {
            dirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        long l;
        synchronized (this)
        {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        TransferListViewModel transferListViewModel = viewModel;
        ToolbarViewModel toolbarViewModel = null;
        // Mask 6 covers bit 2 (view model set) and bit 4 (full refresh). A toolbar-only change
        // sets just bit 1, which leaves l1 at 0 and skips reassigning the toolbar model. With a
        // null view model, the toolbar receives null.
        long l1 = l & 6L;
        if (l1 != 0L && transferListViewModel != null) {
            toolbarViewModel = transferListViewModel.self;
        }
        if (l1 != 0L) {
            toolbar.setToolbarViewModel(toolbarViewModel);
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 32 is the only variable accepted, and setViewModel notifies with the same id.
        if (32 == variableId) {
            setViewModel((TransferListViewModel)variable);
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void setViewModel(@Nullable TransferListViewModel transferListViewModel) {
        viewModel = transferListViewModel;
        synchronized (this)
        {
            // Bit 2 makes the next executeBindings push the new toolbar model.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
