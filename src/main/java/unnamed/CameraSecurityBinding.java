/*
 * Holds typed references to the views of the activity_camera_security layout, including two
 * switches and three text rows, plus a bindable CameraSecurityViewModel. The public factories
 * supply DataBindingUtil's default component to deprecated overloads, which inflate or bind by
 * layout id through ViewDataBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.CameraSecurityViewModel;
import com.renraren.saas_cloud.R;

/**
 * Abstract with a protected constructor, so instances come from inflate or bind.
 */
public abstract class CameraSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final Switch swSwitchOne;

  @NonNull
  public final Switch swSwitchTwo;

  /**
   * A nested binding rather than a View; its views are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  /**
   * Null until setViewModel runs, since the constructor never assigns it.
   */
  @Bindable
  protected CameraSecurityViewModel viewModel;

  /**
   * Order matters: constraintLayout10 to 12 become layoutOne to layoutThree, and imageView77
   * becomes ivCamera, so arguments must follow this exact sequence.
   */
  protected CameraSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout10, ConstraintLayout constraintLayout11, ConstraintLayout constraintLayout12,
      ImageView imageView77, Switch switch1, Switch switch2, ToolbarBinding toolbar,
      TextView tv1, TextView tv2, TextView tv3, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = constraintLayout10;
    this.layoutTwo = constraintLayout11;
    this.layoutThree = constraintLayout12;
    this.ivCamera = imageView77;
    this.swSwitchOne = switch1;
    this.swSwitchTwo = switch2;
    this.toolbar = toolbar;
    this.tvOne = tv1;
    this.tvTwo = tv2;
    this.tvThree = tv3;
    this.dividerOne = view1;
    this.dividerTwo = view2;
  }

  /**
   * Abstract; the concrete binding applies the model, and null is allowed.
   */
  public abstract void setViewModel(@Nullable CameraSecurityViewModel viewModel);

  @Nullable
  public CameraSecurityViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static CameraSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated views to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CameraSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes a null root and false, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CameraSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CameraSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CameraSecurityBinding>inflateInternal(inflater, R.layout.activity_camera_security, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CameraSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no parent layout params are applied, and the caller adds the returned root
    // view itself.
    return ViewDataBinding.<CameraSecurityBinding>inflateInternal(inflater, R.layout.activity_camera_security, null, false, component);
  }

  @Deprecated
  public static CameraSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast narrows the general result of bind to this type.
    return (CameraSecurityBinding)bind(component, view, R.layout.activity_camera_security);
  }
}
