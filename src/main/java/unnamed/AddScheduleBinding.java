/*
 * Holds typed references to the views of the activity_add_schedule layout, together with a
 * bindable AddScheduleViewModel, and offers static factories that create the binding. The public
 * inflate and bind methods take the default component from DataBindingUtil and pass it to their
 * deprecated counterparts. Those counterparts hand the layout resource id to ViewDataBinding's
 * inflateInternal or bind. The constructor only stores the views it is given, and every view field
 * is final, so no view reference changes afterwards.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.AddScheduleViewModel;
import com.renraren.saas_cloud.R;

/**
 * Abstract because setViewModel has no body here, and the constructor is protected, so callers
 * obtain instances from inflate or bind rather than with new.
 */
public abstract class AddScheduleBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAddUser;

  @NonNull
  public final ImageView ivCopyUser;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final ConstraintLayout clRow1;

  @NonNull
  public final LinearLayout llRow3;

  @NonNull
  public final LinearLayout llRow4;

  @NonNull
  public final LinearLayout llRow5;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCopyMembers;

  @NonNull
  public final LinearLayout llCopyPerson;

  @NonNull
  public final LinearLayout llJoinPerson;

  @NonNull
  public final LinearLayout llMembers;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final ScrollView svLayout;

  @NonNull
  public final Switch swDay;

  /**
   * The toolbar is itself a binding object rather than a View, so its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCopyPersonNum;

  @NonNull
  public final TextView tvPersonNum;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRepetition;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerSeven;

  @NonNull
  public final View dividerSevenB;

  @NonNull
  public final View dividerEight;

  @Bindable
  protected AddScheduleViewModel viewModel;

  /**
   * Parameters are positional and several names differ from the field they fill, for example ll2
   * is stored in llRow3 and view77 in dividerSevenB, so callers must pass views in exactly this
   * order.
   */
  protected AddScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTitle, ImageView ivAddUser, ImageView ivCopyUser, ImageView ivTime,
      LinearLayout linearlayout, LinearLayout linearlayout2, ConstraintLayout ll1, LinearLayout ll2,
      LinearLayout ll3, LinearLayout ll5, LinearLayout llContent, LinearLayout llCopyNembers,
      LinearLayout llCopyPerson, LinearLayout llJoinPerson, LinearLayout llNembers,
      LinearLayout llProject, RelativeLayout rl, ScrollView svLayout, Switch swDay,
      ToolbarBinding toolbar, TextView tvCopyPersonNum, TextView tvPersonNum, TextView tvPompt,
      TextView tvProjectName, TextView tvRemind, TextView tvRepetition, View view1,
      View view2, View view3, View view7, View view77, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.ivAddUser = ivAddUser;
    this.ivCopyUser = ivCopyUser;
    this.ivTime = ivTime;
    this.llRow1 = linearlayout;
    this.llRow2 = linearlayout2;
    this.clRow1 = ll1;
    this.llRow3 = ll2;
    this.llRow4 = ll3;
    this.llRow5 = ll5;
    this.llContent = llContent;
    this.llCopyMembers = llCopyNembers;
    this.llCopyPerson = llCopyPerson;
    this.llJoinPerson = llJoinPerson;
    this.llMembers = llNembers;
    this.llProject = llProject;
    this.rlLayout = rl;
    this.svLayout = svLayout;
    this.swDay = swDay;
    this.toolbar = toolbar;
    this.tvCopyPersonNum = tvCopyPersonNum;
    this.tvPersonNum = tvPersonNum;
    this.tvPrompt = tvPompt;
    this.tvProjectName = tvProjectName;
    this.tvRemind = tvRemind;
    this.tvRepetition = tvRepetition;
    this.dividerOne = view1;
    this.dividerTwo = view2;
    this.dividerThree = view3;
    this.dividerSeven = view7;
    this.dividerSevenB = view77;
    this.dividerEight = view8;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and applied; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable AddScheduleViewModel viewModel);

  @Nullable
  public AddScheduleViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the overload used inflates with a null root and does not attach the
    // result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AddScheduleBinding bind(@NonNull View view) {
    // Unlike inflate it carries no @NonNull, and it expects a view already inflated from
    // activity_add_schedule.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddScheduleBinding>inflateInternal(inflater, R.layout.activity_add_schedule, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, no parent layout params are applied, and the caller
    // must add the returned root view to the hierarchy itself.
    return ViewDataBinding.<AddScheduleBinding>inflateInternal(inflater, R.layout.activity_add_schedule, null, false, component);
  }

  @Deprecated
  public static AddScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works with any layout id, so the result is cast to this binding type.
    return (AddScheduleBinding)bind(component, view, R.layout.activity_add_schedule);
  }
}
