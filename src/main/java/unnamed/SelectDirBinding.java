/*
 * Holds a text view and an included toolbar binding for its layout, plus the bound
 * SelectDirViewModel. A subclass supplies both through the constructor and implements
 * setViewModel, and getViewModel returns the stored value.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.SelectDirViewModel;

/**
 * The views of R.layout.activity_select_dir that its screen reads, and its viewModel.
 */
public abstract class SelectDirBinding extends ViewDataBinding {
    @NonNull
    public final TextView newDirView;
    /**
     * An included layout, so it is a nested binding rather than a View.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected SelectDirViewModel viewModel;

    protected SelectDirBinding(Object bindingComponent, View root, int localFieldCount, TextView newDirView,
                ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.newDirView = newDirView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable SelectDirViewModel viewModel);

    @Nullable
    public SelectDirViewModel getViewModel() {
        return viewModel;
    }
}
