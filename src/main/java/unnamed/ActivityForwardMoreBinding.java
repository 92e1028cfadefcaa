/*
 * Binds a forward-more screen whose only data-driven part is an included toolbar binding.
 * setViewModel records a dirty bit and schedules a rebind, and executeBindings hands the
 * viewModel's self field to the toolbar. The toolbar is a contained binding, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it, keeping both
 * bindings on one rebind cycle. The refresh layout and recycler view are found by id and exposed
 * for the screen to drive.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.ForwardMoreViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.activity_forward_more to its ForwardMoreViewModel. Dirty bits: 0 viewModel, 1 full
 * rebind.
 */
public class ActivityForwardMoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The root at index 0 includes the toolbar layout, and that included binding lands at
        // index 1 of the mapped array.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.refreshLayout, 2);
        VIEW_IDS.put(R.id.recyclerView, 3);
    }

    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private ForwardMoreViewModel viewModel;
    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityForwardMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ActivityForwardMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, so onFieldChange never has a field to track.
        super(bindingComponent, root, 0);
        this.toolbar = (ToolbarBinding) bindings[1];
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Registers the toolbar as a child so that its rebinds are driven from this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well makes a full rebind reach the included views too.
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
        // This binding's own flags are clear at this point, so any pending work can only come from
        // the toolbar.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((ForwardMoreViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ForwardMoreViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public ForwardMoreViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner so it observes and rebinds under the same
        // lifecycle as this binding.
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
        ForwardMoreViewModel viewModel = this.viewModel;
        ToolbarViewModel selfValue = null;
        // Mask 0x3 covers both bits, so any pending change re-reads self. Example: setViewModel
        // alone gives dirty 0x1, and 0x1 & 0x3 is nonzero. With no viewModel, selfValue stays null
        // and the toolbar is given null.
        if ((dirty & 0x3L) != 0L && viewModel != null) {
            selfValue = viewModel.self;
        }
        if ((dirty & 0x3L) != 0L) {
            this.toolbar.setToolbarViewModel(selfValue);
        }
        // Runs the toolbar's pending bindings now, after it has received its view model, rather
        // than in a separate pass.
        executeBindingsOn(this.toolbar);
    }
}
