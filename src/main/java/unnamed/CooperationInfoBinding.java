/*
 * Exposes one view handle, the included toolbar as its own ToolbarBinding, and a bindable
 * CooperationInfoViewModel that stays null until a subclass's setViewModel assigns it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.CooperationInfoViewModel;

/**
 * The views of R.layout.activity_cooperation_info that its screen reads, and its viewModel.
 */
public abstract class CooperationInfoBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected CooperationInfoViewModel viewModel;

    /**
     * The toolbar binding is stored as passed, while root and localFieldCount go to
     * ViewDataBinding.
     */
    protected CooperationInfoBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable CooperationInfoViewModel viewModel);

    @Nullable
    public CooperationInfoViewModel getViewModel() {
        return viewModel;
    }
}
