/*
 * Exposes a RecyclerView and a nested toolbar binding from an inflated layout, plus a bindable
 * viewModel. The views are fixed by the constructor, and the viewModel changes only through
 * subclass code such as its setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SelectProjectMiddleViewModel;

/**
 * The views of R.layout.activity_project_middle that its screen reads, and its viewModel.
 */
public abstract class ActivityProjectMiddleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected SelectProjectMiddleViewModel viewModel;

    protected ActivityProjectMiddleBinding(Object bindingComponent, View root, int localFieldCount,
                RecyclerView recyclerView, ToolbarBinding toolbar) {
        // The super call must come first, so the fields are assigned only after ViewDataBinding
        // has set up the root and its observer slots.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SelectProjectMiddleViewModel viewModel);

    @Nullable
    public SelectProjectMiddleViewModel getViewModel() {
        return viewModel;
    }
}
