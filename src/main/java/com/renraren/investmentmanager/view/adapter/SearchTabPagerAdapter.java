/*
 * FragmentStatePagerAdapter whose pages are the given fragments and whose titles come from the
 * SearchTab at the same position. searchTabs must be at least as long as fragments.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renraren.investmentmanager.bean.SearchTab;

import java.util.List;

public class SearchTabPagerAdapter extends FragmentStatePagerAdapter {

  private final List<Fragment> fragments;
  private final List<SearchTab> searchTabs;

  public SearchTabPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<SearchTab> searchTabs) {
    super(fm);
    this.fragments = fragments;
    this.searchTabs = searchTabs;
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public Fragment getItem(int i) {
    return fragments.get(i);
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    return searchTabs.get(position).getTab();
  }

  @Override
  public int getItemPosition(@NonNull Object object) {
    // Every current page is treated as removed, so each notifyDataSetChanged destroys the pages,
    // saving their state, and rebuilds them through getItem.
    return POSITION_NONE;//才能调用notifyDataSetChanged()  更新 FragmentStatePagerAdapter
  }
}
