/*
 * Handles the answer to a pin request from GroupTipInfoViewModel: a true result toasts success and
 * calls the callback with true, and a false one calls it with false. An ApiException's message
 * goes through CallbackUtils.invoke to an ErrorMessageCallback, which reads viewModel and callback
 * from this object. Any other error falls to the base handler.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.network.ApiException;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;

  class TopResultSubscriber extends ResultObserver<BaseResponse<Boolean>> {
        final GroupTipInfoViewModel viewModel;
        final ActionCallback callback;

        TopResultSubscriber(GroupTipInfoViewModel viewModel, ActionCallback callback) {
            this.viewModel = viewModel;
            this.callback = callback;
        }

        @Override
        public void onError(Throwable e) {
            // The ApiException path skips super.onError, so the base handler does not run for it.
            if (e instanceof ApiException) {
                CallbackUtils.invoke(e.getMessage(), new ErrorMessageCallback(this));
            } else {
                super.onError(e);
            }
        }


        @Override
        public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
            if (booleanBaseResponse.data) {
                viewModel.toast(ResourceUtils.getStringById(R.string.set_successfully_));
                callback.call(true);
            } else {
                callback.call(false);
            }
        }
    }
