/*
 * Holds the included toolbar's binding and the LaunchGroupViewModel last set, for a subclass to
 * bind them.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.LaunchGroupViewModel;

/**
 * The views of R.layout.activity_launch_group that its screen reads, and its viewModel.
 */
public abstract class ActivityLaunchGroupBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected LaunchGroupViewModel viewModel;

    /**
     * ActivityLaunchGroupBindingImpl passes in the toolbar already built and registers it as its
     * child binding.
     */
    protected ActivityLaunchGroupBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable LaunchGroupViewModel viewModel);

    @Nullable
    public LaunchGroupViewModel getViewModel() {
        return viewModel;
    }
}
