/*
 * Ties the upcoming-vote fragment layout to its view model through data binding. The public
 * constructor maps the root and five id-tagged views into a six-slot array, and the private one
 * stores them and calls invalidateAll. setUpcomingVoteViewModel, reached directly or through
 * setVariable, stores a new model and requests a rebind. No observable is registered, so the flags
 * change only through those two paths. executeBindings copies and clears the flags and reads the
 * model, but it sets no view.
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

import com.renraren.investmentmanager.viewmodel.UpcomingVoteViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.upcoming_vote_fragment to its UpcomingVoteViewModel. Dirty bits: 0
 * upcomingVoteViewModel, 1 full rebind.
 */
public class UpcomingVoteFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Values are slot numbers in the bindings array; slot 0 is left for the root view.
        VIEW_IDS = new SparseIntArray();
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
    private UpcomingVoteViewModel upcomingVoteViewModel;
    private long dirtyFlags = -1L;

    public UpcomingVoteFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: the root plus the five ids above. INCLUDES is null because no nested
        // binding is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private UpcomingVoteFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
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
            // Overwrites rather than ORs, because the full-rebind bit makes any earlier bit
            // redundant.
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
        // 31 is the id of upcomingVoteViewModel; any other id returns false and changes nothing.
        if (31 == variableId) {
            setUpcomingVoteViewModel((UpcomingVoteViewModel) variable);
            return true;
        }
        return false;
    }

    public void setUpcomingVoteViewModel(@Nullable UpcomingVoteViewModel upcomingVoteViewModel) {
        this.upcomingVoteViewModel = upcomingVoteViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 31, then schedules executeBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Nullable
    public UpcomingVoteViewModel getUpcomingVoteViewModel() {
        return upcomingVoteViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Copying and clearing under the lock means a setter call during the pass leaves its bit
        // for the next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        UpcomingVoteViewModel upcomingVoteViewModel = this.upcomingVoteViewModel;
    }
}
