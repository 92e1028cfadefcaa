/*
 * Binds the transfer-task screen layout to its view model and to an included toolbar binding. The
 * static block sets the slot layout: slot 0 is the root, slot 3 is the included toolbar, and slots
 * 4 and 5 are found by view id. The constructor casts the mapped array into the base-class fields.
 * dirtyFlags records what changed: bit 1 for the toolbar, bit 2 for a new view model and bit 4 for
 * a full invalidation. executeBindings takes and clears the flags under the lock. It rebinds both
 * click commands and the toolbar's view model only when bit 2 or 4 is set, and always lets the
 * toolbar binding run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.investmentmanager.viewmodel.TransferTaskViewModel;
import com.renraren.saas_cloud.R;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class TransferTaskBinding extends TransferTaskBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Six slots, 0 to 5, match the count passed to mapBindings; the toolbar layout is included
        // at slot 3 of the root at index 0.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = layouts;
        layouts.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.rv_list, 4);
        sparseIntArray.put(R.id.view24, 5);
    }

    public TransferTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private TransferTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[2], (ToolbarBinding) bindings[3], (View) bindings[5]);
        // All bits are set until invalidateAll at the end of the constructor replaces them with 4.
        this.dirtyFlags = -1L;
        this.leftIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.rightText.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarBinding object, int fieldId) {
        // Only field id 0, a change to the toolbar object as a whole, marks bit 1 dirty; any other
        // field id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar binding is the only observed object and holds local field id 0.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.dirtyFlags;
            // Pending work is reported if this binding has dirty bits or the nested toolbar
            // binding has pending work.
            if (flags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside executeBindings' mask of 6, so a full invalidation rebinds the
            // click commands and the toolbar view model.
            this.dirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long uiDirtyValue;
        BindingCommand bindingCommand;
        ToolbarViewModel toolbarViewModel;
        synchronized (this) {
            uiDirtyValue = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BindingCommand deleteCommand = null;
        TransferTaskViewModel viewModel = this.viewModel;
        // Example: after setViewModel the flags are 2, and 2 & 6 is nonzero, so the view model is
        // read. After a toolbar-only change the flags are 1, and 1 & 6 is 0, so this part is
        // skipped. A null view model with bit 2 set applies null commands and null toolbar model.
        if ((uiDirtyValue & 6) == 0 || viewModel == null) {
            bindingCommand = null;
            toolbarViewModel = null;
        } else {
            toolbarViewModel = viewModel.self;
            deleteCommand = viewModel.deleteCommand;
            // The left icon and the right text share this one delete command.
            bindingCommand = deleteCommand;
        }
        if ((uiDirtyValue & 6) != 0) {
            ViewAdapter.onClickCommand(this.leftIcon, deleteCommand, false);
            ViewAdapter.onClickCommand(this.rightText, bindingCommand, false);
            this.toolbar.setToolbarViewModel(toolbarViewModel);
        }
        // Runs every time so that the toolbar's own pending changes apply even when this binding
        // changed nothing.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 32 is the only variable accepted; it routes to setViewModel, which notifies with the
        // same id.
        if (32 != variableId) {
            return false;
        }
        setViewModel((TransferTaskViewModel) variable);
        return true;
    }

    @Override // unnamed.TransferTaskBindingBase
    public void setViewModel(@Nullable TransferTaskViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings reread the commands and the toolbar model.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
