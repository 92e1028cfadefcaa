/*
 * Binds a hint-and-retry layout: a ConstraintLayout root holding an image, two text views and a
 * retry text view. The layout has no variables, so binding only tracks and clears a dirty flag.
 * The constructor maps the views once, then invalidateAll marks the binding dirty and requests a
 * rebind, after which executeBindings clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renraren.saas_cloud.R;

public class HintRetryViewBinding extends BaseHintRetryViewBinding
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    static {
        includes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is left for the root, which
        // is why five slots are mapped in all.
        viewsWithIds = new SparseIntArray();
        HintRetryViewBinding.viewsWithIds.put(R.id.hint_img, 1);
        HintRetryViewBinding.viewsWithIds.put(R.id.hint_text, 2);
        HintRetryViewBinding.viewsWithIds.put(com.wang.avi.R.id.ignore, 3);
        HintRetryViewBinding.viewsWithIds.put(R.id.retry, 4);
    }

    public HintRetryViewBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, HintRetryViewBinding.includes, HintRetryViewBinding.viewsWithIds));
    }

    private HintRetryViewBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (ConstraintLayout)bindings[0], (TextView)bindings[4]);
        // Starts all-ones so the binding counts as pending until invalidateAll narrows it to the
        // single flag bit and executeBindings clears it.
        this.dirtyFlags = -1L;
        // Clears the root layout's tag once its views have been mapped.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
}
