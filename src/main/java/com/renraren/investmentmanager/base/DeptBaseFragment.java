package com.renraren.investmentmanager.base;

import androidx.databinding.ViewDataBinding;

/**
 * 层级选择（部门、目录、成员…）页的 Fragment 基类。每一层是回退栈里的一个新实例；
 * 视图创建后子类调用 lazyLoad 刷新导航并加载，第一次由 lazyLoadData 加载本层数据。
 */
public abstract class DeptBaseFragment<V extends ViewDataBinding, VM extends BaseDeptViewModel> extends XBaseFragment<V, VM> {

    /**
     * 显示（或回到）本层时调用
     */
    protected abstract void lazyLoad();

    /**
     * 第一次加载本层数据
     */
    protected abstract void lazyLoadData();
}
