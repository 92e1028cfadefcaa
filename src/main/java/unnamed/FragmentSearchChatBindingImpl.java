/*
 * Shows or hides the search chat state container according to the view model's
 * emptyViewVisibility. The constructor maps the inflated views into a slot array, hands them to
 * the base class and requests a full rebind. setViewModel and observable changes OR bits into
 * dirtyFlags under the object lock. executeBindings takes and clears those bits, re-subscribes to
 * the current ObservableInt and applies its value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SearchChatViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.fragment_search_chat to its SearchChatViewModel. Dirty bits: 0
 * emptyViewVisibility, 1 viewModel, 2 full rebind.
 */
public class FragmentSearchChatBindingImpl extends FragmentSearchChatBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Maps view ids to slots in the array that mapBindings fills: refreshLayout goes to slot 2
        // and listView to slot 3. Slot 0 is the root, and slot 1, the state container, has no id
        // entry and is found by its binding tag.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.refreshLayout, 2);
        VIEW_IDS.put(R.id.listView, 3);
    }

    private long dirtyFlags = -1L;

    public FragmentSearchChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private FragmentSearchChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for emptyViewVisibility, so onFieldChange accepts only id 0.
        super(bindingComponent, root, 1, (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[3], (FrameLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.stateContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them: bit 0x4 alone, which the 0x7 mask in
            // executeBindings includes, so the next pass redoes everything.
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
        // 32 is the viewModel variable id; any other id returns false so the caller knows it was
        // not handled.
        if (32 == variableId) {
            setViewModel((SearchChatViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SearchChatViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 1) {
            return false;
        }
        synchronized (this) {
            // With id 0 this ORs in 0x1; returning true makes the base class request a rebind.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Taking and zeroing the bits in one locked step means a change that arrives during
            // the pass sets fresh bits and gets its own rebind instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        SearchChatViewModel viewModel = this.viewModel;
        // 0 is View.VISIBLE, the value applied when there is no model or no observable.
        int emptyViewVisibilityValue = 0;
        if ((dirty & 0x7L) != 0L) {
            ObservableInt emptyViewVisibility = viewModel != null ? viewModel.emptyViewVisibility : null;
            // Registers the current observable as local field 0 and drops any earlier one, so
            // after a model swap only the new field is watched; a null argument just removes the
            // registration.
            updateRegistration(0, emptyViewVisibility);
            if (emptyViewVisibility != null) {
                emptyViewVisibilityValue = emptyViewVisibility.get();
            }
        }
        if ((dirty & 0x7L) != 0L) {
            this.stateContainer.setVisibility(emptyViewVisibilityValue);
        }
    }
}
