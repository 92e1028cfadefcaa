/*
 * Ties the upcoming layout to an UpcomingViewModel without writing anything from the model into
 * views: executeBindings only reads and clears the dirty bits. The tab layout found by id is
 * passed to the parent binding. setUpcomingViewModel stores the model, records a bit and requests
 * a rebind, which keeps hasPendingBindings accurate.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.ui.NavigationTabLayout;
import com.renraren.investmentmanager.viewmodel.UpcomingViewModel;
import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.fragment_upcoming to its UpcomingViewModel. Dirty bits: 0 upcomingViewModel, 1
 * full rebind.
 */
public class FragmentUpcomingBinding extends UpcomingBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // The tab layout goes in slot 1, after the root in slot 0, matching the two slots
        // requested below.
        VIEW_IDS.put(R.id.tabLayout, 1);
    }

    private long dirtyFlags = -1L;

    public FragmentUpcomingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private FragmentUpcomingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in the model is observed.
        super(bindingComponent, root, 0, (NavigationTabLayout) bindings[1]);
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
        // Variable id 30 is the only one accepted; others return false.
        if (30 == variableId) {
            setUpcomingViewModel((UpcomingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setUpcomingViewModel(@Nullable UpcomingViewModel upcomingViewModel) {
        this.upcomingViewModel = upcomingViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no registrations there is no field whose change could need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            // Clearing the bits here is what makes hasPendingBindings return false after the pass.
            dirtyFlags = 0L;
        }
        UpcomingViewModel upcomingViewModel = this.upcomingViewModel;
    }
}
