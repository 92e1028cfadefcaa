/*
 * Holds the views of the project detail screen and the ProjectDetailViewModel that a concrete
 * subclass binds them to. The subclass takes the views from the inflated layout once, in the
 * constructor. Screen code reads the public final fields directly. The model goes in through
 * setDescViewModel and comes back out through getDescViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.renraren.investmentmanager.viewmodel.ProjectDetailViewModel;

/**
 * The views of R.layout.activity_project_detail that its screen and binding read, and its viewModel.
 */
public abstract class DetailBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout flView;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final IncludeToolbarBinding includeToolbarBinding;
    @NonNull
    public final View view6;

    /**
     * getDescViewModel returns whatever this field holds, which is null until something writes it.
     */
    @Bindable
    protected ProjectDetailViewModel viewModel;

    protected DetailBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout flView,
                CommonTabLayout tabLayout, IncludeToolbarBinding includeToolbarBinding, View view6) {
        super(bindingComponent, root, localFieldCount);
        this.flView = flView;
        this.tabLayout = tabLayout;
        this.includeToolbarBinding = includeToolbarBinding;
        this.view6 = view6;
    }

    public abstract void setDescViewModel(@Nullable ProjectDetailViewModel viewModel);

    @Nullable
    public ProjectDetailViewModel getDescViewModel() {
        return viewModel;
    }
}
