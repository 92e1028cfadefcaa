/*
 * Binds a schedule fragment layout to a ScheduleViewModel with Android data binding. Only one
 * image view is driven by the model, and it receives addCommand as its click command. The title
 * row, arrow, refresh container and list are found by id and exposed for the fragment to use
 * directly. setScViewModel and invalidateAll raise bits in dirtyFlags and request a rebind;
 * executeBindings snapshots and clears the bits, then reattaches the click command.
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

import com.renraren.investmentmanager.viewmodel.ScheduleViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.schedule_fragment to its ScheduleViewModel. Dirty bits: 0 scViewModel, 1 full
 * rebind.
 */
public class ScheduleFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Id-mapped views take slots 2 to 6; slot 1 is the tag-found image view and slot 0 the
        // root.
        VIEW_IDS.put(R.id.anchorView, 2);
        VIEW_IDS.put(R.id.titleView, 3);
        VIEW_IDS.put(R.id.arrowView, 4);
        VIEW_IDS.put(R.id.refreshLayout, 5);
        VIEW_IDS.put(R.id.recyclerView, 6);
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
    private ScheduleViewModel scViewModel;
    @NonNull
    private final ImageView boundView1;
    private long dirtyFlags = -1L;

    public ScheduleFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots in all: the root, one bound image view and five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private ScheduleFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.anchorView = (LinearLayout) bindings[2];
        this.titleView = (TextView) bindings[3];
        this.arrowView = (ImageView) bindings[4];
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (ImageView) bindings[1];
        // Only tag-found views have their tag cleared; the id-mapped ones above keep theirs.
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
        // 17 is this layout's variable id for scViewModel, unlike the 32 used by the other layouts
        // here.
        if (17 == variableId) {
            setScViewModel((ScheduleViewModel) variable);
            return true;
        }
        return false;
    }

    public void setScViewModel(@Nullable ScheduleViewModel scViewModel) {
        this.scViewModel = scViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of the binding hear about id 17 before the rebind runs.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public ScheduleViewModel getScViewModel() {
        return scViewModel;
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
        ScheduleViewModel scViewModel = this.scViewModel;
        BindingCommand addCommandValue = null;
        // Either 0x1 (model set) or 0x2 (full) passes the 0x3 mask; with no model, addCommand
        // stays null.
        if ((dirty & 0x3L) != 0L && scViewModel != null) {
            addCommandValue = scViewModel.addCommand;
        }
        // Outside the null check, so removing the model still rebinds the image view, with a null
        // command.
        if ((dirty & 0x3L) != 0L) {
            ViewAdapter.onClickCommand(this.boundView1, addCommandValue, false);
        }
    }
}
