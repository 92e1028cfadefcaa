/*
 * FragmentPagerAdapter over a caller-supplied fragment list that can also drop all of its pages at
 * once. clear rebuilds the tag the superclass gave each page's fragment, removes every match from
 * the FragmentManager in one transaction, and empties the list, after which getCount returns 0.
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
 * 可清理的 FragmentPagerAdapter
 */
public class ClearableFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference, so clear also empties the list the caller passed in.
     */
    private List<Fragment> fragments;
    private FragmentTransaction transaction;
    private FragmentManager fragmentManager;

    /**
     * 构造函数
     *
     * @param fm        FragmentManager
     * @param fragments Fragment列表
     */
    public ClearableFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.fragmentManager = fm;
    }

    /**
     * 清理fragment
     *
     * @param container 所在container
     */
    public void clear(ViewGroup container) {
        if (transaction == null) {
            transaction = fragmentManager.beginTransaction();
        }

        for (int i = 0; i < fragments.size(); i++) {
            // getItemId defaults to the position, so container id 7 and position 2 give the tag
            // android:switcher:7:2.
            long itemId = getItemId(i);
            String name = makeFragmentName(container.getId(), itemId);
            Fragment fragment = fragmentManager.findFragmentByTag(name);
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        fragments.clear();
        // Commits synchronously, so the fragments are gone when clear returns, and it does not
        // throw if the host state was already saved.
        transaction.commitNowAllowingStateLoss();
        // A committed transaction cannot be committed again, so the next clear begins a new one.
        transaction = null;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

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
        return "android:switcher:" + containerViewId + ":" + id;
    }


}
