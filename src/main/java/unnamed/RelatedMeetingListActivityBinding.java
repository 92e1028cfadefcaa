/*
 * Abstract binding for a meeting list screen. It holds the RecyclerView and the included toolbar
 * binding as final fields, plus a bindable viewModel slot. The subclass passes both in through the
 * constructor and implements setViewModel; getViewModel returns what that setter last stored, or
 * null.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.RelatedMeetingListViewModel;

/**
 * The views of R.layout.activity_related_meeting_list that its screen reads, and its viewModel.
 */
public abstract class RelatedMeetingListActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A nested binding rather than a view; the concrete subclass registers it as a contained
     * binding.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected RelatedMeetingListViewModel viewModel;

    protected RelatedMeetingListActivityBinding(Object bindingComponent, View root, int localFieldCount,
                RecyclerView recyclerView, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable RelatedMeetingListViewModel viewModel);

    @Nullable
    public RelatedMeetingListViewModel getViewModel() {
        return viewModel;
    }
}
