/*
 * Abstract data-binding class for a file-version screen: it holds the toolbar include binding, a
 * tip text view, a pull-to-refresh layout wrapping a list, and a bindable view model. The
 * constructor stores the views it is given in final fields. A subclass implements setViewModel,
 * and getViewModel returns whatever that subclass stored, or null before any value is set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.CrmFileVersionViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.activity_crm_file_version that its screen reads, and its viewModel.
 */
public abstract class CrmFileVersionBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView paperTip;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected CrmFileVersionViewModel viewModel;

    protected CrmFileVersionBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, TextView paperTip, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.paperTip = paperTip;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * A null argument is accepted, so the binding can be cleared as well as set.
     */
    public abstract void setViewModel(@Nullable CrmFileVersionViewModel viewModel);

    @Nullable
    public CrmFileVersionViewModel getViewModel() {
        return viewModel;
    }
}
