/*
 * Binding for the activity_test layout that exposes the start button, the binding of the included
 * toolbar and a bindable TestViewModel. The overloads without a component pass DataBindingUtil's
 * default one to the deprecated overloads, which go through ViewDataBinding with the layout id and
 * cast the result; a subclass supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.TestViewModel;
import com.renraren.saas_cloud.R;

public abstract class TestActivityBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final Button btnStart;

  /**
   * The toolbar is itself a binding, so its views are reached through it rather than as fields
   * here.
   */
  @androidx.annotation.NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected TestViewModel viewModel;

  protected TestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.toolbar = toolbar;
  }

  public static TestActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TestActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.Nullable
  public TestViewModel getViewModel() {
    return this.viewModel;
  }

  /**
   * A subclass must store the model in viewModel for getViewModel to return it.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable TestViewModel viewModel);

  @Deprecated
  public static TestActivityBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (TestActivityBinding) bind(component, view, R.layout.activity_test);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TestActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (TestActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static TestActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TestActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container.
    return (TestActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, null, false, component);
  }
}
