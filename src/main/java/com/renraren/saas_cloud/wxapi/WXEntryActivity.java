/*
 * Handles WeChat SDK callbacks and turns a successful WeChat sign-in into a login to the app's own
 * backend. The intent flows from onCreate or onNewIntent through handleIntent to onResp. From
 * there getAccessToken trades the auth code for a token, getUser fetches the profile, and login
 * sends the unionid to the backend. Each network step starts the next one from inside an OkHttp
 * callback. Nearly every failure path just finishes the activity, but backend error -20045 opens
 * the account-update screen first. The volatile flag allows at most one code exchange per activity
 * creation, and onDestroy clears the backend subscription.
 */
package com.renraren.saas_cloud.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.app.TouHangApplication;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.network.ApiException;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.LoginOtherParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.home.LoginAccountUpdateActivity;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;
import com.renraren.saas_cloud.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DataRepository;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    /**
     * Taken from the application object, not created here.
     */
    private IWXAPI wxApi;
    /**
     * Holds the backend login subscription so onDestroy can drop it if the screen closes
     * mid-request.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Volatile because it is reset in onCreate and read again if onNewIntent redelivers a
     * response. A second successful callback therefore starts no new token exchange.
     */
    private volatile boolean accessTokenRequested = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = TouHangApplication.sContext.getWXLogin();
        accessTokenRequested = false;
        // Passing this as the handler routes the parsed request or response to onReq or onResp.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        disposables.clear();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new callback, not the first
        // one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Any non-OK code, such as a user cancel or a denial, closes the screen without touching
        // the network.
        if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
            finish();
        } else {
            // 1：登录授权的回调
            if (baseResp.getType() == 1) {
                // The cast to SendAuth.Resp depends on the type-1 check above, and the code is the
                // one-time value that the token request needs.
                getAccessToken(((SendAuth.Resp) baseResp).code);
            } else {
                finish();
            }
        }
    }

    private void getAccessToken(String code) {
        // Makes a repeated callback a no-op, so the auth code is exchanged only once.
        if (accessTokenRequested) {
            return;
        }
        accessTokenRequested = true;
        // WeChat's sign-in host, unless the base-URL setting points the app elsewhere.
        String url = SPUtils.getInstance("RD_SP_NAME").getString("base_url_config", "https://api.weixin.qq.com/") + "sns/oauth2/access_token?" +
                "appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET"
                + "&code=" + code + "&grant_type=authorization_code";

        // A new client is built for each request, with 30-second connect, read and write timeouts.
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS) //设置连接超时时间
                .readTimeout(30, TimeUnit.SECONDS) //设置读取超时时间
                .writeTimeout(30, TimeUnit.SECONDS) //设置写入超时时间
                .build();

        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        //创建Call
        Call call = mOkHttpClient.newCall(request);
        // The callbacks run on an OkHttp worker thread, so getUser and finish are called off the
        // main thread.
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {


                if (response.isSuccessful()) {
                    ResponseBody body = response.body();

                    try {
                        // body.string() reads the whole body and closes it.
                        JSONObject jsonObject = new JSONObject(body.string());

                        // getString and getInt throw JSONException when a key is missing. For
                        // example, an error reply that carries an errcode but no access_token goes
                        // to the catch block and finishes.
                        String access_token = jsonObject.getString("access_token");
                        int expires_in = jsonObject.getInt("expires_in");
                        String refresh_token = jsonObject.getString("refresh_token");
                        String openid = jsonObject.getString("openid");
                        String scope = jsonObject.getString("scope");
                        String unionid= jsonObject.getString("unionid");

                        LogUtils.e(access_token, expires_in, refresh_token, openid, scope,unionid);

                        // Only the token and openid go forward; the other parsed values are just
                        // logged.
                        getUser(access_token, openid);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        finish();
                    }
                } else {
                    // The failed response is closed before control goes to onFailure, which
                    // finishes the activity.
                    response.close();
                    onFailure(call, new IOException("response is not Successful"));
                }
            }
        });
    }

    private void getUser(String accessToken, final String openid) {

        // Requests the profile for the openid that came back with the token, asking for
        // Chinese-localised fields.
        String url = SPUtils.getInstance("RD_SP_NAME").getString("base_url_config", "https://api.weixin.qq.com/") + "sns/userinfo?lang=zh_CN&access_token=" + accessToken + "&openid=" + openid;
        OkHttpClient mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS) //设置连接超时时间
                .readTimeout(30, TimeUnit.SECONDS) //设置读取超时时间
                .writeTimeout(30, TimeUnit.SECONDS) //设置写入超时时间
                .build();

        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        //创建Call
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                finish();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {

                    ResponseBody body = response.body();

                    try {
                        JSONObject jsonObject = new JSONObject(body.string());
                        // Both keys are required here; if either is absent, JSONException ends the
                        // flow.
                        String unionid = jsonObject.getString("unionid");
                        String userName = jsonObject.getString("nickname");

                        // The WeChat token and openid are passed along so the account-update path
                        // can forward them.
                        login(accessToken, openid, unionid,userName);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        finish();
                    }
                } else {
                    response.close();
                    onFailure(call, new IOException("response is not Successful"));
                }
            }
        });
    }

    private void login(String accessToken, String openid, String unionid,String userName) {

        // If no repository instance exists, nothing is sent and the activity stays open.
        DataRepository repository = DataRepository.getInstance();
        if (repository != null) {
            disposables.add(repository.loginWithOtherUnique(new LoginOtherParams(1, unionid)).subscribeWith(new ResultObserver<BaseResponse<LoginBean>>() {
                @Override
                public void onResult(BaseResponse<LoginBean> data) {
                    // The returned name, token and CRM id are saved before the user record is
                    // inserted, so later screens can read them.
                    repository.saveUserName(data.data.userInfo.name);
                    repository.saveUserToken(data.data.token);
                    repository.saveCrmId(data.data.userInfo.crmId);
                    //保存用户的信息
                    repository.insertUser(data.data.userInfo);

                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.login_successful));

                    SPUtils.getInstance().put("space_not_enough_ignore", true);

                    // MainActivity opens 1.5 seconds after the success toast, with no transition
                    // animation, and this screen then finishes.
                    RxHelper.timer(1500, ()->{
                        startActivity(new Intent(WXEntryActivity.this, MainActivity.class));
                        overridePendingTransition(0, 0);
                        finish();
                    });
                }

                @Override
                public void onError(Throwable t) {

                    // 错误码 -20045：转到账号更新页面
                    if (t instanceof ApiException&& ((ApiException) t).mErrorCode == -20045) {
                        // Hands all four WeChat values to the update screen so it can carry on
                        // without signing in again.
                        LoginAccountUpdateActivity.show(WXEntryActivity.this, accessToken, openid, unionid,userName);
                        finish();
                        return;
                    }
                    // All other errors close the screen without a message.
                    finish();
                }
            }));
        }
    }

}
