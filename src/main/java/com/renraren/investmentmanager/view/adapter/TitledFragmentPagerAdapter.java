/*
 * FragmentStatePagerAdapter that pairs each fragment with the title at the same index of titles.
 * The array needs at least fragments.size() entries, or getPageTitle throws
 * ArrayIndexOutOfBoundsException.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TitledFragmentPagerAdapter extends FragmentStatePagerAdapter {

  private final List<Fragment> fragments;
  private final String[] titles;

  public TitledFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
    super(fm);
    this.fragments = fragments;
    this.titles = titles;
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
    return titles[position];
  }

  @Override
  public int getItemPosition(@NonNull Object object) {
    // Makes each notifyDataSetChanged destroy the pages and recreate them through getItem, even
    // when the list is unchanged.
    return POSITION_NONE;//才能调用notifyDataSetChanged()  更新 FragmentStatePagerAdapter
  }
}
