/*
 * Holds a LinearLayout and TextView pair, the RecyclerView orgList and the included toolbar
 * binding of its layout, plus the bound SelectOrgViewmodel. SelectOrgActivityBinding extends it
 * and passes views from its binding slots into this constructor. It implements setViewModel by
 * storing the model and requesting a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SelectOrgViewmodel;

/**
 * The views of R.layout.activity_select_org that its screen reads, and its viewModel.
 */
public abstract class SelectOrgBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout fastPathLayout;
    @NonNull
    public final TextView fastPathText;
    @NonNull
    public final RecyclerView orgList;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Written by SelectOrgActivityBinding.setViewModel and read by its executeBindings.
     */
    @Bindable
    protected SelectOrgViewmodel viewModel;

    protected SelectOrgBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout fastPathLayout,
                TextView fastPathText, RecyclerView orgList, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fastPathLayout = fastPathLayout;
        this.fastPathText = fastPathText;
        this.orgList = orgList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SelectOrgViewmodel viewModel);

    @Nullable
    public SelectOrgViewmodel getViewModel() {
        return viewModel;
    }
}
