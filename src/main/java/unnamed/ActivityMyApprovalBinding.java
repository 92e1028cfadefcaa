/*
 * Wires three click commands from a MyApprovalViewModel onto two ImageViews and a TextView, and
 * passes five id-only views up to MyApprovalBindingBase. Nothing on the model is observed, so only
 * setViewModel and invalidateAll set dirty bits. Each run of executeBindings reattaches all three
 * commands together.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.renraren.investmentmanager.viewmodel.MyApprovalViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_my_approval to its MyApprovalViewModel. Dirty bits: 0 viewModel, 1 full
 * rebind.
 */
public class ActivityMyApprovalBinding extends MyApprovalBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are no included layouts, so this binding has no child binding to forward to.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slots 4 to 8 hold views with ids but no expressions, and the constructor passes them to
        // the superclass in this order.
        VIEW_IDS.put(R.id.titleLayout, 4);
        VIEW_IDS.put(R.id.tvTitle, 5);
        VIEW_IDS.put(R.id.ivArrow, 6);
        VIEW_IDS.put(R.id.tabLayout, 7);
        VIEW_IDS.put(R.id.viewPager, 8);
    }

    @NonNull
    private final ImageView boundView1;
    @NonNull
    private final ImageView boundView2;
    @NonNull
    private final TextView boundView3;
    private long dirtyFlags = -1L;

    public ActivityMyApprovalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, three bound views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private ActivityMyApprovalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (SlidingTabLayout) bindings[7], (ViewPager) bindings[8]);
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (ImageView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (ImageView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full rebind, and mask 0x3 covers it together with the model bit.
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
        // Without child bindings, only this binding's own bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((MyApprovalViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MyApprovalViewModel viewModel) {
        // viewModel is the superclass's field; it is set here before bit 0 is marked.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        MyApprovalViewModel viewModel = this.viewModel;
        BindingCommand backCommandValue = null;
        BindingCommand searchCommandValue = null;
        BindingCommand refreshCommandValue = null;
        // 0x3 is both bits, so any dirty state refetches all three commands. A null model leaves
        // them null, and they are still applied below.
        if ((dirty & 0x3L) != 0L && viewModel != null) {
            backCommandValue = viewModel.backCommand;
            searchCommandValue = viewModel.searchCommand;
            refreshCommandValue = viewModel.refreshCommand;
        }
        if ((dirty & 0x3L) != 0L) {
            ViewAdapter.onClickCommand(this.boundView1, backCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView2, searchCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView3, refreshCommandValue, false);
        }
    }
}
