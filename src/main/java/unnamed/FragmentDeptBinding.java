/*
 * Abstract binding that keeps the two RecyclerView references found in its layout and a nullable
 * department view model. A subclass supplies the views through the constructor and implements
 * setViewModel.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.base.BaseDeptViewModel;

/**
 * The views of R.layout.fragment_dept that its screen reads, and its viewModel.
 */
public abstract class FragmentDeptBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvDept;
    @NonNull
    public final RecyclerView rvMember;

    /**
     * Null until set, and getViewModel returns it as it stands, so callers must handle null.
     */
    @Bindable
    protected BaseDeptViewModel viewModel;

    protected FragmentDeptBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvDept, RecyclerView rvMember) {
        super(bindingComponent, root, localFieldCount);
        this.rvDept = rvDept;
        this.rvMember = rvMember;
    }

    public abstract void setViewModel(@Nullable BaseDeptViewModel viewModel);

    @Nullable
    public BaseDeptViewModel getViewModel() {
        return viewModel;
    }
}
