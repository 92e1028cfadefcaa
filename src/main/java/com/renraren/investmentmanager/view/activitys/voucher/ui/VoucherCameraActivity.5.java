package com.renraren.investmentmanager.view.activitys.voucher.ui;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.orhanobut.dialogplus.l;
import com.otaliastudios.cameraview.controls.Flash;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.AIRecognitionNameBean;
import com.renraren.investmentmanager.bean.FastPathBean;
import com.renraren.investmentmanager.bean.SelectDirPathBean;
import com.renraren.investmentmanager.enums.ClickVouchBehavior;
import com.renraren.investmentmanager.enums.JUDGE_LOCATION;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.ui.dialog.VoucherRenameTempDialog;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BundleUtil;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.select.SelectOrgActivity;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.VoucherCameraViewModel;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import java.io.File;
import java.util.List;
import unnamed.ActivityDocumentCameraBinding;
import unnamed.AiRecognitionService;
import unnamed.UploadCallback;

public class VoucherCameraActivity extends XBaseActivity<ActivityDocumentCameraBinding, VoucherCameraViewModel> implements View.OnTouchListener , l {

    /**
     * Static, so it is shared by every instance of this screen and outlives the activity. It is
     * filled only by the recognition callback in toggleMoreType.
     */
    public static List<AIRecognitionNameBean> listNames;
    private FileService.FileBinder mMyBinder;
    private SPUtils instance;
    private boolean cameraPicAgainParam;
    private boolean isSetTemplate;
    private boolean isRecognition;
    private boolean cameraPicReplace;
    private boolean isRenameDailogShow = false;
    boolean netWorkSettingshow = false;
    /**
     * Bound to the main looper, so everything posted here runs on the UI thread.
     */
    private final Handler voucherCameraHandle = new Handler(Looper.getMainLooper());
    private boolean syncDialogShow;

    private final Runnable checkHistory;
    private boolean isSingle;
    private int judgeLocation;
    private int startResultCode;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Only on a restore whose saved state has "Crash" set to true are pending checkHistory
        // posts dropped from the main-thread handler.
        if (savedInstanceState != null && savedInstanceState.getBoolean("Crash", false))
            voucherCameraHandle.removeCallbacks(checkHistory);
        return R.layout.activity_document_camera;
    }

    private void showVoucherNameTempDialog() {
        // Never stacked over the network-settings or sync dialog. The "voucher_name_set_show"
        // preference defaults to true, so the dialog appears until that key is stored as false.
        if (netWorkSettingshow) return;
        if (syncDialogShow) return;
        if (!isRenameDailogShow && !isFinishing()) {
            if (!instance.getBoolean("voucher_name_set_show", true)) return;
            VoucherRenameTempDialog voucherRenameTempDialog = new VoucherRenameTempDialog(this, true);
            voucherRenameTempDialog.setRenameListener(new VoucherRenameTempDialog.RenameListener() {
                @Override
                public void cancelClick(boolean voucherAutoName) {
                    // The guide is shown only when auto-naming is off and the guide preference is
                    // still false, which is its default.
                    boolean isShowVoucherSettingGuildline = instance.getBoolean("is_show_voucher_setting_guild", false);
                    if (!voucherAutoName && !isShowVoucherSettingGuildline) {
                        ((ActivityDocumentCameraBinding) binding).llCameraGuild.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void confirmClick(String name) {
                    templateNameSave();
                }
            });
            // The shown flag is set only when the dialog was actually shown. A finishing activity
            // leaves it false.
            if (!isFinishing()) {
                voucherRenameTempDialog.showDialog();
                isRenameDailogShow = true;
            }
            voucherRenameTempDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Hides the keyboard 500 ms after the dialog closes, using the activity window
                    // rather than the dialog's.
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
    private void switchRotateType() {
        // Codes: 1 auto rotate, 2 landscape lock, 3 portrait lock, and any other value, 0
        // included, manual.
        int rotateTypeNumber = ((VoucherCameraViewModel) viewModel).getRotateType();
        final ImageView[] rotates = new ImageView[]{((ActivityDocumentCameraBinding) binding).rotateDefault, ((ActivityDocumentCameraBinding) binding).rotateAuto, ((ActivityDocumentCameraBinding) binding).rotateHorizontal, ((ActivityDocumentCameraBinding) binding).rotateVertical};
        // All four icons are greyed first, so afterwards only the selected one carries the blue
        // tint.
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
                // Posted to the main handler, so onAutoRotateSelected runs after this method
                // returns, not inside it.
                voucherCameraHandle.post(this::onAutoRotateSelected);
                ((ActivityDocumentCameraBinding) binding).tvAutoRotate.setText(ResourceUtils.getStringById(R.string.automatic_rotation));
                CallbackUtils.invoke(((ActivityDocumentCameraBinding) binding).rotateAuto.getDrawable(), new ActionCallback<Drawable>() {
                    @Override
                    public void call(Drawable drawable) {
                        DrawableCompat.setTint(drawable, tintColor);
                        ((ActivityDocumentCameraBinding) binding).rotateAuto.setImageDrawable(drawable);
                    }
                });
                break;
            case 2:
                ((ActivityDocumentCameraBinding) binding).tvAutoRotate.setText(ResourceUtils.getStringById(R.string.landscape_lock));
                CallbackUtils.invoke(((ActivityDocumentCameraBinding) binding).rotateHorizontal.getDrawable(), new ActionCallback<Drawable>() {
                    @Override
                    public void call(Drawable drawable) {
                        DrawableCompat.setTint(drawable, tintColor);
                        ((ActivityDocumentCameraBinding) binding).rotateHorizontal.setImageDrawable(drawable);
                    }
                });
                break;
            case 3:
                ((ActivityDocumentCameraBinding) binding).tvAutoRotate.setText(ResourceUtils.getStringById(R.string.vertical_screen_lock));
                CallbackUtils.invoke(((ActivityDocumentCameraBinding) binding).rotateVertical.getDrawable(), new ActionCallback<Drawable>() {
                    @Override
                    public void call(Drawable drawable) {
                        DrawableCompat.setTint(drawable, tintColor);
                        ((ActivityDocumentCameraBinding) binding).rotateVertical.setImageDrawable(drawable);
                    }
                });
                break;
            default: {
                ((ActivityDocumentCameraBinding) binding).tvAutoRotate.setText(ResourceUtils.getStringById(R.string.manual_rotation));
                CallbackUtils.invoke(((ActivityDocumentCameraBinding) binding).rotateDefault.getDrawable(), new ActionCallback<Drawable>() {
                    @Override
                    public void call(Drawable drawable) {
                        DrawableCompat.setTint(drawable, tintColor);
                        ((ActivityDocumentCameraBinding) binding).rotateDefault.setImageDrawable(drawable);
                    }
                });
            }
        }
    }
    private void templateNameSave() {
        LikeIOSDialog likeIOSDialog = new LikeIOSDialog(this, R.layout.dialog_name_template);
        likeIOSDialog.setTitle(ResourceUtils.getStringById(R.string.file_name_temp_set_ok));
        likeIOSDialog.setHintText(ResourceUtils.getStringById(R.string._已设置的命名规则将在重新进入拍凭工具后生效));
        likeIOSDialog.setTvYes(ResourceUtils.getStringById(R.string.i_know));
        // Clicks in the dialog are handled by onTemplateNameSaveClick.
        likeIOSDialog.setOnClickListener((dialogPlus, v) -> onTemplateNameSaveClick(dialogPlus, v));
        likeIOSDialog.show(Gravity.CENTER, false, android.R.color.transparent);
    }
    private boolean toggleAutoCut() {
        boolean documentCut = ((VoucherCameraViewModel) viewModel).voucherAutoCut.get();
        // The label follows the switch's checked state, which was just set from the same flag, so
        // the two always agree.
        LogUtils.e(documentCut);
        ((ActivityDocumentCameraBinding) binding).autoDocumentSwitch.setChecked(documentCut);
        ((ActivityDocumentCameraBinding) binding).tvAutoDocument.setText(((ActivityDocumentCameraBinding) binding).autoDocumentSwitch.isChecked() ? ResourceUtils.getStringById(R.string.open) : ResourceUtils.getStringById(R.string.close));
        return documentCut;
    }

    private void toggleBottomButtons(final Boolean show) {
        // Posts to the UI thread, so this can be called from worker callbacks.
        runOnUiThread(() -> applyBottomButtons(show));
    }

    private void toggleCamera(boolean open) {
        ((ActivityDocumentCameraBinding) binding).shutterCamera.setEnabled(open);
    }

    /**
     * The persisted flash codes are OFF 0, ON 1, AUTO 2 and TORCH 3. getCameraFlash reads them
     * back.
     */
    private void toggleCameraFlash(Flash value) {
        // Logs the camera view's current flash, which can differ from the value passed in.
        LogUtils.e("点击后", ((ActivityDocumentCameraBinding) binding).cameraView.getFlash());
        switch (value) {
            case OFF:
                ((ActivityDocumentCameraBinding) binding).flashSwitch.setImageResource(R.mipmap.img_camera_close);
                ((ActivityDocumentCameraBinding) binding).flashview.setSelectedView(((ActivityDocumentCameraBinding) binding).flashClose);
                ((VoucherCameraViewModel) viewModel).saveCameraFlashlight(0);
                break;
            case ON:
                ((ActivityDocumentCameraBinding) binding).flashSwitch.setImageResource(R.mipmap.img_camera_auto);
                ((VoucherCameraViewModel) viewModel).saveCameraFlashlight(1);
                ((ActivityDocumentCameraBinding) binding).flashview.setSelectedView(((ActivityDocumentCameraBinding) binding).flashOpen);
                break;
            case AUTO:
                ((ActivityDocumentCameraBinding) binding).flashSwitch.setImageResource(R.mipmap.img_camera_single);
                ((VoucherCameraViewModel) viewModel).saveCameraFlashlight(2);
                ((ActivityDocumentCameraBinding) binding).flashview.setSelectedView(((ActivityDocumentCameraBinding) binding).flashAuto);
                break;
            case TORCH:
                ((ActivityDocumentCameraBinding) binding).flashSwitch.setImageResource(R.mipmap.img_camera_open);
                ((VoucherCameraViewModel) viewModel).saveCameraFlashlight(3);
                ((ActivityDocumentCameraBinding) binding).flashview.setSelectedView(((ActivityDocumentCameraBinding) binding).flashAlways);
                break;
        }
    }
    private void toggleGridLine(boolean open) {
        BuriedPointReporter.clickStatisticsForVouch(ClickVouchBehavior.CLICK_CAMERA_GRID_LINES.index);
    }

    @SuppressLint("CheckResult")
    private void toggleMoreType() {
        // In replace mode the mode selectors, their labels and the render view are left as they
        // are.
        if (!cameraPicReplace) {
            ((ActivityDocumentCameraBinding) binding).picModeDuo.setVisibility(isSingle ? View.GONE : View.VISIBLE);
            ((ActivityDocumentCameraBinding) binding).picModeDan.setVisibility(isSingle ? View.VISIBLE : View.GONE);
            ((ActivityDocumentCameraBinding) binding).showShutterModel.setTextColor(isSingle ? Color.parseColor("#0080ff") : Color.parseColor("#262626"));
            ((ActivityDocumentCameraBinding) binding).showShutterModel2.setTextColor(isSingle ? Color.parseColor("#262626") : Color.parseColor("#0080ff"));
        }
        if (isSingle) {
            ((ActivityDocumentCameraBinding) binding).switchFilter.setVisibility(View.GONE);
            ((ActivityDocumentCameraBinding) binding).moreType.setVisibility(View.GONE);
            ((ActivityDocumentCameraBinding) binding).backMoreType.setVisibility(View.GONE);
            if (!cameraPicReplace) {
                ((ActivityDocumentCameraBinding) binding).renderView.setVisibility(View.GONE);
                ((ActivityDocumentCameraBinding) binding).renderView.setAnywayHidden(true);
            }

            ((ActivityDocumentCameraBinding) binding).skipType.setVisibility(View.VISIBLE);
            // Started for a result: the skip button gives way to the back button and the
            // multi-shot selector, and both mode labels are hidden.
            if (startResultCode > 0) {
                ((ActivityDocumentCameraBinding) binding).skipType.setVisibility(View.GONE);

                ((ActivityDocumentCameraBinding) binding).backMoreType.setVisibility(View.VISIBLE);
                if (!cameraPicReplace) {
                    ((ActivityDocumentCameraBinding) binding).picModeDuo.setVisibility(View.VISIBLE);
                }
                ((ActivityDocumentCameraBinding) binding).showShutterModel.setVisibility(View.GONE);
                ((ActivityDocumentCameraBinding) binding).picModeDan.setVisibility(View.GONE);
                ((ActivityDocumentCameraBinding) binding).showShutterModel2.setVisibility(View.GONE);

                ((ActivityDocumentCameraBinding) binding).showShutterModel2.setTextColor(Color.parseColor("#0080ff"));
                ((ActivityDocumentCameraBinding) binding).showShutterModel.setTextColor(Color.parseColor("#262626"));
            }
        } else {
            ((ActivityDocumentCameraBinding) binding).renderView.setAnywayHidden(false);
            ((ActivityDocumentCameraBinding) binding).renderView.setVisibility(View.VISIBLE);
            ((ActivityDocumentCameraBinding) binding).moreType.setVisibility(VoucherDocumentManager.isEmptyDocument() ? View.GONE : View.VISIBLE);
            ((ActivityDocumentCameraBinding) binding).backMoreType.setVisibility(VoucherDocumentManager.isEmptyDocument() ? View.GONE : View.VISIBLE);
            ((ActivityDocumentCameraBinding) binding).skipType.setVisibility(VoucherDocumentManager.isEmptyDocument() ? View.VISIBLE : View.GONE);
            if (!VoucherDocumentManager.isEmptyDocument()) {
                VoucherDocumentManager.DocumentEntry lastDocument = VoucherDocumentManager.lastDocument();
                // The binding is left untouched once the activity is destroyed.
                if (!isDestroyed()) {
                    ((ActivityDocumentCameraBinding) binding).moreSaveList.setEntry(lastDocument);
                    LogUtils.e(isRecognition, isSetTemplate);

                    // Recognition runs at most once per flag set, because isRecognition is cleared
                    // before the upload starts. It uploads the first captured document (index 0),
                    // not the last one shown in the preview. A failed upload leaves listNames as
                    // it was.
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
                                            // listNames is replaced wholesale, not merged, so it
                                            // holds only the latest recognition result. It must
                                            // already be non-null here.
                                            listNames.clear();
                                            listNames.addAll(list);
                                        }

                                    });
                                }

                                @Override
                                public void uploadError(Throwable throwable) {

                                }
                            }, ((VoucherCameraViewModel) viewModel).getUserId(), ((VoucherCameraViewModel) viewModel).getOrgId());
                        }
                    }


                }
            }

            int currentNumber = VoucherDocumentManager.sizeDocument();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ((ActivityDocumentCameraBinding) binding).moreSize.getLayoutParams();
            DisplayMetrics dm = ((ActivityDocumentCameraBinding) binding).moreSize.getResources().getDisplayMetrics();
            // Badge sizing by count. Zero or less gives a 5 dp dot with no text or stroke, 1 to 9
            // an 18 dp square, 10 to 99 wrap-content with 6 dp side padding, and 100 or more the
            // fixed text "99+". At density 2.0 the dot is 10 px and the square is 36 px.
            if (currentNumber <= 0) {
                ((ActivityDocumentCameraBinding) binding).moreSize.setStrokeWidth(0);
                //清空数字
                ((ActivityDocumentCameraBinding) binding).moreSize.setText("");
                layoutParams.width = (int) (5 * dm.density);
                layoutParams.height = (int) (5 * dm.density);
            } else {
                // A landscape last document shifts the badge 5 dp down. A portrait one shifts it 5
                // dp in from the right.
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
                    ((ActivityDocumentCameraBinding) binding).moreSize.setText(String.valueOf(currentNumber));
                } else if (currentNumber < 100) {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ((ActivityDocumentCameraBinding) binding).moreSize.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                    ((ActivityDocumentCameraBinding) binding).moreSize.setText(String.valueOf(currentNumber));
                } else {
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ((ActivityDocumentCameraBinding) binding).moreSize.setPadding((int) (6 * dm.density), 0, (int) (6 * dm.density), 0);
                    ((ActivityDocumentCameraBinding) binding).moreSize.setText("99+");
                }
            }
            ((ActivityDocumentCameraBinding) binding).moreSize.setLayoutParams(layoutParams);

        }
        // Runs after both mode branches and overrides them. A retake always shows the multi-shot
        // selector and its highlighted label, whatever isSingle and startResultCode chose above.
        if (cameraPicAgainParam) {
            ((ActivityDocumentCameraBinding) binding).picModeDuo.setVisibility(View.VISIBLE);
            ((ActivityDocumentCameraBinding) binding).showShutterModel.setVisibility(View.GONE);
            ((ActivityDocumentCameraBinding) binding).picModeDan.setVisibility(View.GONE);
            ((ActivityDocumentCameraBinding) binding).showShutterModel2.setVisibility(View.VISIBLE);
            ((ActivityDocumentCameraBinding) binding).showShutterModel2.setTextColor(Color.parseColor("#0080ff"));
            ((ActivityDocumentCameraBinding) binding).showShutterModel.setTextColor(Color.parseColor("#262626"));
        }
        // Runs last, so a collapsed expendLayout hides the filter switch even where an earlier
        // branch left it visible.
        if (!((ActivityDocumentCameraBinding) binding).expendLayout.isExpand()) {
            ((ActivityDocumentCameraBinding) binding).switchFilter.setVisibility(View.GONE);
        }
    }

    /**
     * Screen coordinates of the view's centre, with integer halving. For example, x 100 and width
     * 61 give 130. Before layout the size is 0, so the result is the top-left corner.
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

    int[] start;

    public int[] getCameraCenter() {
        // Cached on first call. A call before the camera view is laid out keeps a value built from
        // zero size, and later moves are not reflected.
        if (start == null) start = viewCenter(((ActivityDocumentCameraBinding) binding).cameraView);
        return start;
    }

    int[] end;

    /**
     * The top-left corner of moreSaveListPadding, not its centre. It is also cached after the
     * first call.
     */
    public int[] getEndCenter() {
        if (end == null) {
            int[] locations = new int[2];
            ((ActivityDocumentCameraBinding) binding).moreSaveListPadding.getLocationOnScreen(locations);
            end = locations;
        }
        return end;
    }

    /**
     * Inverse of the codes stored by toggleCameraFlash. Any unknown code falls back to ON.
     */
    public Flash getCameraFlash(int type) {
        if (type == 0) return Flash.OFF;
        else if (type == 1) return Flash.ON;
        else if (type == 2) return Flash.AUTO;
        else if (type == 3) return Flash.TORCH;
        return Flash.ON;
    }

    /**
     * Removes these extras from the launching intent, so later getIntent() reads no longer find
     * them. Key case matters, as in "USER_ID" and "parent_Name".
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
        // RESULT_OK is -1, so this never coincides with the startResultCode > 0 checks in
        // toggleMoreType. Documents are cleared only in the RESULT_OK case, and any other code
        // keeps them in VoucherDocumentManager.
        if (startResultCode == RESULT_OK) {
            VoucherDocumentManager.clearDocument();
        }
        // A collection hint only, issued before the activity finishes.
        System.gc();
        super.finish();
    }

    /**
     * judgeLocation is set before the request is issued, not in the callback. Null entries send
     * the user to the sync-path picker. A failed check() starts nothing.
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
                    // This value stays in AppManager after the picker returns.
                    AppManager.getInstance().set("SURE_NAME", ResourceUtils.getStringById(R.string.confirm_two));
                    Bundle bundle = SelectOrgActivity.dirGroup(fastPathBean, true);
                    // The same request code 0x800 (2048) goes into the bundle and into
                    // startActivityForResults. The result code is 0x1000 (4096).
                    BundleUtil.putRequestCode(bundle, 0x800);
                    BundleUtil.putResultCode(bundle, 0x1000);
                    bundle.putInt("QUICK_PATH_ALWAYS_USE", 0x2af4);
                    startActivityForResults(SelectOrgActivity.class, bundle, 0x800);
                }
            }
        });
    }

}
