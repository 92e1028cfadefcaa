/*
 * Binds the file-pick screen to a FilePickViewModel, but only through its included toolbar: the
 * view model's self field is handed to the toolbar binding. The frame, horizontal scroll view and
 * linear layout are looked up once and passed to the base class. A new view model or a full
 * invalidation sets dirty bits and requests a rebind. executeBindings then passes the toolbar its
 * view model and always runs the toolbar's pending bindings.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.FilePickViewModel;
import com.renraren.saas_cloud.R;

public class FilePickBinding extends FilePickBindingBase {

    /**
     * Five binding slots: the root at 0, the included toolbar at 1, and the three id-mapped views
     * at 2 to 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hsv_nav, 2);
        sViewsWithIds.put(R.id.ll_dept_nav, 3);
        sViewsWithIds.put(R.id.fl_content, 4);
    }

    /**
     * Dirty bits: 1 means the toolbar changed, 2 means a new view model, and 4 means a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public FilePickBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FilePickBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar, which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.HorizontalScrollView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (ToolbarBinding) bindings[1]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setContainedBinding(toolbar);
        setRootTag(root);
        // Runs after the child binding and root tag are set, so the first rebind sees a complete
        // binding.
        invalidateAll();
    }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeToolbar((ToolbarBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeToolbar(ToolbarBinding toolbar, int fieldId) {
		// Only field id 0 marks the binding dirty.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 1L;
			}
			return true;
		}
		return false;
	}

	@Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
        synchronized(this) {
                // Assigning 4 is enough, because 4 falls inside the 0x6 mask that executeBindings
                // checks.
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
        FilePickViewModel viewmodelViewModel = viewModel;
        com.renraren.investmentmanager.viewmodel.ToolbarViewModel androidxDatabindingViewDataBindingSafeUnboxViewmodelSelf = null;

        // Mask 0x6 is bit 2 or bit 4. A toolbar-only change (0x1 & 0x6 = 0) skips the hand-off but
        // still reaches executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewmodelViewModel != null) {
                    // read viewModel.self
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelSelf = viewmodelViewModel.self;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            toolbar.setToolbarViewModel(androidxDatabindingViewDataBindingSafeUnboxViewmodelSelf);
        }
        // The toolbar's own bindings run on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		toolbar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
        // Accepts only variable id 32; any other id returns false.
        if (32 == variableId) {
            setViewModel((FilePickViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
	}

    @Override
    public void setViewModel(@Nullable FilePickViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is enough for executeBindings to read self from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
}
