/*
 * Backs the account registration screen: it holds two-way bound form fields, validates them, and
 * chains registration straight into a login. The send-code command and checkDataRight both check
 * the phone before calling the repository. Each shows a loading dialog when the request is
 * subscribed and hands the result to a separate observer class built with this instance. The
 * visible countdown is left to the view through countDownEvent. RegisterEvent messages from the
 * bus go to a consumer that also holds this view model.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.renraren.investmentmanager.event.RegisterEvent;
import com.renraren.investmentmanager.params.LoginParams;
import com.renraren.investmentmanager.params.RegisterParams;
import com.renraren.investmentmanager.params.SendSMSParams;
import com.renraren.investmentmanager.utils.RsaUtils;
import com.renraren.investmentmanager.utils.FormValidator;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class RegisterViewModel extends ToolbarViewModel<DataRepository> {
    final long countDownSeconds = 60;
    public  ObservableField<String> phone = new ObservableField<>("");
    public  ObservableField<String> password = new ObservableField<>("");
    public  ObservableField<String> confirmPassword = new ObservableField<>("");
    public  ObservableField<String> verifyCode = new ObservableField<>("");
    public  ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");
    public  ObservableField<String> versionText = new ObservableField<>("示例办公V 1.0");
    public  ObservableInt codeButtonTextColor = new ObservableInt(Color.parseColor("#0062FF"));
    public  SingleLiveEvent<Void> countDownEvent = new SingleLiveEvent<>();
    /**
     * Guard read by sendCodeCommand: while it is true, taps do nothing. It is package-private so
     * the helper classes given this instance can toggle it.
     */
    boolean sendingCode = false;
    ////////////////////////////////////////////命令处理////////////////////////////////////////////////
    public  BindingCommand submitCommand = new BindingCommand(new SubmitRegisterAction(this));
    public  BindingCommand protocolCommand = new BindingCommand(new ProtocolAction(this));
    public  BindingCommand sendCodeCommand = new BindingCommand(() -> {
        if (!sendingCode) {
            // A number that fails the mobile check only shows a toast, and no SMS request is made.
            if (!FormValidator.getInstance().isMobile(phone.get())) {
                toast("请输入正确的手机号");
                return;
            }
            // The 1 in SendSMSParams is passed through unchanged. addSubscribe keeps the
            // subscription with the view model's others, and SendSmsObserver receives the outcome.
            addSubscribe(model.sendMsg(new SendSMSParams(phone.get(), 1))
                    .doOnSubscribe(disposable -> {
                        showLoadingDialog();
                    })
                    .subscribeWith(new SendSmsObserver(this)));
        }
    });

    public RegisterViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText("注册账号");
        setBackIconVisible(View.VISIBLE);
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: phone
     * format, then that both password fields match, then password strength. The verification code
     * is sent as entered.
     */
    final void checkDataRight() {
        if (!FormValidator.getInstance().isMobile(phone.get())) {
            toast("请填写正确的手机号格式");
            return;
        }
        if (!TextUtils.equals(password.get(), confirmPassword.get())) {
            toast("两次密码输入不一致");
            return;
        }
        // Needs at least one letter and one digit, letters and digits only, 6 to 18 characters:
        // "abc123" passes, "abcdef" fails with no digit, and "abc12!" fails on the symbol.
        if (!RegexUtils.isMatch("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,18}$", password.get())) {
            toast("密码为6-18位数字和字母组合");
            return;
        }

        // Register, then fetch the RSA public key and log in with the encrypted password
        addSubscribe(model.registerAcct(new RegisterParams(phone.get(), verifyCode.get(), password.get(), confirmPassword.get()))
                .doOnSubscribe(disposable -> {
                    showLoadingDialog();
                })
                .flatMap(stringBaseResponse -> {
                    return model.getRSAKey();
                })
                .flatMap(response -> {
                    // The typed password is encrypted with the server's public key, and the same
                    // key string goes into LoginParams with the ciphertext, so this step must
                    // follow the key fetch.
                    String rasPassWord = RsaUtils.encryptDataByPublicKey(password.get().getBytes(),
                            RsaUtils.keyStrToPublicKey(response.data));
                    return model.login(new LoginParams(phone.get(), rasPassWord, response.data));
                })
                .subscribeWith(new RegisterLoginObserver(this)));
    }

    protected void startCountDown() {
        // Carries no payload; the observing view runs the visible countdown.
        countDownEvent.call();
    }

    private Disposable rxBusSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The Disposable is kept so removeRxBus can drop exactly this subscription from
        // RxDisposables.
        rxBusSubscription = RxBus.getDefault().toObservable(RegisterEvent.class)
                .subscribe(new RegisterEventConsumer(this));
        RxDisposables.add(rxBusSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxDisposables.remove(rxBusSubscription);

    }
}
