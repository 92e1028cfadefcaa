/*
 * Gives a log template search screen typed handles to its search box, an image, a result list, a
 * SmartRefreshLayout, a cancel text and two plain views, plus a SearchBaseViewModel slot. A
 * subclass supplies the views through the constructor and implements the setter. The screen reads
 * the final fields.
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

import com.renraren.investmentmanager.base.SearchBaseViewModel;
import com.renraren.investmentmanager.ui.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.activity_search_log_template that its screen and binding read, and its
 * searchItemViewModel.
 */
public abstract class SearchLogTemplateBindingBase extends ViewDataBinding {
    @NonNull
    public final ClearEditText etSearch;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;

    /**
     * This field is declared as the base SearchBaseViewModel, so the getter returns that type.
     * Callers must cast to reach the members of a more specific model.
     */
    @Bindable
    protected SearchBaseViewModel searchItemViewModel;

    /**
     * The caller must pass views in this parameter order. view13 and view14 share a type, so
     * swapping them compiles but crosses the two fields.
     */
    protected SearchLogTemplateBindingBase(Object bindingComponent, View root, int localFieldCount,
                ClearEditText etSearch, ImageView imageView7, RecyclerView recyclerView,
                SmartRefreshLayout refreshLayout, TextView cancelText, View view13, View view14) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.imageView7 = imageView7;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.cancelText = cancelText;
        this.view13 = view13;
        this.view14 = view14;
    }

    public abstract void setSearchItemViewModel(@Nullable SearchBaseViewModel searchItemViewModel);

    @Nullable
    public SearchBaseViewModel getSearchItemViewModel() {
        return searchItemViewModel;
    }
}
