/*
 * Abstract base for the fragment_intermediary_info binding. It locates no views of its own and
 * keeps only mViewModel, whose setter the generated subclass provides.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.IntermediaryInfoViewModel;

/**
 * The views of R.layout.fragment_intermediary_info that its screen reads, and its mViewModel.
 */
public abstract class FragmentIntermediaryInfoBinding extends ViewDataBinding {
    /**
     * getViewModel returns this as is, and it stays null until a subclass's setViewModel stores a
     * value.
     */
    @Bindable
    protected IntermediaryInfoViewModel mViewModel;

    protected FragmentIntermediaryInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable IntermediaryInfoViewModel mViewModel);

    @Nullable
    public IntermediaryInfoViewModel getViewModel() {
        return mViewModel;
    }
}
