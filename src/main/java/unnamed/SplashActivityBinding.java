/*
 * Abstract binding base holding an image view, a video view and a skip text view from its layout.
 * It also keeps a nullable model in spViewModel, which a subclass's setSpViewModel stores and
 * getSpViewModel returns.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.SplashViewModel;

/**
 * The views of R.layout.activity_splash that its screen reads, and its spViewModel.
 */
public abstract class SplashActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView adImage;
    @NonNull
    public final VideoView adVideo;
    @NonNull
    public final TextView skipButton;

    @Bindable
    protected SplashViewModel spViewModel;

    /**
     * Each view is assigned once and stays final, so the same instances serve for the whole
     * lifetime of the binding.
     */
    protected SplashActivityBinding(Object bindingComponent, View root, int localFieldCount, ImageView adImage,
                VideoView adVideo, TextView skipButton) {
        super(bindingComponent, root, localFieldCount);
        this.adImage = adImage;
        this.adVideo = adVideo;
        this.skipButton = skipButton;
    }

    public abstract void setSpViewModel(@Nullable SplashViewModel spViewModel);

    /**
     * Returns null before any model is set.
     */
    @Nullable
    public SplashViewModel getSpViewModel() {
        return spViewModel;
    }
}
