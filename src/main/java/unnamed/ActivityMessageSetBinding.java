/*
 * Keeps two switches and an included toolbar in step with a MessageSettingViewModel. Setting the
 * model, or a change to either of its observed Boolean fields, sets a bit in dirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, re-registers listeners
 * on the model's top and disturb fields, and updates only the views whose masks match. Each switch
 * gets its checked state from one field and a click command from the model, while the model's self
 * value goes to the toolbar binding. Invalidation, pending state, the lifecycle owner and the bind
 * pass are all forwarded to the toolbar as well.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.MessageSettingViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_message_settting to its MessageSettingViewModel. Dirty bits: 0 top, 1
 * disturb, 2 viewModel, 3 full rebind.
 */
public class ActivityMessageSetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Four binding slots: 0 the root, 1 and 2 the switches, 3 the toolbar. The root, slot 0,
        // includes the toolbar layout, and its binding lands in slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        // No views are captured by id alone, so every slot holds a bound view or the include.
        VIEW_IDS = null;
    }

    @NonNull
    public final ToolbarBinding toolbar;
    @Nullable
    private MessageSettingViewModel viewModel;
    @NonNull
    private final Switch boundView1;
    @NonNull
    private final Switch boundView2;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-rebind bit
     * 0x8.
     */
    private long dirtyFlags = -1L;

    public ActivityMessageSetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ActivityMessageSetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed, 0 for top and 1 for disturb, which matches the bound
        // checked in onFieldChange.
        super(bindingComponent, root, 2);
        this.toolbar = (ToolbarBinding) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (Switch) bindings[1];
        // The bound views were located through their layout tags, and each tag is cleared once it
        // has been read.
        this.boundView1.setTag(null);
        this.boundView2 = (Switch) bindings[2];
        this.boundView2.setTag(null);
        // Marks the toolbar as a child of this binding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings also pass through to it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first full bind; if no model is set by then, both switches bind as
        // unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 is contained in every mask that executeBindings tests (0xc, 0xd, 0xe), so the
            // next pass rebinds everything.
            dirtyFlags = 0x8L;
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
        // With no bits of its own set, the pending state is whatever the toolbar reports.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 32 is the only one this binding accepts; any other id is ignored and
        // reported with false.
        if (32 == variableId) {
            setViewModel((MessageSettingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable MessageSettingViewModel viewModel) {
        // The field is written outside the lock, since only dirtyFlags is guarded; executeBindings
        // reads the field once into a local.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's own property 32 before the rebind is requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public MessageSettingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same owner.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 2) {
            return false;
        }
        synchronized (this) {
            // Example: top.set(...) arrives as localFieldId 0 with fieldId 0 and sets bit 0x1; a
            // change to disturb sets 0x2.
            dirtyFlags |= 1L << localFieldId;
        }
        // True makes the base class request a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once, so the whole pass works with a single model.
        MessageSettingViewModel viewModel = this.viewModel;
        BindingCommand stickyCommandValue = null;
        BindingCommand disturbCommandValue = null;
        ToolbarViewModel selfValue = null;
        Boolean topValue = null;
        Boolean disturbValue = null;
        // 0xc is bits 2 and 3, so the commands and self are refetched only when the model itself
        // changed or everything was invalidated, because they are read directly rather than
        // observed. A null model leaves all three null.
        if ((dirty & 0xcL) != 0L && viewModel != null) {
            stickyCommandValue = viewModel.stickyCommand;
            disturbCommandValue = viewModel.disturbCommand;
            selfValue = viewModel.self;
        }
        // 0xd adds bit 0. updateRegistration moves the listener for local field 0 to the current
        // top field, or drops it when the model is null.
        if ((dirty & 0xdL) != 0L) {
            ObservableField<Boolean> top = viewModel != null ? viewModel.top : null;
            updateRegistration(0, top);
            if (top != null) {
                topValue = top.get();
            }
        }
        // Same for disturb under 0xe, which is bit 1 plus the model and full-rebind bits.
        if ((dirty & 0xeL) != 0L) {
            ObservableField<Boolean> disturb = viewModel != null ? viewModel.disturb : null;
            updateRegistration(1, disturb);
            if (disturb != null) {
                disturbValue = disturb.get();
            }
        }
        if ((dirty & 0xdL) != 0L) {
            // safeUnbox turns a null Boolean into false. Example: dirty 0x1 (only top changed)
            // passes 0xd but not 0xc or 0xe, so only this setChecked runs.
            CompoundButtonBindingAdapter.setChecked(this.boundView1, safeUnbox(topValue));
        }
        if ((dirty & 0xcL) != 0L) {
            ViewAdapter.onClickCommand(this.boundView1, stickyCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView2, disturbCommandValue, false);
            // The click commands and the toolbar model are rebound together, only under 0xc.
            this.toolbar.setToolbarViewModel(selfValue);
        }
        if ((dirty & 0xeL) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.boundView2, safeUnbox(disturbValue));
        }
        // Runs the toolbar's pending bindings last, after it has received selfValue.
        executeBindingsOn(this.toolbar);
    }
}
