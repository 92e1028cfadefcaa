/*
 * Data binding for the fragment_mark_location layout: it holds the layout's views as final fields
 * and a bindable view model. The static inflate and bind overloads without a component fill in
 * DataBindingUtil's default component. They then pass the layout id to ViewDataBinding. Writing
 * the view model is left to a subclass through setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.renraren.investmentmanager.view.activitys.voucher.view.NoPreloadViewPager;
import com.renraren.investmentmanager.viewmodel.MarkLocationSetViewModel;
import com.renraren.saas_cloud.R;

public abstract class FragmentMarkLocationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout backgroundLayout;

  @NonNull
  public final Group setGroup;

  @NonNull
  public final Group locationGroup;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView latitudeText;

  @NonNull
  public final TextView noLocationButton;

  @NonNull
  public final TextView noLocationText;

  @NonNull
  public final ImageView refreshLocationIcon;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final NoPreloadViewPager viewPager;

  /**
   * getViewModel returns this field as it stands, so it reads null until something assigns it.
   */
  @Bindable
  protected MarkLocationSetViewModel viewModel;

  /**
   * Arguments map to fields by position, for example bg1 to backgroundLayout, goSet to setGroup,
   * gp to locationGroup and view1 to dividerView. Because several arguments share the types Group
   * and TextView, swapping two of them still compiles but binds the wrong views. _localFieldCount
   * goes straight to the superclass.
   */
  protected FragmentMarkLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bg1, Group goSet, Group gp, ImageView ivSearch,
      TextView locationAddress, TextView locationLat, TextView noLocationBtn,
      TextView noLocationTv, ImageView refLocation, TabLayout tabLayout,
      TextView tv1, TextView tv2, TextView tv3, TextView tvSearch,
      View view1, NoPreloadViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLayout = bg1;
    this.setGroup = goSet;
    this.locationGroup = gp;
    this.searchIcon = ivSearch;
    this.addressText = locationAddress;
    this.latitudeText = locationLat;
    this.noLocationButton = noLocationBtn;
    this.noLocationText = noLocationTv;
    this.refreshLocationIcon = refLocation;
    this.tabLayout = tabLayout;
    this.firstText = tv1;
    this.secondText = tv2;
    this.thirdText = tv3;
    this.searchText = tvSearch;
    this.dividerView = view1;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable MarkLocationSetViewModel viewModel);

  @Nullable
  public MarkLocationSetViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentMarkLocationBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument inflate, so the default component and the layout id are
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMarkLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FragmentMarkLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarkLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMarkLocationBinding>inflateInternal(inflater, R.layout.fragment_mark_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMarkLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view's layout parameters from the XML are not applied by
    // LayoutInflater.
    return ViewDataBinding.<FragmentMarkLocationBinding>inflateInternal(inflater, R.layout.fragment_mark_location, null, false, component);
  }

  @Deprecated
  public static FragmentMarkLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the superclass's result to this binding type.
    return (FragmentMarkLocationBinding)bind(component, view, R.layout.fragment_mark_location);
  }
}
