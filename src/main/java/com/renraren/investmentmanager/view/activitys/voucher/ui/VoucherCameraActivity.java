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
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.text.MLLocalTextSetting;
import com.huawei.hms.mlsdk.text.MLTextAnalyzer;
import com.orhanobut.dialogplus.l;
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
import unnamed.CameraSize;
import unnamed.VouchBeanManager;
import unnamed.ActivityDocumentCameraBinding;

/**
 * 凭证拍照页面
 */
public class VoucherCameraActivity extends XBaseActivity<ActivityDocumentCameraBinding, VoucherCameraViewModel> implements View.OnTouchListener, l {

    private static final String Crash = "Crash";

    PathJudgeDialog pathJudgeDialog;
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {//铃声模式变化的广播
            String action = intent.getAction();
            // The ringer mode is read from AudioManager at the moment of the broadcast. Silent and
            // vibrate both mute the shutter sound. Any other mode leaves the setting unchanged.
            if (AudioManager.RINGER_MODE_CHANGED_ACTION.equals(action)) {
                AudioManager am = (AudioManager)getSystemService(AUDIO_SERVICE);
                int ringMode = am.getRingerMode();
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
    private PathJudgeDialog errorPathDialog;
    private boolean isResetVisitPosition;
    private boolean cameraPicReplace;
    private GestureDetector mDetector;
    private OrientationEventListener mOrientationEventListener;
    private boolean isRenameDailogShow = false; // 重命名对话框是否显示
    /**
     * 强制打开网络连接
     */
    boolean netWorkSettingshow = false;
    /**
     * Bound to the main looper, so posted work runs on the UI thread and can touch views.
     */
    private final Handler voucherCameraHandle = new Handler(Looper.getMainLooper());

    /**
     * Each post runs checkModel. Keeping one instance lets the same Runnable be posted or removed
     * by reference.
     */
    private final Runnable checkHistory = this::checkModel;
    private boolean isSingle = false;
    private boolean cameraPicAgainParam = false;
    private boolean syncDialogShow = false;
    private boolean isRecognition = true; // 是否开启识别
    private boolean isVouchDescCreateNew;
    private int currentSize = 0;
    /**
     * 是否更改两种模式
     */
    private Boolean swichMode = Boolean.FALSE;
    /**
     * This list is static, so it is shared by every instance of this page and outlives any single
     * activity.
     */
    public static List<AIRecognitionNameBean> listNames = new ArrayList<>();
    private float startY = 0.0F;
    private float endY = 0.0F;
    private float endX = 0.0F;
    private float startX = 0.0F;
    int[] start = null;
    int[] end = null;

    /**
     * 对焦图片是否显示
     */
    private boolean showFocuseView = true;
    private Bitmap blurBitmapImage;
    private boolean isShowAIHint;
    private boolean isSetTemplate;

    enum ORIENT {
        ORIENT_LANDSCAPE_LEFT,
        ORIENT_LANDSCAPE_RIGHT,
        ORIENT_LANDSCAPE_REVERSAL,
        ORIENT_PORTRAIT
    }

    private ORIENT mLastHandledOrientation = ORIENT.ORIENT_PORTRAIT;

    private String defaultDocumentSourceFilePath;
    // 设置照片像素
    public List<CameraPicSizeBean> cameraPicSizeBeans = new ArrayList<>();
    private ArrayList<CameraSize> pictureSize = new ArrayList<>();
    private ArrayList<String> pictureSizeText = new ArrayList<>();

    private w0 instance;
    private Disposable mUpdateSubscription;
    private Disposable mShearSubscribe;
    private Disposable mSaveSubscribe;

    private FileService.FileBinder mMyBinder;
    private ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is kept only after the service connects. Until then mMyBinder stays null.
            mMyBinder = (FileService.FileBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    // 本地文字识别
    private MLLocalTextSetting setting = new MLLocalTextSetting.Factory().setOCRMode(1).setLanguage("zh").create();
    /**
     * The analyzer is built when the field is initialized, once per activity instance, from the
     * Chinese local OCR setting above.
     */
    private MLTextAnalyzer analyzer = MLAnalyzerFactory.getInstance().getLocalTextAnalyzer(setting);

    private int startResultCode = -1;
    /**
     * -1 is the value meaning no voucher group, and it is what checkJudgePath and
     * checkOrgAndProject test for.
     */
    private long voucherGroupId = -1;
    private int isNeedToSkipVoucherCamera = 0;
    private int cameraDocFinishTip = 0;
    private int isAiReNameCamera = 0;
    private int cameraDocSource;
    private int vouchPdfSetSource;
    private WaterCameraPathBean cameraPathTemp;
    private WaterCameraPathBean recommentCameraPathBean;
    private HistoryConfirmDialog checkHistoryDialog;
    private com.orhanobut.dialogplus.b syncDialog;

    static{
        // This runs once when the class is first loaded, before any instance exists.
        AiModelLoader.loadOnce();
    }

    private int judgeLocation = JUDGE_LOCATION.INTO_PAGE.id;
    private AnimatorSet setScale;

    private boolean errorPathIsShow = false;
    private boolean athIsNullShow = false;

    private void cameraRecommendPath(WaterCameraPathBean cameraPathBean) {
        // With no recommended path, the user is sent to pick a sync path instead.
        if (cameraPathBean == null) {
            gotoPickSyncPath();
            return;
        }
        recommentCameraPathBean = cameraPathBean;

        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.VOUCH_PATH_EXCEPTIONAL.index);
        Intent intent = new Intent(this, CameraPathErrorActivity.class);
        intent.putExtra("path_name", cameraPathBean.getLocationName());
        // The result comes back in onActivityResult under request code 63901.
        // recommentCameraPathBean keeps the path that was shown.
        startActivityForResult(intent, 63901);
    }

    private void checkHistory() {
        String documentSourcePath = DocumentFileUtils.getDocumentSourcePath(this, null);
        File[] files = new File(documentSourcePath).listFiles();
        // listFiles returns null when the folder is missing or unreadable. Both that and an empty
        // folder mean there is no history, so the dialog is skipped.
        if (files == null || files.length == 0) {
            checkJudgePath();
        } else {
            List<File> existingFiles = new ArrayList<>();
            // Zero-length files are deleted and never offered for restore. Files that no longer
            // exist are skipped.
            for (File file : files) {
                if (file.exists()) {
                    if (file.length() > 0) {
                        existingFiles.add(file);
                    } else {
                        FileUtils.delete(file);
                    }
                }
            }
            // When every leftover file was empty, there is nothing to restore and no dialog is
            // shown.
            if (existingFiles.isEmpty()) {
                checkJudgePath();
                return;
            }
            checkHistoryDialog = new HistoryConfirmDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() == R.id.tv_yes) {
                       checkHistoryDialog.dismiss();
                        viewModel.addSubscribe(Observable.create(new ObservableOnSubscribe<List<VoucherDocumentManager.DocumentEntry>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<VoucherDocumentManager.DocumentEntry>> emitter) throws Exception {
                                // Stored beans are keyed by absolute file path. A leftover file
                                // with no stored bean gets a new bean, so every surviving file can
                                // be restored. A file that throws here is deleted so it is not
                                // offered again.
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
                                // Restored documents are rebuilt in ascending order of each bean's
                                // order field, not in the order listFiles returned them.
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
                                        // The restored entries replace the whole document list.
                                        // The name and path extras are blanked so the launching
                                        // intent's values no longer apply. judgeLocation must
                                        // switch to the edit state before checkJudgePath runs.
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
                                        // A failed restore still moves on to the path check, so
                                        // the page is not left waiting on the history step.
                                        ToastAndDialogUtils.dismissLoadingDialog();
                                        checkJudgePath();
                                    }
                                }));
                    } else if (v.getId() == R.id.tv_no) {
                        checkHistoryDialog.dismiss();
                        viewModel.addSubscribe(Observable.create(new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                // Declining the restore empties the cache folder, then deletes
                                // each leftover source file. A database record is queued for
                                // removal only if its file was actually deleted, so a file that
                                // survives keeps its record. One failing file is logged and does
                                // not stop the rest.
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
                                // The delete call is skipped when no record matched a deleted
                                // file.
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
                                        VoucherDocumentManager.clearDocument();
                                        ToastAndDialogUtils.dismissLoadingDialog();
                                        checkJudgePath();
                                        isSingle = false;
                                        toggleMoreType();
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        // On failure the document list is still cleared and the
                                        // path check still runs, the same as on success.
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

    private void checkJudgePath() {
        // Nothing can be loaded before the view model exists, so the call is dropped.
        if (viewModel == null) {
            return;
        }
        // -1 means no voucher group was passed in. In that case the last cached camera path is
        // used instead of a stored group.
        if (voucherGroupId == -1) {
            if (viewModel.isVoucherSync()) {
                // 加载数据
                WaterCameraPathBean cameraPath = viewModel.getCameraPath();
                // A cached path counts only when orgId and projectId are positive and parentId is
                // zero or more. Any null field fails the check.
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
            errorPathIsShow = false;
            athIsNullShow = false;
            // Both flags are reset so the error and no-path dialogs can appear again for this
            // group.
            VouchDocGroupBean voucherGroup = viewModel.getVoucherGroup(voucherGroupId);
            if (voucherGroup == null) {
                viewModel.isLoading.set(false);
                viewModel.initSyncPath();
                viewModel.isLoading.set(false);
            } else {
                // The loading state is shown only while the group's switch is on. With the switch
                // off, no location request is made and the no-path hint is shown.
                viewModel.isLoading.set(voucherGroup.switchState);
                viewModel.text.set(voucherGroup.locationName);
                saveIntoIntentFromVouchDocGroupBean(voucherGroup);
                if (voucherGroup.switchState) {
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

    private void checkModel() {
       ModelManager.checkV210Model(VoucherCameraActivity.this, viewModel, new VoucherCameraVoidAction(this));
    }

    private void checkOrgAndProject() {
        viewModel.checkOrgAndProject(new ActionCallback<ValuePair<Boolean, Boolean>>() {
            @Override
            public void call(ValuePair<Boolean, Boolean> valuePair) {
                // Only the second value of the pair is read. When it is false, or when no usable
                // path or group is found, the no-path dialog is shown.
                if (valuePair.secondValue) {
                    if (voucherGroupId == -1) {
                        // 加载数据
                        WaterCameraPathBean cameraPath = viewModel.getCameraPath();
                        // This is the same validity rule as in checkJudgePath: orgId and projectId
                        // must be positive and parentId must not be negative.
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

}
