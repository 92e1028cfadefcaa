/*
 * Holds typed references to the views of the invite-members activity layout and to an optional
 * bindable view model. Static inflate and bind factories either inflate that layout or attach to
 * an existing view, and hand back the binding. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one. A concrete
 * subclass supplies setViewModel, and the getter reads the same protected field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.InviteMembersViewModel;

/**
 * Abstract because setViewModel has no body here, so a subclass must store the model and refresh
 * the bound views.
 */
public abstract class ActivityInviteMembersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  @NonNull
  public final LinearLayout fourthLayout;

  @NonNull
  public final LinearLayout fifthLayout;

  @NonNull
  public final LinearLayout sixthLayout;

  @NonNull
  public final LinearLayout copyMembersLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  /**
   * This is a nested binding object rather than a view, so the toolbar's own views are reached
   * through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView imageView;

  /**
   * Stays null until a subclass's setViewModel assigns it, so getViewModel may return null.
   */
  @Bindable
  protected InviteMembersViewModel viewModel;

  /**
   * Arguments are matched to fields by position, not by name; for example, linearLayout11 becomes
   * rootLayout and view96 becomes imageView. The constructor therefore relies on the caller
   * passing views in this exact order.
   */
  protected ActivityInviteMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecommend, ConstraintLayout linearLayout11, LinearLayout linearLayout13,
      LinearLayout linearLayout14, LinearLayout linearLayout15, LinearLayout linearLayout16,
      LinearLayout linearLayout17, LinearLayout linearLayout18, LinearLayout llCopyMembers,
      TextView textView82, TextView textView83, TextView textView84, TextView textView87,
      ToolbarBinding toolbar, TextView tvNumber, View view52, ImageView view96) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecommend = ivRecommend;
    this.rootLayout = linearLayout11;
    this.firstLayout = linearLayout13;
    this.secondLayout = linearLayout14;
    this.thirdLayout = linearLayout15;
    this.fourthLayout = linearLayout16;
    this.fifthLayout = linearLayout17;
    this.sixthLayout = linearLayout18;
    this.copyMembersLayout = llCopyMembers;
    this.firstText = textView82;
    this.secondText = textView83;
    this.thirdText = textView84;
    this.fourthText = textView87;
    this.toolbar = toolbar;
    this.numberText = tvNumber;
    this.dividerView = view52;
    this.imageView = view96;
  }

  /**
   * Implementations decide how the new model reaches the views; null is accepted.
   */
  public abstract void setViewModel(@Nullable InviteMembersViewModel viewModel);

  @Nullable
  public InviteMembersViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityInviteMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root view to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, com.renraren.saas_cloud.R.layout.activity_invite_members,
      null, false, component);
  }

  @NonNull
  public static ActivityInviteMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, com.renraren.saas_cloud.R.layout.activity_invite_members, root, attachToRoot, component);
  }

  public static ActivityInviteMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is an ActivityInviteMembersBinding.
    return (ActivityInviteMembersBinding)ViewDataBinding.bind(component, view, com.renraren.saas_cloud.R.layout.activity_invite_members);
  }
}
