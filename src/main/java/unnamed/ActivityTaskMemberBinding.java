/*
 * Binds the task member screen's view model to a bottom bar, a chosen-count label, a confirm
 * button and the included toolbar. Three observables are watched as local fields 0 to 2:
 * multi-select mode, chosen label and confirm enabled. Each sets its own dirty bit when it
 * changes. Replacing the model sets 0x8 and invalidating sets 0x10. executeBindings reads only the
 * values whose masks match, then writes each view only when its mask matches, so one observable
 * change touches just its own view. The toolbar receives the model's self field and then runs its
 * own bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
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

import com.renraren.investmentmanager.viewmodel.TaskMemberViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds TaskMemberViewModel (taskMemberViewModel) into R.layout.activity_task_member: visibility,
 * text, click commands, enabled state; the included toolbar gets its toolbar model.
 */
public class ActivityTaskMemberBinding extends TaskMemberBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The toolbar include goes into slot 4; slots 1 to 3 are the tagged bottom bar, chosen
        // view and confirm view, and slot 5 is the recycler view found by id.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{4},
                new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.recyclerView, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout bottomBar;
    @NonNull
    private final TextView chosenView;
    @NonNull
    private final TextView confirmView;
    // dirty flags: 0x1 taskMemberViewModel.multiSelectMode, 0x2 taskMemberViewModel.chosenLabel, 0x4
    // taskMemberViewModel.confirmEnabled, 0x8 taskMemberViewModel, 0x10 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityTaskMemberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityTaskMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three observables registered below as fields 0, 1
        // and 2.
        super(bindingComponent, root, 3, (RecyclerView) bindings[5], (ToolbarBinding) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bottomBar = (LinearLayout) bindings[1];
        this.bottomBar.setTag(null);
        this.chosenView = (TextView) bindings[2];
        this.chosenView.setTag(null);
        this.confirmView = (TextView) bindings[3];
        this.confirmView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough, because every mask tested in executeBindings (0x18, 0x19,
            // 0x1a, 0x1c) includes it.
            mDirtyFlags = 0x10L;
        }
        // The child toolbar is invalidated too, so a full rebind reaches the included layout.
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
        // Only id 25 is accepted.
        if (25 == variableId) {
            setTaskMemberViewModel((TaskMemberViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTaskMemberViewModel(@Nullable TaskMemberViewModel taskMemberViewModel) {
        this.taskMemberViewModel = taskMemberViewModel;
        synchronized (this) {
            // Bit 0x8 is in every mask, so a new model refreshes all views and re-registers all
            // three observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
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
            // For example, local field 2 (confirm enabled) sets 1 << 2 = 0x4, which matches only
            // the 0x1c mask, so only the confirm button's enabled state is rewritten.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskMemberViewModel taskMemberViewModel = this.taskMemberViewModel;
        boolean multiSelectMode = false;
        // 0x19 = 0x10 | 0x8 | 0x1: a full rebind, a model change, or a multi-select flag change.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableBoolean observable = taskMemberViewModel != null ? taskMemberViewModel.multiSelectMode : null;
            // With a null model, null is registered, which drops any listener on the previous
            // model's field.
            updateRegistration(0, observable);
            if (observable != null) {
                multiSelectMode = observable.get();
            }
        }
        String chosenLabel = null;
        // 0x1a = 0x10 | 0x8 | 0x2, the chosen label's own bit plus the two global bits.
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> observable = taskMemberViewModel != null ? taskMemberViewModel.chosenLabel : null;
            updateRegistration(1, observable);
            if (observable != null) {
                chosenLabel = observable.get();
            }
        }
        BindingCommand selectCommand = null;
        // Commands are plain fields, not observables, so they are read again only on a model
        // change or a full rebind.
        if ((dirtyFlags & 0x18L) != 0 && taskMemberViewModel != null) {
            selectCommand = taskMemberViewModel.selectCommand;
        }
        boolean confirmEnabled = false;
        // 0x1c = 0x10 | 0x8 | 0x4, for the confirm-enabled flag.
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableBoolean observable = taskMemberViewModel != null ? taskMemberViewModel.confirmEnabled : null;
            updateRegistration(2, observable);
            if (observable != null) {
                confirmEnabled = observable.get();
            }
        }
        BindingCommand confirmCommand20 = null;
        if ((dirtyFlags & 0x18L) != 0 && taskMemberViewModel != null) {
            confirmCommand20 = taskMemberViewModel.confirmCommand20;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no model, multiSelectMode stays false, so the bar is hidden with GONE and takes
            // up no space.
            this.bottomBar.setVisibility(multiSelectMode ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null label from a missing model clears the text.
            TextViewBindingAdapter.setText(this.chosenView, chosenLabel);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.chosenView, selectCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A missing model leaves confirmEnabled false, which disables the button.
            this.confirmView.setEnabled(confirmEnabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.confirmView, confirmCommand20, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Set before executeBindingsOn, so the toolbar binds the current model in this pass.
            this.toolbar.setToolbarViewModel(taskMemberViewModel != null ? taskMemberViewModel.self : null);
        }
        executeBindingsOn(toolbar);
    }
}
