package com.renraren.investmentmanager.view.activitys.voucher.ui;
import android.graphics.Bitmap;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.text.MLText;
import com.huawei.hms.mlsdk.text.MLTextAnalyzer;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.AIRecognitionNameBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.enums.ClickVouchBehavior;
import com.renraren.investmentmanager.enums.JUDGE_LOCATION;
import com.renraren.investmentmanager.ui.dialog.PathJudgeDialog;
import com.renraren.investmentmanager.ui.dialog.ScoreDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.activitys.pick.file.FilePickActivity;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;

import java.io.File;
import java.util.List;

import unnamed.OnAnalyzeSuccessListener;
import unnamed.OnAnalyzeFailureListener;
import unnamed.UploadCallback;
import unnamed.ActivityDocumentCameraBinding;
import unnamed.AiRecognitionService;

// Voucher camera screen: locating the document, the save-path prompts, device orientation and the sync dialog.
public class VoucherCameraActivity extends XBaseActivity<ActivityDocumentCameraBinding, VoucherCameraViewModel> implements View.OnTouchListener, OnClickListener {

    private int cameraDocFinishTip;
    /**
     * Static, so it is shared by every instance of this screen. It holds the names returned by AI
     * recognition.
     */
    public static List<AIRecognitionNameBean> listNames;
    private int judgeLocation;
    private boolean isResetVisitPosition;
    private ORIENT mLastHandledOrientation;
    private OrientationEventListener mOrientationEventListener;
    private PathJudgeDialog errorPathDialog;
    PathJudgeDialog pathJudgeDialog;
    private DialogPlus syncDialog;
    private long voucherGroupId;
    private SPUtils instance;
    private boolean isSetTemplate;
    private MLTextAnalyzer analyzer;
    private boolean athIsNullShow;
    private FileService.FileBinder mMyBinder;
    private boolean isRecognition;
    private boolean errorPathIsShow;
    private boolean cameraPicReplace;

    int[] start;

    /**
     * Reads the target organisation, project, folder and user from the launch extras. Once the
     * view model has entered that project, it opens the file picker.
     */
    private void locationDoc() {
        Bundle extras = getIntent().getExtras();
        //读取并校验Bundle中的组织、项目、目录和用户信息，进入项目后打开文件选择页
        try {
            // Bundle.getInt returns 0 for a missing key, so these checks only reject explicit
            // negative ids. Missing names are caught by the empty checks instead. A missing extras
            // bundle also lands in the catch below, and the picker is then not opened.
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

            ((VoucherCameraViewModel) viewModel).enterProjectByOrgIdAndProjectId(orgId, projectId, new ActionCallback<Void>() {
                @Override
                public void call(Void v) {
                    FilePickActivity.start(VoucherCameraActivity.this, orgId, projectId, userId, orgName, projectName, false, new ActionCallback<Bundle>() {
                        @Override
                        public void call(Bundle extras) {
                            // Prefer the saved location. A negative positionId means none was
                            // saved, so the folder from the launch extras is used instead.
                            extras.putInt("parent_id", ((VoucherCameraViewModel) viewModel).savedLocation.positionId);
                            if (((VoucherCameraViewModel) viewModel).savedLocation.positionId < 0) {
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
     * OCR runs only while both isRecognition and isSetTemplate are set. This bitmap is only used
     * to detect the word "凭证". What gets uploaded for name recognition is the first document in
     * VoucherDocumentManager, not this bitmap.
     */
    private void ocrBitmap(Bitmap bitmapOcr) {
        if (!isRecognition || !isSetTemplate) return;
        MLFrame frame = MLFrame.fromBitmap(bitmapOcr);
        analyzer.asyncAnalyseFrame(frame).addOnSuccessListener(new OnAnalyzeSuccessListener<MLText>() {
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
                                    // listNames is static, so this result replaces the list for
                                    // every instance of the screen. Clearing isRecognition stops
                                    // further OCR after the first success. If the upload or the
                                    // analysis fails, the flag stays true and later frames retry.
                                    listNames.clear();
                                    listNames.addAll(data);
                                    isRecognition = false;
                                }
                            });
                        }

                        @Override
                        public void uploadError(Throwable error) {
                        }
                    }, ((VoucherCameraViewModel) viewModel).getUserId(), ((VoucherCameraViewModel) viewModel).getOrgId());

                }
                }


            }
        }).addOnFailureListener(new OnAnalyzeFailureListener() {
            @Override
            public void onFailure(Exception error) {
            }
        });
    }

    /**
     * With cameraDocFinishTip == 1 the path problem is shown only through the inline hint and no
     * dialog appears. cameraPicReplace suppresses it entirely.
     */
    private void pathErrorDialog(final WaterCameraPathBean cameraPathBean) {
        if (this.cameraDocFinishTip == 1) {
            ((ActivityDocumentCameraBinding) this.binding).pathHintView.hasPath(false);
            ((ActivityDocumentCameraBinding) this.binding).pathHintView.setVisibility(View.VISIBLE);
            return;
        }
        if (cameraPicReplace) return;
        // Closes the "no path set" dialog and marks it as shown, so pathIsNullDialog will not
        // reopen it on top of this one.
        if (pathJudgeDialog != null) {
            pathJudgeDialog.dismiss2();
            athIsNullShow = true;
        }

        errorPathDialog.setText(ResourceUtils.getStringById(R.string._存储路径异常), ResourceUtils.getStringById(R.string._当前存储路径文件夹不存在_请重新设置路径), ResourceUtils.getStringById(R.string.check));

        errorPathDialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                int i = view.getId();
                // Close turns sync off and clears the stored path before moving on to the name
                // template dialog. The left button always opens the path picker. The right one
                // uses the recommended path when one was passed in and falls back to the picker
                // otherwise.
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
                    ((VoucherCameraViewModel) viewModel).changeVoucherSync(false);
                    ((VoucherCameraViewModel) viewModel).clearCameraPath();
                    ((ActivityDocumentCameraBinding) binding).pathHintView.setVisibility(View.VISIBLE);
                    showVoucherNameTempDialog();
                }
            }
        });
        // The dialog opens after a 500 ms delay. Once errorPathIsShow is set, only the inline hint
        // is shown.
        if (!this.errorPathIsShow) {
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    errorPathDialog.show(17);
                }
            }, 500);
        } else {
            ((ActivityDocumentCameraBinding) this.binding).pathHintView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same inline-hint and replace rules as pathErrorDialog. Cancelling sets athIsNullShow, so
     * after that only the hint appears and the dialog is not offered again.
     */
    private void pathIsNullDialog() {
        if (this.cameraDocFinishTip == 1) {
            ((ActivityDocumentCameraBinding) this.binding).pathHintView.hasPath(false);
            ((ActivityDocumentCameraBinding) this.binding).pathHintView.setVisibility(View.VISIBLE);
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
                        // Record the click before leaving for the path picker.
                        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.VOUCH_SET_SAVE_PATH.index);
                        gotoPickSyncPath();
                    }
                } else {
                    dialog.dismiss();
                    athIsNullShow = true;
                    ((ActivityDocumentCameraBinding) binding).pathHintView.setVisibility(View.VISIBLE);
                    showVoucherNameTempDialog();
                }
            }
        });
        if (!this.athIsNullShow) {
            pathJudgeDialog.show(17);
        } else {
            ((ActivityDocumentCameraBinding) this.binding).pathHintView.setVisibility(View.VISIBLE);
        }
    }

    private void resetPath(WaterCameraPathBean pathBean) {
        // Mark the request as coming from folder selection before asking for the fast path.
        this.judgeLocation = JUDGE_LOCATION.SELECT_DIR_RESULT.id;
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_VOUCH_SYNC_LOCATION.index);
        getFastPath(pathBean.orgId, pathBean.projectId, pathBean.userId, pathBean.parentId, pathBean.orgName, pathBean.projectName);
    }

    //页面旋转动画
    private void rotateView(int i) {
        ((ActivityDocumentCameraBinding) this.binding).sharedCamera.animate().rotation((float) i).start();
        ((ActivityDocumentCameraBinding) this.binding).moreHandle.animate().rotation((float) i).start();
        ((ActivityDocumentCameraBinding) this.binding).switchFilter.animate().rotation((float) i).start();
        ((ActivityDocumentCameraBinding) this.binding).closeCamera.animate().rotation((float) i).start();
        ((ActivityDocumentCameraBinding) this.binding).flashSwitch.animate().rotation((float) i).start();
        ((ActivityDocumentCameraBinding) this.binding).ivHD.animate().rotation((float) i).start();
        ((ActivityDocumentCameraBinding) this.binding).skipDocument.animate().rotation((float) i).start();
        ((ActivityDocumentCameraBinding) this.binding).backMoreType.animate().rotation((float) i).start();
        ((ActivityDocumentCameraBinding) this.binding).continuousShooting.animate().rotation((float) i).start();
    }

    private void scoreShow() {
        // The key combines the crm id with a fixed suffix, so each account sees the score dialog
        // at most once. The flag is written right after showing, so it stays set even if the
        // dialog is never dismissed.
        if (!this.instance.getBoolean(((VoucherCameraViewModel) this.viewModel).getCrmId() + "score_dialog_290", false)) {
            ScoreDialog scoreDialog = new ScoreDialog(this);
            scoreDialog.show();
            scoreDialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogPlus dialogPlus) {
                    // Leaving the screen waits until the score dialog closes.
                    VoucherCameraActivity.super.onBackPressed();
                }
            });
            this.instance.put(((VoucherCameraViewModel) this.viewModel).getCrmId() + "score_dialog_290", true);
            return;
        }
        super.onBackPressed();
    }

    private void setVisitPosition(int i) {
        // Only the first call after isResetVisitPosition is set writes the index into the launch
        // intent, where later reads of the intent pick it up.
        if (this.isResetVisitPosition) {
            this.isResetVisitPosition = false;
            getIntent().putExtra("camera_more_handle_current_index", i);
        }
    }

    private void setupOrientationEventListener() {
        mOrientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                ORIENT current_orientation;
                // If a sensor event arrives after the activity is destroyed, the listener disables
                // itself instead of touching the binding.
                if (VoucherCameraActivity.this.isDestroyed()) {
                    mOrientationEventListener.disable();
                    return;
                }
                // OrientationEventListener reports 0–359 degrees. Here 75–134 is right, 135–224 is
                // reversal and 225–289 is left. Everything else counts as portrait, including
                // 290–359, 0–74 and ORIENTATION_UNKNOWN (-1) when the device lies flat.
                if (orientation >= 75 && orientation <= 134) {
                    current_orientation = ORIENT.ORIENT_LANDSCAPE_RIGHT;

                } else if (orientation > 134 && orientation < 225) {
                    current_orientation = ORIENT.ORIENT_LANDSCAPE_REVERSAL;

                } else if (orientation >= 225 && orientation <= 289) {
                    current_orientation = ORIENT.ORIENT_LANDSCAPE_LEFT;

                } else {
                    current_orientation = ORIENT.ORIENT_PORTRAIT;
                }

                // The skip hint is updated on every event, before the duplicate check below, and
                // is left alone while backMoreType is visible. It shows only in portrait.
                if (((ActivityDocumentCameraBinding) binding).backMoreType.getVisibility() != View.VISIBLE) {
                    if (current_orientation == ORIENT.ORIENT_PORTRAIT) {
                        ((ActivityDocumentCameraBinding) binding).skipDocumentShow.setVisibility(View.VISIBLE);
                    } else {
                        ((ActivityDocumentCameraBinding) binding).skipDocumentShow.setVisibility(View.GONE);
                    }
                }

                // mLastHandledOrientation starts as null, so the first reading always passes.
                // Repeats of the same orientation stop here.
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
                mLastHandledOrientation = current_orientation;
            }
        };
    }

    enum ORIENT {
        ORIENT_LANDSCAPE_LEFT, ORIENT_LANDSCAPE_RIGHT, ORIENT_LANDSCAPE_REVERSAL, ORIENT_PORTRAIT;
    }

    /**
     * A voucherGroupId of -1 means no voucher group. The dialog then works from the view model's
     * own sync flag and path text. With a group id that has no stored group, no dialog is shown at
     * all.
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
            // The group's saved switch state is shown only when the hint view reports a path.
            // Otherwise the switch starts off and the remote path group stays hidden.
            if (((ActivityDocumentCameraBinding) binding).pathHintView.has)
                switchState = groupBean.switchState;
            switchSync.setChecked(switchState);
            group.setVisibility(switchState ? View.VISIBLE : View.GONE);
            textView.setText(groupBean.getLocationName());
            boolean canStart = viewModel.getMobileNetworkCanStartTask();
            mobile.setText(canStart ? ResourceUtils.getStringById(R.string.location_net_hint3) : ResourceUtils.getStringById(R.string.location_net_hint2));
            project.setText(groupBean.projectName);
            org.setText(groupBean.orgName);

            switchSync.setOnCheckedChangeListener((compoundButton, isChecked) -> onSyncSwitchChanged(group, compoundButton, isChecked));

            DialogPlus dialog = DialogPlus.newDialog(this)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener((dialogPlus, v) -> onGroupSyncDialogClick(groupBean, switchSync, group, mobile, dialogPlus, v))
                    .setOnDismissListener(new OnDismissListener() {
                        // Dismissing saves the group bean, brings the path hint back and, 500 ms
                        // later, offers the name template dialog.
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            ((VoucherCameraViewModel) viewModel).updateCouchDocGroupBean(groupBean);
                            ((ActivityDocumentCameraBinding) binding).pathHintView.setVisibility(View.VISIBLE);
                            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    showVoucherNameTempDialog();
                                }
                            }, 500);
                        }
                    }).setContentBackgroundResource(R.drawable.shape_file_operate_bg)
                    .setGravity(Gravity.BOTTOM).create();
            // Only one sync dialog is kept. An open one is closed before the new one takes its
            // place. The path hint stays hidden while the dialog is up.
            if (syncDialog != null && syncDialog.isShowing()) {
                syncDialog.dismiss();
                syncDialog = null;
            }
            syncDialog = dialog;
            syncDialog.show();
            ((ActivityDocumentCameraBinding) binding).pathHintView.setVisibility(View.GONE);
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
            CheckedChangeListener checkedChangeListener = new CheckedChangeListener(this, textView, project, org, group);
            switchSync.setOnCheckedChangeListener(checkedChangeListener);

            getIntent().getExtras();

            // The path text is split on "/". For example, "OrgA/ProjB/Docs" puts "OrgA" in org and
            // "ProjB" in project, and a text without "/" fills only org.
            textView.setText(((VoucherCameraViewModel) viewModel).text.get());
            if (!TextUtils.isEmpty(((VoucherCameraViewModel) viewModel).text.get())) {
                String[] split = ((VoucherCameraViewModel) viewModel).text.get().split("/");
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
                            ((ActivityDocumentCameraBinding) binding).pathHintView.setVisibility(View.VISIBLE);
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
            ((ActivityDocumentCameraBinding) binding).pathHintView.setVisibility(View.GONE);
        }
    }

}
