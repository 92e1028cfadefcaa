/*
 * Fetches app version information from the repository and publishes the response data through
 * updateResult. Each checkAppVersion call sends one request with the same two fixed parameters,
 * and only the onResult path sets updateResult, so an observer hears nothing when the request
 * fails.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.UpdateBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.UpdataParams;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class UpdateDialogViewModel extends XBaseViewModel<DataRepository> {

    /**
     * Single live event, so each result is delivered once to its observer.
     */
    public SingleLiveEvent<UpdateBean> updateResult=new SingleLiveEvent<>();

    private final DataRepository repository;
    public UpdateDialogViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.repository = model;
    }


    public void checkAppVersion() {
        // Both parameters are the fixed numbers shown; every call sends an identical request.
        UpdataParams upDateVersionParams=new UpdataParams(0, 348);
        repository.getAppVersion(upDateVersionParams).subscribe(new ResultObserver<BaseResponse<UpdateBean>>() {
            @Override
            public void onResult(BaseResponse<UpdateBean> response) {
                // The response data is published as received, with no check of its contents here.
                updateResult.setValue(response.data);
                return;
            }
        });
    }

}
