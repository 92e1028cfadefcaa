/*
 * Data-binding class for the fragment_login_password layout: it keeps the login button, account
 * and password inputs, their clear and show-password icons, guidelines, text links and dividers as
 * final fields, plus a bindable LoginHolderViewModel. The short inflate and bind overloads supply
 * the default binding component and delegate to the deprecated overloads, which call
 * ViewDataBinding with the layout id and cast the result to this type. A concrete subclass must
 * implement setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.LoginHolderViewModel;
import com.renraren.saas_cloud.R;

public abstract class FragmentLoginPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final ImageView cbEnableUserPaper;

  @NonNull
  public final EditText etAccountInput;

  @NonNull
  public final EditText etPasswordInput;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivClearAccount;

  @NonNull
  public final ImageView ivShowPassword;

  @NonNull
  public final Guideline lineVerticalCenter;

  @NonNull
  public final Guideline lineVerticalLeft;

  @NonNull
  public final Guideline lineVerticalRight;

  @NonNull
  public final ImageView loginByWX;

  @NonNull
  public final TextView otherLogin;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView skipPhone;

  @NonNull
  public final TextView userPaper;

  @NonNull
  public final View viewAccountDivider;

  @NonNull
  public final View viewPasswordDivider;

  @Bindable
  protected LoginHolderViewModel viewModel;

  /**
   * Views are matched by position, not by name, so callers must pass them in exactly this order;
   * several are stored under field names that differ from their parameter names.
   */
  protected FragmentLoginPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnLogin, ImageView cbEnableUserPaper,
      EditText etAccountInput, EditText etPasswordInput, ImageView imageView,
      ImageView ivClearAccount, ImageView ivShowPassword, Guideline lineVerticalCenter,
      Guideline lineVerticalLeft, Guideline lineVerticalRight, ImageView loginByWX,
      TextView otherLogin, TextView textView5, TextView tvForgetPassword, TextView tvSkipPhoneFragment,
      TextView tvUserPaper, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbEnableUserPaper = cbEnableUserPaper;
    this.etAccountInput = etAccountInput;
    this.etPasswordInput = etPasswordInput;
    // The parameter imageView is kept as ivImage.
    this.ivImage = imageView;
    this.ivClearAccount = ivClearAccount;
    this.ivShowPassword = ivShowPassword;
    this.lineVerticalCenter = lineVerticalCenter;
    this.lineVerticalLeft = lineVerticalLeft;
    this.lineVerticalRight = lineVerticalRight;
    this.loginByWX = loginByWX;
    this.otherLogin = otherLogin;
    // textView5 is stored as tvHint, and the next two parameters lose their tv prefix
    // (tvSkipPhoneFragment becomes skipPhone).
    this.tvHint = textView5;
    this.forgetPassword = tvForgetPassword;
    this.skipPhone = tvSkipPhoneFragment;
    this.userPaper = tvUserPaper;
    // view1 and view2 become the account and password dividers, in that order, so swapping the
    // arguments swaps the dividers.
    this.viewAccountDivider = view1;
    this.viewPasswordDivider = view2;
  }

  /**
   * Abstract here; the getter below only reads the protected field that an implementation is
   * expected to set.
   */
  public abstract void setViewModel(@Nullable LoginHolderViewModel viewModel);

  @Nullable
  public LoginHolderViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers without a custom component can
    // inflate directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the cast throws
    // ClassCastException if the layout maps to another binding class.
    return (FragmentLoginPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so no parent layout params are applied to the
    // root view.
    return (FragmentLoginPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_password, null, false, component);
  }

  @Deprecated
  public static FragmentLoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating a new one, using the
    // fragment_login_password layout id to pick the binding.
    return (FragmentLoginPasswordBinding) ViewDataBinding.bind(component, view, R.layout.fragment_login_password);
  }
}
