/*
 * Abstract binding for the vote search layout: a clearable search input, a result list, three
 * texts, an image and four plain views, all stored by the constructor. The bindable variable is
 * named searchItemViewModel, so its setter and getter carry that name rather than setViewModel.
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
import com.renraren.investmentmanager.viewmodel.SearchVoteViewModel;

/**
 * The views of R.layout.activity_search_vote that its screen and binding read, and its
 * searchItemViewModel.
 */
public abstract class BaseSearchVoteItemBinding extends ViewDataBinding {
    /**
     * ClearEditText comes from the app's ui package; it is kept under its own type so callers can
     * use its methods without a cast.
     */
    @NonNull
    public final ClearEditText searchInput;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvSelect;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;
    @NonNull
    public final View view30;
    @NonNull
    public final View view31;

    /**
     * Null until setSearchItemViewModel stores a model; layout expressions refer to it by this
     * name.
     */
    @Bindable
    protected SearchVoteViewModel searchItemViewModel;

    /**
     * Four parameters are plain View and three are TextView, so a swapped pair compiles silently;
     * the order must match the assignments below.
     */
    protected BaseSearchVoteItemBinding(Object bindingComponent, View root, int localFieldCount,
                ClearEditText searchInput, ImageView imageView7, RecyclerView recyclerView, TextView tvFirst,
                TextView tvOk, TextView tvSelect, View view13, View view14, View view30, View view31) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.imageView7 = imageView7;
        this.recyclerView = recyclerView;
        this.tvFirst = tvFirst;
        this.tvOk = tvOk;
        this.tvSelect = tvSelect;
        this.view13 = view13;
        this.view14 = view14;
        this.view30 = view30;
        this.view31 = view31;
    }

    public abstract void setSearchItemViewModel(@Nullable SearchVoteViewModel searchItemViewModel);

    @Nullable
    public SearchVoteViewModel getSearchItemViewModel() {
        return searchItemViewModel;
    }
}
