/*
 * Holds the views of the disk file search layout, including the search field, result area, refresh
 * layout and list, along with a bindable AbstractDiskSearchViewModel. The constructor only stores
 * views that a concrete subclass passes in from its mapped bindings. Binding the search view model
 * to the views is left to that subclass's setSearchViewModel.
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
import com.renraren.investmentmanager.viewmodel.AbstractDiskSearchViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.activity_disk_file_search that its screen reads, and its searchViewModel.
 */
public abstract class ActivityDiskFileSearchBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout resultLayout;
    /**
     * The search text field. Its type is the project's own ClearEditText rather than a plain
     * EditText.
     */
    @NonNull
    public final ClearEditText etSearch;
    @NonNull
    public final ConstraintLayout headLayout;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final View ivDataNull;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final View view13;
    @NonNull
    public final View view31;

    /**
     * Typed as the abstract search view model, so any concrete search view model can be bound.
     * Only a subclass writes it, and it stays null until then.
     */
    @Bindable
    protected AbstractDiskSearchViewModel searchViewModel;

    /**
     * localFieldCount is passed to ViewDataBinding and must equal the number of observable fields
     * the subclass registers. Each view argument is stored unchanged.
     */
    protected ActivityDiskFileSearchBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout resultLayout, ClearEditText etSearch, ConstraintLayout headLayout, ImageView searchIcon, View ivDataNull, RecyclerView rvList, SmartRefreshLayout refreshLayout, TextView textView8, TextView tvResult, TextView tvSure, View view13, View view31) {
        super(bindingComponent, root, localFieldCount);
        this.resultLayout = resultLayout;
        this.etSearch = etSearch;
        this.headLayout = headLayout;
        this.searchIcon = searchIcon;
        this.ivDataNull = ivDataNull;
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
        this.textView8 = textView8;
        this.tvResult = tvResult;
        this.tvSure = tvSure;
        this.view13 = view13;
        this.view31 = view31;
    }

    /**
     * The subclass stores the value and controls the rebind.
     */
    public abstract void setSearchViewModel(@Nullable AbstractDiskSearchViewModel searchViewModel);

    @Nullable
    public AbstractDiskSearchViewModel getSearchViewModel() {
        // Null until a subclass has stored a view model.
        return searchViewModel;
    }
}
