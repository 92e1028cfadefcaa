/*
 * Keeps direct references to the views of the activity_claim_task layout, a ClaimTaskViewModel
 * property, and static factories for binding or inflating that layout. The protected constructor
 * receives every view in a fixed order and stores each one in a final field, and several parameter
 * names differ from their field names. Every bind and inflate path reaches ViewDataBinding with
 * R.layout.activity_claim_task, and the overloads that lack a component argument supply
 * DataBindingUtil.getDefaultComponent(). The view model setter is abstract, so only a subclass
 * stores a value.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ShowAllTextView;
import com.renraren.investmentmanager.viewmodel.ClaimTaskViewModel;
import com.renraren.saas_cloud.R;

public abstract class ActivityClaimTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddCopyUser;

  @NonNull
  public final ImageView ivAddUser;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llBody;

  /**
   * Carries the ll prefix but is typed as ConstraintLayout, and it receives the ll1 constructor
   * argument.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final LinearLayout llSectionA;

  @NonNull
  public final LinearLayout llSectionB;

  @NonNull
  public final LinearLayout llSectionC;

  @NonNull
  public final LinearLayout llCopyMembers;

  @NonNull
  public final LinearLayout llCopyPerson;

  @NonNull
  public final LinearLayout llDynamic;

  @NonNull
  public final LinearLayout llFiles;

  @NonNull
  public final LinearLayout llJoinPerson;

  @NonNull
  public final LinearLayout llMatter;

  @NonNull
  public final LinearLayout llMembers;

  @NonNull
  public final LinearLayout llProject;

  @NonNull
  public final LinearLayout llShowAll;

  /**
   * Typed as RelativeLayout despite the ll prefix.
   */
  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final LinearLayout llTool;

  @NonNull
  public final LinearLayout llRelevance;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Typed as the app's ShowAllTextView rather than a plain TextView.
   */
  @NonNull
  public final ShowAllTextView showAllText;

  @NonNull
  public final NestedScrollView scrollLayout;

  /**
   * Typed as ToolbarBinding rather than as a View.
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
  public final TextView tvTitle;

  /**
   * Each viewSpacer field keeps the number of its parameter: view3 goes to viewSpacer3, view39 to
   * viewSpacer39, and so on through view9 to viewSpacer9.
   */
  @NonNull
  public final View viewSpacer3;

  @NonNull
  public final View viewSpacer39;

  @NonNull
  public final View viewSpacer4;

  @NonNull
  public final View viewSpacer5;

  @NonNull
  public final View viewSpacer61;

  @NonNull
  public final View viewSpacer62;

  @NonNull
  public final View viewSpacer63;

  @NonNull
  public final View viewSpacer64;

  @NonNull
  public final View viewSpacer7;

  @NonNull
  public final View viewSpacer77;

  @NonNull
  public final View viewSpacer8;

  @NonNull
  public final View viewSpacer9;

  /**
   * Null until a subclass's setViewModel stores a value, and getViewModel returns it unchanged.
   */
  @Bindable
  protected ClaimTaskViewModel viewModel;

  /**
   * Arguments are assigned by position only, so the parameter order must match the assignments
   * below. The two LinearLayout arguments linearlayout and linearlayout2 fill llHeader and llBody,
   * and _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityClaimTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddCopyUser, ImageView ivAddUser, LinearLayout linearlayout, LinearLayout linearlayout2,
      ConstraintLayout ll1, LinearLayout ll2, LinearLayout ll3,
      LinearLayout ll5, LinearLayout llCopyNembers, LinearLayout llCopyPerson,
      LinearLayout llDynamic, LinearLayout llFiles, LinearLayout llJoinPerson,
      LinearLayout llMatter, LinearLayout llNembers, LinearLayout llProject,
      LinearLayout llShowAll, RelativeLayout llTitle, LinearLayout llTool,
      LinearLayout llelevance, RecyclerView rv, ShowAllTextView showAll,
      NestedScrollView svLayout, ToolbarBinding toolbar, TextView tvCopyPersonNum,
      TextView tvPersonNum, TextView tvPompt, TextView tvProjectName, TextView tvRemind,
      TextView tvRepetition, TextView tvTitle, View view3, View view39,
      View view4, View view5, View view61, View view62, View view63,
      View view64, View view7, View view77, View view8, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddCopyUser = ivAddCopyUser;
    this.ivAddUser = ivAddUser;
    this.llHeader = linearlayout;
    this.llBody = linearlayout2;
    this.llRoot = ll1;
    // ll2, ll3 and ll5 fill llSectionA, llSectionB and llSectionC, and there is no ll4 argument,
    // so the section letters do not follow the numbers.
    this.llSectionA = ll2;
    this.llSectionB = ll3;
    this.llSectionC = ll5;
    // From here down, parameter spellings differ from the fields: llCopyNembers fills
    // llCopyMembers, llNembers fills llMembers, llelevance fills llRelevance and tvPompt fills
    // tvPrompt.
    this.llCopyMembers = llCopyNembers;
    this.llCopyPerson = llCopyPerson;
    this.llDynamic = llDynamic;
    this.llFiles = llFiles;
    this.llJoinPerson = llJoinPerson;
    this.llMatter = llMatter;
    this.llMembers = llNembers;
    this.llProject = llProject;
    this.llShowAll = llShowAll;
    this.llTitle = llTitle;
    this.llTool = llTool;
    this.llRelevance = llelevance;
    // rv, showAll and svLayout fill recyclerList, showAllText and scrollLayout.
    this.recyclerList = rv;
    this.showAllText = showAll;
    this.scrollLayout = svLayout;
    this.toolbar = toolbar;
    this.tvCopyPersonNum = tvCopyPersonNum;
    this.tvPersonNum = tvPersonNum;
    this.tvPrompt = tvPompt;
    this.tvProjectName = tvProjectName;
    this.tvRemind = tvRemind;
    this.tvRepetition = tvRepetition;
    this.tvTitle = tvTitle;
    this.viewSpacer3 = view3;
    this.viewSpacer39 = view39;
    this.viewSpacer4 = view4;
    this.viewSpacer5 = view5;
    this.viewSpacer61 = view61;
    this.viewSpacer62 = view62;
    this.viewSpacer63 = view63;
    this.viewSpacer64 = view64;
    this.viewSpacer7 = view7;
    this.viewSpacer77 = view77;
    this.viewSpacer8 = view8;
    this.viewSpacer9 = view9;
  }

  public static ActivityClaimTaskBinding bind(@NonNull View view) {
    // Delegates to the deprecated two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClaimTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ClaimTaskViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable ClaimTaskViewModel viewModel);

  @Deprecated
  public static ActivityClaimTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes that the binding found for this layout id is an ActivityClaimTaskBinding,
    // and any other subtype fails with ClassCastException.
    return (ActivityClaimTaskBinding)bind(component, view, R.layout.activity_claim_task);
  }

  @Deprecated
  @NonNull
  public static ActivityClaimTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return (ActivityClaimTaskBinding)inflateInternal(inflater, R.layout.activity_claim_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClaimTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityClaimTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view has no parent yet.
    return (ActivityClaimTaskBinding)inflateInternal(inflater, R.layout.activity_claim_task, null, false, component);
  }
}
