/*
 * Binds the activity_search_chat_all layout: the final fields hold its views, viewModel holds the
 * bindable SearchChatAllViewModel, and every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated variants that take one.
 * setViewModel is abstract, so a concrete subclass stores the model and updates the views, while
 * getViewModel only reads the field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchChatAllViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SearchChatAllBinding extends ViewDataBinding{

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ClearEditText etSearchKey;

  @NonNull
  public final FrameLayout flState;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final RecyclerView switchList;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSwitchText;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  @NonNull
  public final View viewFourth;

  @NonNull
  public final View viewFifth;

  @Bindable
  protected SearchChatAllViewModel viewModel;

  /**
   * Parameters arrive in the order the layout binding passes them and keep the layout's view ids.
   * The fields rename them, e.g. imageView7 becomes ivThird and view40
   * becomes viewThird. Reordering parameters or assignments would silently point fields at the
   * wrong views.
   */
  protected SearchChatAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMenu, ClearEditText etSearchKey, FrameLayout flState, ImageView imageView22,
      ImageView imageView23, ImageView imageView7, RecyclerView rvList, SmartRefreshLayout srlLayout,
      RecyclerView switchList, TextView textView30, TextView textView8, TextView tvClean, TextView tvOk,
      TextView tvSwitchText, View view13, View view14, View view40, View view41,
      View view46) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMenu = clMenu;
    this.etSearchKey = etSearchKey;
    this.flState = flState;
    this.ivFirst = imageView22;
    this.ivSecond = imageView23;
    this.ivThird = imageView7;
    this.rvList = rvList;
    this.srlLayout = srlLayout;
    this.switchList = switchList;
    this.tvFirst = textView30;
    this.tvSecond = textView8;
    this.tvClean = tvClean;
    this.tvOk = tvOk;
    this.tvSwitchText = tvSwitchText;
    this.viewFirst = view13;
    this.viewSecond = view14;
    this.viewThird = view40;
    this.viewFourth = view41;
    this.viewFifth = view46;
  }

  /**
   * The view is expected to be the root of an activity_search_chat_all layout, since the call
   * chain casts the result to this class.
   */
  public static SearchChatAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchChatAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, only when attachToRoot is true, receives the inflated
    // view as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable SearchChatAllViewModel viewModel);

  @Nullable
  public SearchChatAllViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static SearchChatAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that data binding creates for this layout id being a
    // SearchChatAllBinding.
    return (SearchChatAllBinding)ViewDataBinding.bind(component, view, R.layout.activity_search_chat_all);
  }

  @Deprecated
  @NonNull
  public static SearchChatAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Unlike bind, this creates the view hierarchy from the layout resource before binding it.
    return (SearchChatAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_chat_all, root, attachToRoot, component);
  }

  @NonNull
  public static SearchChatAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing null and false to the
    // four-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchChatAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the inflater ignores the layout parameters of the XML root, so they have
    // to be supplied when the view is added to a container.
    return (SearchChatAllBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_chat_all, null, false, component);
  }
}
