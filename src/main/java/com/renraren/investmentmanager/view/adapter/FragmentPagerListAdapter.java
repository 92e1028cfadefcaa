/*
 * Supplies a fragment pager with one page per element of a caller-supplied fragment list, in list
 * order.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentPagerListAdapter extends FragmentPagerAdapter {
    /**
     * The list is stored by reference, so the page count and pages always come from its current
     * contents.
     */
    private final List<Fragment> fragments;

    public FragmentPagerListAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Position must lie in 0 to size-1, or List.get throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

}
