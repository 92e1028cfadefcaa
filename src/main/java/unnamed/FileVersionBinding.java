/*
 * Binding that exposes the views of the activity_file_version layout as typed fields and carries
 * an optional FileVersionViewModel. Callers get an instance from bind, for an already inflated
 * view, or from an inflate overload. The overloads without a component argument pass
 * DataBindingUtil's default component down to the deprecated variants, which cast the
 * ViewDataBinding result to this type. The view model is set through the abstract setViewModel and
 * read back through getViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.viewmodel.FileVersionViewModel;
import com.renraren.saas_cloud.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FileVersionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView versionList;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final TextView titleText;
  /**
   * Held as a binding object rather than as a view, so the included toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;
  @Bindable
  protected FileVersionViewModel viewModel;

  /**
   * Only stores the view references; _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected FileVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView versionList, SmartRefreshLayout refreshLayout, TextView titleText,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionList = versionList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  public static FileVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable FileVersionViewModel viewModel);

  /**
   * Returns the field as is, so it is null until something assigns it.
   */
  @Nullable
  public FileVersionViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static FileVersionBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (FileVersionBinding)bind(_bindingComponent, view, R.layout.activity_file_version);
  }

  @Deprecated
  @NonNull
  public static FileVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FileVersionBinding)inflateInternal(inflater, R.layout.activity_file_version, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FileVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The parent is fixed to null and attachToRoot to false, so the returned root is not attached
    // to any container.
    return (FileVersionBinding)inflateInternal(inflater, R.layout.activity_file_version, null, false, _bindingComponent);
  }
}
