/*
 * Keeps the upcoming screen's tab layout and view model for a data-binding subclass, which passes
 * the tab layout in once and implements the setter.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.ui.NavigationTabLayout;
import com.renraren.investmentmanager.viewmodel.UpcomingViewModel;

/**
 * The views of R.layout.fragment_upcoming that its screen reads, and its upcomingViewModel.
 */
public abstract class UpcomingBindingBase extends ViewDataBinding {
    @NonNull
    public final NavigationTabLayout tabLayout;

    @Bindable
    protected UpcomingViewModel upcomingViewModel;

    protected UpcomingBindingBase(Object bindingComponent, View root, int localFieldCount, NavigationTabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
    }

    /**
     * Abstract so the subclass can record the model and schedule its own rebind; the getter only
     * returns the protected field.
     */
    public abstract void setUpcomingViewModel(@Nullable UpcomingViewModel upcomingViewModel);

    @Nullable
    public UpcomingViewModel getUpcomingViewModel() {
        return upcomingViewModel;
    }
}
