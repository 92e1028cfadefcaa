/*
 * Binds a fragment layout of a refresh layout, a list and an included toolbar binding, and passes
 * the view model's self property on to that toolbar. setViewModel and invalidateAll mark dirty
 * bits and request a rebind. executeBindings then snapshots and clears the bits, gives the toolbar
 * its model, and runs the toolbar's bindings in the same pass. The lifecycle owner, invalidation
 * and the pending check are all forwarded to the toolbar so parent and child stay in step.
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

import com.renraren.investmentmanager.viewmodel.ProjectMessageViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.fragment_project_message to its ProjectMessageViewModel, the included toolbar to
 * the view model's ToolbarViewModel. Dirty bits: 0 viewModel, 1 full rebind.
 */
public class FragmentProjectMessageBinding extends ProjectMessageFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // Root slot 0 contains one include tagged "toolbar", whose binding is built from
        // R.layout.toolbar and lands in slot 3. The array size 4 matches the slot count given to
        // mapBindings.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.refreshLayout, 1);
        VIEW_IDS.put(R.id.recyclerView, 2);
    }

    private long dirtyFlags = -1L;

    public FragmentProjectMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private FragmentProjectMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ToolbarBinding) bindings[3], (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Registers the toolbar as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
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
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // When this binding's own flags are clear, it still counts as pending if the toolbar has
        // changes it has not yet executed.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((ProjectMessageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProjectMessageViewModel viewModel) {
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
        ProjectMessageViewModel viewModel = this.viewModel;
        // Mask 0x3 covers both bits. After invalidateAll alone, dirty is 0x2 and 0x2 & 0x3 = 0x2,
        // so the toolbar is still given a model. A null view model passes null.
        if ((dirty & 0x3L) != 0L) {
            this.toolbar.setToolbarViewModel(viewModel != null ? viewModel.self : null);
        }
        // Runs after the toolbar's model is set, so the toolbar binds the new value in this same
        // pass.
        executeBindingsOn(this.toolbar);
    }
}
