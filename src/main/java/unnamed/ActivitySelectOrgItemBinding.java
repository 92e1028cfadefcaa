/*
 * Holds the select-org-item layout's list and toolbar as fixed public fields, plus the
 * SelectOrgItemViewModel that a subclass's setViewModel binds.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SelectOrgItemViewModel;

/**
 * The views of R.layout.activity_select_org_item that its screen reads, and its viewModel.
 */
public abstract class ActivitySelectOrgItemBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Written only through the subclass's setViewModel and read back by getViewModel.
     */
    @Bindable
    protected SelectOrgItemViewModel viewModel;

    protected ActivitySelectOrgItemBinding(Object bindingComponent, View root, int localFieldCount,
                RecyclerView recyclerView, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * The subclass implements how the views react to a new model or to null.
     */
    public abstract void setViewModel(@Nullable SelectOrgItemViewModel viewModel);

    @Nullable
    public SelectOrgItemViewModel getViewModel() {
        return viewModel;
    }
}
