/*
 * Binds a camera security screen layout to its view model through Android data binding. The
 * constructor maps the inflated view tree into indexed views. Setters and toolbar change callbacks
 * set bits in mDirtyFlags, and executeBindings later reads and clears those bits to update the
 * included toolbar binding and the two switches. The toolbar is a nested binding, so invalidation,
 * pending checks, execution and the lifecycle owner are all passed on to it. Dirty flags are read
 * and written under the instance lock so that setters and the rebind pass see one consistent
 * value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.CameraSecurityViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class CameraSecurityBindingImpl extends CameraSecurityBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    // 0x1: toolbar, 0x2: viewModel, 0x4: 全部重新绑定
    private long mDirtyFlags = -1L;

    static {
        // Thirteen slots match the 13 bindings mapped in the public constructor, and slot 3
        // receives the included toolbar layout inside the root view at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        // Views found by id take indexes 4 to 12 in the bindings array, while indexes 0 to 3 are
        // not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.constraintLayout10, 4);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv1, 5);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.constraintLayout11, 6);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view1, 7);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv2, 8);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.constraintLayout12, 9);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.view2, 10);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.tv3, 11);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.imageView77, 12);
    }


    /**
     * Takes the mapped array and passes each view to the superclass by its index. The 1 is the
     * number of observed local fields, which is only the toolbar at local field id 0.
     */
    private CameraSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.Switch) bindings[1]
                , (android.widget.Switch) bindings[2]
                , (ToolbarBinding) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[10]
        );
        this.mboundView0 = ((ConstraintLayout) bindings[0]);
        // Clears the tags on the root and on both switches, leaving them null.
        this.mboundView0.setTag(null);
        this.swSwitchOne.setTag(null);
        this.swSwitchTwo.setTag(null);
        // Registers the toolbar so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all views.
        invalidateAll();
    }

    public CameraSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing replaces any pending bits with the full-rebind bit 0x4,
            // which executeBindings also counts as a view model change because its mask 0x6
            // includes that bit.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or if the toolbar still has
            // unexecuted bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32, the view model, is accepted, and any other id returns false so the
        // caller knows the variable is not used here.
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.CameraSecurityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renraren.investmentmanager.viewmodel.CameraSecurityViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass push the new view model into the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty, and any other id sets no bits and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel toolbarViewModel = viewModel;
        // Mask 0x6 is the view model bit 0x2 plus the full-rebind bit 0x4. For example, flags 0x1
        // give 0 and skip the toolbar update, while flags 0x4 give 0x4 and update it.
        long viewModelDirty = dirtyFlags & 0x6L;
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel toolbarViewModelSelf =
                viewModelDirty != 0L && toolbarViewModel != null ? toolbarViewModel.self : null;

        // Click handlers on the switches are set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0L) {
            ViewAdapter.onClickCommand(this.swSwitchOne, null, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewAdapter.onClickCommand(this.swSwitchTwo, null, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if (viewModelDirty != 0L) {
            this.toolbar.setToolbarViewModel(toolbarViewModelSelf);
        }
        // Runs the toolbar's own pending bindings on every pass, after its variable may have been
        // set.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar observes data with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
