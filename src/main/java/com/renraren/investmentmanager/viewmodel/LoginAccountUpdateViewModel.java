/*
 * Backs an information-completion screen that links a phone account to a unionId. sendPhoneCode
 * fetches an RSA public key, encrypts the phone number with it, and requests an SMS code.
 * updateAccountInfo then submits the account, code, unionId, password and area code. On success it
 * stores the returned session and user, opens MainActivity and closes this screen. Both calls show
 * a loading dialog on subscribe and dismiss it on either outcome.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.LoginOtherBindParams;
import com.renraren.investmentmanager.params.LoginPhoneParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RsaUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;
import com.renraren.investmentmanager.view.activitys.home.SelectAreaCodeActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class LoginAccountUpdateViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> sendCodeButtonText = new ObservableField<>(ResourceUtils.getStringById(R.string.get_verification_code));
    public SingleLiveEvent<Boolean> codeSentEvent = new SingleLiveEvent<>();
    /**
     * Read only when updateAccountInfo builds its request, so it must hold the password by then.
     */
    public ObservableField<String> passwordText = new ObservableField<>("");
    public ObservableBoolean agreeChecked = new ObservableBoolean(false);

    public SingleLiveEvent<Void> closeEvent = new SingleLiveEvent<>();


    public BindingCommand areaCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the area-code picker with no extras under request code 117; the chosen code
            // comes back as an activity result.
            startActivityForResult(SelectAreaCodeActivity.class, 117, null);
        }
    });


    public LoginAccountUpdateViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        setTitleText(ResourceUtils.getStringById(R.string.complete_the_information));
        setBackTextVisible(View.VISIBLE);
        setBackIconVisible(View.VISIBLE);
    }


    /**
     * 发送验证码：先获取公钥，用公钥加密手机号后再请求发送
     */
    public void sendPhoneCode(String phone, String internationalAreaCode, ActionCallback<Boolean> c) {
        addSubscribe(model.getRSAKey()
                .doOnSubscribe(disposable -> showLoadingDialog())
                .flatMap(stringBaseResponse -> {
                    // The key string from the first response is used twice: it is parsed to
                    // encrypt the phone bytes, and it is also sent as is with the request,
                    // alongside the plain phone number.
                    String encryptedPhone = RsaUtils.encryptDataByPublicKey(phone.getBytes(), RsaUtils.keyStrToPublicKey(stringBaseResponse.data));
                    return model.sendAuthCode(new LoginPhoneParams(phone, stringBaseResponse.data, encryptedPhone, internationalAreaCode));
                })

                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                        // A failure in either step, fetching the key or sending the code, ends
                        // here and reports false.
                        c.call(false);
                    }

                    @Override
                    public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                        dismissLoadingDialog();
                        // The success toast shows for any delivered response; the caller then gets
                        // the server's Boolean, whatever its value.
                        toast(ResourceUtils.getStringById(R.string.sending_sms_successful));
                        c.call(booleanBaseResponse.data);
                    }
                }));
    }


    public void updateAccountInfo(String account, String code, String unionId, String internationalAreaCode) {
        // The leading 1 and the current passwordText are sent as they are; this request does not
        // reuse sendPhoneCode's key.
        addSubscribe(model.loginWithOtherUniqueForBind(new LoginOtherBindParams(1, unionId, account, code, passwordText.get(), internationalAreaCode))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<LoginBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                        // On failure the screen stays open; the error is only logged after
                        // ResultObserver's own handling.
                        LogUtils.e(e);
                    }

                    @Override
                    public void onResult(BaseResponse<LoginBean> loginBeanBaseResponse) {

                        dismissLoadingDialog();
                        LogUtils.e(loginBeanBaseResponse);

                        // Session data is stored before MainActivity is started so it is in place
                        // when that screen opens.
                        model.saveUserName(loginBeanBaseResponse.data.userInfo.name);
                        model.saveUserToken(loginBeanBaseResponse.data.token);
                        model.saveCrmId(loginBeanBaseResponse.data.userInfo.crmId);
                        model.insertUser(loginBeanBaseResponse.data.userInfo);

                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.login_successful));
                        // This preference flag is set to true on every successful submission.
                        SPUtils.getInstance().put("space_not_enough_ignore", true);
                        startActivity(MainActivity.class);
                        // finish runs after startActivity, so this screen closes once MainActivity
                        // has been launched.
                        finish();
                    }
                }));
    }


}
