/*
 * Abstract data-binding base for the camera path error screen. A subclass passes the eight views
 * to the constructor, which keeps them in final fields, and implements setViewModel; getViewModel
 * returns whatever that stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.WCameraPathErrorViewModel;

/**
 * The views of R.layout.activity_camera_path_error that its screen reads, and its viewModel.
 */
public abstract class CameraPathErrorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeView;
    @NonNull
    public final TextView pathTextView;
    @NonNull
    public final TextView rootDirTextView;
    @NonNull
    public final TextView subDirTextView;
    @NonNull
    public final TextView fullPathTextView;
    @NonNull
    public final TextView firstChoiceView;
    @NonNull
    public final TextView secondChoiceView;
    @NonNull
    public final TextView thirdChoiceView;

    /**
     * Protected so a subclass's setViewModel can assign it. It stays null until assigned, and
     * getViewModel returns it unchanged.
     */
    @Bindable
    protected WCameraPathErrorViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding. Seven of the view arguments share the
     * TextView type, so passing them in the wrong order still compiles but binds the wrong fields.
     */
    protected CameraPathErrorBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeView, TextView pathTextView, TextView rootDirTextView, TextView subDirTextView, TextView fullPathTextView, TextView firstChoiceView, TextView secondChoiceView, TextView thirdChoiceView) {
        super(bindingComponent, root, localFieldCount);
        this.closeView = closeView;
        this.pathTextView = pathTextView;
        this.rootDirTextView = rootDirTextView;
        this.subDirTextView = subDirTextView;
        this.fullPathTextView = fullPathTextView;
        this.firstChoiceView = firstChoiceView;
        this.secondChoiceView = secondChoiceView;
        this.thirdChoiceView = thirdChoiceView;
    }

    public abstract void setViewModel(@Nullable WCameraPathErrorViewModel viewModel);

    @Nullable
    public WCameraPathErrorViewModel getViewModel() {
        return viewModel;
    }
}
