/*
 * Keeps final references to the views of its search screen and the view model bound to that
 * layout; the views include the key input, the result list and three text views. The constructor
 * only stores what a subclass hands over, in parameter order. setViewModel is left to that
 * subclass, and getViewModel returns whatever it stored.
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
import com.renraren.investmentmanager.viewmodel.SearchPathViewModel;

/**
 * The views of R.layout.activity_search_path that its screen and binding read, and its viewModel.
 */
public abstract class SearchPathBindingBase extends ViewDataBinding {
    @NonNull
    public final ClearEditText etSearchKey;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvCanbtn;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvFinancing;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;
    @NonNull
    public final View view30;
    @NonNull
    public final View view31;

    @Bindable
    protected SearchPathViewModel viewModel;

    /**
     * Parameter order must match the order a subclass passes its views in. Swapping two views of
     * the same type, such as the TextViews or the four plain Views, would compile but point the
     * fields at the wrong widgets.
     */
    protected SearchPathBindingBase(Object bindingComponent, View root, int localFieldCount, ClearEditText etSearchKey,
                ImageView imageView7, RecyclerView rvList, TextView tvCanbtn, TextView tvSearch, TextView tvFinancing,
                View view13, View view14, View view30, View view31) {
        super(bindingComponent, root, localFieldCount);
        this.etSearchKey = etSearchKey;
        this.imageView7 = imageView7;
        this.rvList = rvList;
        this.tvCanbtn = tvCanbtn;
        this.tvSearch = tvSearch;
        this.tvFinancing = tvFinancing;
        this.view13 = view13;
        this.view14 = view14;
        this.view30 = view30;
        this.view31 = view31;
    }

    public abstract void setViewModel(@Nullable SearchPathViewModel viewModel);

    @Nullable
    public SearchPathViewModel getViewModel() {
        return viewModel;
    }
}
