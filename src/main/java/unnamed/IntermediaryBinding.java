/*
 * Data-binding class for a screen with an included toolbar layout, a sliding tab strip, a plain
 * view and a pager. Setting a view model through setViewModel or setVariable marks bit 0x2 dirty
 * and requests a rebind. executeBindings then hands the view model's toolbar view model to the
 * included toolbar binding. Changes in the toolbar binding set bit 0x1 and invalidateAll sets 0x4.
 * The flags are read and cleared under the instance lock before each rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.renraren.investmentmanager.viewmodel.IntermediaryViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IntermediaryBinding extends IntermediaryBindingBase {

    /**
     * Bit flags: 0x1 means the toolbar changed, 0x2 the view model changed, and 0x4 a full
     * invalidation. The constructor's invalidateAll replaces the initial all-ones value with 0x4.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: /* mToolbarBinding */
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
        // Pending work in the included toolbar also counts, so the whole screen reports as dirty.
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

    /**
     * Forwarded so the included toolbar observes with the same lifecycle owner as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mRootLayout;

    static {
        // Five binding slots: index 0 is the root layout, 1 the included toolbar, and 2 to 4 the
        // id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // 多布局引入
        sIncludes.setIncludes(0,
                new String[]{"toolbar"},
                new int[]{1},
                new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stlToolBar, 2);
        sViewsWithIds.put(R.id.view6, 3);
        sViewsWithIds.put(R.id.vpContent, 4);
    }

    public IntermediaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array whose indices match sIncludes and sViewsWithIds,
        // and the private constructor casts those entries into typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IntermediaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the toolbar is local field 0, which
        // matches onFieldChange.
        super(bindingComponent, root, 1
                , (SlidingTabLayout) bindings[2]
                , (ToolbarBinding) bindings[1]
                , (View) bindings[3]
                , (ViewPager) bindings[4]
        );
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        // Registers the toolbar as a contained binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable IntermediaryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 32 is the same variable id that setVariable accepts for the view model.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((IntermediaryViewModel) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IntermediaryViewModel viewModel = this.viewModel;

        ToolbarViewModel viewModelToolbar = null;

        // Mask 0x6 covers a view-model change (0x2) and a full invalidation (0x4), so a
        // toolbar-only change (0x1) skips this block. For example, after setViewModel the flags
        // are 0x2, and 0x2 & 0x6 is nonzero. The toolbar then receives viewModel.self, or null
        // when no view model is set.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelToolbar = viewModel.self;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            toolbar.setToolbarViewModel(viewModelToolbar);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever the flags above hold.
        executeBindingsOn(this.toolbar);
    }

}
