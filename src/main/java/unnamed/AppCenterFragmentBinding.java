/*
 * Binds the fragment_app_center layout to four view fields and a bindable AppCentreViewModel
 * through AndroidX data binding. Every static factory ends in ViewDataBinding.inflateInternal or
 * bind with that one layout id. The shorter overloads only add DataBindingUtil's default component
 * before delegating. A concrete subclass must supply setViewModel, since nothing in this class
 * writes viewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.AppCentreViewModel;
import com.renraren.saas_cloud.R;

public abstract class AppCenterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDrag;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * Set from the constructor's imageView57 argument, so the field name and the parameter name
   * differ.
   */
  @NonNull
  public final ImageView imageView;

  /**
   * Set from the rvList argument rather than a parameter of the same name.
   */
  @NonNull
  public final RecyclerView recyclerList;

  @Bindable
  protected AppCentreViewModel viewModel;

  /**
   * Arguments are matched by position, so keep their order in step with the field assignments
   * below. _localFieldCount goes straight to ViewDataBinding.
   */
  protected AppCenterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDrag, FrameLayout flRoot, ImageView imageView57, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDrag = clDrag;
    this.flRoot = flRoot;
    this.imageView = imageView57;
    this.recyclerList = rvList;
  }

  public abstract void setViewModel(@Nullable AppCentreViewModel viewModel);

  @Nullable
  public AppCentreViewModel getViewModel() {
    // Returns null until a subclass's setViewModel stores a model.
    return viewModel;
  }

  @NonNull
  public static AppCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppCenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppCenterFragmentBinding>inflateInternal(inflater, R.layout.fragment_app_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is returned unattached. No parent exists to resolve
    // the XML root's layout parameters against.
    return ViewDataBinding.<AppCenterFragmentBinding>inflateInternal(inflater, R.layout.fragment_app_center, null, false, component);
  }

  public static AppCenterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppCenterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that ViewDataBinding.bind returns for this layout id being an
    // AppCenterFragmentBinding.
    return (AppCenterFragmentBinding)bind(component, view, R.layout.fragment_app_center);
  }
}
