/*
 * Abstract binding for the selected-items layout, keeping its list and toolbar binding.
 * showSelectViewModel is set through the abstract setShowSelectViewModel and read back by its
 * getter, which returns null until it is set.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.ShowSelectDataViewModel;

/**
 * The views of R.layout.activity_show_selected that its screen and binding read, and its
 * showSelectViewModel.
 */
public abstract class BaseShowSelectBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSelected;
    /**
     * toolbar is a ToolbarBinding for the included toolbar, not a plain view.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected ShowSelectDataViewModel showSelectViewModel;

    protected BaseShowSelectBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvSelected,
                ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rvSelected = rvSelected;
        this.toolbar = toolbar;
    }

    public abstract void setShowSelectViewModel(@Nullable ShowSelectDataViewModel showSelectViewModel);

    @Nullable
    public ShowSelectDataViewModel getShowSelectViewModel() {
        return showSelectViewModel;
    }
}
