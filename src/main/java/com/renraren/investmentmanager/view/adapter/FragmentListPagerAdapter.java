/*
 * FragmentPagerAdapter that pages through a caller-supplied fragment list held by reference; a
 * null list gives 0 pages.
 */
package com.renraren.investmentmanager.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * 通过fragment的list来切换fragment的ViewPager适配器
 */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;

    /**
     * 构造函数
     * @param fm        FragmentManager
     * @param fragments Fragment列表
     */
    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    /**
     * The superclass calls this only when no fragment tagged for the page exists in the
     * FragmentManager yet. Otherwise it reattaches the existing fragment, so replacing a list
     * element at a page already shown does not change that page.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    /**
     * PagerAdapter也就是FragmentPagerAdapter中name的生成格式
     *
     * @param containerViewId viewId 父容器ViewId
     * @param id              当前Fragment ID
     * @return Fragment名字
     */
    private static String makeFragmentName(int containerViewId, long id) {
        // Must match FragmentPagerAdapter's tag format: container id 7 and item id 2 give
        // android:switcher:7:2.
        return "android:switcher:" + containerViewId + ":" + id;
    }

}
