/*
 * Exposes eleven final view references of the vote layout, among them a recycler list, a scroll
 * view and the included toolbar binding, plus a bindable view model field. Every view is stored
 * once by the constructor and cannot change afterwards; the view model is assigned only by
 * subclass code through the abstract setViewModel, and getViewModel simply returns the field.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.RelevanceAditVoteViewModel;

/**
 * The views of R.layout.activity_relevance_vote that its screen and binding read, and its viewModel.
 */
public abstract class ActivityRelevanceVoteBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout stateView;
    @NonNull
    public final LinearLayout associatedPollLayout;
    @NonNull
    public final LinearLayout addPollLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView tvProjectName;
    @NonNull
    public final TextView addVoteLayout;
    @NonNull
    public final View emptyViewLayout;
    @NonNull
    public final View view2;
    @NonNull
    public final View emptyViewHint;

    @Bindable
    protected RelevanceAditVoteViewModel viewModel;

    /**
     * localFieldCount tells the base class how many observables the subclass will register.
     */
    protected ActivityRelevanceVoteBinding(Object bindingComponent, View root, int localFieldCount,
                ConstraintLayout stateView, LinearLayout associatedPollLayout, LinearLayout addPollLayout,
                RecyclerView rvList, ScrollView scrollView, ToolbarBinding toolbar, TextView tvProjectName,
                TextView addVoteLayout, View emptyViewLayout, View view2, View emptyViewHint) {
        super(bindingComponent, root, localFieldCount);
        this.stateView = stateView;
        this.associatedPollLayout = associatedPollLayout;
        this.addPollLayout = addPollLayout;
        this.rvList = rvList;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvProjectName = tvProjectName;
        this.addVoteLayout = addVoteLayout;
        this.emptyViewLayout = emptyViewLayout;
        this.view2 = view2;
        this.emptyViewHint = emptyViewHint;
    }

    public abstract void setViewModel(@Nullable RelevanceAditVoteViewModel viewModel);

    @Nullable
    public RelevanceAditVoteViewModel getViewModel() {
        return viewModel;
    }
}
