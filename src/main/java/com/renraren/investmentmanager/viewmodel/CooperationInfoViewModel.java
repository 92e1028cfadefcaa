/*
 * Shows one cooperation record as read-only fields bound to the layout, under a toolbar with back
 * and close icons. setCooperationInfo copies the record into eight ObservableFields. A click on
 * the code binding hands the current code value to the view through codeEvent. onCodeClick ends
 * the screen and broadcasts a CloseEvent.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.CooperationBean;
import com.renraren.investmentmanager.event.CloseEvent;
import com.renraren.investmentmanager.utils.ResourceUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class CooperationInfoViewModel extends ToolbarViewModel {


    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> financingName = new ObservableField<>("");
    public ObservableField<String> userIdName = new ObservableField<>("");
    public ObservableField<String> createByName = new ObservableField<>("");
    public ObservableField<String> principalName = new ObservableField<>("");
    public ObservableField<String> deptName = new ObservableField<>("");
    public ObservableField<String> createTime = new ObservableField<>("");

    public SingleLiveEvent<String> codeEvent = new SingleLiveEvent<>();
    /**
     * Reads code at click time, so it sends whatever setCooperationInfo last stored, or an empty
     * string before that.
     */
    public BindingCommand codeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            codeEvent.setValue(code.get());
        }
    });


    public CooperationInfoViewModel(@NonNull Application application) {
        super(application);
        setBackIconVisible(View.VISIBLE);
        setCloseIconVisible(View.VISIBLE);
        setTitleText(ResourceUtils.getStringById(R.string.cooperation_record_details));
    }

    /**
     * finish runs before the CloseEvent is posted, and the event goes on the default RxBus, so any
     * other screen subscribed to CloseEvent also receives it.
     */
    @Override
    protected void onCodeClick() {
        super.onCodeClick();
        finish();
        RxBus.getDefault().post(new CloseEvent());
    }

    /**
     * The bean must be non-null. Each property is copied as is, so a null property leaves that
     * ObservableField null rather than the empty string it starts with. createByname is the bean's
     * field name as spelled.
     */
    public void setCooperationInfo(CooperationBean.ListBean mCooperationBean) {
        code.set(mCooperationBean.code);
        name.set(mCooperationBean.name);
        financingName.set(mCooperationBean.financingName);
        userIdName.set(mCooperationBean.userIdName);
        createByName.set(mCooperationBean.createByname);
        principalName.set(mCooperationBean.principalName);
        deptName.set(mCooperationBean.deptName);
        createTime.set(mCooperationBean.createTime);
    }


}
