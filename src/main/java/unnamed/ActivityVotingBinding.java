/*
 * Holds typed references for a voting screen: an included toolbar, a grid list, a text input, a
 * second list and a vote button, plus the @Bindable VotingViewModel slot.
 * ActivityVotingBindingImpl passes the views it finds to the constructor and implements
 * setViewModel, which writes the protected field that getViewModel reads back.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.VotingViewModel;

/**
 * The views of R.layout.activity_voting that its screen reads, and its viewModel.
 */
public abstract class ActivityVotingBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView rvGrid;
    /**
     * This input is two-way bound in the concrete binding, so text typed here flows back into the
     * model.
     */
    @NonNull
    public final EditText etInput;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView btnVote;

    @Bindable
    protected VotingViewModel viewModel;

    protected ActivityVotingBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, RecyclerView rvGrid, EditText etInput, RecyclerView rvList, TextView btnVote) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.rvGrid = rvGrid;
        this.etInput = etInput;
        this.rvList = rvList;
        this.btnVote = btnVote;
    }

    /**
     * The subclass implements this to store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable VotingViewModel viewModel);

    @Nullable
    public VotingViewModel getViewModel() {
        return viewModel;
    }
}
