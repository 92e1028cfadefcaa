/*
 * Holds typed references to the views of the camera_toolbar layout and a bindable
 * CameraToolbarViewModel, so callers reach the toolbar's buttons, labels and UploadingView without
 * looking them up by id. Instances come from the static inflate overloads, which inflate the
 * layout, or from the bind overloads, which attach to a view already inflated from it. Each
 * overload without a component argument forwards DataBindingUtil's default component. The
 * constructor stores each view once in a final field, and the view model is supplied later through
 * the abstract setter and read back through the getter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.ui.vouch.UploadingView;
import com.renraren.investmentmanager.viewmodel.CameraToolbarViewModel;

public abstract class CameraToolbarBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout constraintLayout;

  @androidx.annotation.NonNull
  public final ImageView backImage;

  @androidx.annotation.NonNull
  public final View knifeLine;

  @androidx.annotation.NonNull
  public final TextView photoName;

  @androidx.annotation.NonNull
  public final FrameLayout photoNameLayout;

  @androidx.annotation.NonNull
  public final TextView pageCount;

  @androidx.annotation.NonNull
  public final TextView pageNumber;

  @androidx.annotation.NonNull
  public final ImageView checkAllButton;

  @androidx.annotation.NonNull
  public final UploadingView downloadList;

  @androidx.annotation.NonNull
  public final ImageView moreButton;

  @androidx.annotation.NonNull
  public final ImageView pdfShowButton;

  @androidx.annotation.NonNull
  public final ImageView layoutSwitchIcon;

  @androidx.annotation.NonNull
  public final TextView title;

  @androidx.annotation.NonNull
  public final Toolbar toolbar;

  @androidx.annotation.NonNull
  public final ImageView vouchAllButton;

  @androidx.annotation.NonNull
  public final ImageView vouchGridButton;

  @androidx.annotation.NonNull
  public final ImageView vouchListButton;

  @androidx.annotation.NonNull
  public final View root;

  @androidx.databinding.Bindable
  protected CameraToolbarViewModel cameraToolbarViewModel;

  /**
   * The first three arguments go to ViewDataBinding, and the views follow in a fixed order that
   * callers must match. Several are stored under other names: imageView5 becomes backImage,
   * textView12 pageCount, textView9 pageNumber, toolbarSwitchShow layoutSwitchIcon and toolbarView
   * toolbar.
   */
  protected CameraToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ImageView imageView5, View knifeLine, TextView photoName,
      FrameLayout photoNameLayout, TextView textView12, TextView textView9,
      ImageView toolbarCheckAll, UploadingView toolbarDownloadList, ImageView toolbarMore,
      ImageView toolbarPdfShow, ImageView toolbarSwitchShow, TextView toolbarTitle, Toolbar toolbarView,
      ImageView toolbarVouchAll, ImageView toolbarVouchGrid, ImageView toolbarVouchList, View viewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.backImage = imageView5;
    this.knifeLine = knifeLine;
    this.photoName = photoName;
    this.photoNameLayout = photoNameLayout;
    this.pageCount = textView12;
    this.pageNumber = textView9;
    this.checkAllButton = toolbarCheckAll;
    this.downloadList = toolbarDownloadList;
    this.moreButton = toolbarMore;
    this.pdfShowButton = toolbarPdfShow;
    this.layoutSwitchIcon = toolbarSwitchShow;
    this.title = toolbarTitle;
    this.toolbar = toolbarView;
    this.vouchAllButton = toolbarVouchAll;
    this.vouchGridButton = toolbarVouchGrid;
    this.vouchListButton = toolbarVouchList;
    this.root = viewRoot;
  }

  public abstract void setCameraToolbarViewModel(
      @androidx.annotation.Nullable CameraToolbarViewModel cameraToolbarViewModel);

  @androidx.annotation.Nullable
  public CameraToolbarViewModel getCameraToolbarViewModel() {
    return cameraToolbarViewModel;
  }

  /**
   * Forwards DataBindingUtil's default component to the two-argument overload.
   */
  @androidx.annotation.NonNull
  public static CameraToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates camera_toolbar with no parent and attachToRoot false, so the returned root view stays
   * detached until the caller adds it somewhere.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static CameraToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (CameraToolbarBinding) ViewDataBinding.inflateInternal(inflater, com.renraren.saas_cloud.R.layout.camera_toolbar, null, false, component);
  }

  @androidx.annotation.NonNull
  public static CameraToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root. The result is cast to this type,
   * which throws ClassCastException if the layout id yields a different binding class.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static CameraToolbarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (CameraToolbarBinding) ViewDataBinding.inflateInternal(inflater, com.renraren.saas_cloud.R.layout.camera_toolbar, root, attachToRoot, component);
  }

  public static CameraToolbarBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view already inflated from camera_toolbar instead of inflating a new one, and casts
   * the result to this type.
   */
  @Deprecated
  public static CameraToolbarBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (CameraToolbarBinding)ViewDataBinding.bind(component, view, com.renraren.saas_cloud.R.layout.camera_toolbar);
  }
}
