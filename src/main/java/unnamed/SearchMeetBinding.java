/*
 * Binds the activity_search_meet layout to view fields and a bindable SearchMeetViewModel held in
 * searchItemViewModel. Every static bind and inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id, the ones without a component passing
 * DataBindingUtil.getDefaultComponent(). setSearchItemViewModel is abstract, so storing the model
 * and refreshing views belongs to a concrete subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.viewmodel.SearchMeetViewModel;
import com.renraren.saas_cloud.R;

public abstract class SearchMeetBinding extends ViewDataBinding{

  @NonNull
  public final ClearEditText etSearchKey;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  @NonNull
  public final View viewFourth;

  /**
   * The property is named searchItemViewModel, not viewModel, and the abstract setter and the
   * getter follow that name.
   */
  @Bindable
  protected SearchMeetViewModel searchItemViewModel;

  /**
   * Parameters follow the layout binding's order and keep the layout's view ids; the fields rename
   * them, for example imageView7 to ivFirst and view30 to viewThird, so swapping parameters or
   * assignments would attach fields to other views.
   */
  protected SearchMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearchKey, ImageView imageView7, RecyclerView rvList, TextView textView8,
      TextView tvOk, TextView tvSelect, View view13, View view14, View view30,
      View view31) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchKey = etSearchKey;
    this.ivFirst = imageView7;
    this.rvList = rvList;
    this.tvFirst = textView8;
    this.tvOk = tvOk;
    this.tvSelect = tvSelect;
    this.viewFirst = view13;
    this.viewSecond = view14;
    this.viewThird = view30;
    this.viewFourth = view31;
  }

  public static SearchMeetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setSearchItemViewModel(@Nullable SearchMeetViewModel searchItemViewModel);

  @Nullable
  public SearchMeetViewModel getSearchItemViewModel() {
    return searchItemViewModel;
  }

  @Deprecated
  public static SearchMeetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for activity_search_meet is a SearchMeetBinding; view
    // should be that layout's root.
    return (SearchMeetBinding)ViewDataBinding.bind(component, view, R.layout.activity_search_meet);
  }

  @Deprecated
  @NonNull
  public static SearchMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and becomes the parent only when attachToRoot is true.
    return (SearchMeetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_meet, root, attachToRoot, component);
  }

  @NonNull
  public static SearchMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchMeetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached and without layout
    // parameters from a parent.
    return (SearchMeetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_meet, null, false, component);
  }
}
