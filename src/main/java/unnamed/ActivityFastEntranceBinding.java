/*
 * Binds the fast entrance layout to a FastEntranceViewModel held in a private field. It extends
 * ViewDataBinding directly, so it owns its backButton and tabLayout fields and the viewModel
 * getter itself. Setting the view model or invalidating sets a dirty bit and requests a rebind.
 * executeBindings then clears the bits without writing any view, so the back button and tab layout
 * are left to callers that read the public fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.renraren.investmentmanager.viewmodel.FastEntranceViewModel;
import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.activity_fast_entrance to its FastEntranceViewModel. Dirty bits: 0 viewModel, 1
 * full rebind.
 */
public class ActivityFastEntranceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are no included layouts. The ids map backButton to slot 1 and tabLayout to slot 2,
        // so mapBindings is asked for 3 slots with the root at 0.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.backButton, 1);
        VIEW_IDS.put(R.id.tabLayout, 2);
    }

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final CommonTabLayout tabLayout;
    @Nullable
    private FastEntranceViewModel viewModel;
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityFastEntranceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ActivityFastEntranceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.backButton = (ImageView) bindings[1];
        this.tabLayout = (CommonTabLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 32 is the only variable this binding accepts; any other id returns false.
        if (32 == variableId) {
            setViewModel((FastEntranceViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable FastEntranceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public FastEntranceViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the only effect here. Afterwards hasPendingBindings
        // returns false until the next setter call or invalidation.
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        FastEntranceViewModel viewModel = this.viewModel;
    }
}
