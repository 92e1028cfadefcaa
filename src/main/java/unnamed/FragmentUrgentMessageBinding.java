/*
 * Binds the urgent-message layout to an UrgentMsgViewModel. Six views found by id become public
 * fields. A seventh text view, boundView1, gets its visibility from the model's
 * emptyViewVisibility observable and its click command from allReadCommand. executeBindings
 * rereads the visibility for any dirty bit, but rebinds the click command only when the model
 * changed or a full rebind is due.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.UrgentMsgViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.fragment_urgent_message to its UrgentMsgViewModel. Dirty bits: 0
 * emptyViewVisibility, 1 viewModel, 2 full rebind.
 */
public class FragmentUrgentMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // The ids fill slots 2 to 7; slot 0 is the root and slot 1 the bound text view, eight
        // slots in all.
        VIEW_IDS.put(R.id.tvAll, 2);
        VIEW_IDS.put(R.id.tvUnread, 3);
        VIEW_IDS.put(R.id.tvSent, 4);
        VIEW_IDS.put(R.id.refreshLayout, 5);
        VIEW_IDS.put(R.id.recyclerView, 6);
        VIEW_IDS.put(R.id.emptyView, 7);
    }

    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvUnread;
    @NonNull
    public final TextView tvSent;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout emptyView;
    @Nullable
    private UrgentMsgViewModel viewModel;
    @NonNull
    private final TextView boundView1;
    private long dirtyFlags = -1L;

    public FragmentUrgentMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private FragmentUrgentMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the emptyViewVisibility observable.
        super(bindingComponent, root, 1);
        this.tvAll = (TextView) bindings[2];
        this.tvUnread = (TextView) bindings[3];
        this.tvSent = (TextView) bindings[4];
        this.refreshLayout = (SmartRefreshLayout) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        this.emptyView = (FrameLayout) bindings[7];
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the first pass can write to boundView1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        // Only variable id 32 is handled, and a value of another type fails the cast.
        if (32 == variableId) {
            setViewModel((UrgentMsgViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable UrgentMsgViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable 32, then schedules the pass that applies the new model.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public UrgentMsgViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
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
        UrgentMsgViewModel viewModel = this.viewModel;
        // Stays null without a model, and onClickCommand then receives null for boundView1.
        BindingCommand allReadCommandValue = null;
        // Defaults to 0, which is View.VISIBLE, when there is no model or no observable.
        int emptyViewVisibilityValue = 0;
        // Read only when the model changed or a full rebind is due; a visibility-only change (bit
        // 0x1) leaves the command as it is.
        if ((dirty & 0x6L) != 0L && viewModel != null) {
            allReadCommandValue = viewModel.allReadCommand;
        }
        if ((dirty & 0x7L) != 0L) {
            ObservableInt emptyViewVisibility = viewModel != null ? viewModel.emptyViewVisibility : null;
            // Points the field 0 watch at this model's observable, or clears it for null.
            updateRegistration(0, emptyViewVisibility);
            if (emptyViewVisibility != null) {
                emptyViewVisibilityValue = emptyViewVisibility.get();
            }
        }
        if ((dirty & 0x7L) != 0L) {
            this.boundView1.setVisibility(emptyViewVisibilityValue);
        }
        // Unlike FragmentTaskBinding, the handler is set here even with a null model, in which
        // case null is passed.
        if ((dirty & 0x6L) != 0L) {
            ViewAdapter.onClickCommand(this.boundView1, allReadCommandValue, false);
        }
    }
}
