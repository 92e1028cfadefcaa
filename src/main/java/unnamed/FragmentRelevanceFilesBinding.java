/*
 * Exposes the single list view of a fragment layout and a nullable, bindable view model whose
 * setter a concrete binding supplies.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.AddRelevanceFileViewModel;

/**
 * The views of R.layout.fragment_relevance_files that its screen reads, and its viewModel.
 */
public abstract class FragmentRelevanceFilesBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected AddRelevanceFileViewModel viewModel;

    /**
     * Stores the list view passed in; localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentRelevanceFilesBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable AddRelevanceFileViewModel viewModel);

    /**
     * Null until a subclass's setViewModel stores a model.
     */
    @Nullable
    public AddRelevanceFileViewModel getViewModel() {
        return viewModel;
    }
}
