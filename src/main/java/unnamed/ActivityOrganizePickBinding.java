/*
 * Exposes a RecyclerView and a nested toolbar binding from an inflated layout, plus a bindable
 * viewModel that a concrete subclass stores through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.OrganizePickViewModel;

/**
 * The views of R.layout.activity_organize_pick that its screen reads, and its viewModel.
 */
public abstract class ActivityOrganizePickBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView orgList;
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected OrganizePickViewModel viewModel;

    protected ActivityOrganizePickBinding(Object bindingComponent, View root, int localFieldCount,
                RecyclerView orgList, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.orgList = orgList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable OrganizePickViewModel viewModel);

    @Nullable
    public OrganizePickViewModel getViewModel() {
        // Reads the field with no lock and no rebind, so it returns whatever was last stored, or
        // null.
        return viewModel;
    }
}
