/*
 * Declares the views a video-playback screen's binding exposes, plus its bindable view model. A
 * concrete subclass supplies setViewModel, and getViewModel returns whatever that subclass has
 * stored in the protected field.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JzvdStd;
import com.renraren.investmentmanager.base.XBaseViewModel;

/**
 * The views of R.layout.activity_water_video that its screen reads, and its viewModel.
 */
public abstract class WaterVideoPlayActivityBinding extends ViewDataBinding {
    @NonNull
    public final JzvdStd videoPlayer;
    @NonNull
    public final TextView saveVideoButton;

    @Bindable
    protected XBaseViewModel viewModel;

    /**
     * Both views are stored exactly as handed in, so callers must pass them in this order.
     * localFieldCount goes unchanged to ViewDataBinding.
     */
    protected WaterVideoPlayActivityBinding(Object bindingComponent, View root, int localFieldCount, JzvdStd videoPlayer, TextView saveVideoButton) {
        super(bindingComponent, root, localFieldCount);
        this.videoPlayer = videoPlayer;
        this.saveVideoButton = saveVideoButton;
    }

    public abstract void setViewModel(@Nullable XBaseViewModel viewModel);

    @Nullable
    public XBaseViewModel getViewModel() {
        return viewModel;
    }
}
