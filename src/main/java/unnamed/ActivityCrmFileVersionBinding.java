/*
 * Keeps the default chat layout in step with a DefaultChatViewModel. Its only bound value is the
 * toolbar view model, which it hands to the included toolbar binding. setViewModel and
 * invalidateAll set a dirty bit and request a rebind. executeBindings then takes and clears the
 * bits under the lock, pushes the value and runs the toolbar's own bindings in the same pass. The
 * refresh layout and list are only held as references for the screen to use.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.CrmFileVersionViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_crm_file_version to its CrmFileVersionViewModel. Dirty bits: 0 viewModel,
 * 1 full rebind.
 */
public class ActivityCrmFileVersionBinding extends CrmFileVersionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Six binding slots: 0 is the root, 1 the clickable text view, 2 the included toolbar, and
        // 3 to 5 the views found by id below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.paperTip, 3);
        VIEW_IDS.put(R.id.refreshLayout, 4);
        VIEW_IDS.put(R.id.recyclerView, 5);
    }

    @NonNull
    private final TextView boundView1;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the
     * full-rebind bit.
     */
    private long dirtyFlags = -1L;

    public ActivityCrmFileVersionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private ActivityCrmFileVersionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the included toolbar and the id-mapped views by slot. The 0 means
        // no observable fields are watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0, (ToolbarBinding) bindings[2], (TextView) bindings[3], (SmartRefreshLayout) bindings[4], (RecyclerView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        // Registers the included toolbar binding as a child of this one, so its rebinds go through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 1 alone already passes every mask check in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A change pending only in the toolbar binding still counts as pending here.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and changes nothing. A non-null value of another type fails
        // the cast.
        if (32 == variableId) {
            setViewModel((CrmFileVersionViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CrmFileVersionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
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
        CrmFileVersionViewModel viewModel = this.viewModel;
        BindingCommand uploadNewVersionCommandValue = null;
        ToolbarViewModel selfValue = null;
        // Mask 0x3 is true for a view model change or a full rebind. With a null view model both
        // values stay null and are still pushed below, so the views get null instead of keeping
        // old values.
        if ((dirty & 0x3L) != 0L && viewModel != null) {
            uploadNewVersionCommandValue = viewModel.uploadNewVersionCommand;
            selfValue = viewModel.self;
        }
        if ((dirty & 0x3L) != 0L) {
            ViewAdapter.onClickCommand(this.boundView1, uploadNewVersionCommandValue, false);
            this.toolbar.setToolbarViewModel(selfValue);
        }
        // Runs after setToolbarViewModel so the toolbar applies the new model in this same pass.
        executeBindingsOn(this.toolbar);
    }
}
