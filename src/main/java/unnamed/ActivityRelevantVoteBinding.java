/*
 * Exposes the state frame, recycler list and included toolbar binding of the relevant-vote layout
 * along with its bindable view model. ActivityRelevantVoteBindingImpl passes in the views found by
 * mapBindings and implements setViewModel to store the model and schedule a rebind.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.RelevanceVoteViewModel;

/**
 * The views of R.layout.activity_relevant_vote that its screen reads, and its viewModel.
 */
public abstract class ActivityRelevantVoteBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout stateView;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected RelevanceVoteViewModel viewModel;

    /**
     * localFieldCount is 3 in ActivityRelevantVoteBindingImpl, one per observable it registers.
     */
    protected ActivityRelevantVoteBinding(Object bindingComponent, View root, int localFieldCount,
                FrameLayout stateView, RecyclerView rvList, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.stateView = stateView;
        this.rvList = rvList;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable RelevanceVoteViewModel viewModel);

    @Nullable
    public RelevanceVoteViewModel getViewModel() {
        return viewModel;
    }
}
