/*
 * Holds five views of one data-bound layout as final fields and keeps a GroupMemberViewModel in a
 * @Bindable field. The fields are an included ToolbarBinding, a bar of urgentHidden views and a
 * RecyclerView. A concrete subclass stores the model in setViewModel and binds the views from it.
 * getViewModel returns the stored field, which is null until then.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.GroupMemberViewModel;

/**
 * The views of R.layout.activity_group_member that its screen reads, and its viewModel.
 */
public abstract class GroupMemberBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final LinearLayout urgentHiddenBar;
    @NonNull
    public final TextView urgentHiddenView;
    @NonNull
    public final View urgentHiddenLine;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected GroupMemberViewModel viewModel;

    /**
     * The included toolbar comes in as its own binding object rather than a view, so its views are
     * reached through that binding's fields.
     */
    protected GroupMemberBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, LinearLayout urgentHiddenBar, TextView urgentHiddenView, View urgentHiddenLine, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.urgentHiddenBar = urgentHiddenBar;
        this.urgentHiddenView = urgentHiddenView;
        this.urgentHiddenLine = urgentHiddenLine;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable GroupMemberViewModel viewModel);

    @Nullable
    public GroupMemberViewModel getViewModel() {
        return viewModel;
    }
}
