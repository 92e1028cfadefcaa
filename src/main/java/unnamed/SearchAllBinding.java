/*
 * Holds typed references to the views of the activity_search_all layout plus a bindable view
 * model, so screen code reaches views through fields instead of lookups. Instances come only from
 * the static inflate or bind factories, which hand the layout resource to ViewDataBinding and cast
 * the result back to this type. A concrete subclass supplies the constructor arguments and
 * implements setViewModel. Callers first obtain an instance, then call setViewModel; getViewModel
 * returns whatever that call stored.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchAllViewModel;

/**
 * Abstract because setViewModel has no body here; every public field is final and assigned once in
 * the constructor, so the view references never change after creation.
 */
public abstract class SearchAllBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootLayout;

  @androidx.annotation.NonNull
  public final ClearEditText searchKeyInput;

  @androidx.annotation.NonNull
  public final Group historyGroup;

  @androidx.annotation.NonNull
  public final Group searchResultGroup;

  @androidx.annotation.NonNull
  public final ImageView sortImage;

  @androidx.annotation.NonNull
  public final RelativeLayout sortLayout;

  @androidx.annotation.NonNull
  public final View parentView;

  @androidx.annotation.NonNull
  public final RecyclerView resultList;

  @androidx.annotation.NonNull
  public final View searchView;

  @androidx.annotation.NonNull
  public final SlidingTabLayout searchTabLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final TextView deleteAllText;

  @androidx.annotation.NonNull
  public final TextView historyText;

  @androidx.annotation.NonNull
  public final View headerDivider;

  @androidx.annotation.NonNull
  public final View resultDivider;

  @androidx.annotation.NonNull
  public final View tabDivider;

  @androidx.annotation.NonNull
  public final View topDivider;

  @androidx.annotation.NonNull
  public final View bottomDivider;

  @androidx.annotation.NonNull
  public final View emptyDivider;

  @androidx.annotation.NonNull
  public final ViewPager searchPager;

  @androidx.databinding.Bindable
  protected SearchAllViewModel viewModel;

  /**
   * Parameters are matched to fields by position, not by name: for example, imageView7 becomes
   * sortImage, ivSort becomes sortLayout and view13 becomes resultDivider, so reordering
   * parameters silently swaps which view each field points at.
   */
  protected SearchAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ClearEditText etSearchKey, Group gpHistory, Group gpSearchResult,
      ImageView imageView7, RelativeLayout ivSort, View parentView, RecyclerView rvList,
      View searchView, SlidingTabLayout stlSearch, TextView textView8, TextView tvDeleteAll,
      TextView tvHistory, View view, View view13, View view14,
      View view4, View view5, View view8, ViewPager vpSearch) {
    // Hands the binding component, root view and local field count to ViewDataBinding before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.searchKeyInput = etSearchKey;
    this.historyGroup = gpHistory;
    this.searchResultGroup = gpSearchResult;
    this.sortImage = imageView7;
    this.sortLayout = ivSort;
    this.parentView = parentView;
    this.resultList = rvList;
    this.searchView = searchView;
    this.searchTabLayout = stlSearch;
    this.titleText = textView8;
    this.deleteAllText = tvDeleteAll;
    this.historyText = tvHistory;
    this.headerDivider = view;
    this.resultDivider = view13;
    this.tabDivider = view14;
    this.topDivider = view4;
    this.bottomDivider = view5;
    this.emptyDivider = view8;
    this.searchPager = vpSearch;
  }

  /**
   * Implementations are expected to store the model in viewModel; null is allowed, which clears
   * the model.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable SearchAllViewModel viewModel);

  @androidx.annotation.Nullable
  public SearchAllViewModel getViewModel() {
    // Returns null if setViewModel has not been called or was called with null.
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static SearchAllBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchAllBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root is returned detached, and the
    // inflater does not apply any parent layout params to it.
    return ViewDataBinding.<SearchAllBinding>inflateInternal(inflater, com.renraren.saas_cloud.R.layout.activity_search_all, null, false, component);
  }

  @androidx.annotation.NonNull
  public static SearchAllBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchAllBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, and root's layout params are
    // used for it.
    return ViewDataBinding.<SearchAllBinding>inflateInternal(inflater, com.renraren.saas_cloud.R.layout.activity_search_all, root, attachToRoot, component);
  }

  public static SearchAllBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAllBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Passes this layout's resource id so the base class can pick the binding for it; the result
    // is cast to this type.
    return (SearchAllBinding)bind(component, view, com.renraren.saas_cloud.R.layout.activity_search_all);
  }
}
