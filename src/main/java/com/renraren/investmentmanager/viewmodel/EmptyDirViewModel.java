/*
 * Drives the new-folder screen: the toolbar's confirm button creates a folder under parentDirId
 * through the org client, and createdDoc delivers the created entry to the view. setData has to
 * run before confirm, because the request is built from the ids it stores; until then they keep
 * their default values. An empty name is replaced by the default folder title, and the back text
 * closes the screen.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class EmptyDirViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * These ids are written only by setData and read when the create-folder request is built.
     */
    private int orgId;
    private int projectId;
    private String auditProjectId;
    private int userId;
    private int parentDirId;

    public ObservableField<String> folderName = new ObservableField<>("");
    public ObservableInt folderVisibility = new ObservableInt(View.GONE);

    public SingleLiveEvent<FileBean.ContentBean> createdDoc = new SingleLiveEvent<>();

    public EmptyDirViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.new_file_folder));
        setRightTextVisible(View.VISIBLE);
        setLeftTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setRightText(ResourceUtils.getStringById(R.string.confirm));
    }

    public void createNewDocDir(String folderName) {
        InsertFileInDirParams params = new InsertFileInDirParams(projectId, "1", folderName, auditProjectId + "", parentDirId);
        // userId is set on the params body and is also passed directly to insertDirFile.
        params.userId = userId;
        addSubscribe(getOrgRClient().insertDirFile(orgId, userId, params).compose(RxHelper.rxSchedulerHelper())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<FileBean.ContentBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<FileBean.ContentBean> stringBaseResponse) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.successful_creation));
                        // SingleLiveEvent hands the created entry to its observer once, so it is
                        // not replayed after a configuration change.
                        createdDoc.setValue(stringBaseResponse.data);
                    }
                }));
    }

    @Override
    protected void onBackTextClick() {
        super.onBackTextClick();
        finish();
    }

    public void setData(int parentDirId, int projectId, String auditId, int orgId, int userId) {
        this.parentDirId = parentDirId;
        this.projectId = projectId;
        this.auditProjectId = auditId;
        this.userId = userId;
        this.orgId = orgId;
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        // A blank name falls back to the default title, and that title is written back into the
        // field so the input shows the name that was sent.
        if (TextUtils.isEmpty(folderName.get())) {
            folderName.set(ResourceUtils.getStringById(R.string.new_file_folder));
        }
        createNewDocDir(folderName.get());
    }

    /**
     * Bound to the clear control in the layout; once folderName is empty, confirm sends the
     * default name.
     */
    public BindingCommand resetCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            folderName.set("");
        }
    });

}
