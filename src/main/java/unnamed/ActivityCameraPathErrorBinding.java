/*
 * Maps the nine views of a path-error screen into its base binding and stores a
 * WCameraPathErrorViewModel, with no included layouts and no observable fields. Setting the view
 * model marks bit 0 and requests a rebind. executeBindings takes and clears the bits, and no view
 * is written during that pass.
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

import com.renraren.investmentmanager.viewmodel.WCameraPathErrorViewModel;
import com.renraren.saas_cloud.R;

/**
 * Binds R.layout.activity_camera_path_error to its WCameraPathErrorViewModel. Dirty bits: 0
 * viewModel, 1 full rebind.
 */
public class ActivityCameraPathErrorBinding extends CameraPathErrorBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // No included layouts; slot 0 is the root and slots 1 to 8 come from VIEW_IDS.
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.closeView, 1);
        VIEW_IDS.put(R.id.pathTextView, 2);
        VIEW_IDS.put(R.id.rootDirTextView, 3);
        VIEW_IDS.put(R.id.subDirTextView, 4);
        VIEW_IDS.put(R.id.fullPathTextView, 5);
        VIEW_IDS.put(R.id.firstChoiceView, 6);
        VIEW_IDS.put(R.id.secondChoiceView, 7);
        VIEW_IDS.put(R.id.thirdChoiceView, 8);
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityCameraPathErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }

    private ActivityCameraPathErrorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange returns false for
        // every change.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // Nothing is included, so only this object's own bits decide the answer.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 32 routes to setViewModel; any other id is reported as not handled.
        if (32 == variableId) {
            setViewModel((WCameraPathErrorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WCameraPathErrorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 marks the model as replaced; the base class field holds the model itself.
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
            // Clearing the bits makes hasPendingBindings return false until the next change.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        WCameraPathErrorViewModel viewModel = this.viewModel;
    }
}
