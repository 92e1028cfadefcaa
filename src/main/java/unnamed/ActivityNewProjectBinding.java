/*
 * Gives typed access to the views of the new-project activity layout and holds the bound
 * NewProjectViewModel. The static bind and inflate methods hand the layout id to ViewDataBinding
 * and cast the result to this type. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one. The constructor
 * only stores the view references it is handed, and a concrete subclass supplies
 * setNewProjectViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.NewProjectViewModel;
import com.renraren.saas_cloud.R;

public abstract class ActivityNewProjectBinding extends ViewDataBinding {

  @NonNull
  public final TextView intermediaryAgencies;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout isRdLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @Bindable
  protected NewProjectViewModel newProjectViewModel;

  protected ActivityNewProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView intermediaryAgencies, LinearLayout ll1, LinearLayout ll2,
      LinearLayout ll3, LinearLayout ll4, LinearLayout ll5,
      LinearLayout ll6, LinearLayout ll7, LinearLayout llIsRd,
      ScrollView svLayout, ToolbarBinding toolbar, TextView tv1, View view1,
      View view2, View view3, View view4, View view9) {
    // The base class must be set up first; it keeps the binding component, the root view and the
    // number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.intermediaryAgencies = intermediaryAgencies;
    this.linearLayout1 = ll1;
    this.linearLayout2 = ll2;
    this.linearLayout3 = ll3;
    this.linearLayout4 = ll4;
    this.linearLayout5 = ll5;
    this.linearLayout6 = ll6;
    this.linearLayout7 = ll7;
    // Parameter names differ from field names, so the mapping is positional: llIsRd goes to
    // isRdLayout, svLayout to scrollView, tv1 to statusText, view1 to view4 to divider through
    // divider3, and view9 to divider4.
    this.isRdLayout = llIsRd;
    this.scrollView = svLayout;
    this.toolbar = toolbar;
    this.statusText = tv1;
    this.divider = view1;
    this.divider1 = view2;
    this.divider2 = view3;
    this.divider3 = view4;
    this.divider4 = view9;
  }

  /**
   * Implementations are expected to store the model in newProjectViewModel so that the getter
   * returns it.
   */
  public abstract void setNewProjectViewModel(@Nullable NewProjectViewModel newProjectViewModel);

  @Nullable
  public NewProjectViewModel getNewProjectViewModel() {
    // Returns null until a view model has been set.
    return newProjectViewModel;
  }

  public static ActivityNewProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind call is not typed to this binding class.
    return (ActivityNewProjectBinding)bind(component, view, R.layout.activity_new_project);
  }

  @NonNull
  public static ActivityNewProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root is returned without being
    // added to any view group.
    return ViewDataBinding.<ActivityNewProjectBinding>inflateInternal(inflater, R.layout.activity_new_project, null, false, component);
  }

  @NonNull
  public static ActivityNewProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the caller's parent for layout parameters; attachToRoot decides whether the root view
    // is also added to that parent.
    return ViewDataBinding.<ActivityNewProjectBinding>inflateInternal(inflater, R.layout.activity_new_project, root, attachToRoot, component);
  }
}
