/*
 * Concrete data binding for an about layout, built directly on ViewDataBinding. The constructor
 * maps nine view slots, stores the toolbar binding and seven id-tagged views in public fields, and
 * marks the binding fully dirty. Only the AboutViewModel is bound. Setting it raises bit 0, and
 * executeBindings then forwards its self model to the included toolbar and runs the toolbar's
 * bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.AboutViewModel;
import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.activity_about to its AboutViewModel, the included toolbar to the view model's
 * ToolbarViewModel. Dirty bits: 0 viewModel, 1 full rebind.
 */
public class ActivityAboutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are nine slots: the root at 0, seven views by id at 1 to 7, and the included
        // toolbar at 8.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar include hangs off slot 0, the root. The int arrays give the include's slot,
        // 8, and its layout.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{8}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.devModeEntry, 1);
        VIEW_IDS.put(R.id.applyPatchButton, 2);
        VIEW_IDS.put(R.id.checkUpgradeButton, 3);
        VIEW_IDS.put(R.id.recordInfoButton, 4);
        VIEW_IDS.put(R.id.uploadLogButton, 5);
        VIEW_IDS.put(R.id.backupDatabaseButton, 6);
        VIEW_IDS.put(R.id.repairVoucherButton, 7);
    }

    /**
     * Only the toolbar is driven by data. executeBindings never touches the seven views below;
     * they are only exposed as public fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ImageView devModeEntry;
    @NonNull
    public final TextView applyPatchButton;
    @NonNull
    public final TextView checkUpgradeButton;
    @NonNull
    public final TextView recordInfoButton;
    @NonNull
    public final TextView uploadLogButton;
    @NonNull
    public final TextView backupDatabaseButton;
    @NonNull
    public final TextView repairVoucherButton;
    @Nullable
    private AboutViewModel viewModel;
    /**
     * Every bit is set at creation, and the constructor's invalidateAll resets this to 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private ActivityAboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.toolbar = (ToolbarBinding) bindings[8];
        this.devModeEntry = (ImageView) bindings[1];
        this.applyPatchButton = (TextView) bindings[2];
        this.checkUpgradeButton = (TextView) bindings[3];
        this.recordInfoButton = (TextView) bindings[4];
        this.uploadLogButton = (TextView) bindings[5];
        this.backupDatabaseButton = (TextView) bindings[6];
        this.repairVoucherButton = (TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets bit 1 and requests the first rebind, so the toolbar receives a view model even if
        // setViewModel is never called; in that case it receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Also invalidates the toolbar, so both bindings are rebuilt on the next pass.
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
        // The binding counts as clean only when both this binding and the toolbar have nothing
        // pending.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted. Its value must be an AboutViewModel, or the cast throws
        // ClassCastException.
        if (1 == variableId) {
            setViewModel((AboutViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AboutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending full rebind (bit 1) alongside the new bit 0.
            dirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public AboutViewModel getViewModel() {
        return viewModel;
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
        AboutViewModel viewModel = this.viewModel;
        if ((dirty & 0x3L) != 0L) {
            // With dirty 0x1, 0x2 or 0x3 the toolbar gets viewModel.self, and a null viewModel
            // passes null.
            this.toolbar.setToolbarViewModel(viewModel != null ? viewModel.self : null);
        }
        // Called on every pass so the toolbar's own dirty bindings run in the same pass.
        executeBindingsOn(this.toolbar);
    }
}
