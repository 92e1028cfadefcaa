/*
 * Holds the display fields of one company customer and fills them from a single network request.
 * getUserInfo wraps the id in ProjectDescParams and shows a loading dialog when the request is
 * subscribed. On success it copies each field of the response into its ObservableField. The dialog
 * is dismissed on both success and error. copyUidCommand forwards the current uid to the screen
 * through copyUidEvent.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.CRMBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ProjectDescParams;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class FinancingClientDescViewModel extends XBaseViewModel<DataRepository> {

    /**
     * Each field starts as an empty string, so bindings show blank text until a response arrives.
     * A null value in the response replaces that empty default.
     */
    public ObservableField<String> name = new ObservableField<>("");
    /*单位简称*/
    public ObservableField<String> abbreviation = new ObservableField<>("");
    public ObservableField<String> uid = new ObservableField<>("");
    public ObservableField<String> typeName = new ObservableField<>("");
    public ObservableField<String> statusName = new ObservableField<>("");
    /*所属行业*/
    public ObservableField<String> industryOne = new ObservableField<>("");
    /*细分行业*/
    public ObservableField<String> industryTwo= new ObservableField<>("");
    /*主营业务*/
    public ObservableField<String> business= new ObservableField<>("");
    /*成立时间*/
    public ObservableField<String> foundingTime= new ObservableField<>("");
    /*上市状态*/
    public ObservableField<String> ipoName= new ObservableField<>("");
    /*上市时间*/
    public ObservableField<String> ipoTime= new ObservableField<>("");
    /*法定代表人*/
    public ObservableField<String> legalPerson= new ObservableField<>("");
    /*注册资本*/
    public ObservableField<String> registeredCapital= new ObservableField<>("");
    /*电话*/
    public ObservableField<String> telephone= new ObservableField<>("");
    /*邮箱*/
    public ObservableField<String> email= new ObservableField<>("");
    /*传真*/
    public ObservableField<String> fax= new ObservableField<>("");
    public ObservableField<String> postcode= new ObservableField<>("");
    /*负责人*/
    public ObservableField<String> principalName= new ObservableField<>("");
    /*网址*/
    public ObservableField<String> website= new ObservableField<>("");
    /*公司简介*/
    public ObservableField<String> introduction= new ObservableField<>("");
    /*地址*/
    public ObservableField<String> address= new ObservableField<>("");
    /*备注*/
    public ObservableField<String> remarks= new ObservableField<>("");

    /**
     * Carries uid as it is at tap time, so before a successful load the observer receives the
     * empty string.
     */
    public SingleLiveEvent<String> copyUidEvent = new SingleLiveEvent<>();
    public BindingCommand copyUidCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            copyUidEvent.setValue(uid.get());
        }
    });

    public FinancingClientDescViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * The subscription is handed to addSubscribe. After an error the fields keep whatever values
     * they already had.
     */
    public void getUserInfo(int id) {
        ProjectDescParams params = new ProjectDescParams(id);
        addSubscribe(model
                .getCompanyCustomer(params)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<CRMBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Keeps the base observer's error handling, then closes the dialog opened
                        // in doOnSubscribe.
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<CRMBean> resp) {
                        // These assignments are independent of each other; the dialog closes only
                        // after all of them.
                        name.set(resp.data.name);
                        abbreviation.set(resp.data.abbreviation);
                        uid.set(resp.data.uid);
                        typeName.set(resp.data.typeName);
                        statusName.set(resp.data.statusName);
                        industryOne.set(resp.data.industryOne);
                        industryTwo.set(resp.data.industryTwo);
                        foundingTime.set(resp.data.foundingTime);
                        ipoName.set(resp.data.ipoName);
                        ipoTime.set(resp.data.ipoTime);
                        legalPerson.set(resp.data.legalPerson);
                        registeredCapital.set(resp.data.registeredCapital);
                        telephone.set(resp.data.telephone);
                        email.set(resp.data.email);
                        fax.set(resp.data.fax);
                        postcode.set(resp.data.postcode);
                        address.set(resp.data.address);
                        website.set(resp.data.website);
                        introduction.set(resp.data.introduction);
                        business.set(resp.data.business);
                        remarks.set(resp.data.remarks);
                        principalName.set(resp.data.principalName);
                        dismissLoadingDialog();
                    }
                }));
    }
}
