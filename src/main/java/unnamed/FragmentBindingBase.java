/*
 * Holds the final view references and the nullable search view model for a data-bound screen, as
 * an abstract ViewDataBinding. A concrete subclass finds the eight views in the inflated layout
 * and hands them to the protected constructor, which stores each one exactly once. The subclass
 * must also implement setSearchViewModel, and getSearchViewModel reads back whatever is in the
 * protected field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchSelectOrgViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.activity_search_select_org that its screen and binding read, and its
 * searchViewModel.
 */
public abstract class FragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final ClearEditText searchInput;
    @NonNull
    public final ConstraintLayout headLayout;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final View dataNullView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView backText;
    @NonNull
    public final View view13;

    @Bindable
    protected SearchSelectOrgViewModel searchViewModel;

    protected FragmentBindingBase(Object bindingComponent, View root, int localFieldCount, ClearEditText searchInput,
                ConstraintLayout headLayout, ImageView searchButton, View dataNullView, RecyclerView recyclerView,
                SmartRefreshLayout refreshLayout, TextView backText, View view13) {
        // localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
        // observed fields.
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.headLayout = headLayout;
        this.searchButton = searchButton;
        this.dataNullView = dataNullView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.backText = backText;
        this.view13 = view13;
    }

    public abstract void setSearchViewModel(@Nullable SearchSelectOrgViewModel searchViewModel);

    @Nullable
    public SearchSelectOrgViewModel getSearchViewModel() {
        return searchViewModel;
    }
}
