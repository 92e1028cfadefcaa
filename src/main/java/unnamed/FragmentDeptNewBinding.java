/*
 * This binding holds the fragment_dept_new layout's single recycler view, rvDept, and a bindable
 * BaseDeptViewModel whose setter a concrete subclass provides. The inflate and bind factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads do the real work through inflateInternal or bind, using
 * R.layout.fragment_dept_new.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.base.BaseDeptViewModel;
import com.renraren.investmentmanager.ui.NoAnimatorRecycleView;
import com.renraren.saas_cloud.R;

public abstract class FragmentDeptNewBinding extends ViewDataBinding {
  @NonNull
  public final NoAnimatorRecycleView rvDept;

  /**
   * Null until setViewModel stores a model, which is why getViewModel is marked Nullable.
   */
  @Bindable
  protected BaseDeptViewModel viewModel;

  protected FragmentDeptNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoAnimatorRecycleView rvDept) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDept = rvDept;
  }

  public abstract void setViewModel(@Nullable BaseDeptViewModel viewModel);

  @Nullable
  public BaseDeptViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentDeptNewBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeptNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an inflated fragment_dept_new layout.
   */
  public static FragmentDeptNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeptNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeptNewBinding>inflateInternal(inflater, R.layout.fragment_dept_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeptNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeptNewBinding>inflateInternal(inflater, R.layout.fragment_dept_new, null, false, component);
  }

  @Deprecated
  public static FragmentDeptNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being a FragmentDeptNewBinding.
    return (FragmentDeptNewBinding)bind(component, view, R.layout.fragment_dept_new);
  }
}
