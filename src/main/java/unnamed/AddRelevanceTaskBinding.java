/*
 * Abstract base for the add-relevance-task screen. It holds only the included toolbar binding and
 * a @Bindable AddRelevanceTaskViewModel, which a subclass stores through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.AddRelevanceTaskViewModel;

/**
 * The views of R.layout.activity_add_relevance_task that its screen reads, and its viewModel.
 */
public abstract class AddRelevanceTaskBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected AddRelevanceTaskViewModel viewModel;

    protected AddRelevanceTaskBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable AddRelevanceTaskViewModel viewModel);

    @Nullable
    public AddRelevanceTaskViewModel getViewModel() {
        // Null until a subclass's setViewModel stores one.
        return viewModel;
    }
}
