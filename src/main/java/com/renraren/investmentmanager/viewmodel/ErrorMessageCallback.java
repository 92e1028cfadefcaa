/*
 * Toasts an API error message from a pin request and, when the text contains "删除" or, ignoring
 * case, "delete", calls the owning TopResultSubscriber's callback with null after a 100 ms delay.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.utils.ActionCallback;

 class ErrorMessageCallback implements ActionCallback {
        final TopResultSubscriber subscriber;

        ErrorMessageCallback(TopResultSubscriber subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public void call(Object result) {
            // The untyped entry point casts to String, so any other result type throws
            // ClassCastException.
            call((String) result);
        }

        public  void call(String s){
            subscriber.viewModel.toast(s);
            if (s.contains("删除") || s.toLowerCase().contains("delete")) {
                final TopResultSubscriber subscriber = this.subscriber;
                XBaseViewModel viewModel = subscriber.viewModel;
                ActionCallback callback = subscriber.callback;
                // delay 100ms to call back.
                viewModel.postDelayed(()-> callback.call(null), 100L);
            }
        }
    }
