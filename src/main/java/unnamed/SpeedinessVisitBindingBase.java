/*
 * Abstract binding base that holds four located members of its layout and a nullable view model.
 * The members are an image, a list, a refresh layout and a text view. The views are set once in
 * the constructor. A subclass's setViewModel stores the model, and getViewModel returns it
 * unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SpeedinessVisitViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The views of R.layout.fragment_speediness_visit that its screen reads, and its viewModel.
 */
public abstract class SpeedinessVisitBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView textView;

    @Bindable
    protected SpeedinessVisitViewModel viewModel;

    /**
     * All four views arrive already looked up and stay final, and localFieldCount passes straight
     * to ViewDataBinding.
     */
    protected SpeedinessVisitBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView imageView3, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView3 = imageView3;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable SpeedinessVisitViewModel viewModel);

    /**
     * Returns null until a model is stored.
     */
    @Nullable
    public SpeedinessVisitViewModel getViewModel() {
        return viewModel;
    }
}
