/*
 * Final event of a voucher document run. It keeps the success and failure entry lists and derives
 * the inherited progress and count from their sizes.
 */
package com.renraren.investmentmanager.bean.voucher;

import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;

import java.util.List;

public class VoucherFinishEvent extends VoucherHandleEvent {

    public final List<VoucherDocumentManager.DocumentEntry> failureList;

    public final List<VoucherDocumentManager.DocumentEntry> successList;

    public VoucherFinishEvent(List<VoucherDocumentManager.DocumentEntry> success, List<VoucherDocumentManager.DocumentEntry> failure) {
        // progress is the success count and count is the total of both lists; 3 successes and 2
        // failures give progress 3 and count 5. Both lists must be non-null because size() is
        // called on each here, before the fields are assigned.
        super(success.size(), failure.size() + success.size());
        this.failureList = failure;
        this.successList = success;
    }

    @Override
    public String toString() {
        return "VoucherFinishEvent{" +
                "failureList=" + failureList.size() +
                ", successList=" + successList.size() +
                ", count=" + count +
                ", progress=" + progress +
                '}';
    }
}
