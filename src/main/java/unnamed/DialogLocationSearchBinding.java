/*
 * Keeps the five views of the location search dialog, which a concrete subclass takes from the
 * inflated layout and passes to the constructor. Callers reach the search field, cancel button,
 * address label, refresh layout and list without any lookups. There is no model variable, and the
 * fields are final and set once.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.dialog_location_search that its screen reads.
 */
public abstract class DialogLocationSearchBinding extends ViewDataBinding {
    @NonNull
    public final ClearEditText searchEdit;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores each view it is given as is; localFieldCount goes straight to ViewDataBinding.
     */
    protected DialogLocationSearchBinding(Object bindingComponent, View root, int localFieldCount, ClearEditText searchEdit, TextView cancelButton, TextView addressText, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.cancelButton = cancelButton;
        this.addressText = addressText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
