/*
 * Exposes a RecyclerView named ivRecommend and a nested toolbar binding from an inflated layout,
 * plus a bindable viewModel that a concrete subclass stores through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.RecommendViewModel;

/**
 * The views of R.layout.activity_recommend that its screen reads, and its viewModel.
 */
public abstract class ActivityRecommendBinding extends ViewDataBinding {
    /**
     * Typed as RecyclerView, so an adapter and a layout manager can be set on it directly.
     */
    @NonNull
    public final RecyclerView ivRecommend;
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected RecommendViewModel viewModel;

    protected ActivityRecommendBinding(Object bindingComponent, View root, int localFieldCount,
                RecyclerView ivRecommend, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.ivRecommend = ivRecommend;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable RecommendViewModel viewModel);

    @Nullable
    public RecommendViewModel getViewModel() {
        // Null until a model is stored.
        return viewModel;
    }
}
