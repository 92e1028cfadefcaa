/*
 * Binds the activity_file_group_child layout to a FileGroupChildViewModel, passing the toolbar
 * view model from its self field into the included toolbar binding. The refresh layout and file
 * list are only looked up and handed to the base class, and no data is bound to them here. Each
 * change goes through the same cycle: a dirty bit is set, a rebind is requested, and
 * executeBindings consumes the bits and then flushes the toolbar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.FileGroupChildViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.activity_file_group_child to its FileGroupChildViewModel. Dirty bits: 0 viewModel,
 * 1 full rebind.
 */
public class ActivityFileGroupChildBinding extends FileGroupChildBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Four slots: root 0, toolbar include 1, then srlFiles at 2 and rvFiles at 3, the same
        // indices the private constructor casts below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.srlFiles, 2);
        VIEW_IDS.put(R.id.rvFiles, 3);
    }

    private long dirtyFlags = -1L;

    public ActivityFileGroupChildBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ActivityFileGroupChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ToolbarBinding) bindings[1], (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so it can be fetched from that view later through
        // the data binding utilities.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or, failing that, if the included
        // toolbar still has some of its own.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((FileGroupChildViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FileGroupChildViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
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
        FileGroupChildViewModel viewModel = this.viewModel;
        ToolbarViewModel selfValue = null;
        if ((dirty & 0x3L) != 0L && viewModel != null) {
            selfValue = viewModel.self;
        }
        if ((dirty & 0x3L) != 0L) {
            this.toolbar.setToolbarViewModel(selfValue);
        }
        // Flushes the toolbar in the same pass, so its views reflect the view model just set
        // instead of waiting for a separate rebind.
        executeBindingsOn(this.toolbar);
    }
}
