/*
 * Declares the binding type for the pick-file search layout. It holds references to twelve of the
 * layout's views and a searchViewModel slot. A subclass maps the views, passes them to the
 * constructor, and implements setSearchViewModel, which must store into searchViewModel so that
 * getSearchViewModel returns it.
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
import com.renraren.investmentmanager.viewmodel.PickSearchDirViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.activity_search_pick_file that its screen and binding read, and its
 * searchViewModel.
 */
public abstract class ActivitySearchPickFileBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final ClearEditText searchInput;
    @NonNull
    public final ConstraintLayout headLayout;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final View retryView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView backView;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvShowResult;
    @NonNull
    public final View view13;
    @NonNull
    public final View view31;

    @Bindable
    protected PickSearchDirViewModel searchViewModel;

    /**
     * Each view arrives already resolved from the layout; localFieldCount is forwarded as the
     * number of observable slots the subclass will register.
     */
    protected ActivitySearchPickFileBinding(Object bindingComponent, View root, int localFieldCount,
                LinearLayout searchLayout, ClearEditText searchInput, ConstraintLayout headLayout,
                ImageView imageView7, View retryView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
                TextView backView, TextView tvSure, TextView tvShowResult, View view13, View view31) {
        super(bindingComponent, root, localFieldCount);
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.headLayout = headLayout;
        this.imageView7 = imageView7;
        this.retryView = retryView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.backView = backView;
        this.tvSure = tvSure;
        this.tvShowResult = tvShowResult;
        this.view13 = view13;
        this.view31 = view31;
    }

    /**
     * Implementations are expected to store the model in searchViewModel and trigger a rebind.
     */
    public abstract void setSearchViewModel(@Nullable PickSearchDirViewModel searchViewModel);

    /**
     * Returns null until a model has been set.
     */
    @Nullable
    public PickSearchDirViewModel getSearchViewModel() {
        return searchViewModel;
    }
}
