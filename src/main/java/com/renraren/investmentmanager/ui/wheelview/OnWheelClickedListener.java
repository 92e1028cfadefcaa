package com.renraren.investmentmanager.ui.wheelview;

/**
 * 当立即点击单击事件后，立即触发此监听器。
 */
public interface OnWheelClickedListener {

    /**
     * 鼠标点击
     *
     * @param index 索引
     * @param wheel 滚轮
     */
    void onItemClicked(WheelView wheel, int index);
}
