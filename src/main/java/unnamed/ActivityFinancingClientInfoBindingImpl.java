/*
 * Implements ActivityFinancingClientInfoBinding, connecting the view model's self to the included
 * toolbar binding and otherwise only locating the tab layout and view pager. Bit 0 of dirtyFlags
 * stands for a new view model and bit 1 for a full rebind; either one leads executeBindings to
 * hand the toolbar its view model again. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the toolbar so its state follows this binding's.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.renraren.investmentmanager.viewmodel.FinancingClientInfoViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.activity_financing_client_info to its FinancingClientInfoViewModel. Dirty bits: 0
 * viewModel, 1 full rebind.
 */
public class ActivityFinancingClientInfoBindingImpl extends ActivityFinancingClientInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Four slots: root 0, toolbar include 1, tabLayout 2 and viewPager 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tabLayout, 2);
        VIEW_IDS.put(R.id.viewPager, 3);
    }

    private long dirtyFlags = -1L;

    public ActivityFinancingClientInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ActivityFinancingClientInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ToolbarBinding) bindings[1], (SlidingTabLayout) bindings[2], (ViewPager) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Requests the first binding pass; without it nothing would be scheduled until
        // setViewModel is called.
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
                // Any dirty bit of its own answers true without asking the toolbar.
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((FinancingClientInfoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FinancingClientInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that the view model property changed, before the
        // rebind itself is scheduled.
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
        // With a local field count of 0 nothing is registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        FinancingClientInfoViewModel viewModel = this.viewModel;
        ToolbarViewModel selfValue = null;
        if ((dirty & 0x3L) != 0L && viewModel != null) {
            selfValue = viewModel.self;
        }
        if ((dirty & 0x3L) != 0L) {
            this.toolbar.setToolbarViewModel(selfValue);
        }
        // Executes the toolbar's own pending bindings at once, including the view model just set
        // through setToolbarViewModel.
        executeBindingsOn(this.toolbar);
    }
}
