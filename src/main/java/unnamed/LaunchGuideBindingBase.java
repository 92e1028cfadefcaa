/*
 * Abstract binding base for the launch guide layout: a ViewPager, its page indicator and an enter
 * text view, plus a nullable bindable LaunchViewModel that a subclass sets.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.renraren.investmentmanager.viewmodel.LaunchViewModel;

/**
 * The views of R.layout.activity_launch that its screen reads, and its viewModel.
 */
public abstract class LaunchGuideBindingBase extends ViewDataBinding {
    @NonNull
    public final PageIndicatorView pageIndicatorView;
    @NonNull
    public final TextView enterTextView;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected LaunchViewModel viewModel;

    /**
     * Stores the three views found by the subclass in the order given; localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected LaunchGuideBindingBase(Object bindingComponent, View root, int localFieldCount, PageIndicatorView pageIndicatorView, TextView enterTextView, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.pageIndicatorView = pageIndicatorView;
        this.enterTextView = enterTextView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

    /**
     * Only reads the field, so it is null until setViewModel has stored a model.
     */
    @Nullable
    public LaunchViewModel getViewModel() {
        return viewModel;
    }
}
