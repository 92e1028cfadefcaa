/*
 * Keeps the voting layout in step with a VotingViewModel: three observable strings fill two labels
 * and the input, the model's two commands are wired to two clickable views, and the model's
 * toolbar model goes to the included toolbar binding. Setters and field-change callbacks only set
 * bits in dirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Text typed into etInput flows back into opinion
 * through etInputWatcher, which closes a two-way loop.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.investmentmanager.viewmodel.VotingViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_voting to its VotingViewModel. Dirty bits: 0 name, 1 typeName, 2 opinion,
 * 3 viewModel, 4 full rebind.
 */
public class ActivityVotingBindingImpl extends ActivityVotingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Nine slots are mapped: index 5 gets the toolbar include, indices 6 and 7 get the two
        // lists found by id, and the constructor casts the rest to tagged views.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{5}, new int[]{R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rvGrid, 6);
        VIEW_IDS.put(R.id.rvList, 7);
    }

    @NonNull
    private final TextView boundView1;
    @NonNull
    private final TextView boundView2;
    @NonNull
    private final TextView boundView8;
    /**
     * Once attached, this runs on every text change in etInput and copies the text into
     * viewModel.opinion. It does nothing while there is no model or no opinion field.
     */
    private final InverseBindingListener etInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ActivityVotingBindingImpl.this.etInput);
            VotingViewModel model = ActivityVotingBindingImpl.this.viewModel;
            if (model != null && model.opinion != null) {
                model.opinion.set(value);
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the
     * full-rebind bit.
     */
    private long dirtyFlags = -1L;

    public ActivityVotingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private ActivityVotingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 3 matches the three observable registrations, 0 to 2, made in
        // executeBindings.
        super(bindingComponent, root, 3, (ToolbarBinding) bindings[5], (RecyclerView) bindings[6], (EditText) bindings[3], (RecyclerView) bindings[7], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.boundView1 = (TextView) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView8 = (TextView) bindings[8];
        this.boundView8.setTag(null);
        this.etInput.setTag(null);
        this.btnVote.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: bit 4 alone matches every mask in executeBindings,
            // so the next pass rebinds everything.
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
        // Reports pending work if either this binding or the included toolbar still has dirty
        // bits.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 32 is accepted, the same id notifyPropertyChanged uses for viewModel;
        // any other id returns false.
        if (32 == variableId) {
            setViewModel((VotingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VotingViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 3 makes the next pass re-read the commands and the toolbar model, and
            // re-register all three strings against the new model.
            dirtyFlags |= 0x8L;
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
        // Local field n is dirty bit 1 << n; only a whole-value change (fieldId 0) counts.
        if (fieldId != 0 || localFieldId >= 3) {
            return false;
        }
        synchronized (this) {
            // Example: a change to typeName arrives as localFieldId 1 and sets bit 0x2; returning
            // true has the framework schedule a rebind.
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Taking and clearing the bits under the lock means changes that arrive during this pass
        // set fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        VotingViewModel viewModel = this.viewModel;
        BindingCommand editCommandValue = null;
        BindingCommand submitCommandValue = null;
        ToolbarViewModel selfValue = null;
        String nameValue = null;
        String typeNameValue = null;
        String opinionValue = null;
        // Mask 0x18 covers a new model or a full rebind. With no model, the three values stay
        // null, so the click handlers and the toolbar model are cleared.
        if ((dirty & 0x18L) != 0L && viewModel != null) {
            editCommandValue = viewModel.editCommand;
            submitCommandValue = viewModel.submitCommand;
            selfValue = viewModel.self;
        }
        // Mask 0x19 adds bit 0, so a change to name alone rereads it. updateRegistration(0, ...)
        // moves the listener to the current model's field, or drops it when the model is null.
        if ((dirty & 0x19L) != 0L) {
            ObservableField<String> name = viewModel != null ? viewModel.name : null;
            updateRegistration(0, name);
            if (name != null) {
                nameValue = name.get();
            }
        }
        if ((dirty & 0x1aL) != 0L) {
            ObservableField<String> typeName = viewModel != null ? viewModel.typeName : null;
            updateRegistration(1, typeName);
            if (typeName != null) {
                typeNameValue = typeName.get();
            }
        }
        // Example: dirty 0x4 (only opinion changed) passes mask 0x1c but fails 0x18, 0x19 and
        // 0x1a, so only etInput is rewritten.
        if ((dirty & 0x1cL) != 0L) {
            ObservableField<String> opinion = viewModel != null ? viewModel.opinion : null;
            updateRegistration(2, opinion);
            if (opinion != null) {
                opinionValue = opinion.get();
            }
        }
        if ((dirty & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.boundView1, nameValue);
        }
        if ((dirty & 0x18L) != 0L) {
            // submitCommand is attached to boundView8 and editCommand to btnVote.
            ViewAdapter.onClickCommand(this.boundView8, submitCommandValue, false);
            ViewAdapter.onClickCommand(this.btnVote, editCommandValue, false);
            this.toolbar.setToolbarViewModel(selfValue);
        }
        if ((dirty & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.boundView2, typeNameValue);
        }
        if ((dirty & 0x1cL) != 0L) {
            TextViewBindingAdapter.setText(this.etInput, opinionValue);
        }
        if ((dirty & 0x10L) != 0L) {
            // The watcher is attached only on a full rebind, so it is installed once per
            // invalidateAll rather than on every model or text change.
            TextViewBindingAdapter.setTextWatcher(this.etInput, null, null, null, etInputWatcher);
        }
        // Runs the toolbar's own pending bindings after it was handed its model above, so both
        // update in one pass.
        executeBindingsOn(this.toolbar);
    }
}
