/*
 * Holds the recycler view and included toolbar binding of the relevance-audit layout, plus a
 * bindable view model that getViewModel returns and only subclass code assigns.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.AddRelevanceAuditViewModel;

/**
 * The views of R.layout.activity_relevance_audit that its screen reads, and its viewModel.
 */
public abstract class ActivityRelevanceAuditBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected AddRelevanceAuditViewModel viewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers; the views arrive
     * already looked up, so this constructor only stores them.
     */
    protected ActivityRelevanceAuditBinding(Object bindingComponent, View root, int localFieldCount,
                RecyclerView recyclerView, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable AddRelevanceAuditViewModel viewModel);

    @Nullable
    public AddRelevanceAuditViewModel getViewModel() {
        return viewModel;
    }
}
