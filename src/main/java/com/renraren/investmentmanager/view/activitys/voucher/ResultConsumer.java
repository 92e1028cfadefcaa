/*
 * Forwards a pair of a VouchBeanManager and a VouchBean to the persist method of the DocumentEntry
 * supplied at construction, and adds no logic of its own.
 */
package com.renraren.investmentmanager.view.activitys.voucher;

import com.renraren.investmentmanager.utils.ValuePair;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.bean.VouchBean;

import unnamed.VouchBeanManager;

/**
 * 把得到的 {@link ValuePair} 交给 {@link VoucherDocumentManager.DocumentEntry} 处理
 */
public final class ResultConsumer implements ActionCallback<ValuePair<VouchBeanManager, VouchBean>> {

    /**
     * 结果的处理者
     */
    public final VoucherDocumentManager.DocumentEntry listener;

    public ResultConsumer(VoucherDocumentManager.DocumentEntry listener) {
        this.listener = listener;
    }

    @Override
    public final void call(ValuePair<VouchBeanManager, VouchBean> value) {
        // The pair object is handed over whole; this class neither unpacks nor copies it.
        this.listener.persist(value);
    }
}
