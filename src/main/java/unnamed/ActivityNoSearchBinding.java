/*
 * Exposes a RecyclerView and a child toolbar binding from its layout, with a bindable slot typed
 * to BaseNoSearchViewModel so that any subclass of it can be supplied. The protected constructor
 * forwards localFieldCount to ViewDataBinding and stores both views. setNoSearchViewModel is
 * abstract, and getNoSearchViewModel returns the field, which is null until a subclass assigns it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.base.BaseNoSearchViewModel;

/**
 * The views of R.layout.activity_no_search that its screen reads, and its noSearchViewModel.
 */
public abstract class ActivityNoSearchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected BaseNoSearchViewModel noSearchViewModel;

    protected ActivityNoSearchBinding(Object bindingComponent, View root, int localFieldCount,
                RecyclerView recyclerView, ToolbarBinding toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setNoSearchViewModel(@Nullable BaseNoSearchViewModel noSearchViewModel);

    @Nullable
    public BaseNoSearchViewModel getNoSearchViewModel() {
        return noSearchViewModel;
    }
}
