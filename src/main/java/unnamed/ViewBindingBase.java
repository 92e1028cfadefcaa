/*
 * Abstract data binding that holds the views of a search-files layout as public final fields and
 * declares the searchItemViewModel variable the layout binds against. A subclass maps the inflated
 * views and passes them to the protected constructor. The model enters only through the abstract
 * setter; the getter returns the stored field, which is null until a model is set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchFilesViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.activity_search_files that its screen and binding read, and its
 * searchItemViewModel.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    @NonNull
    public final ClearEditText etSearch;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvCanbtn;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;
    @NonNull
    public final View view30;
    @NonNull
    public final View view31;

    @Bindable
    protected SearchFilesViewModel searchItemViewModel;

    /**
     * localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * must come in this exact order: several share a type, so swapping two would still compile but
     * bind the wrong view.
     */
    protected ViewBindingBase(Object bindingComponent, View root, int localFieldCount, ClearEditText etSearch,
                ImageView imageView7, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvBack,
                TextView tvCanbtn, TextView tvSearch, View view13, View view14, View view30, View view31) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.imageView7 = imageView7;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvBack = tvBack;
        this.tvCanbtn = tvCanbtn;
        this.tvSearch = tvSearch;
        this.view13 = view13;
        this.view14 = view14;
        this.view30 = view30;
        this.view31 = view31;
    }

    /**
     * The subclass must store the model in searchItemViewModel, or getSearchItemViewModel keeps
     * returning the old value.
     */
    public abstract void setSearchItemViewModel(@Nullable SearchFilesViewModel searchItemViewModel);

    @Nullable
    public SearchFilesViewModel getSearchItemViewModel() {
        return searchItemViewModel;
    }
}
