/*
 * Abstract binding for a voucher merge layout, holding an included camera toolbar binding and a
 * swipe-menu list, with a viewModel variable that a subclass sets.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.VouchMergeViewModel;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * The views of R.layout.activity_vouch_merge that its screen reads, and its viewModel.
 */
public abstract class VouchMergeBinding extends ViewDataBinding {
    /**
     * A nested binding of an included layout, not a View.
     */
    @NonNull
    public final CameraToolbarBinding toolbar;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;

    @Bindable
    protected VouchMergeViewModel viewModel;

    /**
     * localFieldCount is passed to ViewDataBinding unchanged, before the two views are stored.
     */
    protected VouchMergeBinding(Object bindingComponent, View root, int localFieldCount, CameraToolbarBinding toolbar, SwipeMenuRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable VouchMergeViewModel viewModel);

    @Nullable
    public VouchMergeViewModel getViewModel() {
        return viewModel;
    }
}
