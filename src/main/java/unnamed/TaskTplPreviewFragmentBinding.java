/*
 * Base binding that exposes one RecyclerView and holds a bindable TplPreviewViewModel under the
 * plain name viewModel, so callers use setViewModel and getViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.TplPreviewViewModel;

/**
 * The views of R.layout.fragment_tpl_preview that its screen reads, and its viewModel.
 */
public abstract class TaskTplPreviewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected TplPreviewViewModel viewModel;

    /**
     * The RecyclerView is stored as passed, after localFieldCount reaches ViewDataBinding.
     */
    protected TaskTplPreviewFragmentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable TplPreviewViewModel viewModel);

    /**
     * Null while nothing has been stored.
     */
    @Nullable
    public TplPreviewViewModel getViewModel() {
        return viewModel;
    }
}
