package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.viewmodel.EmptyDirViewModel;
import com.renraren.saas_cloud.R;

public abstract class EmptyDirBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final EditText editText;

  @androidx.annotation.NonNull
  public final ImageView dirBackground;

  @androidx.annotation.NonNull
  public final ImageView fileCloseIcon;

  @androidx.annotation.NonNull
  public final ToolbarBinding toolbar;

  /**
   * This class only reads the field here; writing it is left to implementations of setViewModel.
   */
  @androidx.databinding.Bindable
  protected EmptyDirViewModel viewModel;

  /**
   * Stores the view references a subclass supplies and passes the binding component, root and
   * local field count on to ViewDataBinding.
   */
  protected EmptyDirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edEdit, ImageView ivDirBg, ImageView ivFileClose, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = edEdit;
    this.dirBackground = ivDirBg;
    this.fileCloseIcon = ivFileClose;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable EmptyDirViewModel viewModel);

  @androidx.annotation.Nullable
  public EmptyDirViewModel getViewModel() {
    return viewModel;
  }

  public static EmptyDirBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyDirBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id passed here ties the bound view to layout_empty_dir; the cast assumes
    // ViewDataBinding returns a binding for that layout.
    return (EmptyDirBinding)ViewDataBinding.bind(component, view, R.layout.layout_empty_dir);
  }

  @androidx.annotation.NonNull
  public static EmptyDirBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EmptyDirBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is left unattached, and the
    // caller adds it to a hierarchy itself.
    return (EmptyDirBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_dir, null, false, component);
  }

  @androidx.annotation.NonNull
  public static EmptyDirBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static EmptyDirBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true the new views are added under root; otherwise root is only used
    // for layout parameters.
    return (EmptyDirBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_dir, root, attachToRoot, component);
  }
}
