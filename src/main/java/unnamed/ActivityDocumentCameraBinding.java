/*
 * Holds typed references to every view in the activity_document_camera layout, plus a bindable
 * VoucherCameraViewModel, so screen code reaches views through fields instead of findViewById.
 * Callers get an instance in one of two ways: a static inflate overload builds a new view tree
 * from the layout, and bind wraps a root that was already inflated. Both paths go through the data
 * binding library, which creates the concrete subclass and passes the found views to the protected
 * constructor in its fixed parameter order. The views stay the same for the binding's lifetime.
 * Only the view model can change afterwards, through setViewModel, whose body lives in the
 * subclass.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.widget.MsgView;
import com.otaliastudios.cameraview.CameraView;
import com.renraren.investmentmanager.ui.CaptureFocuseView;
import com.renraren.investmentmanager.ui.PathHintView;
import com.renraren.investmentmanager.ui.animationExpandView.AnimationExpandCancelItemView;
import com.renraren.investmentmanager.ui.animationExpandView.AnimationExpandItemView;
import com.renraren.investmentmanager.ui.animationExpandView.AnimationExpandMoreImageItemView;
import com.renraren.investmentmanager.ui.animationExpandView.AnimationExpandMoreTextItemView;
import com.renraren.investmentmanager.ui.animationExpandView.AnimationExpandSettingItemView;
import com.renraren.investmentmanager.ui.animationExpandView.AnimationExpandView;
import com.renraren.investmentmanager.view.activitys.voucher.view.BoxScopeView;
import com.renraren.investmentmanager.view.activitys.voucher.view.FrameView;
import com.renraren.investmentmanager.view.activitys.voucher.view.GridLineView;
import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;

/**
 * The class is abstract because setViewModel has no body here, so the object returned by inflate
 * or bind is a subclass that implements it. The view fields are public and final: callers may read
 * and change the views, but can never swap one view for another.
 */
public abstract class ActivityDocumentCameraBinding extends ViewDataBinding {
  /**
   * Like every view field below, this one is assigned exactly once, in the constructor. The
   * NonNull mark is a promise to callers, not a check: the constructor stores its argument without
   * testing for null, so the promise holds only because the view exists in the layout.
   */
  @androidx.annotation.NonNull
  public final LottieAnimationView animationUp;

  /**
   * A LottieAnimationView. The binding only keeps the reference, so callers start and stop
   * playback through the view's own methods, such as playAnimation.
   */
  @androidx.annotation.NonNull
  public final LottieAnimationView animationView;

  @androidx.annotation.NonNull
  public final Switch autoDocumentSwitch;

  @androidx.annotation.NonNull
  public final ImageView backMoreType;

  @androidx.annotation.NonNull
  public final AnimationExpandMoreTextItemView blackAndWhite;

  @androidx.annotation.NonNull
  public final ImageView blurEffectView;

  @androidx.annotation.NonNull
  public final ConstraintLayout btnHolder;

  @androidx.annotation.NonNull
  public final LinearLayout cameraHandle;

  /**
   * Nothing in this class opens or closes the camera or ties it to a lifecycle. That is left to
   * the code holding the binding.
   */
  @androidx.annotation.NonNull
  public final CameraView cameraView;

  @androidx.annotation.NonNull
  public final CaptureFocuseView cfvView;

  @androidx.annotation.NonNull
  public final ConstraintLayout clAutoDocument;

  @androidx.annotation.NonNull
  public final ConstraintLayout clAutoRotate;

  @androidx.annotation.NonNull
  public final ConstraintLayout clGridLine;

  @androidx.annotation.NonNull
  public final ConstraintLayout clGuild;

  @androidx.annotation.NonNull
  public final ConstraintLayout clSetView;

  @androidx.annotation.NonNull
  public final TextView clearSize;

  @androidx.annotation.NonNull
  public final ImageView closeCamera;

  @androidx.annotation.NonNull
  public final View closeView;

  @androidx.annotation.NonNull
  public final ImageView continuousShooting;

  @androidx.annotation.NonNull
  public final AnimationExpandMoreTextItemView enhanceAndSharpen;

  @androidx.annotation.NonNull
  public final AnimationExpandCancelItemView expandHint;

  @androidx.annotation.NonNull
  public final AnimationExpandItemView expandItemView3;

  @androidx.annotation.NonNull
  public final AnimationExpandView expendLayout;

  @androidx.annotation.NonNull
  public final AnimationExpandMoreImageItemView flashAlways;

  @androidx.annotation.NonNull
  public final AnimationExpandMoreImageItemView flashAuto;

  @androidx.annotation.NonNull
  public final AnimationExpandMoreImageItemView flashClose;

  @androidx.annotation.NonNull
  public final AnimationExpandMoreImageItemView flashOpen;

  @androidx.annotation.NonNull
  public final ImageView flashSwitch;

  @androidx.annotation.NonNull
  public final AnimationExpandItemView flashview;

  @androidx.annotation.NonNull
  public final FrameView frameView;

  @androidx.annotation.NonNull
  public final Switch gridLineSwitch;

  @androidx.annotation.NonNull
  public final GridLineView gridLineView;

  /**
   * A ConstraintLayout Guideline draws nothing. Other views use it only as an anchor for their
   * constraints, so moving it moves every view constrained to it.
   */
  @androidx.annotation.NonNull
  public final Guideline guideline5;

  @androidx.annotation.NonNull
  public final ConstraintLayout guildSwitchType;

  @androidx.annotation.NonNull
  public final AnimationExpandMoreTextItemView hdLarge;

  @androidx.annotation.NonNull
  public final AnimationExpandMoreTextItemView hdSmall;

  @androidx.annotation.NonNull
  public final AnimationExpandMoreTextItemView hdStartdard;

  @androidx.annotation.NonNull
  public final TextView helpCamera;

  @androidx.annotation.NonNull
  public final AnimationExpandMoreTextItemView highDefinition;

  @androidx.annotation.NonNull
  public final ImageView into;

  @androidx.annotation.NonNull
  public final ImageView ivCloseMoreLayout;

  @androidx.annotation.NonNull
  public final ImageView ivHD;

  @androidx.annotation.NonNull
  public final LinearLayout llCameraGuild;

  @androidx.annotation.NonNull
  public final ImageView moreHandle;

  @androidx.annotation.NonNull
  public final ConstraintLayout moreLayout;

  @androidx.annotation.NonNull
  public final FrameLayout moreSaveLayout;

  @androidx.annotation.NonNull
  public final BoxScopeView moreSaveList;

  @androidx.annotation.NonNull
  public final View moreSaveListPadding;

  @androidx.annotation.NonNull
  public final MsgView moreSize;

  /**
   * A ConstraintLayout Group owns no views of its own. Setting its visibility applies the same
   * visibility to every view id it references in the layout, so changing this one field shows or
   * hides that whole set at once.
   */
  @androidx.annotation.NonNull
  public final Group moreType;

  @androidx.annotation.NonNull
  public final AnimationExpandMoreTextItemView original;

  @androidx.annotation.NonNull
  public final AnimationExpandSettingItemView otherSet;

  @androidx.annotation.NonNull
  public final PathHintView pathHintView;

  @androidx.annotation.NonNull
  public final View picModeDan;

  @androidx.annotation.NonNull
  public final View picModeDuo;

  @androidx.annotation.NonNull
  public final ImageView preImg;

  @androidx.annotation.NonNull
  public final LinearLayout preImgLinear;

  @androidx.annotation.NonNull
  public final AnimationExpandItemView renderView;

  @androidx.annotation.NonNull
  public final ImageView rotateAuto;

  @androidx.annotation.NonNull
  public final LinearLayout rotateAutoLayout;

  @androidx.annotation.NonNull
  public final ImageView rotateDefault;

  @androidx.annotation.NonNull
  public final LinearLayout rotateDefaultLayout;

  @androidx.annotation.NonNull
  public final ImageView rotateHorizontal;

  @androidx.annotation.NonNull
  public final LinearLayout rotateHorizontalLayout;

  @androidx.annotation.NonNull
  public final ImageView rotateVertical;

  @androidx.annotation.NonNull
  public final LinearLayout rotateVerticalLayout;

  @androidx.annotation.NonNull
  public final ImageView sharedCamera;

  @androidx.annotation.NonNull
  public final TextView showShutterModel;

  @androidx.annotation.NonNull
  public final TextView showShutterModel2;

  @androidx.annotation.NonNull
  public final ImageView shutterCamera;

  @androidx.annotation.NonNull
  public final ImageView skipDocument;

  @androidx.annotation.NonNull
  public final TextView skipDocumentShow;

  /**
   * Works the same way as moreType. Visibility set on this Group is pushed to each view it lists,
   * which can override a visibility set earlier on one of those views.
   */
  @androidx.annotation.NonNull
  public final Group skipType;

  @androidx.annotation.NonNull
  public final ImageView switchFilter;

  @androidx.annotation.NonNull
  public final TextView textView129;

  @androidx.annotation.NonNull
  public final TextView textview133;

  @androidx.annotation.NonNull
  public final TextView textview134;

  @androidx.annotation.NonNull
  public final TextView textview135;

  @androidx.annotation.NonNull
  public final TextView textview136;

  @androidx.annotation.NonNull
  public final TextView textview137;

  @androidx.annotation.NonNull
  public final ImageView toggleFrontBackCamera;

  @androidx.annotation.NonNull
  public final TextView tvAutoDocument;

  @androidx.annotation.NonNull
  public final TextView tvAutoRotate;

  @androidx.annotation.NonNull
  public final TextView tvGridLine;

  @androidx.annotation.NonNull
  public final TextView tvWaterMark;

  @androidx.annotation.NonNull
  public final View view131;

  @androidx.annotation.NonNull
  public final View view132;

  @androidx.annotation.NonNull
  public final View view133;

  @androidx.annotation.NonNull
  public final ConstraintLayout view994;

  @androidx.annotation.NonNull
  public final View view995;

  @androidx.annotation.NonNull
  public final View view999;

  @androidx.annotation.NonNull
  public final View viewCameraMask;

  @androidx.annotation.NonNull
  public final ConstraintLayout viewHolder;

  @androidx.annotation.NonNull
  public final View viewline;

  @androidx.annotation.NonNull
  public final LinearLayout vouchClear;

  @androidx.annotation.NonNull
  public final LinearLayout vouchNameSet;

  @androidx.annotation.NonNull
  public final LinearLayout vouchPdfSet;

  /**
   * This is the last field, matching the last constructor parameter. Because it is final like the
   * others, using a different view here means changing the layout, not this binding.
   */
  @androidx.annotation.NonNull
  public final Switch waterMarkSwitch;

  /**
   * The field is protected and marked Bindable, so the library gives it a property id. It stays
   * null until the subclass's setViewModel stores a model, and getViewModel reads it directly.
   */
  @androidx.databinding.Bindable
  protected VoucherCameraViewModel viewModel;

  /**
   * _bindingComponent is the component object (or null) passed through from inflate or bind, _root
   * is the inflated root view, and _localFieldCount tells the base class how many observable
   * fields to track. The remaining parameters come in the same order as the field declarations,
   * and each one is stored unchanged in its like-named field.
   */
  protected ActivityDocumentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationUp, LottieAnimationView animationView, Switch autoDocumentSwitch,
      ImageView backMoreType, AnimationExpandMoreTextItemView blackAndWhite, ImageView blurEffectView,
      ConstraintLayout btnHolder, LinearLayout cameraHandle, CameraView cameraView, CaptureFocuseView cfvView,
      ConstraintLayout clAutoDocument, ConstraintLayout clAutoRotate, ConstraintLayout clGridLine,
      ConstraintLayout clGuild, ConstraintLayout clSetView, TextView clearSize, ImageView closeCamera, View closeView,
      ImageView continuousShooting, AnimationExpandMoreTextItemView enhanceAndSharpen,
      AnimationExpandCancelItemView expandHint, AnimationExpandItemView expandItemView3,
      AnimationExpandView expendLayout, AnimationExpandMoreImageItemView flashAlways,
      AnimationExpandMoreImageItemView flashAuto, AnimationExpandMoreImageItemView flashClose,
      AnimationExpandMoreImageItemView flashOpen, ImageView flashSwitch, AnimationExpandItemView flashview,
      FrameView frameView, Switch gridLineSwitch, GridLineView gridLineView, Guideline guideline5,
      ConstraintLayout guildSwitchType, AnimationExpandMoreTextItemView hdLarge,
      AnimationExpandMoreTextItemView hdSmall, AnimationExpandMoreTextItemView hdStartdard, TextView helpCamera,
      AnimationExpandMoreTextItemView highDefinition, ImageView into, ImageView ivCloseMoreLayout, ImageView ivHD,
      LinearLayout llCameraGuild, ImageView moreHandle, ConstraintLayout moreLayout, FrameLayout moreSaveLayout,
      BoxScopeView moreSaveList, View moreSaveListPadding, MsgView moreSize, Group moreType,
      AnimationExpandMoreTextItemView original, AnimationExpandSettingItemView otherSet, PathHintView pathHintView,
      View picModeDan, View picModeDuo, ImageView preImg, LinearLayout preImgLinear, AnimationExpandItemView renderView,
      ImageView rotateAuto, LinearLayout rotateAutoLayout, ImageView rotateDefault, LinearLayout rotateDefaultLayout,
      ImageView rotateHorizontal, LinearLayout rotateHorizontalLayout, ImageView rotateVertical,
      LinearLayout rotateVerticalLayout, ImageView sharedCamera, TextView showShutterModel, TextView showShutterModel2,
      ImageView shutterCamera, ImageView skipDocument, TextView skipDocumentShow, Group skipType,
      ImageView switchFilter, TextView textView129, TextView textview133, TextView textview134, TextView textview135,
      TextView textview136, TextView textview137, ImageView toggleFrontBackCamera, TextView tvAutoDocument,
      TextView tvAutoRotate, TextView tvGridLine, TextView tvWaterMark, View view131, View view132, View view133,
      ConstraintLayout view994, View view995, View view999, View viewCameraMask, ConstraintLayout viewHolder,
      View viewline, LinearLayout vouchClear, LinearLayout vouchNameSet, LinearLayout vouchPdfSet,
      Switch waterMarkSwitch) {
    // Java requires this call to come first. ViewDataBinding keeps the component and the root, and
    // sizes its observer storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    // If two neighbouring parameters share a type, such as the LinearLayout or TextView runs,
    // swapping them here or in the caller still compiles. The view would then silently land in the
    // wrong field, so keep the order aligned with the caller.
    this.animationUp = animationUp;
    this.animationView = animationView;
    this.autoDocumentSwitch = autoDocumentSwitch;
    this.backMoreType = backMoreType;
    this.blackAndWhite = blackAndWhite;
    this.blurEffectView = blurEffectView;
    this.btnHolder = btnHolder;
    this.cameraHandle = cameraHandle;
    this.cameraView = cameraView;
    this.cfvView = cfvView;
    this.clAutoDocument = clAutoDocument;
    this.clAutoRotate = clAutoRotate;
    this.clGridLine = clGridLine;
    this.clGuild = clGuild;
    this.clSetView = clSetView;
    this.clearSize = clearSize;
    this.closeCamera = closeCamera;
    this.closeView = closeView;
    this.continuousShooting = continuousShooting;
    this.enhanceAndSharpen = enhanceAndSharpen;
    this.expandHint = expandHint;
    this.expandItemView3 = expandItemView3;
    this.expendLayout = expendLayout;
    this.flashAlways = flashAlways;
    this.flashAuto = flashAuto;
    this.flashClose = flashClose;
    this.flashOpen = flashOpen;
    this.flashSwitch = flashSwitch;
    this.flashview = flashview;
    this.frameView = frameView;
    this.gridLineSwitch = gridLineSwitch;
    this.gridLineView = gridLineView;
    this.guideline5 = guideline5;
    this.guildSwitchType = guildSwitchType;
    this.hdLarge = hdLarge;
    this.hdSmall = hdSmall;
    this.hdStartdard = hdStartdard;
    this.helpCamera = helpCamera;
    this.highDefinition = highDefinition;
    this.into = into;
    this.ivCloseMoreLayout = ivCloseMoreLayout;
    this.ivHD = ivHD;
    this.llCameraGuild = llCameraGuild;
    this.moreHandle = moreHandle;
    this.moreLayout = moreLayout;
    this.moreSaveLayout = moreSaveLayout;
    this.moreSaveList = moreSaveList;
    this.moreSaveListPadding = moreSaveListPadding;
    this.moreSize = moreSize;
    this.moreType = moreType;
    this.original = original;
    this.otherSet = otherSet;
    this.pathHintView = pathHintView;
    this.picModeDan = picModeDan;
    this.picModeDuo = picModeDuo;
    this.preImg = preImg;
    this.preImgLinear = preImgLinear;
    this.renderView = renderView;
    this.rotateAuto = rotateAuto;
    this.rotateAutoLayout = rotateAutoLayout;
    this.rotateDefault = rotateDefault;
    this.rotateDefaultLayout = rotateDefaultLayout;
    this.rotateHorizontal = rotateHorizontal;
    this.rotateHorizontalLayout = rotateHorizontalLayout;
    this.rotateVertical = rotateVertical;
    this.rotateVerticalLayout = rotateVerticalLayout;
    this.sharedCamera = sharedCamera;
    this.showShutterModel = showShutterModel;
    this.showShutterModel2 = showShutterModel2;
    this.shutterCamera = shutterCamera;
    this.skipDocument = skipDocument;
    this.skipDocumentShow = skipDocumentShow;
    this.skipType = skipType;
    this.switchFilter = switchFilter;
    this.textView129 = textView129;
    this.textview133 = textview133;
    this.textview134 = textview134;
    this.textview135 = textview135;
    this.textview136 = textview136;
    this.textview137 = textview137;
    this.toggleFrontBackCamera = toggleFrontBackCamera;
    this.tvAutoDocument = tvAutoDocument;
    this.tvAutoRotate = tvAutoRotate;
    this.tvGridLine = tvGridLine;
    this.tvWaterMark = tvWaterMark;
    this.view131 = view131;
    this.view132 = view132;
    this.view133 = view133;
    this.view994 = view994;
    this.view995 = view995;
    this.view999 = view999;
    this.viewCameraMask = viewCameraMask;
    this.viewHolder = viewHolder;
    this.viewline = viewline;
    this.vouchClear = vouchClear;
    this.vouchNameSet = vouchNameSet;
    this.vouchPdfSet = vouchPdfSet;
    this.waterMarkSwitch = waterMarkSwitch;
  }

  /**
   * The parameter is Nullable, so callers may pass null. The body, including any refresh of views
   * that depend on the model, belongs to the subclass.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable VoucherCameraViewModel viewModel);

  @androidx.annotation.Nullable
  public VoucherCameraViewModel getViewModel() {
    // Returns the field as it is, so the result is null until a model has been stored.
    return viewModel;
  }

  @androidx.annotation.NonNull
  public static ActivityDocumentCameraBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null if
    // none was set, and inflates with no parent. A typical call is inflate(getLayoutInflater())
    // followed by setContentView(binding.getRoot()).
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own component object. It is marked Deprecated, so new code
   * should use the overloads that fall back to the default component.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityDocumentCameraBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater cannot turn the root element's
    // layout_ attributes into LayoutParams. The root therefore takes its sizing from whatever
    // container it is added to later. No cast is needed because inflateInternal's generic return
    // already has this type.
    return ViewDataBinding.inflateInternal(inflater, com.renraren.saas_cloud.R.layout.activity_document_camera, null, false, component);
  }

  /**
   * Use this overload when inflating inside a parent. For example, a fragment's onCreateView
   * passes its container and false: the container supplies LayoutParams, and the fragment adds the
   * view itself. Passing true adds the root to the parent straight away.
   */
  @androidx.annotation.NonNull
  public static ActivityDocumentCameraBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, the same way the single-argument overload does.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivityDocumentCameraBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Uses the same layout id as the other overloads, but here the caller's root and attachToRoot
    // reach the inflater unchanged. Even when attachToRoot is true, the binding wraps the layout's
    // own root, not the parent.
    return ViewDataBinding.inflateInternal(inflater, com.renraren.saas_cloud.R.layout.activity_document_camera, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from activity_document_camera, for example one set
   * through setContentView with the layout id. No new views are created.
   */
  public static ActivityDocumentCameraBinding bind(@androidx.annotation.NonNull View view) {
    // Falls back to the default component, as the inflate overloads do.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other component-taking overloads. The Object parameter is expected to be a
   * data binding component or null.
   */
  @Deprecated
  public static ActivityDocumentCameraBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // ViewDataBinding.bind looks up the view's layout by the given id and builds the subclass
    // around the existing views. A view inflated from a different layout is not accepted.
    return (ActivityDocumentCameraBinding)ViewDataBinding.bind(component, view, com.renraren.saas_cloud.R.layout.activity_document_camera);
  }
}
