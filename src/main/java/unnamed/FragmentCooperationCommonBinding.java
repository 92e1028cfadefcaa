/*
 * Data-binding class for the fragment_cooperation_common layout, exposing its state frame, list
 * and refresh views as final fields plus a bindable CooperationViewModel. The short inflate and
 * bind overloads pass the default binding component to the deprecated overloads, which call
 * ViewDataBinding with the layout id and cast the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.CooperationViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCooperationCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout stateFrame;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected CooperationViewModel viewModel;

  /**
   * The base constructor gets the binding component, root view and local field count, while the
   * three views are stored unchanged.
   */
  protected FragmentCooperationCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flState, RecyclerView rvList,
      SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateFrame = flState;
    this.recyclerList = rvList;
    this.refreshLayout = srlLayout;
  }

  /**
   * Implemented by a concrete subclass; the getter below only reads the protected field.
   */
  public abstract void setViewModel(@Nullable CooperationViewModel viewModel);

  @Nullable
  public CooperationViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentCooperationCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCooperationCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCooperationCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCooperationCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and the cast fails with
    // ClassCastException if the layout yields another binding type.
    return (FragmentCooperationCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cooperation_common, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCooperationCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no parent layout params are applied to the
    // root.
    return (FragmentCooperationCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cooperation_common, null, false, component);
  }

  @Deprecated
  public static FragmentCooperationCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of creating one, looked up by the fragment_login
    // layout id passed here.
    return (FragmentCooperationCommonBinding) ViewDataBinding.bind(component, view, R.layout.fragment_cooperation_common);
  }
}
