/*
 * Binds an activity layout whose root ConstraintLayout holds an included toolbar binding and a
 * WebView, and passes the toolbar view model taken from a PrivacyViewModel into the toolbar.
 * Setting the view model, a toolbar field change or invalidateAll marks bits in mDirtyFlags under
 * this object's lock and requests a rebind. executeBindings then takes and clears those bits.
 * Invalidation, the lifecycle owner and pending-binding checks are forwarded to the included
 * toolbar so both bindings stay in step.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.PrivacyViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three bound views: the root at index 0 includes the toolbar layout, and the toolbar's
        // binding is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{1},
                new int[]{com.renraren.saas_cloud.R.layout.toolbar});
        // The WebView is located by id alone and placed at index 2; nothing is bound to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.webView, 2);
    }

    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;

    public ActivityPrivacyBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns the root layout at 0, the toolbar binding at 1 and the WebView at 2,
        // and the private constructor casts these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, number 0, which onFieldChange routes to the toolbar handler.
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[1]
                , (com.tencent.smtt.sdk.WebView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        // Turns the all-ones starting flags into 0x4 so the first pass sets the toolbar view
        // model.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also reports pending work when only the included toolbar has some.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits, because 0x4 already makes executeBindings do
            // everything.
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
            // The flags are swapped out under the lock, so a change made while this pass runs
            // triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbar = null;
        PrivacyViewModel viewModel = this.viewModel;


        // Mask 0x6 is view model (0x2) or invalidate all (0x4). With dirtyFlags 0x2, 0x2 & 0x6 =
        // 0x2, so the setter runs. With only 0x1 set, it is skipped. A null view model gives the
        // toolbar null.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                viewModelToolbar = viewModel.self;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbar.setToolbarViewModel(viewModelToolbar);
        }
        // Always runs the toolbar's own pending bindings, whichever bits were set.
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
        // Accepts only variable id 32 and returns false for any other. A value of another type
        // fails the cast.
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.PrivacyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable PrivacyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of id 32, then schedules executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
