/*
 * Holds the toolbar binding and equipment list of one screen, plus a view model slot that a
 * subclass fills through setViewModel; getViewModel only reads that slot back.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.EquipmentLoginViewModel;

/**
 * The views of R.layout.activity_equipment_login that its screen reads, and its viewModel.
 */
public abstract class EquipmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView rvEquipment;

    @Bindable
    protected EquipmentLoginViewModel viewModel;

    /**
     * The views arrive already looked up. localFieldCount is handed to ViewDataBinding as the
     * number of observables a subclass may register.
     */
    protected EquipmentLoginBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, RecyclerView rvEquipment) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.rvEquipment = rvEquipment;
    }

    public abstract void setViewModel(@Nullable EquipmentLoginViewModel viewModel);

    /**
     * Stays null until a view model is stored in the field.
     */
    @Nullable
    public EquipmentLoginViewModel getViewModel() {
        return viewModel;
    }
}
