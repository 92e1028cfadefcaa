/*
 * Gives a financing search screen typed handles to its search box, result list, three text views
 * and four plain views, plus a SearchFinancingViewModel slot. A subclass maps the layout, passes
 * each view to the constructor once and implements setSearchItemViewModel. The screen reads the
 * final fields.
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
import com.renraren.investmentmanager.viewmodel.SearchFinancingViewModel;

/**
 * The views of R.layout.activity_search_financing that its screen and binding read, and its
 * searchItemViewModel.
 */
public abstract class SearchItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ClearEditText etSearch;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView closeText;
    @NonNull
    public final TextView selectText;
    @NonNull
    public final TextView financingText;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;
    @NonNull
    public final View view30;
    @NonNull
    public final View view31;

    /**
     * Only a subclass writes this field, and getSearchItemViewModel just returns it, so it is null
     * until the setter has run.
     */
    @Bindable
    protected SearchFinancingViewModel searchItemViewModel;

    /**
     * Views are matched by position, and several share the TextView or View type. A caller that
     * swaps two of the same type still compiles but binds the wrong views.
     */
    protected SearchItemBindingBase(Object bindingComponent, View root, int localFieldCount, ClearEditText etSearch,
                ImageView imageView7, RecyclerView recyclerView, TextView closeText, TextView selectText,
                TextView financingText, View view13, View view14, View view30, View view31) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.imageView7 = imageView7;
        this.recyclerView = recyclerView;
        this.closeText = closeText;
        this.selectText = selectText;
        this.financingText = financingText;
        this.view13 = view13;
        this.view14 = view14;
        this.view30 = view30;
        this.view31 = view31;
    }

    public abstract void setSearchItemViewModel(@Nullable SearchFinancingViewModel searchItemViewModel);

    @Nullable
    public SearchFinancingViewModel getSearchItemViewModel() {
        return searchItemViewModel;
    }
}
