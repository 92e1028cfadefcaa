/*
 * Data binding for a layout whose root ConstraintLayout includes a toolbar, a TextView and a
 * SwipeMenuRecyclerView. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then hands the view model's self field to the included toolbar binding
 * and flushes that binding. Bit 0x1 records a toolbar change, 0x2 a new view model and 0x4 a full
 * refresh.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class SortSearchTabBindingImpl extends SortSearchTabBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the included toolbar, 2 the TextView and 3 the recycler view,
        // matching the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {com.renraren.saas_cloud.R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView29, 2);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.smr_layout, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout boundView0;

    /**
     * Every bit is set until the constructor's invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = -1L;
    public SortSearchTabBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SortSearchTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, index 0, which is the toolbar binding
        // dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (SwipeMenuRecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // The toolbar is registered as contained here; invalidateAll, hasPendingBindings and
        // setLifecycleOwner also pass through to it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so its own views refresh on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass is reported even if this binding has no dirty bits.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Id 32 is the one id handled, matching the notification in setViewModel; other ids
            // return false and change nothing.
            if (32 == variableId) {
                setViewModel((com.renraren.investmentmanager.viewmodel.SortSearchTabViewModle) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.renraren.investmentmanager.viewmodel.SortSearchTabViewModle ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is ORed in so bits already pending, such as 0x4, survive.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // Field id 0 alone marks bit 0x1 and returns true; other ids return false.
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
            // Taking and zeroing the flags inside one lock keeps changes made mid-pass as new bits
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renraren.investmentmanager.viewmodel.SortSearchTabViewModle viewModel = this.viewModel;
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // Mask 0x6 matches a new view model or a full refresh. For example, after invalidateAll
        // the flags are 0x4 and 0x4 & 0x6 = 0x4. A null view model sends null to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.self
                    viewModelToolbarViewModel = viewModel.self;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // The toolbar's own pending bindings run on each pass regardless of which bits were set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
