/*
 * Binds a GuideViewModel to two clickable text views and an included toolbar, keeping the view
 * model and toolbar in fields inherited from GuideBinding. Only replacing the view model or
 * invalidating everything sets a dirty bit. Because no observable fields are registered,
 * executeBindings re-applies the two click commands and the toolbar model together and then runs
 * the toolbar binding's pending work.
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

import com.renraren.investmentmanager.viewmodel.GuideViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_guide to its GuideViewModel. Dirty bits: 0 viewModel, 1 full rebind.
 */
public class ActivityGuideBinding extends GuideBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Four slots: root 0, the two text views 1 and 2, and the included toolbar 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        VIEW_IDS = null;
    }

    @NonNull
    private final TextView boundView1;
    @NonNull
    private final TextView boundView2;
    private long dirtyFlags = -1L;

    public ActivityGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ActivityGuideBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, so updateRegistration is never used and onFieldChange has
        // nothing to track.
        super(bindingComponent, root, 0, (ToolbarBinding) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (0x2) marks a full rebind; it passes the 0x3 check in executeBindings just as
            // the view-model bit does.
            dirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A pending toolbar rebind also counts, through the fallback below.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 32 matches the id that setViewModel passes to notifyPropertyChanged; other ids are
        // refused.
        if (32 == variableId) {
            setViewModel((GuideViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GuideViewModel viewModel) {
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
        // Always false: with no registered observables, changes inside the view model reach the
        // views only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        GuideViewModel viewModel = this.viewModel;
        BindingCommand createGroupCommandValue = null;
        BindingCommand joinProjectCommandValue = null;
        ToolbarViewModel selfValue = null;
        // 0x3 covers both bits, so either a new view model or a full rebind re-reads all three
        // values; with a null view model they stay null and the clicks get null commands.
        if ((dirty & 0x3L) != 0L && viewModel != null) {
            createGroupCommandValue = viewModel.createGroupCommand;
            joinProjectCommandValue = viewModel.joinProjectCommand;
            selfValue = viewModel.self;
        }
        if ((dirty & 0x3L) != 0L) {
            ViewAdapter.onClickCommand(this.boundView1, createGroupCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView2, joinProjectCommandValue, false);
            this.toolbar.setToolbarViewModel(selfValue);
        }
        // Runs on every pass, even one where neither of this binding's bits was set.
        executeBindingsOn(this.toolbar);
    }
}
