/*
 * Hosts a web-based tutorial and examination page in a Tencent X5 WebView under a transparent
 * status bar. initData enables JavaScript and DOM storage, installs a client that routes
 * navigations, exposes a JsBridge under the name "Android", and then loads the URL built by
 * getUrl. The page reads its start-up parameters through setupInit and can ask to open a chat or
 * close the screen. The back key steps through the WebView history before it leaves the activity.
 */
package com.renraren.investmentmanager.view.fragment.home;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.te.TutorialExaminationInitBean;
import com.renraren.investmentmanager.enums.URLScheme;
import com.renraren.investmentmanager.params.BaseParams;
import com.renraren.investmentmanager.utils.LanguageUtils;
import com.renraren.investmentmanager.utils.StringCutUtils;
import com.renraren.investmentmanager.viewmodel.ExaminationViewModel;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

import unnamed.ExaminationBindingBase;

public class TutorialExaminationActivity extends XBaseActivity<ExaminationBindingBase, ExaminationViewModel> {

    @Override
    public ExaminationViewModel initViewModel() {
        return ViewModelProviders.of(this, RenrarenViewModelFactory.getInstance(getApplication())).get(ExaminationViewModel.class);
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_examination;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The status bar is made transparent here, and its height is given to the page separately,
        // as topSize in getUrl and as a field in setupInit.
        BarUtils.transparentStatusBar(this);
    }

    /**
     * Uses a built-in default unless the launching intent carries a non-empty base_url_config
     * extra, then appends the status bar height in dp. For example, a 72 px bar on a 3x density
     * screen gives the suffix ?topSize=24. This method is also called for each host comparison in
     * shouldOverrideUrlLoading.
     */
    private String getUrl() {
        Intent intent = getIntent();
        String url = "http://portal.example/appCheckExam/prod/appIndex.html#/index";
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("base_url_config"))) {
            url = intent.getStringExtra("base_url_config");
        }
        return url + "?topSize=" + SizeUtils.px2dp(BarUtils.getStatusBarHeight());
    }

    @Override
    public void initData() {
        super.initData();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error aborts the load instead of proceeding.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                LogUtils.e(url);
                if (url.startsWith("renraren://")) {//拦截到要自定义的Url处理
                    Map<String,String> params = StringCutUtils.readValueFromUrlStrByParamName(url);
                    LogUtils.e(params.get("type"));
                    if (TextUtils.equals(URLScheme.CLOSE.code, params.get("type"))){
                        finish();
                    }
                }else if (url.startsWith("tel")){
                    Intent intent=new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                }else {
                    // Links on the same host as the start URL stay in this WebView, compared
                    // without regard to case. A URL whose host is null goes to an external app.
                    String host = Uri.parse(url).getHost();
                    if (host != null && host.equalsIgnoreCase(Uri.parse(getUrl()).getHost())) {
                        webView.loadUrl(url);
                    } else {
                        // If no app handles ACTION_VIEW for the URL, the failure is only printed
                        // and the page stays as it is.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Every branch returns true, so the WebView never loads a URL by itself. Only the
                // explicit loadUrl for same-host links continues navigation in place.
                return true;
            }
        });

        // Registered before the first loadUrl, so the start page can reach the bridge as
        // window.Android.
        binding.webView.addJavascriptInterface(new JsBridge(), "Android");
        binding.webView.loadUrl(getUrl());
    }

    /**
     * Inner and non-static so its methods can reach the activity's viewModel and finish().
     */
    @SuppressLint("DefaultLocale")
    class JsBridge {

        /**
         * Returns the page's start-up parameters as JSON. These are the org and CRM ids, the token
         * and login type from a new BaseParams, the org name (empty when the org bean is null),
         * the status bar height in dp, the user id, the fixed "347" field and the app language.
         */
        @JavascriptInterface
        public String setupInit() {
            //页面初始化所需参数
            BaseParams baseParam = new BaseParams();
            TutorialExaminationInitBean tutorialExaminationInitBean = new TutorialExaminationInitBean(viewModel.getOrgId(), viewModel.getCrmId(), baseParam.token, baseParam.loginType, viewModel.getOrgBean() == null ? "" : viewModel.getOrgBean().orgName,
                    SizeUtils.px2dp(BarUtils.getStatusBarHeight()),viewModel.getUserId(),"347", LanguageUtils.getAppLanguageStr());
            return GsonUtils.toJson(tutorialExaminationInitBean);
        }

        @JavascriptInterface
        public void navigationToSession(String crmId) {
            // The chat is opened through the view model for the CRM id the page supplies.
            viewModel.toChat(crmId);
        }

        @JavascriptInterface
        public void navigationBack() {
            // Closes the activity at once, whatever the WebView history holds.
            finish();
        }

    }

    @Override
    public void onBackPressed() {
        // Only when the WebView has no earlier page does back fall through to the activity's
        // default handling.
        if (binding.webView.canGoBack()){
            binding.webView.goBack();
        }else {
            super.onBackPressed();
        }
    }
}
