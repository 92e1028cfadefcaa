package com.renraren.investmentmanager.view.activitys.voucher.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.orhanobut.dialogplus.DialogPlus;
import com.otaliastudios.cameraview.controls.Flash;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.enums.ClickVouchBehavior;
import com.renraren.investmentmanager.enums.ClickVouchPreviewBehavior;
import com.renraren.investmentmanager.enums.JUDGE_LOCATION;
import com.renraren.investmentmanager.ui.dialog.IncommonUsePathAddDialog;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.dialog.VoucherRenameTempDialog;
import com.renraren.investmentmanager.utils.BundleUtil;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.FileCacheUtils;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.pick.XResultActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectOrgActivity;
import com.renraren.investmentmanager.view.activitys.takenby.VouchPdfSetActivity;
import com.renraren.investmentmanager.view.activitys.takenby.VoucherTakenByListActivity;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherBitmapUtils;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;
import com.tencent.qcloud.tim.uikit.component.video.listener.ClickListener;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import unnamed.CameraSize;
import unnamed.ActivityDocumentCameraBinding;

public class VoucherCameraActivity extends XBaseActivity<ActivityDocumentCameraBinding, VoucherCameraViewModel> implements View.OnTouchListener, com.orhanobut.dialogplus.OnClickListener {

    private AnimatorSet setScale;
    private DialogPlus syncDialog;
    private boolean syncDialogShow;
    private int startResultCode;
    private int isNeedToSkipVoucherCamera;
    private boolean isRenameDailogShow = false;

    private int cameraDocFinishTip;

    private final Handler voucherCameraHandle = new Handler(Looper.getMainLooper());

    private final Runnable checkHistory;

    private WaterCameraPathBean recommentCameraPathBean;
    private int judgeLocation;

    private boolean isSingle;
    private int vouchPdfSetSource;
    int[] start;

    private long voucherGroupId;

    /**
     * 尝试根据匹配比例和指定像素确定摄像头的分辨率
     *
     * @param source           摄像头的分辨率集合
     * @param isSetPictureSize 是否是设置图片的分辨率
     * @return 返回选择确定的分辨率
     */
    private CameraSize findSize(List<CameraSize> source, boolean isSetPictureSize) {
        double size = Double.MAX_VALUE;
        CameraSize min = null;
        CameraSize target = null;
        for (CameraSize cameraSize : source) {
            float ratio = (float) cameraSize.getWidth() / cameraSize.getHeight();
            // Keeps only sizes whose width/height is within 0.1 of 0.75 (3:4 portrait), so
            // 1080x1920 (0.5625) is skipped.
            if (Math.abs(ratio - 0.75) > 0.1)
                continue;
            // Manhattan distance from 1944x2592; a 1944x2592 size scores 0 and 3024x4032 scores
            // 1080 + 1440 = 2520. min and target always hold the same size.
            double v = Math.abs(cameraSize.getWidth() - 1944) + Math.abs(cameraSize.getHeight() - 2592);
            if (v < size) {
                size = v;
                target = cameraSize;
                min = cameraSize;
            }
        }
        // No size is close to 3:4, so the nearest size of any ratio is taken. If source is empty,
        // both stay null.
        if (target == null) {
            size = Double.MAX_VALUE;
            for (CameraSize cameraSize : source) {
                double v = Math.abs(cameraSize.getHeight() - 2592) + Math.abs(cameraSize.getWidth() - 1944);
                if (v < size) {
                    size = v;
                    target = cameraSize;
                    min = cameraSize;
                }
            }
        }
        CameraSize closest = target;
        // Candidates are near-3:4 sizes no larger than the chosen size in either dimension. The
        // chosen size is always among them when it passed the ratio check.
        Collection<CameraSize> cameraSizes = CollectionUtils.select(source, new CollectionUtils.Predicate<CameraSize>() {
            @Override
            public boolean evaluate(CameraSize value) {
                //判断宽高比例
                float ratio = (float) value.getWidth() / value.getHeight();
                if (Math.abs(ratio - 0.75) > 0.1)
                    return false;
                if (value.getHeight() > closest.getHeight())
                    return false;
                return value.getWidth() <= closest.getWidth();
            }
        });
        // Only picture sizes fill pictureSize. Preview selection leaves it unchanged.
        if (isSetPictureSize) {
            pictureSize.clear();
            pictureSize.addAll(cameraSizes);
            Collections.sort(pictureSize);
            // The list is reversed from CameraSize's natural order before indexing.
            Collections.reverse(pictureSize);
            setCameraPicSizeBean();
            int cameraPictureSize = viewModel.loadCameraPictureSize();
            switch (cameraPictureSize) {
                // Setting 0, or any unknown value, falls back to the size nearest 1944x2592.
                // Settings 1 to 3 pick by position in the sorted list.
                default:
                case 0:
                    return min;
                case 1:
                    return pictureSize.get(1);
                case 2:
                    return pictureSize.get(2);
                case 3:
                    return pictureSize.get(3);

            }
        }
        return min;
    }

    private ArrayList<CameraSize> pictureSize;

    /**
     * Returns a one-element list holding the single size chosen by findSize.
     */
    private List pictureSizeSelected(List size) {
        CameraSize target = findSize(size, true);
        return Collections.singletonList(target);
    }

    private List previewSizeSelected(List size) {
        CameraSize target = findSize(size, false);
        return Collections.singletonList(target);
    }

    private void onCheckModelResult(Void s) {
        checkHistory();
    }

    private void finishTaskPhoto(final VoucherDocumentManager.DocumentEntry entry) {
        getCameraCenter();
        getEndCenter();
        // In single mode, only the two center calls run. The document-mode controls and the
        // thumbnail animation are skipped.
        if (isSingle) {
            return;
        }
        // An empty document shows the single-shot controls and skip button. A non-empty one shows
        // the multi-shot controls.
        binding.moreType.setVisibility(VoucherDocumentManager.isEmptyDocument() ? View.GONE : View.VISIBLE);
        binding.backMoreType.setVisibility(VoucherDocumentManager.isEmptyDocument() ? View.GONE : View.VISIBLE);
        binding.picModeDuo.setVisibility(VoucherDocumentManager.isEmptyDocument() ? View.GONE : View.VISIBLE);
        binding.showShutterModel.setVisibility(VoucherDocumentManager.isEmptyDocument() ? View.VISIBLE : View.GONE);
        binding.picModeDan.setVisibility(VoucherDocumentManager.isEmptyDocument() ? View.VISIBLE : View.GONE);
        binding.showShutterModel.setTextColor(VoucherDocumentManager.isEmptyDocument() ? Color.parseColor("#0080ff") : Color.parseColor("#262626"));
        binding.showShutterModel2.setTextColor(VoucherDocumentManager.isEmptyDocument() ? Color.parseColor("#262626") : Color.parseColor("#0080ff"));
        binding.skipType.setVisibility(VoucherDocumentManager.isEmptyDocument() ? View.VISIBLE : View.GONE);
        Bitmap bitmap = VoucherBitmapUtils.getScaleBitmap(this, entry.getSourcePath(), 0);
        binding.preImgLinear.setVisibility(View.VISIBLE);

        // Glide refuses to start a load for a destroyed activity.
        if (!isDestroyed()) {
            Glide.with(binding.preImg.getContext()).load(bitmap).apply(RequestOptions.bitmapTransform(new RoundedCorners(ConvertUtils.dp2px(8)))).into(binding.preImg);
        }
        // With the values 1, 1, 1, 0 over 1000 ms, the thumbnail holds full size for about two
        // thirds of the time and then shrinks to nothing.
        ObjectAnimator x = ObjectAnimator.ofFloat(binding.preImg, "scaleX", 1.0f, 1F, 1F, 0.0f);
        ObjectAnimator y = ObjectAnimator.ofFloat(binding.preImg, "scaleY", 1.0f, 1F, 1F, 0.0f);
        int pos[] = new int[2];
        binding.moreSaveListPadding.getLocationInWindow(pos);
        // Pivots are taken from the window position of the saved-list anchor, so the shrink heads
        // toward that area.
        binding.preImg.setPivotX(pos[0] - binding.moreSaveListPadding.getWidth() / 2);
        binding.preImg.setPivotY(pos[1] - binding.moreSaveListPadding.getHeight() * 2);

        setScale = new AnimatorSet();
        setScale.playTogether(x, y);
        setScale.setDuration(1 * 1000);
        setScale.start();

        ocrBitmap(bitmap);

        // Matches the 1000 ms animation, so the thumbnail is hidden only after it has shrunk.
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
                    // No pages gives a 5 dp dot with no number or stroke.
                    if (sizeDocument <= 0) {
                        binding.moreSize.setStrokeWidth(0);
                        binding.moreSize.setText("");
                        moreSize.width = (int) (dm.density * 5);
                        moreSize.height = (int) (dm.density * 5);
                        binding.moreSize.setLayoutParams(moreSize);
                    } else {
                        // For a horizontal last page, the badge moves down 5 dp instead of left 5
                        // dp.
                        if (VoucherDocumentManager.lastDocument().isHorizontal()) {
                            moreSize.topMargin = ScreenUtil.dip2px(5);
                            moreSize.rightMargin = ScreenUtil.dip2px(0);
                        } else {
                            moreSize.topMargin = ScreenUtil.dip2px(0);
                            moreSize.rightMargin = ScreenUtil.dip2px(5);

                        }
                        moreSize.height = (int) (dm.density * 18);
                        // Example: 7 gives "7" in an 18x18 dp badge, 42 gives a wrap-content badge
                        // with 6 dp side padding, and 150 gives "99+".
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

    private void flashsSetting(Flash flashSet) {
        // The flash is set only on an opened camera. The mode read back from the camera, not the
        // requested one, drives the UI.
        if (binding.cameraView.isOpened()) {
            binding.cameraView.setFlash(flashSet);
            toggleCameraFlash(binding.cameraView.getFlash());
        }
    }

    private void hideMoreLayout() {
        // The background is reset only if the layout was shown. The expanded views and close view
        // are always hidden.
        if (binding.moreLayout.getVisibility() == View.VISIBLE) {
            binding.moreLayout.setVisibility(View.GONE);
            binding.cameraHandle.setBackgroundColor(Color.TRANSPARENT);
        }
        binding.expendLayout.hiddenAllMoreView();
        binding.closeView.setVisibility(View.GONE);
    }

    private void isShowclGuide() {
        // The guide overlay shows while the flag is false, which is also the case when it was
        // never stored. Touches on it go to this activity.
        if (SPUtils.getInstance("RD_SP_NAME")
                .getBoolean("voucher_guild") == false) {
            binding.clGuild.setVisibility(View.VISIBLE);
            binding.clGuild.setOnTouchListener(this);
        } else {
            binding.clGuild.setVisibility(View.GONE);
            // History is checked only when the guide is skipped, startResultCode is -1, and the
            // extra is absent or true. Posting runs it after the current main-thread message.
            if (startResultCode == -1 && getIntent().getBooleanExtra("document_check_history_param", true)) {
                voucherCameraHandle.post(checkHistory);
            }
        }
    }

    private void judgeSureAfter(WaterCameraPathBean bean) {
        // A tip value of 1 suppresses every follow-up dialog and toast.
        if (cameraDocFinishTip == 1) return;
        if (judgeLocation == JUDGE_LOCATION.INTO_PAGE.id) {
            // On entry, the org/project dialog opens only if the sync dialog is not flagged as
            // shown.
            if (syncDialogShow) {
            } else {
                showHasOrgAndProjectDialog(true);
            }
        } else if (judgeLocation == JUDGE_LOCATION.SELECT_DIR_RESULT.id) {
            // The sync dialog is re-shown only if it is already showing.
            if (syncDialog != null && syncDialog.isShowing()) {
                syncDialog.show();
            }
            IncommonUsePathAddDialog pathDialog = new IncommonUsePathAddDialog(this);
            pathDialog.setData(bean);
            pathDialog.setListener(new ClickListener() {
                @Override
                public void onClick() {
                    viewModel.addIncomminPath(bean.orgId + "", bean.projectId + "", bean.parentId + "", bean.locationName, (o) -> {
                        // The path dialog stays open unless the add reports success.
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
     * Requires recommentCameraPathBean to be non-null. Request code 2048 and result code 4096 are
     * the same as in gotoPickSyncPath.
     */
    private void gotoProjectListPath(String requestCode) {
        OrgBean orgBean = viewModel.getOrgBean();
        Bundle bundle = SelectOrgActivity.projectGroup(orgBean.id, orgBean.getOrgName(), recommentCameraPathBean.projectId, recommentCameraPathBean.getProjectName(), requestCode);
        BundleUtil.putRequestCode(bundle, 2048);
        BundleUtil.putResultCode(bundle, 4096);
        startActivityForResults(SelectOrgActivity.class, bundle, 2048);
    }

    private void gotoPickSyncPath() {
        // The confirm label is stored globally before launch under "SURE_NAME".
        AppManager.getInstance().set("SURE_NAME", ResourceUtils.getStringById(R.string.confirm_two));
        Bundle bundle = new Bundle();
        XResultActivity.addCode(bundle, 2048, 4096);
        startActivityForResults(SelectOrgActivity.class, bundle, 2048);
    }

    private void onWaterMarkCheckChanged(View view) {
        // Persists the switch state, then shows "open" when checked and "close" otherwise.
        viewModel.saveClearWatermark(binding.waterMarkSwitch.isChecked());
        binding.tvWaterMark.setText(binding.waterMarkSwitch.isChecked() ? ResourceUtils.getStringById(R.string.open)
                : ResourceUtils.getStringById(R.string.close));
    }

    private void onVouchPdfSetClick(View view) {
        BuriedPointReporter.clickPreView(ClickVouchPreviewBehavior.CLICK_VOUCH_PICTURE_PDF.index);
        Bundle bundle = new Bundle();
        bundle.putLong("vouch_group_id", voucherGroupId);
        bundle.putBoolean("source_type", true);
        bundle.putInt("vouch_pdf_set_source", vouchPdfSetSource);
        startActivity(VouchPdfSetActivity.class, bundle);
    }

    private void onRenameClick(View view) {
        VoucherRenameTempDialog mDialog = new VoucherRenameTempDialog(this, false);
        mDialog.setRenameListener(new VoucherRenameTempDialog.RenameListener() {
            @Override
            public void confirmClick(String newName) {
                // Confirming the rename only shows a follow-up notice. Cancelling does nothing.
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
        // The dialog is shown only while the activity is not finishing. The more panel is hidden
        // first.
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
                // Runs on the UI thread 500 ms after the dialog closes, whether it was confirmed
                // or cancelled.
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.hideSoftInput(VoucherCameraActivity.this.getWindow());
                    }
                }, 500L);

            }
        });
    }

    private void onClearCacheClick(View view) {
        long cacheSize = FileCacheUtils.getVouchPdfCache(this);
        // A cache size of zero or less only shows a toast. No dialog opens.
        if (cacheSize <= 0) {
            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._缓存为0_无需清除));
            return;
        }
        binding.moreLayout.setVisibility(View.GONE);
        binding.cameraHandle.setBackgroundColor(Color.TRANSPARENT);
        LikeIOSDialog dialog = new LikeIOSDialog(this, R.layout.dialog_clear_cache);
        // Clicks inside the dialog are routed to this activity's DialogPlus OnClickListener.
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
                // The label shows the full cache size while the temp-file option is checked and
                // zero otherwise.
                if (isChecked) {
                    clearCache.setText(ResourceUtils.getStringById(R.string.clear, FileUtils.convertFileSize(cacheSize)));
                } else {
                    clearCache.setText(ResourceUtils.getStringById(R.string.clear, FileUtils.convertFileSize(0)));
                }
            }
        });
        // The dialog appears 500 ms after the more panel is hidden.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.show(Gravity.BOTTOM, true);
            }
        }, 500);
    }

    private void onTakenByClick(View view) {
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_CAMERA_DOCUMENT.index);
        Bundle bundle = new Bundle();
        // The skip flag is passed on under the key "camera_back_type".
        bundle.putInt("camera_back_type", isNeedToSkipVoucherCamera);
        startActivity(VoucherTakenByListActivity.class, bundle);
    }

    private void onRotate0Click(View view) {
        // Each rotate button stores its type, 0 to 3, before the view is switched.
        viewModel.setRotateType(0);
        switchRotateType();
    }

    private void onRotate1Click(View view) {
        viewModel.setRotateType(1);
        switchRotateType();
    }

    private void onRotate2Click(View view) {
        viewModel.setRotateType(2);
        switchRotateType();
    }

    private void onRotate3Click(View view) {
        viewModel.setRotateType(3);
        switchRotateType();
    }
}
