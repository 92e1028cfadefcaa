/*
 * Abstract data-binding base for a layout with two ConstraintLayout items, each with an ImageView
 * selector, plus an included toolbar binding, two text views and a plain view. The subclass passes
 * every view to the constructor, which stores each one in a public final field, and implements
 * setViewModel. getViewModel returns the protected viewModel field, which is null until it is set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.SettingViewModel;

/**
 * The views of R.layout.activity_network that its screen reads, and its viewModel.
 */
public abstract class NetworkStatusBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView mobileNetworkSelector;
    @NonNull
    public final ImageView wifiOnlySelector;
    @NonNull
    public final ConstraintLayout wifiOnlyItem;
    @NonNull
    public final TextView textview131;
    @NonNull
    public final TextView textview132;
    /**
     * This is the binding of an included layout rather than a View, so the toolbar's own views are
     * reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ConstraintLayout mobileNetworkItem;
    @NonNull
    public final View view130;

    @Bindable
    protected SettingViewModel viewModel;

    /**
     * The first three arguments go unchanged to ViewDataBinding. The eight views are stored as
     * given, with no checks.
     */
    protected NetworkStatusBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView mobileNetworkSelector, ImageView wifiOnlySelector, ConstraintLayout wifiOnlyItem, TextView textview131, TextView textview132, ToolbarBinding toolbar, ConstraintLayout mobileNetworkItem, View view130) {
        super(bindingComponent, root, localFieldCount);
        this.mobileNetworkSelector = mobileNetworkSelector;
        this.wifiOnlySelector = wifiOnlySelector;
        this.wifiOnlyItem = wifiOnlyItem;
        this.textview131 = textview131;
        this.textview132 = textview132;
        this.toolbar = toolbar;
        this.mobileNetworkItem = mobileNetworkItem;
        this.view130 = view130;
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @Nullable
    public SettingViewModel getViewModel() {
        return viewModel;
    }
}
