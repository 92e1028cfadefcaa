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

/**
 * Holds the views of the activity_search_pick layout; each field is assigned once, in the
 * constructor.
 */
public abstract class ActivitySearchPickBinding extends ViewDataBinding {
  @androidx.annotation.n0
  public final LinearLayout bottomLayout;

  @androidx.annotation.n0
  public final ClearEditText etSearchKey;

  @androidx.annotation.n0
  public final Group gpHistory;

  @androidx.annotation.n0
  public final ConstraintLayout headLayout;

  @androidx.annotation.n0
  public final RecyclerView historyList;

  @androidx.annotation.n0
  public final View historyView;

  @androidx.annotation.n0
  public final ImageView imageView7;

  @androidx.annotation.n0
  public final View ivDataNull;

  @androidx.annotation.n0
  public final View parentView;

  @androidx.annotation.n0
  public final RecyclerView rvList;

  @androidx.annotation.n0
  public final View searchView;

  @androidx.annotation.n0
  public final ImageView sortIv;

  @androidx.annotation.n0
  public final TextView sortTv;

  @androidx.annotation.n0
  public final SmartRefreshLayout srlLayout;

  @androidx.annotation.n0
  public final TextView textViewCancel;

  @androidx.annotation.n0
  public final TextView tvDeleteAll;

  @androidx.annotation.n0
  public final TextView tvHistory;

  @androidx.annotation.n0
  public final TextView tvOk;

  @androidx.annotation.n0
  public final TextView tvResult;

  @androidx.annotation.n0
  public final TextView tvSelect;

  @androidx.annotation.n0
  public final View view;

  @androidx.annotation.n0
  public final View view13;

  @androidx.annotation.n0
  public final View view31;

  @androidx.databinding.c
  protected AbstractSearchViewModel mSearchViewModel;

  /**
   * Several parameters share the type View, TextView or RecyclerView, so a swapped argument still
   * compiles. The caller's order must match this list exactly.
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
    this.imageView7 = imageView7;
    this.ivDataNull = ivDataNull;
    this.parentView = parentView;
    this.rvList = rvList;
    this.searchView = searchView;
    this.sortIv = sortIv;
    this.sortTv = sortTv;
    this.srlLayout = srlLayout;
    this.textViewCancel = textViewCancel;
    this.tvDeleteAll = tvDeleteAll;
    this.tvHistory = tvHistory;
    this.tvOk = tvOk;
    this.tvResult = tvResult;
    this.tvSelect = tvSelect;
    this.view = view;
    this.view13 = view13;
    this.view31 = view31;
  }

  /**
   * Subclasses decide how the model is stored and bound; the getter returns mSearchViewModel,
   * which stays null until assigned.
   */
  public abstract void setSearchViewModel(@androidx.annotation.p0 AbstractSearchViewModel searchViewModel);

  @androidx.annotation.p0
  public AbstractSearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  @androidx.annotation.n0
  public static ActivitySearchPickBinding inflate(@androidx.annotation.n0 LayoutInflater inflater) {
    // Overloads without a component pass the value from getDefaultComponent().
    return inflate(inflater, androidx.databinding.l.getDefaultComponent());
  }

  @androidx.annotation.n0
  public static ActivitySearchPickBinding inflate(@androidx.annotation.n0 LayoutInflater inflater,
      @androidx.annotation.p0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.l.getDefaultComponent());
  }

  /**
   * Prefer the overloads without a component argument.
   */
  @Deprecated
  @androidx.annotation.n0
  public static ActivitySearchPickBinding inflate(@androidx.annotation.n0 LayoutInflater inflater,
      @androidx.annotation.p0 ViewGroup root, boolean attachToRoot,
      @androidx.annotation.p0 Object component) {
    // The cast depends on this layout id yielding this binding type; any other id would throw
    // ClassCastException at runtime.
    return (ActivitySearchPickBinding)ViewDataBinding.J(inflater,
        com.renraren.saas_cloud.R.layout.activity_search_pick, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.n0
  public static ActivitySearchPickBinding inflate(@androidx.annotation.n0 LayoutInflater inflater,
      @androidx.annotation.p0 Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent.
    return (ActivitySearchPickBinding)ViewDataBinding.J(inflater,
        com.renraren.saas_cloud.R.layout.activity_search_pick, null, false, component);
  }

  public static ActivitySearchPickBinding bind(@androidx.annotation.n0 View view) {
    return bind(view, androidx.databinding.l.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchPickBinding bind(@androidx.annotation.n0 View view,
      @androidx.annotation.p0 Object component) {
    // Must name the same layout id as the inflate overloads, or the cast fails.
    return (ActivitySearchPickBinding)ViewDataBinding.i(component, view,
        com.renraren.saas_cloud.R.layout.activity_search_pick);
  }
}
