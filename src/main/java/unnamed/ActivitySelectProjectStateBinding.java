/*
 * Holds the four id views and the root LinearLayout of a select-project-state layout, plus an
 * optional XBaseViewModel. Construction maps five slots, stores the views and marks everything
 * dirty. setViewModel and invalidateAll set bits under the lock and request a rebind.
 * executeBindings takes and clears those bits, which is what makes hasPendingBindings return false
 * again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.base.XBaseViewModel;

/**
 * Binds XBaseViewModel (viewModel) into R.layout.activity_select_project_state.
 */
public class ActivitySelectProjectStateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView textView34;

    @Nullable
    protected XBaseViewModel viewModel;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so every slot is either the root or one of the id views
        // below.
        sIncludes = null;
        // Ids fill slots 1 to 4 and the root takes slot 0, which gives the 5 slots used in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.imageView5, 1);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView3, 2);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView33, 3);
        sViewsWithIds.put(com.renraren.saas_cloud.R.id.textView34, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    // dirty flags: 0x1 viewModel, 0x2 invalidate all
    private long mDirtyFlags = -1L;

    public ActivitySelectProjectStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the 5-slot array once, and the private constructor casts each entry
        // to its field's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivitySelectProjectStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView5 = (ImageView) bindings[1];
        this.textView3 = (TextView) bindings[2];
        this.textView33 = (TextView) bindings[3];
        this.textView34 = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag now that the field holds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so a first pass is pending as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any earlier bits, including the starting -1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no included binding, so only this object's own bits decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 32 goes to setViewModel and every other id returns false. A value that is not an
        // XBaseViewModel throws ClassCastException at the cast.
        if (32 == variableId) {
            setViewModel((XBaseViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable XBaseViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Adds the viewModel bit; if 0x2 is still pending, the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declared 0 local fields, so there is nothing to observe and this always
        // returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock ends the pending state; a setViewModel that races
        // this pass sets new bits for a later one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XBaseViewModel viewModel = this.viewModel;
    }
}
