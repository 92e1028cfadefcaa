/*
 * Keeps the layout's two text views and its included toolbar in step with an
 * AddRelevenceFilesViewModel. Setting the view model, or a change in one of its two observed
 * string fields, sets a bit in dirtyFlags and asks for a rebind. executeBindings then takes the
 * bits, clears them under the lock and refreshes only the views whose masks match. The toolbar is
 * a contained binding, so invalidation, pending checks, the lifecycle owner and execution are
 * passed on to it, and it receives the view model's self value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.AddRelevenceFilesViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_add_relevence to its AddRelevenceFilesViewModel. Dirty bits: 0
 * chosenHint, 1 confirmText, 2 viewModel, 3 full rebind.
 */
public class ActivityAddRelevenceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Four binding slots: 0 is the root, 1 and 2 are the text views, and 3 is the included
        // toolbar.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        // Null because no view is looked up by id; the other slots are found through the include
        // and the bound views.
        VIEW_IDS = null;
    }

    @NonNull
    public final ToolbarBinding toolbar;
    @Nullable
    private AddRelevenceFilesViewModel viewModel;
    @NonNull
    private final TextView boundView1;
    @NonNull
    private final TextView boundView2;
    /**
     * Starts with every bit set, so a pending check before the first pass reports true.
     */
    private long dirtyFlags = -1L;

    public ActivityAddRelevenceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must equal the size given to INCLUDES.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private ActivityAddRelevenceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields, chosenHint at 0 and confirmText at 1, which is why
        // onFieldChange rejects any localFieldId of 2 or more.
        super(bindingComponent, root, 2);
        this.toolbar = (ToolbarBinding) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        // Registers the toolbar as a child binding so its changes reach this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than ORing them in. Bit 0x8 matches every mask in
            // executeBindings (0xc, 0xd and 0xe), so every view is refreshed.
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
        // Pending work in the included toolbar counts as pending here too.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 32 is accepted, and it is the same id that setViewModel notifies; any other id
        // returns false and changes nothing.
        if (32 == variableId) {
            setViewModel((AddRelevenceFilesViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AddRelevenceFilesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public AddRelevenceFilesViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included toolbar so both observe under one lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 2) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change made during binding schedules another
            // pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        AddRelevenceFilesViewModel viewModel = this.viewModel;
        BindingCommand confirmCommand2Value = null;
        ToolbarViewModel selfValue = null;
        String chosenHintValue = null;
        String confirmTextValue = null;
        // Mask 0xc means the view model changed (0x4) or a full rebind (0x8). confirmCommand2 and
        // self are plain fields, so they are read only then, and they stay null when the view
        // model is null.
        if ((dirty & 0xcL) != 0L && viewModel != null) {
            confirmCommand2Value = viewModel.confirmCommand2;
            selfValue = viewModel.self;
        }
        // Mask 0xd adds bit 0, so a chosenHint change alone re-reads it. For example, with dirty =
        // 0x1, 0x1 & 0xd is nonzero but 0x1 & 0xe is 0, so only boundView1 changes.
        if ((dirty & 0xdL) != 0L) {
            ObservableField<String> chosenHint = viewModel != null ? viewModel.chosenHint : null;
            // Moves observation slot 0 to the current field, or drops it when the field is null,
            // so later changes of the new field reach onFieldChange.
            updateRegistration(0, chosenHint);
            if (chosenHint != null) {
                chosenHintValue = chosenHint.get();
            }
        }
        if ((dirty & 0xeL) != 0L) {
            ObservableField<String> confirmText = viewModel != null ? viewModel.confirmText : null;
            // The same registration for slot 1, which tracks confirmText.
            updateRegistration(1, confirmText);
            if (confirmText != null) {
                confirmTextValue = confirmText.get();
            }
        }
        if ((dirty & 0xdL) != 0L) {
            // Sets null text when the view model or its field is null.
            TextViewBindingAdapter.setText(this.boundView1, chosenHintValue);
        }
        if ((dirty & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(this.boundView2, confirmTextValue);
        }
        if ((dirty & 0xcL) != 0L) {
            // The click command goes on boundView2, the same view that shows confirmText.
            ViewAdapter.onClickCommand(this.boundView2, confirmCommand2Value, false);
            this.toolbar.setToolbarViewModel(selfValue);
        }
        // Runs the toolbar's pending bindings in this pass, after its view model has been set.
        executeBindingsOn(this.toolbar);
    }
}
