/*
 * Abstract base for file screens. It holds the current project context, set through setProjectId,
 * and creates folders on the server, reporting success through createSuccessEvent. setProjectId
 * should run before createNewDocDir, because the request uses the stored projectId.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.InsertFileInDirParams;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public abstract class FileOperationViewModel extends ToolbarViewModel<DataRepository> {

    public SingleLiveEvent<Void> openEvent = new SingleLiveEvent<>();

    /**
     * 创建文件成功
     */
    public SingleLiveEvent<Void> createSuccessEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> deleteEvent = new SingleLiveEvent<>();

    protected int projectId;
    protected boolean projectEnded;
    protected String projectName;
    protected String projectTitle;

    public FileOperationViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 新建文件夹
     *
     * @param auditProjectId 审计项目ID
     * @param parentId       上级ID
     * @param docName        文件夹名称
     */
    public void createNewDocDir(String auditProjectId, int parentId, String docName) {
        // The request combines the repository's user and org ids with the stored projectId, the
        // literal "1", and the given name, audit project id and parent id. The loading dialog is
        // dismissed on both success and error.
        addSubscribe(model.insertDirFile(model.getUserId(), model.getOrgId(), new InsertFileInDirParams(projectId, "1", docName, auditProjectId, parentId))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<FileBean.ContentBean> insertDirHttpResponse) {
                        dismissLoadingDialog();
                        createSuccessEvent.call();
                    }
                }));
    }

    /**
     * Reads the name from the repository's default org info on each call.
     */
    public String getOrgName() {
        return model.loadDefaultOrgInfo().orgName;
    }

    /**
     * Stores all four values together; createNewDocDir reads projectId later.
     */
    public void setProjectId(int projectId, boolean projectIsEnd, String name, String title) {
        this.projectId = projectId;
        this.projectEnded = projectIsEnd;
        this.projectName = name;
        this.projectTitle = title;
    }
}
