/*
 * Binds a PreDiskViewModel into the pre-disk layout. Seven ObservableInt fields of the model drive
 * two icon tints, three visibilities and two text colours; two commands drive clicks on the
 * forward and delete texts; and the model's self goes to the included toolbar. mDirtyFlags keeps
 * one bit per observable (0x1 to 0x40), 0x80 for a new model and 0x100 for invalidate all.
 * onFieldChange and setViewModel set bits and a rebind follows. executeBindings takes the bits,
 * re-reads only the values whose mask matches, moves its registrations to the current model's
 * observables and then writes the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.PreDiskViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds PreDiskViewModel (viewModel) into R.layout.activity_pre_disk: values, visibility, text
 * colours, click commands; the included toolbar gets its toolbar model.
 */
public class PreDiskBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final ImageView ivLayoutSwitch;
    @NonNull
    public final ImageView ivScreen;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final SwipeMenuRecyclerView rvFileList;
    /**
     * Binding of the included toolbar layout; executeBindings gives it the model's self.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @Nullable
    protected PreDiskViewModel viewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: 0 is the root, 1 to 7 the views written by executeBindings, 8 the
        // toolbar include, and 9 to 12 views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{8},
                new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.ivScreen, 9);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.contentLayout, 10);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.refreshLayout, 11);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.rvFileList, 12);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView emptyView;
    @NonNull
    private final TextView footerView;
    @NonNull
    private final LinearLayout bottomBar;
    @NonNull
    private final TextView forwardText;
    @NonNull
    private final TextView deleteText;
    // dirty flags: 0x1 viewModel.moreLeftColor, 0x2 viewModel.moreRightColor, 0x4
    // viewModel.emptyVisible, 0x8 viewModel.footerVisible, 0x10 viewModel.bottomBarVisible, 0x20
    // viewModel.forwardColor, 0x40 viewModel.deleteColor, 0x80 viewModel, 0x100 invalidate all
    private long mDirtyFlags = -1L;

    public PreDiskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PreDiskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields, one for each ObservableInt registered in slots 0 to 6 in
        // executeBindings.
        super(bindingComponent, root, 7);
        this.ivSelect = (ImageView) bindings[1];
        this.ivLayoutSwitch = (ImageView) bindings[2];
        this.ivScreen = (ImageView) bindings[9];
        this.contentLayout = (FrameLayout) bindings[10];
        this.refreshLayout = (SmartRefreshLayout) bindings[11];
        this.rvFileList = (SwipeMenuRecyclerView) bindings[12];
        this.toolbar = (ToolbarBinding) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Layout tags on the bound views are cleared now that mapBindings has found them;
        // setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.ivSelect.setTag(null);
        this.ivLayoutSwitch.setTag(null);
        this.emptyView = (TextView) bindings[3];
        this.emptyView.setTag(null);
        this.footerView = (TextView) bindings[4];
        this.footerView.setTag(null);
        this.bottomBar = (LinearLayout) bindings[5];
        this.bottomBar.setTag(null);
        this.forwardText = (TextView) bindings[6];
        this.forwardText.setTag(null);
        this.deleteText = (TextView) bindings[7];
        this.deleteText.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets only 0x100, which every mask in executeBindings includes, so the first pass binds
        // all views and registers all seven observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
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
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((PreDiskViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PreDiskViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 is in every mask, so a new model makes the next pass re-read every value and
            // move each registration to the new model's observables.
            mDirtyFlags |= 0x80L;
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
            // A non-zero fieldId is a notification about one property rather than a change of the
            // whole value. Returning false requests no rebind, while true makes the base class
            // schedule one.
            return false;
        }
        synchronized (this) {
            // For example, a change to deleteColor, local field 6, sets 1 << 6 = 0x40.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock; a change landing afterwards sets a bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        PreDiskViewModel viewModel = this.viewModel;
        int moreLeftColor = 0;
        // 0x181 matches invalidate all, a new model or moreLeftColor's bit 0x1.
        // updateRegistration(0, ...) listens to the current model's observable in slot 0 in place
        // of any earlier one, and with no model the value stays 0.
        if ((dirtyFlags & 0x181L) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.moreLeftColor : null;
            updateRegistration(0, observable);
            if (observable != null) {
                moreLeftColor = observable.get();
            }
        }
        int moreRightColor = 0;
        // Worked case: only moreRightColor changed, so the flags are 0x2. 0x182 matches and the
        // tint of ivLayoutSwitch is rewritten. Every other mask fails, including the 0x180 of the
        // commands and the toolbar, so those views are left alone.
        if ((dirtyFlags & 0x182L) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.moreRightColor : null;
            updateRegistration(1, observable);
            if (observable != null) {
                moreRightColor = observable.get();
            }
        }
        int emptyVisible = 0;
        if ((dirtyFlags & 0x184L) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.emptyVisible : null;
            updateRegistration(2, observable);
            if (observable != null) {
                emptyVisible = observable.get();
            }
        }
        int footerVisible = 0;
        if ((dirtyFlags & 0x188L) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.footerVisible : null;
            updateRegistration(3, observable);
            if (observable != null) {
                footerVisible = observable.get();
            }
        }
        int bottomBarVisible = 0;
        if ((dirtyFlags & 0x190L) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.bottomBarVisible : null;
            updateRegistration(4, observable);
            if (observable != null) {
                bottomBarVisible = observable.get();
            }
        }
        int forwardColor = 0;
        if ((dirtyFlags & 0x1a0L) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.forwardColor : null;
            updateRegistration(5, observable);
            if (observable != null) {
                forwardColor = observable.get();
            }
        }
        BindingCommand forwardCommand = null;
        // The commands are plain fields, not observables, so they are read again only on a new
        // model or invalidate all. With no model they stay null when passed to ViewAdapter.
        if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
            forwardCommand = viewModel.forwardCommand;
        }
        int deleteColor = 0;
        if ((dirtyFlags & 0x1c0L) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.deleteColor : null;
            updateRegistration(6, observable);
            if (observable != null) {
                deleteColor = observable.get();
            }
        }
        BindingCommand deleteCommand = null;
        if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
            deleteCommand = viewModel.deleteCommand;
        }
        // Writes use the same masks as the reads, so a view is touched only if its value was just
        // read.
        if ((dirtyFlags & 0x181L) != 0) {
            this.ivSelect.setColorFilter(moreLeftColor);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.ivLayoutSwitch.setColorFilter(moreRightColor);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The int goes straight to setVisibility, so the model holds View visibility
            // constants. With no model it is 0, which is View.VISIBLE.
            this.emptyView.setVisibility(emptyVisible);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.footerView.setVisibility(footerVisible);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.bottomBar.setVisibility(bottomBarVisible);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.forwardText.setTextColor(forwardColor);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            ViewAdapter.onClickCommand(this.forwardText, forwardCommand, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.deleteText.setTextColor(deleteColor);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            ViewAdapter.onClickCommand(this.deleteText, deleteCommand, false);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // A null model gives the toolbar null.
            this.toolbar.setToolbarViewModel(viewModel != null ? viewModel.self : null);
        }
        // The toolbar's own pending bindings run at the end of every pass, even when none of this
        // binding's bits was set.
        executeBindingsOn(toolbar);
    }
}
