/*
 * Binds the group-member screen to GroupMemberViewModel. A selection-count label's text and
 * visibility follow selectedCountText and selectMode, a confirm label is enabled by hasSelection,
 * and click commands go to a hidden-bar view, the confirm label and a close image. The three
 * observables are watched as local fields 0 to 2, and their changes set dirty bits through
 * onFieldChange, while setViewModel and invalidateAll set the two higher bits. executeBindings
 * snapshots and clears the bits, re-reads only what they cover, writes the views, then flushes the
 * included toolbar.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.GroupMemberViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_group_member to its GroupMemberViewModel. Dirty bits: 0
 * selectedCountText, 1 selectMode, 2 hasSelection, 3 viewModel, 4 full rebind.
 */
public class ActivityGroupMemberBinding extends GroupMemberBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        // The included toolbar binding goes to index 5, the ids in VIEW_IDS map to indexes 6 to 8,
        // and the rest are tagged bound views.
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.urgentHiddenBar, 6);
        VIEW_IDS.put(R.id.urgentHiddenLine, 7);
        VIEW_IDS.put(R.id.recyclerView, 8);
    }

    @NonNull
    private final TextView boundView2;
    @NonNull
    private final TextView boundView3;
    @NonNull
    private final ImageView boundView4;
    /**
     * Every bit is set until invalidateAll in the constructor narrows it to 0x10.
     */
    private long dirtyFlags = -1L;

    public ActivityGroupMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private ActivityGroupMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields that executeBindings registers.
        super(bindingComponent, root, 3, (ToolbarBinding) bindings[5], (LinearLayout) bindings[6], (TextView) bindings[1], (View) bindings[7], (RecyclerView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        this.urgentHiddenView.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (ImageView) bindings[4];
        this.boundView4.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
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
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // In this binding, only variable id 6 maps to the viewModel.
        if (6 == variableId) {
            setViewModel((GroupMemberViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GroupMemberViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 belongs to every mask in executeBindings, so a new viewModel refreshes every
            // view, command and the toolbar model.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 3) {
            return false;
        }
        synchronized (this) {
            // Example: hasSelection is local field 2, so its change sets 1L << 2 = 0x4, which only
            // the 0x1c masks catch.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        GroupMemberViewModel viewModel = this.viewModel;
        BindingCommand<Void> showCommandValue = null;
        BindingCommand<Void> confirmCommand5Value = null;
        BindingCommand closeCommandValue = null;
        ToolbarViewModel selfValue = null;
        String selectedCountTextValue = null;
        boolean selectModeValue = false;
        boolean hasSelectionValue = false;
        // The commands and the toolbar's self are plain fields, re-read only under mask 0x18,
        // meaning a new viewModel or a full rebind.
        if ((dirty & 0x18L) != 0L && viewModel != null) {
            showCommandValue = viewModel.showCommand;
            confirmCommand5Value = viewModel.confirmCommand5;
            closeCommandValue = viewModel.closeCommand;
            selfValue = viewModel.self;
        }
        if ((dirty & 0x19L) != 0L) {
            ObservableField<String> selectedCountText = viewModel != null ? viewModel.selectedCountText : null;
            updateRegistration(0, selectedCountText);
            if (selectedCountText != null) {
                selectedCountTextValue = selectedCountText.get();
            }
        }
        // 0x1a is 0x10 | 0x8 | 0x2, so selectMode is re-read on its own change, on a new viewModel
        // or on a full rebind.
        if ((dirty & 0x1aL) != 0L) {
            ObservableBoolean selectMode = viewModel != null ? viewModel.selectMode : null;
            updateRegistration(1, selectMode);
            if (selectMode != null) {
                selectModeValue = selectMode.get();
            }
        }
        if ((dirty & 0x1cL) != 0L) {
            ObservableBoolean hasSelection = viewModel != null ? viewModel.hasSelection : null;
            updateRegistration(2, hasSelection);
            if (hasSelection != null) {
                hasSelectionValue = hasSelection.get();
            }
        }
        // Click handlers and the toolbar model are reset only under 0x18; an observable change
        // alone leaves them untouched.
        if ((dirty & 0x18L) != 0L) {
            ViewAdapter.onClickCommand(this.urgentHiddenView, showCommandValue, false);
            ViewAdapter.onClickCommand(this.boundView3, confirmCommand5Value, false);
            ViewAdapter.onClickCommand(this.boundView4, closeCommandValue, false);
            this.toolbar.setToolbarViewModel(selfValue);
        }
        if ((dirty & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView2, selectedCountTextValue);
        }
        if ((dirty & 0x1aL) != 0L) {
            // With no viewModel, selectMode reads false, so the count label is removed with GONE
            // rather than only made invisible.
            this.boundView2.setVisibility(selectModeValue ? View.VISIBLE : View.GONE);
        }
        if ((dirty & 0x1cL) != 0L) {
            // Likewise, the confirm label is disabled while there is no selection or no viewModel.
            this.boundView3.setEnabled(hasSelectionValue);
        }
        // The toolbar is flushed in this same pass, after it has received selfValue.
        executeBindingsOn(this.toolbar);
    }
}
