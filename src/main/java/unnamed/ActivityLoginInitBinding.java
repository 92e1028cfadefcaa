/*
 * Attaches a LoginInitViewModel to the login-init layout's root without binding any expression to
 * a view; it keeps the model in its own field and exposes it through getViewModel. The constructor
 * maps a single slot, the root, and invalidateAll schedules the first pass. setViewModel sets bit
 * 0 and schedules another pass, and executeBindings only clears the bits.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.LoginInitViewModel;

/**
 * Binds R.layout.activity_login_init to its LoginInitViewModel. Dirty bits: 0 viewModel, 1 full
 * rebind.
 */
public class ActivityLoginInitBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are neither includes nor views with ids, so the one-slot array holds only the
        // root.
        INCLUDES = null;
        VIEW_IDS = null;
    }

    @Nullable
    private LoginInitViewModel viewModel;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityLoginInitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }

    private ActivityLoginInitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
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
        // 32 is taken as the viewModel id; every other id returns false.
        if (32 == variableId) {
            setViewModel((LoginInitViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable LoginInitViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps any full-rebind bit that is already pending.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public LoginInitViewModel getViewModel() {
        return viewModel;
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
            // Clearing the bits is all the pass does, so hasPendingBindings turns false after it.
            dirtyFlags = 0L;
        }
        LoginInitViewModel viewModel = this.viewModel;
    }
}
