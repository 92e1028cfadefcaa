/*
 * Wires the settings screen to a SettingViewModel. Eight text views get the view model's click
 * commands, bottomVisibility sets the visibility of bottomLayout, and the view model's self value
 * goes to the included toolbar binding. Commands and the toolbar model are reapplied only when the
 * view model is replaced or everything is invalidated (mask 0x6). bottomLayout also reacts to a
 * change of bottomVisibility alone (mask 0x7). setViewModel, onFieldChange and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings copies and clears them under the
 * lock before applying; the toolbar follows for invalidation, pending checks, lifecycle owner and
 * execution.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.SettingViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds SettingViewModel (viewModel) into R.layout.activity_settings: click commands, visibility; the
 * included toolbar gets its toolbar model.
 */
public class ActivitySettingsBinding extends SettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots are used: 0 is the root, 1 to 9 are the eight text views plus bottomLayout
        // at 7, and 10 is the toolbar include under the root. Every view comes from a slot, so no
        // id table is built.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{10},
                new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView newMessageNotifyView;
    @NonNull
    private final TextView networkSetView;
    @NonNull
    private final TextView languageView;
    @NonNull
    private final TextView clearCacheView;
    @NonNull
    private final TextView accountManagerView;
    @NonNull
    private final TextView aboutView;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    private final TextView logoutView;
    @NonNull
    private final TextView exitAppView;
    // dirty flags: 0x1 viewModel.bottomVisibility, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched: bottomVisibility, at local field 0.
        super(bindingComponent, root, 1, (ToolbarBinding) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.newMessageNotifyView = (TextView) bindings[1];
        this.newMessageNotifyView.setTag(null);
        this.networkSetView = (TextView) bindings[2];
        this.networkSetView.setTag(null);
        this.languageView = (TextView) bindings[3];
        this.languageView.setTag(null);
        this.clearCacheView = (TextView) bindings[4];
        this.clearCacheView.setTag(null);
        this.accountManagerView = (TextView) bindings[5];
        this.accountManagerView.setTag(null);
        this.aboutView = (TextView) bindings[6];
        this.aboutView.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[7];
        this.bottomLayout.setTag(null);
        this.logoutView = (TextView) bindings[8];
        this.logoutView.setTag(null);
        this.exitAppView = (TextView) bindings[9];
        this.exitAppView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Setting the invalidate-all bit 0x4 makes the first executeBindings pass both the 0x6 and
        // 0x7 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind also redoes its bindings.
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
        // Bindings are pending if this binding has any dirty bit or the toolbar still has its own.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 32 is taken. Other ids return false, and a value of another type fails
        // the cast.
        if (32 == variableId) {
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SettingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 lies in both masks, so a new view model redoes every command, bottomLayout's
            // visibility and the toolbar model.
            mDirtyFlags |= 0x2L;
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
        // Each observed field marks its own bit, 1 << its local field id, on a change of its value.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local field 0 is bottomVisibility, so a change to it sets 0x1. That passes the 0x7
            // mask but not 0x6, so only bottomLayout is redone.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing happen together under the lock, so changes arriving mid-bind
            // raise bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = this.viewModel;
        BindingCommand newMessageNotifyCommand = null;
        // Each command stays null unless the view model or invalidate-all bit is set and a view
        // model exists. The same 0x6 test gates the setters below, so a pass with flags 0x1 never
        // overwrites the click handlers.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            newMessageNotifyCommand = viewModel.newMessageNotifyCommand;
        }
        BindingCommand networkSetCommand = null;
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            networkSetCommand = viewModel.networkSetCommand;
        }
        BindingCommand languageCommand = null;
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            languageCommand = viewModel.languageCommand;
        }
        BindingCommand clearCacheCommand = null;
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            clearCacheCommand = viewModel.clearCacheCommand;
        }
        BindingCommand accountManagerCommand = null;
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            accountManagerCommand = viewModel.accountManagerCommand;
        }
        BindingCommand aboutCommand = null;
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            aboutCommand = viewModel.aboutCommand;
        }
        // With no view model or field, bottomLayout gets 0, which is View.VISIBLE.
        int bottomVisibility = 0;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.bottomVisibility : null;
            // This points the watch on local field 0 at the current view model's bottomVisibility
            // and drops any earlier one.
            updateRegistration(0, observable);
            if (observable != null) {
                bottomVisibility = observable.get();
            }
        }
        BindingCommand logoutCommand = null;
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            logoutCommand = viewModel.logoutCommand;
        }
        BindingCommand exitAppCommand = null;
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            exitAppCommand = viewModel.exitAppCommand;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When the mask passes but viewModel is null, each command passed to these calls is
            // null.
            ViewAdapter.onClickCommand(this.newMessageNotifyView, newMessageNotifyCommand, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.networkSetView, networkSetCommand, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.languageView, languageCommand, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.clearCacheView, clearCacheCommand, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.accountManagerView, accountManagerCommand, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.aboutView, aboutCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.bottomLayout.setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.logoutView, logoutCommand, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.exitAppView, exitAppCommand, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The toolbar model is the view model's self field, or null when there is no view
            // model.
            this.toolbar.setToolbarViewModel(viewModel != null ? viewModel.self : null);
        }
        // This runs the toolbar's pending bindings after its model has been set above.
        executeBindingsOn(toolbar);
    }
}
