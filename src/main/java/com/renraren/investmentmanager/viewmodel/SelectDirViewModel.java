/*
 * Hosts the upload-path picker screen: it sets up the title bar, sends the confirmed folder to the
 * view, and opens the path search. The chosen folder is read from the SelectionManager singleton,
 * not from this class. setProjectId must run before confirm, search or the permission command,
 * since they all use the stored org, project and user ids, which default to 0. A create-permission
 * check fires permissionGrantedEvent only when access is granted.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.PermissionUtils;
import com.renraren.investmentmanager.base.SelectBaseViewModel;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.search.SearchPathActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectDirViewModel extends SelectBaseViewModel<DataRepository> {
    private int projectId;
    private int orgId;
    private int userId;
    public SingleLiveEvent<FileBean.ContentBean> dirSelectedEvent=new SingleLiveEvent<>();

    public SelectDirViewModel(@NonNull Application application,  DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.choose_upload_path));
        // The field is declared below but assigned here; it is final and refers to the shared
        // singleton.
        selectionCache = SelectionManager.getInstance();
    }

    private final SelectionManager selectionCache;

    @Override
    protected void onConfirm() {
        super.onConfirm();
        // Only the selection held by SelectionManager counts. With none, the user gets a toast and
        // no event fires.
        FileBean.ContentBean selectDir = selectionCache.getSelectDir();
        if (selectDir != null) {
            dirSelectedEvent.setValue(selectDir);
        } else {
            toast(ResourceUtils.getStringById(R.string.please_select_the_path_to_upload));

        }
    }


    @Override
    protected void onSelect2() {
        super.onSelect2();
        // The Bundle keys, including the upper-case "USER_ID", must match what SearchPathActivity
        // reads. Its result comes back under request code 301.
        Bundle bundle=new Bundle();
        bundle.putInt("org_id",orgId);
        bundle.putInt("project_id",projectId);
        bundle.putInt("USER_ID",userId);
        startActivityForResult(SearchPathActivity.class,301,bundle);
    }


    public void setProjectId(int orgId,int projectId,int userId){
        this.projectId=projectId;
        this.orgId=orgId;
        this.userId=userId;
    }

    public SingleLiveEvent<Void> permissionGrantedEvent = new SingleLiveEvent<>();

    //检测是否有创建文件权限
    public BindingCommand checkPermissionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The check runs on the ids set by setProjectId. A false answer does nothing, so the
            // view reacts only to permissionGrantedEvent.
            PermissionUtils.checkProjectPermissionFileCreate(SelectDirViewModel.this, orgId, projectId, userId, new ActionCallback<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    if (aBoolean) {
                        permissionGrantedEvent.call();
                    }
                }

                @Override
                public void call(Boolean result, Throwable t) {
                    CallbackUtil.invokeCallback(this, result, t);
                }
            });
        }
    });


}
