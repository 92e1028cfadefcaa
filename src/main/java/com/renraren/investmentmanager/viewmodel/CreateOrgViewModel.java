/*
 * Drives the new-organization screen: a toolbar with cancel and create, an organization-type
 * picker and the creation request. Tapping create only fires finishEvent; the request goes out
 * when the view calls createOrg. createOrg posts the org, stores it locally, makes it the default
 * org and then requests the org's userId. orgCreatedEvent is emitted only after that second
 * request succeeds, so observers receive the org with its userId already set.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.CreateOrgParams;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.activitys.select.SelectItemActivity;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class CreateOrgViewModel extends ToolbarViewModel<DataRepository> {

    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<OrgBean> orgCreatedEvent = new SingleLiveEvent<>();

    /**
     * Opens SelectItemActivity under request code 142, passing the same code in the bundle along
     * with the title.
     */
    public BindingCommand selectTypeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("request_code",142);
            bundle.putString("title", ResourceUtils.getStringById(R.string.select_the_organization_type));
            startActivityForResult(SelectItemActivity.class,142,bundle);

        }
    });

    public CreateOrgViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.create_a_new_organization));
        setLeftTextVisible(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setRightText(ResourceUtils.getStringById(R.string.create));
    }


    @Override
    protected void onBackTextClick() {
        super.onBackTextClick();
        finish();
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        finishEvent.call();
    }

    /**
     * The loading dialog opens on subscribe and is dismissed at the start of onResult.
     */
    public void createOrg(String orgName, int id, String orgDesc) {

        addSubscribe(model.addOrgInfo(new CreateOrgParams(orgName, id, orgDesc))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<OrgBean>>() {

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onResult(BaseResponse<OrgBean> orgBeanBaseResponse) {
                        dismissLoadingDialog();
                        final OrgBean b = orgBeanBaseResponse.data;
                        // The returned org is saved locally, then the default org is set from a
                        // reload by id rather than from b itself.
                        model.addOrgInfo(b);
                        model.setDefOrg(model.loadOrgById(b.id));
                        toast(ResourceUtils.getStringById(R.string.creation_of_organization_successful));
                        // This follow-up request is also passed to addSubscribe. orgCreatedEvent
                        // fires only if it succeeds, with the org's userId already set.
                        addSubscribe(getRClient().getUserId(orgBeanBaseResponse.data.id, new NoneParams())
                                .compose(RxHelper.<BaseResponse<Integer>>rxSchedulerHelper())
                                .subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
                                    @Override
                                    public void onResult(BaseResponse<Integer> integerBaseResponse) {
                                        // The userId is written onto b, the object taken from the
                                        // create response, before b is posted to orgCreatedEvent.
                                        b.setUserId(integerBaseResponse.data);
                                        orgCreatedEvent.setValue(b);
                                    }
                                }));
                    }
                }));
    }
}
