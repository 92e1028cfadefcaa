/*
 * Binds a RelevanceMeetingsViewModel into the meetings layout: two observable ints set the
 * visibility of the recycler view and the add-new text, two commands become click handlers of the
 * view-all and add-new texts, and the view model's self goes to the included toolbar. A change in
 * either observable reaches onFieldChange, which sets that field's own bit; a new view model or
 * invalidateAll sets higher bits that every mask includes. executeBindings reads and clears the
 * bits under lock, updates only views whose mask meets them, then runs the toolbar's pending
 * bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.RelevanceMeetingsViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds RelevanceMeetingsViewModel (viewModel) into R.layout.activity_relevance_meetings: visibility,
 * click commands; the included toolbar gets its toolbar model.
 */
public class ActivityRelevanceMeetingsBinding extends RelevanceMeetingActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 root, 1 recycler view, 2 view-all text, 3 add-new text, 4 toolbar include,
        // 5 the state view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{4},
                new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.stateView, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView viewAllView;
    @NonNull
    private final TextView addNewView;
    // dirty flags: 0x1 viewModel.listVisibility, 0x2 viewModel.addButtonVisibility, 0x4 viewModel, 0x8
    // invalidate all
    private long mDirtyFlags = -1L;

    public ActivityRelevanceMeetingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityRelevanceMeetingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching slots 0 and 1 registered in executeBindings; the state
        // view, recycler view and toolbar go to the superclass, which holds the recyclerView,
        // toolbar and viewModel fields used here.
        super(bindingComponent, root, 2, (FrameLayout) bindings[5], (RecyclerView) bindings[1],
                (ToolbarBinding) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags data binding placed on the bound views, now that they have been found.
        this.recyclerView.setTag(null);
        this.viewAllView = (TextView) bindings[2];
        this.viewAllView.setTag(null);
        this.addNewView = (TextView) bindings[3];
        this.addNewView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((RelevanceMeetingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RelevanceMeetingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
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
        RelevanceMeetingsViewModel viewModel = this.viewModel;
        int listVisibility = 0;
        // 0xd is the field bit 0x1 plus the view-model and invalidate-all bits. For example, when
        // listVisibility changes only 0x1 is set: this branch and the recycler-view update run,
        // while the 0xc branches for commands and toolbar are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.listVisibility : null;
            // Moves slot 0's listener to the current observable; with a null view model it only
            // unregisters and visibility stays 0, which is View.VISIBLE.
            updateRegistration(0, observable);
            if (observable != null) {
                listVisibility = observable.get();
            }
        }
        BindingCommand viewAllCommand = null;
        // Commands are plain fields, not observed, so they are re-read only when the view model is
        // replaced or all is invalidated.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            viewAllCommand = viewModel.viewAllCommand;
        }
        int addButtonVisibility = 0;
        if ((dirtyFlags & 0xeL) != 0) {
            ObservableInt observable = viewModel != null ? viewModel.addButtonVisibility : null;
            updateRegistration(1, observable);
            if (observable != null) {
                addButtonVisibility = observable.get();
            }
        }
        BindingCommand addNewCommand = null;
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            addNewCommand = viewModel.addNewCommand;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.recyclerView.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.viewAllView, viewAllCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.addNewView.setVisibility(addButtonVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.addNewView, addNewCommand, false);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbar.setToolbarViewModel(viewModel != null ? viewModel.self : null);
        }
        // Runs the toolbar's own pending bindings on each pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
}
