/*
 * Submits a report from a toolbar screen that shows a back icon, back text and the report title.
 * submitReport shows a loading dialog when the request starts and hides it when a result arrives.
 * Only a true result shows the success toast and closes the screen; a false one keeps the screen
 * open.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.InsertReportParams;
import com.renraren.investmentmanager.utils.ResourceUtils;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;

public class ReportViewModel extends ToolbarViewModel<DataRepository> {
    public ReportViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string._举报));
    }

    public void submitReport(InsertReportParams params) {
        // The dialog is shown on subscribe, so it appears only once the request actually starts.
        addSubscribe(model.insertReport(params).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
            @Override
            public void onResult(BaseResponse<Boolean> response) {
                dismissLoadingDialog();
                if (response.data) {
                    toast(ResourceUtils.getStringById(R.string._举报成功));
                    finish();
                }
            }
        }));
    }
}
