/*
 * Immutable report of how many items have been handled out of a total.
 */
package com.renraren.investmentmanager.bean.voucher;

public class VoucherHandleEvent {

    /**
     * 总数
     */
    public final int count;

    /**
     * 处理进度
     */
    public final int progress;

    /**
     * Takes progress first and count second, the reverse of the field declarations; swapping the
     * two arguments still compiles.
     */
    public VoucherHandleEvent(int progress, int count) {
        this.count = count;
        this.progress = progress;
    }

    @Override
    public String toString() {
        return "VoucherHandleEvent{" +
                "count=" + count +
                ", progress=" + progress +
                '}';
    }
}
