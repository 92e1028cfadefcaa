/*
 * Wires five clickable views of a layout to the commands of a RemainingSpaceViewModel through
 * Android data binding. mapBindings finds the root and the five views by their binding tags, and
 * the constructor schedules a first full pass. setViewModel or invalidateAll raise bits in
 * dirtyFlags and request a rebind. executeBindings then reads the five commands from the model and
 * hands each to ViewAdapter.onClickCommand for its view. dirtyFlags is the state shared between
 * the setters and the rebind, guarded by the binding's own lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.RemainingSpaceViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.remaining_space_auto to its RemainingSpaceViewModel. Dirty bits: 0 viewModel, 1
 * full rebind.
 */
public class RemainingSpaceAutoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // With no id map, slots are filled only from binding tags in the layout.
        VIEW_IDS = null;
    }

    @Nullable
    private RemainingSpaceViewModel viewModel;
    @NonNull
    private final TextView boundView1;
    @NonNull
    private final TextView boundView2;
    @NonNull
    private final TextView boundView3;
    @NonNull
    private final TextView boundView4;
    @NonNull
    private final ImageView boundView5;
    private long dirtyFlags = -1L;

    public RemainingSpaceAutoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0 and the five clickable views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private RemainingSpaceAutoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (TextView) bindings[1];
        // Clearing the tag that mapBindings used to find the view leaves the view's tag free.
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (TextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (ImageView) bindings[5];
        this.boundView5.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x2, so the first pass binds every command.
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
            setViewModel((RemainingSpaceViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RemainingSpaceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending full-rebind bit; setting the model twice before a pass still
            // gives one pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public RemainingSpaceViewModel getViewModel() {
        return viewModel;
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
        RemainingSpaceViewModel viewModel = this.viewModel;
        BindingCommand clearCacheCommandValue = null;
        BindingCommand clearCacheFromWarningCommandValue = null;
        BindingCommand ignoreWarningCommandValue = null;
        BindingCommand exitAppCommandValue = null;
        BindingCommand finishCommandValue = null;
        // 0x3 tests both bits. After setViewModel dirty is 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll it is 0x2, and 0x2 & 0x3 = 2. Either way the commands are read, and a null
        // viewModel leaves all five as null.
        if ((dirty & 0x3L) != 0L && viewModel != null) {
            clearCacheCommandValue = viewModel.clearCacheCommand;
            clearCacheFromWarningCommandValue = viewModel.clearCacheFromWarningCommand;
            ignoreWarningCommandValue = viewModel.ignoreWarningCommand;
            exitAppCommandValue = viewModel.exitAppCommand;
            finishCommandValue = viewModel.finishCommand;
        }
        // Kept outside the null check so that dropping the viewModel still rebinds each view, with
        // a null command.
        if ((dirty & 0x3L) != 0L) {
            ViewAdapter.onClickCommand(this.boundView1, clearCacheCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView2, clearCacheFromWarningCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView3, ignoreWarningCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView4, exitAppCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView5, finishCommandValue, false);
        }
    }
}
