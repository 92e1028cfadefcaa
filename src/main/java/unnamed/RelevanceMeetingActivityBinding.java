/*
 * Abstract binding for a meetings screen that exposes a state container, a list and the toolbar,
 * and holds the RelevanceMeetingsViewModel a subclass sets.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.RelevanceMeetingsViewModel;

/**
 * The views of R.layout.activity_relevance_meetings that its screen reads, and its viewModel.
 */
public abstract class RelevanceMeetingActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout stateView;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * The toolbar is an included layout, so it is reached through its own binding object rather
     * than as a view.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected RelevanceMeetingsViewModel viewModel;

    protected RelevanceMeetingActivityBinding(Object bindingComponent, View root, int localFieldCount,
                FrameLayout stateView, RecyclerView recyclerView, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.stateView = stateView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Left to a subclass, which decides how setting the model leads to a rebind.
     */
    public abstract void setViewModel(@Nullable RelevanceMeetingsViewModel viewModel);

    @Nullable
    public RelevanceMeetingsViewModel getViewModel() {
        return viewModel;
    }
}
