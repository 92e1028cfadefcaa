/*
 * Holds the included toolbar, a sliding tab layout and a view pager from the
 * activity_financing_client_info layout, together with the view model, for a subclass to bind.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.renraren.investmentmanager.viewmodel.FinancingClientInfoViewModel;

/**
 * The views of R.layout.activity_financing_client_info that its screen reads, and its viewModel.
 */
public abstract class ActivityFinancingClientInfoBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected FinancingClientInfoViewModel viewModel;

    /**
     * Callers reach the views through these public final fields, which are set once here and never
     * reassigned.
     */
    protected ActivityFinancingClientInfoBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable FinancingClientInfoViewModel viewModel);

    @Nullable
    public FinancingClientInfoViewModel getViewModel() {
        return viewModel;
    }
}
