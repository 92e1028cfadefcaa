/*
 * Gives a screen typed, final handles to the views of its layout and a slot for its
 * ClientManagerViewModel. A subclass passes every view into the constructor once, so none of the
 * view fields can change afterwards. The included toolbar is held as its own ToolbarBinding rather
 * than as a plain view. setViewModel is left abstract for a subclass, while getViewModel only
 * reads the protected field back.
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

import com.renraren.investmentmanager.viewmodel.ClientManagerViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.activity_client_manager that its screen reads, and its viewModel.
 */
public abstract class ClientManagerBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final LinearLayout llFilterBar;
    @NonNull
    public final LinearLayout llClientType;
    @NonNull
    public final TextView tvType;
    @NonNull
    public final ImageView ivTypeArrow;
    @NonNull
    public final LinearLayout llSwitch;
    @NonNull
    public final TextView tvSwitch;
    @NonNull
    public final ImageView ivSwitchArrow;
    @NonNull
    public final LinearLayout llCompany;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final ImageView ivCompanyArrow;
    @NonNull
    public final LinearLayout llContactFilter;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvClient;

    @Bindable
    protected ClientManagerViewModel viewModel;

    /**
     * The first three arguments go straight to ViewDataBinding, where localFieldCount is the
     * number of observable slots a subclass may register. Each view argument is copied into the
     * field of the same name, so callers must keep this exact order.
     */
    protected ClientManagerBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, LinearLayout llFilterBar, LinearLayout llClientType, TextView tvType, ImageView ivTypeArrow, LinearLayout llSwitch, TextView tvSwitch, ImageView ivSwitchArrow, LinearLayout llCompany, TextView tvCompany, ImageView ivCompanyArrow, LinearLayout llContactFilter, SmartRefreshLayout refreshLayout, RecyclerView rvClient) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.llFilterBar = llFilterBar;
        this.llClientType = llClientType;
        this.tvType = tvType;
        this.ivTypeArrow = ivTypeArrow;
        this.llSwitch = llSwitch;
        this.tvSwitch = tvSwitch;
        this.ivSwitchArrow = ivSwitchArrow;
        this.llCompany = llCompany;
        this.tvCompany = tvCompany;
        this.ivCompanyArrow = ivCompanyArrow;
        this.llContactFilter = llContactFilter;
        this.refreshLayout = refreshLayout;
        this.rvClient = rvClient;
    }

    public abstract void setViewModel(@Nullable ClientManagerViewModel viewModel);

    /**
     * Returns null until a view model has been assigned to the field.
     */
    @Nullable
    public ClientManagerViewModel getViewModel() {
        return viewModel;
    }
}
