/*
 * Declares typed view references and a @Bindable view-model slot for a screen with a state
 * container, a list and an included toolbar. A concrete subclass finds the views and passes them
 * to the constructor, and it implements setViewModel, which must assign the protected field for
 * getViewModel to return it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.VoteTypeViewModel;

/**
 * The views of R.layout.activity_vote_type that its screen reads, and its viewModel.
 */
public abstract class ActivityVoteTypeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flState;
    @NonNull
    public final RecyclerView rvList;
    /**
     * This is the binding of the included toolbar layout, not a plain view, so the toolbar's own
     * views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected VoteTypeViewModel viewModel;

    protected ActivityVoteTypeBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flState, RecyclerView rvList, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.flState = flState;
        this.rvList = rvList;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses store the value in viewModel; until one is set, getViewModel returns null.
     */
    public abstract void setViewModel(@Nullable VoteTypeViewModel viewModel);

    @Nullable
    public VoteTypeViewModel getViewModel() {
        return viewModel;
    }
}
