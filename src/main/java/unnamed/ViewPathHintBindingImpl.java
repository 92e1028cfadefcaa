/*
 * Concrete binding for a hint layout with three id'd child views and no variables or observed
 * fields. The public constructor lets mapBindings fill a four-slot array with the root and those
 * views. The private constructor then casts the slots and hands them to the superclass. Binding
 * state is one dirty bit: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.view_path_hint. Dirty bits: 0 full rebind.
 */
public class ViewPathHintBindingImpl extends ViewPathHintBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Slot 0 is left for the root, so the three ids take slots 1 to 3, which matches the array
        // size of 4 passed to mapBindings.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.hint_img, 1);
        VIEW_IDS.put(R.id.hint_text, 2);
        VIEW_IDS.put(R.id.hint_open, 3);
    }

    /**
     * Every bit is set at the start, so the binding counts as pending even before invalidateAll
     * narrows the flags to bit 0.
     */
    private long dirtyFlags = -1L;

    public ViewPathHintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ViewPathHintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        this.parentLayout.setTag(null);
        // setRootTag attaches this binding to the root view, so DataBindingUtil.getBinding(root)
        // can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        // Takes no variables: any id gets false, which tells the caller the value was ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags under the lock so they cannot race with invalidateAll; no
        // view property is set here.
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
    }
}
