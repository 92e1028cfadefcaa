/*
 * Exposes a ViewPager2 and its ConstraintLayout container from the layout, together with a
 * bindable VoucherTestViewModel slot. The protected constructor hands localFieldCount to
 * ViewDataBinding and stores both views once. setViewModel is abstract, and getViewModel returns
 * the protected field, which is null until a subclass assigns it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.renraren.investmentmanager.viewmodel.VoucherTestViewModel;

/**
 * The views of R.layout.activity_more_handle_test that its screen reads, and its viewModel.
 */
public abstract class ActivityMoreHandleTestBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 documentViewpager2;
    @NonNull
    public final ConstraintLayout documentContainer;

    /**
     * Protected so the implementing subclass can write it.
     */
    @Bindable
    protected VoucherTestViewModel viewModel;

    protected ActivityMoreHandleTestBinding(Object bindingComponent, View root, int localFieldCount, ViewPager2 documentViewpager2, ConstraintLayout documentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.documentViewpager2 = documentViewpager2;
        this.documentContainer = documentContainer;
    }

    public abstract void setViewModel(@Nullable VoucherTestViewModel viewModel);

    @Nullable
    public VoucherTestViewModel getViewModel() {
        return viewModel;
    }
}
