// Stand-in for the WeChat SDK's WXAPIFactory (com.tencent.mm.opensdk 6.8.0, served; it shadows the served class): there is no WeChat app, so its IWXAPI signs in with the WeChat sign-in host and answers the app as WeChat would.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.utils.ILog;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The WeChat app's part of a sign-in: on SendAuth.Req it gets an auth code for its signed-in WeChat
 * user from the sign-in host (the address in the app's base-URL setting, base_url_config of the
 * "RD_SP_NAME" preferences; on first use it signs up a user there and keeps it), then starts the
 * app's PACKAGE.wxapi.WXEntryActivity with the SendAuth.Resp, whose handleIntent hands it over.
 */
public class WXAPIFactory {
    private static final String HOST_SETTING = "base_url_config";
    private static final String WECHAT_PACKAGE = "com.tencent.mm";
    /** Marks the intent that carries a sign-in's answer. */
    private static final String SIGN_IN_ANSWER = "wechat_sign_in_answer";

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new SignInApi(context.getApplicationContext(), appId);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return createWXAPI(context, appId);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature, int flags) {
        return createWXAPI(context, appId);
    }

    static final class SignInApi implements IWXAPI {
        private final Context context;
        private final String appId;

        SignInApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String id) {
            return true;
        }

        @Override
        public boolean registerApp(String id, long flags) {
            return true;
        }

        @Override
        public void unregisterApp() {
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || !extras.getBoolean(SIGN_IN_ANSWER)) {
                return false;
            }
            handler.onResp(new SendAuth.Resp(extras));
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public int getWXAppSupportAPI() {
            return isWXAppInstalled() ? 0x28000000 : 0;
        }

        @Override
        public boolean openWXApp() {
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof SendAuth.Req) || !isWXAppInstalled()) {
                return false;
            }
            SendAuth.Req auth = (SendAuth.Req) req;
            new Thread(() -> {
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.transaction = auth.transaction;
                resp.state = auth.state;
                try {
                    JSONObject answer = authorize(auth);
                    if (answer.has("errcode")) {
                        // The host no longer knows this device's user: sign in afresh.
                        forgetUser();
                        answer = authorize(auth);
                    }
                    resp.code = answer.getString("code");
                    resp.errCode = BaseResp.ErrCode.ERR_OK;
                } catch (Exception e) {
                    resp.errCode = BaseResp.ErrCode.ERR_COMM;
                    resp.errStr = e.getMessage();
                }
                new Handler(Looper.getMainLooper()).post(() -> deliver(resp));
            }, "wechat-sign-in").start();
            return true;
        }

        @Override
        public boolean sendResp(BaseResp resp) {
            return false;
        }

        @Override
        public void detach() {
        }

        @Override
        public void setLogImpl(ILog log) {
        }

        private JSONObject authorize(SendAuth.Req auth) throws IOException, org.json.JSONException {
            return get("sns/oauth2/authorize?appid=" + enc(appId) + "&scope=" + enc(auth.scope)
                    + "&state=" + enc(auth.state) + "&user=" + enc(user()));
        }

        private void forgetUser() {
            context.getSharedPreferences("wechat_sign_in", Context.MODE_PRIVATE).edit().remove("user").commit();
        }

        /** The WeChat user signed in on this device; the first sign-in makes one on the host. */
        private String user() throws IOException, org.json.JSONException {
            SharedPreferences prefs = context.getSharedPreferences("wechat_sign_in", Context.MODE_PRIVATE);
            String user = prefs.getString("user", null);
            if (user == null) {
                user = get("sns/signup").getString("user");
                prefs.edit().putString("user", user).commit();
            }
            return user;
        }

        private void deliver(SendAuth.Resp resp) {
            Bundle bundle = new Bundle();
            resp.toBundle(bundle);
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity");
            intent.putExtras(bundle);
            intent.putExtra(SIGN_IN_ANSWER, true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        private JSONObject get(String path) throws IOException, org.json.JSONException {
            // Read as the app reads its settings (blankj SPUtils).
            String host = com.blankj.utilcode.util.SPUtils.getInstance("RD_SP_NAME").getString(HOST_SETTING, null);
            if (host == null) {
                throw new IOException("no sign-in host is set (" + HOST_SETTING + ")");
            }
            HttpURLConnection c = (HttpURLConnection) new URL(host + path).openConnection();
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } finally {
                c.disconnect();
            }
        }

        private static String enc(String s) throws IOException {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        }
    }
}
