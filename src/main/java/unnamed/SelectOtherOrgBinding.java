/*
 * Carries only the included toolbar binding of its layout and the bound SelectBaseViewModel. A
 * subclass passes the toolbar in and implements setViewModel, and getViewModel returns the stored
 * model.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.base.SelectBaseViewModel;

/**
 * The views of R.layout.activity_select_financing that its screen reads, and its viewModel.
 */
public abstract class SelectOtherOrgBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * SelectBaseActivityBinding binds this same SelectBaseViewModel type. It stays null until set.
     */
    @Bindable
    protected SelectBaseViewModel viewModel;

    protected SelectOtherOrgBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SelectBaseViewModel viewModel);

    @Nullable
    public SelectBaseViewModel getViewModel() {
        return viewModel;
    }
}
