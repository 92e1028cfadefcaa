package com.renraren.investmentmanager.ui.wheelview;

/**
 * 启动侦听
 */
public interface OnWheelScrollListener {
    /**
     * 在滚轮开始滚动时回调方法。
     *
     * @param wheel 滚轮
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * 滚动结束时调用回调方法
     *
     * @param wheel 滚轮
     */
    void onScrollingFinished(WheelView wheel);
}
