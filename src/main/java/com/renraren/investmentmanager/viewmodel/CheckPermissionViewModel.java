/*
 * Non-toolbar counterpart of CheckPermissionToolBarViewModel. Its module checks all return true.
 * Project and user permission lookups hit the repository, show loading on subscribe and pass the
 * result to an observer. The observer gets the callback and the permission to test. There is no
 * toast flag here, and checkProjectPrem takes projectId as its last parameter.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.ModuleConfigEnum;
import com.renraren.investmentmanager.bean.ProjectPermisson;
import com.renraren.investmentmanager.bean.SysPermisson;
import com.renraren.investmentmanager.params.ProjectIdParams;

import io.reactivex.disposables.Disposable;

import unnamed.DataRepository;
import com.renraren.investmentmanager.utils.task.PermissionCallback;

public class CheckPermissionViewModel extends XBaseViewModel<DataRepository> {
    public CheckPermissionViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Returns true for any module, including null.
     */
    public boolean checkHasModule(ModuleConfigEnum moduleConfigEnum){
        return true;
    }
    public boolean checkHasMeetingModule() {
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
     * Parameter order differs from the toolbar version: permission first, callback second,
     * projectId last. Callers moving between the two classes must reorder arguments.
     */
    public void checkProjectPrem(ProjectPermisson projectPermisson, PermissionCallback checkProjectPrem, int projectId) {
        Disposable disposable = model.getProjectPerm(new ProjectIdParams(projectId)).doOnSubscribe(new ProjectPermLoadingConsumer(this)).subscribeWith(new ProjectPermObserver(this, checkProjectPrem, projectPermisson));
        addSubscribe(disposable);
    }

    public void checkUserPrem(SysPermisson sysPermisson, PermissionCallback checkProjectPrem) {
        // The user-permission query takes no parameters. UserPermObserver alone decides whether
        // sysPermisson is granted.
        Disposable disposable = model.getUserPerm().doOnSubscribe(new UserPermLoadingConsumer(this)).subscribeWith(new UserPermObserver(this, checkProjectPrem, sysPermisson));
        addSubscribe(disposable);
    }

    public void showNoPreView() {

    }
}
