/*
 * Links the views of the relevance fragment layout to public fields and holds a meeting view
 * model. The public constructor runs mapBindings over the root, which fills a four-slot array with
 * the root at index 0 and the three views at the indexes given in VIEW_IDS. The private
 * constructor casts those slots into the fields and then calls invalidateAll. The static inflate
 * and bind helpers use the default binding component unless one is passed, and all of them reach
 * this class through the layout id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.RelevanceMeetingViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.relevance_fragment, the one the mapper creates. The layout binds no
 * expressions: viewModel is only held, and a bind just clears the flags (0x1 view model set, 0x2
 * full rebind).
 */
public class RelevanceFragmentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  @Nullable
  private static final SparseIntArray VIEW_IDS;

  static {
    // Indexes 1 to 3 choose the array slot each view lands in after mapBindings; slot 0 is taken
    // by the root.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.fl_state, 1);
    VIEW_IDS.put(R.id.rvList, 2);
    VIEW_IDS.put(R.id.srl_layout, 3);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  @NonNull
  public final FrameLayout stateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected RelevanceMeetingViewModel viewModel;

  protected RelevanceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flState, RecyclerView rvList, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stateLayout = flState;
    this.recyclerView = rvList;
    this.refreshLayout = srlLayout;
  }

  public RelevanceFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 is the root plus the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
  }

  private RelevanceFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, 0, (FrameLayout) bindings[1], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setViewModel(@Nullable RelevanceMeetingViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    // 32 is the variable id that setVariable also accepts for the view model, so both paths notify
    // the same property.
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (32 == variableId) {
      setViewModel((RelevanceMeetingViewModel) variable);
      return true;
    }
    // Any other id returns false, telling the caller this layout has no such variable.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment rather than OR: any earlier bits are replaced by the full-rebind flag.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a field change never marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags under the same lock the setters use is the entire bind, since no
      // expression writes to the views.
      dirtyFlags = 0L;
    }
  }

  @Nullable
  public RelevanceMeetingViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static RelevanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RelevanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RelevanceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelevanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RelevanceFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.relevance_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RelevanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RelevanceFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.relevance_fragment, null, false, component);
  }

  @Deprecated
  public static RelevanceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RelevanceFragmentBinding)ViewDataBinding.bind(component, view, R.layout.relevance_fragment);
  }
}
