/*
 * Abstract binding base for the shareholder info layout, keeping its scroll view, the binding of
 * its included toolbar and a nullable bindable view model that a subclass sets.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.ShareholderInfoViewModle;

/**
 * The views of R.layout.activity_shareholder_info that its screen and binding read, and its viewModel.
 */
public abstract class LayoutDataBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ToolbarBinding toolbarBinding;

    @Bindable
    protected ShareholderInfoViewModle viewModel;

    /**
     * Stores the scroll view and toolbar binding handed in by the subclass; localFieldCount is
     * forwarded to ViewDataBinding.
     */
    protected LayoutDataBinding(Object bindingComponent, View root, int localFieldCount, ScrollView scrollView,
                ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(@Nullable ShareholderInfoViewModle viewModel);

    /**
     * Null until a model is stored.
     */
    @Nullable
    public ShareholderInfoViewModle getViewModel() {
        return viewModel;
    }
}
