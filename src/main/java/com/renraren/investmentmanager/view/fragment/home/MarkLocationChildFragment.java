/*
 * Shows one tab's list of nearby places inside MarkLocationSetFragment, so the user can pick an
 * address for the watermark. initParam reads the geocoder data, the tab index (poiType), the tab
 * name and the coordinates from the arguments. initData then takes the parent's current
 * coordinates and asks the view model for page 1. Load-more pages through the results only for
 * tabs other than index 0. Picking an item builds an address string and sends it to the parent as
 * the "location_name" fragment result. The parent pushes changed location data back through the
 * update methods.
 */
package com.renraren.investmentmanager.view.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseFragment;
import com.renraren.investmentmanager.bean.GeographyGeocoderResponse;
import com.renraren.investmentmanager.enums.REMARK_SET;
import com.renraren.investmentmanager.view.activitys.home.HereLimitDialogActivity;
import com.renraren.investmentmanager.viewmodel.MarkLocationChildViewModel;

import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.FragmentMarkLocationChildBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 标记地点
 */
public class MarkLocationChildFragment extends XBaseFragment<FragmentMarkLocationChildBinding, MarkLocationChildViewModel> implements OnLoadMoreListener {

    /**
     * Page index for load-more. It starts at 1, onLoadMore increments it and updateOtherList
     * resets it to 1.
     */
    private int pageNo = 1;

    private GeographyGeocoderResponse geodata;

    /**
     * Table index of this tab, taken from the parent's tab list. Index 0 is treated as the
     * recommend list: it cannot load more, and updateRecommendList always queries with 0.
     */
    private int poiType;
    private String poiTypeStr;
    private double lat;
    private double lng;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mark_location_child;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public MarkLocationChildViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(BaseApplication.getInstance());
        MarkLocationChildViewModel initViewModel = ViewModelProviders.of(this, factory).get(MarkLocationChildViewModel.class);
        return initViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setAdapter(binding.recyclerView);
        // 下拉刷新
        binding.refreshLayout.setEnableRefresh(false);
        //加载更多
        binding.refreshLayout.setEnableLoadMore(true);
        // For the "hrer" product, load-more is switched off for this tab entirely. When geodata is
        // null it stays on.
        if (null != geodata && TextUtils.equals(geodata.getProduct(), "hrer")) {
            binding.refreshLayout.setEnableLoadMore(false);
        }
        binding.refreshLayout.setDragRate(0.5f);//显示下拉高度/手指真实下拉高度=阻尼效果
        binding.refreshLayout.setReboundDuration(300);//回弹动画时长（毫秒）
        binding.refreshLayout.setEnableAutoLoadMore(true);//是否启用列表惯性滑动到底部时自动加载更多
        binding.refreshLayout.setEnableOverScrollBounce(true);//是否启用越界回弹
        binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        binding.refreshLayout.setEnableOverScrollDrag(false);//是否启用越界拖动（仿苹果效果）

        binding.refreshLayout.setOnLoadMoreListener(this);
        // The parent must be a MarkLocationSetFragment. Its current coordinates replace the ones
        // from the arguments, because the parent may have updated them after it created this tab.
        MarkLocationSetFragment parent = (MarkLocationSetFragment) getParentFragment();
        lat = parent.getLat();
        lng = parent.getLng();
        viewModel.getAddressByType(poiType, poiTypeStr, geodata, lat, lng, pageNo);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Expects the arguments that MarkLocationSetFragment.addFragment sets. A missing key reads
        // as null for objects and 0 for numbers, and geodata is absent whenever the parent had
        // none.
        geodata = (GeographyGeocoderResponse) getArguments().getSerializable("geography_geocoder_data");
        poiType = getArguments().getInt("task_name");
        poiTypeStr = getArguments().getString("poi_name");
        lat = getArguments().getDouble("location_lat");
        lng = getArguments().getDouble("location_lng");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Opens the limit dialog activity unless the "HERE_LIMIT_SHOW" preference is already true.
        viewModel.noMapKeyEvent.observe(this, unused -> {
            if (!SPUtils.getInstance().getBoolean("HERE_LIMIT_SHOW", false)) {
                startActivity(HereLimitDialogActivity.class);
            }
        });

        // Closes the load-more footer once the view model reports that its fetch has finished.
        viewModel.finishLoadEvent.observe(this, unused -> {
            binding.refreshLayout.finishLoadMore();
        });

        viewModel.selectItemEvent.observe(this, geographyNearbyResponse -> {
            String realAddress = "";
            Bundle resultS = new Bundle();
            // An item with no address becomes geodata's prefix plus its title and is flagged as
            // already containing the city. For "hrer" the address is used alone. Otherwise the
            // title is appended when it is not already inside the address, so address "12 Main St"
            // with title "Cafe" gives "12 Main StCafe". All three branches need a non-null
            // geodata.
            if (TextUtils.isEmpty(geographyNearbyResponse.getAddress())) {
                realAddress = geodata.getPrefix() + geographyNearbyResponse.getTitle();
                resultS.putBoolean("location_has_city", true);
            } else if (TextUtils.equals("hrer", geodata.getProduct())) {
                realAddress = geographyNearbyResponse.getAddress();
                resultS.putBoolean("location_has_city", false);
            } else {
                realAddress = geographyNearbyResponse.getAddress();
                if (!realAddress.contains(geographyNearbyResponse.getTitle())){
                    realAddress += geographyNearbyResponse.getTitle();
                }
                resultS.putBoolean("location_has_city", false);
            }
            resultS.putString("location_address", realAddress);
            // Received by the listener that the parent registered on its child fragment manager
            // under "location_name".
            getParentFragmentManager().setFragmentResult("location_name", resultS);
            String remarkAddress = SPUtils.getInstance().getString("REMARK_PUT_ADDRESS");
            // Reads the last watermark setting from the Flutter shared-preferences file, where
            // keys carry the "flutter." prefix. It defaults to 1 when the key is absent.
            long cameraRemarkSet = SPUtils.getInstance("FlutterSharedPreferences").getLong("flutter.select_remark_set", 1L);//前次水印信息设置
            // Only when the setting is REMARK_SET_CLEAR and the chosen address differs from the
            // stored one are the stored remark address and remark text both emptied.
            if (cameraRemarkSet == REMARK_SET.REMARK_SET_CLEAR.code&& !TextUtils.equals(remarkAddress,realAddress)) {//上次显示用户当前位置，定位地址变化，则需要清空上次的旧地址
                SPUtils.getInstance().put("REMARK_PUT_ADDRESS", "");
                SPUtils.getInstance().put("REMARK_PUT_STR", "");
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //只有是其他类型搜索才可以加载更多
        if (poiType != 0 && !viewModel.loadEndEvent.getValue()) {
            pageNo++;
            // Fetches the next page for this tab, using geodata's product and address, so geodata
            // must be non-null here.
            viewModel.getPoiList(pageNo, lat, lng, geodata.getProduct(), "", poiType, geodata.getAddress());
        } else {
            // Ends the pull at once so the footer does not stay visible when there is nothing to
            // load.
            binding.refreshLayout.finishLoadMore();
        }

    }

    /**
     * 更新定位数据
     *
     * @param geographyGeocoderResponse
     */
    public void updateGeoData(GeographyGeocoderResponse geographyGeocoderResponse) {
        // Only stores the data. The list reloads only when updateOtherList or updateRecommendList
        // is called.
        this.geodata = geographyGeocoderResponse;
    }

    /**
     * Only stores the coordinates, without resetting pageNo or reloading.
     */
    public void updateLacation(double latt, double lngg) {
        this.lat = latt;
        this.lng = lngg;
    }

    /**
     * 更新地址数据
     *
     * @param latt
     * @param lngg
     * @param geographyGeocoderResponse
     */
    public void updateOtherList(double latt, double lngg, GeographyGeocoderResponse geographyGeocoderResponse) {
        lat = latt;
        lng = lngg;
        geodata = geographyGeocoderResponse;
        // Goes back to the first page because the location changed, so later load-more calls
        // continue from page 2.
        pageNo = 1;
        viewModel.getAddressByType(poiType, poiTypeStr, geodata, lat, lng, pageNo);
    }

    /**
     * 更新推荐列表数据
     */
    public void updateRecommendList() {
        // Always queries with type 0, whatever this tab's poiType is, and keeps the current pageNo
        // rather than resetting it.
        viewModel.getAddressByType(0, poiTypeStr, geodata, lat, lng, pageNo);
    }
}
