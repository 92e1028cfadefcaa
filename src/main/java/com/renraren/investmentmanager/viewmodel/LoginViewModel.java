/*
 * Holds the login form state in observable fields bound to the layout. It exposes commands for
 * login, password reset, registration and sending a reset code. Login is two chained requests.
 * First the server's RSA public key is fetched. Then the password is encrypted with that key and
 * sent along with the username and the key string itself. LoginObserver handles the outcome, and
 * the subscription is tied to the view model's lifetime.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.params.LoginParams;
import com.renraren.investmentmanager.utils.RsaUtils;
import com.renraren.investmentmanager.view.activitys.home.RegisterActivity;
import com.renraren.investmentmanager.view.activitys.home.SendGetPassWordCodeActivity;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class LoginViewModel extends XBaseViewModel<DataRepository> {
    /**
     * Start as empty strings rather than null, so get() on them is non-null until something sets
     * null.
     */
    public ObservableField<String> username = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> versionText = new ObservableField<>("云帆智慧云V 1.0");

    public SingleLiveEvent<Boolean> loginSuccessEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> showDialogEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
    public BindingCommand loginCommand = new BindingCommand<>(new LoginCommandAction(this));
    public BindingCommand forgetPasswordCommand = new BindingCommand<>(new ForgetPasswordAction(this));
    public BindingCommand resetCommand = new BindingCommand<>(new ResetAction(this));
    /**
     * Both commands just open another screen; they do no work in this view model.
     */
    public BindingCommand registerCommand = new BindingCommand<>(() -> startActivity(RegisterActivity.class));
    public BindingCommand sendCodeCommand = new BindingCommand<>(() -> startActivity(SendGetPassWordCodeActivity.class));
    boolean isLogging = false;


    public LoginViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);

    }

    final void login() {
        // flatMap makes the login request wait for the key response. If the key request fails,
        // login is never sent and the error goes to LoginObserver. The loading dialog is shown
        // when the chain is subscribed.
        Disposable subscription = model.getRSAKey().doOnSubscribe(disposable -> showLoadingDialog()).flatMap(response -> {
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            // response.data is the key string, parsed into a public key before encryption.
            String rasPassWord = RsaUtils.encryptDataByPublicKey(password.get().getBytes(), RsaUtils.keyStrToPublicKey(response.data));
            // The key string is sent back with the encrypted password, alongside the username.
            return model.login(new LoginParams(username.get(), rasPassWord, response.data));
        }).subscribeWith(new LoginObserver(this));
        addSubscribe(subscription);

    }
}
