/*
 * Base binding for the floating-file screen: a subclass implements setViewModel, and the
 * constructor hands over the toolbar include and the RecyclerView once as final fields.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.FileFloatingViewModel;

/**
 * The views of R.layout.activity_file_floating that its screen reads, and its viewModel.
 */
public abstract class FileFloatingBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass's setViewModel writes this bindable field, and getViewModel returns it; it is
     * null until a model is set.
     */
    @Bindable
    protected FileFloatingViewModel viewModel;

    protected FileFloatingBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable FileFloatingViewModel viewModel);

    @Nullable
    public FileFloatingViewModel getViewModel() {
        return viewModel;
    }
}
