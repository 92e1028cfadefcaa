package com.renraren.investmentmanager.view.activitys.voucher.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.hardware.Camera;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import com.renraren.investmentmanager.utils.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.orhanobut.dialogplus.l;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.renraren.ai.AiRotate;
import com.renraren.ai.RotateResult;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.CameraPicSizeBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.enums.ClickCameraBehavior;
import com.renraren.investmentmanager.enums.ClickVouchBehavior;
import com.renraren.investmentmanager.enums.ClickVouchPreviewBehavior;
import com.renraren.investmentmanager.enums.FilterPreset;
import com.renraren.investmentmanager.event.VouchDocListEvent;
import com.renraren.investmentmanager.ui.animationExpandView.AnimationExpandMoreItemView;
import com.renraren.investmentmanager.ui.dialog.PathJudgeDialog;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.FileCacheUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastUtils2;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherBitmapUtils;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.view.activitys.voucher.DocumentFileUtils;
import com.renraren.investmentmanager.view.activitys.voucher.QuadPointUtils;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import unnamed.CameraEngine;
import unnamed.RxConsumer;
import unnamed.RxSchedulers;
import unnamed.RxBus;
import unnamed.VouchBeanManager;
import unnamed.RxDisposables;
import unnamed.BitmapShearUtils;
import unnamed.RxSchedulers2;
import unnamed.ActivityDocumentCameraBinding;
import unnamed.ImageLoader;
import unnamed.ViewFunction;

public class VoucherCameraActivity extends XBaseActivity<ActivityDocumentCameraBinding, VoucherCameraViewModel> implements View.OnTouchListener, l {

    //--------------------------------------------------------------
    // Fields
    //--------------------------------------------------------------
    public List<CameraPicSizeBean> cameraPicSizeBeans;
    private int startResultCode;
    //拍照
    private boolean isSingle;
    //是否跳转AI识别
    private boolean isRecognition;
    private Boolean swichMode;
    PathJudgeDialog pathJudgeDialog;
    private PathJudgeDialog errorPathDialog;
    private long voucherGroupId;
    private int isAiReNameCamera;
    private Bitmap blurBitmapImage;
    private boolean isShowAIHint;
    private boolean isSetTemplate;
    private int isNeedToSkipVoucherCamera;
    private int vouchPdfSetSource;
    private ArrayList<String> pictureSizeText;
    private Disposable mSaveSubscribe;
    private int cameraDocFinishTip;
    private Disposable mUpdateSubscription;
    private boolean cameraPicReplace;
    private Disposable mShearSubscribe;
    private SPUtils instance;
    private GestureDetector mDetector;
    private ServiceConnection mServiceConnection;

    private String defaultDocumentSourceFilePath;

    private boolean showFocuseView;   //显示对焦框
    private boolean isVouchDescCreateNew;//是否跳转新建单证页

    //--------------------------------------------------------------
    // Override
    //--------------------------------------------------------------
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();

        // The storage-path check is skipped only for the first entry from outside, that is
        // startResultCode -1 with the history extra true or absent. Otherwise it runs when both
        // guide preferences are on.
        if (startResultCode == -1 && getIntent().getBooleanExtra("document_check_history_param", true) == true) {
            //从外界第一次进入单证
        } else {
            if (SPUtils.getInstance("RD_SP_NAME").getBoolean("vouch_guild_switch_type") && SPUtils.getInstance("RD_SP_NAME").getBoolean("voucher_guild")) {
                checkJudgePath();
            }
        }

        ((ActivityDocumentCameraBinding) binding).animationView.setImageAssetsFolder("images/");
        ((ActivityDocumentCameraBinding) binding).animationView.setAnimation(R.raw.slide_water_camera_switch_type);

        ((ActivityDocumentCameraBinding) binding).animationUp.setImageAssetsFolder("images/");
        ((ActivityDocumentCameraBinding) binding).animationUp.setAnimation(R.raw.slide_water_camera_smo);

        LogUtils.e("再拍一张", cameraPicReplace);
        // A retake allows a single shot only, so multi-page mode, its shutter and the settings
        // entries are hidden for good.
        if (cameraPicReplace == true) {
            //只允许拍照,重新拍照
            ((ActivityDocumentCameraBinding) binding).picModeDuo.setVisibility(View.GONE);
            ((ActivityDocumentCameraBinding) binding).picModeDuo.setVisibility(View.GONE);
            ((ActivityDocumentCameraBinding) binding).viewline.setVisibility(View.GONE);
            ((ActivityDocumentCameraBinding) binding).showShutterModel2.setVisibility(View.GONE);
            ((ActivityDocumentCameraBinding) binding).otherSet.setVisibility(View.GONE);
            ((ActivityDocumentCameraBinding) binding).otherSet.setAnywayHidden(true);
            ((ActivityDocumentCameraBinding) binding).expandHint.setVisibility(View.GONE);
            ((ActivityDocumentCameraBinding) binding).expandHint.setAnywayHidden(true);
        }

        pathJudgeDialog = new PathJudgeDialog(this);
        pathJudgeDialog.setText(ResourceUtils.getStringById(R.string._未设置文件存储路径)
                , ResourceUtils.getStringById(R.string._请先设置当前拍凭主体的文件存储位置)
                , ResourceUtils.getStringById(R.string._现在设置));
        pathJudgeDialog.setleftButtonText(ResourceUtils.getStringById(R.string._保存至本地));

        errorPathDialog = new PathJudgeDialog(this);
        errorPathDialog.setText(ResourceUtils.getStringById(R.string._存储路径异常)
                , ResourceUtils.getStringById(R.string._当前存储路径文件夹不存在_请重新设置路径)
                , ResourceUtils.getStringById(R.string.check));
        errorPathDialog.setleftButtonText(ResourceUtils.getStringById(R.string.re_select));
        errorPathDialog.setCloseVisiable();

        mUpdateSubscription = RxBus.getDefault().toObservable(VouchDocListEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new RxConsumer<VouchDocListEvent>() {
                    @Override
                    public void accept(VouchDocListEvent vouchDocListEvent) throws Exception {
                        // Any document list event recomputes the source path and lets the view
                        // model delete and update against it.
                        String template = DocumentFileUtils.getDocumentSourcePath(VoucherCameraActivity.this, null);
                        viewModel.deleteDocumentAndUpdate(template);
                    }
                });

        //设置
        ((ActivityDocumentCameraBinding) binding).expendLayout.setMoreItemOnClickListener(new ViewFunction<AnimationExpandMoreItemView, Void>() {
            @Override
            public Void invoke(AnimationExpandMoreItemView animationExpandMoreItemView) {
                //设置
                BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.VOUCH_CAMERA_SET.index);
                // Every menu choice is reported once, and the menu is collapsed after any item,
                // including ids not listed here.
                switch (animationExpandMoreItemView.getId()) {
                    case R.id.flash_auto:
                        flashsSetting(Flash.AUTO);
                        ToastUtils2.toast(ResourceUtils.getStringById(R.string.flash_hint_auto));
                        break;

                    case R.id.flash_open:
                        flashsSetting(Flash.ON);

                        ToastUtils2.toast(ResourceUtils.getStringById(R.string.flash_hint_open));
                        break;
                    case R.id.flash_close:
                        flashsSetting(Flash.OFF);

                        ToastUtils2.toast(ResourceUtils.getStringById(R.string.flash_hint_close));
                        break;
                    case R.id.flash_always:
                        flashsSetting(Flash.TORCH);
                        ToastUtils2.toast(ResourceUtils.getStringById(R.string.flash_hint_always));
                        break;
                    case R.id.black_and_white: {
                        // A filter is set for the current session and also persisted, so later
                        // pages and later sessions use it.
                        VoucherDocumentManager.setCurrentFilter(FilterPreset.BLACK_AND_WHITE);
                        viewModel.saveCurrentFilter(FilterPreset.BLACK_AND_WHITE.filterId);
                        ((ActivityDocumentCameraBinding) binding).closeView.setVisibility(View.GONE);

                        ToastUtils2.toast(ResourceUtils.getStringById(R.string.b_w));
                    }
                    break;
                    case R.id.enhance_and_sharpen: {
                        VoucherDocumentManager.setCurrentFilter(FilterPreset.ENHANCE_AND_SHARPEN);
                        viewModel.saveCurrentFilter(FilterPreset.ENHANCE_AND_SHARPEN.filterId);
                        ((ActivityDocumentCameraBinding) binding).closeView.setVisibility(View.GONE);

                        ToastUtils2.toast(ResourceUtils.getStringById(R.string.magic_color));
                    }
                    break;
                    case R.id.original: {
                        VoucherDocumentManager.setCurrentFilter(FilterPreset.ORIGINAL);
                        viewModel.saveCurrentFilter(FilterPreset.ORIGINAL.filterId);
                        ((ActivityDocumentCameraBinding) binding).closeView.setVisibility(View.GONE);

                        ToastUtils2.toast(ResourceUtils.getStringById(R.string.filter_original));

                    }
                    break;
                    case R.id.high_definition: {
                        viewModel.setCameraHd(0, cameraPicSizeBeans);
                    }
                    break;
                    case R.id.hd_large: {
                        viewModel.setCameraHd(1, cameraPicSizeBeans);
                    }
                    break;
                    case R.id.hd_startdard: {
                        viewModel.setCameraHd(2, cameraPicSizeBeans);
                    }
                    break;
                    case R.id.hd_small: {
                        viewModel.setCameraHd(3, cameraPicSizeBeans);
                    }
                    break;
                }
                ((ActivityDocumentCameraBinding) binding).expendLayout.hiddenAllMoreView();
                return null;
            }
        });

        ((ActivityDocumentCameraBinding) binding).expendLayout.setSettingOnClickListener(new ViewFunction<View, Void>() {
            @Override
            public Void invoke(View view) {
                // Opening settings refreshes the cache size label. closeView mirrors the new
                // moreLayout visibility, and the settings guide is marked as seen.
                if (view.getId() == R.id.otherSet) {
                    ((ActivityDocumentCameraBinding) binding).clearSize.setText(ResourceUtils.getStringById(R.string.water_pic_clear, com.renraren.investmentmanager.utils.FileUtils.convertFileSize(FileCacheUtils.getVouchPdfCache(VoucherCameraActivity.this))));
                    ((ActivityDocumentCameraBinding) binding).moreLayout.setVisibility(((ActivityDocumentCameraBinding) binding).moreLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                    ((ActivityDocumentCameraBinding) binding).closeView.setVisibility(((ActivityDocumentCameraBinding) binding).moreLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                    instance.put("is_show_voucher_setting_guild", true);
                    ((ActivityDocumentCameraBinding) binding).llCameraGuild.setVisibility(View.GONE);
                }
                return null;
            }
        });

        // The bus subscription is added to RxDisposables so it can be released together with the
        // others.
        RxDisposables.add(mUpdateSubscription);
        //绑定静音监听
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
        registerReceiver(broadcastReceiver, intentFilter);

        // instance is assigned here. Every use above this line is inside a click callback that
        // runs only after initData returns.
        instance = SPUtils.getInstance("RD_SP_NAME");
        if (cameraDocFinishTip == 1) {
            showTipPop();
        }

        // The settings guide shows only when the name-setting prompt is turned off and the guide
        // was never dismissed. Dismissing it, here or from the settings button, stores true.
        if (!instance.getBoolean("voucher_name_set_show", true)){

            if (!instance.getBoolean("is_show_voucher_setting_guild", false)){
                ((ActivityDocumentCameraBinding) binding).llCameraGuild.setVisibility(View.VISIBLE);
            }
        }

        bindService(new Intent(this, FileService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
        ((ActivityDocumentCameraBinding) binding).waterMarkSwitch.setChecked(viewModel.getClearWatermark());

        ((ActivityDocumentCameraBinding) binding).gridLineSwitch.setChecked(viewModel.loadIsOpenGridLine());
        ((ActivityDocumentCameraBinding) binding).gridLineView.setVisibility(((ActivityDocumentCameraBinding) binding).gridLineSwitch.isChecked() ? View.VISIBLE : View.GONE);

        ((ActivityDocumentCameraBinding) binding).tvWaterMark.setText(((ActivityDocumentCameraBinding) binding).waterMarkSwitch.isChecked() ?
                ResourceUtils.getStringById(R.string.open) : ResourceUtils.getStringById(R.string.close));
        ((ActivityDocumentCameraBinding) binding).tvGridLine.setText(((ActivityDocumentCameraBinding) binding).gridLineSwitch.isChecked() ?
                ResourceUtils.getStringById(R.string.open) : ResourceUtils.getStringById(R.string.close));
        ((ActivityDocumentCameraBinding) binding).moreLayout.setVisibility(View.GONE);

        // Only when isAiReNameCamera is 0 does the handler screen get the AI hint. isSetTemplate
        // is filled in later by the callback and stays false until it fires.
        if (isAiReNameCamera == 0) {
            isShowAIHint = true;
            viewModel.checkSetTemplate(new ActionCallback<Boolean>() {
                @Override
                public void call(Boolean action) {
                    isSetTemplate = action;
                }
            });
        } else {
            isShowAIHint = false;
        }
        // The voucher name is cleared so that each camera session starts without one.
        VoucherDocumentManager.clearVouchName();
        ((ActivityDocumentCameraBinding) binding).cameraView.setLifecycleOwner(this);
        ((ActivityDocumentCameraBinding) binding).cameraView.setPictureFormat(PictureFormat.JPEG);

        // The shutter sound follows the ringer and plays only in normal mode. Below API 23 the
        // camera view keeps its own default.
        if (Build.VERSION.SDK_INT >= 23) {
            AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                ((ActivityDocumentCameraBinding) binding).cameraView.setPlaySounds(true);
            } else {
                ((ActivityDocumentCameraBinding) binding).cameraView.setPlaySounds(false);
            }
        }
        // 捏合手势被映射到  私有摄像头引擎的ZOOM。
        ((ActivityDocumentCameraBinding) binding).cameraView.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        ((ActivityDocumentCameraBinding) binding).cameraView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        ((ActivityDocumentCameraBinding) binding).cameraView.mapGesture(Gesture.LONG_TAP, GestureAction.AUTO_FOCUS);

        // The list is cleared before refilling so a second run does not duplicate labels.
        // Positions 0 to 3 match the indices passed to setCameraHd by the four size menu items.
        pictureSizeText.clear();
        //0, 1, 2, 3
        pictureSizeText.add(ResourceUtils.getStringById(R.string.high_definition));
        pictureSizeText.add(ResourceUtils.getStringById(R.string.large_image_));
        pictureSizeText.add(ResourceUtils.getStringById(R.string.standard));
        pictureSizeText.add(ResourceUtils.getStringById(R.string.small_image));
        ((ActivityDocumentCameraBinding) binding).cameraView.setPictureSize(size -> selectPictureSizes(size));

        ((ActivityDocumentCameraBinding) binding).cameraView.setPreviewStreamSize(size -> selectPreviewStreamSizes(size));
        ((ActivityDocumentCameraBinding) binding).cameraView.setFlash(getCameraFlash(viewModel.loadCameraFlashlight()));

        ((ActivityDocumentCameraBinding) binding).cameraView.addCameraListener(new CameraListener() {
            // This field is shared by every capture of this listener and is reassigned on the io
            // thread for each picture.
            private Bitmap pictureBitmap;

            /**
             * 相机被闭合，即相机不开启。
             */
            @Override
            public void onCameraClosed() {
                super.onCameraClosed();
                toggleCamera(false);
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                super.onCameraError(exception);
                toggleCamera(false);
            }

            /**
             * 相机被打开
             */
            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
                super.onCameraOpened(options);
                toggleCamera(true);
                ((ActivityDocumentCameraBinding) binding).flashSwitch.setVisibility(options.getSupportedFlash().isEmpty() ? View.GONE : View.VISIBLE);
                toggleCameraFlash(((ActivityDocumentCameraBinding) binding).cameraView.getFlash());
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {

                super.onPictureTaken(result);
                // Before handling a new picture, any earlier save or auto-cut still in flight is
                // cancelled, so at most one of each runs at a time.
                if (mSaveSubscribe != null && !mSaveSubscribe.isDisposed()) {
                    mSaveSubscribe.dispose();
                }

                if (mShearSubscribe != null && !mShearSubscribe.isDisposed()) {
                    mShearSubscribe.dispose();
                }

                // The first picture after either shutter-mode button is not saved. Those click
                // handlers set swichMode only after calling takePictureSnapshot, and the result
                // arrives here afterwards, so this frame only feeds the blur overlay that covers
                // the mode change for 600 ms.
                if (swichMode) {
                    swichMode = false;
                    blurBitmapImage = CameraUtils.decodeBitmap(result.getData());
                    ((ActivityDocumentCameraBinding) binding).blurEffectView.setImageBitmap(blurBitmapImage);
                    ImageLoader.with(VoucherCameraActivity.this)
                            .sampling(2)
                            .from(blurBitmapImage)
                            .into(((ActivityDocumentCameraBinding) binding).blurEffectView);

                    ((ActivityDocumentCameraBinding) binding).blurEffectView.setVisibility(View.VISIBLE);
                    RxHelper.timer(600L, new RxHelper.TimerListener() {
                        @Override
                        public void doNext() {
                            ((ActivityDocumentCameraBinding) binding).blurEffectView.setVisibility(View.GONE);
                        }
                    });

                    return;
                }

                mSaveSubscribe = Observable.just(result.getData())
                        .flatMap(v -> {
                            // Decoding, mirroring, rotating and writing run on the io scheduler.
                            // Only the subscriber below touches views, on the main thread.
                            pictureBitmap = CameraUtils.decodeBitmap(result.getData());

                            // Front-camera frames are mirrored before any rotation is applied.
                            if (((ActivityDocumentCameraBinding) binding).cameraView.getFacing() == Facing.FRONT) {
                                pictureBitmap = VoucherBitmapUtils.convertBmp(pictureBitmap, true);
                            }
                            //判断是否需要旋转方向传递参数
                            int rotateType = viewModel.getRotateType();
                            // The rotation type decides orientation. Type 1 applies the capture
                            // rotation and then the angle from AiRotate. Type 2 turns portrait
                            // shots into landscape, and type 3 turns landscape into portrait. For
                            // example, a 3000x4000 frame under type 2 comes out as 4000x3000. Any
                            // other type keeps the decoded frame as it is, without the capture
                            // rotation.
                            switch (rotateType) {
                                case 1:
                                    pictureBitmap = VoucherBitmapUtils.rotateBitmap(pictureBitmap, result.getRotation(), true);
                                    RotateResult rotateResult = AiRotate.getInstance().rotateImage(pictureBitmap);
                                    if (rotateResult != null) {
                                        int rotate = rotateResult.imageAngle;
                                        if (rotate != 0) {
                                            // Only non-zero multiples of 90 are applied. Any other
                                            // angle from AiRotate, such as 45, leaves the bitmap
                                            // as it is.
                                            if (rotate % 90 == 0) {
                                                pictureBitmap = VoucherBitmapUtils.rotateBitmap(pictureBitmap, rotate, true);
                                            }
                                        }
                                    }

                                    break;
                                case 2:
                                    if (pictureBitmap.getWidth() < pictureBitmap.getHeight()) {
                                        pictureBitmap = VoucherBitmapUtils.rotateBitmap(pictureBitmap, 90, true);
                                    }
                                    break;
                                case 3:
                                    if (pictureBitmap.getWidth() > pictureBitmap.getHeight()) {
                                        pictureBitmap = VoucherBitmapUtils.rotateBitmap(pictureBitmap, 90, true);
                                    }
                                    break;
                            }

                            // Each page is written as a new UUID-named .jpeg in the document
                            // source folder at JPEG quality 100.
                            File picFile = new File(DocumentFileUtils.createFileByUUID(defaultDocumentSourceFilePath) + ".jpeg");
                            if (FileUtils.createFileByDeleteOldFile(picFile)) {
                                // An exception while writing is only logged; the file and bitmap
                                // are still passed on.
                                try (OutputStream fileOutputStream = new FileOutputStream(picFile);) {
                                    pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                                } catch (Exception e) {
                                    LogUtils.e(e, e.getLocalizedMessage());
                                }
                                return (ObservableSource<ValuePair<File, Bitmap>>) observer -> {
                                    observer.onNext(new ValuePair<>(picFile, pictureBitmap));
                                };
                            }
                            // If the file cannot be created, the stream ends in an error and the
                            // error consumer below runs instead of saving.
                            return (ObservableSource<ValuePair<File, Bitmap>>) observer -> {
                                observer.onError(new Exception(" can create file " + picFile));
                            };
                        })
                        .subscribeOn(RxSchedulers.io())
                        .observeOn(RxSchedulers2.mainThread())
                        .subscribe(pair -> {
                            File file = pair.firstValue;
                            final Bitmap recyclerBitmap = pair.secondValue;
                            toggleBottomButtons(false);

                            //判断返回值，选择跳转不同的界面
                            if (isSingle == true) {
                                Intent intent = new Intent();
                                if (startResultCode > 0) {
                                    intent.setData(Uri.fromFile(file));
                                    setResult(startResultCode, intent);
                                    finish();
                                } else {
                                    intent.setClass(VoucherCameraActivity.this, VoucherSingleHandleActivity.class);
                                    intent.putExtras(getIntent());
                                    intent.putExtra("camera_result_value_param", file.getAbsolutePath());
                                    intent.putExtra("camera_back_type", isNeedToSkipVoucherCamera);
                                    intent.putExtra("vouch_desc_create_new", isVouchDescCreateNew);
                                    startActivity(intent);

                                    finish();
                                }
                            } else {
                                // The entry is added before auto-cut starts, so index is the page
                                // count including this photo (third photo gives 3).
                                // setVisitPosition gets the zero-based last slot (third photo
                                // gives 2).
                                VoucherDocumentManager.DocumentEntry entry = VoucherDocumentManager.addDocument(file.getAbsolutePath(), VoucherDocumentManager.getCurrentFilter());
                                int index = VoucherDocumentManager.getDocument().size();
                                if (viewModel.voucherAutoCut.get()) {
                                    mShearSubscribe = BitmapShearUtils.analysis(
                                            BitmapShearUtils.createFrame(recyclerBitmap),
                                            ret -> {
                                                if (ret.first) {
                                                    // If the detected corners fall outside the bitmap,
                                                    // the page gets the padding rectangle built with a
                                                    // padding of 1 instead of the detected quad.
                                                    if (QuadPointUtils.checkPointInOutSide(recyclerBitmap.getWidth(), recyclerBitmap.getHeight(), ret.second)) {
                                                        entry.setPoints(QuadPointUtils.createPaddingPoint(recyclerBitmap.getWidth(), recyclerBitmap.getHeight(), 1));
                                                    } else {

                                                        Point[] points = ret.second;
                                                        int count = 4;

                                                        // The auto-cut corners are rotated one place at a
                                                        // time, [p0,p1,p2,p3] becoming [p3,p0,p1,p2], until
                                                        // isSortValid accepts them. The loop only runs for
                                                        // exactly four points and allows at most four
                                                        // shifts. Four shifts bring the array back to its
                                                        // first order, so if no rotation is valid the points
                                                        // go on unchanged.
                                                        while (points.length == 4 && !QuadPointUtils.isSortValid(points)) {
                                                            if (count <= 0) {
                                                                break;
                                                            }
                                                            // 点偏移
                                                            points = new Point[]{
                                                                    points[3],
                                                                    points[0],
                                                                    points[1],
                                                                    points[2]
                                                            };
                                                            // 偏移次数减少
                                                            count -= 1;
                                                        }
                                                        // 对分析结果进行收缩
                                                        entry.setPoints(QuadPointUtils.optimizationProcessing(
                                                                recyclerBitmap.getWidth(), recyclerBitmap.getHeight(),
                                                                points
                                                        ));
                                                    }

                                                } else {
                                                    entry.setPoints(ret.second);
                                                }
                                                // Points and time are set before the database write
                                                // is queued, so the bean built from this entry
                                                // carries them. createVouchBean runs on the
                                                // AppManager executor, off the main thread.
                                                entry.setTime(ret.third);
                                                AppManager.getInstance().execute(() -> VouchBeanManager.getInstance().insertOrUpdateVouchBean(entry.createVouchBean(index)));

                                                VoucherBitmapUtils.recyclerBitmap(recyclerBitmap);
                                                finishTaskPhoto(entry);
                                                setVisitPosition(VoucherDocumentManager.getDocument().size() - 1);
                                            },
                                            thr -> {
                                                VoucherBitmapUtils.recyclerBitmap(recyclerBitmap);
                                                finishTaskPhoto(entry);
                                                setVisitPosition(VoucherDocumentManager.getDocument().size() - 1);
                                            });
                                } else {
                                    AppManager.getInstance().execute(() -> VouchBeanManager.getInstance().insertOrUpdateVouchBean(entry.createVouchBean(index)));
                                    finishTaskPhoto(entry);
                                    setVisitPosition(VoucherDocumentManager.getDocument().size() - 1);
                                }

                            }
                        }, e -> {
                            toggleBottomButtons(false);
                        });
            }

            @Override
            public void onAutoFocusStart(@NonNull PointF point) {
                super.onAutoFocusStart(point);
                ((ActivityDocumentCameraBinding) binding).cfvView.setTranslationX(point.x - SizeUtils.dp2px(40.0F));
                ((ActivityDocumentCameraBinding) binding).cfvView.setTranslationY(point.y - SizeUtils.dp2px(40.0F));
                ((ActivityDocumentCameraBinding) binding).cfvView.setIslongClick(isLongClick());
                if (showFocuseView) {
                    ((ActivityDocumentCameraBinding) binding).cfvView.setVisibility(View.VISIBLE);
                } else {
                    ((ActivityDocumentCameraBinding) binding).cfvView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onAutoFocusEnd(boolean successful, @NonNull PointF point) {
                super.onAutoFocusEnd(successful, point);
                // The focus view stays up only after a long press that turned showFocuseView on.
                // Every other focus end hides it.
                if (!(isLongClick() && showFocuseView)) {
                    ((ActivityDocumentCameraBinding) binding).cfvView.setVisibility(View.GONE);
                }
            }
        });

        ((ActivityDocumentCameraBinding) binding).closeCamera.setOnClickListener(v -> onCloseCameraClick(v));

        ((ActivityDocumentCameraBinding) binding).helpCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.VOUCH_VIEW_USE_HELP.index);
                viewModel.gotoHelper();
            }
        });

        ((ActivityDocumentCameraBinding) binding).closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideMoreLayout();
            }
        });
        ((ActivityDocumentCameraBinding) binding).sharedCamera.setOnClickListener(v -> onSharedCameraClick(v));

        ((ActivityDocumentCameraBinding) binding).flashSwitch.setOnClickListener(v -> onFlashSwitchClick(v));

        ((ActivityDocumentCameraBinding) binding).shutterCamera.setOnClickListener(v -> onShutterCameraClick(v));

        toggleAutoCut();

        ((ActivityDocumentCameraBinding) binding).showShutterModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while the camera is closed are ignored. isSingle and isRecognition are set
                // before capture so the result handler picks the single path.
                if (((ActivityDocumentCameraBinding) binding).cameraView.isOpened()) {
                    isSingle = true;
                    isRecognition = true;
                    VibrateUtils.vibrate(200L);//震动
                    ((ActivityDocumentCameraBinding) binding).cameraView.takePictureSnapshot();
                    swichMode = true;
                    toggleMoreType();

                    // 单证拍照，准备拍照
                    if (!isSingle) {
                        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_CAMERA_MORE_PAGES.index);
                        LogUtils.e(ClickVouchBehavior.CLICK_CAMERA_MORE_PAGES.msg);
                    }

                }
            }
        });

        ((ActivityDocumentCameraBinding) binding).showShutterModel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button picks the multi-page path, so isSingle is false when the result
                // arrives.
                if (((ActivityDocumentCameraBinding) binding).cameraView.isOpened()) {
                    isSingle = false;
                    isRecognition = false;
                    VibrateUtils.vibrate(200L);//震动
                    ((ActivityDocumentCameraBinding) binding).cameraView.takePictureSnapshot();
                    swichMode = true;
                    toggleMoreType();

                    // 单证拍照，准备拍照
                    if (!isSingle) {
                        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_CAMERA_MORE_PAGES.index);
                        LogUtils.e(ClickVouchBehavior.CLICK_CAMERA_MORE_PAGES.msg);
                    }

                }
            }
        });

        ((ActivityDocumentCameraBinding) binding).backMoreType.setOnClickListener(v -> onBackMoreTypeClick(v));

        ((ActivityDocumentCameraBinding) binding).moreSaveLayout.setOnClickListener(v -> {
            // Saving does nothing with no pages or while a capture is in progress. The handler's
            // result comes back under request code 2048.
            if (VoucherDocumentManager.isEmptyDocument())
                return;
            if (((ActivityDocumentCameraBinding) binding).cameraView.isTakingPicture())
                return;
            //跳转下一界面

            Intent intent = new Intent(this, VoucherMoreHandleActivity.class);
            intent.putExtras(getIntent());
            intent.putExtra("ai_rename_camera_type", isAiReNameCamera);

            intent.putExtra("camera_to_handle_show_hint", isShowAIHint);
            intent.putExtra("camera_back_type", isNeedToSkipVoucherCamera);
            intent.putExtra("vouch_pdf_set_source", vouchPdfSetSource);
            intent.putExtra("vouch_desc_create_new", isVouchDescCreateNew);
            intent.putExtra("takenbylist", viewModel.getVoucherGroup(voucherGroupId));

            startActivityForResult(intent, 2048);

        });

        ((ActivityDocumentCameraBinding) binding).ivCloseMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭弹框
                ((ActivityDocumentCameraBinding) binding).moreLayout.setVisibility(View.GONE);
                ((ActivityDocumentCameraBinding) binding).cameraHandle.setBackgroundColor(Color.TRANSPARENT);
                ((ActivityDocumentCameraBinding) binding).closeView.setVisibility(View.GONE);
            }
        });
        ((ActivityDocumentCameraBinding) binding).moreLayout.setOnClickListener(v -> {

        });

        //水印设置
        ((ActivityDocumentCameraBinding) binding).waterMarkSwitch.setOnClickListener(v -> onWaterMarkSwitchClick(v));

        //自动裁切
        ((ActivityDocumentCameraBinding) binding).autoDocumentSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.voucherAutoCut.set(!viewModel.voucherAutoCut.get());
                viewModel.toast(toggleAutoCut() ? getString(R.string.auto_cut_on) : getString(R.string.auto_cut_off));
                BuriedPointReporter.clickPreView(toggleAutoCut() ? ClickVouchPreviewBehavior.CLICK_VOUCH_AUTO_CUT_OPEN.index : ClickVouchPreviewBehavior.CLICK_VOUCH_AUTO_CUT_CLOSE.index);
            }
        });

        //开启网格线
        ((ActivityDocumentCameraBinding) binding).gridLineSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e(((ActivityDocumentCameraBinding) binding).gridLineSwitch.isChecked());
                viewModel.saveIsOpenGridLine(((ActivityDocumentCameraBinding) binding).gridLineSwitch.isChecked());
                ((ActivityDocumentCameraBinding) binding).tvGridLine.setText(((ActivityDocumentCameraBinding) binding).gridLineSwitch.isChecked() ?
                        ResourceUtils.getStringById(R.string.open) : ResourceUtils.getStringById(R.string.close));
                ((ActivityDocumentCameraBinding) binding).gridLineView.setVisibility(((ActivityDocumentCameraBinding) binding).gridLineSwitch.isChecked() ? View.VISIBLE : View.GONE);
                BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_CAMERA_GRID_LINES.index);
            }
        });
        //单证pdf设置
        ((ActivityDocumentCameraBinding) binding).vouchPdfSet.setOnClickListener(v -> onVouchPdfSetClick(v));
        //单证命名规则设置
        ((ActivityDocumentCameraBinding) binding).vouchNameSet.setOnClickListener(v -> onVouchNameSetClick(v));

        //清除缓存
        ((ActivityDocumentCameraBinding) binding).clearSize
                .setText(ResourceUtils.getStringById(R.string.water_pic_clear, com.renraren.investmentmanager.utils.FileUtils.convertFileSize(FileCacheUtils.getVouchPdfCache(this))));

        ((ActivityDocumentCameraBinding) binding).vouchClear.setOnClickListener(v -> onVouchClearClick(v));

        //跳过该步骤
        ((ActivityDocumentCameraBinding) binding).skipDocument.setOnClickListener(v -> onSkipDocumentClick(v));

        ((ActivityDocumentCameraBinding) binding).pathHintView.getHintText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((ActivityDocumentCameraBinding) binding).pathHintView.has) {
                    BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.VOUCH_UPDATE_SAVE_PATH.index);
                    // A voucherGroupId of -1 means no group, so the path comes from the camera's
                    // stored path instead.
                    if (voucherGroupId != -1) {

                        VouchDocGroupBean group = viewModel.getVoucherGroup(voucherGroupId);
                        getFastPath(group.orgId, group.projectId, group.userId, group.parentId, group.orgName, group.projectName);
                    } else {
                        WaterCameraPathBean path = viewModel.getCameraPath();
                        resetPath(path);
                    }
                } else {
                    gotoPickSyncPath();
                }
            }
        });

        ((ActivityDocumentCameraBinding) binding).pathHintView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHasOrgAndProjectDialog(true);
            }
        });

        // Only the first external entry, with startResultCode -1, enables the view model.
        viewModel.isEnabled.set(startResultCode == -1 ? true : false);

        //设置旋转二级菜单
        ((ActivityDocumentCameraBinding) binding).rotateDefaultLayout.setOnClickListener(v -> onRotateDefaultClick(v));  //默认旋转

        ((ActivityDocumentCameraBinding) binding).rotateAutoLayout.setOnClickListener(v -> onRotateAutoClick(v));  //智能旋转

        ((ActivityDocumentCameraBinding) binding).rotateHorizontalLayout.setOnClickListener(v -> onRotateHorizontalClick(v));  //横图优先

        ((ActivityDocumentCameraBinding) binding).rotateVerticalLayout.setOnClickListener(v -> onRotateVerticalClick(v));  //竖图优先

        switchRotateType();

        // 手指触碰屏幕会调用改方法
        // 使用长按和点击两个手势
        ((ActivityDocumentCameraBinding) binding).cameraView.setOnTouchListener(this);
        isShowSwitchTypeGuild();//判断是否显示切换引导视图
        // These calls assume the view runs CameraEngine, whose getmCamera gives an
        // android.hardware.Camera. Focus changes go through its Parameters.
        mDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            //长按触发对焦，并锁定对焦
            @Override
            public void onLongPress(MotionEvent e) {
                showFocuseView = true;
                //长按自动锁定对焦
                CameraEngine mEngine;

                mEngine = (CameraEngine) ((ActivityDocumentCameraBinding) binding).cameraView.getCameraEngine();
                Camera.Parameters parameters = mEngine.getmCamera().getParameters();
                // A long press switches to fixed focus to lock the current focus, and a later
                // single tap restores auto focus.
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);

                mEngine.applyDefaultFocus(parameters);
                ToastUtils2.toast(ResourceUtils.getStringById(R.string._自动对焦锁定));

                BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_POSITIONING_LONG_PRESS_AUTOFOCUS_LOCK.index);

            }

            // A 短按：恢复自动对焦模式
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                CameraEngine mEngine;
                mEngine = (CameraEngine) ((ActivityDocumentCameraBinding) binding).cameraView.getCameraEngine();
                //点按切换回自动对焦
                Camera.Parameters parameters = mEngine.getmCamera().getParameters();
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                mEngine.applyDefaultFocus(parameters);
                return true;
            }
        });
        mDetector.setIsLongpressEnabled(true);
        ((ActivityDocumentCameraBinding) binding).llCameraGuild.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                instance.put("is_show_voucher_setting_guild",true);
                ((ActivityDocumentCameraBinding) binding).llCameraGuild.setVisibility(View.GONE);
            }
        });
    }
}
