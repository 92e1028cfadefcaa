package com.renraren.investmentmanager.view.activitys.voucher.ui;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.blankj.utilcode.util.SPUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.l;
import com.otaliastudios.cameraview.controls.Flash;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.AIRecognitionNameBean;
import com.renraren.investmentmanager.bean.VouchBean;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.enums.ClickVouchBehavior;
import com.renraren.investmentmanager.enums.JUDGE_LOCATION;
import com.renraren.investmentmanager.enums.ShareChannel;
import com.renraren.investmentmanager.params.ShareLinkParams;
import com.renraren.investmentmanager.ui.dialog.ShareImageDialog;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.view.activitys.pick.file.FilePickActivity;
import com.renraren.investmentmanager.view.activitys.voucher.ModelManager;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import unnamed.AiRecognitionService;
import unnamed.ActivityDocumentCameraBinding;
import unnamed.PageCountDialog;
import unnamed.UploadCallback;
import unnamed.VouchBeanManager;

/**
 * Camera screen for vouchers that captures either one page or many, can sync captured files to a
 * chosen organisation, project and folder, and offers sharing of the tool.
 */
public class VoucherCameraActivity extends XBaseActivity<ActivityDocumentCameraBinding, VoucherCameraViewModel> implements View.OnTouchListener, l{

    /**
     * 当前张数
     */
    private int currentSize;
    private boolean cameraPicAgainParam;
    /**
     * 是否是单张模式
     */
    private boolean isSingle;
    private int startResultCode;
    private boolean syncDialogShow;
    /**
     * 是否识别了图片
     */
    private boolean isRecognition;
    /**
     * Shared by every instance of this screen; each successful recognition replaces its whole
     * contents.
     */
    public static List<AIRecognitionNameBean> listNames;

    private long voucherGroupId;
    private AnimatorSet setScale;
    private DialogPlus syncDialog;
    private int judgeLocation;
    private WaterCameraPathBean cameraPathTemp;
    private int isAiReNameCamera;
    int[] start;
    boolean netWorkSettingshow;
    private FileService.FileBinder mMyBinder;
    private w0 instance;


    private void onBackClick(View view) {
        onBackPressedAndFinish(true);
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_CAMERA_BACK.index);
    }

    private void onShareClick(View view) {
        binding.skipDocument.setVisibility(View.GONE);
        binding.expendLayout.hiddenAllMoreView();
        binding.closeView.setVisibility(View.GONE);
        binding.cameraHandle.setBackgroundColor(Color.TRANSPARENT);
        Bitmap decodeResource = BitmapFactory.decodeResource(getResources(),R.mipmap.icon_voucher_share);
        // The current time is appended to the link so that each share produces a distinct URL.
        ShareLinkParams shareDocumentManagerParams = new ShareLinkParams(
                R.mipmap.ic_launcher,
                viewModel.getUserName() + ResourceUtils.getStringById(R.string.a_small_tool_shared_to_you__the_voucher_camera),
                ResourceUtils.getStringById(R.string.renraren_smart_cloud_intelligent_project_full_life_cycle_management_platform),
                "https://share.app.example/share-link/littleToolsIntro.html?type=voucherCamera&time="+System.currentTimeMillis(),decodeResource);
        ShareImageDialog shareImageDialog = new ShareImageDialog(this, shareDocumentManagerParams, ShareChannel.WECHAT,ShareChannel.WECHAT_CIRCLE, ShareChannel.COPY_LINK,ShareChannel.SAVE_IMG);
        shareImageDialog.show();
    }

    private void onFlashClick(View view) {
        ActivityDocumentCameraBinding binding = this.binding;
        if (binding.cameraView.isOpened()) {
            Flash flash = binding.cameraView.getFlash();
            // Each tap cycles the flash OFF → ON → AUTO → TORCH → OFF; taps are ignored while the
            // camera is closed.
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

            // The indicator reads the mode back from the camera rather than using the value just
            // requested.
            toggleCameraFlash(binding.cameraView.getFlash());
        }
    }

    /**
     * Same capture path as the shutter, but with no animation guard and no start-code check.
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

    private void onRefreshModel(Void unused) {
        new VoucherCameraRefreshAction(this).call(null);
    }

    /**
     * 点击拍照按钮
     */
    private void onShutterClick(View view) {
        // Taps are ignored while the shutter animation runs, so one press cannot trigger two
        // captures.
        if (setScale != null && setScale.isRunning()) {
            return;
        }
        // The 200 ms vibration confirms the press before a capture or the page-count dialog
        // starts.
        VibrateUtils.vibrate(200);
        //记录拍照按下时间
        LogUtils.e("按下拍照按钮", System.currentTimeMillis());
        // With a RESULT_OK start code the shutter stops capturing and instead opens the page-count
        // dialog for the current number of pages.
        if (startResultCode != Activity.RESULT_OK) {
            // Bottom buttons become unclickable before the snapshot, so no second capture or mode
            // change can start meanwhile.
            toggleBottomButtons(true);
            binding.cameraView.takePictureSnapshot();
            // The mask shows for 100 ms as visible feedback that a picture was taken.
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
     * Blanks the path and name extras on the launching intent, so later reads of getIntent() see
     * empty strings instead of the original single-page target.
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
        // A path counts as usable only when orgId and projectId are positive and parentId is zero
        // or more; any null id or a null result takes the reset branch below.
        if (pathResult != null && pathResult.firstValue != null && ((WaterCameraPathBean) pathResult.firstValue).orgId != null && ((WaterCameraPathBean) pathResult.firstValue).projectId != null && ((WaterCameraPathBean) pathResult.firstValue).parentId != null && ((WaterCameraPathBean) pathResult.firstValue).orgId > 0 && ((WaterCameraPathBean) pathResult.firstValue).projectId > 0 && ((WaterCameraPathBean) pathResult.firstValue).parentId >= 0) {
            // A null secondValue means the path checked out and is confirmed; otherwise the user
            // either picks again, when they were just turning sync on, or sees the error dialog.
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
            ((VoucherCameraViewModel) viewModel).isLoading.set(false);
            binding.pathHintView.hasPath(false);
            // Without a group (-1) the screen-wide path and sync switch are cleared; with a group,
            // only that group's stored location is wiped to -1/null and saved.
            if (voucherGroupId == -1) {
                ((VoucherCameraViewModel) viewModel).text.set(ResourceUtils.getStringById(R.string.no_path));
                viewModel.changeVoucherSync(false);
                viewModel.setSyncSwitchState(false, null);
                viewModel.clearCameraPath();
                clearIntoIntent();
            } else {
                VouchDocGroupBean voucherGroup = viewModel.getVoucherGroup(voucherGroupId);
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

            // Keeps the switch of an open sync dialog in step with the cleared state.
            if (syncDialog != null && syncDialog.isShowing()) {
                View view = syncDialog.findViewById(R.id.switchSyncShow);
                if (view instanceof Switch) {
                    ((Switch) view).setChecked(false);
                }
            }
            if (judgeLocation == JUDGE_LOCATION.OPEN_SYNC_RESULT.id) {
                gotoPickSyncPath();
            } else {
                // The error dialog appears only when an error value came back; a null result or a
                // null secondValue resets silently.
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
        // Confirming drops every captured page and returns to multi-page preview; the cancel event
        // below is reported whether or not the user confirmed.
        if (confirmed) {
            // 回到照相预览，准备拍摄多张凭证
            isSingle = false;
            cameraPicAgainParam = false;
            syncDialogShow = false;
            isRecognition = false;
            // Leaving the edit state moves back to the entry state and re-checks the path after
            // 500 ms.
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
            // isSingle was just set to false, so showShutterModel2 turns blue and showShutterModel
            // turns dark.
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
            // Entries with an empty source path are skipped; a failed delete is logged and the
            // loop moves on to the next file.
            for (VoucherDocumentManager.DocumentEntry entry : entries) {
                if (TextUtils.isEmpty(entry.getSourcePath())) {
                    continue;
                }
                try {
                    if (FileUtils.delete(entry.getSourcePath())) {
                        // A database row is removed only when its file was actually deleted, so
                        // rows for files still on disk remain.
                        VouchBean vouchBean = localMap.get(entry.getSourcePath());
                        if (vouchBean != null) {
                            deleteBeans.add(vouchBean);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            // The database is not touched when nothing was deleted.
            if (!deleteBeans.isEmpty()) {
                vouchBeanDao.deleteVouchBeans(deleteBeans);
            }
            // The in-memory document list is cleared whatever the file deletions returned.
            VoucherDocumentManager.clearDocument();
            toggleMoreType();
            BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_ADD_BACK_GIVEUP_CONFIRM.index);
            // The score prompt appears only when the caller asked for the screen to finish.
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
                    ((VoucherCameraViewModel) viewModel).enterProjectByOrgIdAndProjectId(docGroupBean.orgId, docGroupBean.projectId, new ActionCallback() {
                        @Override
                        public void call(Object result) {
                            call((Void) result);
                        }

                        public void call(Void unused) {
                            VoucherCameraActivity activity = VoucherCameraActivity.this;
                            FilePickActivity.start(activity, ((VoucherCameraViewModel) viewModel).savedLocation.orgId, ((VoucherCameraViewModel) viewModel).savedLocation.projectId, ((VoucherCameraViewModel) viewModel).savedLocation.userId, ((VoucherCameraViewModel) viewModel).savedLocation.orgName, ((VoucherCameraViewModel) viewModel).savedLocation.projectName, false, new ActionCallback() {
                                @Override
                                public void call(Object param) {
                                    call((Bundle) param);
                                }

                                public void call(Bundle bundle) {
                                    bundle.putInt("parent_id", ((VoucherCameraViewModel) viewModel).savedLocation.positionId);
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
                // Shown 500 ms after the dialog is dismissed, so the hint runs once the dialog has
                // closed.
                ThreadUtils.runOnUiThreadDelayed(new NetSettingHintRunnable(this, hintView, dialogPlus), 500);
                break;
            case R.id.reset:
                getFastPath(docGroupBean.orgId, docGroupBean.projectId, docGroupBean.userId, docGroupBean.parentId, docGroupBean.orgName, docGroupBean.projectName);
                break;
            // The switch is toggled and its new state saved to the group before anything else
            // reads it.
            case R.id.switchSync:
                syncSwitch.toggle();
                docGroupBean.switchState = syncSwitch.isChecked();
                viewModel.updateCouchDocGroupBean(docGroupBean);
                if (syncSwitch.isChecked()) {
                    // Marking OPEN_SYNC_RESULT makes a failed path check open the picker instead
                    // of the error dialog; a remembered path is checked again before the picker is
                    // offered.
                    judgeLocation = JUDGE_LOCATION.OPEN_SYNC_RESULT.id;
                    if (cameraPathTemp != null) {
                        viewModel.judgeLocation(cameraPathTemp, true);
                    } else {
                        gotoPickSyncPath();
                    }
                } else {
                    ((VoucherCameraViewModel) viewModel).isLoading.set(false);
                    binding.pathHintView.hasPath(false);
                    // The group's location is copied into cameraPathTemp so that turning sync back
                    // on can reuse it.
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
            // The current path is kept in cameraPathTemp before clearing, so reopening sync can
            // validate it again instead of asking for a new one.
            cameraPathTemp = viewModel.getCameraPath();
            viewModel.clearCameraPath();
            viewModel.changeVoucherSync(false);
            firstText.setText("");
            secondText.setText("");
            thirdText.setText("");
            pathGroup.setVisibility(View.GONE);
            ((VoucherCameraViewModel) viewModel).isLoading.set(false);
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
                WaterCameraPathBean pathBean = viewModel.getCameraPath();
                resetPath(pathBean);
                break;
            case R.id.switchSync:
                // When it is off, the switch is not checked here; turning on only starts the path
                // check or the picker.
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
                    // When it is on, the switch is unchecked and the path hint and path group are
                    // hidden.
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
        // Only tv_yes acts; any other view leaves the dialog open.
        if (viewId == R.id.tv_yes) {
            dialogPlus.dismiss();
            isRecognition = true;
            // The AI upload happens only when isAiReNameCamera is 0, and only the first captured
            // page is sent; with no page, nothing happens.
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
                                // Recognised names replace the shared list rather than adding to
                                // it.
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
     * True disables clicks on the shutter and the side button without hiding them.
     */
    private void onBottomButtonsToggled(Boolean hidden) {
        ActivityDocumentCameraBinding binding = this.binding;
        binding.shutterCamera.setClickable(!hidden);
        binding.bottomSideButton.setClickable(!hidden);
    }
}
