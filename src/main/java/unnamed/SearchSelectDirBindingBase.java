/*
 * Holds the twelve view references of its directory search screen and the bound searchViewModel.
 * The views include a head layout, the search field and button, a RecyclerView, a
 * SmartRefreshLayout and a bottom bar with an upload text view. A subclass builds the views and
 * hands them to the constructor, which stores them as final fields. The same subclass implements
 * setSearchViewModel, and getSearchViewModel returns what that setter stored.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchSelectDirViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.activity_search_select_dir that its screen and binding read, and its
 * searchViewModel.
 */
public abstract class SearchSelectDirBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ClearEditText searchEditText;
    @NonNull
    public final ConstraintLayout headLayout;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final View ivDataNull;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView uploadButton;
    @NonNull
    public final View view13;
    @NonNull
    public final View view31;

    @Bindable
    protected SearchSelectDirViewModel searchViewModel;

    /**
     * The twelve views arrive in a fixed order, and several share a type: three TextViews and two
     * plain Views. A subclass passing them out of order would still compile but wire the wrong
     * widgets.
     */
    protected SearchSelectDirBindingBase(Object bindingComponent, View root, int localFieldCount,
                LinearLayout bottomLayout, ClearEditText searchEditText, ConstraintLayout headLayout,
                ImageView searchButton, View ivDataNull, RecyclerView recyclerView,
                SmartRefreshLayout smartRefreshLayout, TextView tvBack, TextView tvResult, TextView uploadButton,
                View view13, View view31) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.searchEditText = searchEditText;
        this.headLayout = headLayout;
        this.searchButton = searchButton;
        this.ivDataNull = ivDataNull;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvBack = tvBack;
        this.tvResult = tvResult;
        this.uploadButton = uploadButton;
        this.view13 = view13;
        this.view31 = view31;
    }

    public abstract void setSearchViewModel(@Nullable SearchSelectDirViewModel searchViewModel);

    @Nullable
    public SearchSelectDirViewModel getSearchViewModel() {
        return searchViewModel;
    }
}
