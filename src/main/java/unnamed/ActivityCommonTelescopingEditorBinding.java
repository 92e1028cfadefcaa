/*
 * Binds the telescoping editor layout, whose back, at and save buttons and web view are found by
 * id and passed to the ActivityEditorBinding superclass. The binding holds a CommonEditorViewModel
 * and a dirty mask. setViewModel marks bit 0 and schedules a rebind, invalidateAll sets the
 * full-rebind bit, and executeBindings clears the mask under the object lock. No view in this
 * layout takes a value from the view model, so running the bindings writes nothing to the views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.CommonEditorViewModel;
import com.renraren.saas_cloud.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds R.layout.activity_common_telescoping_editor to its CommonEditorViewModel. Dirty bits: 0
 * viewModel, 1 full rebind.
 */
public class ActivityCommonTelescopingEditorBinding extends ActivityEditorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are no included layouts; all four views are plain id lookups.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // The slot numbers fix the order of the bindings array: 1 is back, 2 is at, 3 is save and
        // 4 is the web view, with slot 0 for the root.
        VIEW_IDS.put(R.id.backButton, 1);
        VIEW_IDS.put(R.id.atButton, 2);
        VIEW_IDS.put(R.id.saveButton, 3);
        VIEW_IDS.put(R.id.webView, 4);
    }

    /**
     * All bits start set; the constructor's invalidateAll then sets the mask to exactly 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityCommonTelescopingEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private ActivityCommonTelescopingEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in VIEW_IDS. If a view in the layout has a different
        // type, the cast fails here with a ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (WebView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // There are no child bindings, so only this mask decides whether work is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (32 == variableId) {
            setViewModel((CommonEditorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CommonEditorViewModel viewModel) {
        // Stores into the viewModel field inherited from the superclass, because this class
        // declares none.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // The read and the clear happen together under the lock. A racing setter therefore
            // lands either before the pass and is consumed, or after it and schedules another
            // pass.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        CommonEditorViewModel viewModel = this.viewModel;
    }
}
