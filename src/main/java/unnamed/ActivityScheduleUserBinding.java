/*
 * Keeps a schedule-user screen in step with its view model. The choose view gets the view model's
 * choose command, and the included toolbar gets the view model's self object. Nothing here is
 * observed, so only setViewModel or invalidateAll sets dirty bits. executeBindings applies them
 * together with the toolbar's own bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.ScheduleUserViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds ScheduleUserViewModel (viewModel) into R.layout.activity_schedule_user: click commands; the
 * included toolbar gets its toolbar model.
 */
public class ActivityScheduleUserBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;

    @Nullable
    protected ScheduleUserViewModel viewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are three slots: the root at 0, chooseView at 1 and the toolbar include at 2. All
        // are found through tags because sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2},
                new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView chooseView;
    // dirty flags: 0x1 viewModel, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityScheduleUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityScheduleUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots are reserved, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.toolbar = (ToolbarBinding) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.chooseView = (TextView) bindings[1];
        this.chooseView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Toolbar work that is still pending counts as pending for this binding too.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 32 must match the id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false.
        if (32 == variableId) {
            setViewModel((ScheduleUserViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ScheduleUserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScheduleUserViewModel viewModel = this.viewModel;
        BindingCommand chooseCommand = null;
        // 0x3 covers both bits, so a new view model and a full rebind take the same path. With a
        // null view model, the command and the toolbar model are both bound as null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            chooseCommand = viewModel.chooseCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.chooseView, chooseCommand, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setToolbarViewModel(viewModel != null ? viewModel.self : null);
        }
        // The toolbar's pending bindings run here, right after its model was set.
        executeBindingsOn(toolbar);
    }
}
