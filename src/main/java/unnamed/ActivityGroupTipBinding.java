/*
 * Binds the group-tip screen to GroupTipViewModel. A publish label is shown or removed according
 * to the observable hasTips, and the included toolbar receives the viewModel's self. hasTips is
 * watched as local field 0, so its change reaches onFieldChange and sets the low dirty bit, while
 * setViewModel and invalidateAll set the higher ones. executeBindings clears the bits under the
 * lock, re-reads hasTips and self as the bits require, then flushes the toolbar. The refresh
 * layout and recycler view come from VIEW_IDS and go to the superclass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.GroupTipViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.activity_group_tip to its GroupTipViewModel. Dirty bits: 0 hasTips, 1 viewModel, 2
 * full rebind.
 */
public class ActivityGroupTipBinding extends GroupTipBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar binding sits at index 2 and the refresh layout and list at indexes 3 and 4,
        // which leaves index 1 for the publish label.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.refreshLayout, 3);
        VIEW_IDS.put(R.id.recyclerView, 4);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;

    public ActivityGroupTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private ActivityGroupTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 1 local observable field, hasTips.
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[2], (SmartRefreshLayout) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.publishView.setTag(null);
        // Registering the toolbar as a contained binding lets this binding drive its rebinds.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Invalidating the toolbar as well carries a full rebind into the included views.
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
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((GroupTipViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GroupTipViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is in both masks of executeBindings, so a new viewModel re-reads both
            // hasTips and self.
            dirtyFlags |= 0x2L;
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
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
            // Only hasTips gets past the check, and its change sets 0x1.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        GroupTipViewModel viewModel = this.viewModel;
        ToolbarViewModel selfValue = null;
        boolean hasTipsValue = false;
        // Mask 0x6 applies because self is not observable, so a hasTips change alone (0x1) leaves
        // the toolbar's model as it is.
        if ((dirty & 0x6L) != 0L && viewModel != null) {
            selfValue = viewModel.self;
        }
        if ((dirty & 0x7L) != 0L) {
            // updateRegistration moves the listener to the current viewModel's hasTips, or removes
            // it when there is none, so an old model's field stops triggering rebinds.
            ObservableBoolean hasTips = viewModel != null ? viewModel.hasTips : null;
            updateRegistration(0, hasTips);
            if (hasTips != null) {
                hasTipsValue = hasTips.get();
            }
        }
        if ((dirty & 0x7L) != 0L) {
            // If hasTips is false, or there is no viewModel, the label is removed with GONE.
            // Example: hasTips.set(true) dirties 0x1, and 0x1 & 0x7 is nonzero, so the label
            // becomes VISIBLE while the 0x6 toolbar step is skipped.
            this.publishView.setVisibility(hasTipsValue ? View.VISIBLE : View.GONE);
        }
        if ((dirty & 0x6L) != 0L) {
            this.toolbar.setToolbarViewModel(selfValue);
        }
        // Runs the toolbar's pending bindings in this same pass, after it has been given
        // selfValue.
        executeBindingsOn(this.toolbar);
    }
}
