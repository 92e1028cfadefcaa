package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.RelevanceMeetingViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.relevance_fragment; a subclass supplies setViewModel and binds
 * viewModel into the layout.
 */
public abstract class RelevanceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout stateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected RelevanceMeetingViewModel viewModel;

  /**
   * The three view references are fixed at construction, so code holding this binding can use them
   * without repeated lookups.
   */
  protected RelevanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flState, RecyclerView rvList, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateLayout = flState;
    this.recyclerView = rvList;
    this.refreshLayout = srlLayout;
  }

  public abstract void setViewModel(@Nullable RelevanceMeetingViewModel viewModel);

  @Nullable
  public RelevanceMeetingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RelevanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelevanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from relevance_fragment, or the cast in the two-argument bind fails.
   */
  public static RelevanceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelevanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because this layout id maps to this binding type.
    return (RelevanceFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.relevance_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RelevanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated root unattached.
    return (RelevanceFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.relevance_fragment, null, false, component);
  }

  @Deprecated
  public static RelevanceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RelevanceFragmentBinding)ViewDataBinding.bind(component, view, R.layout.relevance_fragment);
  }
}
