/*
 * Finds the client manager layout's views and hands them to ClientManagerBinding. These are the
 * filter bar, its type, switch and company selectors, the contact filter, the refresh layout and
 * the client list. It also keeps the toolbar in step with a ClientManagerViewModel. The toolbar
 * and viewModel fields it reads and writes are inherited. setViewModel and invalidateAll set a
 * dirty bit and request a rebind. executeBindings then forwards the model's self toolbar model
 * when either bit is set, and runs the toolbar binding's own pending work on every pass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.ClientManagerViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.activity_client_manager to its ClientManagerViewModel. Dirty bits: 0 viewModel, 1
 * full rebind.
 */
public class ActivityClientManagerBinding extends ClientManagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Fifteen slots: 0 root, 1 the included toolbar, and 2 to 14 the views with ids, in the
        // order the super call reads them.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.llFilterBar, 2);
        VIEW_IDS.put(R.id.llClientType, 3);
        VIEW_IDS.put(R.id.tvType, 4);
        VIEW_IDS.put(R.id.ivTypeArrow, 5);
        VIEW_IDS.put(R.id.llSwitch, 6);
        VIEW_IDS.put(R.id.tvSwitch, 7);
        VIEW_IDS.put(R.id.ivSwitchArrow, 8);
        VIEW_IDS.put(R.id.llCompany, 9);
        VIEW_IDS.put(R.id.tvCompany, 10);
        VIEW_IDS.put(R.id.ivCompanyArrow, 11);
        VIEW_IDS.put(R.id.llContactFilter, 12);
        VIEW_IDS.put(R.id.refreshLayout, 13);
        VIEW_IDS.put(R.id.rvClient, 14);
    }

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityClientManagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
    }

    private ActivityClientManagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow slot order 1 to 14, after a local field count of 0. Each cast must
        // match the view at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0, (ToolbarBinding) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[7], (ImageView) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10], (ImageView) bindings[11], (LinearLayout) bindings[12], (SmartRefreshLayout) bindings[13], (RecyclerView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The first pass therefore pushes the toolbar model, which is null when no view model has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough to pass the 0x3 test.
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
        // Pending work in the toolbar binding also counts.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 32, the id that setViewModel reports, is accepted.
        if (32 == variableId) {
            setViewModel((ClientManagerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ClientManagerViewModel viewModel) {
        // Set before marking dirty, so the requested pass reads this model.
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
        // The included binding follows the same lifecycle owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ClientManagerViewModel viewModel = this.viewModel;
        ToolbarViewModel selfValue = null;
        // A null view model leaves selfValue null, and the toolbar then receives null.
        if ((dirty & 0x3L) != 0L && viewModel != null) {
            selfValue = viewModel.self;
        }
        if ((dirty & 0x3L) != 0L) {
            this.toolbar.setToolbarViewModel(selfValue);
        }
        // Runs on every pass, so the toolbar's own pending changes are applied.
        executeBindingsOn(this.toolbar);
    }
}
