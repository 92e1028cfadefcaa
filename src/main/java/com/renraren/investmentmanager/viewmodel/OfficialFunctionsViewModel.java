/*
 * Drives a toolbar page that shows the back and more icons and closes itself through finishEvent
 * when the toolbar's right text is tapped. It also marks a pushed official message as read on the
 * server, and fetches an activity record by id for the view through activityRecordEvent.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ActivityRecordBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ActivityRecordParams;
import com.renraren.investmentmanager.params.ReadOfficialNoticeParams;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class OfficialFunctionsViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * 结束当前页面
     */
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ActivityRecordBean> activityRecordEvent = new SingleLiveEvent<>();


    //构造方法
    public OfficialFunctionsViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackIconVisible(View.VISIBLE);
        setMoreIconVisible(View.VISIBLE);
    }

    /**
     * Returns the stored user name straight from the repository.
     */
    public String getUserName(){
        return model.getUserName();
    }

    @Override
    protected void onRightTextClick() {
        super.onRightTextClick();
        finishEvent.call();
    }

    /**
     * Does nothing for a null or empty id. The request carries the id plus the current crmId, and
     * both the result and any error are discarded.
     */
    public void readMessage(String id) {
        if(TextUtils.isEmpty(id)){
            return;
        }
        addSubscribe(model.readPushMessage(new ReadOfficialNoticeParams(id,model().getCrmId()))
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onResult(BaseResponse<Object> objectBaseResponse) {

                    }
                }));
    }

    /**
     * Unlike readMessage, the id is not checked for emptiness. The response data is posted as is,
     * and errors get ResultObserver's default handling.
     */
    public void selectActivityRecordById(String id){
        addSubscribe(model.selectActivityRecordById(new ActivityRecordParams(id))
                .subscribeWith(new ResultObserver<BaseResponse<ActivityRecordBean>>() {
                @Override
                public void onResult(BaseResponse<ActivityRecordBean> recordBeanBaseResponse) {
                    ActivityRecordBean data = recordBeanBaseResponse.data;
                    activityRecordEvent.setValue(data);
                }
        }));
    }
}
