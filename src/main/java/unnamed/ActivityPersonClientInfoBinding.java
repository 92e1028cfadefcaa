/*
 * Exposes a SlidingTabLayout, a ViewPager and a nested toolbar binding from an inflated layout,
 * plus a bindable viewModel. A concrete subclass passes the views to the constructor once and
 * implements setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.renraren.investmentmanager.viewmodel.PersonViewModel;

/**
 * The views of R.layout.activity_person_client_info that its screen reads, and its viewModel.
 */
public abstract class ActivityPersonClientInfoBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected PersonViewModel viewModel;

    /**
     * Only stores references. Pairing the tabs with the pager is not done here and is left to code
     * outside this class.
     */
    protected ActivityPersonClientInfoBinding(Object bindingComponent, View root, int localFieldCount,
                SlidingTabLayout tabLayout, ViewPager viewPager, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable PersonViewModel viewModel);

    @Nullable
    public PersonViewModel getViewModel() {
        return viewModel;
    }
}
