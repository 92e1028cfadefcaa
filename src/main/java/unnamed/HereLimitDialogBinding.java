/*
 * Binds one data-bound layout that exposes no view fields at all. It keeps only the root and a
 * HereLimitViewModel in a @Bindable field, which a concrete subclass sets through setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.HereLimitViewModel;

/**
 * The views of R.layout.dialog_limit_here that its screen reads, and its viewModel.
 */
public abstract class HereLimitDialogBinding extends ViewDataBinding {
    @Bindable
    protected HereLimitViewModel viewModel;

    /**
     * No views are passed, so the root held by ViewDataBinding is the only view reference.
     */
    protected HereLimitDialogBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable HereLimitViewModel viewModel);

    @Nullable
    public HereLimitViewModel getViewModel() {
        return viewModel;
    }
}
