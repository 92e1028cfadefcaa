/*
 * Abstract binding base for a swipe-menu list, a title text and an included toolbar binding, with
 * a nullable view model. SortSearchTabBindingImpl supplies the concrete views and the setter.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.SortSearchTabViewModle;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * The views of R.layout.activity_sort_searchtab that its screen and binding read, and its viewModel.
 */
public abstract class SortSearchTabBinding extends ViewDataBinding {
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected SortSearchTabViewModle viewModel;

    /**
     * SortSearchTabBindingImpl passes a localFieldCount of 1 and the bindings at indexes 3, 2 and
     * 1, in that order, for these three parameters.
     */
    protected SortSearchTabBinding(Object bindingComponent, View root, int localFieldCount,
                SwipeMenuRecyclerView recyclerView, TextView titleText, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * The Impl sets dirty bit 0x2, notifies property 32 and requests a rebind, so the next pass
     * hands viewModel.self to the toolbar.
     */
    public abstract void setViewModel(@Nullable SortSearchTabViewModle viewModel);

    @Nullable
    public SortSearchTabViewModle getViewModel() {
        return viewModel;
    }
}
