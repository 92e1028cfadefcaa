package com.renraren.investmentmanager.view.activitys.voucher.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.AIRecognitionNameBean;
import com.renraren.investmentmanager.bean.CameraPicSizeBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.enums.JUDGE_LOCATION;
import com.renraren.investmentmanager.ui.dialog.PathJudgeDialog;
import com.renraren.investmentmanager.utils.FileCacheUtils;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.takenby.VoucherMiddleDescActivity;
import com.renraren.investmentmanager.view.activitys.voucher.DocumentFileUtils;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import unnamed.ActivityDocumentCameraBinding;
import unnamed.CameraSize;
import unnamed.ExitConfirmDialog;

/**
 * Camera screen for capturing voucher documents. It also handles guide-overlay touches and clicks
 * in the cache-clearing dialog.
 */
public class VoucherCameraActivity extends XBaseActivity<ActivityDocumentCameraBinding, VoucherCameraViewModel> implements View.OnTouchListener, OnClickListener {

    private int cameraDocSource;
    private String defaultDocumentSourceFilePath;
    private boolean isSingle;
    private boolean cameraPicAgainParam;
    private boolean syncDialogShow;
    private boolean cameraPicReplace;
    private boolean isResetVisitPosition;
    private int isNeedToSkipVoucherCamera;
    private int cameraDocFinishTip;
    private int vouchPdfSetSource;
    private int startResultCode;
    private int judgeLocation;
    private boolean errorPathIsShow;
    private boolean athIsNullShow;
    private int isAiReNameCamera;
    private long voucherGroupId;
    private boolean isVouchDescCreateNew;
    private WaterCameraPathBean recommentCameraPathBean;
    private DialogPlus syncDialog;

    /**
     * Shared by every instance and never assigned here. It must be non-null before
     * aiRecognitionNames emits, because the observer clears and refills it in place.
     */
    public static List<AIRecognitionNameBean> listNames;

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
        syncDialogShow = cameraPicAgainParam = intent.getBooleanExtra("camera_pic_again_param", false);
        // This can only switch syncDialogShow on. A false extra leaves the value copied from
        // camera_pic_again_param.
        if (intent.getBooleanExtra("camera_pic_sync_is_show", false)) {
            syncDialogShow = intent.getBooleanExtra("camera_pic_sync_is_show", false);
        }

        cameraPicReplace = intent.getBooleanExtra("camera_pic_replace", false);
        currentSize = intent.getIntExtra("document_current_size_param", 0);
        isNeedToSkipVoucherCamera = intent.getIntExtra("camera_back_type", 0);
        cameraDocFinishTip = intent.getIntExtra("CAMERA_VOUCHER_DOC_TIP", 0);
        vouchPdfSetSource = intent.getIntExtra("vouch_pdf_set_source", 1);
        isAiReNameCamera = intent.getIntExtra("ai_rename_camera_type", 1);
        // -1 marks "no voucher group". makeSureCameraPath and every judgeLocation call branch on
        // this value.
        voucherGroupId = intent.getLongExtra("camera_start_from_desc_handle", -1L);
        isVouchDescCreateNew = intent.getBooleanExtra("vouch_desc_create_new", false);
    }

    PathJudgeDialog pathJudgeDialog;
    private PathJudgeDialog errorPathDialog;
    private int currentSize;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.documentUpdated.observe(this, o -> onDocumentUpdated(o));

        viewModel.cameraPathResult.observe(this, result -> onCameraPathResult(result));

        viewModel.aiRecognitionNames.observe(this, new Observer<List<AIRecognitionNameBean>>() {
            @Override
            public void onChanged(List<AIRecognitionNameBean> aiRecognitionNameBeans) {
                listNames.clear();
                listNames.addAll(aiRecognitionNameBeans);
            }
        });


        viewModel.selectedPicSize.observe(this, new Observer<CameraPicSizeBean>() {
            @Override
            public void onChanged(CameraPicSizeBean cameraPicSizeBean) {
                binding.cameraHandle.setBackgroundColor(Color.TRANSPARENT);
                binding.closeView.setVisibility(View.GONE);
                // Each selector returns a single-element list, so the camera has exactly one size
                // to choose.
                binding.cameraView.setPictureSize(criteria -> Collections.singletonList(new CameraSize(cameraPicSizeBean.getSize().getWidth(),
                        cameraPicSizeBean.getSize().getHeight())));
                binding.cameraView.setPreviewStreamSize(criteria -> Collections.singletonList(findSize(criteria, false)));
                // The camera is restarted so the new size selectors are applied.
                binding.cameraView.close();
                binding.cameraView.open();
            }
        });
    }

    /**
     * Finds the first field declared directly on the camera view's own class whose type is
     * gesture.e, and reports whether its current gesture is LONG_TAP. Fields inherited from
     * superclasses are not searched. Any reflection failure, or no matching field, yields false.
     */
    public boolean isLongClick() {
        try {
            for (Field declaredField : binding.cameraView.getClass().getDeclaredFields()) {
                if (declaredField.getType() == com.otaliastudios.cameraview.gesture.e.class) {
                    declaredField.setAccessible(true);
                    return ((com.otaliastudios.cameraview.gesture.e) declaredField.get(binding.cameraView)).getGesture() == Gesture.LONG_TAP;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Until the guide preference is set, the guide overlay is shown and single mode is forced.
     * Afterwards the mode comes from the intent again.
     */
    public void isShowSwitchTypeGuild() {
        if (!SPUtils.getInstance("RD_SP_NAME").getBoolean("vouch_guild_switch_type")) {
            binding.switchTypeGuide.setVisibility(View.VISIBLE);
            binding.switchTypeGuide.setOnTouchListener(this);
            isSingle = true;
            toggleMoreType();
        } else {
            isSingle = getIntent().getBooleanExtra("camera_model_param", false);
            toggleMoreType();
            binding.switchTypeGuide.setVisibility(View.GONE);
            isShowclGuide();
        }
    }

    /**
     * Applies a chosen remote path, either as the general sync path or to one voucher group. It
     * then refreshes any open sync dialog and runs the follow-up checks.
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
            // The switch state is written only when sync is currently off.
            if (!viewModel.isVoucherSync()) {
                viewModel.setSyncSwitchState(true, cameraPathBean);
            }
            viewModel.syncEnabled.set(true);
            viewModel.syncLocationName.set(locationName);
            viewModel.changeVoucherSync(true);
            viewModel.saveCameraPath(cameraPathBean);
        } else {
            VouchDocGroupBean voucherGroup = viewModel.getVoucherGroup(voucherGroupId);
            // If the group is unknown, the intent is not updated, no dialog is refreshed and
            // judgeSureAfter is not called.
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
            // Both switches are forced on, so the group syncs to the newly set path.
            voucherGroup.errorSwitchState = true;
            voucherGroup.switchState = true;
            viewModel.updateCouchDocGroupBean(voucherGroup);
            viewModel.syncEnabled.set(true);
            viewModel.syncLocationName.set(locationName);
        }
        saveIntoIntent(cameraPathBean);
        DialogPlus syncDialog = this.syncDialog;
        // Only an already visible dialog is refreshed. The instanceof checks skip views that its
        // layout lacks.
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
            // The remote path group is revealed only when the path came from opening sync.
            if (judgeLocation == JUDGE_LOCATION.OPEN_SYNC_RESULT.id) {
                View remotePathGroup = this.syncDialog.findViewById(R.id.remote_path_pg);
                if (remotePathGroup instanceof Group) {
                    ((Group) remotePathGroup).setVisibility(View.VISIBLE);
                }
            }
        }
        // When the finish tip is 1, pending path dialogs stay open and judgeSureAfter is skipped.
        if (cameraDocFinishTip == 1) {
            return;
        }
        // For any result other than a directory selection, open path dialogs are dismissed and
        // flagged as shown. The hint view then reappears after 500 ms unless a picture is being
        // replaced.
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

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("onActivityResult");
        // The first two 2048 branches return, so later checks never run for them. Extras from the
        // result are forwarded unchanged to VoucherMiddleDescActivity, and this screen closes.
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

        if (requestCode == 2048 && resultCode == RESULT_OK) {
            if (data == null)
                return;
            // Tells the camera to restore the page index returned by the multi-page screen.
            isResetVisitPosition = true;
            setVisitPosition(data.getIntExtra("camera_more_handle_current_index", 0));
            return;
        }

        // Bundle.getInt returns 0 for a missing key, so absent ids pass the negative checks; only
        // the names catch missing data. A null extras bundle or any failed check is caught and
        // logged, and no path is judged.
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
                // The second argument is true only when no voucher group id was passed in.
                viewModel.judgeLocation(viewModel.createBean(orgId, orgName, projectId, projectName, parentId, parentName, userId), voucherGroupId == -1);
            } catch (Exception e) {
                LogUtils.e(e, e.getLocalizedMessage());
            }
        }

        // Matched on resultCode alone, whatever the requestCode. judgeLocation is set first so
        // that makeSureCameraPath later sees IN_COMMON_PATH_RESULT.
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
                judgeLocation = JUDGE_LOCATION.IN_COMMON_PATH_RESULT.id;
                viewModel.judgeLocation(viewModel.createBean(orgId, orgName, projectId, projectName, parentId, parentName, userId), voucherGroupId == -1);
            } catch (Exception e) {
                LogUtils.e(e, e.getLocalizedMessage());
            }
        }

        // Only ids come back here, so the names passed to createBean are null.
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
                viewModel.judgeLocation(viewModel.createBean(orgId, null, projectId, null, null, null, userId), voucherGroupId == -1);
            } catch (Exception e) {
                LogUtils.e(e, e.getLocalizedMessage());
            }
        }

        // A null recommentCameraPathBean or a negative id ends this branch with nothing logged.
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

        // 63902 and 63903 both open the project list, each with its own mode string.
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
     * Single mode or an empty document leads straight to scoreShow. Otherwise the user must
     * confirm leaving, and isNeedFinish is passed along to the confirm action.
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
        // The cache is cleared only when the temp-file option is checked. The size label is then
        // recomputed from the remaining cache.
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
}
