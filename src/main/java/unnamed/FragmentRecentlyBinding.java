/*
 * Data binding for the fragment_recently layout: it exposes an icon, a list, a refresh container
 * and an empty-state text, plus a bindable view model. Inflate and bind overloads without a
 * component use DataBindingUtil's default component. They then pass the layout id to
 * ViewDataBinding.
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

import com.renraren.investmentmanager.viewmodel.RecentlyViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRecentlyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * getViewModel returns this field as it is, so it is null until assigned.
   */
  @Bindable
  protected RecentlyViewModel viewModel;

  /**
   * Arguments map by position: imageView3 to iconView, rvList to listView, srlLayout to
   * refreshLayout and textView to emptyText.
   */
  protected FragmentRecentlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, RecyclerView rvList, SmartRefreshLayout srlLayout,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = imageView3;
    this.listView = rvList;
    this.refreshLayout = srlLayout;
    this.emptyText = textView;
  }

  public abstract void setViewModel(@Nullable RecentlyViewModel viewModel);

  @Nullable
  public RecentlyViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRecentlyBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentlyBinding>inflateInternal(inflater, R.layout.fragment_recently, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentRecentlyBinding>inflateInternal(inflater, R.layout.fragment_recently, null, false, component);
  }

  @Deprecated
  public static FragmentRecentlyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecentlyBinding)bind(component, view, R.layout.fragment_recently);
  }
}
