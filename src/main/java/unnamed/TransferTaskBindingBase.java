/*
 * Holds the views of the transfer-task screen and its view model for a data-binding subclass,
 * which hands every view in once through the constructor and supplies setViewModel. Screens read
 * the public final fields directly, so each view reference stays fixed for the life of the
 * binding; only viewModel can change.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.TransferTaskViewModel;

/**
 * The views of R.layout.activity_transfer_task_manager that its screen and binding read, and its
 * viewModel.
 */
public abstract class TransferTaskBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final View view24;

    @Bindable
    protected TransferTaskViewModel viewModel;

    /**
     * localFieldCount goes unchanged to ViewDataBinding, which uses it to size its table of
     * observed fields; the subclass picks the number.
     */
    protected TransferTaskBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView leftIcon,
                RecyclerView recyclerView, TextView rightText, ToolbarBinding toolbar, View view24) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.recyclerView = recyclerView;
        this.rightText = rightText;
        this.toolbar = toolbar;
        this.view24 = view24;
    }

    public abstract void setViewModel(@Nullable TransferTaskViewModel viewModel);

    @Nullable
    public TransferTaskViewModel getViewModel() {
        return viewModel;
    }
}
