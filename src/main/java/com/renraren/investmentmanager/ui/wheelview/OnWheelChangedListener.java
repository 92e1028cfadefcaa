package com.renraren.investmentmanager.ui.wheelview;

/**
 * 滚轮改变侦听
 */
public interface OnWheelChangedListener {
    /**
     * 回调方法在滚轮改变了.
     *
     * @param wheel    滚轮视图
     * @param oldValue 旧的值
     * @param newValue 新值
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
