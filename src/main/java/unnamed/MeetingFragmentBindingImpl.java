/*
 * Concrete binding for the meeting fragment that finds its six views by id and tracks the view
 * model with dirty bits. Setting the view model marks bit 0, notifies listeners and requests a
 * rebind, while invalidateAll marks the full-rebind bit. executeBindings clears the bits and reads
 * the view model, but no view gets a value from this binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.UpcomingMeetingViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.meeting_fragment to its UpcomingMeetingViewModel. Dirty bits: 0 meetingViewModel,
 * 1 full rebind.
 */
public class MeetingFragmentBindingImpl extends MeetingFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Each id maps to the slot the constructor casts, from 1 for the menu bar to 6 for the
        // list; slot 0 is the root.
        VIEW_IDS.put(R.id.menuBar, 1);
        VIEW_IDS.put(R.id.menuLayout, 2);
        VIEW_IDS.put(R.id.tvMenuText, 3);
        VIEW_IDS.put(R.id.ivArrow, 4);
        VIEW_IDS.put(R.id.refreshLayout, 5);
        VIEW_IDS.put(R.id.recyclerView, 6);
    }

    /**
     * Every bit stays set at first; the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long dirtyFlags = -1L;

    public MeetingFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private MeetingFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is registered, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (SmartRefreshLayout) bindings[5], (RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; any nonzero value makes hasPendingBindings true.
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
        // 10 is this binding's id for meetingViewModel; other ids return false.
        if (10 == variableId) {
            setMeetingViewModel((UpcomingMeetingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setMeetingViewModel(@Nullable UpcomingMeetingViewModel meetingViewModel) {
        this.meetingViewModel = meetingViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is requested.
        notifyPropertyChanged(10);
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
            // Taken and cleared under the lock, so a set that arrives during this pass leaves its
            // bit for the next one.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        UpcomingMeetingViewModel meetingViewModel = this.meetingViewModel;
    }
}
