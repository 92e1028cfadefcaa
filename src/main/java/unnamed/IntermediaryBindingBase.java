/*
 * Binding holder for the intermediary info layout: a SlidingTabLayout, a ViewPager, a nested
 * toolbar binding and one plain view, all fixed at construction, plus an IntermediaryViewModel. A
 * subclass implements setViewModel; getViewModel returns the stored field, null until set.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.renraren.investmentmanager.viewmodel.IntermediaryViewModel;

/**
 * The views of R.layout.activity_intermediary_info that its screen reads, and its viewModel.
 */
public abstract class IntermediaryBindingBase extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout tabLayout;
    /**
     * A ToolbarBinding rather than a view, so the toolbar's own views are reached through this
     * nested binding instead of as fields here.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final View view6;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected IntermediaryViewModel viewModel;

    protected IntermediaryBindingBase(Object bindingComponent, View root, int localFieldCount, SlidingTabLayout tabLayout, ToolbarBinding toolbar, View view6, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.view6 = view6;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable IntermediaryViewModel viewModel);

    @Nullable
    public IntermediaryViewModel getViewModel() {
        return viewModel;
    }
}
