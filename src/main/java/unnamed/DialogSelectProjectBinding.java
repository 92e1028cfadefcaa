/*
 * Binds the project selection dialog. The constructor pulls the close button, search field, state
 * container and list out of the slots that mapBindings fills, then clears the root's tag and
 * attaches itself. No values are bound to these views. The dirty flag exists only so that
 * invalidateAll, executeBindings and hasPendingBindings follow the ViewDataBinding rebind cycle.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.dialog_select_project. Dirty bits: 0 full rebind.
 */
public class DialogSelectProjectBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // Each id gets the slot its field is cast from in the constructor; slot 0 is kept for the
        // root.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.closeButton, 1);
        VIEW_IDS.put(R.id.searchEdit, 2);
        VIEW_IDS.put(R.id.stateContainer, 3);
        VIEW_IDS.put(R.id.recyclerView, 4);
    }

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final FrameLayout stateContainer;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Starts at -1, every bit set, so a binding checked before invalidateAll still counts as
     * pending.
     */
    private long dirtyFlags = -1L;

    public DialogSelectProjectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: the root plus four mapped ids. Adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private DialogSelectProjectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the id sits on a view of that type in the layout; a different view
        // class there fails here with ClassCastException.
        this.closeButton = (ImageView) bindings[1];
        this.searchEdit = (EditText) bindings[2];
        this.stateContainer = (FrameLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        ((View) bindings[0]).setTag(null);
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
