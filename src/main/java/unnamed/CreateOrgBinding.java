/*
 * Gives its screen final handles to the included toolbar and three input views, two
 * SingleInputView items and one MoreInputView, plus a bindable CreateOrgViewModel. The views are
 * set once in the constructor, and the model is assigned through the abstract setViewModel and
 * returned by getViewModel, which gives null before that.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.ui.input.MoreInputView;
import com.renraren.investmentmanager.ui.input.SingleInputView;
import com.renraren.investmentmanager.viewmodel.CreateOrgViewModel;

/**
 * The views of R.layout.activity_create_org that its screen reads, and its viewModel.
 */
public abstract class CreateOrgBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final SingleInputView orgNameItem;
    /**
     * Same SingleInputView type as orgNameItem, so swapping those two constructor arguments would
     * still compile but bind the wrong views.
     */
    @NonNull
    public final SingleInputView orgTypeItem;
    @NonNull
    public final MoreInputView orgSummaryItem;

    @Bindable
    protected CreateOrgViewModel viewModel;

    protected CreateOrgBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, SingleInputView orgNameItem, SingleInputView orgTypeItem, MoreInputView orgSummaryItem) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.orgNameItem = orgNameItem;
        this.orgTypeItem = orgTypeItem;
        this.orgSummaryItem = orgSummaryItem;
    }

    public abstract void setViewModel(@Nullable CreateOrgViewModel viewModel);

    @Nullable
    public CreateOrgViewModel getViewModel() {
        return viewModel;
    }
}
