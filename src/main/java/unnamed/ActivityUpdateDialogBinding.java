/*
 * Connects the update dialog layout's description text, progress bar, update button and close icon
 * to fields on the base class. It also takes the dialog's view model through the standard variable
 * id. These four views are found by id and passed to the base constructor as slots 1 to 4, and
 * slot 0 is the root. Setting the model marks dirty bit 0x1 and schedules a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears these flags under the lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.UpdateDialogViewModel;
import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.activity_update_dialog to its UpdateDialogViewModel. Dirty bits: 0 viewModel, 1
 * full rebind.
 */
public class ActivityUpdateDialogBinding extends UpdateDialogActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.descriptionText, 1);
        VIEW_IDS.put(R.id.progressBar, 2);
        VIEW_IDS.put(R.id.tv_update, 3);
        VIEW_IDS.put(R.id.iv_close, 4);
    }

    private long dirtyFlags = -1L;

    public ActivityUpdateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private ActivityUpdateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0, (TextView) bindings[1], (ProgressBar) bindings[2], (TextView) bindings[3], (ImageView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits, so a pending model bit is folded into the full rebind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 32 maps to the view model; any other id is declined.
        if (32 == variableId) {
            setViewModel((UpdateDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable UpdateDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        // The change is announced before the rebind is scheduled.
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
            // The flags are read and cleared together under the lock, so a concurrent setter's bit
            // is kept for the next pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        UpdateDialogViewModel viewModel = this.viewModel;
    }
}
