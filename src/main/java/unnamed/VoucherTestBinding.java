/*
 * Binds a layout holding a ViewPager2 inside a ConstraintLayout root. No view-model value is read,
 * so binding passes only clear the dirty flag, and the view model is just stored.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renraren.investmentmanager.viewmodel.VoucherTestViewModel;
import com.renraren.saas_cloud.R;

public class VoucherTestBinding extends ActivityMoreHandleTestBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEW_IDS;
    private long dirtyFlags;

    static {
        INCLUDES = null;
        // The pager has no binding tag and is found by id, landing at index 1; the root sits at
        // index 0.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.documentViewpager2, 1);
    }

    public VoucherTestBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }
    private VoucherTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ViewPager2) bindings[1], (ConstraintLayout) bindings[0]);
        // The -1 set here is replaced by 0x2 in invalidateAll before the first pass.
        this.dirtyFlags = -1L;
        this.documentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and executeBindings clears it without
                // touching any view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only id accepted; any other id returns false and changes nothing.
        if (32 == variableId) {
            setViewModel((VoucherTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable VoucherTestViewModel ViewModel) {
        // Only the field is assigned: no dirty bit is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

}
