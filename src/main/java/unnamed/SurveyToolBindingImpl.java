/*
 * Binds a survey screen layout whose root includes a toolbar layout, handing the view model's self
 * object to the toolbar's binding. Setters and change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock, and updates
 * the toolbar only when the view-model or invalidate-all bit is set. The bits are 0x1 for a
 * toolbar change, 0x2 for a new view model and 0x4 for invalidate-all.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SurveyToolBindingImpl extends SurveyToolBindingBase {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: slot 0 (the root) includes the toolbar layout, whose binding goes
        // into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Views located by id fill slots 2 to 4, which the constructor casts to the refresh
        // layout, the frame and the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srlLayout, 2);
        sViewsWithIds.put(R.id.fl_state, 3);
        sViewsWithIds.put(R.id.rvList, 4);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public SurveyToolBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull  View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SurveyToolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single local field id, 0 for the toolbar, that onFieldChange handles.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the view model to the
        // toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 lies inside the mask that executeBindings
                // tests.
                mDirtyFlags = 0x4L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // 32 is the only variable id accepted; any other id returns false and leaves the
            // binding untouched.
            if (32 == variableId) {
                setViewModel((com.renraren.investmentmanager.viewmodel.SurveyToolViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.renraren.investmentmanager.viewmodel.SurveyToolViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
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
                return onChangeToolbar(((ToolbarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Sets 0x1, which lies outside the 0x6 mask, so a toolbar change alone only reruns the
        // toolbar's own bindings.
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
            // Copying and clearing under the lock means a change that arrives mid-bind sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel viewModel = this.viewModel;
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel viewModelSelf = null;
        // 0x6 is view model set or invalidate-all. Example: after setViewModel alone, dirtyFlags
        // is 0x2, and 0x2 & 0x6 is nonzero, so the toolbar receives viewModel.self; a null view
        // model passes null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelSelf = viewModel.self;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            I_toolbarBind(viewModelSelf);
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    private void I_toolbarBind(com.renraren.investmentmanager.viewmodel.ToolbarViewModel viewModelSelf) {
        toolbar.setToolbarViewModel(viewModelSelf);
    }
}
