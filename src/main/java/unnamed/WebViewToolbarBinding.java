/*
 * Binds a layout whose root contains an included toolbar binding and a web view. Setting the web
 * view model sets bit 0x2 and requests a rebind. executeBindings then hands the model's self
 * toolbar view model to the child toolbar binding and runs the child's pending bindings. The
 * toolbar is observed as field 0, so its changes arrive through onFieldChange, and invalidateAll,
 * pending checks and lifecycle owners are forwarded to it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;

public class WebViewToolbarBinding extends WebViewBindingBase {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    // bit 0: toolbar changed, bit 1: webViewModel set, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Root slot 0 includes the toolbar layout, tagged toolbar, into slot 1. The web view's id
        // maps to slot 2, which gives the 3 slots passed to mapBindings.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.webview, 2);
    }

    public WebViewToolbarBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }

    private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
        // Only fieldId 0, meaning the whole child binding changed, marks bit 0x1. Any other field
        // id reports no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        // Pending work in the included toolbar also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Cascades so the toolbar also rebinds all of its values.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change made while binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel webViewModelToolbarViewModel = null;
        ToolbarViewModel webViewModel = this.webViewModel;

        // Mask 0x6 covers model-set and invalidate-all. After setWebViewModel the flags are 0x2,
        // and 0x2 & 0x6 is non-zero, so the toolbar gets the model's self, or null if the model is
        // null. A toolbar-only change, 0x1, leaves the toolbar's model as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            if (webViewModel != null) {
                webViewModelToolbarViewModel = webViewModel.self;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setToolbarViewModel(webViewModelToolbarViewModel);
        }
        // Runs whatever the flags are, so the child's own pending changes are applied.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (33 == variableId) {
            setWebViewModel((com.renraren.investmentmanager.viewmodel.LinkMiEsWebViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWebViewModel(@androidx.annotation.Nullable com.renraren.investmentmanager.viewmodel.LinkMiEsWebViewModel webViewModel) {
        this.webViewModel = webViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 33 is the same id that setVariable accepts.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    private WebViewToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ToolbarBinding) bindings[1]
            , (com.tencent.smtt.sdk.WebView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as the child behind observed field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

}
