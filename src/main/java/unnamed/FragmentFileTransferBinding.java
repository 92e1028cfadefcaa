/*
 * Abstract binding that stores the layout's single RecyclerView in a final field and holds a
 * nullable view model. It leaves setViewModel to a subclass, while getViewModel simply returns the
 * field.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.FileTransferViewModel;

/**
 * The views of R.layout.fragment_file_transfer that its screen reads, and its viewModel.
 */
public abstract class FragmentFileTransferBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected FileTransferViewModel viewModel;

    protected FragmentFileTransferBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable FileTransferViewModel viewModel);

    @Nullable
    public FileTransferViewModel getViewModel() {
        return viewModel;
    }
}
