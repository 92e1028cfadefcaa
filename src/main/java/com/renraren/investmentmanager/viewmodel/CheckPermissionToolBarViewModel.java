/*
 * Toolbar view model that answers permission queries. Every module check returns true whatever it
 * is asked. Project and user permission checks go to the repository. A loading consumer starts on
 * subscribe, and an observer reports through the PermissionCallback. The observer for project
 * checks also receives a flag for showing a toast. Each subscription is added to the view model so
 * it is disposed with it.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renraren.investmentmanager.bean.ModuleConfigEnum;
import com.renraren.investmentmanager.bean.ProjectPermisson;
import com.renraren.investmentmanager.bean.SysPermisson;
import com.renraren.investmentmanager.params.ProjectIdParams;

import io.reactivex.disposables.Disposable;

import unnamed.DataRepository;
import com.renraren.investmentmanager.utils.task.PermissionCallback;

public class CheckPermissionToolBarViewModel extends ToolbarViewModel<DataRepository> {
    public CheckPermissionToolBarViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
    /**
     * Ignores its argument and returns true, like each of the checkHas methods below.
     */
    public boolean checkHasModule(ModuleConfigEnum moduleConfigEnum){
        return true;
    }

    public boolean checkHasMeetingModule(){
        return true;
    }

    public boolean checkHasVoteModule() {
        return true;
    }

    public boolean checkHasCompanyModule() {
        return true;
    }

    public boolean checkHasTaskModule() {
        return true;
    }

    public boolean checkHasPaperModule() {
        return true;
    }

    /**
     * Convenience overload that always asks for the toast, delegating with isShowToast set to
     * true.
     */
    public void checkProjectPrem(int projectId, ProjectPermisson projectPermisson, PermissionCallback checkProjectPrem) {
        checkProjectPrem(projectId, projectPermisson, true, checkProjectPrem);
    }

    public void checkProjectPrem(int projectId, ProjectPermisson projectPermisson, boolean isShowToast, PermissionCallback checkProjectPrem) {
        // ToolbarProjectPermObserver gets the requested permission, the toast flag and the
        // callback, so the decision and the callback happen in the observer rather than here.
        Disposable disposable = model.getProjectPerm(new ProjectIdParams(projectId)).doOnSubscribe(new ToolbarProjectPermLoadingConsumer(this)).subscribeWith(new ToolbarProjectPermObserver(this, projectPermisson, isShowToast, checkProjectPrem));
        addSubscribe(disposable);
    }

    public void checkUserPrem(SysPermisson sysPermisson, PermissionCallback checkProjectPrem) {
        // Fetches the current user's permissions without any project id. ToolbarUserPermObserver
        // compares them against sysPermisson and reports through the callback.
        Disposable disposable = model.getUserPerm().doOnSubscribe(new ToolbarUserPermLoadingConsumer(this)).subscribeWith(new ToolbarUserPermObserver(this, checkProjectPrem, sysPermisson));
        addSubscribe(disposable);
    }

    public void showNoPreView() {

    }
}
