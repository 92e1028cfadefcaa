/*
 * Abstract binding for a screen that lists meetings to relate. It holds the RecyclerView and the
 * included toolbar binding as final fields, plus a bindable viewModel slot. A subclass supplies
 * both through the constructor and implements setViewModel; getViewModel returns what it stored.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.RelevanceAllMeetingViewModel;

/**
 * The views of R.layout.activity_relevance_all_meeting that its screen reads, and its viewModel.
 */
public abstract class RelevanceAllMeetingActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A nested binding, not a view; RelevanceAllMeetingBinding registers it as a contained
     * binding.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected RelevanceAllMeetingViewModel viewModel;

    protected RelevanceAllMeetingActivityBinding(Object bindingComponent, View root, int localFieldCount,
                RecyclerView recyclerView, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable RelevanceAllMeetingViewModel viewModel);

    @Nullable
    public RelevanceAllMeetingViewModel getViewModel() {
        return viewModel;
    }
}
