/*
 * Abstract binding for a search-audit layout: it exposes its input box, result list, text actions
 * and divider views as final fields, and declares a searchItemViewModel variable. The protected
 * constructor takes the views from a subclass in a fixed order and forwards the root to
 * ViewDataBinding. The model is set only through the abstract setter; the getter reads the field
 * back, or returns null before the first set.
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
import com.renraren.investmentmanager.viewmodel.SearchAuditViewModel;

/**
 * The views of R.layout.activity_search_audit that its screen and binding read, and its
 * searchItemViewModel.
 */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    @NonNull
    public final ClearEditText searchKeyInput;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final TextView closeText;
    @NonNull
    public final TextView clearHighlightText;
    @NonNull
    public final TextView selectNumText;
    @NonNull
    public final View view13;
    @NonNull
    public final View view14;
    @NonNull
    public final View view30;
    @NonNull
    public final View view31;

    @Bindable
    protected SearchAuditViewModel searchItemViewModel;

    /**
     * The three TextViews and the four Views are each of one type, so their argument order must
     * match the subclass call exactly. A mismatch compiles but wires, say, closeText to the wrong
     * view.
     */
    protected ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount,
                ClearEditText searchKeyInput, ImageView imageView7, RecyclerView resultList, TextView closeText,
                TextView clearHighlightText, TextView selectNumText, View view13, View view14, View view30,
                View view31) {
        super(bindingComponent, root, localFieldCount);
        this.searchKeyInput = searchKeyInput;
        this.imageView7 = imageView7;
        this.resultList = resultList;
        this.closeText = closeText;
        this.clearHighlightText = clearHighlightText;
        this.selectNumText = selectNumText;
        this.view13 = view13;
        this.view14 = view14;
        this.view30 = view30;
        this.view31 = view31;
    }

    /**
     * The implementation must assign searchItemViewModel for the getter to return it.
     */
    public abstract void setSearchItemViewModel(@Nullable SearchAuditViewModel searchItemViewModel);

    @Nullable
    public SearchAuditViewModel getSearchItemViewModel() {
        return searchItemViewModel;
    }
}
