/*
 * Base binding for the flow-tip screen, holding its root ConstraintLayout, a plain view and the OK
 * and cancel text views as final fields set once by the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.base.XBaseViewModel;

/**
 * The views of R.layout.activity_flow_tip that its screen reads, and its viewModel.
 */
public abstract class FlowTipBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View view58;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvCancel;

    /**
     * Typed as the shared XBaseViewModel base, so any subclass of it can be bound; it is null
     * until setViewModel runs.
     */
    @Bindable
    protected XBaseViewModel viewModel;

    protected FlowTipBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, View view58, TextView tvOk, TextView tvCancel) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.view58 = view58;
        this.tvOk = tvOk;
        this.tvCancel = tvCancel;
    }

    public abstract void setViewModel(@Nullable XBaseViewModel viewModel);

    @Nullable
    public XBaseViewModel getViewModel() {
        return viewModel;
    }
}
