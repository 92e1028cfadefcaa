/*
 * Abstract data-binding class for a transfer-list screen: it holds a frame container, a tab
 * layout, the toolbar include binding and a plain view, plus a bindable view model. The
 * constructor keeps each view in a final field. A subclass implements setViewModel, and
 * getViewModel returns what that subclass stored, or null before any value is set.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.renraren.investmentmanager.viewmodel.TransferListViewModel;

/**
 * The views of R.layout.activity_transfer_list that its screen and binding read, and its viewModel.
 */
public abstract class DataBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout flView;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final View view1;

    @Bindable
    protected TransferListViewModel viewModel;

    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout flView,
                CommonTabLayout tabLayout, ToolbarBinding toolbar, View view1) {
        super(bindingComponent, root, localFieldCount);
        this.flView = flView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.view1 = view1;
    }

    /**
     * Nullable parameter, so passing null clears the bound model.
     */
    public abstract void setViewModel(@Nullable TransferListViewModel viewModel);

    @Nullable
    public TransferListViewModel getViewModel() {
        return viewModel;
    }
}
