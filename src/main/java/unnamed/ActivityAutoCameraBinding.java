/*
 * An abstract binding that holds the camera screen's views, among them the camera view, focus
 * overlay, points surface, number field and shutter and confirm controls, so the screen can drive
 * them directly. ActivityAutoCameraBindingImpl fills the fields from binding slots. Its
 * setViewModel only stores the view model, without flagging or scheduling a rebind, so no view
 * takes a value from it.
 */
package unnamed;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.renraren.investmentmanager.ui.CaptureFocuseView;
import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;

/**
 * The views of R.layout.activity_auto_camera that its screen reads, and its viewModel.
 */
public abstract class ActivityAutoCameraBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout btnHolder;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final CaptureFocuseView cfvView;
    @NonNull
    public final EditText etNum;
    @NonNull
    public final SurfaceView pointsView;
    @NonNull
    public final ImageView shutterCamera;
    /**
     * In ActivityAutoCameraBindingImpl this is slot 0, the layout's root view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Set by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected VoucherCameraViewModel viewModel;

    /**
     * The parameter order differs from the slot order, so the subclass maps each view by its own
     * cast.
     */
    protected ActivityAutoCameraBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout btnHolder, Button btnOk, CameraView cameraView, CaptureFocuseView cfvView, EditText etNum, SurfaceView pointsView, ImageView shutterCamera, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.btnHolder = btnHolder;
        this.btnOk = btnOk;
        this.cameraView = cameraView;
        this.cfvView = cfvView;
        this.etNum = etNum;
        this.pointsView = pointsView;
        this.shutterCamera = shutterCamera;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(@Nullable VoucherCameraViewModel viewModel);

    @Nullable
    public VoucherCameraViewModel getViewModel() {
        return viewModel;
    }
}
