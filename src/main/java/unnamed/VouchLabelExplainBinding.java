/*
 * Abstract binding for a voucher label explanation layout, holding the binding of an included
 * toolbar and a RecyclerView, plus a viewModel variable set through the abstract setter.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.VouchLabelExplainViewModel;

/**
 * The views of R.layout.activity_vouch_label_explain that its screen reads, and its viewModel.
 */
public abstract class VouchLabelExplainBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a View; the toolbar's own views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected VouchLabelExplainViewModel viewModel;

    /**
     * Forwards the root to ViewDataBinding, then stores the toolbar binding and the list.
     */
    protected VouchLabelExplainBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable VouchLabelExplainViewModel viewModel);

    @Nullable
    public VouchLabelExplainViewModel getViewModel() {
        return viewModel;
    }
}
