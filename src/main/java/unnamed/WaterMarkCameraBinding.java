/*
 * Binds the activity_water_mark_camera layout through AndroidX data binding. The layout's views
 * become final fields, from a CameraView and Lottie animations to radio buttons and custom hint
 * and watermark views, and a bindable WatermarkCameraViewModel sits beside them. The constructor
 * receives every view as a positional argument and assigns it to its field. The static factories
 * all resolve to ViewDataBinding.inflateInternal or bind with this one layout id, and the shorter
 * overloads only add DataBindingUtil's default component. A concrete subclass must implement
 * setViewModel, because nothing in this class writes viewModel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.otaliastudios.cameraview.CameraView;
import com.renraren.investmentmanager.ui.CaptureFocuseView;
import com.renraren.investmentmanager.ui.PathHintView;
import com.renraren.investmentmanager.ui.WaterHintView;
import com.renraren.investmentmanager.ui.WaterStatusView;
import com.renraren.investmentmanager.ui.camera.WaterMaskView;
import com.renraren.investmentmanager.viewmodel.WatermarkCameraViewModel;
import com.renraren.module_ui.text.StrokeTextView;
import com.renraren.saas_cloud.R;

public abstract class WaterMarkCameraBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout always;

  @NonNull
  public final ImageView alwaysSelect;

  /**
   * Filled from the constructor's alwaysSelectTV argument. Field and parameter names differ here,
   * so trace it by position rather than by name.
   */
  @NonNull
  public final TextView alwaysSelectText;

  @NonNull
  public final LottieAnimationView animationUp;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout auto;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final CaptureFocuseView cfvView;

  @NonNull
  public final ConstraintLayout clGuild;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTime;

  /**
   * Filled from closeSelectTv. The constructor lists this text view before its image, the reverse
   * of the always and open pairs, where the image comes first.
   */
  @NonNull
  public final TextView closeSelectText;

  /**
   * Filled from the closrSelect argument, whose spelling differs from the field name.
   */
  @NonNull
  public final ImageView closeSelect;

  @NonNull
  public final LinearLayout currentPoint;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final View flashSelectBg;

  @NonNull
  public final LinearLayout flashSelectLayout;

  /**
   * Filled from flashclose. flashOpen below comes from flashopen, and each parameter differs from
   * its field only in letter case.
   */
  @NonNull
  public final LinearLayout flashClose;

  @NonNull
  public final LinearLayout flashOpen;

  @NonNull
  public final ConstraintLayout guildSwitchType;

  @NonNull
  public final ImageView interviewSetting;

  @NonNull
  public final ImageView ivCloseCamera;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShareImg;

  @NonNull
  public final TextView ivSwitchCamera;

  @NonNull
  public final ImageView ivTakePicture;

  @NonNull
  public final StrokeTextView ivWaterMask;

  /**
   * ivWaterMask and ivWaterMask1 share the StrokeTextView type, so swapping their arguments in a
   * constructor call would compile and silently exchange the two views.
   */
  @NonNull
  public final StrokeTextView ivWaterMask1;

  @NonNull
  public final LinearLayout llCameraGuild;

  @NonNull
  public final ImageView maskRef;

  @NonNull
  public final View maskRefBg;

  @NonNull
  public final ImageView maskSetting;

  /**
   * normal, normal10, normal2 and small are the four RadioButton fields. Each is assigned on its
   * own from its own argument.
   */
  @NonNull
  public final RadioButton normal;

  @NonNull
  public final RadioButton normal10;

  @NonNull
  public final RadioButton normal2;

  @NonNull
  public final ImageView openSelect;

  /**
   * Filled from the openSelectTv argument.
   */
  @NonNull
  public final TextView openSelectText;

  @NonNull
  public final PathHintView pathHintView;

  @NonNull
  public final ImageView preImg;

  @NonNull
  public final LinearLayout preImgLinear;

  @NonNull
  public final FrameLayout ruleBg;

  @NonNull
  public final LinearLayout ruleView;

  @NonNull
  public final ImageView selectAuto;

  /**
   * Filled from the selectAutoTv argument.
   */
  @NonNull
  public final TextView selectAutoText;

  @NonNull
  public final RadioButton small;

  @NonNull
  public final WaterStatusView statusHintView;

  @NonNull
  public final ImageView swichBg;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final LinearLayout tvSecurity;

  @NonNull
  public final TextView tvTakePicture;

  @NonNull
  public final TextView tvTakeVideo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView videoPause;

  @NonNull
  public final View view51;

  @NonNull
  public final View viewTakePicture;

  @NonNull
  public final View viewTakeVideo;

  @NonNull
  public final WaterMaskView viewWaterMask;

  /**
   * viewWaterMask and viewWaterMask1 are both WaterMaskView, so the type system cannot catch their
   * arguments being given in the wrong order.
   */
  @NonNull
  public final WaterMaskView viewWaterMask1;

  /**
   * Filled from the viewline argument, which differs from the field only in letter case.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final WaterHintView waterHintView;

  @NonNull
  public final FrameLayout zoomBg;

  /**
   * Filled from the zoomRuleTv argument.
   */
  @NonNull
  public final TextView zoomRuleText;

  @NonNull
  public final RadioGroup zoomSwich;

  /**
   * Nothing in this class assigns it, so getViewModel returns null until a subclass's setViewModel
   * stores a model.
   */
  @Bindable
  protected WatermarkCameraViewModel viewModel;

  /**
   * Every view arrives as a positional argument. Many arguments share a type such as ImageView,
   * TextView, LinearLayout or View, so a misordered argument still compiles and binds the wrong
   * view to a field. _localFieldCount is handed straight to ViewDataBinding.
   */
  protected WaterMarkCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout always, ImageView alwaysSelect, TextView alwaysSelectTV,
      LottieAnimationView animationUp, LottieAnimationView animationView, LinearLayout auto,
      CameraView cameraView, CaptureFocuseView cfvView, ConstraintLayout clGuild,
      ConstraintLayout clRoot, ConstraintLayout clTime, TextView closeSelectTv,
      ImageView closrSelect, LinearLayout currentPoint, ImageView dialogBg, View flashSelectBg,
      LinearLayout flashSelectLayout, LinearLayout flashclose, LinearLayout flashopen,
      ConstraintLayout guildSwitchType, ImageView interviewSetting, ImageView ivCloseCamera,
      ImageView ivFlash, ImageView ivPicture, ImageView ivShare, ImageView ivShareImg,
      TextView ivSwitchCamera, ImageView ivTakePicture, StrokeTextView ivWaterMask,
      StrokeTextView ivWaterMask1, LinearLayout llCameraGuild, ImageView maskRef, View maskRefBg,
      ImageView maskSetting, RadioButton normal, RadioButton normal10, RadioButton normal2,
      ImageView openSelect, TextView openSelectTv, PathHintView pathHintView, ImageView preImg,
      LinearLayout preImgLinear, FrameLayout ruleBg, LinearLayout ruleView, ImageView selectAuto,
      TextView selectAutoTv, RadioButton small, WaterStatusView statusHintView, ImageView swichBg,
      TextView tvMask, TextView tvPicture, LinearLayout tvSecurity, TextView tvTakePicture,
      TextView tvTakeVideo, TextView tvTime, ImageView videoPause, View view51,
      View viewTakePicture, View viewTakeVideo, WaterMaskView viewWaterMask,
      WaterMaskView viewWaterMask1, View viewline, WaterHintView waterHintView, FrameLayout zoomBg,
      TextView zoomRuleTv, RadioGroup zoomSwich) {
    super(_bindingComponent, _root, _localFieldCount);
    this.always = always;
    this.alwaysSelect = alwaysSelect;
    this.alwaysSelectText = alwaysSelectTV;
    this.animationUp = animationUp;
    this.animationView = animationView;
    this.auto = auto;
    this.cameraView = cameraView;
    this.cfvView = cfvView;
    this.clGuild = clGuild;
    this.clRoot = clRoot;
    this.clTime = clTime;
    this.closeSelectText = closeSelectTv;
    this.closeSelect = closrSelect;
    this.currentPoint = currentPoint;
    this.dialogBg = dialogBg;
    this.flashSelectBg = flashSelectBg;
    this.flashSelectLayout = flashSelectLayout;
    this.flashClose = flashclose;
    this.flashOpen = flashopen;
    this.guildSwitchType = guildSwitchType;
    this.interviewSetting = interviewSetting;
    this.ivCloseCamera = ivCloseCamera;
    this.ivFlash = ivFlash;
    this.ivPicture = ivPicture;
    this.ivShare = ivShare;
    this.ivShareImg = ivShareImg;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivTakePicture = ivTakePicture;
    this.ivWaterMask = ivWaterMask;
    this.ivWaterMask1 = ivWaterMask1;
    this.llCameraGuild = llCameraGuild;
    this.maskRef = maskRef;
    this.maskRefBg = maskRefBg;
    this.maskSetting = maskSetting;
    this.normal = normal;
    this.normal10 = normal10;
    this.normal2 = normal2;
    this.openSelect = openSelect;
    this.openSelectText = openSelectTv;
    this.pathHintView = pathHintView;
    this.preImg = preImg;
    this.preImgLinear = preImgLinear;
    this.ruleBg = ruleBg;
    this.ruleView = ruleView;
    this.selectAuto = selectAuto;
    this.selectAutoText = selectAutoTv;
    this.small = small;
    this.statusHintView = statusHintView;
    this.swichBg = swichBg;
    this.tvMask = tvMask;
    this.tvPicture = tvPicture;
    this.tvSecurity = tvSecurity;
    this.tvTakePicture = tvTakePicture;
    this.tvTakeVideo = tvTakeVideo;
    this.tvTime = tvTime;
    this.videoPause = videoPause;
    this.view51 = view51;
    this.viewTakePicture = viewTakePicture;
    this.viewTakeVideo = viewTakeVideo;
    this.viewWaterMask = viewWaterMask;
    this.viewWaterMask1 = viewWaterMask1;
    this.viewLine = viewline;
    this.waterHintView = waterHintView;
    this.zoomBg = zoomBg;
    this.zoomRuleText = zoomRuleTv;
    this.zoomSwich = zoomSwich;
  }

  public abstract void setViewModel(@Nullable WatermarkCameraViewModel viewModel);

  @Nullable
  public WatermarkCameraViewModel getViewModel() {
    // Returns null until setViewModel in a subclass has stored a model.
    return viewModel;
  }

  @NonNull
  public static WaterMarkCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument overload, so
    // callers never name the @Deprecated form themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WaterMarkCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent by way of the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterMarkCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater ignores attachToRoot and returns the view unattached.
    return ViewDataBinding.<WaterMarkCameraBinding>inflateInternal(inflater, R.layout.activity_water_mark_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WaterMarkCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view stays detached. No parent exists to resolve the XML
    // root's layout parameters against.
    return ViewDataBinding.<WaterMarkCameraBinding>inflateInternal(inflater, R.layout.activity_water_mark_camera, null, false, component);
  }

  public static WaterMarkCameraBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaterMarkCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being a WaterMarkCameraBinding.
    return (WaterMarkCameraBinding)bind(component, view, R.layout.activity_water_mark_camera);
  }
}
