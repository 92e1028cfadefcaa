/*
 * Base view model that checks whether the current user may enter the repository's current project
 * and reports the result through CheckCallback. checkHasProjectPre sends the crm id, org id and
 * project id and shows a loading dialog while the request runs. It then calls checkOk, checkNo or
 * checkError, or finishes the screen when ResultObserver reports projectGone.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.IsProjectUserParams;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;

public class ProjectBaseViewModel extends XBaseViewModel<DataRepository> {

    public ProjectBaseViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void checkHasProjectPre(CheckCallback callback) {
        IsProjectUserParams params = new IsProjectUserParams(getCrmId(), getOrgId(), model.getProjectId());
        addSubscribe(model.enterProjectByOrgIdAndProjectId(params)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<ProjectListBean>>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissLoadingDialog();
                        callback.checkError();
                    }

                    // This path finishes the screen without calling the callback.
                    @Override
                    public void projectGone() {
                        super.projectGone();
                        dismissLoadingDialog();
                        finish();
                    }

                    @Override
                    public void onResult(BaseResponse<ProjectListBean> projectListBeanBaseResponse) {
                        dismissLoadingDialog();
                        // A response with no data counts as "no access" (checkNo); request
                        // failures go to checkError instead.
                        if (projectListBeanBaseResponse.data != null) {
                            callback.checkOk();
                        } else {
                            callback.checkNo();
                        }
                    }
                }));
    }

    /**
     * Callers implement this to branch on the three outcomes of checkHasProjectPre.
     */
    public interface CheckCallback {
        void checkOk();

        void checkNo();

        void checkError();
    }
}
