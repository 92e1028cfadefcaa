/*
 * Wires the close view of the limit dialog to the close command of its HereLimitViewModel.
 * setVariable or setViewModel stores the model, sets bit 0 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock. If bit 0 or bit 1 was set, it attaches the
 * command to the view again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.HereLimitViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.dialog_limit_here to its HereLimitViewModel. Dirty bits: 0 viewModel, 1 full
 * rebind.
 */
public class DialogLimitHereBinding extends HereLimitDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = null;
    }

    @NonNull
    private final TextView boundView1;
    /**
     * Begins with all bits set; the constructor's invalidateAll replaces this with 0x2 before any
     * rebind runs.
     */
    private long dirtyFlags = -1L;

    public DialogLimitHereBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private DialogLimitHereBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // 32 is the same id that setViewModel announces through notifyPropertyChanged; any other
        // id is refused with false.
        if (32 == variableId) {
            setViewModel((HereLimitViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HereLimitViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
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
        HereLimitViewModel viewModel = this.viewModel;
        BindingCommand closeCommandValue = null;
        // Mask 0x3 covers both the model bit and the full-rebind bit. Example: right after
        // construction the flags are 0x2, and setViewModel makes them 0x3. One executeBindings
        // then reads 0x3, clears the flags to 0 and binds the command. A later setViewModel gives
        // 0x1, which still passes the mask.
        if ((dirty & 0x3L) != 0L && viewModel != null) {
            closeCommandValue = viewModel.closeCommand;
        }
        // Runs even when the model is null, so a null model passes a null command to
        // onClickCommand.
        if ((dirty & 0x3L) != 0L) {
            ViewAdapter.onClickCommand(this.boundView1, closeCommandValue, false);
        }
    }
}
