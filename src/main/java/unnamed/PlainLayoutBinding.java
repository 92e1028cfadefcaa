/*
 * Binding for a layout with no variables, observables or included layouts. It only finds the
 * ConstraintLayout root and keeps the dirty-flag bookkeeping the binding framework expects, so
 * executeBindings has nothing to write into views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlainLayoutBinding extends LayoutBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includes = null;
        viewsWithIds = null;
    }

    public PlainLayoutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // With one slot and no includes or id map, the array holds just the root view at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, (ViewDataBinding.IncludedLayouts)PlainLayoutBinding.includes, (SparseIntArray)PlainLayoutBinding.viewsWithIds));
    }

    private PlainLayoutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Zero local observable ids, so onFieldChange never has a registration to handle.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flag.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the pending pass, and executeBindings only clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
