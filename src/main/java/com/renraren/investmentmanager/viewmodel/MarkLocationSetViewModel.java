/*
 * Extends the location list view model with the category tabs, search and reload commands, and a
 * reverse geocode call for the setting screen. getTable always emits a list whose first entry is
 * the recommended tab with type 0. That type sends getAddressByType down its local
 * draft-and-geocoder path. When the current product is "worldmap", when the request fails, or when
 * the server returns no tabs, that recommended tab is the only one.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.GeographyGeocoderParams;
import com.renraren.investmentmanager.bean.GeographyGeocoderResponse;
import com.renraren.investmentmanager.bean.GeographyTableResponse;
import com.renraren.investmentmanager.enums.ClickCameraBehavior;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.ui.camera.WaterMaskView;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArrayDeque;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MarkLocationSetViewModel extends MarkLocationChildViewModel {
  public SingleLiveEvent<List<GeographyTableResponse>> tableListEvent = new SingleLiveEvent<>();
  public SingleLiveEvent<Void> searchEvent = new SingleLiveEvent<>();
  public SingleLiveEvent<Void> tableReloadEvent = new SingleLiveEvent<>();

  public MarkLocationSetViewModel(@NonNull Application application, DataRepository model) {
    super(application, model);
  }

  /**
   * Reports two click statistics and then raises searchEvent for the screen to open search.
   */
  public BindingCommand searchCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      //走访点击埋点
      BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_POSITIONING_SET_SERACH.index.intValue());
      // 走访相机点击埋点
      BuriedPointReporter.setClickStatisticsForCamera(ClickCameraBehavior.INTERVIEW_SETTING_POSITIONING_SET_SEARCH_ADDR.index.intValue());
      searchEvent.call();
    }
  });
  /**
   * Bound where a tap must be consumed without doing anything.
   */
  public BindingCommand emptyCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
    }
  });
  public BindingCommand tableReloadCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      tableReloadEvent.call();
    }
  });


  /**
   * The callback receives null on any error, and otherwise the response's data, which may itself
   * be null.
   */
  public void geocoder(double lat, double lng, ActionCallback<GeographyGeocoderResponse> actionCallback) {
    addSubscribe(model.geographyGeocoder(new GeographyGeocoderParams(lat, lng))
      .subscribeWith(new ResultObserver<BaseResponse<GeographyGeocoderResponse>>() {
        @Override
        public void onError(Throwable e) {
          actionCallback.call(null);
        }
        @Override
        public void onResult(BaseResponse<GeographyGeocoderResponse> result) {
          actionCallback.call(result.data);
        }
      }));
  }


  public void getTable() {
    LogUtils.e(WaterMaskView.currentProduct);
    // Product "worldmap" skips the server and offers only the recommended tab.
    if (TextUtils.equals("worldmap", WaterMaskView.currentProduct)) {
      List<GeographyTableResponse> responses = new ArrayList<>();
      responses.add(0, new GeographyTableResponse(0, ResourceUtils.getStringById(R.string._推荐)));
      tableListEvent.setValue(responses);
      return;
    }
    addSubscribe(model.geographyNearbySearchTable()
      .subscribeWith(new ResultObserver<BaseResponse<List<GeographyTableResponse>>>() {
        @Override
        public void onError(Throwable e) {
          //仍然需要初始化推荐
          List<GeographyTableResponse> responses = new ArrayDeque<>();
          responses.add(new GeographyTableResponse(0, ResourceUtils.getStringById(R.string._推荐)));
          tableListEvent.setValue(responses);
        }
        @Override
        public void onResult(BaseResponse<List<GeographyTableResponse>> result) {
          if (CollectionUtils.isEmpty(result.data)) {
            // An empty or null tab list is handled through the same fallback as a failed request.
            onError(new NullPointerException());
            return;
          }
          // Mutates the server's list to put the recommended tab first, at position 0.
          result.data.add(0, new GeographyTableResponse(0, ResourceUtils.getStringById(R.string._推荐)));
          tableListEvent.setValue(result.data);
        }
      }));
  }

}
