/*
 * Sets viewModel.addCommand as the add TextView's click command and passes viewModel.self to the
 * included toolbar; the RecyclerView is mapped by id and handed to the superclass for the screen
 * to fill. A single mask, 0x3, guards every update, so any dirty bit rebinds both the command and
 * the toolbar model. executeBindings then runs the toolbar's own bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SelectProjectMiddleViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds SelectProjectMiddleViewModel (viewModel) into R.layout.activity_project_middle: click
 * commands; the included toolbar gets its toolbar model.
 */
public class ProjectMiddleBinding extends ActivityProjectMiddleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: root 0, add TextView 1, toolbar include 2, and the RecyclerView at 3 by its
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{2},
                new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.recyclerView, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView addView;
    // dirty flags: 0x1 viewModel, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ProjectMiddleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ProjectMiddleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observables; the RecyclerView and toolbar binding go to
        // the superclass constructor, and this.toolbar below is the inherited field.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (ToolbarBinding) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addView = (TextView) bindings[1];
        this.addView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts fully dirty, so the click command and toolbar model are applied once even with no
        // view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone meets the 0x3 mask.
            mDirtyFlags = 0x2L;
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
        // Pending toolbar bindings also count.
        return toolbar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 32 is the only variable accepted.
        if (32 == variableId) {
            setViewModel((SelectProjectMiddleViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SelectProjectMiddleViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 is inside 0x3, so any setViewModel call, null included, rebinds the add click
            // and the toolbar model.
            mDirtyFlags |= 0x1L;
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
        // No observables are registered, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock leaves bits set mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        SelectProjectMiddleViewModel viewModel = this.viewModel;
        BindingCommand addCommand = null;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            addCommand = viewModel.addCommand;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model passes a null command to ViewAdapter.onClickCommand.
            ViewAdapter.onClickCommand(this.addView, addCommand, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbar.setToolbarViewModel(viewModel != null ? viewModel.self : null);
        }
        // The toolbar's bindings run after this layout's own.
        executeBindingsOn(toolbar);
    }
}
