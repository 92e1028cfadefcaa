/*
 * Gives its screen typed access to the search input, the result list and the multi-select bar, and
 * carries the bound view model. A subclass supplies the views through the constructor and
 * implements setViewModel, and getViewModel reads back the stored field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchProjectViewModel;

/**
 * The views of R.layout.activity_search_project that its screen reads, and its viewModel.
 */
public abstract class SearchProjectBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText searchInput;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout multiSelectBar;

    /**
     * Null until the subclass's setter stores a model.
     */
    @Bindable
    protected SearchProjectViewModel viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes how many observable fields the
     * subclass may listen to.
     */
    protected SearchProjectBinding(Object bindingComponent, View root, int localFieldCount, ClearEditText searchInput,
                RecyclerView recyclerView, LinearLayout multiSelectBar) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.multiSelectBar = multiSelectBar;
    }

    public abstract void setViewModel(@Nullable SearchProjectViewModel viewModel);

    @Nullable
    public SearchProjectViewModel getViewModel() {
        return viewModel;
    }
}
