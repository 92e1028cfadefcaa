/*
 * Abstract binding base exposing a list, a FrameLayout and a text view from its layout, along with
 * a nullable view model. The views are fixed at construction, and a subclass's setViewModel keeps
 * the model.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.StandardViewModel;

/**
 * The views of R.layout.fragment_standard that its screen reads, and its viewModel.
 */
public abstract class StandardBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView stencilRecyclerView;
    @NonNull
    public final FrameLayout stateLayout;
    @NonNull
    public final TextView selectButton;

    @Bindable
    protected StandardViewModel viewModel;

    /**
     * The parameter order is list, state layout, then button, and each is stored once in a final
     * field.
     */
    protected StandardBindingBase(Object bindingComponent, View root, int localFieldCount, RecyclerView stencilRecyclerView, FrameLayout stateLayout, TextView selectButton) {
        super(bindingComponent, root, localFieldCount);
        this.stencilRecyclerView = stencilRecyclerView;
        this.stateLayout = stateLayout;
        this.selectButton = selectButton;
    }

    public abstract void setViewModel(@Nullable StandardViewModel viewModel);

    /**
     * Returns null until a model has been stored.
     */
    @Nullable
    public StandardViewModel getViewModel() {
        return viewModel;
    }
}
