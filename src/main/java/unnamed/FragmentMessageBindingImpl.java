/*
 * Builds a FragmentMessageBinding for a message layout through the androidx data binding runtime.
 * mapBindings collects the root and five id-mapped views, which the private constructor hands to
 * the superclass. setMessageViewModel and invalidateAll set bits in dirtyFlags and request a
 * rebind. executeBindings clears those bits without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.MessageViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.fragment_message to its MessageViewModel. Dirty bits: 0 messageViewModel, 1 full
 * rebind.
 */
public class FragmentMessageBindingImpl extends FragmentMessageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.netErrorLayout, 1);
        VIEW_IDS.put(R.id.pcOnlineLayout, 2);
        VIEW_IDS.put(R.id.fastEntranceLayout, 3);
        VIEW_IDS.put(R.id.refreshLayout, 4);
        // Slots 1 to 5 follow the order of the superclass constructor's view parameters; slot 0 is
        // the root.
        VIEW_IDS.put(R.id.recyclerView, 5);
    }

    private long dirtyFlags = -1L;

    public FragmentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (SmartRefreshLayout) bindings[4], (RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last so the first pass sees every field assigned; it replaces the initial
        // all-ones flags with 0x2.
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
        // Id 11 is the only variable this binding accepts; other ids return false, and a value of
        // the wrong type fails the cast.
        if (11 == variableId) {
            setMessageViewModel((MessageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMessageViewModel(@Nullable MessageViewModel messageViewModel) {
        this.messageViewModel = messageViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies under the same id 11 after flagging bit 0x1, then schedules the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared, so no observable is registered and no field change
        // applies.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        MessageViewModel messageViewModel = this.messageViewModel;
    }
}
