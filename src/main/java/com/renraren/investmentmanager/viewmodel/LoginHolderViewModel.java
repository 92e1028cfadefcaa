/*
 * Backs the login screen: sending SMS codes, logging in by password or by SMS code, starting
 * WeChat authorization and showing a consent reminder bubble. Sending a code and logging in by
 * password first fetch an RSA public key in the same Rx chain, encrypt one value with it and then
 * make the real request. A successful login saves the user's name, token, crmId and phone, inserts
 * the user, sets a preference flag and then fires loginSuccessEvent. An error whose message
 * contains 冻结 fires accountLockedEvent, and other outcomes reach the view through single-shot
 * events or callbacks.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.network.ApiException;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.LoginParams;
import com.renraren.investmentmanager.params.LoginPhoneCodeParams;
import com.renraren.investmentmanager.params.LoginPhoneParams;
import com.renraren.investmentmanager.ui.bubble.BubbleDialog;
import com.renraren.investmentmanager.ui.bubble.BubbleLayout;
import com.renraren.investmentmanager.ui.bubble.Util;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RsaUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.home.SelectAreaCodeActivity;
import com.renraren.investmentmanager.view.activitys.home.UserPaperActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.security.PublicKey;
import java.util.Objects;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class LoginHolderViewModel extends XBaseViewModel<DataRepository> {
    /**
     * 验证码按钮
     */
    public ObservableField<String> verificationCodeLabel = new ObservableField<>(ResourceUtils.getStringById(R.string.get_verification_code));
    public ObservableBoolean paperAgreed = new ObservableBoolean(false);
    public ObservableBoolean accountInputting = new ObservableBoolean(false);
    public SingleLiveEvent<Boolean> booleanEvent = new SingleLiveEvent<>();
    public ObservableBoolean loginEnabled = new ObservableBoolean(false);
    public SingleLiveEvent<Void> accountLockedEvent = new SingleLiveEvent<>();
    /**
     * Fired 300 ms after a password login fails with ApiException code -555, in place of the usual
     * error handling.
     */
    public SingleLiveEvent<Void> resetPasswordEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> loginSuccessEvent = new SingleLiveEvent<>();

    /**
     * 查看用户协议
     */
    public BindingCommand<Void> openUserPaperCommand = new BindingCommand<Void>(new BindingAction() {
        @Override
        public void call() {
            startActivity(UserPaperActivity.class);
        }
    });

    public SingleLiveEvent<Boolean> paperCheckedEvent = new SingleLiveEvent<>();

    public BindingCommand selectAreaCodeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // 117 is the request code to match when SelectAreaCodeActivity returns its result;
            // this view model does no result handling itself.
            startActivityForResult(SelectAreaCodeActivity.class, 117, null);
        }
    });

    public BindingCommand emptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    public LoginHolderViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // Seeds the consent event with false, so it has a value before any view observes it.
        paperCheckedEvent.setValue(false);
    }
  
    /**
     * 发送短信验证码
     */
    public void sendPhoneCode(String phone, String countryCode, final ActionCallback<Boolean> callback) {
        //显示一个加载框
        //获取RSA加密公钥
        addSubscribe(model.getRSAKey()
                .doOnSubscribe(disposable -> showLoadingDialog())
                .flatMap(RSAKeyResp -> {
                    // Only the phone number is encrypted here; getBytes() uses the platform
                    // default charset, which is UTF-8 on Android.
                    byte[] srcData = phone.getBytes();
                    // The key string from the server is parsed into a PublicKey for encryption and
                    // also sent back unchanged in the request.
                    PublicKey publicKey = RsaUtils.keyStrToPublicKey(RSAKeyResp.data);
                    //通过服务器下发的RSA公钥加密
                    String newString = RsaUtils.encryptDataByPublicKey(srcData, publicKey);
                    // Carries the plain phone number, the key string as received, the ciphertext
                    // and the country code.
                    LoginPhoneParams loginPhoneParams = new LoginPhoneParams(phone, RSAKeyResp.data, newString, countryCode);
                    return model.sendAuthCode(loginPhoneParams);
                }).subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                        //隐藏弹窗，发送短信验证码失败
                        dismissLoadingDialog();
                        // The caller receives false on any error in either step, whether fetching
                        // the key or sending the code.
                        callback.call(false);
                    }

                    @Override
                    public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                        //隐藏弹窗，发送短信验证码成功
                        dismissLoadingDialog();
                        toast(ResourceUtils.getStringById(R.string.sending_sms_successful));
                        // The success toast is shown before the callback runs, and the callback
                        // gets the server's Boolean whatever its value is.
                        callback.call(booleanBaseResponse.data);

                    }
                }));
    }

    /**
     * 显示用户协议提醒气泡
     */
    public void showUserPaperRemind(Activity activity, View checkPaper) {
        // Builds a new bubble each call, anchored to checkPaper; sizes are given in dp and passed
        // through Util.dpToPx with this activity.
        BubbleDialog dialog = new BubbleDialog(activity);
        BubbleLayout layout = new BubbleLayout(activity);
        layout.setBubbleBorderColor(Color.parseColor("#0080FF"));
        // A colour int of 0 equals Color.TRANSPARENT.
        layout.setShadowColor(0);
        // Uses #AARRGGBB form: the same RGB as the border, with a low alpha byte in front, giving
        // a translucent fill.
        layout.setBubbleColor(Color.parseColor("#190080FF"));
        layout.setBubbleBorderSize(Util.dpToPx(activity, 1));
        layout.setLookWidth(Util.dpToPx(activity, 5));
        layout.setLookLength(Util.dpToPx(activity, 7));
        layout.setBubblePadding(Util.dpToPx(activity, 4));
        dialog.setBubbleLayout(layout);
        // Inflated with a null parent, so layout_ attributes on the layout's root element are
        // ignored.
        View conventView = LayoutInflater.from(activity).
                inflate(R.layout.layout_user_paper_remind, null);
        dialog.setClickedView(checkPaper);
        dialog.setPosition(BubbleDialog.Position.TOP);
        dialog.setBubbleContentView(conventView);
        dialog.setTransParentBackground();
        dialog.setRelativeOffset(-3);
        // Nothing keeps a reference to the dialog, so this method cannot dismiss it later.
        dialog.show();
    }

    /**
     * 微信授权
     */
    public void skipWX() {
        final SendAuth.Req req = new SendAuth.Req();
        // The requested WeChat permission scopes, sent as one comma-separated string.
        req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
        // WeChat returns state unchanged in its auth response, so the response can be matched to
        // this request.
        req.state = "examplecloud";
        // Only sends the request through the app-wide WeChat API held by
        // TouHangApplication.sContext; the authorization result does not come back to this method.
        TouHangApplication.sContext.getWXLogin().sendReq(req);
    }


    /**
     * 密码登录
     */
    public void startLoginByPassword(String phone, String password) {
        // Uses the same two-step chain as sendPhoneCode, but here the password is encrypted, the
        // phone is sent in plain text and the key string goes along with the ciphertext.
        addSubscribe(model.getRSAKey()
                .doOnSubscribe(disposable -> showLoadingDialog())
                .flatMap(RSAKeyResp -> {
                    byte[] srcData = password.getBytes();
                    PublicKey publicKey = RsaUtils.keyStrToPublicKey(RSAKeyResp.data);
                    //通过服务器下发的RSA公钥加密
                    String newString = RsaUtils.encryptDataByPublicKey(srcData, publicKey);
                    LoginParams loginParams = new LoginParams(phone, newString, RSAKeyResp.data);

                    //返回登录的Observable
                    return model.login(loginParams);
                }).subscribeWith(new ResultObserver<BaseResponse<LoginBean>>() {
                    @Override
                    public void onError(final Throwable e) {
                        // ApiException carries a server error code, and the dialog is closed
                        // before that code is checked.
                        if (e instanceof ApiException){
                            ApiException throwable = (ApiException) e;
                            dismissLoadingDialog();
                            // Code -555 fires resetPasswordEvent after a 300 ms timer and returns
                            // early, so super.onError and the 冻结 check are skipped for it.
                            if (throwable.mErrorCode == -555) {
                                RxHelper.timer(300, new RxHelper.TimerListener() {
                                    @Override
                                    public void doNext() {
                                        resetPasswordEvent.call();
                                    }
                                });
                                return;
                            }
                        }
                        // Any other error gets the base error handling first, and then its message
                        // is scanned for 冻结.
                        super.onError(e);
                        // getMessage() can return null, so it is checked before contains is
                        // called.
                        if (e.getMessage() != null && e.getMessage().contains("冻结")) {
                            accountLockedEvent.call();
                        }
                    }

                    @Override
                    public void onResult(BaseResponse<LoginBean> data) {
                        // The session values are saved and the user inserted before
                        // loginSuccessEvent is fired at the end.
                        model.saveUserName(data.data.userInfo.name);
                        model.saveUserToken(data.data.token);
                        model.saveCrmId(data.data.userInfo.crmId);
                        model.savePhone(data.data.userInfo.mobile);
                        model.insertUser(data.data.userInfo);
                        dismissLoadingDialog();
                        // Sets space_not_enough_ignore to true on every successful login,
                        // whichever method was used.
                        SPUtils.getInstance().put("space_not_enough_ignore", true);
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.login_successful));
                        loginSuccessEvent.call();
                    }
                }));
    }

    /**
     * 验证码登录
     */
    public void startLoginByPhoneCode(String phone, String code, String countryCode) {
        // No RSA step here: phone, code and country code go out directly in one request.
        addSubscribe(model.loginByMobile(new LoginPhoneCodeParams(phone, code,countryCode))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<LoginBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e.getMessage() != null && e.getMessage().contains("冻结")) {
                            accountLockedEvent.call();
                        }
                    }

                    @Override
                    public void onResult(BaseResponse<LoginBean> loginBeanBaseResponse) {
                        //隐藏弹窗，登录成功
                        dismissLoadingDialog();
                        // A response with no data or no userInfo goes to this observer's own
                        // onError. Its message does not contain 冻結, so accountLockedEvent stays
                        // silent and nothing is saved.
                        if (loginBeanBaseResponse.data == null) {
                            onError(new NullPointerException("loginBeanBaseResponse.data == null"));
                            return;
                        }
                        if (loginBeanBaseResponse.data.userInfo == null) {
                            onError(new NullPointerException("loginBeanBaseResponse.data.userInfo == null"));
                            return;
                        }
                        LogUtils.e(loginBeanBaseResponse);
                        model.saveUserName(loginBeanBaseResponse.data.userInfo.name);
                        model.saveUserToken(loginBeanBaseResponse.data.token);
                        model.saveCrmId(loginBeanBaseResponse.data.userInfo.crmId);
                        model.savePhone(loginBeanBaseResponse.data.userInfo.mobile);
                        model.insertUser(loginBeanBaseResponse.data.userInfo);
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.login_successful));
                        SPUtils.getInstance().put("space_not_enough_ignore", true);
                        loginSuccessEvent.call();
                    }
                }));
    }
}
