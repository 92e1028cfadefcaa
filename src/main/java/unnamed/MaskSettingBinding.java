/*
 * Abstract data-binding class for the activity_mask_setting layout, which exposes that layout's
 * views as final fields along with a bindable MarkSettingViewModel. Callers get instances through
 * the static inflate and bind methods. Each of these ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id and casts the result. The overloads without a component
 * argument pass DataBindingUtil's default component. setViewModel is left abstract, and
 * getViewModel simply returns the protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renraren.investmentmanager.viewmodel.MarkSettingViewModel;
import com.renraren.module_ui.text.StrokeTextView;
import com.renraren.saas_cloud.R;

public abstract class MaskSettingBinding extends ViewDataBinding {

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Group setLocationGroup;

    @NonNull
    public final TextView latitudeText;

    @NonNull
    public final LinearLayout groupLayout;

    @NonNull
    public final StrokeTextView waterMaskText;

    @NonNull
    public final TextView locationAddressText;

    @NonNull
    public final TextView noLocationButton;

    @NonNull
    public final View noWaterView;

    @NonNull
    public final Group noWaterGroup;

    @NonNull
    public final ImageView noWaterImage;

    @NonNull
    public final TextView noWaterText;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Holds the binding of an included toolbar layout rather than a plain view, so its child views
     * are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Starts out null; getViewModel returns whatever was last stored here.
     */
    @Bindable
    protected MarkSettingViewModel viewModel;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters come in alphabetical order of their short names, not in field order, and each is
     * assigned by hand to a renamed field; for example tvLat goes to latitudeText and bg1 goes to
     * rootLayout.
     */
    protected MaskSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bg1, Group goSetLoca, LinearLayout gp, StrokeTextView ivWaterMask1, TextView locationAddress2, TextView noLocationBt, View noWater, Group noWaterGp, ImageView noWaterImg, TextView noWaterTv, TabLayout tabLayout, ToolbarBinding toolbar, TextView tvAddress, TextView tvDesc, TextView tvLat, TextView tvTime, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = bg1;

        this.setLocationGroup = goSetLoca;

        this.groupLayout = gp;

        this.waterMaskText = ivWaterMask1;

        this.locationAddressText = locationAddress2;

        this.noLocationButton = noLocationBt;

        this.noWaterView = noWater;

        this.noWaterGroup = noWaterGp;

        this.noWaterImage = noWaterImg;

        this.noWaterText = noWaterTv;

        this.tabLayout = tabLayout;

        this.toolbar = toolbar;

        this.addressText = tvAddress;

        this.descriptionText = tvDesc;

        this.latitudeText = tvLat;

        this.timeText = tvTime;

        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable MarkSettingViewModel viewModel);

    @Nullable
    public MarkSettingViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static MaskSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the default component, which inflates with no
        // parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaskSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because root is null and attachToRoot is false, the new root view has no parent, and the
        // caller must place binding.getRoot() into a hierarchy.
        return (MaskSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mask_setting, null, false, component);
    }

    @NonNull
    public static MaskSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the one-argument form, but lets the caller pass a parent for layout parameters
        // and choose whether to attach to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaskSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MaskSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mask_setting, root, attachToRoot, component);
    }

    /**
     * Wraps a view hierarchy that already exists instead of inflating a new one.
     */
    public static MaskSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MaskSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing this layout id tells ViewDataBinding.bind which binding to build; the result is
        // then cast to this type.
        return (MaskSettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_mask_setting);
    }
}
