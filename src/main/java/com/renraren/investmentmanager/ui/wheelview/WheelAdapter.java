package com.renraren.investmentmanager.ui.wheelview;

/**
 *  滚轮适配器接口
 */
public interface WheelAdapter {

    /**
     * 获取滚轮多少项
     *
     * @return 项目计数
     */
    int getItemsCount();

    /**
     * 获取一个项目在指定的索引
     *
     * @param index 项目的索引
     */
    String getItem(int index);

    /**
     * 获取最大长度分配的滚轮
     *
     * @return 字符最大值
     */
    int getMaximumLength();
}
