/*
 * Handles the text read by the scan screen. parse treats the text as an HTTP(S) URL and picks one
 * of three flows from the query parameters it carries, trying them in a fixed order. An invitation
 * link fetches the invitation details and then joins that project. A uuid link confirms the scan
 * to the server and shows the user name. A link with a numeric sign opens face attestation. The
 * scanned uuid is kept in loginUuid so the login and exit commands can later confirm with the same
 * id.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.JoinProjectByLinkBean;
import com.renraren.investmentmanager.bean.ShowInfoByInvitationBean;
import com.renraren.investmentmanager.network.ApiException;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.EnsureUUIdParams;
import com.renraren.investmentmanager.params.JoinProjectByLinkParams;
import com.renraren.investmentmanager.params.ShowInfoByInvitationParams;
import com.renraren.investmentmanager.params.UUIdParams;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.camera.FaceAttestationActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 扫一扫viewModel类
 */

public class QRCameraViewModel extends ToolbarViewModel<DataRepository> {
    public QRCameraViewModel(@NonNull Application application, DataRepository dataRepository) {
        super(application, dataRepository);
        // Sets the toolbar title, then shows both back controls.
        setTitleText(ResourceUtils.getStringById(R.string.scan_it));
        //设置初始状态
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
    }

    public ObservableField<String> userName = new ObservableField<>();
    public ObservableInt userNameVisibility = new ObservableInt(View.GONE);
    /**
     * Set only by loginPcOrWeb, and null until a uuid link has been scanned; both commands pass it
     * on unchanged.
     */
    private String loginUuid;
    public SingleLiveEvent<Void> loginErrorEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> faceFinishEvent = new SingleLiveEvent<>();

    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends status 2 for the login button; exitCommand sends 3 through the same request.
            loginOrExit(loginUuid, 2);
        }
    });

    public BindingCommand exitCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loginOrExit(loginUuid, 3);
        }
    });

    public void loginOrExit(String uuid, int loginStatus) {
        addSubscribe(model.ensureQRLogin(new EnsureUUIdParams(uuid, loginStatus))
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Error code -20004 takes its own path: the dialog is closed and
                        // loginErrorEvent is raised, skipping ResultObserver's default handling.
                        // Every other error goes to super.
                        if (e instanceof ApiException && ((ApiException) e).mErrorCode == -20004) {
                            dismissLoadingDialog();
                            loginErrorEvent.call();
                            return;
                        }
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<Object> response) {
                        dismissLoadingDialog();
                        // Any successful confirmation closes the screen, whether the status sent
                        // was 2 or 3.
                        finish();
                    }
                }));
    }

    private void loginPcOrWeb(String uuid) {
        loginUuid = uuid;
        addSubscribe(model.scanQRCode(new UUIdParams(uuid))
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<Object> response) {
                        // After the server accepts the scan, the name shown is the locally stored
                        // user name, not one taken from the response.
                        userNameVisibility.set(View.VISIBLE);
                        userName.set(model.getUserName());
                    }
                }));
    }


    private void getProjectInfo(String invitaType, String invitation) {
        // A non-numeric invitaType fails the chain with NumberFormatException before any request is made.
        addSubscribe(Observable.defer(() -> model.showInfoByInvitation(new ShowInfoByInvitationParams(Integer.parseInt(invitaType), invitation)))
                .flatMap((Function<BaseResponse<ShowInfoByInvitationBean>, Observable<BaseResponse<JoinProjectByLinkBean>>>) response -> {
                    // The join request reuses orgId, projectId and createBy from the invitation
                    // details, adding the current user's CRM id and name. It runs only after the
                    // first request succeeds, and a failure in either request lands in onError.
                    ShowInfoByInvitationBean data = response.data;
                    return model.joinProjectByLink(new JoinProjectByLinkParams(data.orgId, data.projectId, data.createBy, model.getCrmId(), model.getUserName()));
                })
                .subscribeWith(new ResultObserver<BaseResponse<JoinProjectByLinkBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtils.e(e);
                    }

                    @Override
                    public void onResult(BaseResponse<JoinProjectByLinkBean> response) {
                        // Shows a success toast, then closes the scanner.
                        toast("申请成功");
                        finish();
                    }
                }));
    }


    private void toFace(String sign) {
        // Routed through RxHelper's schedulers before navigating. The empty error handler also
        // swallows a NumberFormatException, though parse rejects a non-numeric sign first.
        Observable.just(sign)
                .compose(RxHelper.rxSchedulerHelper())
                .subscribe(
                        functionsSign -> {
                            // Raises faceFinishEvent before navigating. parse has already checked
                            // that sign is numeric, so parseInt succeeds here.
                            faceFinishEvent.call();
                            Bundle bundle = new Bundle();
                            bundle.putInt("functions_sign", Integer.parseInt(sign));
                            startActivity(FaceAttestationActivity.class, bundle);
                            finish();
                        }, throwable -> {
                        }
                );
    }

    /**
     * @return true -- 成功; false -- 失败
     */
    public boolean parse(String s) {
        LogUtils.e(s);
        // Null or empty text is rejected before any pattern is tried.
        if (TextUtils.isEmpty(s)) {
            return false;
        }

        // Patterns are tried in this order and the first full match wins, so a URL with invitaType
        // and invitation counts as an invitation even if it also carries sign, type and terminal.
        // For example, a query of uuid=ab&loginType=1 fails this set, matches the next one and
        // calls loginPcOrWeb("ab").
        Map<String, String> params = parse(s, "invitaType", "invitation");
        if (params != null) {
            LogUtils.e("getProjectInfo", params);
            getProjectInfo(params.get("invitaType"), params.get("invitation"));
            return true;
        }

        // loginType must be present for a match, but its value is never read.
        params = parse(s, "uuid", "loginType");
        if (params != null) {
            LogUtils.e("loginPcOrWeb", params);
            loginPcOrWeb(params.get("uuid"));
            return true;
        }

        params = parse(s, "invitaType", "sign", "type", "terminal");
        if (params != null) {
            LogUtils.e("人脸识别", params);
            // type and terminal only have to be present. A non-numeric sign, such as sign=abc,
            // returns false, so the scan counts as unrecognised instead of starting face
            // attestation.
            try {
                Integer.parseInt(params.get("sign"));
            } catch (NumberFormatException e) {
                return false;
            }
            toFace(params.get("sign"));
            return true;
        }

        return false;
    }

    private Map<String, String> parse(String s, String... keys) {
        // HttpUrl.parse returns null for anything that is not a well-formed http or https URL, so
        // plain text and other schemes match no pattern.
        HttpUrl httpUrl = HttpUrl.parse(s);
        if (httpUrl == null) {
            return null;
        }

        Map<String, String> params = new HashMap<>();
        for (String key : keys) {
            // queryParameter gives the first value when a key repeats. Any missing key aborts the
            // whole match, so the result either holds every requested key or is null.
            String value = httpUrl.queryParameter(key);
            if (value == null) {
                return null;
            }

            params.put(key, value);
        }

        return params;
    }
}
