/*
 * Backs the link-sharing screen. getDiskFileLink asks the repository to generate an external link
 * for a disk document from the document's id, name and type plus the current user. On success it
 * shows a toast and publishes the returned bean through linkEvent for the view to display. The
 * copy and reset buttons are bound to commands that only fire one-shot events, so the view handles
 * the actual copying or regenerating. getFileIcon maps a file name's extension to an icon resource
 * and gives every folder the same fixed icon.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.FileUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.DiskFileLinkBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DiskFileLinkParams;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class DiskFileLinkModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> linkUrl = new ObservableField<>();//外链地址
    public ObservableField<String> linkText = new ObservableField<>();//文件夹名称（包含后缀）
    /**
     * ObservableInt starts at 0, which equals View.VISIBLE, so the link area is visible until
     * something changes it.
     */
    public ObservableInt linkVisible = new ObservableInt();//外链是否显示
    public SingleLiveEvent<Void> copyLinkEvent = new SingleLiveEvent<>();//拷贝link
    public SingleLiveEvent<Void> resetLinkEvent = new SingleLiveEvent<>();//重新生成link
    public SingleLiveEvent<DiskFileLinkBean> linkEvent = new SingleLiveEvent<>();//link
    //复制
    public BindingCommand copyLinkCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            copyLinkEvent.call();
        }
    });
    //重新生成链接
    public BindingCommand resetLinkCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // This command only fires resetLinkEvent; it does not call the repository.
            resetLinkEvent.call();
        }
    });


    public DiskFileLinkModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.link_sharing));
        setBackIconVisible(View.VISIBLE);
    }

    //生成外部链接
    public void getDiskFileLink(int docId, String docName, int docType) {
        // The request combines the caller's document fields with the repository's user name and
        // crm id; the final argument is always true.
        DiskFileLinkParams params = new DiskFileLinkParams(docType, model.getUserName(), model.getCrmId(), docId, docName, true);
        addSubscribe(model
                .generateOutsideLink(params)
                .doOnSubscribe(disposable ->
                        showLoadingDialog()
                )
                .subscribeWith(new ResultObserver<BaseResponse<DiskFileLinkBean>>() {
                    // The dialog is closed and the toast shown before the bean goes out through
                    // linkEvent.
                    @Override
                    public void onResult(BaseResponse<DiskFileLinkBean> linkString) {
                        dismissLoadingDialog();
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.reset_external_link));
                        linkEvent.setValue(linkString.data);
                    }
                }));
    }


    /**
     * The docType argument is treated as a file name, and its extension goes through
     * FileTypeUtils2 to a type name and then to an icon. When isFileItem is false the string is
     * ignored and the folder icon is returned.
     */
    public int getFileIcon(boolean isFileItem, String docType) {
        if (isFileItem) {
            String fileExtension = FileUtils.getFileExtension(docType);
            String resourceName = FileTypeUtils2.getResourceTypeName(fileExtension);
            return FileTypeUtils2.FileTypeIcons.getResourceByFileType(resourceName);
        }
        return R.mipmap.img_foldertype;
    }

}
