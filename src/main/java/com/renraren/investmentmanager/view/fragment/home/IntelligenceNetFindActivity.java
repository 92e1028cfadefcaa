/*
 * Shows a web page in an embedded WebView and connects it to native code. getUrl builds the page
 * address and adds the status bar height as a query value, and initParam makes the status bar
 * transparent so the page draws beneath it. initData turns on JavaScript and DOM storage, installs
 * a client that decides where each link goes, adds the "Android" bridge and then loads the page.
 * Through the bridge, page script can close the screen, open a chat through the view model, or
 * fetch a JSON start-up bundle. Back presses step through the page history before the activity
 * closes.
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
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.netfind.NetFindInitBean;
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

import unnamed.ActivityExaminationBinding;

public class IntelligenceNetFindActivity extends XBaseActivity<ActivityExaminationBinding, ExaminationViewModel> {

    /**
     * Uses the intent's "base_url_config" extra when it is non-empty and the built-in default
     * otherwise. Either way it appends topSize as the status bar height converted from px to dp,
     * so 72 px at density 3 gives "?topSize=24".
     */
    private String getUrl() {
        String baseUrl = String.format("http://assembly.example/introduce/%s/internetCheck.html", "prod");
        final Intent intent = getIntent();
        if (intent != null) {
            String baseUrlTemp = intent.getStringExtra("base_url_config");
            if (!TextUtils.isEmpty(baseUrlTemp)) {
                baseUrl = baseUrlTemp;
            }
        }
        String finalUrl = baseUrl;
        return finalUrl + "?topSize=" + SizeUtils.px2dp(BarUtils.getStatusBarHeight());
    }

    @Override
    public void initData() {
        super.initData();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);

        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView webview, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of proceeding, so a page with a
                // failing certificate stays blank.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView v, String url) {
                LogUtils.e(url);
                // Custom-scheme links are never loaded. The activity closes only when the "type"
                // query value equals URLScheme.CLOSE's code, and other types are ignored.
                if (url.startsWith("renraren://")) {
                    Map<String, String> map = StringCutUtils.readValueFromUrlStrByParamName(url);
                    LogUtils.e(map.get("type"));
                    if (TextUtils.equals(URLScheme.CLOSE.code, map.get("type"))) {
                        finish();
                    }
                } else if (url.startsWith("tel")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                } else if (TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(getUrl()).getHost())) {
                    v.loadUrl(url);
                } else {
                    // Every other scheme or host is handed to an external app. If no app can open
                    // it, the exception is printed and nothing else happens.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }

                // Returning true for every URL stops the WebView from navigating on its own.
                // Same-host pages load only through the explicit loadUrl call above.
                return true;
            }
        });

        // Registered before the first load so the page's script finds the "Android" object as soon
        // as it runs.
        binding.webView.addJavascriptInterface(new IntelligenceNetFindActivity.JavascriptBridge(), "Android");
        binding.webView.loadUrl(getUrl());
    }

    @Override
    public void initParam() {
        super.initParam();
        BarUtils.transparentStatusBar(this);
    }

    @Override
    public void onBackPressed() {
        // Walks back through the WebView history first, and leaves the activity only when there is
        // no earlier page.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public ExaminationViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        ExaminationViewModel examinationViewModel = ViewModelProviders.of(this, factory).get(ExaminationViewModel.class);
        return examinationViewModel;
    }

    class JavascriptBridge {

        @JavascriptInterface
        public void navigationBack() {
            finish();
        }

        @JavascriptInterface
        public void navigationToSession(String crmId) {
            // Passes the page-supplied crmId straight to the view model, which opens the chat.
            viewModel.toChat(crmId);
        }

        @JavascriptInterface
        @SuppressLint("DefaultLocale")
        public String setupInit() {
            BaseParams baseParams = new BaseParams();
            int userId = 0;
            OrgBean orgBean = RepositoryProvider.provideRenrarenRepository().loadOrgById(viewModel.getOrgId());
            if (orgBean != null) {
                userId = orgBean.getUserId();
            }
            NetFindInitBean netFindInitBean = new NetFindInitBean(viewModel.getOrgId(),
                    viewModel.getCrmId(),
                    baseParams.token,
                    baseParams.loginType,
                    viewModel.getOrgBean() == null ? "" : viewModel.getOrgBean().orgName,
                    SizeUtils.px2dp(BarUtils.getStatusBarHeight()),
                    userId, "347",
                    Integer.parseInt("36"),
                    LanguageUtils.getAppLanguageStr());
            return GsonUtils.toJson(netFindInitBean);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_examination;
    }
}
