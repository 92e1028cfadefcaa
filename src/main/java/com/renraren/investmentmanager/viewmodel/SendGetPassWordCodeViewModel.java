/*
 * Runs a two-step password recovery flow. In the first step, the account (a phone number with a
 * country code, or an email) gets a verification code, and that code is checked. In the second
 * step, a new password is submitted. sendCodeCommand validates the account and requests a code,
 * then runs a per-second countdown that blocks repeat sends. verifyAccountCommand checks the code
 * and hands the account, code and trimmed area code to the change-password screen in a Bundle.
 * resetPasswordCommand reads userName, smsCode and areaCode from fields that only setData fills,
 * so setData must run before a reset is submitted.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.RegexUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.RegisterParams;
import com.renraren.investmentmanager.params.SendSMSParams;
import com.renraren.investmentmanager.utils.FormValidator;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.home.ChangePasswordActivity;
import com.renraren.investmentmanager.view.activitys.home.SelectAreaCodeActivity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SendGetPassWordCodeViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Phone number or email typed by the user; both the send step and the verify step accept it if
     * it passes either the mobile check (with the country code) or the email check.
     */
    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> verifyCode = new ObservableField<>("");
    public ObservableField<String> sendButtonText = new ObservableField<>(ResourceUtils.getStringById(R.string.get_verification_code));
    /**
     * Sent with every request and used by the mobile check; the verify step trims it first, while
     * the send step passes it untrimmed.
     */
    public ObservableField<String> countryCode = new ObservableField<>("+86");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> confirmPassword = new ObservableField<>("");
    /**
     * Holds the idle color at rest; the countdown switches it to a second color on start and
     * restores the idle color on completion.
     */
    public ObservableInt sendButtonColor = new ObservableInt(Color.parseColor("#0062FF"));

    /**
     * Set to true when the countdown subscribes and back to false only in onComplete;
     * sendCodeCommand ignores taps while it is true.
     */
    private boolean isCountingDown = false;
    /**
     * Length of the countdown shown on the send button; the timer takes one tick fewer than this
     * value.
     */
    private final long countdownSeconds = 60L;

    /**
     * These three fields are written only by setData and read only by resetPasswordCommand; they
     * stay null until setData is called.
     */
    private String userName;
    private String smsCode;
    private String areaCode;

    public SendGetPassWordCodeViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.identity_authentication));
        setBackIconVisible(View.VISIBLE);
    }

    public BindingCommand selectAreaCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the area code picker with request code 117 and no extras.
            startActivityForResult(SelectAreaCodeActivity.class, 117, null);
        }
    });

    public BindingCommand sendCodeCommand = new BindingCommand(() -> {
        // Ignores taps during a running countdown, so no second code request goes out.
        if (isCountingDown) {
            return;
        }
        // Stops with a toast unless the account is a valid mobile number for the current country
        // code or a valid email.
        if (!FormValidator.getInstance().isMobile(account.get(),countryCode.get()) && !FormValidator.getInstance().isEmail(account.get())) {
            toast(ResourceUtils.getStringById(R.string.please_enter_the_correct_mobile_phone_number_or_mailbox_number));
            return;
        }
        // The loading dialog appears when the request subscribes and is dismissed in onResult
        // before the countdown starts.
        addSubscribe(model.sendMsg(new SendSMSParams(account.get(), 2, countryCode.get()))
                .doOnSubscribe(b -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onResult(BaseResponse<Object> stringBaseResponse) {
                        // Countdown trace: interval emits 0, 1, 2 and so on; take(59) keeps 0 to
                        // 58; the map turns these into 60 down to 2. The button therefore shows
                        // 60s through 2s, one per second, and then onComplete restores it.
                        dismissLoadingDialog();
                        // Count down once per second while the send button stays disabled
                        Observable.interval(0, 1, TimeUnit.SECONDS)
                                .take(countdownSeconds - 1)
                                .map(index -> countdownSeconds - index)
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe(disposable -> {
                                    // Runs before the first tick, so the guard flag and the color
                                    // change are in place as soon as the timer starts.
                                    isCountingDown = true;
                                    sendButtonColor.set(Color.parseColor("#C0C4CC"));
                                })
                                .subscribe(new Observer<Long>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // The timer's disposable is registered with addSubscribe
                                        // like the network calls, so it is cleared together with
                                        // them.
                                        addSubscribe(d);
                                    }

                                    @Override
                                    public void onNext(Long remainingTime) {
                                        // Builds the label from the "remaining" string, the
                                        // seconds left and an "s" suffix, for example the prefix
                                        // followed by "45s".
                                        sendButtonText.set(ResourceUtils.getStringById(R.string.remaining) + remainingTime + "s");
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {
                                        // Resets the guard, label and color together, which makes
                                        // the button usable again.
                                        isCountingDown = false;
                                        sendButtonText.set(ResourceUtils.getStringById(R.string.get_verification_code));
                                        sendButtonColor.set(Color.parseColor("#0062FF"));
                                    }
                                });
                    }
                }));
    });

    public BindingCommand verifyAccountCommand = new BindingCommand(() -> {
        // Both the account and the code must be non-empty; the first failing check's message
        // reaches checkError and is toasted.
        FormValidator.getInstance()
                .addCheckMustFillText(account.get(), ResourceUtils.getStringById(R.string.please_enter_the_mobile_phone_number_or_mailbox))
                .addCheckMustFillText(verifyCode.get(), ResourceUtils.getStringById(R.string.please_enter_verification_code))
                .checkAll(new FormValidator.ValidationCallback() {
                    @Override
                    public void checkError(String errorMsg) {
                        toast(errorMsg);
                    }

                    @Override
                    public void checkSuccess() {
                        // The format check runs only after both fields pass the non-empty check,
                        // and it uses the trimmed country code.
                        if (!FormValidator.getInstance().isMobile(account.get(), countryCode.get().trim()) &&
                                !FormValidator.getInstance().isEmail(account.get())) {
                            toast(ResourceUtils.getStringById(R.string.incorrect_mobile_phone_number_or_mailbox_format));
                        } else {
                            // Sends the account, the code and the trimmed country code, with the
                            // loading dialog shown on subscribe.
                            addSubscribe(model.verifyCode(new RegisterParams(account.get(), verifyCode.get(), countryCode.get().trim()))
                                    .doOnSubscribe(new Consumer<Disposable>() {
                                        @Override
                                        public void accept(Disposable disposable) throws Exception {
                                            showLoadingDialog();
                                        }
                                    })
                                    .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                                        @Override
                                        public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                                            // On success, passes the account, code and trimmed
                                            // area code under the keys USER_NAME, sms_code and
                                            // area_code, opens the change-password screen, and
                                            // finishes this one.
                                            dismissLoadingDialog();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("USER_NAME", account.get());
                                            bundle.putString("sms_code", verifyCode.get());
                                            bundle.putString("area_code", countryCode.get().trim());
                                            startActivity(ChangePasswordActivity.class, bundle);
                                            finish();
                                        }
                                    }));
                        }
                    }
                });
    });

    public BindingCommand resetPasswordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Both password fields must be non-empty before the match and format checks run.
            FormValidator.getInstance()
                    .addCheckMustFillText(password.get(), ResourceUtils.getStringById(R.string.please_enter_the_password))
                    .addCheckMustFillText(confirmPassword.get(), ResourceUtils.getStringById(R.string.please_enter_the_password_again))
                    .checkAll(new FormValidator.ValidationCallback() {
                        @Override
                        public void checkError(String errorMsg) {
                            toast(errorMsg);
                        }

                        @Override
                        public void checkSuccess() {
                            // The two entries must match before the format rule is applied; a
                            // mismatch only shows a toast.
                            if (TextUtils.equals(password.get(), confirmPassword.get())) {
                                // Requires 6 to 18 characters, letters and digits only, with at
                                // least one of each: "abc123" passes, "abcdef" fails for lacking a
                                // digit, and "abc12!" fails because of the symbol.
                                if (!RegexUtils.isMatch("^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,18}$", password.get())) {
                                    toast(ResourceUtils.getStringById(R.string.password_is_a_combination_of__digits_and_letters_6_18));
                                    return;
                                }
                                // The account, code and area code come from setData rather than
                                // the bound inputs; both typed passwords are sent.
                                addSubscribe(model.updatePwd(new RegisterParams(userName, smsCode, password.get(), confirmPassword.get(), areaCode))
                                        .doOnSubscribe(new Consumer<Disposable>() {
                                            @Override
                                            public void accept(Disposable disposable) throws Exception {
                                                showLoadingDialog();
                                            }
                                        })
                                        .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                                            @Override
                                            public void onResult(BaseResponse<Object> stringBaseResponse) {
                                                // After the password is updated, shows a completion
                                                // toast and closes the screen.
                                                dismissLoadingDialog();
                                                toast(ResourceUtils.getStringById(R.string.password_reset_complete));
                                                finish();
                                            }
                                        }));
                            } else {
                                toast(ResourceUtils.getStringById(R.string.the_passwords_in_two_inputs_are_inconsistent));
                            }
                        }
                    });
        }
    });

    public BindingCommand clearPasswordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            password.set("");
        }
    });

    public BindingCommand clearConfirmPasswordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            confirmPassword.set("");
        }
    });

    /**
     * Stores the values needed by resetPasswordCommand; call it with the data gathered in the
     * verify step before the user submits a reset.
     */
    public void setData(String userName, String smsCode, String areaCode) {
        this.userName = userName;
        this.smsCode = smsCode;
        this.areaCode = areaCode;
    }
}
