/*
 * Holds typed references to the search key input and result list of its layout, plus the view
 * model bound to it. A subclass passes the views into the constructor and implements the setter,
 * and the getter reads back the protected field that setter fills.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchPaperViewModel;

/**
 * The views of R.layout.activity_search_paper that its screen reads, and its searchItemViewModel.
 */
public abstract class SearchPaperBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText etSearchKey;
    @NonNull
    public final RecyclerView rvList;

    /**
     * Protected so the implementing subclass's setter can store the model. It stays null until one
     * is set.
     */
    @Bindable
    protected SearchPaperViewModel searchItemViewModel;

    protected SearchPaperBinding(Object bindingComponent, View root, int localFieldCount, ClearEditText etSearchKey,
                RecyclerView rvList) {
        super(bindingComponent, root, localFieldCount);
        this.etSearchKey = etSearchKey;
        this.rvList = rvList;
    }

    public abstract void setSearchItemViewModel(@Nullable SearchPaperViewModel searchItemViewModel);

    @Nullable
    public SearchPaperViewModel getSearchItemViewModel() {
        return searchItemViewModel;
    }
}
