/*
 * Hosts the place-label picker. The view model's tab table is turned into one
 * MarkLocationChildFragment per entry, shown in a ViewPager that is kept in step with a TabLayout.
 * This fragment holds the shared geodata, the coordinates and selectAddress, which children read
 * through getters and which updateGeo replaces. A new address arrives either as a child's
 * "location_name" result or from the search dialog. Each one updates selectAddress, pushes it into
 * the hosting MaskSettingActivity's watermark and refreshes the child list. The host activity must
 * be a MaskSettingActivity, because the watermark updates cast to it.
 */
package com.renraren.investmentmanager.view.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.tabs.TabLayout;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.bean.GeographyGeocoderResponse;
import com.renraren.investmentmanager.bean.GeographyTableResponse;
import com.renraren.investmentmanager.enums.ClickCameraBehavior;
import com.renraren.investmentmanager.ui.dialog.SearchLocationDialog;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.view.activitys.home.MaskSettingActivity;
import com.renraren.investmentmanager.view.activitys.voucher.view.NoPreloadViewPager;
import com.renraren.investmentmanager.viewmodel.MarkLocationSetViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentMarkLocationBinding;
import unnamed.LocationItemClickListener;

/**
 * 设置标记地点
 */
public class MarkLocationSetFragment extends XBaseFragment<FragmentMarkLocationBinding, MarkLocationSetViewModel> {

    /**
     * Child pages in tab order. Entry i belongs to tabList entry i and to ViewPager page i.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private FragmentPagerAdapter fragmentPagerAdapter;
    private ArrayList<GeographyTableResponse> tabList = new ArrayList<>();
    private GeographyGeocoderResponse geodata;
    private double lat;
    private double lng;
    /**
     * Public and read by getSelectAddr. It is replaced on every selection, search result and
     * updateGeo call.
     */
    public String selectAddress = "";//选择的地址文字,用来给水印设置地址

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mark_location;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public MarkLocationSetViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        MarkLocationSetViewModel initViewModel = ViewModelProviders.of(this, factory).get(MarkLocationSetViewModel.class);
        return initViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Only starts the request. The tabs are built later, when tableListEvent delivers the
        // list.
        viewModel.getTable();
        // Seeds the watermark address from the geocoded address. It stays "" when no geodata was
        // passed in.
        if (null != geodata) {
            selectAddress = geodata.getAddress();
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        geodata = (GeographyGeocoderResponse) getArguments().getSerializable("geography_geocoder_data");
        // Both coordinates default to 0 when the arguments lack them.
        lat = getArguments().getDouble("location_lat", 0d);
        lng = getArguments().getDouble("location_lng", 0d);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.tableListEvent.observe(this, list -> {
            // Adds to the kept list before addFragment builds tabs and pages from the whole
            // tabList.
            tabList.addAll(list);
            addFragment();
        });
        //接收子页面选中的地址
        getChildFragmentManager().setFragmentResultListener("location_name", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey,
                                         @NonNull Bundle result) {
                // Comes from MarkLocationChildFragment's item selection.
                String address = result.getString("location_address");
                selectAddress = address;
                //更新水印数据
                upDateWaterView();
                // Without geodata the watermark is still updated, but geodata is not touched and
                // no list reloads.
                if (null == geodata) return;
                // Writes the pick into geodata first, because updateGeo resets selectAddress from
                // geodata and reloads the visible child from page 1. updateGeoData then hands the
                // same object to that child again.
                geodata.setAddress(selectAddress);
                updateGeo(lat, lng, geodata);
                ((MarkLocationChildFragment) currentVisibleFragment()).updateGeoData(geodata);
            }
        });

        viewModel.searchEvent.observe(this, v -> {
            SearchLocationDialog locationDialog = null;
            // The dialog receives the product, or "" without geodata. Its prefix is prefixOut for
            // "hrer", prefix for other products, and "" when there is no geodata.
            String product = null == geodata ? "" : geodata.getProduct();
            locationDialog = new SearchLocationDialog(lat, lng, product, selectAddress, null == geodata ? "" : (TextUtils.equals(product, "hrer") ? geodata.getPrefixOut() : geodata.getPrefix()));
            locationDialog.show(getChildFragmentManager(), SearchLocationDialog.class.getName());
            // Both callbacks handle a chosen title the same way: store it, refresh the watermark,
            // then reload the list on the current tab.
            locationDialog.setItemClick(new LocationItemClickListener() {
                @Override
                public void itemOtherLocation(String title) {
                    selectAddress = title;
                    upDateWaterView();
                    updateListState();
                }

                @Override
                public void itemRecommendLocation(String title) {
                    selectAddress = title;
                    upDateWaterView();
                    updateListState();
                }
            });
        });
        // Opens the system location settings screen, presumably so the user can enable location
        // and retry loading the table.
        viewModel.tableReloadEvent.observe(this, v -> startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS")));
    }

    /**
     * 更新水印数据主页通知
     */
    private void upDateWaterView() {
        ((MaskSettingActivity) getActivity()).updateWaterData(selectAddress);
        ((MaskSettingActivity) getActivity()).initWaterData();
    }

    /**
     * Does nothing before the tabs exist. On page 0 it refreshes the recommend list. On any other
     * page the visible child reloads from page 1 with the current coordinates and geodata.
     */
    private void updateListState() {
        if (mFragments.size() <= 0) return;
        if (binding.viewPager.getCurrentItem() == 0) {
            ((MarkLocationChildFragment) mFragments.get(0)).updateRecommendList();
        } else {
            ((MarkLocationChildFragment) currentVisibleFragment()).updateOtherList(lat, lng, geodata);
        }
    }

    private void addFragment() {
        for (GeographyTableResponse vo : tabList) {
            Fragment MarkLocationChildFragment;
            TabLayout.Tab tab = binding.tabLayout.newTab();
            // Each tab uses the location_tab_view layout showing the table name. The text is also
            // set on the tab itself, because onPageSelected reads it back with getText.
            View tabv = LayoutInflater.from(requireContext()).inflate(R.layout.location_tab_view, null);
            TextView tabT = tabv.findViewById(R.id.tab_name);
            tabT.setText(vo.getTableName());
            tab.setCustomView(tabv);
            tab.setText(vo.getTableName());
            binding.tabLayout.addTab(tab);

            MarkLocationChildFragment = new MarkLocationChildFragment();
            Bundle mBundle = new Bundle();
            // geodata is added only when present, so children built without it read null.
            if (null != geodata) {
                mBundle.putSerializable("geography_geocoder_data", geodata);
            }
            mBundle.putDouble("location_lat", lat);
            mBundle.putDouble("location_lng", lng);
            // The table index becomes the child's poiType under "task_name", and the name becomes
            // its poiTypeStr.
            mBundle.putInt("task_name", vo.getTableIndex());
            mBundle.putString("poi_name", vo.getTableName());
            MarkLocationChildFragment.setArguments(mBundle);
            mFragments.add(MarkLocationChildFragment);

        }
        // Uses the child fragment manager, so children's fragment results reach the listener
        // registered on it above.
        fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabList.get(position).getTableName();
            }
        };
        // The pager and the tabs follow each other: a swipe selects the matching tab, posted to
        // the tab layout's queue, and a tab tap sets the pager page. Each page change logs the
        // tab's name, and page 0 also logs the recommend selection.
        binding.viewPager.setOnPageChangeListener(new NoPreloadViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayout.post(() -> {
                    if (position == 0) {
                        BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_POSITIONING_SET_SELECT_RECOMMED.index);
                    }
                    BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_SET_RECOMMEND_LABLE.index, binding.tabLayout.getTabAt(position).getText().toString());
                    binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position));
                });

            }
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 logs the same recommend-selection event as page 0 of the pager.
                if (tab.getPosition() == 0) {
                    BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_POSITIONING_SET_SELECT_RECOMMED.index);
                }
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.viewPager.setAdapter(fragmentPagerAdapter);
        fragmentPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Child at the pager's current index. mFragments must not be empty, so callers check its size
     * or run only after the tabs are built.
     */
    public Fragment currentVisibleFragment() {
        return mFragments.get(binding.viewPager.getCurrentItem());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    //获取纬度
    public double getLat() {
        // Read by each child's initData, so new children start from the latest coordinates.
        return lat;
    }

    //获取经度
    public double getLng() {
        return lng;
    }

    /**
     * Returns the last picked address, or "" when there was no geodata and nothing has been
     * picked.
     */
    public String getSelectAddr() {
        return selectAddress;
    }

    /**
     * 更新数据
     *
     * @param geographyGeocoderResponse
     */
    public void updateGeo(double lat, double lng, GeographyGeocoderResponse geographyGeocoderResponse) {
        geodata = geographyGeocoderResponse;
        this.lat = lat;
        this.lng = lng;
        selectAddress = geodata.getAddress();
        if (mFragments.size() <= 0) return;
        ((MarkLocationChildFragment) currentVisibleFragment()).updateOtherList(lat, lng, geographyGeocoderResponse);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Logs the screen view every time the fragment becomes visible again after being hidden.
        if (hidden == false) {
            BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_POSITIONING_SET.index);
        }
    }

}
