/*
 * Binds the rename dialog layout, which has no variables. The constructor looks up the name field
 * and its three buttons once, and after that the only state is a dirty flag. invalidateAll sets
 * the flag and asks for a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether that clear is still outstanding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.dialog_interview_re_name. Dirty bits: 0 full rebind.
 */
public class DialogInterviewReNameBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so the ids start at 1.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.etName, 1);
        VIEW_IDS.put(R.id.btnClear, 2);
        VIEW_IDS.put(R.id.btnSetting, 3);
        VIEW_IDS.put(R.id.btnConfirm, 4);
    }

    @NonNull
    public final EditText etName;
    @NonNull
    public final ImageView btnClear;
    @NonNull
    public final TextView btnSetting;
    @NonNull
    public final TextView btnConfirm;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long dirtyFlags = -1L;

    public DialogInterviewReNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: the root plus the four ids in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private DialogInterviewReNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.etName = (EditText) bindings[1];
        this.btnClear = (ImageView) bindings[2];
        this.btnSetting = (TextView) bindings[3];
        this.btnConfirm = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Ties the root view to this binding once its inflation tag has been cleared, so the
        // binding can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
    }
}
