/*
 * Concrete binding that maps its layout into four slots, with refreshLayout, stateFrame and
 * recyclerList in slots 1 to 3; each is cast and passed up to the abstract parent. invalidateAll
 * during construction leaves only the full-rebind bit set, and setViewModel adds bit 0.
 * executeBindings reads and clears both bits under the lock before it reads the current view
 * model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SelectFilesViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.fragment_file_dept to its SelectFilesViewModel. Dirty bits: 0 viewModel, 1 full
 * rebind.
 */
public class FragmentFileDeptBindingImpl extends FragmentFileDeptBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.refreshLayout, 1);
        // The constructor casts stateFrame to RecyclerView, so the view with this id in the layout
        // must be a RecyclerView.
        VIEW_IDS.put(R.id.stateFrame, 2);
        VIEW_IDS.put(R.id.recyclerList, 3);
    }

    private long dirtyFlags = -1L;

    public FragmentFileDeptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private FragmentFileDeptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags with 0x2, so the initial -1L and any viewModel bit both
            // collapse into the single full-rebind bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // hasPendingBindings and executeBindings lock on the same object, so the 64-bit flags
            // value is never read half-updated.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((SelectFilesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SelectFilesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The field is written before the lock is taken; only the flag update is synchronized.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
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
            dirtyFlags = 0L;
        }
        SelectFilesViewModel viewModel = this.viewModel;
    }
}
