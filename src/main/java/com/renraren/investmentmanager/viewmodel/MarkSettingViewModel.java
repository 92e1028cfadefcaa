/*
 * Drives the visit-camera settings screen: it sets up the toolbar, turns toolbar taps into
 * refresh, finish, back and dismiss events, and resolves coordinates into addresses. Addresses
 * come either from the app's geocoder endpoint or from HERE reverse geocoding. The HERE path keeps
 * the current key and a retry count on the instance, and moves to another key on HTTP 429. It
 * calls itself again until a request succeeds or the number of retries equals the count of usable
 * keys.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.GeoMapBean;
import com.renraren.investmentmanager.bean.GeographyGeocoderParams;
import com.renraren.investmentmanager.bean.GeographyGeocoderResponse;
import com.renraren.investmentmanager.db.MapKeyDB;
import com.renraren.investmentmanager.enums.ClickCameraBehavior;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.GeoConvertUtils;
import com.renraren.investmentmanager.utils.HereMapKeyUtil;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;

import java.util.List;

import retrofit2.HttpException;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MarkSettingViewModel extends ToolbarViewModel<DataRepository> {
  public SingleLiveEvent<Void> refreshEvent = new SingleLiveEvent<>();
  public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
  public SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();
  public BindingCommand backCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      backEvent.call();
    }
  });
  public SingleLiveEvent<Void> dismissEvent = new SingleLiveEvent<>();
  public BindingCommand dismissCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      dismissEvent.call();
    }
  });
  /**
   * Per-instance retry counter for HERE 429 responses; set back to zero on success.
   */
  private int keyRetryCount = 0;
  /**
   * Read once when the instance is created, then replaced whenever a 429 marks the key stopped.
   */
  private String hereMapKey = HereMapKeyUtil.getHereMapKey();

  public MarkSettingViewModel(@NonNull Application application, DataRepository model) {
    super(application, model);

    setBackground(Color.WHITE);
    setBackIconVisible(View.VISIBLE);
    setBackTextVisible(View.VISIBLE);
    setLocationVisibleObservable(View.VISIBLE);
    setTitleText(ResourceUtils.getStringById(R.string._走访相机设置));
  }

  @Override
  protected void onNewDirClick() {
    // Reports two click statistics, then raises refreshEvent so the screen re-locates and reloads.
    super.onNewDirClick();
    //走访点击埋点
    BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_POSITIONING_SET_REFRESH_ADDR.index.intValue());
    // 走访相机点击埋点
    BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_POSITIONING_SET_PAGE_REFRESH.index.intValue());
    refreshEvent.call();
  }

  @Override
  protected void onBackIconClick() {
    // Fires finishEvent before the base back handling runs.
    finishEvent.call();
    super.onBackIconClick();
  }

  /**
   * The callback gets null on any failure and otherwise the response's data.
   */
  public void geocoder(double lat, double lng, ActionCallback<GeographyGeocoderResponse> callback) {
    addSubscribe(model.geographyGeocoder(new GeographyGeocoderParams(lat, lng))
      .subscribeWith(new ResultObserver<BaseResponse<GeographyGeocoderResponse>>() {
        @Override
        public void onError(Throwable e) {
          callback.call(null);
        }
        @Override
        public void onResult(BaseResponse<GeographyGeocoderResponse> result) {
          callback.call(result.data);
        }
      }));
  }

  /**
   * 请求其他范围的地图区域信息,这里默认hereMap
   */
  public void hereRevgeocodeAddress(double longitude, double latitude, ActionCallback<GeographyGeocoderResponse> callback) {
    String lang = LanguageUtils.lang2HereLanguage();
    // Fills here_search_in with longitude first, then latitude, and asks for up to 20 results with
    // the current key.
    addSubscribe(
      model.revgeocodeIn(ResourceUtils.getStringById(R.string.here_search_in, longitude, latitude),
        lang, hereMapKey, "20")
        .compose(RxHelper.rxSchedulerHelper())
        .subscribeWith(new ResultObserver<GeoMapBean>() {
          @Override
          public void onResult(GeoMapBean addressList) {
            keyRetryCount = 0;
            // Converts the HERE result into the same response type the server geocoder returns, so
            // callers treat both alike.
            GeographyGeocoderResponse res = GeoConvertUtils.geCovertGeoData(addressList);
            callback.call(res);
          }

          @Override
          public void onError(Throwable e) {
            //被限流了
            if (e instanceof HttpException && ((HttpException) e).code() == 429) {
              List<MapKeyDB> allCanUseMapKey = model.getAllCanUseMapKey();
              if (null == allCanUseMapKey) {
                callback.call(null);
              } else {
                if (keyRetryCount == allCanUseMapKey.size()) {
                  //所有的key都用光了，跳出重试
                  callback.call(null);
                } else {
                  keyRetryCount++;
                  //把当前key状态修改
                  hereMapKey = HereMapKeyUtil.setHereMapKeyStopUse(hereMapKey);
                  hereRevgeocodeAddress(longitude, latitude, callback);
                }
              }
            }
          }
        }));
  }
}
