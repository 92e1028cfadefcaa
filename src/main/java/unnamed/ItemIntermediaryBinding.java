/*
 * Gives typed access to the head view and name text of the item_intermediary layout and runs the
 * dirty-flag cycle for a layout without variables. The constructor requests a full rebind, and
 * each pass only clears the flag, since no expression writes into these views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.ui.HeadProjectView;
import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.item_intermediary. Dirty bits: 0 full rebind.
 */
public class ItemIntermediaryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.headPortraitView, 1);
        // The two mapped ids take slots 1 and 2; slot 0 is the root, hence the size of 3 given to
        // mapBindings.
        VIEW_IDS.put(R.id.tv_project_name, 2);
    }

    @NonNull
    public final HeadProjectView headPortraitView;
    @NonNull
    public final TextView projectName;
    /**
     * Every bit is set until the constructor's invalidateAll leaves only the full-rebind bit 0x1.
     */
    private long dirtyFlags = -1L;

    public ItemIntermediaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ItemIntermediaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.headPortraitView = (HeadProjectView) bindings[1];
        this.projectName = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // The root's tag now points to this binding, replacing the layout tag cleared just above.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            // Reset under the lock shared with invalidateAll and hasPendingBindings, so a request
            // made during a pass is not lost.
            dirtyFlags = 0L;
        }
    }
}
