/*
 * Handles the reply to a preview-path request for FileDescViewModel. A usable path is published to
 * previewPath, with a floating hint when the edit icon is visible. For chat files with no copy in
 * the download directory, it also shows a download button and possibly raises a version-update
 * event. An empty reply or errorType 2 leads to fileNoPre, while errorType 1 does both. fileNoPre
 * shows the no-preview panel, first fetching a download link through DownLoadUrlCallback when the
 * view model has no url.
 */
package com.renraren.investmentmanager.viewmodel;

import android.text.TextUtils;
import android.view.View;

import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FilePreViewBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.tencent.smtt.sdk.QbSdk;

import java.io.File;

import me.goldze.mvvmhabit.base.AppManager;

class PreViewCallback extends ResultObserver<BaseResponse<FilePreViewBean>> {
    final FileDescViewModel viewModel;
    final String fileName;
    final boolean isChat;
    final String rfsId;
    final String docId;

    PreViewCallback(FileDescViewModel viewModel, String fileName, boolean isChat, String rfsId, String docId) {
        this.viewModel = viewModel;
        this.fileName = fileName;
        this.isChat = isChat;
        this.rfsId = rfsId;
        this.docId = docId;
    }

    @Override
    public void fileNoPre() {
        super.fileNoPre();
        if (TextUtils.isEmpty(viewModel.url)) {
            // docId must be decimal digits here, because Integer.parseInt throws
            // NumberFormatException otherwise; the false flag selects the download endpoint for
            // non-chat files.
            viewModel.getDownLoadUrl(Integer.parseInt(docId), rfsId, false, new DownLoadUrlCallback(this));
        } else {
            viewModel.showNoPreState(fileName, rfsId);
        }
    }

    /**
     * A chat file with a stored local path is opened locally instead of going to the no-preview
     * panel; every other failure falls through to fileNoPre.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);

        if (viewModel.chatMessage == null) {
            fileNoPre();
        } else {
            // 聊天文件已有本地路径时，尝试直接打开本地文件
            if (isChat && !TextUtils.isEmpty(viewModel.chatMessage.fileLocalPath)) {
                // If the file reader can open the file, it is shown there and the screen finishes
                // once the reader reports that it was closed; otherwise the path is published for
                // the screen's own preview.
                QbSdk.canOpenFile(AppManager.getAppManager().currentActivity(), viewModel.chatMessage.fileLocalPath, b -> {
                    if (b) {
                        QbSdk.startQbOrMiniQBToLoadUrl(AppManager.getAppManager().currentActivity(), viewModel.chatMessage.fileLocalPath, null, s -> {
                            if (s.contains("fileReaderClosed")) {
                                viewModel.finish();
                            }
                        });
                    } else {
                        viewModel.previewPathEvent.setValue(viewModel.chatMessage.fileLocalPath);
                    }
                });
            } else {
                fileNoPre();
            }
        }
    }

    @Override
    public void onResult(BaseResponse<FilePreViewBean> filePreViewBeanBaseResponse) {
        String fileType = FileUtils.getFileExtension(fileName);
        if (filePreViewBeanBaseResponse.data == null || TextUtils.isEmpty(filePreViewBeanBaseResponse.data.previewPath)) {
            //显示无预览文件
            viewModel.dismissLoadingDialog();
            fileNoPre();
        } else {
            // errorType 2 swaps in the too-large message before falling back to the no-preview
            // panel.
            if (filePreViewBeanBaseResponse.data.errorType == 2) {
                viewModel.noPreviewText.set(ResourceUtils.getStringById(R.string._文件过大无法在线预览));
                fileNoPre();
            } else {
                viewModel.previewVisible.set(true);
                //展示文件内容
                viewModel.fileName.set(fileName);
                viewModel.previewPath.setValue(filePreViewBeanBaseResponse.data.previewPath);
                if (viewModel.editIconVisible.get() == View.VISIBLE) {
                    //显示弹层提示信息
                    viewModel.showFloatHint(fileName);
                }
                //如果是聊天消息进来的，则判断
                if (isChat && viewModel.chatMessage != null) {
                    File file = new File(PathConstants.DOWNLOAD_DIR + rfsId, fileName);
                    // Nothing changes when a copy already exists in the download directory. For
                    // example, a stored version 1 against a current version 2 raises the update
                    // event before the download button appears.
                    if (!file.exists() && TextUtils.isEmpty(viewModel.chatMessage.fileLocalPath)) {
                        viewModel.showDownButton();
                    } else if (!file.exists() && !TextUtils.isEmpty(viewModel.chatMessage.fileLocalPath)) {
                        if (viewModel.chatMessage.getLocalFileVersion() < viewModel.localFileVersion) {
                            //提示版本发生更新
                            viewModel.versionUpdateEvent.call();
                        }
                        viewModel.showDownButton();
                    }
                }
                // errorType 1 shows the preview first and then still runs fileNoPre, which either
                // hides the preview through showNoPreState or requests a download link.
                if (filePreViewBeanBaseResponse.data.errorType == 1) {
                    fileNoPre();
                }
            }
        }
    }
}
