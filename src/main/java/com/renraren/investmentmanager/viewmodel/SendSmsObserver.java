/*
 * Runs the verification-code countdown once the send succeeds. A one-second interval ticks
 * countDownSeconds times and writes the remaining seconds into codeButtonText. sendingCode and the
 * button color are set when the countdown starts and restored when it ends.
 */
package com.renraren.investmentmanager.viewmodel;

import android.graphics.Color;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 验证码已发送：按钮倒计时，其间不能再发（sendingCode），结束后恢复
 */
final class SendSmsObserver extends ResultObserver<BaseResponse<Object>> {
    private final RegisterViewModel viewModel;

    SendSmsObserver(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        viewModel.dismissLoadingDialog();
    }

    @Override
    public void onResult(BaseResponse<Object> response) {
        viewModel.dismissLoadingDialog();
        long seconds = viewModel.countDownSeconds;
        viewModel.addSubscribe(Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(seconds)
                .map(index -> seconds - index)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    viewModel.sendingCode = true;
                    viewModel.codeButtonTextColor.set(Color.parseColor("#C0C4CC"));
                })
                .doFinally(() -> {
                    viewModel.sendingCode = false;
                    viewModel.codeButtonText.set(ResourceUtils.getStringById(R.string.get_verification_code));
                    viewModel.codeButtonTextColor.set(Color.parseColor("#0062FF"));
                })
                .subscribe(remaining -> viewModel.codeButtonText.set(
                        ResourceUtils.getStringById(R.string.remaining) + remaining + "s")));
    }
}
