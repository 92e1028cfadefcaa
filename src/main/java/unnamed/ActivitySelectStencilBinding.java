/*
 * Stores the tab layout, view pager and included toolbar binding of the select-stencil layout in
 * public final fields, filled once by the constructor from views a subclass located. The @Bindable
 * viewModel is written through the abstract setViewModel and returned unchanged by getViewModel;
 * it is null before any set.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.renraren.investmentmanager.viewmodel.SelectStencilViewModel;

/**
 * The views of R.layout.activity_select_stencil that its screen and binding read, and its viewModel.
 */
public abstract class ActivitySelectStencilBinding extends ViewDataBinding {
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected SelectStencilViewModel viewModel;

    /**
     * Arguments are stored as given, and localFieldCount goes to the superclass as the count of
     * observed fields.
     */
    protected ActivitySelectStencilBinding(Object bindingComponent, View root, int localFieldCount,
                CommonTabLayout tabLayout, ToolbarBinding toolbar, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable SelectStencilViewModel viewModel);

    @Nullable
    public SelectStencilViewModel getViewModel() {
        return viewModel;
    }
}
