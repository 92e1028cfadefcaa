/*
 * Abstract binding for a vote list layout. It exposes a state container, a refreshable
 * RecyclerView, a selector (arrow icon and text), an anchor view and a retry view as final fields,
 * plus a viewModel variable. A subclass supplies the views through the constructor and implements
 * setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.VoteViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.fragment_vote that its screen reads, and its viewModel.
 */
public abstract class VoteBindingBase extends ViewDataBinding {
    @NonNull
    public final FrameLayout stateLayout;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView selectText;
    @NonNull
    public final View anchorView;
    @NonNull
    public final View retryView;

    @Bindable
    protected VoteViewModel viewModel;

    /**
     * anchorView and retryView are both plain Views, so their order in the call decides which
     * field gets which.
     */
    protected VoteBindingBase(Object bindingComponent, View root, int localFieldCount, FrameLayout stateLayout, RecyclerView recyclerList, SmartRefreshLayout refreshLayout, ImageView arrowIcon, TextView selectText, View anchorView, View retryView) {
        super(bindingComponent, root, localFieldCount);
        this.stateLayout = stateLayout;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.arrowIcon = arrowIcon;
        this.selectText = selectText;
        this.anchorView = anchorView;
        this.retryView = retryView;
    }

    public abstract void setViewModel(@Nullable VoteViewModel viewModel);

    @Nullable
    public VoteViewModel getViewModel() {
        return viewModel;
    }
}
