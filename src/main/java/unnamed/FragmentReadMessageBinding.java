/*
 * Data-binding class for the fragment_read_message layout. It exposes its RecyclerView and a
 * bindable MessageReadUserViewModel. Its static factories inflate the layout or bind an existing
 * view, with the default component when none is passed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.MessageReadUserViewModel;
import com.renraren.saas_cloud.R;

public abstract class FragmentReadMessageBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView rvUser;

  @androidx.databinding.Bindable
  protected MessageReadUserViewModel viewModel;

  protected FragmentReadMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvUser) {
    // The component, root and local field count go straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUser = rvUser;
  }

  /**
   * Abstract, so the concrete subclass handles pushing the model to the views.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable MessageReadUserViewModel viewModel);

  @androidx.annotation.Nullable
  public MessageReadUserViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static FragmentReadMessageBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentReadMessageBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentReadMessageBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflates fragment_read_message, attaching to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_read_message, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentReadMessageBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With a null root and false attachToRoot, the returned view is left unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_read_message, null, false, component);
  }

  public static FragmentReadMessageBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReadMessageBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the fragment_read_message layout.
    return (FragmentReadMessageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_read_message);
  }
}
