/*
 * Loads and shows a document's attributes. getDocAttributes picks one of two endpoints by isOa,
 * shows a loading dialog while it runs, and passes the result to setData. setData fills the bound
 * fields and posts the document name through docNameEvent. The first endpoint needs organisation,
 * user and project ids, which setOrgId must store beforehand; zeros there fall back to the base
 * view model's current values.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileAttributeInfoBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.DocAttributeInfoParams;
import com.renraren.investmentmanager.params.FileLockParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.FileUtils;

import io.reactivex.disposables.Disposable;

import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 文档属性页面
 */
public class FileAttributeViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Fires once per load with the document name, separately from the bound docName field.
     */
    public SingleLiveEvent<String> docNameEvent = new SingleLiveEvent<>();
    public ObservableField<String> docName = new ObservableField<>();
    public ObservableField<String> docSize = new ObservableField<>();
    public ObservableField<String> docVersion = new ObservableField<>();
    public ObservableField<String> docOwner = new ObservableField<>();
    public ObservableField<String> docCreateTime = new ObservableField<>();
    public ObservableField<String> docLockStatus = new ObservableField<>();  //锁定状态显示

    /* 接口必传参 */
    private int projectId;
    private int orgId;
    private int userId;


    public FileAttributeViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.file_attributes));
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
    }

    private void setData(FileAttributeInfoBean fileAttributeInfoBean) {
        docSize.set(FileUtils.byte2FitMemorySize(fileAttributeInfoBean.docSize));
        docVersion.set(fileAttributeInfoBean.docVersion);
        // docCreateInto holds the owner and the creation time joined by the marker 创建于, so
        // "owner创建于time" gives owner "owner" and time "time". Without the marker, the whole text
        // becomes the owner and the creation time keeps its previous value.
        String[] arr = fileAttributeInfoBean.docCreateInto.split("创建于");
        if (arr.length > 1) docCreateTime.set(arr[1]);
        docOwner.set(arr[0]);
        docLockStatus.set(fileAttributeInfoBean.docLockStatus);
        docName.set(fileAttributeInfoBean.docName);
        // setValue delivers immediately and must be called on the main thread.
        docNameEvent.setValue(fileAttributeInfoBean.docName);
    }

    public void getDocAttributes(String docId, int isOa) {
        // isOa 0 uses the attribute request that needs the stored org, user and project ids; any
        // other value uses the request that needs only the document id. Both paths hide the dialog
        // on success or error.
        if (isOa == 0) {
            addSubscribe(model.getDocAttributeInfo(new FileLockParams(orgId, userId, projectId, docId, 0))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<FileAttributeInfoBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResponse<FileAttributeInfoBean> fileAttributeInfoBeanBaseResponse) {
                            dismissLoadingDialog();
                            FileAttributeInfoBean fileAttributeInfoBean = fileAttributeInfoBeanBaseResponse.data;
                            setData(fileAttributeInfoBean);
                        }
                    }));
        } else {
            addSubscribe(model.getClientDocAttributeInfo(new DocAttributeInfoParams(docId))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<FileAttributeInfoBean>>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoadingDialog();
                        }

                        @Override
                        public void onResult(BaseResponse<FileAttributeInfoBean> fileAttributeInfoBeanBaseResponse) {
                            dismissLoadingDialog();
                            FileAttributeInfoBean fileAttributeInfoBean = fileAttributeInfoBeanBaseResponse.data;
                            setData(fileAttributeInfoBean);
                        }
                    }));

        }

    }


    /**
     * 获取文档后缀名
     */
    public String getExtensionName(String filename) {
        // Returns the text after the last dot: "report.pdf" gives "pdf" and "a.tar.gz" gives "gz".
        // Null, empty, dotless names and names ending in a dot, such as "notes.", come back
        // unchanged.
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }


    /**
     * Stores all three ids that the isOa 0 request sends, despite the method's name. Each id equal
     * to 0 is replaced by what the matching base view model getter returns, so passing 0 selects
     * the current value.
     */
    public void setOrgId(int orgId, int userId, int projectId) {
        this.orgId = orgId;
        this.userId = userId;
        this.projectId = projectId;

        if (orgId == 0) {
            this.orgId = getOrgId();
        }
        if (userId == 0) {
            this.userId = getUserId();
        }

        if (projectId == 0) {
            this.projectId = getProjectId();
        }
    }
}
