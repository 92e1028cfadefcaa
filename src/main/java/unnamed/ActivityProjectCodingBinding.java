/*
 * Exposes only the nested toolbar binding of an inflated layout, plus a bindable viewModel that a
 * concrete subclass stores through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.ProjectCodingViewModel;

/**
 * The views of R.layout.activity_project_coding that its screen reads, and its viewModel.
 */
public abstract class ActivityProjectCodingBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected ProjectCodingViewModel viewModel;

    /**
     * localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its per-field
     * observer tracking from it.
     */
    protected ActivityProjectCodingBinding(Object bindingComponent, View root, int localFieldCount,
                ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ProjectCodingViewModel viewModel);

    @Nullable
    public ProjectCodingViewModel getViewModel() {
        // Null until a model is stored.
        return viewModel;
    }
}
