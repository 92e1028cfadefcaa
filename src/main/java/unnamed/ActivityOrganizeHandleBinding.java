/*
 * Exposes two text views and a nested toolbar binding from an inflated layout, plus a bindable
 * viewModel. The views are fixed once by the constructor, and storing the viewModel is left to the
 * subclass's setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.OrganizeHandleViewModel;

/**
 * The views of R.layout.activity_organize_handle that its screen reads, and its viewModel.
 */
public abstract class ActivityOrganizeHandleBinding extends ViewDataBinding {
    @NonNull
    public final TextView createOrg;
    @NonNull
    public final TextView joinOrg;
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected OrganizeHandleViewModel viewModel;

    protected ActivityOrganizeHandleBinding(Object bindingComponent, View root, int localFieldCount,
                TextView createOrg, TextView joinOrg, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.createOrg = createOrg;
        this.joinOrg = joinOrg;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable OrganizeHandleViewModel viewModel);

    @Nullable
    public OrganizeHandleViewModel getViewModel() {
        return viewModel;
    }
}
