/*
 * Binds a layout whose root ConstraintLayout includes a toolbar layout next to a tab layout, a
 * plain view and a frame container, and passes the description view model's self value to the
 * toolbar. The root is mapped into five slots, the included toolbar is registered as a child
 * binding, and a full first pass is forced. setDescViewModel and toolbar callbacks only set bits
 * in dirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock
 * and uses them to decide whether the toolbar gets a new view model before its own bindings run.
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

import com.flyco.tablayout.CommonTabLayout;
import com.renraren.investmentmanager.viewmodel.ProjectDetailViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;

public class ProjectDetailBinding extends DetailBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseViewIds;

    static {
        // Five slots; the root in slot 0 includes include_toolbar, whose binding goes to slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0,
                new String[]{"include_toolbar"},
                new int[]{1},
                new int[]{R.layout.include_toolbar});
        // Slots 2, 3 and 4 hold views found only by id: the tab layout, a plain view and the frame
        // layout.
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.tl_4, 2);
        sparseViewIds.put(R.id.view6, 3);
        sparseViewIds.put(R.id.fl_view, 4);
    }

    // bit 0: toolbar binding, bit 1: view model, bit 2: invalidate all
    private long dirtyFlags = -1;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ProjectDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseViewIds));
    }

    private ProjectDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes these views in an order different from the slots: frame (4),
        // tabs (2), toolbar (1), plain view (3); keep that pairing if the slots change.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (CommonTabLayout) bindings[2]
            , (IncludeToolbarBinding) bindings[1]
            , (View) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(includeToolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 0 and returns true; other ids report
        // the change as not handled.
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
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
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
        if (includeToolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since bit 2 by itself passes every mask test in
                // executeBindings.
                dirtyFlags = 4;
        }
        includeToolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset in one locked step, so bits set by a setter during the pass survive
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToolbarViewModel viewModelSelf = null;
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel viewModel = this.viewModel;
        // Example: setDescViewModel alone leaves flags 2, and 2 & 6 = 2, so the toolbar gets the
        // new value; a toolbar-only change gives 1 & 6 = 0 and skips this.
        if ((dirtyFlags & 6) != 0) {

                if (viewModel != null) {
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
        }
        if ((dirtyFlags & 6) != 0) {

            this.includeToolbarBinding.setToolbarViewModel(viewModelSelf);
        }
        ViewDataBinding.executeBindingsOn(includeToolbarBinding);
    }

    @Override
    public void setDescViewModel(@Nullable ProjectDetailViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 4 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Sets the lifecycle owner and passes it on to the included toolbar binding.
     *
     * @param lifecycleOwner The LifecycleOwner for the LiveData objects in the Binding
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 4 returns false; for id 4 a variable of the wrong type fails the cast
        // with ClassCastException.
        if (4 == variableId) {
            setDescViewModel((ProjectDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
