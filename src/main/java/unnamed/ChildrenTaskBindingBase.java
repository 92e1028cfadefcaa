/*
 * Abstract data binding for the children-task screen that exposes an input EditText, a cancel
 * ImageView and the included toolbar binding, with a ChildrenTaskViewModel set by subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.ChildrenTaskViewModel;

/**
 * The views of R.layout.activity_children_task that its screen reads, and its viewModel.
 */
public abstract class ChildrenTaskBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText inputText;
    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected ChildrenTaskViewModel viewModel;

    /**
     * Here the toolbar comes last, after the input and cancel views, so callers must pass the
     * views in this order.
     */
    protected ChildrenTaskBindingBase(Object bindingComponent, View root, int localFieldCount, EditText inputText, ImageView cancelButton, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.inputText = inputText;
        this.cancelButton = cancelButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ChildrenTaskViewModel viewModel);

    @Nullable
    public ChildrenTaskViewModel getViewModel() {
        // Returns null until a subclass stores a view model.
        return viewModel;
    }
}
