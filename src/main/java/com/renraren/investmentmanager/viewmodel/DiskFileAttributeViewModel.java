/*
 * Loads the attributes of one network-disk item, either a file or a folder, and turns them into
 * labelled strings for data binding. getDocAttributes asks the repository for the item's attribute
 * info and shows a loading dialog while the request runs. It dismisses the dialog on either result
 * or error. On success it passes the bean and the caller's docType to setData, which picks the
 * version row or the contained-count row and fills every label. The full name is also sent once
 * through nameEvent. getExtensionName is a separate string helper that uses no state.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.DiskFileAttributeInfoBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DiskDocAttributeInfoParams;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 文档属性模块的VM
 */

public class DiskFileAttributeViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * setData always sets these two flags to opposite states, so at most one of the version and
     * count rows shows at a time; both stay GONE until a response arrives.
     */
    public ObservableInt folderCountVisible = new ObservableInt(View.GONE);//是否显示文件夹的含有文档数
    public ObservableInt versionVisible = new ObservableInt(View.GONE);//是否显示文档的版本
    /**
     * nameEvent delivers the name as a one-shot event, and nameText keeps it for binding.
     */
    public SingleLiveEvent<String> nameEvent = new SingleLiveEvent<>();//文件详情的完整的文件名
    public ObservableField<String> countText = new ObservableField<>();
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> sizeText = new ObservableField<>();
    public ObservableField<String> versionText = new ObservableField<>();
    public ObservableField<String> creatorText = new ObservableField<>();
    public ObservableField<String> creationTimeText = new ObservableField<>();

    public DiskFileAttributeViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.file_attributes));
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
    }


    /**
     * A docType of 0 is treated as a file and any other value as a folder. Each label is built as
     * the localized prefix, a full-width colon, then the value, for example prefix + "：" +
     * docCount.
     */
    private void setData(DiskFileAttributeInfoBean data, int docType) {
        if (docType == 0) {
            //当前选择的不是文件夹,
            folderCountVisible.set(View.GONE);
            versionVisible.set(View.VISIBLE);
            versionText.set(ResourceUtils.getStringById(R.string.document_version)+"："+data.docVersionInfo);
        } else {
            //当前选择的是文件夹
            folderCountVisible.set(View.VISIBLE);
            versionVisible.set(View.GONE);
            countText.set(ResourceUtils.getStringById(R.string.contain_files)+"："+data.docCount);
        }
        // FileUtils.byte2FitMemorySize converts the raw byte count into a readable size unit.
        sizeText.set(ResourceUtils.getStringById(R.string.size)+"："+FileUtils.byte2FitMemorySize(data.docSize));
        // The creator shown is the repository's current user name, not a field of the response
        // bean.
        creatorText.set(ResourceUtils.getStringById(R.string.create)+"："+model.getUserName());
        creationTimeText.set(ResourceUtils.getStringById(R.string.creation_time)+"："+data.docCreateInfo);
        nameText.set(data.docName);
        nameEvent.setValue(data.docName);

    }


    /**
     * @param docType //文档类型, 0: 文件, 1: 文件夹
     */
    public void getDocAttributes(int id, int docType,String rfsId) {
        // The loading dialog opens when the subscription starts; both callbacks below close it
        // again.
        addSubscribe(model
                .getDiskDocAttributeInfo(new DiskDocAttributeInfoParams(id, docType,rfsId))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<DiskFileAttributeInfoBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The base observer handles the error first, and then the dialog is
                        // closed.
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<DiskFileAttributeInfoBean> response) {
                        //获取Bean之后赋值
                        dismissLoadingDialog();
                        // The body is read directly from response.data, and the request's docType
                        // decides which row setData fills.
                        DiskFileAttributeInfoBean data = response.data;
                        setData(data, docType);
                    }
                }));


    }

    /**
     * Returns the text after the last dot. If there is no dot, the dot is the last character, or
     * the name is null or empty, the input comes back unchanged. For example, "report.v2.pdf"
     * gives "pdf", "notes." gives "notes." and "README" gives "README".
     */
    public String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

}
