/*
 * Holds typed references to the views of the activity_belong_single_to layout and a
 * BelongToSingleViewModle property. Every static bind and inflate entry point ends in
 * ViewDataBinding's bind or inflateInternal with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
 * The view model is readable here, but its setter is abstract and is left to a subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.BelongToSingleViewModle;
import com.renraren.saas_cloud.R;

public abstract class ActivityBelongSingleToBinding extends ViewDataBinding {
  @NonNull
  public final Group groupMore;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final View separatorFirst;

  @NonNull
  public final View separatorSecond;

  /**
   * Starts null and only changes through a subclass's setViewModel, so getViewModel may return
   * null.
   */
  @Bindable
  protected BelongToSingleViewModle viewModel;

  /**
   * Arguments are stored purely by position into fields with other names: gpIsMore becomes
   * groupMore, rvList becomes recyclerList, view30 becomes separatorFirst and view31 becomes
   * separatorSecond, so reordering parameters changes which view each field holds.
   */
  protected ActivityBelongSingleToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group gpIsMore, RecyclerView rvList, ToolbarBinding toolbar, TextView tvOk,
      TextView tvSelect, View view30, View view31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMore = gpIsMore;
    this.recyclerList = rvList;
    this.toolbar = toolbar;
    this.tvOk = tvOk;
    this.tvSelect = tvSelect;
    this.separatorFirst = view30;
    this.separatorSecond = view31;
  }

  public static ActivityBelongSingleToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBelongSingleToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public BelongToSingleViewModle getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable BelongToSingleViewModle viewModel);

  @Deprecated
  public static ActivityBelongSingleToBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding returned for this layout id is an
    // ActivityBelongSingleToBinding, and any other ViewDataBinding subtype raises
    // ClassCastException.
    return (ActivityBelongSingleToBinding)bind(component, view, R.layout.activity_belong_single_to);
  }

  @Deprecated
  @NonNull
  public static ActivityBelongSingleToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBelongSingleToBinding)inflateInternal(inflater, R.layout.activity_belong_single_to, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBelongSingleToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBelongSingleToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the returned root view has no parent yet.
    return (ActivityBelongSingleToBinding)inflateInternal(inflater, R.layout.activity_belong_single_to, null, false, component);
  }
}
