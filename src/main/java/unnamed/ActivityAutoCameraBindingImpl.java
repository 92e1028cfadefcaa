/*
 * Connects the auto-camera activity layout to its view fields. The static table gives seven view
 * ids their slots in the array that mapBindings fills, and the private constructor casts slots 1
 * to 7, plus root slot 0, into the base class's fields. No view reads view-model data, so the
 * dirty-flag cycle only marks a pending rebind and then clears it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;
import com.renraren.saas_cloud.R;

public class ActivityAutoCameraBindingImpl extends ActivityAutoCameraBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the private constructor and stay below the count of
        // 8 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_view, 1);
        sViewsWithIds.put(R.id.points_view, 2);
        sViewsWithIds.put(R.id.cfv_view, 3);
        sViewsWithIds.put(R.id.btn_holder, 4);
        sViewsWithIds.put(R.id.et_num, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
        sViewsWithIds.put(R.id.shutterCamera, 7);
    }
    private long mDirtyFlags = -1L;
    public ActivityAutoCameraBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAutoCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (com.otaliastudios.cameraview.CameraView) bindings[1]
            , (com.renraren.investmentmanager.ui.CaptureFocuseView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.view.SurfaceView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are bound, so the pass only clears the flags under the same lock the other
            // methods use.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the view-model variable id; any other id returns false.
        if (32 == variableId) {
            setViewModel((com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable VoucherCameraViewModel ViewModel) {
        // Unlike ChildrenTaskBinding.setViewModel, this sets no dirty bit and requests no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
