/*
 * Passes a Boolean result straight to the FilterHandler given at construction by calling
 * handleResult, and keeps no other state.
 */
package com.renraren.investmentmanager.view.activitys.voucher;

import com.renraren.investmentmanager.utils.ActionCallback;

/**
 * 把得到的结果交给 {@link FilterActivity.FilterHandler} 处理
 */
public final class FilterBooleanCallback implements ActionCallback<Boolean> {

    /**
     * 结果的处理者
     */
    public final FilterActivity.FilterHandler handler;

    public FilterBooleanCallback(FilterActivity.FilterHandler handler) {
        this.handler = handler;
    }


    @Override
    public final void call(Boolean value) {
        // The boxed value is passed as is, so a null Boolean reaches handleResult unchanged.
        this.handler.handleResult(value);
    }
}
