/*
 * Binding for the activity_image_filter layout: it holds typed references to the layout's views, a
 * nested toolbar binding and an optional FilterImageViewModel. It follows the same pattern as the
 * file-version binding. bind wraps a view that is already inflated, and the inflate overloads
 * create a new one. Every overload without a component argument forwards DataBindingUtil's default
 * component to the deprecated variant that casts the result. The view fields are final and set
 * once by the constructor, while the view model is a bindable field set through setViewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.view.circularprogressbar.CircularProgressBar;
import com.renraren.investmentmanager.viewmodel.FilterImageViewModel;
import com.renraren.saas_cloud.R;
import com.warkiz.widget.IndicatorSeekBar;

import org.wysaid.view.ImageGLSurfaceView;

public abstract class ImageFilterBinding extends ViewDataBinding {
  /**
   * Brightness, contrast, highlight, saturation and shadow each get a TextView paired with a
   * CircularProgressBar among the fields below.
   */
  @NonNull
  public final TextView brightnessText;
  @NonNull
  public final CircularProgressBar brightnessProgress;
  /**
   * Two CheckBox views; this class keeps no checked state of its own, only the widget references.
   */
  @NonNull
  public final CheckBox filterAllCheck;
  @NonNull
  public final CheckBox saveFilterCheck;
  @NonNull
  public final ConstraintLayout menuLayout;
  @NonNull
  public final TextView contrastText;
  @NonNull
  public final CircularProgressBar contrastProgress;
  @NonNull
  public final ConstraintLayout frameLayout;
  @NonNull
  public final TextView highlightText;
  @NonNull
  public final CircularProgressBar highlightProgress;
  /**
   * An IndicatorSeekBar, a separate widget type from the circular progress bars paired with the
   * text fields.
   */
  @NonNull
  public final IndicatorSeekBar imageSeekBar;
  @NonNull
  public final ImageView leftImage;
  @NonNull
  public final ImageView rightImage;
  @NonNull
  public final ImageView topImage;
  @NonNull
  public final ImageView bottomImage;
  @NonNull
  public final ImageView resetImage;
  @NonNull
  public final LinearLayout controlPanel;
  /**
   * A GL-backed ImageGLSurfaceView from the org.wysaid package, unlike the plain ImageView fields
   * above it.
   */
  @NonNull
  public final ImageGLSurfaceView glImageView;
  @NonNull
  public final RecyclerView filterList;
  @NonNull
  public final TextView saturationText;
  @NonNull
  public final CircularProgressBar saturationProgress;
  @NonNull
  public final TextView shadowText;
  @NonNull
  public final CircularProgressBar shadowProgress;
  /**
   * Held as a binding object, not a view, so the included layout's views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;
  @NonNull
  public final TextView saveText;
  @NonNull
  public final TextView cancelText;
  @NonNull
  public final TextView contrastLabel;
  @NonNull
  public final TextView deleteText;
  @NonNull
  public final TextView confirmText;
  @NonNull
  public final TextView highText;
  @NonNull
  public final TextView brightLabel;
  @NonNull
  public final TextView okText;
  @NonNull
  public final TextView shadowLabel;
  /**
   * A plain View with no more specific type.
   */
  @NonNull
  public final View divider;
  @Bindable
  protected FilterImageViewModel viewModel;

  /**
   * Parameters arrive in the same order as the fields are declared, and each is stored in the
   * field of the same name. A subclass must pass all 34 references in exactly this order. Many
   * neighbouring parameters share a type, such as the run of TextViews near the end, so swapping
   * two of them would still compile but wire the wrong view.
   */
  protected ImageFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brightnessText, CircularProgressBar brightnessProgress, CheckBox filterAllCheck,
      CheckBox saveFilterCheck, ConstraintLayout menuLayout, TextView contrastText,
      CircularProgressBar contrastProgress, ConstraintLayout frameLayout, TextView highlightText,
      CircularProgressBar highlightProgress, IndicatorSeekBar imageSeekBar, ImageView leftImage,
      ImageView rightImage, ImageView topImage, ImageView bottomImage, ImageView resetImage,
      LinearLayout controlPanel, ImageGLSurfaceView glImageView, RecyclerView filterList,
      TextView saturationText, CircularProgressBar saturationProgress, TextView shadowText,
      CircularProgressBar shadowProgress, ToolbarBinding toolbar, TextView saveText,
      TextView cancelText, TextView contrastLabel, TextView deleteText, TextView confirmText,
      TextView highText, TextView brightLabel, TextView okText, TextView shadowLabel, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightnessText = brightnessText;
    this.brightnessProgress = brightnessProgress;
    this.filterAllCheck = filterAllCheck;
    this.saveFilterCheck = saveFilterCheck;
    this.menuLayout = menuLayout;
    this.contrastText = contrastText;
    this.contrastProgress = contrastProgress;
    this.frameLayout = frameLayout;
    this.highlightText = highlightText;
    this.highlightProgress = highlightProgress;
    this.imageSeekBar = imageSeekBar;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.resetImage = resetImage;
    this.controlPanel = controlPanel;
    this.glImageView = glImageView;
    this.filterList = filterList;
    this.saturationText = saturationText;
    this.saturationProgress = saturationProgress;
    this.shadowText = shadowText;
    this.shadowProgress = shadowProgress;
    this.toolbar = toolbar;
    this.saveText = saveText;
    this.cancelText = cancelText;
    this.contrastLabel = contrastLabel;
    this.deleteText = deleteText;
    this.confirmText = confirmText;
    this.highText = highText;
    this.brightLabel = brightLabel;
    this.okText = okText;
    this.shadowLabel = shadowLabel;
    this.divider = divider;
  }

  public static ImageFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable FilterImageViewModel viewModel);

  /**
   * Returns the field unchanged; it may be null.
   */
  @Nullable
  public FilterImageViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  public static ImageFilterBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ImageFilterBinding)bind(_bindingComponent, view, R.layout.activity_image_filter);
  }

  @Deprecated
  @NonNull
  public static ImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // inflateInternal inflates activity_image_filter and returns its binding, which is cast here
    // to this type.
    return (ImageFilterBinding)inflateInternal(inflater, R.layout.activity_image_filter, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static ImageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The parent is fixed to null and attachToRoot to false, so the root view comes back detached.
    return (ImageFilterBinding)inflateInternal(inflater, R.layout.activity_image_filter, null, false, _bindingComponent);
  }
}
