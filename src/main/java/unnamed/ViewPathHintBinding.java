package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renraren.saas_cloud.R;

public abstract class ViewPathHintBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView hintImage;

  @androidx.annotation.NonNull
  public final TextView hintOpen;

  @androidx.annotation.NonNull
  public final TextView hintText;

  @androidx.annotation.NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Keeps the view references a subclass supplies and passes the binding component, root and local
   * field count on to ViewDataBinding.
   */
  protected ViewPathHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView hintImg, TextView hintOpen, TextView hintText, ConstraintLayout parentll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintImage = hintImg;
    this.hintOpen = hintOpen;
    this.hintText = hintText;
    this.parentLayout = parentll;
  }

  public static ViewPathHintBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPathHintBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id ties the bound view to view_path_hint; the cast assumes ViewDataBinding
    // returns a binding for that layout.
    return (ViewPathHintBinding)ViewDataBinding.bind(component, view, R.layout.view_path_hint);
  }

  @androidx.annotation.NonNull
  public static ViewPathHintBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewPathHintBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the new root stays unattached until the caller
    // adds it somewhere.
    return (ViewPathHintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_path_hint, null, false, component);
  }

  @androidx.annotation.NonNull
  public static ViewPathHintBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ViewPathHintBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true the inflated views are added under root; otherwise root only
    // supplies layout parameters.
    return (ViewPathHintBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_path_hint, root, attachToRoot, component);
  }
}
