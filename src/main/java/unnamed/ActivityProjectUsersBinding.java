/*
 * Exposes eight references from an inflated layout: a FrameLayout, a SideIndexBar, a
 * SwipeMenuRecyclerView, two TextViews, two plain Views and a nested toolbar binding. It also
 * holds a bindable viewModel. A concrete subclass supplies them once through the constructor and
 * implements setViewModel.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.ui.SideIndexBar;
import com.renraren.investmentmanager.viewmodel.ProjectUsersViewModel;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * The views of R.layout.activity_project_users that its screen and binding read, and its viewModel.
 */
public abstract class ActivityProjectUsersBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout stateLayout;
    @NonNull
    public final SideIndexBar pinYinBar;
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView selectNumText;
    @NonNull
    public final TextView submitButton;
    /**
     * view30 and view31 are typed as plain View, so only View methods such as setVisibility apply
     * without a cast.
     */
    @NonNull
    public final View view30;
    @NonNull
    public final View view31;

    @Bindable
    protected ProjectUsersViewModel viewModel;

    /**
     * selectNumText and submitButton share the TextView type, as view30 and view31 share View. A
     * subclass that swaps either pair compiles but binds the wrong view.
     */
    protected ActivityProjectUsersBinding(Object bindingComponent, View root, int localFieldCount,
                FrameLayout stateLayout, SideIndexBar pinYinBar, SwipeMenuRecyclerView recyclerView,
                ToolbarBinding toolbarBinding, TextView selectNumText, TextView submitButton, View view30,
                View view31) {
        super(bindingComponent, root, localFieldCount);
        this.stateLayout = stateLayout;
        this.pinYinBar = pinYinBar;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
        this.selectNumText = selectNumText;
        this.submitButton = submitButton;
        this.view30 = view30;
        this.view31 = view31;
    }

    public abstract void setViewModel(@Nullable ProjectUsersViewModel viewModel);

    @Nullable
    public ProjectUsersViewModel getViewModel() {
        return viewModel;
    }
}
