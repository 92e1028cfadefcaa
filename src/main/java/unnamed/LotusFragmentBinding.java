/*
 * Abstract binding for the lotus fragment that exposes its SmartRefreshLayout and RecyclerView as
 * final fields and keeps the LotusViewModel. The subclass implements setLotusViewModel and must
 * store the value so that getLotusViewModel can return it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.LotusViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.lotus_fragment that its screen reads, and its lotusViewModel.
 */
public abstract class LotusFragmentBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    protected LotusViewModel lotusViewModel;

    /**
     * Both views are supplied by the subclass from the inflated layout and are never replaced
     * afterwards.
     */
    protected LotusFragmentBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setLotusViewModel(@Nullable LotusViewModel lotusViewModel);

    @Nullable
    public LotusViewModel getLotusViewModel() {
        return lotusViewModel;
    }
}
