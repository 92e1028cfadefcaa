/*
 * Binds a tabbed search screen to a search box, a tab strip, a ViewPager, a selection bar and a
 * confirm button, with a shared SearchBaseViewModel slot. The subclass supplies the views through
 * the constructor and implements the setter. The screen reads the final fields directly.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.renraren.investmentmanager.base.SearchBaseViewModel;
import com.renraren.investmentmanager.ui.ClearEditText;

/**
 * The views of R.layout.activity_search_chat that its screen reads, and its searchItemViewModel.
 */
public abstract class SearchChatBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText searchKeyInput;
    @NonNull
    public final CommonTabLayout searchTabLayout;
    @NonNull
    public final ViewPager searchPager;
    @NonNull
    public final LinearLayout selectBar;
    @NonNull
    public final TextView confirmButton;

    /**
     * This field is typed as the base SearchBaseViewModel, so any subclass of it can be set.
     * getSearchItemViewModel returns it as that base type, and callers must cast it to reach
     * subclass members.
     */
    @Bindable
    protected SearchBaseViewModel searchItemViewModel;

    protected SearchChatBinding(Object bindingComponent, View root, int localFieldCount, ClearEditText searchKeyInput,
                CommonTabLayout searchTabLayout, ViewPager searchPager, LinearLayout selectBar,
                TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.searchKeyInput = searchKeyInput;
        this.searchTabLayout = searchTabLayout;
        this.searchPager = searchPager;
        this.selectBar = selectBar;
        this.confirmButton = confirmButton;
    }

    public abstract void setSearchItemViewModel(@Nullable SearchBaseViewModel searchItemViewModel);

    @Nullable
    public SearchBaseViewModel getSearchItemViewModel() {
        return searchItemViewModel;
    }
}
