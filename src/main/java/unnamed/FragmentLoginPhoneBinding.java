/*
 * Data-binding class for the fragment_login_phone layout. It holds final references to the
 * layout's views and a bindable LoginHolderViewModel. Its static factories either inflate the
 * layout or bind an existing view, and the overloads without a component pass DataBindingUtil's
 * default component. The concrete subclass supplies setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.LoginHolderViewModel;

public abstract class FragmentLoginPhoneBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView btnLogin;

  @androidx.annotation.NonNull
  public final ImageView cbEnableUserPaper;

  @androidx.annotation.NonNull
  public final EditText etInputPhone;

  @androidx.annotation.NonNull
  public final EditText etPhoneCode;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final ImageView ivClearPhone;

  @androidx.annotation.NonNull
  public final Guideline lineVerticalCenter;

  @androidx.annotation.NonNull
  public final Guideline lineVerticalLeft;

  @androidx.annotation.NonNull
  public final Guideline lineVerticalRight;

  @androidx.annotation.NonNull
  public final ImageView loginByWX;

  @androidx.annotation.NonNull
  public final TextView otherLogin;

  @androidx.annotation.NonNull
  public final TextView textViewHint;

  @androidx.annotation.NonNull
  public final TextView textViewExtra;

  @androidx.annotation.NonNull
  public final TextView textViewAction;

  @androidx.annotation.NonNull
  public final TextView tvRequestPhoneCode;

  @androidx.annotation.NonNull
  public final TextView tvSkipPasswordFragment;

  @androidx.annotation.NonNull
  public final TextView tvUserPaper;

  @androidx.annotation.NonNull
  public final View viewDividerOne;

  @androidx.annotation.NonNull
  public final View viewDividerTwo;

  /**
   * getViewModel returns this field as it is, so it stays null until a value is stored.
   */
  @androidx.databinding.Bindable
  protected LoginHolderViewModel viewModel;

  protected FragmentLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, ImageView cbEnableUserPaper, EditText etInputPhone, EditText etPhoneCode,
      ImageView imageView, ImageView ivClearPhone, Guideline lineVerticalCenter,
      Guideline lineVerticalLeft, Guideline lineVerticalRight, ImageView loginByWX,
      TextView otherLogin, TextView textView125, TextView textView5, TextView textView6,
      TextView tvRequestPhoneCode, TextView tvSkipPasswordFragment, TextView tvUserPaper,
      View view1, View view2) {
    // The component, root view and local field count go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbEnableUserPaper = cbEnableUserPaper;
    this.etInputPhone = etInputPhone;
    this.etPhoneCode = etPhoneCode;
    this.imageView = imageView;
    this.ivClearPhone = ivClearPhone;
    this.lineVerticalCenter = lineVerticalCenter;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.loginByWX = loginByWX;
    this.otherLogin = otherLogin;
    // Some parameter names differ from the field names: textView125, textView5 and textView6 fill
    // textViewHint, textViewExtra and textViewAction. view1 and view2 fill viewDividerOne and
    // viewDividerTwo. Callers must pass views in this positional order.
    this.textViewHint = textView125;
    this.textViewExtra = textView5;
    this.textViewAction = textView6;
    this.tvRequestPhoneCode = tvRequestPhoneCode;
    this.tvSkipPasswordFragment = tvSkipPasswordFragment;
    this.tvUserPaper = tvUserPaper;
    this.viewDividerOne = view1;
    this.viewDividerTwo = view2;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model, or null, reaches the views.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable LoginHolderViewModel viewModel);

  @androidx.annotation.Nullable
  public LoginHolderViewModel getViewModel() {
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static FragmentLoginPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentLoginPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentLoginPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates fragment_login_phone under root, attaching only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, com.renraren.saas_cloud.R.layout.fragment_login_phone, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FragmentLoginPhoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // The null root and false attachToRoot mean the returned root view has no parent.
    return ViewDataBinding.inflateInternal(inflater, com.renraren.saas_cloud.R.layout.fragment_login_phone, null, false, component);
  }

  public static FragmentLoginPhoneBinding bind(@androidx.annotation.NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPhoneBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, using the fragment_login_phone
    // layout id.
    return (FragmentLoginPhoneBinding)ViewDataBinding.bind(component, view, com.renraren.saas_cloud.R.layout.fragment_login_phone);
  }
}
