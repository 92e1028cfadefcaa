/*
 * Binds an activity layout whose root ConstraintLayout holds an included toolbar binding and a
 * RecyclerView, and passes the toolbar view model taken from a ChatFileViewModel into the toolbar.
 * setViewModel, toolbar field changes and invalidateAll set bits in mDirtyFlags under this
 * object's lock and request a rebind. executeBindings later takes those bits and acts on them. The
 * included toolbar binding is kept in step, because invalidation, the lifecycle owner and
 * pending-binding checks are all forwarded to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.ChatFileViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;

public class ActivityChatPicBindingImpl extends ActivityChatPicBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the three bound views; index 0 (the root) includes the toolbar layout, and
        // that layout's binding goes at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{1},
                new int[]{R.layout.toolbar});
        // The RecyclerView has no binding expression and is found only by id, at index 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;

    public ActivityChatPicBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a three-slot array: the root layout at 0, the toolbar binding at 1 and
        // the RecyclerView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityChatPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field 0 is the toolbar, which
        // matches onFieldChange.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (ToolbarBinding) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, so the first executeBindings pushes the
        // toolbar view model.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone already forces every step in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under one lock, so a change that arrives during this
            // pass schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbar = null;
        ChatFileViewModel viewModel = this.viewModel;


        // 0x6 covers a view model change (0x2) or invalidate all (0x4). For example, a
        // toolbar-only change gives 0x1 & 0x6 = 0, so the setter is skipped and only the toolbar's
        // own bindings run. A null view model sends null to the toolbar.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                viewModelToolbar = viewModel.self;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setToolbarViewModel(viewModelToolbar);
        }
        // Runs the toolbar's pending bindings in this same pass.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    // dirty flags: 0x1 toolbar, 0x2 view model, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is accepted, and any other id returns false. A value of the wrong
        // type fails the cast.
        if (32 == variableId) {
            setViewModel((ChatFileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable ChatFileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners about id 32, then schedules executeBindings to push the new
        // toolbar view model.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
