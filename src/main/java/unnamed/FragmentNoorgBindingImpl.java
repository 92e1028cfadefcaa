/*
 * Implements FragmentNoorgBinding with the androidx data binding runtime. mapBindings locates the
 * root and the two TextViews, and the private constructor passes them up. setViewModel and
 * invalidateAll mark dirtyFlags and request a rebind, and executeBindings only consumes the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.fragment_noorg to its XBaseViewModel. Dirty bits: 0 viewModel, 1 full rebind.
 */
public class FragmentNoorgBindingImpl extends FragmentNoorgBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.createOrgView, 1);
        VIEW_IDS.put(R.id.joinOrgView, 2);
    }

    private long dirtyFlags = -1L;

    public FragmentNoorgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, createOrgView at 1 and joinOrgView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }

    private FragmentNoorgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observables, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x2 replaces whatever was pending, including the initial -1L.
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
        // Id 32 routes to setViewModel; a value that is not an XBaseViewModel throws
        // ClassCastException, and any other id returns false.
        if (32 == variableId) {
            setViewModel((XBaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable XBaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR-ing bit 0x1 keeps a pending full rebind; notifying id 32 then tells property
            // listeners the view model changed.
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
        XBaseViewModel viewModel = this.viewModel;
    }
}
