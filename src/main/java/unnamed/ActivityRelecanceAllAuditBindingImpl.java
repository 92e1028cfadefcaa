/*
 * Binds a layout whose root ConstraintLayout includes a toolbar layout beside a tab strip and a
 * view pager, and hands the screen's view model to that toolbar. The constructor maps all four
 * views and registers the toolbar as a child binding. It then forces a full first pass. Setters
 * and change callbacks only set bits in dirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the same lock. From them it decides whether to push the view
 * model's self value into the toolbar, and then flushes the toolbar's own bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.renraren.investmentmanager.viewmodel.RelecanceAditAuditViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;

public class ActivityRelecanceAllAuditBindingImpl extends AuditBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;

    static {
        // Four binding slots in total; the root in slot 0 includes the toolbar layout, whose
        // binding lands in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{1},
                new int[]{R.layout.toolbar});
        // Views that have no expressions of their own are found by id and stored in slots 2 and 3
        // for the constructor's casts.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.tl_1, 2);
        sparseViewIds.put(R.id.vp_approval_view, 3);
    }

    // bit 0: toolbar binding, bit 1: view model, bit 2: invalidate all
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityRelecanceAllAuditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sparseViewIds));
    }

    private ActivityRelecanceAllAuditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (SlidingTabLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
            , (ViewPager) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(toolbarBinding);
        setRootTag(root);
        // Replaces the initial -1 with only the invalidate-all bit, so the first executeBindings
        // pushes the view model into the toolbar, null if none was set yet.
        invalidateAll();
    }

    /**
     * Only fieldId 0, the id for a change of the whole object, marks bit 0; any other field id
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: bit 2 by itself passes the mask-6 tests in executeBindings.
                dirtyFlags = 4;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing in one locked step means a setter running during this pass sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolbarViewModel viewModelSelf = null;
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel viewModel = this.viewModel;
        // Mask 6 is bits 1 and 2. After invalidateAll the flags are 4, and 4 & 6 = 4, so the
        // toolbar is rebound. After only a toolbar change they are 1, and 1 & 6 = 0, so its view
        // model is left as it is.
        if ((dirtyFlags & 6) != 0) {

                if (viewModel != null) {
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
        }
        if ((dirtyFlags & 6) != 0) {

            this.toolbarBinding.setToolbarViewModel(viewModelSelf);
        }
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    /**
     * Sets the lifecycle owner and passes it on to the included toolbar binding.
     *
     * @param lifecycleOwner The LifecycleOwner for the LiveData objects in the Binding
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id of the view model variable, the same id setViewModel notifies with; any
        // other id returns false so the caller knows nothing was set.
        if (32 == variableId) {
            setViewModel((RelecanceAditAuditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RelecanceAditAuditViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
