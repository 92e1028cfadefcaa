/*
 * Abstract binding for the main screen. It holds the screen's views as final fields: root and menu
 * ConstraintLayouts, a constraint Group, two RecyclerViews, the NavigationTabLayout, an included
 * toolbar binding, a date text and several plain Views, plus the MainViewModel. The subclass
 * constructor supplies every view, and its setMainViewModel must assign mainViewModel so that
 * getMainViewModel returns it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.NavigationTabLayout;
import com.renraren.investmentmanager.viewmodel.MainViewModel;

/**
 * The views of R.layout.activity_main that its screen reads, and its mainViewModel.
 */
public abstract class MainLayoutBindingBase extends ViewDataBinding {
    @NonNull
    public final View bgView;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final ConstraintLayout menuLayout;
    @NonNull
    public final FrameLayout flView;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references in the layout,
     * so changing gpMenu affects all of them together.
     */
    @NonNull
    public final Group gpMenu;
    @NonNull
    public final ImageView closeMenuButton;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final RecyclerView rvMenuList;
    @NonNull
    public final TextView setTab;
    @NonNull
    public final NavigationTabLayout tabLayout;
    /**
     * A nested binding for the included toolbar layout rather than a view; the toolbar's own views
     * are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final TextView currentDateText;
    @NonNull
    public final View view3;
    @NonNull
    public final View view7;

    @Bindable
    protected MainViewModel mainViewModel;

    /**
     * Arguments are matched by position, and several share a type (View, ConstraintLayout,
     * RecyclerView, TextView), so two swapped in the subclass call would still compile.
     */
    protected MainLayoutBindingBase(Object bindingComponent, View root, int localFieldCount, View bgView, ConstraintLayout mainLayout, ConstraintLayout menuLayout, FrameLayout flView, Group gpMenu, ImageView closeMenuButton, RecyclerView rvList, RecyclerView rvMenuList, TextView setTab, NavigationTabLayout tabLayout, ToolbarBinding toolbar, TextView currentDateText, View view3, View view7) {
        super(bindingComponent, root, localFieldCount);
        this.bgView = bgView;
        this.mainLayout = mainLayout;
        this.menuLayout = menuLayout;
        this.flView = flView;
        this.gpMenu = gpMenu;
        this.closeMenuButton = closeMenuButton;
        this.rvList = rvList;
        this.rvMenuList = rvMenuList;
        this.setTab = setTab;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.currentDateText = currentDateText;
        this.view3 = view3;
        this.view7 = view7;
    }

    public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

    @Nullable
    public MainViewModel getMainViewModel() {
        return mainViewModel;
    }
}
