/*
 * Holds the video layout's single view, the RDVideo videoPlayer, and the JzVideoViewModel last
 * set, for a subclass to bind and for screen code to read.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.ui.RDVideo;
import com.renraren.investmentmanager.viewmodel.JzVideoViewModel;

/**
 * The views of R.layout.activity_jz_video that its screen reads, and its viewModel.
 */
public abstract class ActivityJzVideoBinding extends ViewDataBinding {
    @NonNull
    public final RDVideo videoPlayer;

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    @Bindable
    protected JzVideoViewModel viewModel;

    protected ActivityJzVideoBinding(Object bindingComponent, View root, int localFieldCount, RDVideo videoPlayer) {
        super(bindingComponent, root, localFieldCount);
        this.videoPlayer = videoPlayer;
    }

    public abstract void setViewModel(@Nullable JzVideoViewModel viewModel);

    @Nullable
    public JzVideoViewModel getViewModel() {
        return viewModel;
    }
}
