/*
 * Runs a document camera screen that photographs vouchers in either a single-page or a multi-page
 * mode and saves each shot as a JPEG. In multi-page mode each saved shot can be rotated and
 * cropped by corner detection, is added as a page to VoucherDocumentManager and gets a record in
 * VouchBeanManager. Beside the camera it keeps a remote storage path (organisation, project,
 * folder), held either in the view model's sync settings or in a voucher group chosen by an intent
 * extra. initParam reads the intent, initData wires the camera, menus and dialogs, and
 * initViewObservable subscribes to view-model results. The path check runs from checkHistory or
 * checkJudgePath through viewModel.judgeLocation, and cameraPathResult then feeds
 * onSyncPathLoaded, which confirms the path in makeSureCameraPath or opens an error dialog. Shared
 * fields such as isSingle, judgeLocation and voucherGroupId decide which branch each of these
 * steps takes.
 */
package com.renraren.investmentmanager.view.activitys.voucher.ui;

import android.animation.AnimatorSet;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.OrientationEventListener;
import android.view.View;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.text.MLLocalTextSetting;
import com.huawei.hms.mlsdk.text.MLTextAnalyzer;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.AIRecognitionNameBean;
import com.renraren.investmentmanager.bean.CameraPicSizeBean;
import com.renraren.investmentmanager.bean.VouchBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.enums.ClickVouchBehavior;
import com.renraren.investmentmanager.enums.JUDGE_LOCATION;
import com.renraren.investmentmanager.ui.dialog.PathJudgeDialog;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.activitys.CameraPathErrorActivity;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.view.activitys.voucher.DocumentFileUtils;
import com.renraren.investmentmanager.view.activitys.voucher.AiModelLoader;
import com.renraren.investmentmanager.view.activitys.voucher.ModelManager;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import unnamed.HistoryConfirmDialog;
import unnamed.VouchBeanManager;
import unnamed.ActivityDocumentCameraBinding;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.dialogplus.DialogPlus;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.Size;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.enums.ClickVouchPreviewBehavior;
import com.renraren.investmentmanager.ui.dialog.IncommonUsePathAddDialog;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.dialog.VoucherRenameTempDialog;
import com.renraren.investmentmanager.utils.BundleUtil;
import com.renraren.investmentmanager.utils.FileCacheUtils;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.pick.XResultActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectOrgActivity;
import com.renraren.investmentmanager.view.activitys.takenby.VouchPdfSetActivity;
import com.renraren.investmentmanager.view.activitys.takenby.VoucherTakenByListActivity;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherBitmapUtils;
import com.tencent.qcloud.tim.uikit.component.video.listener.ClickListener;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import java.util.Collection;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.widget.Switch;
import com.blankj.utilcode.util.VibrateUtils;
import com.renraren.investmentmanager.enums.ShareChannel;
import com.renraren.investmentmanager.params.ShareLinkParams;
import com.renraren.investmentmanager.ui.dialog.ShareImageDialog;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.view.activitys.pick.file.FilePickActivity;
import unnamed.AiRecognitionService;
import unnamed.PageCountDialog;
import unnamed.UploadCallback;
import android.hardware.SensorManager;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.text.MLText;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.ui.dialog.ScoreDialog;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.OnFailureListener;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import androidx.core.graphics.drawable.DrawableCompat;
import com.renraren.investmentmanager.bean.FastPathBean;
import com.renraren.investmentmanager.bean.SelectDirPathBean;
import com.renraren.investmentmanager.utils.CallbackUtils;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.PointF;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;
import androidx.annotation.NonNull;
import com.blankj.utilcode.util.SizeUtils;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.renraren.ai.AiRotate;
import com.renraren.ai.RotateResult;
import com.renraren.investmentmanager.enums.ClickCameraBehavior;
import com.renraren.investmentmanager.enums.FilterPreset;
import com.renraren.investmentmanager.event.VouchDocListEvent;
import com.renraren.investmentmanager.ui.animationExpandView.AnimationExpandMoreItemView;
import com.renraren.investmentmanager.utils.ToastUtils2;
import com.renraren.investmentmanager.view.activitys.voucher.QuadPointUtils;
import io.reactivex.ObservableSource;
import java.io.FileOutputStream;
import java.io.OutputStream;
import unnamed.CameraEngine;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.RxDisposables;
import unnamed.BitmapShearUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ImageLoader;
import unnamed.ViewFunction;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import com.renraren.investmentmanager.view.activitys.takenby.VoucherMiddleDescActivity;
import java.lang.reflect.Field;
import unnamed.ExitConfirmDialog;
import android.view.KeyEvent;
import androidx.lifecycle.ViewModelProviders;
import com.blankj.utilcode.util.ActivityUtils;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.ui.pop.VoucherDocPopWindow;
import java.io.IOException;
import razerdp.basepopup.BasePopupWindow;

/**
 * 凭证拍照页面
 */
public class VoucherCameraActivity extends XBaseActivity<ActivityDocumentCameraBinding, VoucherCameraViewModel> implements View.OnTouchListener, OnClickListener {

    /**
     * Same text as the key that onSaveInstanceState writes and initContentView reads, so a
     * recreated activity can be told apart from a fresh start.
     */
    private static final String Crash = "Crash";

    /**
     * Created in initData and shown by pathIsNullDialog when no storage path is set;
     * makeSureCameraPath and pathErrorDialog dismiss it. It must exist before pathIsNullDialog is
     * reached.
     */
    PathJudgeDialog pathJudgeDialog;
    /**
     * Registered in initData for RINGER_MODE_CHANGED_ACTION and unregistered in onDestroy. It
     * keeps the shutter sound in step with the ringer: only normal mode plays sounds, while silent
     * and vibrate modes mute them.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {//铃声模式变化的广播
            String action = intent.getAction();
            // The filter registers only this action; the check also keeps any other broadcast from
            // touching the camera.
            if (AudioManager.RINGER_MODE_CHANGED_ACTION.equals(action)) {
                AudioManager am = (AudioManager)getSystemService(AUDIO_SERVICE);
                int ringMode = am.getRingerMode();
                // Any ringer value other than these three leaves the current sound setting
                // unchanged.
                switch (ringMode){
                    case AudioManager.RINGER_MODE_SILENT:
                        //静音模式
                        binding.cameraView.setPlaySounds(false);
                        break;
                    case AudioManager.RINGER_MODE_VIBRATE:
                        //振动模式
                        binding.cameraView.setPlaySounds(false);
                        break;
                    case AudioManager.RINGER_MODE_NORMAL:
                        //声音模式
                        binding.cameraView.setPlaySounds(true);
                        break;
                }
            }

        }
    };
    /**
     * Dialog for a saved path whose folder no longer exists. initData gives it a close button and
     * a re-select left button, and pathErrorDialog sets its click handling each time it is used.
     */
    private PathJudgeDialog errorPathDialog;
    /**
     * Set by onRestart and by a RESULT_OK return from the page handler. setVisitPosition writes
     * the index into the intent only while this is true, then clears it, so each set allows
     * exactly one write.
     */
    private boolean isResetVisitPosition;
    /**
     * From the intent extra camera_pic_replace. When true the screen only retakes a photo:
     * initData hides the mode switch and other settings, toggleMoreType leaves the mode controls
     * alone, and both path dialogs return without showing.
     */
    private boolean cameraPicReplace;
    /**
     * Built at the end of initData. onTouch feeds it every event on the camera view and the guide
     * overlays, so a long press locks focus and a tap restores auto focus.
     */
    private GestureDetector mDetector;
    /**
     * Built by setupOrientationEventListener. onResume enables it and onPause disables it through
     * CallbackUtils.invoke, so sensor readings only arrive while the screen is in the foreground.
     */
    private OrientationEventListener mOrientationEventListener;
    /**
     * Set when either naming dialog is shown. While true, showVoucherNameTempDialog does nothing,
     * so the first-use naming dialog cannot stack over one already opened.
     */
    private boolean isRenameDailogShow = false; // 重命名对话框是否显示
    /**
     * 强制打开网络连接
     */
    boolean netWorkSettingshow = false;
    /**
     * Bound to the main looper so posted work runs on the UI thread. onDestroy removes every
     * callback and message on it, so a pending history check cannot run after the activity is
     * gone.
     */
    private final Handler voucherCameraHandle = new Handler(Looper.getMainLooper());

    /**
     * The posted runnable calls checkModel first. The history scan in the checkHistory method is
     * reached afterwards through onCheckModelResult.
     */
    private final Runnable checkHistory = this::checkModel;
    /**
     * True selects single-page mode: the next saved shot is either returned as a result or handed
     * to VoucherSingleHandleActivity. False selects multi-page mode: shots build up as pages in
     * VoucherDocumentManager.
     */
    private boolean isSingle = false;
    /**
     * When true, toggleMoreType ends by forcing the multi-page controls: picModeDuo and
     * showShutterModel2 are shown, showShutterModel is hidden and the second label is highlighted.
     */
    private boolean cameraPicAgainParam = false;
    /**
     * When true, judgeSureAfter does not open the sync dialog on page entry and
     * showVoucherNameTempDialog returns at once. initParam sets it from the retake extra and the
     * sync-show extra.
     */
    private boolean syncDialogShow = false;
    /**
     * Gates the upload of the first page for name recognition. Mode switches set or clear it, and
     * both a successful OCR recognition and the toggleMoreType upload clear it so only one
     * recognition runs per pass.
     */
    private boolean isRecognition = true; // 是否开启识别
    private boolean isVouchDescCreateNew;
    /**
     * Page count passed in through the intent. onShutterClick hands it to PageCountDialog in place
     * of taking a shot when startResultCode equals RESULT_OK.
     */
    private int currentSize = 0;
    /**
     * 是否更改两种模式
     */
    private Boolean swichMode = Boolean.FALSE;
    /**
     * Static, so it outlives this instance until onDestroy clears it. The recognition callbacks
     * and the aiRecognitionNames observer all replace its contents with clear followed by addAll
     * instead of appending.
     */
    public static List<AIRecognitionNameBean> listNames = new ArrayList<>();
    /**
     * Raw screen coordinates recorded by onTouch on ACTION_DOWN and ACTION_UP; all four are put
     * back to 0 after each ACTION_UP.
     */
    private float startY = 0.0F;
    private float endY = 0.0F;
    private float endX = 0.0F;
    private float startX = 0.0F;
    /**
     * Screen positions cached on the first call of getCameraCenter and getEndCenter. They are not
     * recomputed, so later layout changes are not reflected.
     */
    int[] start = null;
    int[] end = null;

    /**
     * 对焦图片是否显示
     */
    private boolean showFocuseView = true;
    /**
     * Decoded mode-switch snapshot shown in the blur view for 600 ms; it is replaced on the next
     * mode switch.
     */
    private Bitmap blurBitmapImage;
    /**
     * True when ai_rename_camera_type is 0. It is forwarded as camera_to_handle_show_hint to
     * VoucherMoreHandleActivity.
     */
    private boolean isShowAIHint;
    /**
     * Filled asynchronously by viewModel.checkSetTemplate in initData. Both this and isRecognition
     * must be true before ocrBitmap or toggleMoreType upload a page for recognition, so the result
     * can arrive after the first shot.
     */
    private boolean isSetTemplate;

    /**
     * Buckets for the sensor angle in degrees; the ranges that map to each bucket are set in
     * setupOrientationEventListener.
     */
    enum ORIENT {
        ORIENT_LANDSCAPE_LEFT,
        ORIENT_LANDSCAPE_RIGHT,
        ORIENT_LANDSCAPE_REVERSAL,
        ORIENT_PORTRAIT
    }

    /**
     * Starts as portrait, so a first portrait reading matches and returns at the early check in
     * the listener.
     */
    private ORIENT mLastHandledOrientation = ORIENT.ORIENT_PORTRAIT;

    /**
     * Folder where each new JPEG is created, set in initParam. checkHistory scans the same folder
     * for pages left from an earlier session.
     */
    private String defaultDocumentSourceFilePath;
    // 设置照片像素
    public List<CameraPicSizeBean> cameraPicSizeBeans = new ArrayList<>();
    /**
     * Candidate picture sizes from findSize, no larger than the size nearest 1944x2592, in the
     * reversed order that tier indexes refer to.
     */
    private ArrayList<Size> pictureSize = new ArrayList<>();
    /**
     * Filled in initData with the tier labels in the order high definition, large, standard,
     * small.
     */
    private ArrayList<String> pictureSizeText = new ArrayList<>();

    /**
     * Preference store named RD_SP_NAME, assigned in initData. scoreShow,
     * showVoucherNameTempDialog and showTipPop read it, so they must not run before that
     * assignment.
     */
    private SPUtils instance;
    /**
     * RxBus subscription for VouchDocListEvent, created in initData and handed to RxDisposables.
     */
    private Disposable mUpdateSubscription;
    /**
     * Corner-detection run for the latest page. It is disposed when a new picture arrives and in
     * onDestroy, so a late result cannot attach points to the wrong shot.
     */
    private Disposable mShearSubscribe;
    /**
     * Decode, rotate and save pipeline for the latest shot; disposed under the same rules as
     * mShearSubscribe.
     */
    private Disposable mSaveSubscribe;

    /**
     * Null until the service connects, which bindService in initData starts asynchronously. Every
     * upLoadAIFile call dereferences it directly, so recognition uploads rely on the connection
     * having finished.
     */
    private FileService.FileBinder mMyBinder;
    /**
     * onServiceDisconnected does nothing, so the last binder stays in the field after a
     * disconnect.
     */
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    // 本地文字识别
    private MLLocalTextSetting setting = new MLLocalTextSetting.Factory().setOCRMode(1).setLanguage("zh").create();
    /**
     * Built once per instance from the setting above; ocrBitmap reuses it for every page and
     * onDestroy stops it.
     */
    private MLTextAnalyzer analyzer = MLAnalyzerFactory.getInstance().getLocalTextAnalyzer(setting);

    /**
     * From camera_result_code_param, -1 by default. Activity.RESULT_OK is also -1, so the
     * comparisons against RESULT_OK in onShutterClick, finish and onTouch hold for a default
     * entry. A value above 0 makes single mode return the saved file with setResult.
     */
    private int startResultCode = -1;
    /**
     * -1 means no voucher group was given; the path then lives in the view model's sync settings.
     * Any other value names the VouchDocGroupBean whose path fields are read and written instead.
     */
    private long voucherGroupId = -1;
    /**
     * Passed unchanged to child screens as camera_back_type.
     */
    private int isNeedToSkipVoucherCamera = 0;
    /**
     * From CAMERA_VOUCHER_DOC_TIP. When 1, both path dialogs only show the hint view,
     * judgeSureAfter and makeSureCameraPath stop early, and initData shows the tip popup.
     */
    private int cameraDocFinishTip = 0;
    /**
     * Defaults to 1; 0 turns on the AI naming hint, the template check in initData and the upload
     * in onTemplateNameSaveClick.
     */
    private int isAiReNameCamera = 0;
    private int cameraDocSource;
    /**
     * Defaults to 1 and is forwarded as vouch_pdf_set_source to the PDF settings and the page
     * screens.
     */
    private int vouchPdfSetSource;
    /**
     * Path remembered when the sync switch is turned off. Turning sync back on re-checks this path
     * through viewModel.judgeLocation instead of sending the user to the picker again.
     */
    private WaterCameraPathBean cameraPathTemp;
    /**
     * Path offered on CameraPathErrorActivity. onActivityResult for request 63901 and
     * gotoProjectListPath read it, so cameraRecommendPath must have set it before those results
     * arrive.
     */
    private WaterCameraPathBean recommentCameraPathBean;
    private HistoryConfirmDialog checkHistoryDialog;
    /**
     * The one sync dialog kept at a time; showHasOrgAndProjectDialog dismisses any showing one
     * before storing the new one, and makeSureCameraPath and onSyncPathLoaded update its switch
     * and labels.
     */
    private DialogPlus syncDialog;

    static{
        // Runs when the class is first initialised, before any instance is created, so the model
        // is loaded ahead of the first camera session.
        AiModelLoader.loadOnce();
    }

    /**
     * Records what started the current path check, so result handlers pick the follow-up.
     * INTO_PAGE opens the sync dialog, SELECT_DIR_RESULT offers to save a common path,
     * IN_COMMON_PATH_RESULT shows a toast, OPEN_SYNC_RESULT sends failures to the picker, and
     * INTO_PAGE_EDIT marks pages restored from history.
     */
    private int judgeLocation = JUDGE_LOCATION.INTO_PAGE.id;
    /**
     * Thumbnail shrink animation from finishTaskPhoto. onShutterClick ignores taps while it runs,
     * so a new shot cannot start mid-animation.
     */
    private AnimatorSet setScale;

    /**
     * Once true, pathErrorDialog shows only the hint view instead of the dialog again.
     * makeSureCameraPath sets it, and checkJudgePath resets it when a group id is present.
     */
    private boolean errorPathIsShow = false;
    /**
     * Same once-only rule for pathIsNullDialog. It is set when that dialog's left button is used
     * or when another flow dismisses it.
     */
    private boolean athIsNullShow = false;

    /**
     * A null path means nothing can be suggested, so the picker opens at once. Otherwise the path
     * is stored for onActivityResult and CameraPathErrorActivity opens under request 63901;
     * results 63901, 63902 and 63903 pick the next step there.
     */
    private void cameraRecommendPath(WaterCameraPathBean cameraPathBean) {
        if (cameraPathBean == null) {
            gotoPickSyncPath();
            return;
        }
        recommentCameraPathBean = cameraPathBean;

        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.VOUCH_PATH_EXCEPTIONAL.index);
        Intent intent = new Intent(this, CameraPathErrorActivity.class);
        intent.putExtra("path_name", cameraPathBean.getLocationName());
        startActivityForResult(intent, 63901);
    }

    /**
     * Scans the source folder for pages left from an earlier session and deletes zero-length files
     * while scanning. With nothing usable left it goes straight to checkJudgePath. Otherwise it
     * asks whether to restore: yes rebuilds the page list, no deletes the files and their records.
     * Each outcome, including errors, ends in checkJudgePath.
     */
    private void checkHistory() {
        String documentSourcePath = DocumentFileUtils.getDocumentSourcePath(this, null);
        File[] files = new File(documentSourcePath).listFiles();
        // File.listFiles returns null when the path is not a readable directory, which is treated
        // the same as an empty folder.
        if (files == null || files.length == 0) {
            checkJudgePath();
        } else {
            List<File> existingFiles = new ArrayList<>();
            for (File file : files) {
                if (file.exists()) {
                    if (file.length() > 0) {
                        existingFiles.add(file);
                    } else {
                        FileUtils.delete(file);
                    }
                }
            }
            if (existingFiles.isEmpty()) {
                checkJudgePath();
                return;
            }
            // Both buttons dismiss the dialog first, then run their file work in an Rx chain with
            // a loading dialog, and each chain calls checkJudgePath on success and on failure.
            checkHistoryDialog = new HistoryConfirmDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.tv_yes) {
                       checkHistoryDialog.dismiss();
                        // Matches each leftover file to its saved VouchBean by absolute path. A
                        // file with no record gets a new bean with order 0, and a file that throws
                        // while being read is deleted rather than restored.
                        viewModel.addSubscribe(Observable.create(new ObservableOnSubscribe<List<VoucherDocumentManager.DocumentEntry>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<VoucherDocumentManager.DocumentEntry>> emitter) throws Exception {
                                Map<String, VouchBean> vouchBeanMap = VouchBeanManager.getInstance().selectAllVouchBeanAsMap();
                                List<VouchBean> vouchBeans = new ArrayList<>();
                                for (File file : existingFiles) {
                                    try {
                                        String path = file.getAbsolutePath();
                                        if (TextUtils.isEmpty(path)) {
                                            throw new Exception("path is empty");
                                        }
                                        VouchBean vouchBean = vouchBeanMap.get(path);
                                        if (vouchBean == null) {
                                            vouchBean = new VoucherDocumentManager.DocumentEntry(path).createVouchBean(0);
                                        }
                                        vouchBeans.add(vouchBean);
                                    } catch (Exception e) {
                                        FileUtils.delete(file.getAbsolutePath());
                                    }
                                }
                                // Sorts ascending by order, so new beans with order 0 come first.
                                // For example orders 3, 0, 1 become 0, 1, 3, matching the order
                                // the pages were taken.
                                Collections.sort(vouchBeans, new Comparator<VouchBean>() {
                                    @Override
                                    public int compare(VouchBean o1, VouchBean o2) {
                                        return o1.order - o2.order;
                                    }
                                });
                                List<VoucherDocumentManager.DocumentEntry> entryList = new ArrayList<>();
                                for (VouchBean vouchBean : vouchBeans) {
                                    VoucherDocumentManager.DocumentEntry entry = new VoucherDocumentManager.DocumentEntry(vouchBean);
                                    entryList.add(entry);
                                }
                                emitter.onNext(entryList);
                                emitter.onComplete();
                            }
                        }).compose(RxHelper.rxSchedulerHelper())
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                        ToastAndDialogUtils.showLoadingDialog(VoucherCameraActivity.this);
                                    }
                                })
                                .subscribe(new Consumer<List<VoucherDocumentManager.DocumentEntry>>() {
                                    @Override
                                    public void accept(List<VoucherDocumentManager.DocumentEntry> entries) throws Exception {
                                        // Restored pages replace the in-memory list, the screen
                                        // switches to multi-page mode, and the document name and
                                        // path extras are blanked. INTO_PAGE_EDIT lets
                                        // onGiveUpConfirmed re-run the path check if these pages
                                        // are later discarded.
                                        ToastAndDialogUtils.dismissLoadingDialog();
                                        isSingle = false;
                                        cameraPicAgainParam = true;
                                        syncDialogShow = false;
                                        VoucherDocumentManager.clearDocument();
                                        VoucherDocumentManager.addAllDocument(entries);
                                        toggleMoreType();
                                        Intent intent = getIntent();
                                        intent.putExtra("document_name_param", "");
                                        intent.putExtra("document_path_param", "");
                                        judgeLocation = JUDGE_LOCATION.INTO_PAGE_EDIT.id;
                                        checkJudgePath();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        ToastAndDialogUtils.dismissLoadingDialog();
                                        checkJudgePath();
                                    }
                                }));
                    } else if (v.getId() == R.id.tv_no) {
                        checkHistoryDialog.dismiss();
                        // Clears the cache folder, then deletes each leftover file. Only files
                        // that were actually deleted lose their VouchBean, so a file that fails to
                        // delete keeps its record.
                        viewModel.addSubscribe(Observable.create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                FileUtils.deleteAllInDir(DocumentFileUtils.getDocumentCachePath(VoucherCameraActivity.this, null));
                                VouchBeanManager vouchBeanManager = VouchBeanManager.getInstance();
                                Map<String, VouchBean> vouchBeanMap = vouchBeanManager.selectAllVouchBeanAsMap();

                                List<VouchBean> beansToRemove = new ArrayList<>(existingFiles.size());
                                for (File file : existingFiles) {
                                    try {
                                        if(FileUtils.delete(file)) {
                                            VouchBean vouchBean = vouchBeanMap.get(file.getAbsolutePath());
                                            if(vouchBean != null)
                                                beansToRemove.add(vouchBean);
                                        }
                                    } catch (Exception e) {
                                        LogUtils.e(e);
                                    }
                                }
                                if(!beansToRemove.isEmpty())
                                    vouchBeanManager.deleteVouchBeans(beansToRemove);
                                emitter.onNext(Boolean.TRUE);
                                emitter.onComplete();
                            }
                        }).compose(RxHelper.rxSchedulerHelper())
                                .doOnSubscribe(new Consumer<Disposable>() {
                                    @Override
                                    public void accept(Disposable disposable) throws Exception {
                                        ToastAndDialogUtils.showLoadingDialog(VoucherCameraActivity.this);
                                    }
                                })
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean value) throws Exception {
                                        // Clears the in-memory pages in both the success and the
                                        // error branch, so no restored page survives a discard.
                                        VoucherDocumentManager.clearDocument();
                                        ToastAndDialogUtils.dismissLoadingDialog();
                                        checkJudgePath();
                                        isSingle = false;
                                        toggleMoreType();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        VoucherDocumentManager.clearDocument();
                                        ToastAndDialogUtils.dismissLoadingDialog();
                                        checkJudgePath();
                                    }
                                }));
                    }
                }
            });
            checkHistoryDialog.showDialog();
        }
    }

    /**
     * Starts the path check. With no group it uses the cached sync path when sync is on and the
     * path is complete, and otherwise falls back to checkOrgAndProject. With a group it uses the
     * group's path when its switch is on. A complete path is sent to viewModel.judgeLocation,
     * whose answer comes back through onSyncPathLoaded.
     */
    private void checkJudgePath() {
        if (viewModel == null) {
            return;
        }
        if (voucherGroupId == -1) {
            if (viewModel.isVoucherSync()) {
                // 加载数据
                WaterCameraPathBean cameraPath = viewModel.getCameraPath();
                // A path counts as complete when all three ids are present, org and project are
                // above 0 and parent is 0 or more. For example org 5, project 9, parent 0 passes,
                // while org 0 fails.
                if (cameraPath == null || cameraPath.orgId == null || cameraPath.projectId == null
                        || cameraPath.parentId == null || cameraPath.orgId <= 0
                        || cameraPath.projectId <= 0 || cameraPath.parentId < 0) {
                    viewModel.isLoading.set(false);
                    // 没有缓存上次查询的
                    viewModel.cameraPathResult.setValue(null);
                    viewModel.isLoading.set(false);
                    checkOrgAndProject();
                } else {
                    // 1. 保存照片路径结构信息
                    saveIntoIntent(cameraPath);
                    // 2. 发起请求，默认加载loading
                    viewModel.isLoading.set(true);
                    viewModel.text.set(cameraPath.locationName);
                    viewModel.judgeLocation(cameraPath, true);
                }
            } else {
                viewModel.isLoading.set(false);
                binding.pathHintView.hasPath(false);
                viewModel.initSyncPath();
                viewModel.isLoading.set(false);
                checkOrgAndProject();
            }
        } else {
            // A group-based check starts fresh, so both once-only path dialogs may show again for
            // this group.
            errorPathIsShow = false;
            athIsNullShow = false;
            VouchDocGroupBean voucherGroup = viewModel.getVoucherGroup(voucherGroupId);
            if (voucherGroup == null) {
                viewModel.isLoading.set(false);
                viewModel.initSyncPath();
                viewModel.isLoading.set(false);
            } else {
                viewModel.isLoading.set(voucherGroup.switchState);
                viewModel.text.set(voucherGroup.locationName);
                saveIntoIntentFromVouchDocGroupBean(voucherGroup);
                if (voucherGroup.switchState) {
                    // The second argument is false here and true in the global branch above, which
                    // tells judgeLocation whether the result belongs to the general sync path or
                    // to a group.
                    viewModel.judgeLocation(viewModel.createBean(voucherGroup.orgId, voucherGroup.orgName,
                            voucherGroup.projectId, voucherGroup.projectName, voucherGroup.parentId,
                            voucherGroup.parentName, voucherGroup.userId), false);
                } else {
                    viewModel.initSyncPath();
                    viewModel.isLoading.set(false);
                    binding.pathHintView.hasPath(false);
                    binding.pathHintView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Hands this activity and an action object to ModelManager; the history scan continues in
     * onCheckModelResult.
     */
    private void checkModel() {
       ModelManager.checkV210Model(VoucherCameraActivity.this, viewModel, new VoucherCameraVoidAction(this));
    }

    /**
     * Asks the view model whether an organisation and project are available. A true second value
     * re-checks the cached or group path; anything else opens pathIsNullDialog. The first value of
     * the pair is not read here.
     */
    private void checkOrgAndProject() {
        viewModel.checkOrgAndProject(new ActionCallback<ValuePair<Boolean, Boolean>>() {
            @Override
            public void call(ValuePair<Boolean, Boolean> valuePair) {
                if (valuePair.secondValue) {
                    if (voucherGroupId == -1) {
                        // 加载数据
                        WaterCameraPathBean cameraPath = viewModel.getCameraPath();
                        if (cameraPath == null || cameraPath.orgId == null || cameraPath.projectId == null
                                || cameraPath.parentId == null || cameraPath.orgId <= 0
                                || cameraPath.projectId <= 0 || cameraPath.parentId < 0) {
                            // 没有缓存上次查询的
                            pathIsNullDialog();
                        } else {
                            viewModel.judgeLocation(cameraPath, true);
                        }
                    } else {
                        VouchDocGroupBean voucherGroup = viewModel.getVoucherGroup(voucherGroupId);
                        if (voucherGroup == null) {
                            pathIsNullDialog();
                        } else {
                            viewModel.judgeLocation(viewModel.createBean(voucherGroup.orgId, voucherGroup.orgName,
                                    voucherGroup.projectId, voucherGroup.projectName, voucherGroup.parentId,
                                    voucherGroup.parentName, voucherGroup.userId), false);
                        }
                    }
                } else {
                    pathIsNullDialog();
                }
            }
        });

    }


    /**
     * 尝试根据匹配比例和指定像素确定摄像头的分辨率
     *
     * @param source           摄像头的分辨率集合
     * @param isSetPictureSize 是否是设置图片的分辨率
     * @return 返回选择确定的分辨率
     */
    private Size findSize(List<Size> source, boolean isSetPictureSize) {
        double size = Double.MAX_VALUE;
        Size min = null;
        Size target = null;
        for (Size cameraSize : source) {
            float ratio = (float) cameraSize.getWidth() / cameraSize.getHeight();
            if (Math.abs(ratio - 0.75) > 0.1)
                continue;
            double v = Math.abs(cameraSize.getWidth() - 1944) + Math.abs(cameraSize.getHeight() - 2592);
            if (v < size) {
                size = v;
                target = cameraSize;
                min = cameraSize;
            }
        }
        if (target == null) {
            size = Double.MAX_VALUE;
            for (Size cameraSize : source) {
                double v = Math.abs(cameraSize.getHeight() - 2592) + Math.abs(cameraSize.getWidth() - 1944);
                if (v < size) {
                    size = v;
                    target = cameraSize;
                    min = cameraSize;
                }
            }
        }
        Size closest = target;
        // Collects the 3:4 sizes no wider and no taller than the chosen one. If the chosen size
        // came from the second pass and is not 3:4, this list ends up empty.
        Collection<Size> cameraSizes = CollectionUtils.select(source, new CollectionUtils.Predicate<Size>() {
            @Override
            public boolean evaluate(Size value) {
                //判断宽高比例
                float ratio = (float) value.getWidth() / value.getHeight();
                if (Math.abs(ratio - 0.75) > 0.1)
                    return false;
                if (value.getHeight() > closest.getHeight())
                    return false;
                return value.getWidth() <= closest.getWidth();
            }
        });
        // The picture-size request also rebuilds the menu and applies the stored tier. With four
        // candidates, setting 2 returns the third entry; with two candidates, setting 2 falls back
        // to min.
        if (isSetPictureSize) {
            pictureSize.clear();
            pictureSize.addAll(cameraSizes);
            Collections.sort(pictureSize);
            // The list is reversed from Size's natural order before indexing.
            Collections.reverse(pictureSize);
            setCameraPicSizeBean();
            int cameraPictureSize = viewModel.loadCameraPictureSize();
            switch (cameraPictureSize) {
                // Setting 0, or any unknown value, falls back to the size nearest 1944x2592.
                // Settings 1 to 3 pick by position in the sorted list, and fall back to that
                // same size when the list is too short.
                default:
                case 0:
                    return min;
                case 1:
                    return pictureSize.size() > 1 ? pictureSize.get(1) : min;
                case 2:
                    return pictureSize.size() > 2 ? pictureSize.get(2) : min;
                case 3:
                    return pictureSize.size() > 3 ? pictureSize.get(3) : min;

            }
        }
        return min;
    }

    /**
     * Wraps findSize's answer in a one-element list for the camera view's size selector; if
     * findSize returns null the list holds a null element.
     */
    private List pictureSizeSelected(List size) {
        Size target = findSize(size, true);
        return Collections.singletonList(target);
    }

    private List previewSizeSelected(List size) {
        Size target = findSize(size, false);
        return Collections.singletonList(target);
    }


    /**
     * Runs after a multi-page shot is stored. It caches the two screen points, refreshes the mode
     * controls by whether pages exist, shows a thumbnail that shrinks into the page list over 1 s,
     * starts OCR, and after 1 s hides the thumbnail and updates the page-count badge. In single
     * mode it stops once the points are cached.
     */
    private void finishTaskPhoto(final VoucherDocumentManager.DocumentEntry entry) {
        getCameraCenter();
        getEndCenter();
        if (isSingle) {
            return;
        }
        binding.moreType.setVisibility(VoucherDocumentManager.isEmptyDocument() ? View.GONE : View.VISIBLE);
        binding.backMoreType.setVisibility(VoucherDocumentManager.isEmptyDocument() ? View.GONE : View.VISIBLE);
        binding.picModeDuo.setVisibility(VoucherDocumentManager.isEmptyDocument() ? View.GONE : View.VISIBLE);
        binding.showShutterModel.setVisibility(VoucherDocumentManager.isEmptyDocument() ? View.VISIBLE : View.GONE);
        binding.picModeDan.setVisibility(VoucherDocumentManager.isEmptyDocument() ? View.VISIBLE : View.GONE);
        binding.showShutterModel.setTextColor(VoucherDocumentManager.isEmptyDocument() ? Color.parseColor("#0080ff") : Color.parseColor("#262626"));
        binding.showShutterModel2.setTextColor(VoucherDocumentManager.isEmptyDocument() ? Color.parseColor("#262626") : Color.parseColor("#0080ff"));
        binding.skipType.setVisibility(VoucherDocumentManager.isEmptyDocument() ? View.VISIBLE : View.GONE);
        // One scaled bitmap, read back from the saved file, feeds both Glide and ocrBitmap.
        Bitmap bitmap = VoucherBitmapUtils.getScaleBitmap(this, entry.getSourcePath(), 0);
        binding.preImgLinear.setVisibility(View.VISIBLE);

        // Glide.with throws for a destroyed activity, so the load is skipped once the screen is
        // gone.
        if (!isDestroyed()) {
            Glide.with(binding.preImg.getContext()).load(bitmap).apply(RequestOptions.bitmapTransform(new RoundedCorners(ConvertUtils.dp2px(8)))).into(binding.preImg);
        }
        // The four values are spread evenly over the animation, so the thumbnail keeps full size
        // for the first two of three segments and shrinks to zero in the last.
        ObjectAnimator x = ObjectAnimator.ofFloat(binding.preImg, "scaleX", 1.0f, 1F, 1F, 0.0f);
        ObjectAnimator y = ObjectAnimator.ofFloat(binding.preImg, "scaleY", 1.0f, 1F, 1F, 0.0f);
        int pos[] = new int[2];
        binding.moreSaveListPadding.getLocationInWindow(pos);
        // The pivot comes from the page list's window position, so the shrink heads toward the
        // list. Width/2 is integer division.
        binding.preImg.setPivotX(pos[0] - binding.moreSaveListPadding.getWidth() / 2);
        binding.preImg.setPivotY(pos[1] - binding.moreSaveListPadding.getHeight() * 2);

        setScale = new AnimatorSet();
        setScale.playTogether(x, y);
        // 1000 ms matches the timer below, so the badge updates as the shrink ends.
        setScale.setDuration(1 * 1000);
        setScale.start();

        ocrBitmap(bitmap);

        RxHelper.timer(1000, new RxHelper.TimerListener() {
            @Override
            public void doNext() {
                binding.preImgLinear.setVisibility(View.GONE);
                if (!isDestroyed()) {
                    binding.moreSaveList.setEntry(entry);
                    int sizeDocument = VoucherDocumentManager.sizeDocument();
                    ViewGroup.MarginLayoutParams moreSize = (ConstraintLayout.LayoutParams) binding.moreSize.getLayoutParams();
                    DisplayMetrics dm = binding.moreSize.getResources().getDisplayMetrics();
                    binding.moreSize.setVisibility(View.VISIBLE);
                    // Badge sizing: 0 pages gives a 5 dp dot with no text, 1 to 9 an 18 dp square,
                    // 10 to 99 a wrapped width with 6 dp side padding, and 100 or more the text
                    // 99+. For example at density 3 with 7 pages the badge is 54 px square.
                    if (sizeDocument <= 0) {
                        binding.moreSize.setStrokeWidth(0);
                        binding.moreSize.setText("");
                        moreSize.width = (int) (dm.density * 5);
                        moreSize.height = (int) (dm.density * 5);
                        binding.moreSize.setLayoutParams(moreSize);
                    } else {
                        // A landscape last page moves the badge 5 dp down; a portrait one moves it
                        // 5 dp left.
                        if (VoucherDocumentManager.lastDocument().isHorizontal()) {
                            moreSize.topMargin = ScreenUtil.dip2px(5);
                            moreSize.rightMargin = ScreenUtil.dip2px(0);
                        } else {
                            moreSize.topMargin = ScreenUtil.dip2px(0);
                            moreSize.rightMargin = ScreenUtil.dip2px(5);

                        }
                        moreSize.height = (int) (dm.density * 18);
                        if (sizeDocument < 10) {
                            moreSize.width = (int) (dm.density * 18);
                            binding.moreSize.setText(String.valueOf(sizeDocument));
                        } else if (sizeDocument < 100) {
                            moreSize.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                            binding.moreSize.setPadding((int) (dm.density * 6), 0, (int) (dm.density * 6), 0);
                            binding.moreSize.setText(String.valueOf(sizeDocument));
                        } else {
                            moreSize.width = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                            binding.moreSize.setPadding((int) (dm.density * 6), 0, (int) (dm.density * 6), 0);
                            binding.moreSize.setText("99+");
                        }
                        binding.moreSize.setLayoutParams(moreSize);
                    }
                }
            }
        });

    }

    /**
     * Acts only while the camera is open. toggleCameraFlash then syncs the icon, the selected menu
     * item and the stored choice.
     */
    private void flashsSetting(Flash flashSet) {
        if (binding.cameraView.isOpened()) {
            binding.cameraView.setFlash(flashSet);
            toggleCameraFlash(binding.cameraView.getFlash());
        }
    }

    /**
     * Closes the settings panel and any open submenu, and clears the dark background behind the
     * camera handle.
     */
    private void hideMoreLayout() {
        if (binding.moreLayout.getVisibility() == View.VISIBLE) {
            binding.moreLayout.setVisibility(View.GONE);
            binding.cameraHandle.setBackgroundColor(Color.TRANSPARENT);
        }
        binding.expendLayout.hiddenAllMoreView();
        binding.closeView.setVisibility(View.GONE);
    }

    /**
     * Shows the first-use swipe guide until voucher_guild is set, which happens on an upward swipe
     * in onTouch. When the guide was already seen and this is a default entry with history
     * checking allowed, it posts the history check.
     */
    private void isShowclGuide() {
        if (SPUtils.getInstance("RD_SP_NAME")
                .getBoolean("voucher_guild") == false) {
            binding.clGuild.setVisibility(View.VISIBLE);
            binding.clGuild.setOnTouchListener(this);
        } else {
            binding.clGuild.setVisibility(View.GONE);
            if (startResultCode == -1 && getIntent().getBooleanExtra("document_check_history_param", true)) {
                voucherCameraHandle.post(checkHistory);
            }
        }
    }

    /**
     * Follow-up once a path has been confirmed, chosen by judgeLocation; a doc-finish entry skips
     * it.
     */
    private void judgeSureAfter(WaterCameraPathBean bean) {
        if (cameraDocFinishTip == 1) return;
        if (judgeLocation == JUDGE_LOCATION.INTO_PAGE.id) {
            // On page entry the sync dialog opens unless the intent asked for it to stay hidden.
            if (syncDialogShow) {
            } else {
                showHasOrgAndProjectDialog(true);
            }
        } else if (judgeLocation == JUDGE_LOCATION.SELECT_DIR_RESULT.id) {
            if (syncDialog != null && syncDialog.isShowing()) {
                syncDialog.show();
            }
            // After a folder was picked, offers to save it as a common path. The dialog closes
            // only when addIncomminPath reports true.
            IncommonUsePathAddDialog pathDialog = new IncommonUsePathAddDialog(this);
            pathDialog.setData(bean);
            pathDialog.setListener(new ClickListener() {
                @Override
                public void onClick() {
                    viewModel.addIncomminPath(bean.orgId + "", bean.projectId + "", bean.parentId + "", bean.locationName, (o) -> {
                        if (o) {
                            pathDialog.dismiss();
                        }
                    });
                }
            });
            pathDialog.show();
        } else if (judgeLocation == JUDGE_LOCATION.IN_COMMON_PATH_RESULT.id) {
            ToastAndDialogUtils.toast2(ResourceUtils.getStringById(R.string._路径设置成功), 2000, R.mipmap.icon_white_tick);
        }
    }

    /**
     * Opens the project list for the recommended path, passing the given request text through to
     * SelectOrgActivity. It needs recommentCameraPathBean and the view model's OrgBean to be
     * non-null. Request 2048 with result 4096 is handled in onActivityResult.
     */
    private void gotoProjectListPath(String requestCode) {
        OrgBean orgBean = viewModel.getOrgBean();
        Bundle bundle = SelectOrgActivity.projectGroup(orgBean.id, orgBean.getOrgName(), recommentCameraPathBean.projectId, recommentCameraPathBean.getProjectName(), requestCode);
        BundleUtil.putRequestCode(bundle, 2048);
        BundleUtil.putResultCode(bundle, 4096);
        startActivityForResults(SelectOrgActivity.class, bundle, 2048);
    }

    /**
     * SURE_NAME sets the picker's confirm label; onResume releases it when this screen returns.
     * The picker answers on request 2048 with result 4096.
     */
    private void gotoPickSyncPath() {
        AppManager.getInstance().set("SURE_NAME", ResourceUtils.getStringById(R.string.confirm_two));
        Bundle bundle = new Bundle();
        XResultActivity.addCode(bundle, 2048, 4096);
        startActivityForResults(SelectOrgActivity.class, bundle, 2048);
    }

    /**
     * Stores the switch state, then updates the label to match it.
     */
    private void onWaterMarkCheckChanged(View view) {
        viewModel.saveClearWatermark(binding.waterMarkSwitch.isChecked());
        binding.tvWaterMark.setText(binding.waterMarkSwitch.isChecked() ? ResourceUtils.getStringById(R.string.open)
                : ResourceUtils.getStringById(R.string.close));
    }

    /**
     * The group id is passed even when it is -1, meaning no group.
     */
    private void onVouchPdfSetClick(View view) {
        BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_VOUCH_PICTURE_PDF.index);
        Bundle bundle = new Bundle();
        bundle.putLong("vouch_group_id", voucherGroupId);
        bundle.putBoolean("source_type", true);
        bundle.putInt("vouch_pdf_set_source", vouchPdfSetSource);
        startActivity(VouchPdfSetActivity.class, bundle);
    }

    /**
     * Opens the naming dialog with false as its second argument, against true in
     * showVoucherNameTempDialog. Confirming shows a follow-up notice. The dismiss listener is
     * attached after showDialog and hides the keyboard 500 ms after the dialog closes.
     */
    private void onRenameClick(View view) {
        VoucherRenameTempDialog mDialog = new VoucherRenameTempDialog(this, false);
        mDialog.setRenameListener(new VoucherRenameTempDialog.RenameListener() {
            @Override
            public void confirmClick(String newName) {
                LikeIOSDialog dialog = new LikeIOSDialog(VoucherCameraActivity.this, R.layout.dialog_name_template_again);
                dialog.setTitle(ResourceUtils.getStringById(R.string.file_name_temp_set_ok_again));
                dialog.setHintText(ResourceUtils.getStringById(R.string.file_name_temp_set_ok_hint_again));
                dialog.setTvYes(ResourceUtils.getStringById(R.string.i_know));
                dialog.setOnClickListener((dialog1, view) -> {
                    if (view.getId() == R.id.tv_yes) {
                        dialog1.dismiss();
                    }
                });
                dialog.show(Gravity.CENTER, false, android.R.color.transparent);
            }

            @Override
            public void cancelClick(boolean isReboot) {
            }
        });
        if (!isFinishing()) {
            binding.moreLayout.setVisibility(View.GONE);
            binding.cameraHandle.setBackgroundColor(Color.TRANSPARENT);
            mDialog.showDialog();
            isRenameDailogShow = true;
        }
        //关闭键盘
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.hideSoftInput(VoucherCameraActivity.this.getWindow());
                    }
                }, 500L);

            }
        });
    }

    /**
     * With no cache it only shows a toast. Otherwise it closes the settings panel and opens a
     * confirm dialog 500 ms later. The radio button updates the label between the real size and 0,
     * and the clearing itself happens in onClick(DialogPlus, View), since this activity is the
     * dialog's listener.
     */
    private void onClearCacheClick(View view) {
        long cacheSize = FileCacheUtils.getVouchPdfCache(this);
        if (cacheSize <= 0) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._缓存为0_无需清除));
            return;
        }
        binding.moreLayout.setVisibility(View.GONE);
        binding.cameraHandle.setBackgroundColor(Color.TRANSPARENT);
        LikeIOSDialog dialog = new LikeIOSDialog(this, R.layout.dialog_clear_cache);
        dialog.setOnClickListener(this);
        TextView clearCache = (TextView) dialog.getView().findViewById(R.id.clear_cache);
        ((TextView) dialog.getView().findViewById(R.id.tem_file_size)).setText(FileUtils.convertFileSize(cacheSize));
        clearCache.setText(ResourceUtils.getStringById(R.string.clear, FileUtils.convertFileSize(cacheSize)));

        Group fileGroup = (Group) dialog.getView().findViewById(R.id.file_group);
        Group picGroup = (Group) dialog.getView().findViewById(R.id.pic_group);
        fileGroup.setVisibility(View.GONE);
        picGroup.setVisibility(View.GONE);
        ((RadioButton) dialog.getView().findViewById(R.id.tem_fileRb)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    clearCache.setText(ResourceUtils.getStringById(R.string.clear, FileUtils.convertFileSize(cacheSize)));
                } else {
                    clearCache.setText(ResourceUtils.getStringById(R.string.clear, FileUtils.convertFileSize(0)));
                }
            }
        });
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.show(Gravity.BOTTOM, true);
            }
        }, 500);
    }

    /**
     * Opens the taken-by list and passes camera_back_type through.
     */
    private void onTakenByClick(View view) {
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_CAMERA_DOCUMENT.index);
        Bundle bundle = new Bundle();
        bundle.putInt("camera_back_type", isNeedToSkipVoucherCamera);
        startActivity(VoucherTakenByListActivity.class, bundle);
    }

    /**
     * Rotation types are 0 manual, 1 automatic, 2 landscape first and 3 portrait first. Each
     * handler stores its type through the view model and lets switchRotateType repaint;
     * onPictureTaken applies the stored type.
     */
    private void onRotateDefaultClick(View view) {
        viewModel.setRotateType(0);
        switchRotateType();
    }

    private void onRotateAutoClick(View view) {
        viewModel.setRotateType(1);
        switchRotateType();
    }

    private void onRotateHorizontalClick(View view) {
        viewModel.setRotateType(2);
        switchRotateType();
    }

    private void onRotateVerticalClick(View view) {
        viewModel.setRotateType(3);
        switchRotateType();
    }

    /**
     * Passes true, so giving up the pages also runs scoreShow and leaves.
     */
    private void onBackClick(View view) {
        onBackPressedAndFinish(true);
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_CAMERA_BACK.index);
    }

    /**
     * Hides the overlays first so the share dialog shows over a clear preview.
     */
    private void onShareClick(View view) {
        binding.skipDocument.setVisibility(View.GONE);
        binding.expendLayout.hiddenAllMoreView();
        binding.closeView.setVisibility(View.GONE);
        binding.cameraHandle.setBackgroundColor(Color.TRANSPARENT);
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(),R.mipmap.icon_voucher_share);
        ShareLinkParams shareDocumentManagerParams = new ShareLinkParams(
                R.mipmap.ic_launcher,
                viewModel.getUserName() + ResourceUtils.getStringById(R.string.a_small_tool_shared_to_you__the_voucher_camera),
                ResourceUtils.getStringById(R.string.renraren_smart_cloud_intelligent_project_full_life_cycle_management_platform),
                "https://share.app.example/share-link/littleToolsIntro.html?type=voucherCamera&time="+System.currentTimeMillis(),decodeResource);
        ShareImageDialog shareImageDialog = new ShareImageDialog(this, shareDocumentManagerParams, ShareChannel.WECHAT,ShareChannel.WECHAT_CIRCLE, ShareChannel.COPY_LINK,ShareChannel.SAVE_IMG);
        shareImageDialog.show();
    }

    /**
     * Each tap moves the flash one step: OFF to ON to AUTO to TORCH and back to OFF. For example
     * from AUTO a tap selects TORCH, and toggleCameraFlash stores 3.
     */
    private void onFlashClick(View view) {
        ActivityDocumentCameraBinding binding = this.binding;
        if (binding.cameraView.isOpened()) {
            Flash flash = binding.cameraView.getFlash();
            switch (flash) {
                case OFF:
                    binding.cameraView.setFlash(Flash.ON);
                    break;
                case ON:
                    binding.cameraView.setFlash(Flash.AUTO);
                    break;
                case AUTO:
                    binding.cameraView.setFlash(Flash.TORCH);
                    break;
                case TORCH:
                    binding.cameraView.setFlash(Flash.OFF);
                    break;
            }

            toggleCameraFlash(binding.cameraView.getFlash());
        }
    }

    /**
     * The same shot start as onShutterClick's direct branch, without its animation or result-code
     * checks. The controls are disabled until the picture is handled, and the mask gives a 100 ms
     * flash.
     */
    private void onCameraSnapshot(Void unused) {
        toggleBottomButtons(true);
        binding.cameraView.takePictureSnapshot();
        binding.viewCameraMask.setVisibility(View.VISIBLE);

        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                binding.viewCameraMask.setVisibility(View.GONE);
            }

        }, 100);

        if (isSingle) {
            BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_CAMERA.index);
        } else {
            BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_ADD_TAKING_PICTURE.index);
        }
        BuriedPointReporter.currencyBuriedPoint(R.string.dj_paipingxiangji_paizhao);
    }

    /**
     * Hands the refresh to a new VoucherCameraRefreshAction.
     */
    private void onRefreshModel(Void unused) {
        new VoucherCameraRefreshAction(this).call(null);
    }

    /**
     * 点击拍照按钮
     */
    private void onShutterClick(View view) {
        // A tap during the thumbnail animation is dropped.
        if (setScale != null && setScale.isRunning()) {
            return;
        }
        VibrateUtils.vibrate(200);
        //记录拍照按下时间
        LogUtils.e("按下拍照按钮", System.currentTimeMillis());
        // RESULT_OK is -1, the default result code, so a default entry goes to PageCountDialog;
        // any other code, such as a positive result code, takes the snapshot directly.
        if (startResultCode != Activity.RESULT_OK) {
            toggleBottomButtons(true);
            binding.cameraView.takePictureSnapshot();
            binding.viewCameraMask.setVisibility(View.VISIBLE);

            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.viewCameraMask.setVisibility(View.GONE);
                }

            }, 100);
            if (isSingle) {
                BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_CAMERA.index);
            } else {
                BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_ADD_TAKING_PICTURE.index);
            }
            BuriedPointReporter.currencyBuriedPoint(R.string.dj_paipingxiangji_paizhao);
        } else {
            PageCountDialog.show(this, currentSize, new VoucherCameraResultAction(this));
        }
    }

    /**
     * 返回上一页
     */
    private void onAddBackClick(View view) {
        onBackPressed();
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_ADD_BACK.index);
    }

    /**
     * Leaves single mode and blanks the document path and name extras that child screens would
     * copy. Reached through onInitDataFirstEvent.
     */
    private void onSinglePageReset(Object unused) {
        isSingle = false;
        Intent intent = getIntent();
        intent.putExtra("document_path_param", "");
        intent.putExtra("document_name_param", "");
    }

    /*
        监听地点对应，如，没拿到地点
     */
    private void onSyncPathLoaded(ValuePair pathResult) {
        viewModel.initSyncPath();
        // The same completeness rule as checkJudgePath: three ids present, org and project above
        // 0, parent 0 or more.
        if (pathResult != null && pathResult.firstValue != null && ((WaterCameraPathBean) pathResult.firstValue).orgId != null && ((WaterCameraPathBean) pathResult.firstValue).projectId != null && ((WaterCameraPathBean) pathResult.firstValue).parentId != null && ((WaterCameraPathBean) pathResult.firstValue).orgId > 0 && ((WaterCameraPathBean) pathResult.firstValue).projectId > 0 && ((WaterCameraPathBean) pathResult.firstValue).parentId >= 0) {
            if (pathResult.secondValue == null) {
                makeSureCameraPath((WaterCameraPathBean) pathResult.firstValue);
            } else {
                if (judgeLocation == JUDGE_LOCATION.OPEN_SYNC_RESULT.id) {
                    gotoPickSyncPath();
                } else {
                    pathErrorDialog((WaterCameraPathBean) pathResult.firstValue);
                }
            }
        } else {
            viewModel.isLoading.set(false);
            binding.pathHintView.hasPath(false);
            if (voucherGroupId == -1) {
                viewModel.text.set(ResourceUtils.getStringById(R.string.no_path));
                viewModel.changeVoucherSync(false);
                viewModel.setSyncSwitchState(false, null);
                viewModel.clearCameraPath();
                clearIntoIntent();
            } else {
                VouchDocGroupBean voucherGroup = viewModel.getVoucherGroup(voucherGroupId);
                if (voucherGroup != null) {
                    // Marks the group as having no path: ids go to -1, names to null and both
                    // switches off, then the group is saved.
                    voucherGroup.parentId = -1;
                    voucherGroup.projectId = -1;
                    voucherGroup.orgId = -1;
                    voucherGroup.userId = -1;
                    voucherGroup.parentName = null;
                    voucherGroup.projectName = null;
                    voucherGroup.orgName = null;
                    voucherGroup.switchState = false;
                    voucherGroup.errorSwitchState = false;
                    viewModel.updateCouchDocGroupBean(voucherGroup);
                }
            }

            if (syncDialog != null && syncDialog.isShowing()) {
                View view = syncDialog.findViewById(R.id.switchSyncShow);
                if (view instanceof Switch) {
                    ((Switch) view).setChecked(false);
                }
            }
            if (judgeLocation == JUDGE_LOCATION.OPEN_SYNC_RESULT.id) {
                gotoPickSyncPath();
            } else {
                if ((pathResult != null) && (pathResult.secondValue != null)) {
                    pathErrorDialog(null);
                }
            }
        }
    }

    /**
     * 返回页面监听，选择模件的和选择模式的
     */
    private void onGiveUpConfirmed(boolean isNeedFinish, Boolean confirmed) {
        if (confirmed) {
            // 回到照相预览，准备拍摄多张凭证
            isSingle = false;
            cameraPicAgainParam = false;
            syncDialogShow = false;
            isRecognition = false;
            // For pages restored from history, the check returns to INTO_PAGE and the path check
            // runs again 500 ms later.
            if (judgeLocation == JUDGE_LOCATION.INTO_PAGE_EDIT.id) {
                judgeLocation = JUDGE_LOCATION.INTO_PAGE.id;
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        checkJudgePath();
                    }

                }, 500);
            }
            toggleMoreType();
            binding.picModeDuo.setVisibility(View.VISIBLE);
            binding.showShutterModel.setVisibility(View.VISIBLE);
            binding.picModeDan.setVisibility(View.VISIBLE);
            // isSingle was just set to false, so the multi-page label is highlighted.
            binding.showShutterModel2.setTextColor(isSingle ? Color.parseColor("#262626") : Color.parseColor("#0080ff"));
            binding.showShutterModel.setTextColor(isSingle ? Color.parseColor("#0080ff") : Color.parseColor("#262626"));
            if (!isSingle) {
                //回到多张模式
                ClickVouchBehavior muli = ClickVouchBehavior.CLICK_CAMERA_MORE_PAGES;
                BuriedPointReporter.clickStatisticsForVouch(muli.index);
                LogUtils.e(muli.msg);
            }
            List<VoucherDocumentManager.DocumentEntry> entries = VoucherDocumentManager.getDocument();
            VouchBeanManager vouchBeanDao = VouchBeanManager.getInstance();
            Map<String, VouchBean> localMap = vouchBeanDao.selectAllVouchBeanAsMap();
            List<VouchBean> deleteBeans = new ArrayList<>(entries.size());
            for (VoucherDocumentManager.DocumentEntry entry : entries) {
                if (TextUtils.isEmpty(entry.getSourcePath())) {
                    continue;
                }
                try {
                    if (FileUtils.delete(entry.getSourcePath())) {
                        VouchBean vouchBean = localMap.get(entry.getSourcePath());
                        if (vouchBean != null) {
                            deleteBeans.add(vouchBean);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            if (!deleteBeans.isEmpty()) {
                vouchBeanDao.deleteVouchBeans(deleteBeans);
            }
            VoucherDocumentManager.clearDocument();
            toggleMoreType();
            BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_ADD_BACK_GIVEUP_CONFIRM.index);
            if (isNeedFinish) {
                scoreShow();
            }
        }
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_SINGLE_MAKE_CANCEL.index);
    }

    /**
     * 同步开关关闭时隐藏路径区域
     */
    private void onSyncGroupChecked(Group group, CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            group.setVisibility(View.GONE);
            binding.pathHintView.setVisibility(View.GONE);
        }
    }

    /**
     * 选择路径监听
     */
    private void onLocationDialogClick(VouchDocGroupBean docGroupBean, Switch syncSwitch, Group pathGroup, TextView hintView, DialogPlus dialogPlus, View clickedView) {
        switch (clickedView.getId()) {
            case R.id.close:
                dialogPlus.dismiss();
                break;
            case R.id.location_doc:
                BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_VOUCH_SYNC_POSTION.index);
                try {
                    // Enters the project, then opens the file picker with the saved location
                    // values. Any exception thrown on the way is caught and nothing opens.
                    viewModel.enterProjectByOrgIdAndProjectId(docGroupBean.orgId, docGroupBean.projectId, new ActionCallback() {
                        @Override
                        public void call(Object result) {
                            // The callbacks are raw ActionCallback types: the untyped call casts
                            // and forwards to the typed overload, and the two-argument call goes
                            // through CallbackUtil.invokeCallback.
                            call((Void) result);
                        }

                        public void call(Void unused) {
                            FilePickActivity.start(VoucherCameraActivity.this, viewModel.savedLocation.orgId, viewModel.savedLocation.projectId, viewModel.savedLocation.userId, viewModel.savedLocation.orgName, viewModel.savedLocation.projectName, false, new ActionCallback() {
                                @Override
                                public void call(Object param) {
                                    call((Bundle) param);
                                }

                                public void call(Bundle bundle) {
                                    bundle.putInt("parent_id", viewModel.savedLocation.positionId);
                                    bundle.putString("audit_project_id", "");
                                }

                                @Override
                                public void call(Object result, Throwable error) {
                                    CallbackUtil.invokeCallback(this, result, error);
                                }
                            });
                        }

                        @Override
                        public void call(Object result, Throwable error) {
                            CallbackUtil.invokeCallback(this, result, error);
                        }
                    });
                } catch (Exception e) {
                }
                break;
            case R.id.location_net_set:
                netWorkSettingshow = true;
                dialogPlus.dismiss();
                // The hint runs 500 ms after the dismiss, once the dialog has gone.
                ThreadUtils.runOnUiThreadDelayed(new NetHintRunnable(this, hintView, dialogPlus), 500);
                break;
            case R.id.reset:
                getFastPath(docGroupBean.orgId, docGroupBean.projectId, docGroupBean.userId, docGroupBean.parentId, docGroupBean.orgName, docGroupBean.projectName);
                break;
            case R.id.switchSync:
                syncSwitch.toggle();
                docGroupBean.switchState = syncSwitch.isChecked();
                viewModel.updateCouchDocGroupBean(docGroupBean);
                // Turning sync on re-checks the remembered path, or opens the picker when there is
                // none. Turning it off copies the group's path into cameraPathTemp so a later
                // switch-on can re-check it.
                if (syncSwitch.isChecked()) {
                    judgeLocation = JUDGE_LOCATION.OPEN_SYNC_RESULT.id;
                    if (cameraPathTemp != null) {
                        viewModel.judgeLocation(cameraPathTemp, true);
                    } else {
                        gotoPickSyncPath();
                    }
                } else {
                    viewModel.isLoading.set(false);
                    binding.pathHintView.hasPath(false);
                    cameraPathTemp = new WaterCameraPathBean();
                    cameraPathTemp.orgId = docGroupBean.orgId;
                    cameraPathTemp.orgName = docGroupBean.orgName;
                    cameraPathTemp.projectId = docGroupBean.projectId;
                    cameraPathTemp.projectName = docGroupBean.projectName;
                    cameraPathTemp.parentId = docGroupBean.parentId;
                    cameraPathTemp.parentName = docGroupBean.parentName;
                    cameraPathTemp.userId = docGroupBean.userId;
                    pathGroup.setVisibility(View.GONE);
                    binding.pathHintView.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 关闭同步开关监听
     */
    private void onSyncCloseChecked(TextView firstText, TextView secondText, TextView thirdText, Group pathGroup, CompoundButton button, boolean isChecked) {
        if (!isChecked) {
            BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_VOUCH_SYNC_CLOSE.index);
            cameraPathTemp = viewModel.getCameraPath();
            viewModel.clearCameraPath();
            viewModel.changeVoucherSync(false);
            firstText.setText("");
            secondText.setText("");
            thirdText.setText("");
            pathGroup.setVisibility(View.GONE);
            viewModel.isLoading.set(false);
            viewModel.setSyncSwitchState(false, null);
            clearIntoIntent();
        }
    }

    /**
     * 修改地点按钮
     */
    private void onSyncDialogClick(TextView view, Switch syncSwitch, Group group, DialogPlus dialogPlus, View clickedView) {
        switch (clickedView.getId()) {
            case R.id.close:
                dialogPlus.dismiss();
                break;
            case R.id.location_doc:
                locationDoc();
                break;
            case R.id.location_net_set:
                netWorkSettingshow = true;
                dialogPlus.dismiss();
                ThreadUtils.runOnUiThreadDelayed(new LocationHintRunnable(this, view, dialogPlus), 500);
                break;
            case R.id.reset:
                // Resets from the general sync path held by the view model.
                WaterCameraPathBean pathBean = viewModel.getCameraPath();
                resetPath(pathBean);
                break;
            case R.id.switchSync:
                if (!syncSwitch.isChecked()) {
                    BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_VOUCH_SYNC_OPEN.index);
                    judgeLocation = JUDGE_LOCATION.OPEN_SYNC_RESULT.id;
                    if (cameraPathTemp != null) {
                        viewModel.judgeLocation(cameraPathTemp, true);
                    } else {
                        gotoPickSyncPath();
                    }
                    //跳转选择地点
                } else {
                    syncSwitch.setChecked(false);
                    binding.pathHintView.hasPath(false);
                    binding.pathHintView.setVisibility(View.GONE);
                    group.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 点击旋转图标
     */
    private void onRotateTypeSwitch() {
        ModelManager.checkRotateModel(this);
    }

    /**
     * 模件重命名
     */
    private void onTemplateNameSaveClick(DialogPlus dialogPlus, View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_yes) {
            dialogPlus.dismiss();
            isRecognition = true;
            if (isAiReNameCamera == 0) {
                VoucherDocumentManager.DocumentEntry entry = VoucherDocumentManager.getDocumentByIndex(0);
                if (entry == null) {
                    return;
                }
                String sourcePath = entry.getSourcePath();
                File fileByPath = new File(sourcePath);
                mMyBinder.upLoadAIFile(fileByPath, new UploadCallback() {
                    @Override
                    public void uploadSuccess(String url) {
                        LogUtils.e(url);
                        AiRecognitionService.getInstance().getAiRecognitionName(url, new AiRecognitionService.RecognitionCallback() {
                            @Override
                            public void onSucceed(List<AIRecognitionNameBean> data) {
                                listNames.clear();
                                listNames.addAll(data);
                            }
                        });
                    }
                    @Override
                    public void uploadError(Throwable e) {
                    }
                }, viewModel.getUserId(), viewModel.getOrgId());
            }
        }
    }

    /**
     * True makes the shutter and the page list unclickable while a shot is processed; the save
     * pipeline sets it back to false on success and on error.
     */
    private void onBottomButtonsToggled(Boolean hidden) {
        ActivityDocumentCameraBinding binding = this.binding;
        binding.shutterCamera.setClickable(!hidden);
        binding.moreSaveLayout.setClickable(!hidden);
    }

    /**
     * Reads the path that saveIntoIntent wrote. Any invalid field throws and is only logged, so
     * nothing opens. A missing int key reads as 0 and passes the checks, while a missing name
     * fails them.
     */
    private void locationDoc() {
        Bundle extras = getIntent().getExtras();
        //读取并校验Bundle中的组织、项目、目录和用户信息，进入项目后打开文件选择页
        try {
            int orgId = extras.getInt("org_id");
            if (orgId < 0) throw new Exception("ORG_ID error");
            int projectId = extras.getInt("project_id");
            if (projectId < 0) throw new Exception("PROJECT_ID error");
            int parentId = extras.getInt("parent_id");
            if (parentId < 0) throw new Exception("PARENT_ID error");
            int userId = extras.getInt("USER_ID");
            if (userId < 0) throw new Exception("USER_ID error");
            String orgName = extras.getString("org_name");
            if (TextUtils.isEmpty(orgName)) throw new Exception("ORG_NAME error");
            String projectName = extras.getString("project_name");
            if (TextUtils.isEmpty(projectName)) throw new Exception("PROJECT_NAME error");
            String parentName = extras.getString("parent_Name");
            if (TextUtils.isEmpty(parentName)) throw new Exception("PARENT_NAME error");

            viewModel.enterProjectByOrgIdAndProjectId(orgId, projectId, new ActionCallback<Void>() {
                @Override
                public void call(Void v) {
                    FilePickActivity.start(VoucherCameraActivity.this, orgId, projectId, userId, orgName, projectName, false, new ActionCallback<Bundle>() {
                        @Override
                        public void call(Bundle extras) {
                            // Uses the saved position id unless it is negative, then falls back to
                            // the intent's parent id. For example a position of -1 and a parent of
                            // 12 give 12.
                            extras.putInt("parent_id", viewModel.savedLocation.positionId);
                            if (viewModel.savedLocation.positionId < 0) {
                                extras.putInt("parent_id", parentId);
                            }
                            extras.putString("audit_project_id", "");
                        }
                    });
                }
            });
        } catch (Exception e) {
            LogUtils.e(e, e.getLocalizedMessage());

        }
    }

    /**
     * Runs text recognition on the thumbnail only when both recognition flags are set. If the text
     * contains the fixed marker, the first page in the list, not the page just taken, is uploaded,
     * and a successful recognition clears isRecognition so it runs once. Failures and upload
     * errors are ignored.
     */
    private void ocrBitmap(Bitmap bitmapOcr) {
        if (!isRecognition || !isSetTemplate) return;
        MLFrame frame = MLFrame.fromBitmap(bitmapOcr);
        analyzer.asyncAnalyseFrame(frame).addOnSuccessListener(new OnSuccessListener<MLText>() {
            @Override
            public void onSuccess(MLText result) {
                if (!TextUtils.isEmpty(result.getStringValue()) && result.getStringValue().contains("凭证")) {
                VoucherDocumentManager.DocumentEntry documentByIndex = VoucherDocumentManager.getDocumentByIndex(0);
                if (documentByIndex != null) {
                    String sourcePath = documentByIndex.getSourcePath();

                    File sourceFile = new File(sourcePath);
                    mMyBinder.upLoadAIFile(sourceFile, new UploadCallback() {
                        @Override
                        public void uploadSuccess(String filePath) {
                            LogUtils.e(filePath);
                            AiRecognitionService.getInstance().getAiRecognitionName(filePath, new AiRecognitionService.RecognitionCallback() {
                                @Override
                                public void onSucceed(List<AIRecognitionNameBean> data) {
                                    LogUtils.e("识别成功了 ");
                                    listNames.clear();
                                    listNames.addAll(data);
                                    isRecognition = false;
                                }
                            });
                        }

                        @Override
                        public void uploadError(Throwable error) {
                        }
                    }, viewModel.getUserId(), viewModel.getOrgId());

                }
                }


            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception error) {
            }
        });
    }

    /**
     * Shows the broken-path dialog. A doc-finish entry only shows the hint and a retake shows
     * nothing. Close turns sync off, clears the path and moves on to the naming dialog; the left
     * button opens the picker; the right button opens the recommended-path screen, or the picker
     * when no path was given. The dialog appears 500 ms later, and once per check.
     */
    private void pathErrorDialog(final WaterCameraPathBean cameraPathBean) {
        if (this.cameraDocFinishTip == 1) {
            this.binding.pathHintView.hasPath(false);
            this.binding.pathHintView.setVisibility(View.VISIBLE);
            return;
        }
        if (cameraPicReplace) return;
        // The no-path dialog is closed first and marked as shown, so the two never stack.
        if (pathJudgeDialog != null) {
            pathJudgeDialog.dismiss2();
            athIsNullShow = true;
        }

        errorPathDialog.setText(ResourceUtils.getStringById(R.string._存储路径异常), ResourceUtils.getStringById(R.string._当前存储路径文件夹不存在_请重新设置路径), ResourceUtils.getStringById(R.string.check));

        errorPathDialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                int i = view.getId();
                if (i != R.id.closeDialog) {
                    if (i != R.id.leftButton) {
                        if (i == R.id.rightButton) {
                            if (cameraPathBean != null) {
                                cameraRecommendPath(cameraPathBean);
                            } else {
                                gotoPickSyncPath();
                            }
                        }
                    } else {
                        gotoPickSyncPath();
                    }
                } else {
                    errorPathDialog.dismiss();
                    viewModel.changeVoucherSync(false);
                    viewModel.clearCameraPath();
                    binding.pathHintView.setVisibility(View.VISIBLE);
                    showVoucherNameTempDialog();
                }
            }
        });
        if (!this.errorPathIsShow) {
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    errorPathDialog.show(Gravity.CENTER);
                }
            }, 500);
        } else {
            this.binding.pathHintView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the no-path dialog. The left button saves locally: the dialog closes, is marked as
     * shown, the hint appears and the naming dialog follows. The right button reports the event
     * and opens the picker. Once marked as shown, later calls only show the hint.
     */
    private void pathIsNullDialog() {
        if (this.cameraDocFinishTip == 1) {
            this.binding.pathHintView.hasPath(false);
            this.binding.pathHintView.setVisibility(View.VISIBLE);
            return;
        }
        if (cameraPicReplace) return;

        pathJudgeDialog.setText(ResourceUtils.getStringById(R.string._未设置文件存储路径), ResourceUtils.getStringById(R.string._请先设置当前拍凭主体的文件存储位置), ResourceUtils.getStringById(R.string._现在设置));

        pathJudgeDialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                int i = view.getId();
                if (i != R.id.leftButton) {
                    if (i == R.id.rightButton) {
                        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.VOUCH_SET_SAVE_PATH.index);
                        gotoPickSyncPath();
                    }
                } else {
                    dialog.dismiss();
                    athIsNullShow = true;
                    binding.pathHintView.setVisibility(View.VISIBLE);
                    showVoucherNameTempDialog();
                }
            }
        });
        if (!this.athIsNullShow) {
            pathJudgeDialog.show(Gravity.CENTER);
        } else {
            this.binding.pathHintView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks the check as a folder selection, so makeSureCameraPath keeps its dialogs and
     * judgeSureAfter offers the common-path dialog.
     */
    private void resetPath(WaterCameraPathBean pathBean) {
        this.judgeLocation = JUDGE_LOCATION.SELECT_DIR_RESULT.id;
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_VOUCH_SYNC_LOCATION.index);
        getFastPath(pathBean.orgId, pathBean.projectId, pathBean.userId, pathBean.parentId, pathBean.orgName, pathBean.projectName);
    }

    //页面旋转动画
    private void rotateView(int i) {
        this.binding.sharedCamera.animate().rotation((float) i).start();
        this.binding.moreHandle.animate().rotation((float) i).start();
        this.binding.switchFilter.animate().rotation((float) i).start();
        this.binding.closeCamera.animate().rotation((float) i).start();
        this.binding.flashSwitch.animate().rotation((float) i).start();
        this.binding.ivHD.animate().rotation((float) i).start();
        this.binding.skipDocument.animate().rotation((float) i).start();
        this.binding.backMoreType.animate().rotation((float) i).start();
        this.binding.continuousShooting.animate().rotation((float) i).start();
    }

    /**
     * Shows the rating dialog once per CRM id, keyed by that id plus score_dialog_290. Leaving
     * goes through super.onBackPressed, which skips this class's override and so does not re-enter
     * onBackPressedAndFinish.
     */
    private void scoreShow() {
        if (!this.instance.getBoolean(this.viewModel.getCrmId() + "score_dialog_290", false)) {
            ScoreDialog scoreDialog = new ScoreDialog(this);
            scoreDialog.show();
            scoreDialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogPlus dialogPlus) {
                    VoucherCameraActivity.super.onBackPressed();
                }
            });
            this.instance.put(this.viewModel.getCrmId() + "score_dialog_290", true);
            return;
        }
        super.onBackPressed();
    }

    /**
     * The index is written only once per set of isResetVisitPosition, which onRestart or a
     * RESULT_OK return from the page handler sets.
     */
    private void setVisitPosition(int i) {
        if (this.isResetVisitPosition) {
            this.isResetVisitPosition = false;
            getIntent().putExtra("camera_more_handle_current_index", i);
        }
    }

    /**
     * Maps sensor degrees to buckets: 75 to 134 is landscape right, 135 to 224 reversed, 225 to
     * 289 landscape left, and anything else, including the -1 reported for an unknown angle,
     * portrait. For example 100 is landscape right and 300 is portrait. While the multi-page back
     * button is hidden, the skip hint shows only in portrait.
     */
    private void setupOrientationEventListener() {
        mOrientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                ORIENT current_orientation;
                // Turns itself off once the activity is destroyed, so no view is touched after
                // that.
                if (VoucherCameraActivity.this.isDestroyed()) {
                    mOrientationEventListener.disable();
                    return;
                }
                if (orientation >= 75 && orientation <= 134) {
                    current_orientation = ORIENT.ORIENT_LANDSCAPE_RIGHT;

                } else if (orientation > 134 && orientation < 225) {
                    current_orientation = ORIENT.ORIENT_LANDSCAPE_REVERSAL;

                } else if (orientation >= 225 && orientation <= 289) {
                    current_orientation = ORIENT.ORIENT_LANDSCAPE_LEFT;

                } else {
                    current_orientation = ORIENT.ORIENT_PORTRAIT;
                }

                if (binding.backMoreType.getVisibility() != View.VISIBLE) {
                    if (current_orientation == ORIENT.ORIENT_PORTRAIT) {
                        binding.skipDocumentShow.setVisibility(View.VISIBLE);
                    } else {
                        binding.skipDocumentShow.setVisibility(View.GONE);
                    }
                }

                if (current_orientation == mLastHandledOrientation) {
                    return;
                }

                switch (current_orientation) {
                    case ORIENT_PORTRAIT: {
                        ORIENT oldOrientation = mLastHandledOrientation;
                        ORIENT newOrientation = ORIENT.ORIENT_PORTRAIT;
                        break;
                    }
                    case ORIENT_LANDSCAPE_LEFT: {

                        ORIENT oldOrientation = mLastHandledOrientation;
                        ORIENT newOrientation = ORIENT.ORIENT_LANDSCAPE_LEFT;


                        break;
                    }
                    case ORIENT_LANDSCAPE_RIGHT: {

                        ORIENT oldOrientation = mLastHandledOrientation;
                        ORIENT newOrientation = ORIENT.ORIENT_LANDSCAPE_RIGHT;

                        break;
                    }
                    case ORIENT_LANDSCAPE_REVERSAL: {
                        ORIENT oldOrientation = mLastHandledOrientation;
                        ORIENT newOrientation = ORIENT.ORIENT_LANDSCAPE_LEFT;

                        break;
                    }
                }
                // Remembering the bucket makes later readings in the same bucket return at the
                // early check above.
                mLastHandledOrientation = current_orientation;
            }
        };
    }

    /**
     * Two forms: one for a voucher group, one for the general sync path. Each replaces any sync
     * dialog still showing, hides the hint view while open, shows it again on dismiss and opens
     * the naming dialog 500 ms later. The group form also saves the group on dismiss.
     */
    private void showHasOrgAndProjectDialog(boolean switchShow) {
        BuriedPointReporter.clickStatisticsForVouch(switchShow ? ClickVouchBehavior.CLICK_VOUCH_SET_SYNC.index : ClickVouchBehavior.CLICK_VOUCH_LOCATION.index);
        if (voucherGroupId != -1) {
            VouchDocGroupBean groupBean = viewModel.getVoucherGroup(voucherGroupId);
            if (groupBean == null) return;
            View view = View.inflate(this, R.layout.dialog_voucher_sync_path, null);

            //上传开关
            Switch switchSync = view.findViewById(R.id.switchSyncShow);
            TextView textView = view.findViewById(R.id.locationPath);
            TextView mobile = view.findViewById(R.id.location_net_hint);
            TextView project = view.findViewById(R.id.project);
            TextView org = view.findViewById(R.id.org);
            Group group = view.findViewById(R.id.remote_path_pg);
            boolean switchState = false;
            // The group's switch state is shown only when the hint view reports a path; otherwise
            // the switch starts off.
            if (binding.pathHintView.has)
                switchState = groupBean.switchState;
            switchSync.setChecked(switchState);
            group.setVisibility(switchState ? View.VISIBLE : View.GONE);
            textView.setText(groupBean.getLocationName());
            boolean canStart = viewModel.getMobileNetworkCanStartTask();
            mobile.setText(canStart ? ResourceUtils.getStringById(R.string.location_net_hint3) : ResourceUtils.getStringById(R.string.location_net_hint2));
            project.setText(groupBean.projectName);
            org.setText(groupBean.orgName);

            switchSync.setOnCheckedChangeListener((compoundButton, isChecked) -> onSyncGroupChecked(group, compoundButton, isChecked));

            DialogPlus dialog = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener((dialogPlus, v) -> onLocationDialogClick(groupBean, switchSync, group, mobile, dialogPlus, v))
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            viewModel.updateCouchDocGroupBean(groupBean);
                            binding.pathHintView.setVisibility(View.VISIBLE);
                            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showVoucherNameTempDialog();
                                }
                            }, 500);
                        }
                    }).setContentBackgroundResource(R.drawable.shape_file_operate_bg)
                    .setGravity(Gravity.BOTTOM).create();
            if (syncDialog != null && syncDialog.isShowing()) {
                syncDialog.dismiss();
                syncDialog = null;
            }
            syncDialog = dialog;
            syncDialog.show();
            binding.pathHintView.setVisibility(View.GONE);
        } else {
            View view = View.inflate(this, R.layout.dialog_voucher_sync_path, null);
            Switch switchSync = view.findViewById(R.id.switchSyncShow);
            TextView textView = view.findViewById(R.id.locationPath);
            TextView mobile = view.findViewById(R.id.location_net_hint);
            TextView project = view.findViewById(R.id.project);
            TextView org = view.findViewById(R.id.org);
            Group group = view.findViewById(R.id.remote_path_pg);

            boolean voucherSync = viewModel.isVoucherSync();
            switchSync.setChecked(voucherSync);
            group.setVisibility(voucherSync ? View.VISIBLE : View.GONE);
            boolean canStart = viewModel.getMobileNetworkCanStartTask();
            mobile.setText(canStart ? ResourceUtils.getStringById(R.string.location_net_hint3) : ResourceUtils.getStringById(R.string.location_net_hint2));
            VoucherCameraCheckedListener checkedChangeListener = new VoucherCameraCheckedListener(this, textView, project, org, group);
            switchSync.setOnCheckedChangeListener(checkedChangeListener);

            getIntent().getExtras();

            // The location text is split on '/', so "A/B/C" shows A as the organisation and B as
            // the project.
            textView.setText(viewModel.text.get());
            if (!TextUtils.isEmpty(viewModel.text.get())) {
                String[] split = viewModel.text.get().split("/");
                if (split != null && split.length > 0) {
                    org.setText(split[0]);
                    if (split.length > 1) {
                        project.setText(split[1]);
                    }
                }
            }
            DialogPlus dialog = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener((dialogPlus, v) -> onSyncDialogClick(mobile, switchSync, group, dialogPlus, v))
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            binding.pathHintView.setVisibility(View.VISIBLE);
                            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showVoucherNameTempDialog();
                                }
                            }, 500);
                        }
                    }).setContentBackgroundResource(R.drawable.shape_file_operate_bg)
                    .setGravity(Gravity.BOTTOM).create();
            if (syncDialog != null && syncDialog.isShowing()) {
                syncDialog.dismiss();
                syncDialog = null;
            }
            syncDialog = dialog;
            syncDialog.show();
            binding.pathHintView.setVisibility(View.GONE);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.getBoolean("Crash", false))
            voucherCameraHandle.removeCallbacks(checkHistory);
        return R.layout.activity_document_camera;
    }

    /**
     * Shows the first-use naming dialog at most once per instance, only while
     * voucher_name_set_show is true (the default), and not after the network hint or when sync
     * dialogs are suppressed. Cancelling without auto-naming shows the settings guide unless it
     * was already seen.
     */
    private void showVoucherNameTempDialog() {
        if (netWorkSettingshow) return;
        if (syncDialogShow) return;
        if (!isRenameDailogShow && !isFinishing()) {
            if (!instance.getBoolean("voucher_name_set_show", true)) return;
            VoucherRenameTempDialog voucherRenameTempDialog = new VoucherRenameTempDialog(this, true);
            voucherRenameTempDialog.setRenameListener(new VoucherRenameTempDialog.RenameListener() {
                @Override
                public void cancelClick(boolean voucherAutoName) {
                    boolean isShowVoucherSettingGuildline = instance.getBoolean("is_show_voucher_setting_guild", false);
                    if (!voucherAutoName && !isShowVoucherSettingGuildline) {
                        binding.llCameraGuild.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void confirmClick(String name) {
                    templateNameSave();
                }
            });
            if (!isFinishing()) {
                voucherRenameTempDialog.showDialog();
                isRenameDailogShow = true;
            }
            voucherRenameTempDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                        @Override
                        public void run() {
                            KeyboardUtils.hideSoftInput(getWindow());
                        }
                    }, 500);

                }
            });

        }
    }
    /**
     * Tints all four icons grey, then highlights the stored type and sets its label. Type 1 also
     * posts the rotation model check, and any unknown type is shown as manual.
     */
    private void switchRotateType() {
        int rotateTypeNumber = viewModel.getRotateType();
        final ImageView[] rotates = new ImageView[]{binding.rotateDefault, binding.rotateAuto, binding.rotateHorizontal, binding.rotateVertical};
        for (final ImageView imageView : rotates) {
            CallbackUtils.invoke(imageView.getDrawable(), new ActionCallback<Drawable>() {
                @Override
                public void call(Drawable drawable) {
                    DrawableCompat.setTint(drawable, Color.parseColor("#919397"));
                    imageView.setImageDrawable(drawable);
                }
            });
        }

        final int tintColor = getResources().getColor(R.color.c0080ff);
        switch (rotateTypeNumber) {
            case 1:
                voucherCameraHandle.post(this::onRotateTypeSwitch);
                binding.tvAutoRotate.setText(ResourceUtils.getStringById(R.string.automatic_rotation));
                CallbackUtils.invoke(binding.rotateAuto.getDrawable(), new ActionCallback<Drawable>() {
                    @Override
                    public void call(Drawable drawable) {
                        DrawableCompat.setTint(drawable, tintColor);
                        binding.rotateAuto.setImageDrawable(drawable);
                    }
                });
                break;
            case 2:
                binding.tvAutoRotate.setText(ResourceUtils.getStringById(R.string.landscape_lock));
                CallbackUtils.invoke(binding.rotateHorizontal.getDrawable(), new ActionCallback<Drawable>() {
                    @Override
                    public void call(Drawable drawable) {
                        DrawableCompat.setTint(drawable, tintColor);
                        binding.rotateHorizontal.setImageDrawable(drawable);
                    }
                });
                break;
            case 3:
                binding.tvAutoRotate.setText(ResourceUtils.getStringById(R.string.vertical_screen_lock));
                CallbackUtils.invoke(binding.rotateVertical.getDrawable(), new ActionCallback<Drawable>() {
                    @Override
                    public void call(Drawable drawable) {
                        DrawableCompat.setTint(drawable, tintColor);
                        binding.rotateVertical.setImageDrawable(drawable);
                    }
                });
                break;
            default: {
                binding.tvAutoRotate.setText(ResourceUtils.getStringById(R.string.manual_rotation));
                CallbackUtils.invoke(binding.rotateDefault.getDrawable(), new ActionCallback<Drawable>() {
                    @Override
                    public void call(Drawable drawable) {
                        DrawableCompat.setTint(drawable, tintColor);
                        binding.rotateDefault.setImageDrawable(drawable);
                    }
                });
            }
        }
    }
    /**
     * Confirms the naming template; its button runs onTemplateNameSaveClick.
     */
    private void templateNameSave() {
        LikeIOSDialog likeIOSDialog = new LikeIOSDialog(this, R.layout.dialog_name_template);
        likeIOSDialog.setTitle(ResourceUtils.getStringById(R.string.file_name_temp_set_ok));
        likeIOSDialog.setHintText(ResourceUtils.getStringById(R.string._已设置的命名规则将在重新进入拍凭工具后生效));
        likeIOSDialog.setTvYes(ResourceUtils.getStringById(R.string.i_know));
        likeIOSDialog.setOnClickListener((dialogPlus, v) -> onTemplateNameSaveClick(dialogPlus, v));
        likeIOSDialog.show(Gravity.CENTER, false, android.R.color.transparent);
    }
    /**
     * Reads voucherAutoCut, syncs the switch and its label, and returns the value, so callers can
     * use it for a toast.
     */
    private boolean toggleAutoCut() {
        boolean documentCut = viewModel.voucherAutoCut.get();
        LogUtils.e(documentCut);
        binding.autoDocumentSwitch.setChecked(documentCut);
        binding.tvAutoDocument.setText(binding.autoDocumentSwitch.isChecked() ? ResourceUtils.getStringById(R.string.open) : ResourceUtils.getStringById(R.string.close));
        return documentCut;
    }

    /**
     * Posts to the UI thread because camera callbacks also call it.
     */
    private void toggleBottomButtons(final Boolean show) {
        runOnUiThread(() -> onBottomButtonsToggled(show));
    }

    private void toggleCamera(boolean open) {
        binding.shutterCamera.setEnabled(open);
    }

    /**
     * Maps the flash mode to its icon, its menu item and a stored code: 0 OFF, 1 ON, 2 AUTO, 3
     * TORCH. getCameraFlash is the reverse mapping.
     */
    private void toggleCameraFlash(Flash value) {
        LogUtils.e("点击后", binding.cameraView.getFlash());
        switch (value) {
            case OFF:
                binding.flashSwitch.setImageResource(R.mipmap.img_camera_close);
                binding.flashview.setSelectedView(binding.flashClose);
                viewModel.saveCameraFlashlight(0);
                break;
            case ON:
                binding.flashSwitch.setImageResource(R.mipmap.img_camera_auto);
                viewModel.saveCameraFlashlight(1);
                binding.flashview.setSelectedView(binding.flashOpen);
                break;
            case AUTO:
                binding.flashSwitch.setImageResource(R.mipmap.img_camera_single);
                viewModel.saveCameraFlashlight(2);
                binding.flashview.setSelectedView(binding.flashAuto);
                break;
            case TORCH:
                binding.flashSwitch.setImageResource(R.mipmap.img_camera_open);
                viewModel.saveCameraFlashlight(3);
                binding.flashview.setSelectedView(binding.flashAlways);
                break;
        }
    }
    private void toggleGridLine(boolean open) {
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_CAMERA_GRID_LINES.index);
    }

    /**
     * Refreshes the mode controls from isSingle, cameraPicReplace, startResultCode, the page count
     * and cameraPicAgainParam. Later blocks override earlier ones, so the cameraPicAgainParam
     * block has the final say over the mode labels.
     */
    @SuppressLint("CheckResult")
    private void toggleMoreType() {
        if (!cameraPicReplace) {
            binding.picModeDuo.setVisibility(isSingle ? View.GONE : View.VISIBLE);
            binding.picModeDan.setVisibility(isSingle ? View.VISIBLE : View.GONE);
            binding.showShutterModel.setTextColor(isSingle ? Color.parseColor("#0080ff") : Color.parseColor("#262626"));
            binding.showShutterModel2.setTextColor(isSingle ? Color.parseColor("#262626") : Color.parseColor("#0080ff"));
        }
        if (isSingle) {
            binding.switchFilter.setVisibility(View.GONE);
            binding.moreType.setVisibility(View.GONE);
            binding.backMoreType.setVisibility(View.GONE);
            if (!cameraPicReplace) {
                binding.renderView.setVisibility(View.GONE);
                binding.renderView.setAnywayHidden(true);
            }

            binding.skipType.setVisibility(View.VISIBLE);
            // Single mode opened for a positive result code hides the skip button and shows the
            // back button, with both mode labels hidden.
            if (startResultCode > 0) {
                binding.skipType.setVisibility(View.GONE);

                binding.backMoreType.setVisibility(View.VISIBLE);
                if (!cameraPicReplace) {
                    binding.picModeDuo.setVisibility(View.VISIBLE);
                }
                binding.showShutterModel.setVisibility(View.GONE);
                binding.picModeDan.setVisibility(View.GONE);
                binding.showShutterModel2.setVisibility(View.GONE);

                binding.showShutterModel2.setTextColor(Color.parseColor("#0080ff"));
                binding.showShutterModel.setTextColor(Color.parseColor("#262626"));
            }
        } else {
            binding.renderView.setAnywayHidden(false);
            binding.renderView.setVisibility(View.VISIBLE);
            binding.moreType.setVisibility(VoucherDocumentManager.isEmptyDocument() ? View.GONE : View.VISIBLE);
            binding.backMoreType.setVisibility(VoucherDocumentManager.isEmptyDocument() ? View.GONE : View.VISIBLE);
            binding.skipType.setVisibility(VoucherDocumentManager.isEmptyDocument() ? View.VISIBLE : View.GONE);
            if (!VoucherDocumentManager.isEmptyDocument()) {
                VoucherDocumentManager.DocumentEntry lastDocument = VoucherDocumentManager.lastDocument();
                if (!isDestroyed()) {
                    binding.moreSaveList.setEntry(lastDocument);
                    LogUtils.e(isRecognition, isSetTemplate);

                    // The first pass that finds pages with recognition enabled uploads page 0
                    // once; isRecognition is cleared before the upload so a later refresh does not
                    // repeat it.
                    if (isRecognition && isSetTemplate) {
                        isRecognition = false;
                        VoucherDocumentManager.DocumentEntry documentEntry = VoucherDocumentManager.getDocumentByIndex(0);
                        if (documentEntry != null) {
                            String sourcePath = documentEntry.getSourcePath();
                            File file = new File(sourcePath);
                            mMyBinder.upLoadAIFile(file, new UploadCallback() {
                                @Override
                                public void uploadSuccess(String aiFileName) {
                                    LogUtils.e(aiFileName);
                                    AiRecognitionService.getInstance().getAiRecognitionName(aiFileName, new AiRecognitionService.RecognitionCallback() {
                                        @Override
                                        public void onSucceed(List<AIRecognitionNameBean> list) {
                                            listNames.clear();
                                            listNames.addAll(list);
                                        }

                                    });
                                }

                                @Override
                                public void uploadError(Throwable throwable) {

                                }
                            }, viewModel.getUserId(), viewModel.getOrgId());
                        }
                    }


                }
            }

            // Uses the same badge rules as finishTaskPhoto: a 5 dp dot at 0, 18 dp up to 9,
            // wrapped up to 99, and 99+ above that.
            int currentNumber = VoucherDocumentManager.sizeDocument();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.moreSize.getLayoutParams();
            DisplayMetrics dm = binding.moreSize.getResources().getDisplayMetrics();
            if (currentNumber <= 0) {
                binding.moreSize.setStrokeWidth(0);
                //清空数字
                binding.moreSize.setText("");
                layoutParams.width = (int) (5 * dm.density);
                layoutParams.height = (int) (5 * dm.density);
            } else {
                boolean horizontal = VoucherDocumentManager.lastDocument().isHorizontal();
                if (horizontal) {
                    layoutParams.topMargin = ScreenUtil.dip2px(5);
                    layoutParams.rightMargin = ScreenUtil.dip2px(0);
                } else {
                    layoutParams.topMargin = ScreenUtil.dip2px(0);
                    layoutParams.rightMargin = ScreenUtil.dip2px(5);
                }
                layoutParams.height = (int) (18 * dm.density);
                if (currentNumber < 10) {
                    layoutParams.width = (int) (18 * dm.density);
                    binding.moreSize.setText(String.valueOf(currentNumber));
                } else if (currentNumber < 100) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.moreSize.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                    binding.moreSize.setText(String.valueOf(currentNumber));
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.moreSize.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                    binding.moreSize.setText("99+");
                }
            }
            binding.moreSize.setLayoutParams(layoutParams);

        }
        if (cameraPicAgainParam) {
            binding.picModeDuo.setVisibility(View.VISIBLE);
            binding.showShutterModel.setVisibility(View.GONE);
            binding.picModeDan.setVisibility(View.GONE);
            binding.showShutterModel2.setVisibility(View.VISIBLE);
            binding.showShutterModel2.setTextColor(Color.parseColor("#0080ff"));
            binding.showShutterModel.setTextColor(Color.parseColor("#262626"));
        }
        if (!binding.expendLayout.isExpand()) {
            binding.switchFilter.setVisibility(View.GONE);
        }
    }

    /**
     * Adds half the size to the screen position. For example a 300x400 view at (100, 200) gives
     * (250, 400).
     */
    public static int[] viewCenter(final View view) {
        int vw = view.getWidth();
        int vh = view.getHeight();
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        locations[0] += vw / 2;
        locations[1] += vh / 2;
        return locations;
    }

    /**
     * Computed on the first call only, so a later layout change is not picked up.
     */
    public int[] getCameraCenter() {
        if (start == null) start = viewCenter(binding.cameraView);
        return start;
    }

    /**
     * Despite the name it caches the top-left screen position of moreSaveListPadding, not its
     * centre.
     */
    public int[] getEndCenter() {
        if (end == null) {
            int[] locations = new int[2];
            binding.moreSaveListPadding.getLocationOnScreen(locations);
            end = locations;
        }
        return end;
    }

    /**
     * The reverse of toggleCameraFlash's codes. Any unknown code, such as 5, gives ON.
     */
    public Flash getCameraFlash(int type) {
        if (type == 0) return Flash.OFF;
        else if (type == 1) return Flash.ON;
        else if (type == 2) return Flash.AUTO;
        else if (type == 3) return Flash.TORCH;
        return Flash.ON;
    }

    /**
     * Removes the same eight keys that saveIntoIntent writes, so child screens copying this intent
     * see no path.
     */
    public void clearIntoIntent() {
        Intent intent = getIntent();
        intent.removeExtra("org_id");
        intent.removeExtra("project_id");
        intent.removeExtra("parent_id");
        intent.removeExtra("USER_ID");
        intent.removeExtra("org_name");
        intent.removeExtra("project_name");
        intent.removeExtra("parent_Name");
        intent.removeExtra("location_name");
    }

    @Override
    public void finish() {
        if (startResultCode == RESULT_OK) {
            VoucherDocumentManager.clearDocument();
        }
        System.gc();
        super.finish();
    }

    /**
     * Going by the callers, the arguments are organisation id, project id, user id, parent id,
     * organisation name and project name. A null folder list opens the general picker. Otherwise,
     * when FastPathBean.check passes, the folder picker opens at that path; when it fails nothing
     * opens.
     */
    public void getFastPath(int id, int pid, int ppid, int pppid, String pppName, String ppName) {
        judgeLocation = JUDGE_LOCATION.SELECT_DIR_RESULT.id;

        viewModel.selectDirPath(id, pid, ppid, pppid, new ActionCallback<List<SelectDirPathBean.Entry>>() {
            @Override
            public void call(List<SelectDirPathBean.Entry> entries) {
                if (entries == null) {
                    gotoPickSyncPath();
                    return;
                }

                FastPathBean fastPathBean = new FastPathBean(id, pppName, pid, ppName, entries);
                if (fastPathBean.check()) {
                    AppManager.getInstance().set("SURE_NAME", ResourceUtils.getStringById(R.string.confirm_two));
                    Bundle bundle = SelectOrgActivity.dirGroup(fastPathBean, true);
                    BundleUtil.putRequestCode(bundle, 0x800);
                    BundleUtil.putResultCode(bundle, 0x1000);
                    bundle.putInt("QUICK_PATH_ALWAYS_USE", 0x2af4);
                    startActivityForResults(SelectOrgActivity.class, bundle, 0x800);
                }
            }
        });
    }

    //--------------------------------------------------------------
    // Override
    //--------------------------------------------------------------
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        // The order below matters: instance is assigned before isShowSwitchTypeGuild reads
        // preferences, and the camera listener is attached before the camera opens.
        super.initData();

        // A default entry with history checking allowed skips this, since its check comes later
        // through isShowclGuide and checkHistory. Other entries check the path here, but only once
        // both guides have been seen.
        if (startResultCode == -1 && getIntent().getBooleanExtra("document_check_history_param", true) == true) {
            //从外界第一次进入单证
        } else {
            if (SPUtils.getInstance("RD_SP_NAME").getBoolean("vouch_guild_switch_type") && SPUtils.getInstance("RD_SP_NAME").getBoolean("voucher_guild")) {
                checkJudgePath();
            }
        }

        binding.animationView.setImageAssetsFolder("images/");
        binding.animationView.setAnimation(R.raw.slide_water_camera_switch_type);

        binding.animationUp.setImageAssetsFolder("images/");
        binding.animationUp.setAnimation(R.raw.slide_water_camera_smo);

        LogUtils.e("再拍一张", cameraPicReplace);
        // A retake hides the mode switch and the settings so only the shutter is left.
        if (cameraPicReplace == true) {
            //只允许拍照,重新拍照
            binding.picModeDuo.setVisibility(View.GONE);
            binding.picModeDuo.setVisibility(View.GONE);
            binding.viewline.setVisibility(View.GONE);
            binding.showShutterModel2.setVisibility(View.GONE);
            binding.otherSet.setVisibility(View.GONE);
            binding.otherSet.setAnywayHidden(true);
            binding.expandHint.setVisibility(View.GONE);
            binding.expandHint.setAnywayHidden(true);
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

        // On each VouchDocListEvent, asks the view model to delete the documents in the source
        // folder and refresh.
        mUpdateSubscription = RxBus.getDefault().toObservable(VouchDocListEvent.class)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(new Consumer<VouchDocListEvent>() {
                    @Override
                    public void accept(VouchDocListEvent vouchDocListEvent) throws Exception {
                        String template = DocumentFileUtils.getDocumentSourcePath(VoucherCameraActivity.this, null);
                        viewModel.deleteDocumentAndUpdate(template);
                    }
                });

        //设置
        binding.expendLayout.setMoreItemOnClickListener(new ViewFunction<AnimationExpandMoreItemView, Void>() {
            @Override
            public Void invoke(AnimationExpandMoreItemView animationExpandMoreItemView) {
                //设置
                BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.VOUCH_CAMERA_SET.index);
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
                        VoucherDocumentManager.setCurrentFilter(FilterPreset.BLACK_AND_WHITE);
                        viewModel.saveCurrentFilter(FilterPreset.BLACK_AND_WHITE.filterId);
                        binding.closeView.setVisibility(View.GONE);

                        ToastUtils2.toast(ResourceUtils.getStringById(R.string.b_w));
                    }
                    break;
                    case R.id.enhance_and_sharpen: {
                        VoucherDocumentManager.setCurrentFilter(FilterPreset.ENHANCE_AND_SHARPEN);
                        viewModel.saveCurrentFilter(FilterPreset.ENHANCE_AND_SHARPEN.filterId);
                        binding.closeView.setVisibility(View.GONE);

                        ToastUtils2.toast(ResourceUtils.getStringById(R.string.magic_color));
                    }
                    break;
                    case R.id.original: {
                        VoucherDocumentManager.setCurrentFilter(FilterPreset.ORIGINAL);
                        viewModel.saveCurrentFilter(FilterPreset.ORIGINAL.filterId);
                        binding.closeView.setVisibility(View.GONE);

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
                binding.expendLayout.hiddenAllMoreView();
                return null;
            }
        });

        binding.expendLayout.setSettingOnClickListener(new ViewFunction<View, Void>() {
            @Override
            public Void invoke(View view) {
                // Toggles the settings panel, refreshes the cache size label and marks the
                // settings guide as seen.
                if (view.getId() == R.id.otherSet) {
                    binding.clearSize.setText(ResourceUtils.getStringById(R.string.water_pic_clear, com.renraren.investmentmanager.utils.FileUtils.convertFileSize(FileCacheUtils.getVouchPdfCache(VoucherCameraActivity.this))));
                    binding.moreLayout.setVisibility(binding.moreLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                    binding.closeView.setVisibility(binding.moreLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
                    instance.put("is_show_voucher_setting_guild", true);
                    binding.llCameraGuild.setVisibility(View.GONE);
                }
                return null;
            }
        });

        RxDisposables.add(mUpdateSubscription);
        //绑定静音监听
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AudioManager.RINGER_MODE_CHANGED_ACTION);
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(broadcastReceiver, intentFilter);

        instance = SPUtils.getInstance("RD_SP_NAME");
        if (cameraDocFinishTip == 1) {
            showTipPop();
        }

        // The settings guide shows when auto naming is turned off and the guide has not yet been
        // seen.
        if (!instance.getBoolean("voucher_name_set_show", true)){

            if (!instance.getBoolean("is_show_voucher_setting_guild", false)){
                binding.llCameraGuild.setVisibility(View.VISIBLE);
            }
        }

        // Binding is asynchronous; mMyBinder stays null until onServiceConnected runs.
        bindService(new Intent(this, FileService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
        binding.waterMarkSwitch.setChecked(viewModel.getClearWatermark());

        binding.gridLineSwitch.setChecked(viewModel.loadIsOpenGridLine());
        binding.gridLineView.setVisibility(binding.gridLineSwitch.isChecked() ? View.VISIBLE : View.GONE);

        binding.tvWaterMark.setText(binding.waterMarkSwitch.isChecked() ?
                ResourceUtils.getStringById(R.string.open) : ResourceUtils.getStringById(R.string.close));
        binding.tvGridLine.setText(binding.gridLineSwitch.isChecked() ?
                ResourceUtils.getStringById(R.string.open) : ResourceUtils.getStringById(R.string.close));
        binding.moreLayout.setVisibility(View.GONE);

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
        VoucherDocumentManager.clearVouchName();
        binding.cameraView.setLifecycleOwner(this);
        binding.cameraView.setPictureFormat(PictureFormat.JPEG);

        // Below API 23 the camera view keeps its default sound setting until the receiver reports
        // a ringer change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                binding.cameraView.setPlaySounds(true);
            } else {
                binding.cameraView.setPlaySounds(false);
            }
        }
        // 捏合手势被映射到  私有摄像头引擎的ZOOM。
        binding.cameraView.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        // Tap and long tap both start auto focus; onAutoFocusStart tells them apart with
        // isLongClick.
        binding.cameraView.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        binding.cameraView.mapGesture(Gesture.LONG_TAP, GestureAction.AUTO_FOCUS);

        pictureSizeText.clear();
        //0, 1, 2, 3
        pictureSizeText.add(ResourceUtils.getStringById(R.string.high_definition));
        pictureSizeText.add(ResourceUtils.getStringById(R.string.large_image_));
        pictureSizeText.add(ResourceUtils.getStringById(R.string.standard));
        pictureSizeText.add(ResourceUtils.getStringById(R.string.small_image));
        // Each time the camera asks, pictureSizeSelected also rebuilds the size menu.
        binding.cameraView.setPictureSize(size -> pictureSizeSelected(size));

        binding.cameraView.setPreviewStreamSize(size -> previewSizeSelected(size));
        binding.cameraView.setFlash(getCameraFlash(viewModel.loadCameraFlashlight()));
        // The flash menu starts folded to the stored choice, before the camera opens.
        toggleCameraFlash(binding.cameraView.getFlash());

        // Camera callbacks: the shutter is enabled only while the camera is open, and
        // onPictureTaken saves each real shot.
        binding.cameraView.addCameraListener(new CameraListener() {
            // Held as a listener field so the pipeline lambdas can reassign it. It is shared
            // between shots, which is why the earlier pipelines are disposed first.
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
                // The flash button is hidden when the camera reports no flash modes.
                binding.flashSwitch.setVisibility(options.getSupportedFlash().isEmpty() ? View.GONE : View.VISIBLE);
                toggleCameraFlash(binding.cameraView.getFlash());
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult result) {

                super.onPictureTaken(result);
                // Only the newest shot is processed: an earlier save or corner detection still
                // running is cancelled.
                if (mSaveSubscribe != null && !mSaveSubscribe.isDisposed()) {
                    mSaveSubscribe.dispose();
                }

                if (mShearSubscribe != null && !mShearSubscribe.isDisposed()) {
                    mShearSubscribe.dispose();
                }

                // A mode-switch snapshot is drawn blurred at sampling 2 for 600 ms and returns
                // without being saved.
                if (swichMode) {
                    swichMode = false;
                    blurBitmapImage = CameraUtils.decodeBitmap(result.getData());
                    binding.blurEffectView.setImageBitmap(blurBitmapImage);
                    ImageLoader.with(VoucherCameraActivity.this)
                            .sampling(2)
                            .from(blurBitmapImage)
                            .into(binding.blurEffectView);

                    binding.blurEffectView.setVisibility(View.VISIBLE);
                    RxHelper.timer(600L, new RxHelper.TimerListener() {
                        @Override
                        public void doNext() {
                            binding.blurEffectView.setVisibility(View.GONE);
                        }
                    });

                    return;
                }

                // On the io scheduler: decode, mirror for the front camera, rotate by the stored
                // type, then write a JPEG at quality 100 under a UUID-based name. The file and
                // bitmap are delivered on the main thread.
                mSaveSubscribe = Observable.just(result.getData())
                        .flatMap(v -> {
                            pictureBitmap = CameraUtils.decodeBitmap(result.getData());

                            if (binding.cameraView.getFacing() == Facing.FRONT) {
                                pictureBitmap = VoucherBitmapUtils.convertBmp(pictureBitmap, true);
                            }
                            //判断是否需要旋转方向传递参数
                            int rotateType = viewModel.getRotateType();
                            switch (rotateType) {
                                // Applies the capture rotation, then the model's angle, but only a
                                // non-zero multiple of 90. For example 270 is applied, while 45 is
                                // ignored.
                                case 1:
                                    pictureBitmap = VoucherBitmapUtils.rotateBitmap(pictureBitmap, result.getRotation(), true);
                                    RotateResult rotateResult = AiRotate.getInstance().rotateImage(pictureBitmap);
                                    if (rotateResult != null) {
                                        int rotate = rotateResult.imageAngle;
                                        if (rotate != 0) {
                                            if (rotate % 90 == 0) {
                                                pictureBitmap = VoucherBitmapUtils.rotateBitmap(pictureBitmap, rotate, true);
                                            }
                                        }
                                    }

                                    break;
                                // Portrait shots are turned 90 degrees, so 3000x4000 becomes
                                // 4000x3000. Type 3 does the reverse. Type 0 and unknown types
                                // apply no rotation at all, not even the capture rotation.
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

                            File picFile = new File(DocumentFileUtils.createFileByUUID(defaultDocumentSourceFilePath) + ".jpeg");
                            if (FileUtils.createFileByDeleteOldFile(picFile)) {
                                // If writing fails, the partial file is deleted and the stream
                                // ends in an error instead of passing the page on.
                                try (OutputStream fileOutputStream = new FileOutputStream(picFile);) {
                                    if (!pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)) {
                                        throw new IOException("compress failed " + picFile);
                                    }
                                } catch (Exception e) {
                                    LogUtils.e(e, e.getLocalizedMessage());
                                    FileUtils.delete(picFile);
                                    return (ObservableSource<ValuePair<File, Bitmap>>) observer -> {
                                        observer.onError(e);
                                    };
                                }
                                return (ObservableSource<ValuePair<File, Bitmap>>) observer -> {
                                    observer.onNext(new ValuePair<>(picFile, pictureBitmap));
                                };
                            }
                            // When the file cannot be created the stream errors, and the error
                            // handler re-enables the controls.
                            return (ObservableSource<ValuePair<File, Bitmap>>) observer -> {
                                observer.onError(new Exception(" can create file " + picFile));
                            };
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pair -> {
                            File file = pair.firstValue;
                            final Bitmap recyclerBitmap = pair.secondValue;
                            toggleBottomButtons(false);

                            //判断返回值，选择跳转不同的界面
                            if (isSingle == true) {
                                Intent intent = new Intent();
                                // Only a positive code returns the file's Uri; the default -1 goes
                                // to VoucherSingleHandleActivity with this intent's extras copied.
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
                                // index is the count after adding, so the first page is 1 and the
                                // third is 3. It becomes the record's order, which checkHistory
                                // later sorts by.
                                VoucherDocumentManager.DocumentEntry entry = VoucherDocumentManager.addDocument(file.getAbsolutePath(), VoucherDocumentManager.getCurrentFilter());
                                int index = VoucherDocumentManager.getDocument().size();
                                if (viewModel.voucherAutoCut.get()) {
                                    mShearSubscribe = BitmapShearUtils.analysis(
                                            BitmapShearUtils.createFrame(recyclerBitmap),
                                            ret -> {
                                                // With a detected quad: points outside the image are
                                                // replaced by the full frame with 1 px padding;
                                                // otherwise the order is rotated until valid, then
                                                // tightened. Without one, the returned points are
                                                // used as they are.
                                                if (ret.first) {
                                                    if (QuadPointUtils.checkPointInOutSide(recyclerBitmap.getWidth(), recyclerBitmap.getHeight(), ret.second)) {
                                                        entry.setPoints(QuadPointUtils.createPaddingPoint(recyclerBitmap.getWidth(), recyclerBitmap.getHeight(), 1));
                                                    } else {

                                                        Point[] points = ret.second;
                                                        int count = 4;

                                                        // Each pass moves the last point to the front,
                                                        // [p0,p1,p2,p3] becoming [p3,p0,p1,p2]. At most four
                                                        // passes run, and four passes return the original
                                                        // order.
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
                                                entry.setTime(ret.third);
                                                // The record is written through AppManager.execute
                                                // instead of inline here on the main thread.
                                                AppManager.getInstance().execute(() -> VouchBeanManager.getInstance().insertOrUpdateVouchBean(entry.createVouchBean(index)));

                                                VoucherBitmapUtils.recyclerBitmap(recyclerBitmap);
                                                finishTaskPhoto(entry);
                                                // This does nothing unless isResetVisitPosition was
                                                // set.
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
                // Places the indicator 40 dp up and left of the touch point.
                binding.cfvView.setTranslationX(point.x - SizeUtils.dp2px(40.0F));
                binding.cfvView.setTranslationY(point.y - SizeUtils.dp2px(40.0F));
                binding.cfvView.setIslongClick(isLongClick());
                if (showFocuseView) {
                    binding.cfvView.setVisibility(View.VISIBLE);
                } else {
                    binding.cfvView.setVisibility(View.GONE);
                }

            }

            @Override
            public void onAutoFocusEnd(boolean successful, @NonNull PointF point) {
                super.onAutoFocusEnd(successful, point);
                // After a long press the indicator stays while it is allowed; otherwise it hides
                // when focusing ends.
                if (!(isLongClick() && showFocuseView)) {
                    binding.cfvView.setVisibility(View.GONE);
                }
            }
        });

        binding.closeCamera.setOnClickListener(v -> onBackClick(v));

        binding.helpCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.VOUCH_VIEW_USE_HELP.index);
                viewModel.gotoHelper();
            }
        });

        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideMoreLayout();
            }
        });
        binding.sharedCamera.setOnClickListener(v -> onShareClick(v));

        binding.flashSwitch.setOnClickListener(v -> onFlashClick(v));

        binding.shutterCamera.setOnClickListener(v -> onShutterClick(v));

        toggleAutoCut();

        // Switches to single mode and takes a snapshot that only drives the blur overlay; the same
        // applies to the multi-page label below.
        binding.showShutterModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.cameraView.isOpened()) {
                    isSingle = true;
                    isRecognition = true;
                    VibrateUtils.vibrate(200L);//震动
                    binding.cameraView.takePictureSnapshot();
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

        binding.showShutterModel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.cameraView.isOpened()) {
                    isSingle = false;
                    isRecognition = false;
                    VibrateUtils.vibrate(200L);//震动
                    binding.cameraView.takePictureSnapshot();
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

        binding.backMoreType.setOnClickListener(v -> onAddBackClick(v));

        // Opens the page handler, except with no pages or while a picture is being taken. Its
        // results return under request 2048.
        binding.moreSaveLayout.setOnClickListener(v -> {
            if (VoucherDocumentManager.isEmptyDocument())
                return;
            if (binding.cameraView.isTakingPicture())
                return;
            //跳转下一界面

            Intent intent = new Intent(this, VoucherMoreHandleActivity.class);
            intent.putExtras(getIntent());
            intent.putExtra("ai_rename_camera_type", isAiReNameCamera);

            intent.putExtra("camera_to_handle_show_hint", isShowAIHint);
            intent.putExtra("camera_back_type", isNeedToSkipVoucherCamera);
            intent.putExtra("vouch_pdf_set_source", vouchPdfSetSource);
            intent.putExtra("vouch_desc_create_new", isVouchDescCreateNew);
            // With no group the lookup is made with -1.
            intent.putExtra("takenbylist", viewModel.getVoucherGroup(voucherGroupId));

            startActivityForResult(intent, 2048);

        });

        binding.ivCloseMoreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭弹框
                binding.moreLayout.setVisibility(View.GONE);
                binding.cameraHandle.setBackgroundColor(Color.TRANSPARENT);
                binding.closeView.setVisibility(View.GONE);
            }
        });
        // An empty listener makes the panel clickable, so taps inside it do not reach the camera
        // view behind it.
        binding.moreLayout.setOnClickListener(v -> {

        });

        //水印设置
        binding.waterMarkSwitch.setOnClickListener(v -> onWaterMarkCheckChanged(v));

        //自动裁切
        binding.autoDocumentSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag first. toggleAutoCut then reads it twice, once for the
                // toast and once for the report, and both reads see the same value.
                viewModel.voucherAutoCut.set(!viewModel.voucherAutoCut.get());
                viewModel.toast(toggleAutoCut() ? getString(R.string.auto_cut_on) : getString(R.string.auto_cut_off));
                BuriedPointReporter.clickPreView(toggleAutoCut() ? ClickVouchPreviewBehavior.CLICK_VOUCH_AUTO_CUT_OPEN.index : ClickVouchPreviewBehavior.CLICK_VOUCH_AUTO_CUT_CLOSE.index);
            }
        });

        //开启网格线
        binding.gridLineSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e(binding.gridLineSwitch.isChecked());
                viewModel.saveIsOpenGridLine(binding.gridLineSwitch.isChecked());
                binding.tvGridLine.setText(binding.gridLineSwitch.isChecked() ?
                        ResourceUtils.getStringById(R.string.open) : ResourceUtils.getStringById(R.string.close));
                binding.gridLineView.setVisibility(binding.gridLineSwitch.isChecked() ? View.VISIBLE : View.GONE);
                BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_CAMERA_GRID_LINES.index);
            }
        });
        //单证pdf设置
        binding.vouchPdfSet.setOnClickListener(v -> onVouchPdfSetClick(v));
        //单证命名规则设置
        binding.vouchNameSet.setOnClickListener(v -> onRenameClick(v));

        //清除缓存
        binding.clearSize
                .setText(ResourceUtils.getStringById(R.string.water_pic_clear, com.renraren.investmentmanager.utils.FileUtils.convertFileSize(FileCacheUtils.getVouchPdfCache(this))));

        binding.vouchClear.setOnClickListener(v -> onClearCacheClick(v));

        //跳过该步骤
        binding.skipDocument.setOnClickListener(v -> onTakenByClick(v));

        binding.pathHintView.getHintText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a path, the tap changes the folder, through the group or through the sync
                // path; without one it opens the picker.
                if (binding.pathHintView.has) {
                    BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.VOUCH_UPDATE_SAVE_PATH.index);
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

        binding.pathHintView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showHasOrgAndProjectDialog(true);
            }
        });

        // Enabled only for the default result code.
        viewModel.isEnabled.set(startResultCode == -1 ? true : false);

        //设置旋转二级菜单
        binding.rotateDefaultLayout.setOnClickListener(v -> onRotateDefaultClick(v));  //默认旋转

        binding.rotateAutoLayout.setOnClickListener(v -> onRotateAutoClick(v));  //智能旋转

        binding.rotateHorizontalLayout.setOnClickListener(v -> onRotateHorizontalClick(v));  //横图优先

        binding.rotateVerticalLayout.setOnClickListener(v -> onRotateVerticalClick(v));  //竖图优先

        switchRotateType();

        // 手指触碰屏幕会调用改方法
        // 使用长按和点击两个手势
        binding.cameraView.setOnTouchListener(this);
        isShowSwitchTypeGuild();//判断是否显示切换引导视图
        // A long press locks focus through the engine's Camera.Parameters, and a single tap
        // switches it back to auto focus.
        mDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            //长按触发对焦，并锁定对焦
            @Override
            public void onLongPress(MotionEvent e) {
                showFocuseView = true;
                //长按自动锁定对焦
                CameraEngine mEngine;

                mEngine = CameraEngine.of(binding.cameraView);
                Camera.Parameters parameters = mEngine.getmCamera().getParameters();
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_FIXED);

                mEngine.applyDefaultFocus(parameters);
                ToastUtils2.toast(ResourceUtils.getStringById(R.string._自动对焦锁定));

                BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_POSITIONING_LONG_PRESS_AUTOFOCUS_LOCK.index);

            }

            // A 短按：恢复自动对焦模式
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                CameraEngine mEngine;
                mEngine = CameraEngine.of(binding.cameraView);
                //点按切换回自动对焦
                Camera.Parameters parameters = mEngine.getmCamera().getParameters();
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                mEngine.applyDefaultFocus(parameters);
                return true;
            }
        });
        mDetector.setIsLongpressEnabled(true);
        binding.llCameraGuild.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                instance.put("is_show_voucher_setting_guild",true);
                binding.llCameraGuild.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        if (intent == null) {
            LogUtils.e("initParam()", "intent == null");
            finish();
            return;
        }
        intent.getExtras();
        cameraDocSource = intent.getIntExtra("camera_doc_source", -1);
        defaultDocumentSourceFilePath = DocumentFileUtils.getDocumentSourcePath(this, null);
        startResultCode = intent.getIntExtra("camera_result_code_param", -1);
        isSingle = intent.getBooleanExtra("camera_model_param", false);
        // Both flags come from the retake extra; camera_pic_sync_is_show can only turn
        // syncDialogShow on, never off.
        syncDialogShow = cameraPicAgainParam = intent.getBooleanExtra("camera_pic_again_param", false);
        if (intent.getBooleanExtra("camera_pic_sync_is_show", false)) {
            syncDialogShow = intent.getBooleanExtra("camera_pic_sync_is_show", false);
        }

        cameraPicReplace = intent.getBooleanExtra("camera_pic_replace", false);
        currentSize = intent.getIntExtra("document_current_size_param", 0);
        isNeedToSkipVoucherCamera = intent.getIntExtra("camera_back_type", 0);
        cameraDocFinishTip = intent.getIntExtra("CAMERA_VOUCHER_DOC_TIP", 0);
        vouchPdfSetSource = intent.getIntExtra("vouch_pdf_set_source", 1);
        isAiReNameCamera = intent.getIntExtra("ai_rename_camera_type", 1);
        voucherGroupId = intent.getLongExtra("camera_start_from_desc_handle", -1L);
        isVouchDescCreateNew = intent.getBooleanExtra("vouch_desc_create_new", false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.documentUpdated.observe(this, o -> onRefreshModel((Void) o));

        viewModel.cameraPathResult.observe(this, result -> onSyncPathLoaded(result));

        viewModel.aiRecognitionNames.observe(this, new Observer<List<AIRecognitionNameBean>>() {
            @Override
            public void onChanged(List<AIRecognitionNameBean> aiRecognitionNameBeans) {
                listNames.clear();
                listNames.addAll(aiRecognitionNameBeans);
            }
        });


        // Fixes the picture size to the chosen one, re-derives the preview size, and closes and
        // reopens the camera so both take effect.
        viewModel.selectedPicSize.observe(this, new Observer<CameraPicSizeBean>() {
            @Override
            public void onChanged(CameraPicSizeBean cameraPicSizeBean) {
                binding.cameraHandle.setBackgroundColor(Color.TRANSPARENT);
                binding.closeView.setVisibility(View.GONE);
                binding.cameraView.setPictureSize(criteria -> Collections.singletonList(new Size(cameraPicSizeBean.getSize().getWidth(),
                        cameraPicSizeBean.getSize().getHeight())));
                binding.cameraView.setPreviewStreamSize(criteria -> Collections.singletonList(findSize(criteria, false)));
                binding.cameraView.close();
                binding.cameraView.open();
            }
        });
    }

    /**
     * Finds the first declared field of type TapGestureFinder on the camera view's runtime class
     * and checks whether its last gesture was a long tap. Fields of superclasses are not searched,
     * and any reflection failure gives false.
     */
    public boolean isLongClick() {
        try {
            for (Field declaredField : binding.cameraView.getClass().getDeclaredFields()) {
                if (declaredField.getType() == com.otaliastudios.cameraview.gesture.TapGestureFinder.class) {
                    declaredField.setAccessible(true);
                    return ((com.otaliastudios.cameraview.gesture.TapGestureFinder) declaredField.get(binding.cameraView)).getGesture() == Gesture.LONG_TAP;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * On first use the mode guide forces single mode until the user swipes. Afterwards the mode
     * comes from the intent and the swipe-up guide or the history check follows.
     */
    public void isShowSwitchTypeGuild() {
        if (!SPUtils.getInstance("RD_SP_NAME").getBoolean("vouch_guild_switch_type")) {
            binding.guildSwitchType.setVisibility(View.VISIBLE);
            binding.guildSwitchType.setOnTouchListener(this);
            isSingle = true;
            toggleMoreType();
        } else {
            isSingle = getIntent().getBooleanExtra("camera_model_param", false);
            toggleMoreType();
            binding.guildSwitchType.setVisibility(View.GONE);
            isShowclGuide();
        }
    }

    /**
     * Accepts a verified path. It shows the hint, stores the path in the sync settings or in the
     * group, writes it into the intent, and updates any open sync dialog. Outside a folder
     * selection it closes both path dialogs and marks them shown, then runs judgeSureAfter.
     */
    public void makeSureCameraPath(WaterCameraPathBean cameraPathBean) {
        binding.pathHintView.hasPath(true);
        if (!cameraPicReplace) {
            binding.pathHintView.setVisibility(View.VISIBLE);
        }
        String locationName = cameraPathBean.getLocationName();
        long voucherGroupId = this.voucherGroupId;
        // -1 means no voucher group was passed in, so the path is stored as the general sync path
        if (voucherGroupId == -1L) {
            // The sync switch state is written only when sync was off.
            if (!viewModel.isVoucherSync()) {
                viewModel.setSyncSwitchState(true, cameraPathBean);
            }
            viewModel.syncPathChecked.set(true);
            viewModel.text.set(locationName);
            viewModel.changeVoucherSync(true);
            viewModel.saveCameraPath(cameraPathBean);
        } else {
            VouchDocGroupBean voucherGroup = viewModel.getVoucherGroup(voucherGroupId);
            if (voucherGroup == null) {
                return;
            }
            voucherGroup.orgId = cameraPathBean.getOrgId();
            voucherGroup.projectId = cameraPathBean.getProjectId();
            voucherGroup.parentId = cameraPathBean.getParentId();
            voucherGroup.userId = cameraPathBean.getUserId();
            voucherGroup.orgName = cameraPathBean.getOrgName();
            voucherGroup.projectName = cameraPathBean.getProjectName();
            voucherGroup.parentName = cameraPathBean.getParentName();
            voucherGroup.locationName = cameraPathBean.getLocationName();
            voucherGroup.errorSwitchState = true;
            voucherGroup.switchState = true;
            viewModel.updateCouchDocGroupBean(voucherGroup);
            viewModel.syncPathChecked.set(true);
            viewModel.text.set(locationName);
        }
        saveIntoIntent(cameraPathBean);
        DialogPlus syncDialog = this.syncDialog;
        if (syncDialog != null && syncDialog.isShowing()) {
            View switchView = this.syncDialog.findViewById(R.id.switchSyncShow);
            if (switchView instanceof Switch) {
                ((Switch) switchView).setChecked(true);
            }
            View locationView = this.syncDialog.findViewById(R.id.locationPath);
            if (locationView instanceof TextView) {
                ((TextView) locationView).setText(locationName);
            }
            View orgView = this.syncDialog.findViewById(R.id.org);
            if (orgView instanceof TextView) {
                ((TextView) orgView).setText(cameraPathBean.orgName);
            }
            View projectView = this.syncDialog.findViewById(R.id.project);
            if (projectView instanceof TextView) {
                ((TextView) projectView).setText(cameraPathBean.projectName);
            }
            // The remote path area is revealed only when the user was switching sync on.
            if (judgeLocation == JUDGE_LOCATION.OPEN_SYNC_RESULT.id) {
                View remotePathGroup = this.syncDialog.findViewById(R.id.remote_path_pg);
                if (remotePathGroup instanceof Group) {
                    ((Group) remotePathGroup).setVisibility(View.VISIBLE);
                }
            }
        }
        if (cameraDocFinishTip == 1) {
            return;
        }
        if (judgeLocation != JUDGE_LOCATION.SELECT_DIR_RESULT.id) {
            PathJudgeDialog errorPathDialog = this.errorPathDialog;
            if (errorPathDialog != null) {
                errorPathDialog.dismiss();
                errorPathIsShow = true;
            }
            PathJudgeDialog pathJudgeDialog = this.pathJudgeDialog;
            if (pathJudgeDialog != null) {
                pathJudgeDialog.dismiss();
                athIsNullShow = true;
            }
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!cameraPicReplace) {
                        binding.pathHintView.setVisibility(View.VISIBLE);
                    }
                }
            }, 500L);
        }
        judgeSureAfter(cameraPathBean);
    }

    /**
     * Request 2048 covers the page handler and both pickers; a 10998 result is accepted for any
     * request code. The extras checks match locationDoc: a missing int reads as 0 and passes. Each
     * valid path is sent to judgeLocation, and true as the last argument means no group.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("onActivityResult");
        // RESULT_FIRST_USER from the page handler moves on to the description screen and closes
        // this one.
        if (requestCode == 2048 && resultCode == RESULT_FIRST_USER) {
            if (data == null)
                return;
            LogUtils.e("onActivityResult", "requestCode == 2048 && resultCode == RESULT_FIRST_USER", data.getExtras());
            Intent intent = new Intent(VoucherCameraActivity.this, VoucherMiddleDescActivity.class).putExtras(data);
            intent.putExtra("camera_back_type", isNeedToSkipVoucherCamera);
            intent.putExtra("vouch_pdf_set_source", vouchPdfSetSource);
            intent.putExtra("comefrom", 1);
            startActivity(intent);
            finish();
            return;
        }

        // RESULT_OK brings back the page index to show next time.
        if (requestCode == 2048 && resultCode == RESULT_OK) {
            if (data == null)
                return;
            isResetVisitPosition = true;
            setVisitPosition(data.getIntExtra("camera_more_handle_current_index", 0));
            return;
        }

        if (requestCode == 2048 && resultCode == 4096) {
            if (data == null)
                return;
            Bundle extras = data.getExtras();
            LogUtils.e("onActivityResult", "requestCode == Contacts.RQT_CODE_SELECT_ORG_PROJECT_DOC && resultCode == Contacts.RST_CODE_SELECT_ORG_PROJECT_DOC", extras);
            try {
                int orgId = extras.getInt("org_id");
                if (orgId < 0) {
                    throw new Exception("ORG_ID error");
                }
                int projectId = extras.getInt("project_id");
                if (projectId < 0) {
                    throw new Exception("PROJECT_ID error");
                }
                int parentId = extras.getInt("parent_id");
                if (parentId < 0) {
                    throw new Exception("PARENT_ID error");
                }
                int userId = extras.getInt("USER_ID");
                if (userId < 0) {
                    throw new Exception("USER_ID error");
                }
                String orgName = extras.getString("org_name");
                if (TextUtils.isEmpty(orgName)) {
                    throw new Exception("ORG_NAME error");
                }
                String projectName = extras.getString("project_name");
                if (TextUtils.isEmpty(projectName)) {
                    throw new Exception("PROJECT_NAME error");
                }
                String parentName = extras.getString("parent_Name");
                if (TextUtils.isEmpty(parentName)) {
                    throw new Exception("PARENT_NAME error");
                }
                viewModel.judgeLocation(viewModel.createBean(orgId, orgName, projectId, projectName, parentId, parentName, userId), voucherGroupId == -1);
            } catch (Exception e) {
                LogUtils.e(e, e.getLocalizedMessage());
            }
        }

        if (resultCode == 10998) {
            if (data == null)
                return;
            Bundle extras = data.getExtras();
            LogUtils.e("onActivityResult", "requestCode == Contacts.RQT_CODE_SELECT_ORG_PROJECT_DOC && resultCode == Contacts.RST_CODE_SELECT_ORG_PROJECT_DOC", extras);
            try {
                int orgId = extras.getInt("org_id");
                if (orgId < 0) {
                    throw new Exception("ORG_ID error");
                }
                int projectId = extras.getInt("project_id");
                if (projectId < 0) {
                    throw new Exception("PROJECT_ID error");
                }
                int parentId = extras.getInt("parent_id");
                if (parentId < 0) {
                    throw new Exception("PARENT_ID error");
                }
                int userId = extras.getInt("USER_ID");
                if (userId < 0) {
                    throw new Exception("USER_ID error");
                }
                String orgName = extras.getString("org_name");
                if (TextUtils.isEmpty(orgName)) {
                    throw new Exception("ORG_NAME error");
                }
                String projectName = extras.getString("project_name");
                if (TextUtils.isEmpty(projectName)) {
                    throw new Exception("PROJECT_NAME error");
                }
                String parentName = extras.getString("parent_Name");
                if (TextUtils.isEmpty(parentName)) {
                    throw new Exception("PARENT_NAME error");
                }
                // Marks a common-path choice, so judgeSureAfter shows the success toast.
                judgeLocation = JUDGE_LOCATION.IN_COMMON_PATH_RESULT.id;
                viewModel.judgeLocation(viewModel.createBean(orgId, orgName, projectId, projectName, parentId, parentName, userId), voucherGroupId == -1);
            } catch (Exception e) {
                LogUtils.e(e, e.getLocalizedMessage());
            }
        }

        if (requestCode == 3030 && resultCode == 3030) {
            if (data == null)
                return;
            Bundle extras = data.getExtras();
            LogUtils.e("onActivityResult", "requestCode == 3030 && resultCode == 3030", extras);
            try {
                int orgId = extras.getInt("org_id");
                if (orgId < 0) {
                    throw new Exception("ORG_ID error");
                }
                int projectId = extras.getInt("project_id");
                if (projectId < 0) {
                    throw new Exception("PROJECT_ID error");
                }
                int userId = extras.getInt("USER_ID");
                if (userId < 0) {
                    throw new Exception("USER_ID error");
                }
                // Only ids are known here; names and the parent are passed as null.
                viewModel.judgeLocation(viewModel.createBean(orgId, null, projectId, null, null, null, userId), voucherGroupId == -1);
            } catch (Exception e) {
                LogUtils.e(e, e.getLocalizedMessage());
            }
        }

        // 63901 accepts the recommended path; 63902 and 63903 open the project list with different
        // request texts.
        if (requestCode == 63901 && resultCode == 63901) {
            try {
                int orgId = recommentCameraPathBean.getOrgId();
                if (orgId < 0) {
                    throw new Exception("ORG_ID error");
                }
                int projectId = recommentCameraPathBean.getProjectId();
                if (projectId < 0) {
                    throw new Exception("PROJECT_ID error");
                }
                int userId = recommentCameraPathBean.getUserId();
                if (userId < 0) {
                    throw new Exception("USER_ID error");
                }
                viewModel.judgeLocation(viewModel.createBean(orgId, null, projectId, null, null, null, userId), voucherGroupId == -1);
            } catch (Exception e) {
            }
        }

        if (requestCode == 63901 && resultCode == 63902) {
            gotoProjectListPath("CREATE_PROJECT_FAST_PATH");

        } else if (requestCode == 63901 && resultCode == 63903) {
            gotoProjectListPath("GO_PROJECT_LIST_PATH");
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedAndFinish(false);
    }

    /**
     * Single mode or no pages leaves through scoreShow. Otherwise a confirmation appears, and
     * onBackPressedConfirmed forwards its answer to onGiveUpConfirmed.
     */
    public void onBackPressedAndFinish(boolean isNeedFinish) {
        if (isSingle) {
            scoreShow();
            return;
        }
        if (VoucherDocumentManager.isEmptyDocument()) {
            scoreShow();
        } else {
            ExitConfirmDialog.show(this, false, new VoucherCameraToggleAction(this, isNeedFinish));
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // Clears only when the file type is ticked, then refreshes the size label. Taps on the row
        // or its radio button flip the tick.
        if (view.getId() == R.id.clear_cache) {
            RadioButton fileRb = (RadioButton) dialog.findViewById(R.id.tem_fileRb);
            if (fileRb.isChecked()) {
                dialog.dismiss();
                FileCacheUtils.clearVouchPdfCache(this);
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._清理缓存成功));
                binding.clearSize.setText
                        (ResourceUtils.getStringById(R.string.water_pic_clear, FileUtils.convertFileSize(FileCacheUtils.getVouchPdfCache(this))));
            } else {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._请选择缓存类型));
            }
        } else if (view.getId() == R.id.tem_file || view.getId() == R.id.tem_fileRb) {
            RadioButton fileRb = (RadioButton) dialog.findViewById(R.id.tem_fileRb);
            fileRb.setChecked(!fileRb.isChecked());
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(broadcastReceiver);
        viewModel.saveAttribute();
        // 注销handle回调
        voucherCameraHandle.removeCallbacksAndMessages(null);
        unbindService(mServiceConnection);
        //清空选择供应商数据集合
        listNames.clear();

        Disposable subscribe = this.mSaveSubscribe;
        ModelManager.release();
        if (subscribe != null) {
            if (!subscribe.isDisposed()) {
                subscribe.dispose();
            }
            this.mSaveSubscribe = null;
        }

        Disposable shearSubscribe = this.mShearSubscribe;
        if (shearSubscribe != null) {
            if (!shearSubscribe.isDisposed()) {
                shearSubscribe.dispose();
            }
            this.mShearSubscribe = null;
        }

        try {
            if (analyzer != null) {
                this.analyzer.stop();
            }
        } catch (IOException ignore) {
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume-down presses are consumed so the system volume does not change; the shot is taken
        // on key up.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // Each volume key release acts as one shutter tap.
                binding.shutterCamera.callOnClick();
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP:
                binding.shutterCamera.callOnClick();
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        showFocuseView = false;
        binding.cfvView.setVisibility(View.GONE);
        CallbackUtils.invoke(mOrientationEventListener, OrientationDisableAction.INSTANCE);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.e("onRestart");
        // Allows one index write from the next page result.
        isResetVisitPosition = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        showFocuseView = true;
        toggleBottomButtons(false);
        toggleMoreType();
        AppManager.getInstance().release("SURE_NAME");

        CallbackUtils.invoke(mOrientationEventListener, OrientationEnableAction.INSTANCE);
        int currentFilter = viewModel.loadCurrentFilter();
        setCurrentFilter(currentFilter);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by initContentView to tell a restored instance apart.
        outState.putBoolean("Crash", true);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {

        mDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:                   //手指按下屏幕
                startY = event.getRawY();
                startX = event.getRawX();
                break;
            case MotionEvent.ACTION_UP:                     //手指离开屏幕
                endY = event.getRawY();                     //手指停止触碰屏幕的Y坐标
                endX = event.getRawX();                     //手指停止触碰屏幕的X坐标
                LogUtils.e(endY - startY);
                if (endY - startY < -200) {                  //手指滑动距离
                    if (binding.guildSwitchType.getVisibility() != View.VISIBLE) {
                        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.VOUCH_SLIDE_VIEW_ALBUM.index);
                        SPUtils.getInstance("RD_SP_NAME").put("voucher_guild", true);
                        if (binding.clGuild.getVisibility() == View.VISIBLE) {
                            binding.clGuild.setVisibility(View.GONE);
                            isSingle = false;
                            toggleMoreType();
                            // RESULT_OK is -1, the same as the default entry code.
                            if (startResultCode == RESULT_OK && getIntent().getBooleanExtra("document_check_history_param", true)) {
                                voucherCameraHandle.post(checkHistory);
                            }
                        }
                        ActivityUtils.startActivity(VoucherTakenByListActivity.class, R.anim.anim_bottom_in, R.anim.anim_bottom_out);
                    }
                }
                if (startX - endX > 200 && isSingle) {
                    if (binding.clGuild.getVisibility() == View.VISIBLE) {
                        return false;
                    }

                    if (binding.showShutterModel.getVisibility() == View.VISIBLE && binding.showShutterModel2.getVisibility() == View.VISIBLE) {
                        SPUtils.getInstance("RD_SP_NAME").put("vouch_guild_switch_type", true);
                        if (binding.guildSwitchType.getVisibility() == View.VISIBLE) {
                            binding.guildSwitchType.setVisibility(View.GONE);
                            isShowclGuide();
                        }
                        isSingle = false;
                        VibrateUtils.vibrate(200L);
                        binding.cameraView.takePictureSnapshot();
                        swichMode = true;
                        toggleMoreType();
                    }
                }
                if (startX - endX < -200 && !isSingle) {
                    if (binding.clGuild.getVisibility() == View.VISIBLE) {
                        return false;
                    }

                    if (binding.showShutterModel.getVisibility() == View.VISIBLE && binding.showShutterModel2.getVisibility() == View.VISIBLE) {
                        SPUtils.getInstance("RD_SP_NAME").put("vouch_guild_switch_type", true);
                        if (binding.guildSwitchType.getVisibility() == View.VISIBLE) {
                            binding.guildSwitchType.setVisibility(View.GONE);
                            isShowclGuide();
                        }
                        isSingle = true;
                        VibrateUtils.vibrate(200L);
                        binding.cameraView.takePictureSnapshot();
                        swichMode = true;
                        toggleMoreType();
                    }
                }
                startY = 0;
                endY = 0;
                endX = 0;
                startX = 0;
                break;
        }
        return false;
    }

    /**
     * Writes the eight keys that locationDoc reads and clearIntoIntent removes.
     */
    public void saveIntoIntent(WaterCameraPathBean cameraPathBean) {
        Intent intent = getIntent();
        intent.putExtra("org_id", cameraPathBean.getOrgId());
        intent.putExtra("project_id", cameraPathBean.getProjectId());
        intent.putExtra("parent_id", cameraPathBean.getParentId());
        intent.putExtra("USER_ID", cameraPathBean.getUserId());
        intent.putExtra("org_name", cameraPathBean.getOrgName());
        intent.putExtra("project_name", cameraPathBean.getProjectName());
        intent.putExtra("parent_Name", cameraPathBean.getParentName());
        intent.putExtra("location_name", cameraPathBean.getLocationName());
    }

    public void saveIntoIntentFromVouchDocGroupBean(VouchDocGroupBean cameraPathBean) {
        Intent intent = getIntent();
        intent.putExtra("org_id", cameraPathBean.getOrgId());
        intent.putExtra("project_id", cameraPathBean.getProjectId());
        intent.putExtra("parent_id", cameraPathBean.getParentId());
        intent.putExtra("USER_ID", cameraPathBean.getUserId());
        intent.putExtra("org_name", cameraPathBean.getOrgName());
        intent.putExtra("project_name", cameraPathBean.getProjectName());
        intent.putExtra("parent_Name", cameraPathBean.getParentName());
        intent.putExtra("location_name", cameraPathBean.getLocationName());
    }


    @Override
    public int initVariableId() {
        return 32;
    }

    /**
     * Entry points for the action objects, each forwarding to a private handler.
     */
    public void onInitDataFirstEvent(Void aVoid) {
        onSinglePageReset(aVoid);
    }

    public void onInitDataSecondEvent(Void aVoid) {
        onCameraSnapshot(aVoid);
    }

    public void onBackPressedConfirmed(boolean flag, Boolean result) {
        onGiveUpConfirmed(flag, result);
    }

    /**
     * Called from findSize each time picture sizes are requested, so the menu follows the latest
     * candidate list.
     */
    public void setCameraPicSizeBean() {
        cameraPicSizeBeans.clear();
        int cameraPictureSize = viewModel.loadCameraPictureSize();
        // Labels go by position in pictureSize: the first entry is the largest tier and the last
        // is "small". The stored size index points into this list. With one entry, index 0 is
        // small. With two, 0 is standard and 1 is small. With four or more, only the first four
        // are used. An empty list adds no entries. An index past the list selects no view.
        switch (pictureSize.size()) {
            case 0:
                break;
            case 1:
                cameraPicSizeBeans.add(new CameraPicSizeBean(ResourceUtils.getStringById(R.string.small_image), pictureSize.get(0), cameraPictureSize == 0));
                binding.highDefinition.setVisibility(View.GONE);
                binding.hdLarge.setVisibility(View.GONE);
                binding.hdStartdard.setVisibility(View.GONE);
                if (cameraPictureSize == 0)
                    binding.expandItemView3.setSelectedView(binding.hdSmall);
                break;
            case 2:
                cameraPicSizeBeans.add(new CameraPicSizeBean(ResourceUtils.getStringById(R.string.standard), pictureSize.get(0), cameraPictureSize == 0));
                cameraPicSizeBeans.add(new CameraPicSizeBean(ResourceUtils.getStringById(R.string.small_image), pictureSize.get(1), cameraPictureSize == 1));
                binding.highDefinition.setVisibility(View.GONE);
                binding.hdLarge.setVisibility(View.GONE);
                if (cameraPictureSize == 0)
                    binding.expandItemView3.setSelectedView(binding.hdStartdard);
                if (cameraPictureSize == 1)
                    binding.expandItemView3.setSelectedView(binding.hdSmall);
                break;
            case 3:
                cameraPicSizeBeans.add(new CameraPicSizeBean(ResourceUtils.getStringById(R.string.large_image_), pictureSize.get(0), cameraPictureSize == 0));
                cameraPicSizeBeans.add(new CameraPicSizeBean(ResourceUtils.getStringById(R.string.standard), pictureSize.get(1), cameraPictureSize == 1));
                cameraPicSizeBeans.add(new CameraPicSizeBean(ResourceUtils.getStringById(R.string.small_image), pictureSize.get(2), cameraPictureSize == 2));
                binding.highDefinition.setVisibility(View.GONE);
                if (cameraPictureSize == 0)
                    binding.expandItemView3.setSelectedView(binding.hdLarge);
                if (cameraPictureSize == 1)
                    binding.expandItemView3.setSelectedView(binding.hdStartdard);
                if (cameraPictureSize == 2)
                    binding.expandItemView3.setSelectedView(binding.hdSmall);
                break;
            default:
                cameraPicSizeBeans.add(new CameraPicSizeBean(ResourceUtils.getStringById(R.string.high_definition), pictureSize.get(0), cameraPictureSize == 0));
                cameraPicSizeBeans.add(new CameraPicSizeBean(ResourceUtils.getStringById(R.string.large_image_), pictureSize.get(1), cameraPictureSize == 1));
                cameraPicSizeBeans.add(new CameraPicSizeBean(ResourceUtils.getStringById(R.string.standard), pictureSize.get(2), cameraPictureSize == 2));
                cameraPicSizeBeans.add(new CameraPicSizeBean(ResourceUtils.getStringById(R.string.small_image), pictureSize.get(3), cameraPictureSize == 3));
                if (cameraPictureSize == 0)
                    binding.expandItemView3.setSelectedView(binding.highDefinition);
                if (cameraPictureSize == 1)
                    binding.expandItemView3.setSelectedView(binding.hdLarge);
                if (cameraPictureSize == 2)
                    binding.expandItemView3.setSelectedView(binding.hdStartdard);
                if (cameraPictureSize == 3)
                    binding.expandItemView3.setSelectedView(binding.hdSmall);
                break;

        }
    }

    /**
     * Maps stored codes: 0 and 3 give original, 1 and 2 enhance, 4 black and white. Any other code
     * leaves the filter unchanged.
     */
    public void setCurrentFilter(int value) {
        if (value == 0) {
            VoucherDocumentManager.setCurrentFilter(FilterPreset.ORIGINAL);
            binding.renderView.setSelectedView(binding.original);
        } else if (value == 1) {
            VoucherDocumentManager.setCurrentFilter(FilterPreset.ENHANCE_AND_SHARPEN);
            binding.renderView.setSelectedView(binding.enhanceAndSharpen);
        } else if (value == 2) {
            VoucherDocumentManager.setCurrentFilter(FilterPreset.ENHANCE_AND_SHARPEN);
            binding.renderView.setSelectedView(binding.enhanceAndSharpen);
        } else if (value == 3) {
            VoucherDocumentManager.setCurrentFilter(FilterPreset.ORIGINAL);
            binding.renderView.setSelectedView(binding.original);
        } else if (value == 4) {
            VoucherDocumentManager.setCurrentFilter(FilterPreset.BLACK_AND_WHITE);
            binding.renderView.setSelectedView(binding.blackAndWhite);
        }
    }

    /**
     * Shown once per CRM id, anchored above the skip button.
     */
    public void showTipPop() {
        if (!instance.getBoolean(viewModel.getCrmId() + "voucher_pic_over_tip")) {
            BasePopupWindow window = new VoucherDocPopWindow(this);
            window.setPopupGravity(Gravity.TOP);
            window.showPopupWindow(binding.skipDocument);
            instance.put(viewModel.getCrmId() + "voucher_pic_over_tip", true);
        }
    }


    /**
     * Switch listener entry point that forwards to onSyncCloseChecked.
     */
    public void onOrgProjectSwitchChanged(TextView tvOrgName, TextView tvProjectName,
            TextView tvFolderName, Group orgProjectGroup,
            CompoundButton buttonView, boolean isChecked) {
        onSyncCloseChecked(tvOrgName, tvProjectName, tvFolderName,
                orgProjectGroup, buttonView, isChecked);
    }

    @Override
    public VoucherCameraViewModel initViewModel() {//使用工厂模式
        // Builds the view model through the app's factory.
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(this.getApplication()))
                .get(VoucherCameraViewModel.class);
    }

    /**
     * The step after the model check: it scans for leftover pages.
     */
    public void onCheckModelResult(Void unused) {
        checkHistory();
    }
}
