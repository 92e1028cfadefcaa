/*
 * Holds typed references to the views of the activity_search_pick layout and one bindable
 * AbstractSearchViewModel slot. It also offers static factories that create such a binding, either
 * by inflating that layout or by binding a view that is already inflated. Every factory resolves
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id and casts the
 * result. The view model is written only through the abstract setter that a concrete subclass
 * supplies, and is read back through the getter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.AbstractSearchViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchPickBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout bottomLayout;

  @androidx.annotation.NonNull
  public final ClearEditText etSearchKey;

  @androidx.annotation.NonNull
  public final Group gpHistory;

  @androidx.annotation.NonNull
  public final ConstraintLayout headLayout;

  @androidx.annotation.NonNull
  public final RecyclerView historyList;

  @androidx.annotation.NonNull
  public final View historyView;

  @androidx.annotation.NonNull
  public final ImageView ivImage;

  /**
   * Assigned from the constructor argument named ivDataNull.
   */
  @androidx.annotation.NonNull
  public final View refreshView;

  @androidx.annotation.NonNull
  public final View parentView;

  @androidx.annotation.NonNull
  public final RecyclerView rvList;

  @androidx.annotation.NonNull
  public final View searchView;

  @androidx.annotation.NonNull
  public final ImageView sortIv;

  @androidx.annotation.NonNull
  public final TextView sortText;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout srlLayout;

  @androidx.annotation.NonNull
  public final TextView textViewCancel;

  @androidx.annotation.NonNull
  public final TextView tvDeleteAll;

  @androidx.annotation.NonNull
  public final TextView tvHistory;

  @androidx.annotation.NonNull
  public final TextView tvOk;

  @androidx.annotation.NonNull
  public final TextView tvResult;

  @androidx.annotation.NonNull
  public final TextView tvSelect;

  /**
   * Assigned from the constructor argument named view.
   */
  @androidx.annotation.NonNull
  public final View auxViewOne;

  @androidx.annotation.NonNull
  public final View view13;

  @androidx.annotation.NonNull
  public final View view31;

  /**
   * Backing value for getSearchViewModel; nothing in this class assigns it, so it stays null until
   * the subclass setter stores a model.
   */
  @androidx.databinding.Bindable
  protected AbstractSearchViewModel mSearchViewModel;

  /**
   * Stores each view argument in its field. Four arguments land under different names: imageView7
   * in ivImage, ivDataNull in refreshView, sortTv in sortText and view in auxViewOne.
   */
  protected ActivitySearchPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ClearEditText etSearchKey, Group gpHistory,
      ConstraintLayout headLayout, RecyclerView historyList, View historyView, ImageView imageView7,
      View ivDataNull, View parentView, RecyclerView rvList, View searchView, ImageView sortIv,
      TextView sortTv, SmartRefreshLayout srlLayout, TextView textViewCancel, TextView tvDeleteAll,
      TextView tvHistory, TextView tvOk, TextView tvResult, TextView tvSelect, View view,
      View view13, View view31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.etSearchKey = etSearchKey;
    this.gpHistory = gpHistory;
    this.headLayout = headLayout;
    this.historyList = historyList;
    this.historyView = historyView;
    this.ivImage = imageView7;
    this.refreshView = ivDataNull;
    this.parentView = parentView;
    this.rvList = rvList;
    this.searchView = searchView;
    this.sortIv = sortIv;
    this.sortText = sortTv;
    this.srlLayout = srlLayout;
    this.textViewCancel = textViewCancel;
    this.tvDeleteAll = tvDeleteAll;
    this.tvHistory = tvHistory;
    this.tvOk = tvOk;
    this.tvResult = tvResult;
    this.tvSelect = tvSelect;
    this.auxViewOne = view;
    this.view13 = view13;
    this.view31 = view31;
  }

  /**
   * Abstract, so each concrete binding decides how the model is stored and passed on to the views;
   * the annotation allows null.
   */
  public abstract void setSearchViewModel(@androidx.annotation.Nullable AbstractSearchViewModel searchViewModel);

  @androidx.annotation.Nullable
  public AbstractSearchViewModel getSearchViewModel() {
    // Returns null while no model has been set.
    return mSearchViewModel;
  }

  /**
   * Inflates without a parent, using the default component from DataBindingUtil, which may be null
   * if none was registered.
   */
  @androidx.annotation.NonNull
  public static ActivitySearchPickBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged. With attachToRoot false, the root only
   * supplies layout parameters and the inflated view is not added to it.
   */
  @androidx.annotation.NonNull
  public static ActivitySearchPickBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes an explicit binding component; the overload above that takes
   * root funnels into it.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivitySearchPickBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ActivitySearchPickBinding)ViewDataBinding.inflateInternal(inflater,
        com.renraren.saas_cloud.R.layout.activity_search_pick, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument variant with root null and attachToRoot false, so the returned view
   * is detached.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static ActivitySearchPickBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ActivitySearchPickBinding)ViewDataBinding.inflateInternal(inflater,
        com.renraren.saas_cloud.R.layout.activity_search_pick, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_search_pick, using the default component.
   */
  public static ActivitySearchPickBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id, so the view is expected to be
   * the root of that layout.
   */
  @Deprecated
  public static ActivitySearchPickBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ActivitySearchPickBinding)ViewDataBinding.bind(component, view,
        com.renraren.saas_cloud.R.layout.activity_search_pick);
  }
}
