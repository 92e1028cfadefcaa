/*
 * Binds a report screen layout of twelve slots: the root, an included toolbar binding, and ten
 * views found by id. The report view model reaches the toolbar only through its self field; the
 * other views are just exposed to the base class. Changes are tracked as bits in mDirtyFlags: bit
 * 1 for a toolbar change, bit 2 for a new view model and bit 4 for a full invalidate.
 * executeBindings consumes these bits and then runs the toolbar's own pending bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.renraren.investmentmanager.viewmodel.ReportViewModel;
import com.renraren.investmentmanager.viewmodel.ToolbarViewModel;
import com.renraren.saas_cloud.R;

public class ReportBinding extends ReportBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new IncludedLayouts(12);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes the toolbar layout, whose binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        // The view ids below map to slots 2 to 11, which the private constructor casts by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.report_title1, 2);
        sViewsWithIds.put(R.id.rg, 3);
        sViewsWithIds.put(R.id.rd1, 4);
        sViewsWithIds.put(R.id.rd2, 5);
        sViewsWithIds.put(R.id.rd3, 6);
        sViewsWithIds.put(R.id.rd4, 7);
        sViewsWithIds.put(R.id.rd5, 8);
        sViewsWithIds.put(R.id.report_title2, 9);
        sViewsWithIds.put(R.id.desc, 10);
        sViewsWithIds.put(R.id.ok, 11);
    }

    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    public ReportBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (EditText) bindings[10]
                , (TextView) bindings[11]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (RadioGroup) bindings[3]
                , (ToolbarBinding) bindings[1]
        );
        // All bits are set at first; invalidateAll below then replaces them with 4.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 of the toolbar marks this binding dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is still pending if only the included toolbar has work left.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change made during binding sets
            // new bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReportViewModel viewModel = this.viewModel;
        ToolbarViewModel viewModelSelf = null;
        // Mask 6 covers the view model bit and the invalidate bit. For example, after setViewModel
        // the flags are 2, and 2 & 6 is nonzero. A toolbar-only change gives 1 & 6 = 0, so the
        // toolbar view model is left as it is.
        if ((dirtyFlags & 6) != 0) {
            if (viewModel != null) {
                // read viewModel.self
                viewModelSelf = viewModel.self;
            }
        }
        if ((dirtyFlags & 6) != 0) {
            // A null view model pushes null into the toolbar.
            this.toolbar.setToolbarViewModel(viewModelSelf);
        }
        // Runs after the toolbar's view model has been set, so the toolbar binds with the new
        // value.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 32 is the only one this binding accepts; any other id returns false.
        if (32 == variableId) {
            setViewModel((ReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

}
