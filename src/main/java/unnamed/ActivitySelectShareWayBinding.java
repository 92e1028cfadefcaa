/*
 * Keeps the file list, the forward and save text views, and the included toolbar binding of the
 * share-way layout in public final fields, set once by the constructor. The @Bindable viewModel is
 * written through the abstract setViewModel and read back unchanged by getViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SelectShareWayViewModel;

/**
 * The views of R.layout.activity_select_share_way that its screen reads, and its viewModel.
 */
public abstract class ActivitySelectShareWayBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView fileList;
    @NonNull
    public final TextView forwardView;
    @NonNull
    public final TextView saveView;
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected SelectShareWayViewModel viewModel;

    /**
     * Arguments are stored in the order given, and localFieldCount goes to the superclass
     * unchanged.
     */
    protected ActivitySelectShareWayBinding(Object bindingComponent, View root, int localFieldCount,
                RecyclerView fileList, TextView forwardView, TextView saveView, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fileList = fileList;
        this.forwardView = forwardView;
        this.saveView = saveView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SelectShareWayViewModel viewModel);

    @Nullable
    public SelectShareWayViewModel getViewModel() {
        return viewModel;
    }
}
