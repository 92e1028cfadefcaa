package com.renraren.investmentmanager.ui.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滚轮适配器接口
 */
public interface WheelViewAdapter {
    /**
     * 获取适配器项目的数量。
     *
     * @return 所有项目的计数
     */
    public int getItemsCount();

    /**
     * 获取指定索引处的滚轮项目的视图
     *
     * @param index       具有小于 getItemsCount() 的非负值的项目编号
     * @param convertView 可以重复使用的旧视图（如果有）
     * @param parent      制作视图的父级
     * @return 滚轮中项目的视图
     */
    public View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 获取没有内容的项目的视图，用于无限滚动
     *
     * @param convertView 可以重复使用（如果有）的旧视图
     * @param parent      制作视图的父级
     * @return 没有内容的项目的视图
     */
    public View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * 注册一个观察者，用于监听数据改变事件。
     *
     * @param observer 观察者注册
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * 取消注册以前注册的观察者
     *
     * @param observer 观察者注册解绑
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
