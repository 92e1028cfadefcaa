/*
 * Data binding for a layout whose root ConstraintLayout includes a toolbar binding and holds a
 * WebView. Setting the view model or invalidating marks dirty bits; executeBindings then reads the
 * view model's self field and forwards it to the included toolbar binding, which it also rebinds.
 * Pending-binding checks, invalidation and the lifecycle owner are all passed through to the
 * toolbar binding as well.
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

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;
import com.tencent.smtt.sdk.WebView;

public class ToolbarWebBinding extends UserPaperBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;
    // bit 1: toolbar changed, bit 2: view model changed, bit 4: invalidate all
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Three bound slots: index 0 the root layout, index 1 the included toolbar layout, index 2
        // the WebView looked up by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        String includeNames[] = new String[]{"toolbar"};
        int includeIndexes[] = new int[]{1};
        int includeLayouts[] = new int[]{R.layout.toolbar};
        INCLUDES.setIncludes(0, includeNames, includeIndexes, includeLayouts);
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.umeng.R.id.webView, 2);
    }

    public ToolbarWebBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, INCLUDES, VIEW_IDS));
    }

    private ToolbarWebBinding(DataBindingComponent component, View root, Object bindings[]) {
        super(component, root, 1, (ToolbarBinding) bindings[1], (WebView) bindings[2]);
        // All bits are set here until invalidateAll below replaces the value with 4.
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Links the included toolbar binding to this one as its parent binding.
        setContainedBinding(toolbar);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        // Only field id 0 marks the toolbar bit 1; any other id returns false and causes no
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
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
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbarView = null;
        ToolbarViewModel viewModel = this.viewModel;

        // Mask 6 covers bit 2 and bit 4, so a view model change or a full invalidation pushes the
        // value; flags of 1 alone (a toolbar change) skip it. A null view model pushes null.
        if ((dirtyFlags & 6) != 0) {


            if (viewModel != null) {
                // read viewModel.self
                viewModelToolbarView = viewModel.self;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            this.toolbar.setToolbarViewModel(viewModelToolbarView);
        }
        // Runs the toolbar's own pending bindings on every pass, including after a toolbar-only
        // change.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 32 is the only one accepted; any other id returns false without changing
        // state.
        if (32 == variableId) {
            setViewModel((ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ToolbarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Setting bit 2 makes the next executeBindings forward the new view model's self value
            // to the toolbar.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
