/*
 * Declares the abstract data-binding class for the search-logs layout. It holds that layout's
 * views as final fields and keeps a bindable view model. The plain bind and inflate overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding with R.layout.activity_search_logs and cast the result to this type. A subclass
 * must implement setSearchItemViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchLogsViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SearchLogsBinding extends ViewDataBinding {

    /**
     * 搜索框
     */
    @NonNull
    public final ClearEditText searchKeyInput;

    @NonNull
    public final ImageView searchIcon;

    /**
     * 内容
     */
    @NonNull
    public final RecyclerView logsList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final View secondDivider;

    @Bindable
    protected SearchLogsViewModel searchItemViewModel;

    /**
     * Each view argument is kept as is in a final field. The binding component, root view and
     * local field count go straight to ViewDataBinding.
     */
    protected SearchLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ClearEditText searchKeyInput, ImageView searchIcon, RecyclerView logsList, SmartRefreshLayout refreshLayout, TextView titleText, View firstDivider, View secondDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchKeyInput = searchKeyInput;
        this.searchIcon = searchIcon;
        this.logsList = logsList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    /**
     * Binds the given root view using the default binding component.
     *
     * @param view The root view of the inflated layout.
     * @return The binding for the view.
     */
    public static SearchLogsBinding bind(@NonNull View view) {
        // Same as bind(view, component), using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchLogsBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root.
        // Otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The binding for the inflated View.
     */
    @NonNull
    public static SearchLogsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public SearchLogsViewModel getSearchItemViewModel() {
        return searchItemViewModel;
    }

    public abstract void setSearchItemViewModel(@Nullable SearchLogsViewModel search);

    @NonNull
    @Deprecated
    public static SearchLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when R.layout.activity_search_logs produces a binding of this type.
        return ((SearchLogsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_logs, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static SearchLogsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the inflated view is attached to nothing. The caller
        // must add the binding's root view to the screen itself.
        return ((SearchLogsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_logs, null, false, component));
    }

    @Deprecated
    public static SearchLogsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against R.layout.activity_search_logs instead of
        // inflating a new one.
        return ((SearchLogsBinding) ViewDataBinding.bind(component, view, R.layout.activity_search_logs));
    }
}
