/*
 * Backs a location-picking list whose rows come from three sources: saved draft addresses, the
 * geocoder's own address list, or a nearby search. The nearby search goes either to the app's
 * server or to the HERE discover service, depending on the geocoder product. Every load rewrites
 * the shared nearbyList in place and refreshes the adapter, so setAdapter must run before any
 * load. Rows are marked selected by matching their address, or address plus title, against the
 * geocoded address. HERE requests answered with HTTP 429 move to another key and retry until every
 * usable key has been tried.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.GeoMapBean;
import com.renraren.investmentmanager.bean.GeographyGeocoderResponse;
import com.renraren.investmentmanager.bean.GeographyNearbyData;
import com.renraren.investmentmanager.bean.GeographyNearbyParams;
import com.renraren.investmentmanager.bean.GeographyNearbyResponse;
import com.renraren.investmentmanager.bean.LocationDraftBean;
import com.renraren.investmentmanager.db.MapKeyDB;
import com.renraren.investmentmanager.enums.ClickCameraBehavior;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.GeoConvertUtils;
import com.renraren.investmentmanager.utils.HereMapKeyUtil;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.adapter.MarkLocationChildAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MarkLocationChildViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
  /**
   * Handed to the adapter by reference in setAdapter, so every load changes this list in place and
   * then calls notifyDataSetChanged rather than swapping in a new list.
   */
  public List<GeographyNearbyResponse> nearbyList = new ArrayList<>();
  public SingleLiveEvent<Void> finishLoadEvent = new SingleLiveEvent<>();
  public SingleLiveEvent<Void> noMapKeyEvent = new SingleLiveEvent<>();
  public SingleLiveEvent<Boolean> loadEndEvent = new SingleLiveEvent<>();
  public SingleLiveEvent<GeographyNearbyResponse> selectItemEvent = new SingleLiveEvent<>();
  public MarkLocationChildAdapter listAdapter;
  //上次请求经纬度
  public double lastLatitude;
  public double lastLongitude;

  /**
   * Counts consecutive HTTP 429 retries against the number of usable keys; reset to zero after any
   * successful HERE response.
   */
  private int keyRetryCount = 0;
  private String hereMapKey = HereMapKeyUtil.getHereMapKey();
  public MarkLocationChildViewModel(@NonNull Application application, DataRepository model) {
    super(application, model);
  }

  /**
   * 根据类型获取数据列表
   */
  public void getAddressByType(int poiType, String poiTypeStr, GeographyGeocoderResponse geodata, double lat, double lng, int pageNo) {

    // Type 0 is built locally: drafts from the repository plus the geocoder's address list, with
    // no network call.
    if (poiType == 0) {
      nearbyList.clear();
      List<LocationDraftBean> draftBeans = model.loadAddressByDraft();
      for (LocationDraftBean value : draftBeans) {
        GeographyNearbyResponse response = new GeographyNearbyResponse(value.address, value.title, true);
        if (geodata != null && TextUtils.equals(geodata.getAddress(), value.address)) {
          response.setSelect(true);
        } else {
          response.setSelect(false);
        }
        // Inserting at index 0 reverses draft order: drafts A, B, C end up as C, B, A at the top
        // of the list.
        nearbyList.add(0, response);
      }

      if (geodata != null && !CollectionUtils.isEmpty(geodata.getAddressList())) {
        for (int i = 0; i < geodata.getAddressList().size(); i++) {
          GeographyNearbyResponse response = geodata.getAddressList().get(i);
          response.setSelect(false);
          // Three match rules: with no row address, compare prefix plus title; for product "hrer",
          // compare the address alone; otherwise compare address plus title.
          if (TextUtils.isEmpty(response.getAddress())) {
            if (TextUtils.equals(geodata.getAddress(), geodata.getPrefix() + response.getTitle())) {
              response.setSelect(true);
            }
          }
          else {
            if (TextUtils.equals("hrer", geodata.getProduct())) {
              if (TextUtils.equals(geodata.getAddress(), response.getAddress())) {
                response.setSelect(true);
              }
            } else {
              if (TextUtils.equals(geodata.getAddress(), response.getAddress() + response.getTitle())) {
                response.setSelect(true);
              }
            }
          }
        }
        nearbyList.addAll(geodata.getAddressList());
      }
      listAdapter.notifyDataSetChanged();
    } else {
      //去重
      if (lat == lastLatitude && lng == lastLongitude) {
        setDefaultSelect(geodata.getAddress());
        return;
      }


      if (geodata != null) {
        //hereMap请求
        if (TextUtils.equals(geodata.getProduct(), "hrer")) {
          // Returns before lastLatitude and lastLongitude are updated, so HERE requests are never
          // skipped as repeats.
          getHerePoiList(lat, lng, poiTypeStr, geodata.getAddress());
          return;
        }
        getPoiList(pageNo, lat, lng, geodata.getProduct(), "", poiType, geodata.getAddress());
      }
      // Recorded even when geodata is null and no request was sent.
      lastLatitude = lat;
      lastLongitude = lng;
    }
  }

  //get herePoiList
  private void getHerePoiList(double lat, double lng, String poiTypeStr, String address) {
    // Asks for up to 100 results near lat,lng, with the category string and the HERE language
    // code, using the key currently held in hereMapKey.
    addSubscribe(model.discover("", ResourceUtils.getStringById(R.string.here_search_in, lat + "", lng + ""), poiTypeStr, LanguageUtils.lang2HereLanguage(),
      hereMapKey, "100")
      .compose(RxHelper.rxSchedulerHelper())
      .subscribeWith(new ResultObserver<GeoMapBean>() {
        @Override
        public void onResult(GeoMapBean res) {
          keyRetryCount = 0;
          // The converter receives the address so it can mark the matching row; the whole list is
          // replaced, with no paging.
          List<GeographyNearbyResponse> geographyNearbyResponses = GeoConvertUtils.getCovertGeographyNearbyData(res, address);
          nearbyList.clear();
          nearbyList.addAll(geographyNearbyResponses);
          listAdapter.notifyDataSetChanged();
        }

        @Override
        public void onError(Throwable e) {
          //被限流了
          if (e instanceof HttpException && ((HttpException) e).code() == 429) {
            List<MapKeyDB> allCanUseMapKey = model.getAllCanUseMapKey();
            if (null == allCanUseMapKey) {
              noMapKeyEvent.call();
            } else {
              if (keyRetryCount == allCanUseMapKey.size()) {
                //所有的key都用光了，跳出重试
                noMapKeyEvent.call();
              } else {
                keyRetryCount++;
                //把当前key状态修改
                hereMapKey = HereMapKeyUtil.setHereMapKeyStopUse(hereMapKey);
                getHerePoiList(lat, lng, poiTypeStr, address);
              }
            }
          }
        }
      }));
  }

  /**
   * Server nearby search. Page 1 replaces the list and later pages append; a page with fewer than
   * 20 items signals that there is nothing more to load.
   */
  public void getPoiList(int page, double lat, double lng, String product, String keyWord, int poiType, String address) {

    addSubscribe(
            model.geographyNearbySearch(new GeographyNearbyParams(page, lat, lng, product, keyWord, poiType))
                    .subscribeWith(new ResultObserver<BaseResponse<GeographyNearbyData>>() {
                      @Override
                      public void onError(Throwable e) {
                        super.onError(e);
                        finishLoadEvent.setValue(null);
                      }

                      @Override
                      public void onResult(BaseResponse<GeographyNearbyData> result) {
                        // Fired before the null check so the loading indicator stops even when
                        // there is no result.
                        finishLoadEvent.call();
                        // Cleared first and set to true below only for a short page. For example,
                        // page 2 returning 7 items appends them and sets true.
                        loadEndEvent.setValue(false);
                        if (result == null) {
                          return;
                        }
                        if (CollectionUtils.isEmpty(result.data.getList()) && page == 1) {
                          nearbyList.clear();
                          listAdapter.notifyDataSetChanged();
                        } else {
                          if (page == 1) {
                            nearbyList.clear();
                          }
                          nearbyList.addAll(result.data.getList());
                          // Selection is recomputed across all pages, not just the new one, using
                          // address plus title.
                          for (int i = 0; i < nearbyList.size(); i++) {
                            GeographyNearbyResponse response = nearbyList.get(i);
                            response.setSelect(false);
                            if (TextUtils.equals(address, response.getAddress() + response.getTitle())) {
                              response.setSelect(true);
                            }
                          }
                          listAdapter.notifyDataSetChanged();
                          if (result.data.getList().size() < 20) {
                            loadEndEvent.setValue(true);
                          }
                        }
                      }
                    }));
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    if (view.getId() == R.id.delete) {
      GeographyNearbyResponse response = nearbyList.get(position);
      LogUtils.e(response.getTitle(), response.getAddress());
      // The database delete is by address, while the list removal is by position, so the row is
      // read before it is removed.
      model.deleteByAddress(response.getAddress());
      nearbyList.remove(position);
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    GeographyNearbyResponse response = nearbyList.get(position);
    // Every row is cleared first, so the toggle below always leaves exactly the tapped row
    // selected.
    for (int i = 0; i < nearbyList.size(); i++) {
      nearbyList.get(i).setSelect(false);
    }
    response.setSelect(!response.isSelect());
    // 走访相机点击埋点
    BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_POSITIONING_SET_LABLE_SELECT.index.intValue());

    listAdapter.notifyDataSetChanged();
    selectItemEvent.setValue(response);
  }

  public void setAdapter(RecyclerView rvList) {
    // Creates the adapter over nearbyList itself and registers this view model for both row taps
    // and child-view taps.
    rvList.setAdapter(listAdapter = new MarkLocationChildAdapter(R.layout.item_location_child, nearbyList));
    listAdapter.setOnItemClickListener(this);
    listAdapter.setOnItemChildClickListener(this);
  }

  /**
   * Unlike the type 0 rules, this always compares address plus title; a null address matches
   * nothing, so every row ends up unselected.
   */
  public void setDefaultSelect(String address) {
    for (int i = 0; i < nearbyList.size(); i++) {
      GeographyNearbyResponse response = nearbyList.get(i);
      if (TextUtils.equals(address, response.getAddress() + response.getTitle())) {
        response.setSelect(true);
      } else {
        response.setSelect(false);
      }
    }
    listAdapter.notifyDataSetChanged();
  }
}
