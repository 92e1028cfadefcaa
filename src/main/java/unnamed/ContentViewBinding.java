/*
 * Pairs a VisitInfoViewModel with four final view handles, one of them the included toolbar as a
 * ToolbarBinding. The model field is named mviewModel, unlike the viewModel field of the other
 * bindings here, but the setter and getter keep the names setViewModel and getViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.VisitInfoViewModel;

/**
 * The views of R.layout.activity_visit_info that its screen reads, and its mviewModel.
 */
public abstract class ContentViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ll5;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView svLayout;
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Read back by getViewModel and null until a subclass assigns it.
     */
    @Bindable
    protected VisitInfoViewModel mviewModel;

    /**
     * Arguments map to fields by position, so ll5, recyclerView, svLayout and toolbar must keep
     * this order.
     */
    protected ContentViewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout ll5, RecyclerView recyclerView, NestedScrollView svLayout, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.ll5 = ll5;
        this.recyclerView = recyclerView;
        this.svLayout = svLayout;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable VisitInfoViewModel mviewModel);

    @Nullable
    public VisitInfoViewModel getViewModel() {
        return mviewModel;
    }
}
