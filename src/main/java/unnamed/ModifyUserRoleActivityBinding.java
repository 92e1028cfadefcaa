/*
 * Abstract binding for the user role screen: a FrameLayout, a RecyclerView, the included toolbar
 * binding, two plain Views and the ModifyUserRoleViewModel. The subclass passes these views in
 * from the inflated layout and implements setViewModel, which must store the value for
 * getViewModel to return.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.ModifyUserRoleViewModel;

/**
 * The views of R.layout.activity_modify_userrole that its screen reads, and its viewModel.
 */
public abstract class ModifyUserRoleActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout stateLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final View view30;
    @NonNull
    public final View view31;

    @Bindable
    protected ModifyUserRoleViewModel viewModel;

    /**
     * view30 and view31 share the View type and are matched by position, so swapping them in the
     * subclass call would still compile.
     */
    protected ModifyUserRoleActivityBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout stateLayout, RecyclerView recyclerView, ToolbarBinding toolbar, View view30, View view31) {
        super(bindingComponent, root, localFieldCount);
        this.stateLayout = stateLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.view30 = view30;
        this.view31 = view31;
    }

    public abstract void setViewModel(@Nullable ModifyUserRoleViewModel viewModel);

    @Nullable
    public ModifyUserRoleViewModel getViewModel() {
        return viewModel;
    }
}
