/*
 * Gives a face attestation screen direct references to its camera view, face overlay, two view
 * groups, image and text views, toolbar binding and start button, plus a view model slot. The
 * constructor only stores views that were already found. setViewModel, left to a subclass, fills
 * the slot that getViewModel reads back.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.renraren.investmentmanager.ui.camera.FaceView;
import com.renraren.investmentmanager.viewmodel.FaceAttestationViewModel;

/**
 * The views of R.layout.activity_face_attestation that its screen reads, and its viewModel.
 */
public abstract class FaceAttestationBindingBase extends ViewDataBinding {
    /**
     * CameraView comes from the otaliastudios camera library, not from the Android framework.
     */
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final FaceView faceBg;
    /**
     * This is a ConstraintLayout Group, so visibility set on it applies to every view it
     * references; layoutFaceAction and layoutStart are two separate sets.
     */
    @NonNull
    public final Group layoutFaceAction;
    @NonNull
    public final Group layoutStart;
    @NonNull
    public final ImageView imageView21;
    @NonNull
    public final ImageView imageView65;
    @NonNull
    public final ImageView imageView66;
    @NonNull
    public final ImageView imageView67;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView65;
    @NonNull
    public final TextView textView66;
    @NonNull
    public final TextView textView67;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvFaceMessage;
    /**
     * btnStart is typed as TextView, not Button, so only TextView methods are available without a
     * cast.
     */
    @NonNull
    public final TextView btnStart;

    @Bindable
    protected FaceAttestationViewModel viewModel;

    /**
     * Arguments must come in the declared order. Several parameters share the type TextView or
     * ImageView, so a swap would still compile but would wire the wrong view.
     */
    protected FaceAttestationBindingBase(Object bindingComponent, View root, int localFieldCount, CameraView cameraView, FaceView faceBg, Group layoutFaceAction, Group layoutStart, ImageView imageView21, ImageView imageView65, ImageView imageView66, ImageView imageView67, TextView textView23, TextView textView65, TextView textView66, TextView textView67, ToolbarBinding toolbar, TextView tvFaceMessage, TextView btnStart) {
        super(bindingComponent, root, localFieldCount);
        this.cameraView = cameraView;
        this.faceBg = faceBg;
        this.layoutFaceAction = layoutFaceAction;
        this.layoutStart = layoutStart;
        this.imageView21 = imageView21;
        this.imageView65 = imageView65;
        this.imageView66 = imageView66;
        this.imageView67 = imageView67;
        this.textView23 = textView23;
        this.textView65 = textView65;
        this.textView66 = textView66;
        this.textView67 = textView67;
        this.toolbar = toolbar;
        this.tvFaceMessage = tvFaceMessage;
        this.btnStart = btnStart;
    }

    public abstract void setViewModel(@Nullable FaceAttestationViewModel viewModel);

    @Nullable
    public FaceAttestationViewModel getViewModel() {
        return viewModel;
    }
}
