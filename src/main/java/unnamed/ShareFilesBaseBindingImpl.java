/*
 * Data binding for a layout whose only bound view is its root FrameLayout. The constructor maps
 * that one view, clears its tag and calls invalidateAll, which sets dirty bit 0x2 and requests a
 * rebind. executeBindings then only clears the flags, since no expressions write to views.
 * setVariable accepts only id 32, the view model, and setViewModel stores it without marking
 * anything dirty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.SharedFilesBaseViewModel;

public class ShareFilesBaseBindingImpl extends ShareFilesBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ShareFilesBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 is the number of views to map; with no includes and no extra ids,
        // bindings[0] is the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ShareFilesBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0]
        );
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observed fields, so there are none to react to, and every
        // change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.SharedFilesBaseViewModel) variable);
        } else {
            // Any id other than 32 is rejected with false, so the caller can tell that the
            // variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renraren.investmentmanager.viewmodel.SharedFilesBaseViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

}
