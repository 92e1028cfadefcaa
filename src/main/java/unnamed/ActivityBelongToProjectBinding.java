/*
 * Connects one screen's views to a BelongToProjectViewModle. The view model's chosenText and the
 * tvSelect text stay in sync in both directions, chosenColor sets the tvOk background, and a
 * command and a toolbar view model go to tvOk's click handling and to the included toolbar
 * binding. Setters and observable callbacks only set dirty bits under the object lock and request
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * bits are set. The included toolbar binding is invalidated, checked, given the lifecycle owner
 * and executed together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.BelongToProjectViewModle;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds R.layout.activity_belong_to_project to its BelongToProjectViewModle. Dirty bits: 0
 * chosenText, 1 chosenColor, 2 viewModel, 3 full rebind.
 */
public class ActivityBelongToProjectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Six binding slots; the toolbar layout included under the root (slot 0) is stored in slot
        // 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        // Views found by id rather than by binding tag: the list goes to slot 4 and the group to
        // slot 5.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.recyclerList, 4);
        VIEW_IDS.put(R.id.groupMore, 5);
    }

    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final Group groupMore;
    @NonNull
    public final TextView tvSelect;
    @NonNull
    public final TextView tvOk;
    @Nullable
    private BelongToProjectViewModle viewModel;
    /**
     * Reverse direction of the two-way text binding: on each edit of tvSelect the current text is
     * written into chosenText, skipped when there is no view model or no field.
     */
    private final InverseBindingListener tvSelectWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ActivityBelongToProjectBinding.this.tvSelect);
            BelongToProjectViewModle model = ActivityBelongToProjectBinding.this.viewModel;
            if (model != null && model.chosenText != null) {
                model.chosenText.set(value);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit 0x8, which every mask in executeBindings contains.
     */
    private long dirtyFlags = -1L;

    public ActivityBelongToProjectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private ActivityBelongToProjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields, chosenText as 0 and chosenColor as 1, matching the ids
        // passed to updateRegistration and the range accepted by onFieldChange.
        super(bindingComponent, root, 2);
        this.toolbar = (ToolbarBinding) bindings[3];
        this.recyclerList = (RecyclerView) bindings[4];
        this.groupMore = (Group) bindings[5];
        this.tvSelect = (TextView) bindings[1];
        this.tvOk = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Clears the tags by which mapBindings found the bound views, the root included.
        this.tvSelect.setTag(null);
        this.tvOk.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind already covers every other bit.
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
        // Also reports pending work when only the included toolbar binding is dirty.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 32 is accepted, the same id setViewModel announces; any other id
        // returns false so the caller knows it was not bound here.
        if (32 == variableId) {
            setViewModel((BelongToProjectViewModle) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable BelongToProjectViewModle viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 alone re-reads everything from the new model, since masks 0xc, 0xd and 0xe all
            // contain 0x4.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Nullable
    public BelongToProjectViewModle getViewModel() {
        return viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // Takes and clears the bits under the lock so that changes arriving during this pass
            // set fresh bits and cause another pass instead of being lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read once so the whole pass works on a single model even if setViewModel runs meanwhile.
        BelongToProjectViewModle viewModel = this.viewModel;
        BindingCommand confirmCommand3Value = null;
        ToolbarViewModel selfValue = null;
        String chosenTextValue = null;
        int chosenColorValue = 0;
        // Mask 0xc is bits 2 and 3: the command and the toolbar view model are re-read only when
        // the model is replaced or on a full rebind.
        if ((dirty & 0xcL) != 0L && viewModel != null) {
            confirmCommand3Value = viewModel.confirmCommand3;
            selfValue = viewModel.self;
        }
        if ((dirty & 0xdL) != 0L) {
            ObservableField<String> chosenText = viewModel != null ? viewModel.chosenText : null;
            // Moves local field 0's listener to the current observable, or drops it when there is
            // none, so later chosenText changes arrive in onFieldChange.
            updateRegistration(0, chosenText);
            if (chosenText != null) {
                chosenTextValue = chosenText.get();
            }
        }
        // Example: a chosenColor change sets only 0x2; 0x2 & 0xe is nonzero so the background
        // updates, while 0x2 & 0xc and 0x2 & 0xd are zero, so commands and text are left alone.
        if ((dirty & 0xeL) != 0L) {
            ObservableInt chosenColor = viewModel != null ? viewModel.chosenColor : null;
            updateRegistration(1, chosenColor);
            if (chosenColor != null) {
                chosenColorValue = chosenColor.get();
            }
        }
        if ((dirty & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.tvSelect, chosenTextValue);
        }
        if ((dirty & 0xeL) != 0L) {
            // With no view model or no field the colour passed is 0.
            this.tvOk.setBackgroundColor(chosenColorValue);
        }
        if ((dirty & 0xcL) != 0L) {
            ViewAdapter.onClickCommand(this.tvOk, confirmCommand3Value, false);
            this.toolbar.setToolbarViewModel(selfValue);
        }
        // The watcher is attached only on a full rebind, so it is installed once rather than on
        // every pass.
        if ((dirty & 0x8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.tvSelect, null, null, null, tvSelectWatcher);
        }
        // Runs the toolbar's own pending bindings after its view model was set above.
        executeBindingsOn(this.toolbar);
    }
}
