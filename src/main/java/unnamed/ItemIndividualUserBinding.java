/*
 * Maps the five views of the item_individual_user layout and hands them to the
 * IndividualUserItemBinding base. It binds no variables, so its only state is the dirty flag: set
 * to the full-rebind bit at construction and by invalidateAll, read by hasPendingBindings, and
 * cleared by executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.item_individual_user. Dirty bits: 0 full rebind.
 */
public class ItemIndividualUserBinding extends IndividualUserItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.headPortraitView, 1);
        VIEW_IDS.put(R.id.tv_project_name, 2);
        VIEW_IDS.put(R.id.tv_project_type, 3);
        VIEW_IDS.put(R.id.iv_on, 4);
        // Slot 5 is the divider; with the root in slot 0, mapBindings needs 6 slots.
        VIEW_IDS.put(R.id.divider, 5);
    }

    /**
     * All bits set at first, narrowed to 0x1 by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ItemIndividualUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private ItemIndividualUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's view parameters are not in slot order: slot 4 (iv_on) is passed
        // second, before slots 2 and 3, and slot 5 comes last.
        super(bindingComponent, root, 0, (HeadPortraitView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding after its layout tag was cleared, so the binding can be
        // found from the root view.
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
            // Clearing the flag is all a pass does here, which makes hasPendingBindings false
            // afterwards.
            dirtyFlags = 0L;
        }
    }
}
