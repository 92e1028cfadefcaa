/*
 * Shows two chained confirmation dialogs for removing the watermark from a voucher group's PDF.
 * clearWatermarkDialog asks first. On confirm it saves the clear-watermark flag, tells the caller
 * through ClearWatermarkListerner, and schedules uploadPdf, whose own confirm queues the group
 * with PdfGenerator for regeneration. Cancel in either dialog only dismisses it. The helper is a
 * lazily created singleton that holds the repository fetched by the first dialog.
 */
package com.renraren.investmentmanager.view.activitys.takenby;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.bean.VouchDocGroupBean;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;

import unnamed.DataRepository;

/**
 * 凭证对话框工具类，处理清除水印、生成新版本 PDF 的弹窗
 */
public class VouchDialogHelper {

    /** 单例实例，volatile 防止 DCL 指令重排 */
    private static volatile VouchDialogHelper instance;
    /**
     * Assigned at the start of each clearWatermarkDialog call and used only by that dialog's
     * confirm handler.
     */
    private DataRepository repository;

    /**
     * 双重检查锁定获取单例，确保线程安全
     */
    public static VouchDialogHelper getInstance() {
        if (instance == null) {
            synchronized (VouchDialogHelper.class) {
                if (instance == null) {
                    instance = new VouchDialogHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 清除水印提示弹窗，提供「确认」和「取消」两个选项
     *
     * @param activity           所属 Activity，用于展示弹窗
     * @param rootPath           根路径，传递给 PDF 生成任务
     * @param curVouchDocGroup   当前凭证组
     * @param clearWatermarkListerner 回调，通知调用方用户选择了「清除水印」
     */
    public void clearWatermarkDialog(Activity activity, String rootPath, VouchDocGroupBean curVouchDocGroup, ClearWatermarkListerner clearWatermarkListerner) {
        repository = RepositoryProvider.provideRenrarenRepository();
        LikeIOSDialog dialog = new LikeIOSDialog(activity, R.layout.dialog_two_new_button);
        dialog.setTitle(ResourceUtils.getStringById(R.string.remove_watermark));
        dialog.setHintText(ResourceUtils.getStringById(R.string.the_watermark_label_of_the_entire_file_will_be_removed_after_removing_the_watermark));
        dialog.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(DialogPlus dialog, View view) {
                int id = view.getId();
                if (id == R.id.tv_no) {
                    dialog.dismiss();
                } else if (id == R.id.tv_yes) {
                    // The follow-up dialog is opened through RxHelper.timer with 500L instead of
                    // directly, while the flag save, the listener call and the dismiss below run
                    // inside this click.
                    RxHelper.timer(500L, () -> uploadPdf(activity, rootPath, curVouchDocGroup));
                    // PdfGenerator.createPdf reads a clear-watermark value through
                    // getClearWatermark and passes it to getPdfMarkPosition; a null position there
                    // leaves the page without the mark.
                    repository.saveClearWatermark(false);
                    clearWatermarkListerner.clearWatermarkClick();
                    dialog.dismiss();
                }
            }
        });
        dialog.show(Gravity.CENTER);
    }

    /**
     * 生成新版本弹窗，确认后提交 PDF 生成任务
     *
     * @param activity         所属 Activity，用于展示弹窗
     * @param rootPath         根路径，传递给 PDF 生成任务
     * @param curVouchDocGroup 当前凭证组
     */
    public void uploadPdf(Activity activity, String rootPath, VouchDocGroupBean curVouchDocGroup) {
        LikeIOSDialog dialog = new LikeIOSDialog(activity, R.layout.dialog_two_new_button);
        dialog.setTitle(ResourceUtils.getStringById(R.string.generate_a_new_version));
        dialog.setHintText(ResourceUtils.getStringById(R.string.after_generating_the_new_version__the_watermark_will_be_removed_from_the_project_file__ok_to_generate_));
        dialog.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialog, View view) {
                // Clicks on any view other than the two buttons fall through without dismissing
                // the dialog.
                switch (view.getId()) {
                    case R.id.tv_no:
                        dialog.dismiss();
                        break;
                    case R.id.tv_yes:
                        //加入 PDF 生成任务
                        PdfGenerator.getInstance().addCreatePdfTask(rootPath, curVouchDocGroup);
                        dialog.dismiss();
                        break;
                }
            }
        });
        dialog.show(Gravity.CENTER);
    }

    /**
     * 清除水印按钮回调接口，用于通知调用方用户点击了清除水印
     */
    public interface ClearWatermarkListerner {
        void clearWatermarkClick();
    }
}
