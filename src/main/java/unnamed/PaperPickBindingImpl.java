/*
 * Binds a PaperPickViewModel to a screen whose only bound part is an included toolbar: the view
 * model's self value becomes the toolbar's view model. setViewModel and invalidateAll set bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock. It
 * updates the toolbar's view model when the view-model bit or the invalidate bit is set, and
 * always runs the toolbar's own bindings. The other views are only located by id and handed to the
 * superclass.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.PaperPickViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;

public class PaperPickBindingImpl extends PaperPickBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0 holds the toolbar include, whose binding goes to bindings index 1. Indices 2 to 4
        // come from the plain ids in VIEW_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.hsv_nav, 2);
        VIEW_IDS.put(R.id.ll_dept_nav, 3);
        VIEW_IDS.put(R.id.fl_content, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4, so
     * hasPendingBindings is true before that.
     */
    private long dirtyFlags = -1L;

    public PaperPickBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }
    private PaperPickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local field ids; onFieldChange handles only id 0, the
        // toolbar.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (HorizontalScrollView) bindings[2]
            , (LinearLayout) bindings[3]
            , (ToolbarBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, then the toolbar outside it, so pending toolbar
        // work also counts.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x6 mask, so a full invalidation re-sends the toolbar view
            // model.
            dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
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
        // Bit 0x1 lies outside 0x6, so a toolbar change only causes executeBindingsOn(toolbar),
        // not a new setToolbarViewModel.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so changes during the pass are kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaperPickViewModel viewModel = PaperPickBindingImpl.this.viewModel;
        ToolbarViewModel androidxDatabindingViewDataBindingSafeUnboxViewModelSelf = null;

        // For example, setViewModel sets 0x2, and 0x2 & 0x6 is nonzero, so self is read. A null
        // view model sends null to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {


                // read viewModel.self
                androidxDatabindingViewDataBindingSafeUnboxViewModelSelf = viewModel != null ? viewModel.self : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setToolbarViewModel(androidxDatabindingViewDataBindingSafeUnboxViewModelSelf);
        }
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted, the same id announced in setViewModel; other ids return
        // false.
        if (32 == variableId) {
            setViewModel((PaperPickViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaperPickViewModel ViewModel) {
        // Bit 0x2 makes the next pass read viewModel.self and hand it to the toolbar.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

}
