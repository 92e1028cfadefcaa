/*
 * Holds six views of one data-bound layout as final fields, among them a RecyclerView and the
 * TextViews mboundView9 and mboundView10, and keeps an ApprovalHistoryViewModel in a @Bindable
 * field. A concrete subclass stores the model through setViewModel and binds the views from it.
 * getViewModel reads that field back as is.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.ApprovalHistoryViewModel;

/**
 * The views of R.layout.fragment_approval_info that its screen reads, and its mViewModel.
 */
public abstract class GeneratedBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView mboundView9;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View view4;

    /**
     * Starts null and stays null until the subclass's setViewModel stores a model; passing null
     * clears it again.
     */
    @Bindable
    protected ApprovalHistoryViewModel mViewModel;

    /**
     * Each view is stored exactly as passed, in parameter order, after ViewDataBinding receives
     * the root and the field count.
     */
    protected GeneratedBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout llInfo, RecyclerView recyclerView, TextView mboundView9, TextView mboundView10, TextView tvTitle, View view4) {
        super(bindingComponent, root, localFieldCount);
        this.llInfo = llInfo;
        this.recyclerView = recyclerView;
        this.mboundView9 = mboundView9;
        this.mboundView10 = mboundView10;
        this.tvTitle = tvTitle;
        this.view4 = view4;
    }

    public abstract void setViewModel(@Nullable ApprovalHistoryViewModel mViewModel);

    @Nullable
    public ApprovalHistoryViewModel getViewModel() {
        return mViewModel;
    }
}
