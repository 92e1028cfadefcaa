/*
 * Exposes the toolbar binding, the Material TabLayout and the ViewPager of the dynamic task
 * screen, each stored once from the constructor. It also keeps the DynamicTaskViewModel set
 * through the abstract setViewModel. getViewModel returns the stored model, which is null until
 * one is written.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renraren.investmentmanager.viewmodel.DynamicTaskViewModel;

/**
 * The views of R.layout.activity_dynamic_task that its screen reads, and its viewModel.
 */
public abstract class DynamicTaskBindingBase extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * The androidx.viewpager ViewPager, which TabLayout can link to through setupWithViewPager.
     */
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected DynamicTaskViewModel viewModel;

    protected DynamicTaskBindingBase(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable DynamicTaskViewModel viewModel);

    @Nullable
    public DynamicTaskViewModel getViewModel() {
        return viewModel;
    }
}
