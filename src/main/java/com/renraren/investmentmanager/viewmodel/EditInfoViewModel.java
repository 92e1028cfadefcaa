/*
 * Drives a single-field editor for the user's name, mobile number or email. setTitleText picks the
 * field from a type code (5000, 5001 or 5002), fills the input with the current value, and stores
 * a hint and an inputType (0, 1 or 2). onConfirmClick later uses these to validate the input, and
 * a valid entry is emitted through submitEvent instead of being sent directly. submitUserInfo then
 * builds a full update from the existing profile with only the chosen field replaced. It shows a
 * loading dialog while the request runs, and on success it posts on the RxBus and closes the
 * screen.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.UserInfoParams;
import com.renraren.investmentmanager.utils.FormValidator;
import com.renraren.investmentmanager.utils.ResourceUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 描述：编辑用户信息
 */
public class EditInfoViewModel extends ToolbarViewModel<DataRepository> {
    //输入框的内容
    public ObservableField<String> inputText = new ObservableField<>("");
    // 0姓名，1手机号，2邮箱
    public int inputType;
    /**
     * Emits the validated input text from onConfirmClick, once per successful confirm.
     */
    public SingleLiveEvent<String> submitEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> saveEvent = new SingleLiveEvent<>();
    public String hintText;
    /**
     * The bound save command. It only raises saveEvent and does no validation itself.
     */
    public BindingCommand saveCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveEvent.call();
        }
    });


    public EditInfoViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setRightText(ResourceUtils.getStringById(R.string.save));
        setRightTextVisible(android.view.View.VISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(android.view.View.VISIBLE);
    }

    /**
     * Type codes outside 5000 to 5002 change nothing, leaving inputType and hintText at their
     * previous values (0 and null on a fresh instance). For the handled codes mUserInfoBean must
     * be non-null. For example, type 5001 shows the current mobile number and sets inputType to 1.
     */
    public void setTitleText(int type, UserInfoBean mUserInfoBean) {
        switch (type) {
            case 5000:
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_name));
                inputText.set(mUserInfoBean.name);
                hintText = ResourceUtils.getStringById(R.string.please_type_in_your_name);
                inputType = 0;
                break;
            case 5001:
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_phone_number));
                inputText.set(mUserInfoBean.mobile);
                hintText = ResourceUtils.getStringById(R.string.please_enter_mobile);
                inputType = 1;
                break;
            case 5002:
                inputText.set(mUserInfoBean.email);
                super.setTitleText(ResourceUtils.getStringById(R.string.edit_mailbox));
                hintText = ResourceUtils.getStringById(R.string.please_input_your_email);
                inputType = 2;
                break;
        }
    }


    /**
     * Every other profile field is copied from mUserInfoBean, so the update sends the complete
     * record. For 5001 and 5002, an invalid mobile number or email returns silently, with no
     * request and no message.
     */
    public void submitUserInfo(int type, String text, UserInfoBean mUserInfoBean){
        UserInfoParams params = null;
        if (type == 5000) {//修改姓名
            params = new UserInfoParams(mUserInfoBean.id, text, mUserInfoBean.mobile, mUserInfoBean.sex, mUserInfoBean.email, mUserInfoBean.userImg);
        } else if (type == 5001) {//修改手机号
            if (!FormValidator.getInstance().isMobile(text)) {
                return;
            }
            params = new UserInfoParams(mUserInfoBean.id, mUserInfoBean.name, text, mUserInfoBean.sex, mUserInfoBean.email, mUserInfoBean.userImg);
        } else if (type == 5002) {//修改邮箱
            if (!FormValidator.getInstance().isEmail(text)) {
                return;
            }
            params = new UserInfoParams(mUserInfoBean.id, mUserInfoBean.name, mUserInfoBean.mobile, mUserInfoBean.sex, text, mUserInfoBean.userImg);
        }
        UserInfoParams finalParams = params;
        addSubscribe(model.updateUserInfo(finalParams).
                doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        LogUtils.e("2");
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
            @Override
            public void onError(Throwable throwable) {
                dismissLoadingDialog();
                super.onError(throwable);
            }

            @Override
            public void onResult(BaseResponse<String> listBaseResponse) {
                dismissLoadingDialog();
                // Posts an empty UserInfoBean, so subscribers receive a change signal rather than
                // the updated data.
                RxBus.getDefault().post(new UserInfoBean());
                finish();
            }
        }));
    }


    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        // Empty input shows the field's hint as a toast instead of submitting. Name input (type 0)
        // passes with no format check.
        if (!TextUtils.isEmpty(inputText.get())) {
            switch (inputType) {
                case 0:
                    break;
                case 2:
                    if (!FormValidator.getInstance().isEmail(inputText.get())) {
                        toast("邮箱输入格式错误，请重新输入");
                        return;
                    }
                    break;
                case 1:
                    LogUtils.e(RegexUtils.isMobileExact(inputText.get()));
                    // Uses RegexUtils.isMobileExact, which is a different check from the
                    // FormValidator.isMobile test applied in submitUserInfo.
                    if (!RegexUtils.isMobileExact(inputText.get())) {
                        toast("手机号输入错误，请重新输入");
                        return;
                    }
                    break;
            }
            submitEvent.setValue(inputText.get());
        } else {
            toast(hintText);
        }
    }
}
