/*
 * Gives a group member search screen typed handles to several views: its search box and result
 * list, the views searchEmpty, searchLoading and searchReady, several text views and the
 * llSelectMore bar. It also keeps a view model slot. A subclass maps the layout, passes every view
 * to the constructor once and implements setViewModel. The screen then reads the final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchGroupMemberViewModel;

/**
 * The views of R.layout.activity_search_group_member that its screen and binding read, and its
 * viewModel.
 */
public abstract class SearchGroupMemberBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText etSearch;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * This field is typed as a plain View, so callers can change its visibility or listeners but
     * need a cast for anything more specific.
     */
    @NonNull
    public final View searchEmpty;
    @NonNull
    public final View searchLoading;
    @NonNull
    public final View searchReady;
    @NonNull
    public final TextView tvPickedMember;
    @NonNull
    public final TextView tvShowAllMember;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;
    @NonNull
    public final LinearLayout llSelectMore;

    @Bindable
    protected SearchGroupMemberViewModel viewModel;

    /**
     * The caller must pass views in exactly this order. Swapping two of the same type, such as
     * view13 and view14, still compiles but binds each field to the other view.
     */
    protected SearchGroupMemberBinding(Object bindingComponent, View root, int localFieldCount, ClearEditText etSearch,
                ImageView imageView7, RecyclerView recyclerView, View searchEmpty, View searchLoading,
                View searchReady, TextView tvPickedMember, TextView tvShowAllMember, TextView tvSure, View view13,
                View view14, LinearLayout llSelectMore) {
        // localFieldCount is handed to ViewDataBinding to size its table of observed fields.
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.imageView7 = imageView7;
        this.recyclerView = recyclerView;
        this.searchEmpty = searchEmpty;
        this.searchLoading = searchLoading;
        this.searchReady = searchReady;
        this.tvPickedMember = tvPickedMember;
        this.tvShowAllMember = tvShowAllMember;
        this.tvSure = tvSure;
        this.view13 = view13;
        this.view14 = view14;
        this.llSelectMore = llSelectMore;
    }

    public abstract void setViewModel(@Nullable SearchGroupMemberViewModel viewModel);

    @Nullable
    public SearchGroupMemberViewModel getViewModel() {
        return viewModel;
    }
}
