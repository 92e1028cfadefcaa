/*
 * Turns the buttons of a project-choosing screen into SingleLiveEvents for the view: back, resume
 * and select. It also fetches a user id for an organization, delivered through userIdEvent. It
 * checks the first page of vouch paths and reports only when that page has entries. The close-code
 * click is the only one that finishes the screen itself.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.params.PageParams;
import com.renraren.investmentmanager.params.VouchPathRes;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectProjectViewModel extends ToolbarViewModel<DataRepository> {

    //返回事件
    public final SingleLiveEvent<Void> backEvent = new SingleLiveEvent<>();
    /**
     * Fired by the left text button after the superclass handling.
     */
    public final SingleLiveEvent<Void> resumeEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Integer> userIdEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> selectEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> hasVouchPathEvent = new SingleLiveEvent<>();


    public SelectProjectViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.choose_a_project));
        setBackIconVisible(View.VISIBLE);
        setCloseIconVisible(View.VISIBLE);
    }

    public BindingCommand<Void> selectCommand=new BindingCommand<>(()->{
        selectEvent.call();
    });

    @Override
    protected void onCodeClick() {
        super.onCodeClick();
        // Closes the screen after the superclass handling.
        finish();
    }

    @Override
    protected void onLeftTextClick() {
        super.onLeftTextClick();

        resumeEvent.call();
    }

    @Override
    protected void onBackIconClick() {
        // Skips the superclass back handling and only fires backEvent.
        backEvent.call();
    }

    public void getSelectUserId(int orgid){

        // Goes through getRClient() instead of the repository. Errors fall to ResultObserver's
        // default handling and fire no event.
        addSubscribe(getRClient().getUserId(orgid,new NoneParams())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<Integer>>() {

                    @Override
                    public void onResult(BaseResponse<Integer> integerBaseResponse) {
                        userIdEvent.setValue(integerBaseResponse.data);
                    }
                }));
    }

    public void queryVouchPathList(){
        // Requests only page 1. hasVouchPathEvent fires when that page has at least one entry, and
        // an empty page fires nothing.
        addSubscribe(model.queryVouchPathList(new PageParams(1))
                    .compose(RxHelper.rxSchedulerHelper())
                    .subscribeWith(new ResultObserver<BaseResponse<VouchPathRes>>() {
                        @Override
                        public void onResult(BaseResponse<VouchPathRes> response) {
                            if (response.data.list.size()>0){
                                hasVouchPathEvent.call();
                            }

                        }
                    })
            );
    }
}
