/*
 * Keeps the camera-upload screen's views and view model for a data-binding subclass, which passes
 * each view in once and implements setViewModel. The name, size and path fields are typed
 * TextView, so only TextView methods reach them through this class.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.UploadCamPicViewModel;

/**
 * The views of R.layout.activity_uploadcam that its screen reads, and its viewModel.
 */
public abstract class UploadCamPicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView picImage;
    @NonNull
    public final ImageView fileImage;
    @NonNull
    public final RelativeLayout selectDirLayout;
    /**
     * A nested binding rather than a view, so the toolbar's own views and model are reached
     * through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView uploadPathText;
    @NonNull
    public final TextView nameEdit;
    @NonNull
    public final TextView sizeEdit;
    @NonNull
    public final TextView leftView;
    @NonNull
    public final TextView pathEdit;

    @Bindable
    protected UploadCamPicViewModel viewModel;

    /**
     * Arguments are stored by position, so a caller that swaps two TextView arguments, such as
     * nameEdit and sizeEdit, compiles but wires the wrong views.
     */
    protected UploadCamPicBinding(Object bindingComponent, View root, int localFieldCount, ImageView picImage, ImageView fileImage, RelativeLayout selectDirLayout, ToolbarBinding toolbar, TextView uploadPathText, TextView nameEdit, TextView sizeEdit, TextView leftView, TextView pathEdit) {
        super(bindingComponent, root, localFieldCount);
        this.picImage = picImage;
        this.fileImage = fileImage;
        this.selectDirLayout = selectDirLayout;
        this.toolbar = toolbar;
        this.uploadPathText = uploadPathText;
        this.nameEdit = nameEdit;
        this.sizeEdit = sizeEdit;
        this.leftView = leftView;
        this.pathEdit = pathEdit;
    }

    public abstract void setViewModel(@Nullable UploadCamPicViewModel viewModel);

    @Nullable
    public UploadCamPicViewModel getViewModel() {
        return viewModel;
    }
}
