/*
 * Holds only the included ToolbarBinding of one data-bound layout and keeps a GuideViewModel in a
 * @Bindable field. A concrete subclass stores the model through setViewModel, and getViewModel
 * returns it, null until set.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.GuideViewModel;

/**
 * The views of R.layout.activity_guide that its screen reads, and its viewModel.
 */
public abstract class GuideBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected GuideViewModel viewModel;

    /**
     * The toolbar binding is kept as given, so its views are reached through its own fields.
     */
    protected GuideBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable GuideViewModel viewModel);

    @Nullable
    public GuideViewModel getViewModel() {
        return viewModel;
    }
}
