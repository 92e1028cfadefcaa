/*
 * Binds a screen made of an included toolbar and a list to a VouchLabelExplainViewModel, whose
 * only bound value is its self toolbar model. Setting the model or invalidating marks a bit and
 * requests a rebind. executeBindings then hands self to the toolbar binding and runs the toolbar's
 * pending work. No observable fields are registered, so later changes inside the model reach the
 * views only through another setViewModel or invalidateAll.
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

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.investmentmanager.viewmodel.VouchLabelExplainViewModel;
import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.activity_vouch_label_explain to its VouchLabelExplainViewModel. Dirty bits: 0
 * viewModel, 1 full rebind.
 */
public class ActivityVouchLabelExplainBinding extends VouchLabelExplainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Three slots: 0 is the root, 1 the toolbar include, and 2 the list found by its id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerView, 2);
    }

    private long dirtyFlags = -1L;

    public ActivityVouchLabelExplainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private ActivityVouchLabelExplainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so this binding observes nothing inside the model.
        super(bindingComponent, root, 0, (ToolbarBinding) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with the full-rebind bit, which the 0x3 mask in
            // executeBindings also matches.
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
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 32 is accepted, the id that notifyPropertyChanged uses for viewModel
        // below.
        if (32 == variableId) {
            setViewModel((VouchLabelExplainViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VouchLabelExplainViewModel viewModel) {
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
        // Always false, since no observables are registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        VouchLabelExplainViewModel viewModel = this.viewModel;
        ToolbarViewModel selfValue = null;
        // Either bit triggers the toolbar update; a null model passes null, so the toolbar loses
        // its previous model.
        if ((dirty & 0x3L) != 0L && viewModel != null) {
            selfValue = viewModel.self;
        }
        if ((dirty & 0x3L) != 0L) {
            this.toolbar.setToolbarViewModel(selfValue);
        }
        executeBindingsOn(this.toolbar);
    }
}
