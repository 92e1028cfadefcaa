/*
 * Holds typed references to the views of the fragment_search_all layout plus a bindable view
 * model, and offers static factories that either inflate that layout or bind to a view already
 * inflated from it. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. Those twins call into ViewDataBinding with the layout
 * resource id. The view fields are assigned once in the constructor and are final. The view model
 * sits in a protected field that subclasses fill through setViewModel and that getViewModel reads
 * back.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.SearchAllFragmentViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SearchAllFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final FrameLayout flState;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View middleView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final View sortMaskView;

  @NonNull
  public final Group sortGp;

  @NonNull
  public final ImageView sortIv;

  @NonNull
  public final RecyclerView sortList;

  @NonNull
  public final TextView sortTv;

  @NonNull
  public final View sortView;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final View switchView;

  @NonNull
  public final RecyclerView switchList;

  @NonNull
  public final TextView textViewPrimary;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSwitchText;

  @NonNull
  public final View bottomView;

  @NonNull
  public final View maskView;

  @NonNull
  public final View bgView;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected SearchAllFragmentViewModel viewModel;

  /**
   * Arguments are matched by position, not by name: imageView22 and imageView23 become ivLeft and
   * ivRight, sort46 becomes sortMaskView, swichView becomes switchView, textView30 becomes
   * textViewPrimary, and view40, view41 and view46 become bottomView, maskView and bgView, so
   * reordering parameters silently swaps views.
   */
  protected SearchAllFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMenu, ConstraintLayout clSort, FrameLayout flState, ImageView imageView22,
      ImageView imageView23, View middleView, RecyclerView rvList, View sort46, Group sortGp,
      ImageView sortIv, RecyclerView sortList, TextView sortTv, View sortView,
      SmartRefreshLayout srlLayout, View swichView, RecyclerView switchList,
      TextView textView30, TextView tvClean, TextView tvOk, TextView tvSwitchText,
      View view40, View view41, View view46) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMenu = clMenu;
    this.clSort = clSort;
    this.flState = flState;
    this.ivLeft = imageView22;
    this.ivRight = imageView23;
    this.middleView = middleView;
    this.rvList = rvList;
    this.sortMaskView = sort46;
    this.sortGp = sortGp;
    this.sortIv = sortIv;
    this.sortList = sortList;
    this.sortTv = sortTv;
    this.sortView = sortView;
    this.srlLayout = srlLayout;
    this.switchView = swichView;
    this.switchList = switchList;
    this.textViewPrimary = textView30;
    this.tvClean = tvClean;
    this.tvOk = tvOk;
    this.tvSwitchText = tvSwitchText;
    this.bottomView = view40;
    this.maskView = view41;
    this.bgView = view46;
  }

  /**
   * Left abstract so the concrete binding can store the model and react to the change; a null
   * argument is allowed.
   */
  public abstract void setViewModel(@Nullable SearchAllFragmentViewModel viewModel);

  @Nullable
  public SearchAllFragmentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SearchAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the same as the deprecated four-argument overload
    // with DataBindingUtil's default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument overload with the default component, so the result is
    // never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root as part
    // of this call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_all, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SearchAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated hierarchy has no parent and the caller must
    // attach binding's root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_all, null, false, component);
  }

  public static SearchAllFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAllFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_search_all for the result to be this binding type, since
    // the call is keyed on that layout id.
    return (SearchAllFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_search_all);
  }
}
