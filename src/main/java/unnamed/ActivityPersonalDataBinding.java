/*
 * Gives typed access to the views of the personal-data activity layout and holds the bound
 * PersonalDataViewModel. Each bind and inflate call resolves R.layout.activity_personal_data
 * through ViewDataBinding and returns this type. The overloads without a component use
 * DataBindingUtil's default component. A concrete subclass implements setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.viewmodel.PersonalDataViewModel;
import com.renraren.saas_cloud.R;

public abstract class ActivityPersonalDataBinding extends ViewDataBinding {

  @NonNull
  public final HeadPortraitView headPortrait;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View divider;

  @Bindable
  protected PersonalDataViewModel viewModel;

  protected ActivityPersonalDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadPortraitView headPortraitView, LinearLayout linearLayout, ToolbarBinding toolbar,
      View view16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headPortrait = headPortraitView;
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
    // The view16 argument becomes divider; the other arguments map by position to headPortrait,
    // linearLayout and toolbar.
    this.divider = view16;
  }

  public abstract void setViewModel(@Nullable PersonalDataViewModel viewModel);

  @Nullable
  public PersonalDataViewModel getViewModel() {
    // Null until setViewModel has been called.
    return viewModel;
  }

  public static ActivityPersonalDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts because the base bind call returns a general binding rather than this type.
    return (ActivityPersonalDataBinding)bind(component, view, R.layout.activity_personal_data);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated on its own and not
    // attached anywhere.
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, null, false, component);
  }

  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the given parent; false only uses the parent for
    // layout parameters.
    return ViewDataBinding.<ActivityPersonalDataBinding>inflateInternal(inflater, R.layout.activity_personal_data, root, attachToRoot, component);
  }
}
