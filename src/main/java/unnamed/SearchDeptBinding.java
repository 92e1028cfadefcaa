/*
 * Gives a department search screen typed handles to its search box and result list, plus a view
 * model slot for data binding. The subclass maps the layout and passes both views to the
 * constructor.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchDeptViewModel;

/**
 * The views of R.layout.activity_search_dept that its screen reads, and its searchItemViewModel.
 */
public abstract class SearchDeptBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText etSearch;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected SearchDeptViewModel searchItemViewModel;

    /**
     * Both views are stored once and never reassigned, so they stay tied to the layout inflated
     * with this binding's root.
     */
    protected SearchDeptBinding(Object bindingComponent, View root, int localFieldCount, ClearEditText etSearch,
                RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.recyclerView = recyclerView;
    }

    public abstract void setSearchItemViewModel(@Nullable SearchDeptViewModel searchItemViewModel);

    @Nullable
    public SearchDeptViewModel getSearchItemViewModel() {
        return searchItemViewModel;
    }
}
