/*
 * Binds fragment_at_message directly on ViewDataBinding, so it holds its own five view handles and
 * the view model instead of inheriting them. The public constructor has mapBindings fill a
 * six-slot array from the root. The private one casts slots 1 to 5 into the fields and calls
 * invalidateAll, which sets the full-rebind bit and requests a rebind. setViewModel, or
 * setVariable with id 32, marks bit 0 and requests another rebind; executeBindings reads and
 * zeroes the flags under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.AtMessageViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.fragment_at_message to its AtMessageViewModel. Dirty bits: 0 viewModel, 1 full
 * rebind.
 */
public class FragmentAtMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Each id's value is its slot in the bindings array; slot 0 is the root, hence the array
        // size of 6 below.
        VIEW_IDS.put(R.id.tvAtMe, 1);
        VIEW_IDS.put(R.id.tvAtOthers, 2);
        VIEW_IDS.put(R.id.refreshLayout, 3);
        VIEW_IDS.put(R.id.recyclerView, 4);
        VIEW_IDS.put(R.id.emptyView, 5);
    }

    @NonNull
    public final TextView tvAtMe;
    @NonNull
    public final TextView tvAtOthers;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout emptyView;
    @Nullable
    private AtMessageViewModel viewModel;
    private long dirtyFlags = -1L;

    public FragmentAtMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private FragmentAtMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.tvAtMe = (TextView) bindings[1];
        this.tvAtOthers = (TextView) bindings[2];
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.emptyView = (FrameLayout) bindings[5];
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
            // Any set bit counts as pending, whether 0x1 from setViewModel or 0x2 from
            // invalidateAll.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (32 == variableId) {
            setViewModel((AtMessageViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AtMessageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public AtMessageViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // The snapshot and the reset happen in one synchronized block, so a flag that setViewModel
        // sets on another thread is either taken now or left for the next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        AtMessageViewModel viewModel = this.viewModel;
    }
}
