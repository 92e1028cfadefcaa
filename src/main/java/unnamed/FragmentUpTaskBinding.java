/*
 * Binds the up-task layout by keeping five views found by id as public fields and attaching a
 * click command from an UpTaskViewModel to the anchor view. It watches no observables: the local
 * field count is 0 and onFieldChange returns false. Only setUpTaskViewModel and invalidateAll set
 * dirty bits and request a rebind. executeBindings clears the bits and reattaches the command when
 * a model is present.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.UpTaskViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.fragment_up_task to its UpTaskViewModel. Dirty bits: 0 upTaskViewModel, 1 full
 * rebind.
 */
public class FragmentUpTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slot 0 is the root and the five ids fill slots 1 to 5, so six slots are mapped below.
        VIEW_IDS.put(R.id.anchorView, 1);
        VIEW_IDS.put(R.id.titleView, 2);
        VIEW_IDS.put(R.id.arrowView, 3);
        VIEW_IDS.put(R.id.refreshLayout, 4);
        VIEW_IDS.put(R.id.recyclerView, 5);
    }

    @NonNull
    public final LinearLayout anchorView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private UpTaskViewModel upTaskViewModel;
    private long dirtyFlags = -1L;

    public FragmentUpTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private FragmentUpTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing inside the model is observed for changes.
        super(bindingComponent, root, 0);
        this.anchorView = (LinearLayout) bindings[1];
        this.titleView = (TextView) bindings[2];
        this.arrowView = (ImageView) bindings[3];
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit; mask 0x3 in executeBindings covers it together with
            // the model bit 0x1.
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
        // Accepts only variable id 29; other ids return false and leave the model as it is.
        if (29 == variableId) {
            setUpTaskViewModel((UpTaskViewModel) variable);
            return true;
        }
        return false;
    }

    public void setUpTaskViewModel(@Nullable UpTaskViewModel upTaskViewModel) {
        this.upTaskViewModel = upTaskViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Nullable
    public UpTaskViewModel getUpTaskViewModel() {
        return upTaskViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to mark dirty, and false reports the
        // change as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        UpTaskViewModel upTaskViewModel = this.upTaskViewModel;
        // Binds reloadCommand to clicks on anchorView; the step is skipped when the model is null,
        // so a command bound earlier stays on anchorView.
        if ((dirty & 0x3L) != 0 && upTaskViewModel != null) {
            // The list's header opens the filter menu.
            ViewAdapter.onClickCommand(this.anchorView, upTaskViewModel.reloadCommand, false);
        }
    }
}
