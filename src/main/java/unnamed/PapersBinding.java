/*
 * Data-binding class that wires a papers screen's view model into an included toolbar binding.
 * Views come from mapBindings in five slots: root, toolbar include, refresh layout, state frame
 * and file list. mDirtyFlags records pending work as bits: 1 for a toolbar change, 2 for a new
 * view model, 4 for a full invalidation. Setters and change callbacks set bits under a lock and
 * request a rebind; executeBindings later takes and clears the bits, pushes the view model's
 * toolbar model into the toolbar, and runs the toolbar's own bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.PapersViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class PapersBinding extends PapersBindingBase{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 4 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    public PapersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 must match the indices used in the static block and the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    private PapersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0], (FrameLayout) bindings[3], (SwipeMenuRecyclerView) bindings[4], (SmartRefreshLayout) bindings[2], (ToolbarBinding) bindings[1]);
        this.stateLayout.setTag((Object) null);
        // Registers the included toolbar binding as contained in this one.
        this.setContainedBinding(this.toolbar);
        setRootTag(root);
        this.invalidateAll();
    }

    static {
        // Slot 0, the root, includes the toolbar layout whose binding lands in slot 1; the id map
        // sends the other three views to slots 2 to 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.srl_layout, 2);
        viewIdMap.put(R.id.fl_state, 3);
        viewIdMap.put(R.id.rv_file_list, 4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId){
            case 0: {
                return this.onChangeToolbar((ToolbarBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int fieldId) {
        // Only field id 0 marks the toolbar dirty; other ids return false and schedule nothing.
        if(fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included toolbar also counts, even when this binding's own bits are
        // clear.
        if(this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping bits 1 and 2, since bit 4 alone makes the next
            // executeBindings refresh everything it handles.
            this.mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long mDirtyFlags1;
        synchronized (this) {
            // Reads and clears the flags under the lock so changes made while binding set fresh
            // bits for the next pass.
            mDirtyFlags1 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ToolbarViewModel papersViewModelToolbarViewModel = null;
        PapersViewModel papersViewModel = this.viewModel;
        // Mask 6 covers bits 2 and 4. Example: after setViewModel the flags are 2, and 2 & 6 = 2,
        // so the toolbar gets viewModel.self; with only bit 1 set, 1 & 6 = 0 and the toolbar keeps
        // its current model. A null view model pushes null.
        if((mDirtyFlags1 & 6L) != 0L) {
            if(papersViewModel != null) {
                papersViewModelToolbarViewModel = papersViewModel.self;
            }
        }

        if((mDirtyFlags1 & 6L) != 0L) {
            this.toolbar.setToolbarViewModel(papersViewModelToolbarViewModel);
        }
        // Runs regardless of the flags, so a toolbar that reported its own change still rebinds.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean flag = true;
        switch(variableId) {
            // Id 32 is the one setViewModel passes to notifyPropertyChanged; any other id is not
            // handled here and returns false.
            case 32: {
                this.setViewModel((PapersViewModel)variable);
                return flag;
            } default: {
                return false;
            }
        }

    }

    @Override
    public void setViewModel(@Nullable PapersViewModel papersViewModel) {
        this.viewModel = papersViewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings push the new view model's toolbar model.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

}
