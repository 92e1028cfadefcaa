/*
 * Holds the search input and result list of its task search screen together with the bound
 * searchItemViewModel. A subclass hands the views to the constructor and implements the setter,
 * and the getter returns the stored model.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchTaskViewModel;

/**
 * The views of R.layout.activity_search_task that its screen reads, and its searchItemViewModel.
 */
public abstract class SearchTaskBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText searchInput;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until the subclass's setter stores a model, so getSearchItemViewModel may return null.
     */
    @Bindable
    protected SearchTaskViewModel searchItemViewModel;

    protected SearchTaskBinding(Object bindingComponent, View root, int localFieldCount, ClearEditText searchInput,
                RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
    }

    public abstract void setSearchItemViewModel(@Nullable SearchTaskViewModel searchItemViewModel);

    @Nullable
    public SearchTaskViewModel getSearchItemViewModel() {
        return searchItemViewModel;
    }
}
