/*
 * Attaches the mark-location layout to a MarkLocationSetViewModel and wires three views to its
 * click commands: searchText to searchCommand, backgroundLayout to emptyCommand and
 * refreshLocationIcon to tableReloadCommand. The other views, including the tab layout and the
 * pager, are only located and passed to the base class. No observable field is registered, so only
 * setViewModel and invalidateAll mark the binding dirty. executeBindings then re-attaches all
 * three commands.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.renraren.investmentmanager.view.activitys.voucher.view.NoPreloadViewPager;
import com.renraren.investmentmanager.viewmodel.MarkLocationSetViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.fragment_mark_location to its MarkLocationSetViewModel. Dirty bits: 0 viewModel, 1
 * full rebind.
 */
public class FragmentMarkLocationBindingImpl extends FragmentMarkLocationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slot 0 holds the root and slots 1 to 3 the three views with click bindings, so views
        // found by id start at 4.
        VIEW_IDS.put(R.id.viewPager, 4);
        VIEW_IDS.put(R.id.goSet, 5);
        VIEW_IDS.put(R.id.gp, 6);
        VIEW_IDS.put(R.id.ivSearch, 7);
        VIEW_IDS.put(R.id.locationAddress, 8);
        VIEW_IDS.put(R.id.locationLat, 9);
        VIEW_IDS.put(R.id.noLocationBtn, 10);
        VIEW_IDS.put(R.id.noLocationTv, 11);
        VIEW_IDS.put(R.id.tabLayout, 12);
        VIEW_IDS.put(R.id.tv1, 13);
        VIEW_IDS.put(R.id.tv2, 14);
        VIEW_IDS.put(R.id.tv3, 15);
        VIEW_IDS.put(R.id.view1, 16);
    }

    private long dirtyFlags = -1L;

    public FragmentMarkLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, one past the highest index, 16, which is used for view1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_IDS));
    }

    private FragmentMarkLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (Group) bindings[5], (Group) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (ImageView) bindings[3], (TabLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[1], (View) bindings[16], (NoPreloadViewPager) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // The three command targets were found through binding tags, which are cleared once the
        // references are held.
        this.searchText.setTag(null);
        this.backgroundLayout.setTag(null);
        this.refreshLocationIcon.setTag(null);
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
        if (32 == variableId) {
            setViewModel((MarkLocationSetViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MarkLocationSetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is ORed in so a pending 0x2 from invalidateAll stays set. Either bit alone
            // passes the 0x3 mask in executeBindings.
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
        // Taking and zeroing the flags in one locked step means a setViewModel from another thread
        // either is seen in this pass or leaves bits for a later one.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        MarkLocationSetViewModel viewModel = this.viewModel;
        BindingCommand searchCommandValue = null;
        BindingCommand emptyCommandValue = null;
        BindingCommand tableReloadCommandValue = null;
        // 0x3 covers both dirty bits, so any pass with bits set re-reads every command. With a
        // null view model all three stay null and are passed on as null.
        if ((dirty & 0x3L) != 0L && viewModel != null) {
            searchCommandValue = viewModel.searchCommand;
            emptyCommandValue = viewModel.emptyCommand;
            tableReloadCommandValue = viewModel.tableReloadCommand;
        }
        // Uses the same mask as the reads above, so each view receives the command read in this
        // pass.
        if ((dirty & 0x3L) != 0L) {
            ViewAdapter.onClickCommand(this.searchText, searchCommandValue, false);
            ViewAdapter.onClickCommand(this.backgroundLayout, emptyCommandValue, false);
            ViewAdapter.onClickCommand(this.refreshLocationIcon, tableReloadCommandValue, false);
        }
    }
}
