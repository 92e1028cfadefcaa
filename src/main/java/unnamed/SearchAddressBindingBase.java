/*
 * Abstract binding for an address search screen. It exposes the clearable search field, an icon,
 * the result list, a cancel label and two plain views, and holds the SearchAddressListViewModel a
 * subclass sets.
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
import com.renraren.investmentmanager.viewmodel.SearchAddressListViewModel;

/**
 * The views of R.layout.activity_search_address that its screen and binding read, and its viewModel.
 */
public abstract class SearchAddressBindingBase extends ViewDataBinding {
    @NonNull
    public final ClearEditText searchEdit;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView cancelText;
    /**
     * view13 and view14 are typed only as View, so widget-specific calls on them need a cast.
     */
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;

    @Bindable
    protected SearchAddressListViewModel viewModel;

    protected SearchAddressBindingBase(Object bindingComponent, View root, int localFieldCount,
                ClearEditText searchEdit, ImageView imageView7, RecyclerView recyclerView, TextView cancelText,
                View view13, View view14) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.imageView7 = imageView7;
        this.recyclerView = recyclerView;
        this.cancelText = cancelText;
        this.view13 = view13;
        this.view14 = view14;
    }

    /**
     * Left abstract so the concrete binding decides which views react to the model.
     */
    public abstract void setViewModel(@Nullable SearchAddressListViewModel viewModel);

    @Nullable
    public SearchAddressListViewModel getViewModel() {
        return viewModel;
    }
}
